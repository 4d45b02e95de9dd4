/*
 * Forwards reward video results to JavaScript through zs.Native.onVideoCloseHandler, evaluated on
 * the Cocos GL thread. Success passes isEnded:true and failure passes isEnded:false. The ready,
 * click and close callbacks do nothing here.
 */
package com.valnetec.ad;

import android.app.Activity;
import android.util.Log;

import com.valnetec.ad.core.context.AdRewardVideoCallBack;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsRewardVideoCallBack implements AdRewardVideoCallBack {

    public static final String VIDEO_AD_ON_READY = "try {zs.Native.onVideoLoadedHandler();} catch (ex) {}";

    public static final String VIDEO_AD_ON_FAILED = "try {zs.Native.onVideoErrorHandler();} catch (ex) {}";

    /**
     * isEnded:true tells the game script the video played through; only success sends it.
     */
    public static final String VIDEO_AD_ON_FINISH = "try {zs.Native.onVideoCloseHandler({isEnded:true});}catch (ex) {}";

    public static final String VIDEO_AD_ON_CLOSED = "try {zs.Native.onVideoCloseHandler({isEnded:false});} catch (ex) {}";

    @Override
    public void success(Activity activity) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("coco-","success视频");
                Cocos2dxJavascriptJavaBridge.evalString(VIDEO_AD_ON_FINISH);
            }
        });
    }

    /**
     * A failure reuses the closed script, so JavaScript sees a close with isEnded:false and no
     * reason; failMessage is dropped.
     */
    @Override
    public void fail(Activity activity, final String failMessage) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(VIDEO_AD_ON_CLOSED);
            }
        });
    }

    @Override
    public void adReady(Activity activity) {

    }

    @Override
    public void adClick(Activity activity) {

    }

    @Override
    public void close(Activity activity) {

    }
}
