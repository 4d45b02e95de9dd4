/*
 * Android helpers: one posts work to the main thread, the other reads the app's debuggable flag.
 */
package com.valnetec.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

public class ApkUtils {

    public interface RunMain {
        void run();
    }

    public static void runMainThread(final RunMain runMain) {
        // Always posts, even from the main thread, so the task runs later; tests idle the main
        // looper to see it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                runMain.run();
            }
        });
    }

    public static boolean isApkInDebug(Context context) {
        try {
            // Any exception counts as not debuggable.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
