/*
 * Tells JavaScript when a feed ad closes by running zs.Native.onFeedCloseHandler on the Cocos GL
 * thread. Success, failure, ready and click events produce no script call.
 */
package com.valnetec.ad;

import android.app.Activity;

import com.valnetec.ad.core.context.AdRewardVideoCallBack;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsFeedCallBack implements AdRewardVideoCallBack {

    /**
     * Wrapped in try/catch so an undefined handler in the game script does not throw.
     */
    public static final String VIDEO_AD_ON_CLOSED = "try {zs.Native.onFeedCloseHandler();} catch (ex) {}";

    @Override
    public void success(Activity activity) {

    }

    @Override
    public void fail(Activity activity, String failMessage) {

    }

    @Override
    public void adReady(Activity activity) {

    }

    @Override
    public void adClick(Activity activity) {

    }

    @Override
    public void close(Activity activity) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(VIDEO_AD_ON_CLOSED);
            }
        });
    }
}
