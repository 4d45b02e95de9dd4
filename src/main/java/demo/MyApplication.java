/*
 * Sets up the ad manager once when the application starts: it fixes landscape orientation and the
 * game identifiers, initializes the manager with a Mi factory, and then registers reward-video,
 * feed and auto-jump callbacks.
 */
package demo;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.valnetec.ad.JsAutoJumpCallBack;
import com.valnetec.ad.JsFeedCallBack;
import com.valnetec.ad.JsRewardVideoCallBack;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.mi.MiAdCoCoFactory;

public class MyApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        AdCoCoManager.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AdCoCoManager.setGameId("xm", "ddxxj", "1.0.2");
        // Logs the same app id and key strings that are passed to the factory on the next line.
        Log.d("coco-", "java.MyApplication onCreate:" + "YOUR_MI_APP_ID" + "," + "YOUR_MI_APP_KEY");
        AdCoCoManager.init(this, "YOUR_COCO_APP_KEY", new MiAdCoCoFactory("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY"));
        // Callbacks are registered only after init, and each gets a new instance.
        AdCoCoManager.registerRewardVideoCallBack(new JsRewardVideoCallBack());
        AdCoCoManager.registerFeedCallBack(new JsFeedCallBack());
        AdCoCoManager.registerAutoJumpFeedCallBack(new JsAutoJumpCallBack());


    }


}
