/*
 * Static entry points for the Cocos JavaScript side. Ad requests are posted to the main thread
 * through ApkUtils.runMainThread and forwarded to one shared AdJsApi. Config lookups run on the
 * calling thread and also push the value back into JavaScript. Tracking events go straight to
 * TdHelper.
 */
package com.valnetec.ad;

import android.util.Log;

import com.valnetec.ad.core.AdJsApi;
import com.valnetec.common.ApkUtils;
import com.valnetec.tj.td.TdHelper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdJsBridge {

    /**
     * Shared by every bridge method, so all ad requests from JavaScript reach the same AdJsApi
     * instance.
     */
    protected static AdJsApi adJsApi = new AdJsApi();

    /**
     * 打开激励视频
     */
    public static void openAwardVideo() {
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                adJsApi.openAwardVideo();
            }
        });
    }

    /**
     * 自动跳转信息流
     */
    public static void autoJumpFeed() {
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                adJsApi.autoJumpFeed();
            }
        });
    }

    /**
     * js调用AdCore
     */
    public static void handlerAd(final String type) {
        Log.d("coco-","AdJsBridge handleAd:"+type);
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                adJsApi.handlerAd(type);
            }
        });
    }

    /**
     * Runs on the caller's thread, returns the value and also sends it to
     * window.zs.Native.onGetKey; a null result becomes onGetKey().
     */
    public static String getConfig(String key) {
        String result = adJsApi.getConfig(key);
        Log.d("coco-","获取开关"+result);
        callBackToCocos("onGetKey", result);
        return result;
    }

    /**
     * Builds "window.zs.Native.<methodName>(<params>)" with params pasted in as raw script text,
     * so it must be a valid JavaScript expression: params "1" gives window.zs.Native.onGetKey(1).
     * A null or empty methodName evaluates nothing.
     */
    public static void callBackToCocos(String methodName, String params) {
        if (methodName != null && !methodName.isEmpty()) {
            String script = "window.zs.Native." + methodName;
            if (params != null) {
                script += "(" + params + ")";
            } else {
                script += "()";
            }
            Cocos2dxJavascriptJavaBridge.evalString(script);
        }
    }

    public static void eventTrack(String event) {
        TdHelper.eventTrack(event);
    }
}
