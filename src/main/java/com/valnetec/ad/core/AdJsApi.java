/*
 * Every request ends in the private show, which finds the builder by type and passes it the chosen
 * callback and the autoJump flag; an unknown type is logged and no callback is called.
 */
package com.valnetec.ad.core;

import com.valnetec.ad.core.context.AdRewardVideoCallBack;
import com.valnetec.ad.core.utils.AdLog;

/**
 * What AdJsBridge asks of the ad layer, on the main thread. Each ad's events go to the callback
 * that AdCoCoManager holds for its type.
 */
public class AdJsApi {

    public void openAwardVideo() {
        show(AdCoCoFactory.REWARD_VIDEO, AdCoCoManager.rewardVideoCallBack, false);
    }

    /**
     * The only caller that passes autoJump true, and it uses autoJumpFeedCallBack rather than
     * feedCallBack.
     */
    public void autoJumpFeed() {
        show(AdCoCoFactory.FEED, AdCoCoManager.autoJumpFeedCallBack, true);
    }

    public void handlerAd(String type) {
        // Any type other than rewardVideo or feed starts and stays with interstitialCallBack;
        // "banner" keeps it too, then fails the lookup in show.
        AdRewardVideoCallBack callBack = AdCoCoManager.interstitialCallBack;
        if (AdCoCoFactory.REWARD_VIDEO.equals(type)) {
            callBack = AdCoCoManager.rewardVideoCallBack;
        } else if (AdCoCoFactory.FEED.equals(type)) {
            callBack = AdCoCoManager.feedCallBack;
        }
        show(type, callBack, false);
    }

    /**
     * Reads only the switch section; a missing key gives null.
     */
    public String getConfig(String key) {
        return AdLoadConfigThread.getValue("switch", key);
    }

    private void show(String type, AdRewardVideoCallBack callBack, boolean autoJump) {
        AdCoCoBuilder adCoCoBuilder = AdCoCoManager.getAdCoCoBuilder(type);
        if (adCoCoBuilder == null) {
            AdLog.e(AdJsApi.class, "no ad of type " + type);
            return;
        }
        adCoCoBuilder.show(callBack, autoJump);
    }
}
