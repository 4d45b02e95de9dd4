package stub.mi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Mi ad platform: no network and no ad content. An ad loads when it has a
 * non-empty ad unit id; showing one that did not load fails; a loaded one reports its events at
 * once: a reward video reward then close, a feed or interstitial shown then closed, an auto-jump
 * feed click then jumped.
 */
public class MiAdSdk {

    public static final int REWARD_VIDEO = 1, FEED = 2, INTERSTITIAL = 3;
    public static final int LOADED = 0, FAILED = 1, SHOWN = 2, CLICK = 3, REWARD = 4, CLOSED = 5, JUMPED = 6;

    public interface Listener {
        void onEvent(int event, String message);
    }

    public static void init(Context context, String appId, String appKey, int screenOrientation) {
        Log.i("mi-ad", "init " + context.getPackageName() + " appId=" + appId + " appKey=" + appKey
                + " orientation=" + screenOrientation);
    }

    private final int adType;
    private volatile boolean loaded;

    public MiAdSdk(int adType) {
        this.adType = adType;
    }

    public void load(String adUnitId, Listener listener) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        listener.onEvent(loaded ? LOADED : FAILED, loaded ? null : "no ad unit id");
    }

    public void show(Activity activity, boolean autoJump, Listener listener) {
        if (!loaded) {
            listener.onEvent(FAILED, "ad not loaded");
            return;
        }
        Log.i("mi-ad", "show ad type " + adType + " on " + activity);
        if (adType == REWARD_VIDEO) {
            listener.onEvent(REWARD, null);
            listener.onEvent(CLOSED, null);
        } else if (autoJump) {
            listener.onEvent(CLICK, null);
            listener.onEvent(JUMPED, null);
        } else {
            listener.onEvent(SHOWN, null);
            listener.onEvent(CLOSED, null);
        }
    }
}
