/*
 * Reports the outcome of an automatic feed jump to JavaScript. Success and failure each evaluate a
 * fixed script on the Cocos GL thread that calls zs.Native.onAutoJumpFinish with success true or
 * false. The ready, click and close events are ignored.
 */
package com.valnetec.ad;

import android.app.Activity;
import android.util.Log;

import com.valnetec.ad.core.context.AdRewardVideoCallBack;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsAutoJumpCallBack implements AdRewardVideoCallBack {

    /**
     * The try/catch inside the script keeps a missing zs.Native handler from raising an error on
     * the JavaScript side.
     */
    public static final String AUTO_JUMP_SUCCESS = "try {zs.Native.onAutoJumpFinish({success:true});} catch (ex) {}";
    public static final String AUTO_JUMP_FAILED = "try {zs.Native.onAutoJumpFinish({success:false});} catch (ex) {}";

    @Override
    public void success(Activity activity) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("coco-","success自动跳转");
                Cocos2dxJavascriptJavaBridge.evalString(AUTO_JUMP_SUCCESS);
            }
        });
    }

    @Override
    public void fail(Activity activity, final String failMessage) {
        // failMessage only goes to the log; JavaScript receives success:false with no reason.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(AUTO_JUMP_FAILED);
                Log.d("coco-","fail自动跳转"+failMessage);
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
