/*
 * Background thread that reads the config once into a static JSONObject and then opens LOADED for
 * AdLoadThread; getValue may be read from any thread.
 */
package com.valnetec.ad.core;

import com.valnetec.ad.core.utils.AdLog;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * Reads the config from the app's assets, platformMark_gameId_configVersion.json: a "switch"
 * section for getConfig, and a section of settings for each builder key.
 */
public class AdLoadConfigThread extends Thread {

    private static final Class LOG = AdLoadConfigThread.class;

    /**
     * Counted down after the read whether it worked or not, so a failed read never blocks the
     * loads; with a count of one it stays open for every later await.
     */
    static final CountDownLatch LOADED = new CountDownLatch(1);

    /**
     * Starts empty, so getValue gives null before the file is read; volatile so other threads see
     * the parsed object.
     */
    private static volatile JSONObject config = new JSONObject();

    @Override
    public void run() {
        String name = AdCoCoManager.platformMark + "_" + AdCoCoManager.gameId + "_" + AdCoCoManager.configVersion + ".json";
        try (InputStream in = AdCoCoManager.context.getAssets().open(name)) {
            // A missing asset or bad JSON leaves the empty config in place, and every lookup then
            // gives null.
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            AdLog.d(LOG, "config loaded:" + name);
        } catch (Exception e) {
            AdLog.e(LOG, "config not loaded:" + name + "," + e);
        }
        LOADED.countDown();
    }

    /**
     * Null when the section or the key is missing.
     */
    static String getValue(String section, String key) {
        JSONObject values = config.optJSONObject(section);
        return values == null ? null : values.optString(key, null);
    }
}
