/*
 * Helpers shared by the tests and Start: they wait for the background loads, run the main looper
 * and read back the logs, and wipe AdCoCoManager's and AdCoCoFactory's statics between tests.
 */
package com.valnetec.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.AdLoadConfigThread;
import com.valnetec.ad.core.AdLoadThread;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, for the tests and the start example.
 */
public class Host {

    /**
     * Creates a plain Activity as the game's, and waits until the config and the ads have loaded.
     */
    public static Activity startGame() throws InterruptedException {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        awaitLoads();
        return game;
    }

    public static void awaitLoads() throws InterruptedException {
        // Joins each live config or load thread with no timeout; one that has already ended is not
        // listed. The load thread waits for the config first, so the join order does not matter.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof AdLoadConfigThread || thread instanceof AdLoadThread) {
                thread.join();
            }
        }
    }

    /**
     * Runs the main looper, then gives every script that reached the engine.
     */
    public static List<String> scripts() {
        // Posted scripts reach the stub bridge only when the main looper runs, so idle first.
        shadowOf(Looper.getMainLooper()).idle();
        return logs("cocos-js");
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages only, in logged order, for this exact tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * AdCoCoManager's statics outlive the Application of one test: forget them, as a new process
     * would, so that the next test's MyApplication runs init again.
     */
    public static void reset() throws Exception {
        // Private fields set by reflection: a renamed field makes getDeclaredField throw; boolean
        // fields become false, the rest null.
        for (String name : new String[]{"adCoCoFactory", "activityLifecycleCallbacks", "loadAdThread", "userAgree"}) {
            Field field = AdCoCoManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? false : null);
        }
        AdCoCoManager.interstitialCallBack = null;
        AdCoCoFactory.adCoCoBuilderMap.clear();
        // Clearing mainActivity lets the next test's first activity become the game again.
        AdCoCoFactory.mainActivity = null;
    }
}
