/*
 * Base for one ad type: a subclass reads its settings through getConfigValue, loads in load() and
 * shows on the activity passed to init.
 */
package com.valnetec.ad.core;

import android.app.Activity;

import com.valnetec.ad.core.context.AdRewardVideoCallBack;

/**
 * Loads and shows the ads of one type. Its settings are the config section named by its key.
 */
public abstract class AdCoCoBuilder {

    protected final String key;
    protected Activity activity;

    protected AdCoCoBuilder(String key) {
        this.key = key;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks the key up in this builder's own section, not in the switch section; null until the
     * config has loaded, or when the section or key is missing.
     */
    public String getConfigValue(String key) {
        return AdLoadConfigThread.getValue(this.key, key);
    }

    /**
     * Runs on AdLoadThread, once the config is loaded.
     */
    public abstract void load();

    /**
     * Shows the loaded ad and hands its events to callBack, if there is one.
     */
    public abstract void show(AdRewardVideoCallBack callBack, boolean autoJump);
}
