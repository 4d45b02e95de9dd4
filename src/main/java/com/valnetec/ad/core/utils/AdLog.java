/*
 * Writes everything under the one tag coco-, prefixing the caller's simple class name, as in
 * "AdJsApi: no ad of type banner".
 */
package com.valnetec.ad.core.utils;

import android.util.Log;

public class AdLog {

    private static final String TAG = "coco-";

    public static void d(Class cls, String msg) {
        Log.d(TAG, cls.getSimpleName() + ": " + msg);
    }

    public static void e(Class cls, String msg) {
        Log.e(TAG, cls.getSimpleName() + ": " + msg);
    }
}
