package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's JavaScript bridge: not a JS engine, it logs each script that it
 * is given, under the tag "cocos-js".
 */
public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String script) {
        // Only logs the script; Cocos evaluates it in its JS engine.
        Log.i("cocos-js", script);
        return 0;
    }
}
