/*
 * Adapts one MiAdSdk object to AdCoCoBuilder: load only logs the outcome, while show turns the
 * SDK's event codes into callback calls, always passing the activity set by init.
 */
package com.valnetec.ad.mi;

import com.valnetec.ad.core.AdCoCoBuilder;
import com.valnetec.ad.core.context.AdRewardVideoCallBack;
import com.valnetec.ad.core.utils.AdLog;

import stub.mi.MiAdSdk;

/**
 * One Mi ad, loaded with the adUnitId of its config section.
 */
public class MiAdBuilder extends AdCoCoBuilder {

    /**
     * One SDK object per builder, made with its ad type, so load and the later show act on the
     * same ad.
     */
    private final MiAdSdk ad;

    public MiAdBuilder(String key, int adType) {
        super(key);
        ad = new MiAdSdk(adType);
    }

    @Override
    public void load() {
        // A missing adUnitId is passed on as null; MiAdSdk then reports the load as failed and a
        // later show as fail.
        ad.load(getConfigValue("adUnitId"), new MiAdSdk.Listener() {
            @Override
            public void onEvent(int event, String message) {
                AdLog.d(MiAdBuilder.class, key + (event == MiAdSdk.LOADED ? " loaded" : " load failed:" + message));
            }
        });
    }

    @Override
    public void show(final AdRewardVideoCallBack callBack, boolean autoJump) {
        ad.show(activity, autoJump, new MiAdSdk.Listener() {
            @Override
            public void onEvent(int event, String message) {
                AdLog.d(MiAdBuilder.class, key + " event " + event);
                // With no callback the events are still logged, but nothing reaches it.
                if (callBack == null) {
                    return;
                }
                if (event == MiAdSdk.FAILED) {
                    callBack.fail(activity, message);
                } else if (event == MiAdSdk.CLICK) {
                    callBack.adClick(activity);
                } else if (event == MiAdSdk.REWARD || event == MiAdSdk.JUMPED) {
                    callBack.success(activity);
                } else if (event == MiAdSdk.CLOSED) {
                    callBack.close(activity);
                }
            }
        });
    }
}
