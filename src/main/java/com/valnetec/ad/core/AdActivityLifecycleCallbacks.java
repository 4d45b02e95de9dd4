/*
 * Hooks into the activity lifecycle but acts only on creation; the other six callbacks are empty,
 * so pausing, stopping or destroying the game activity never touches the ads or clears
 * mainActivity.
 */
package com.valnetec.ad.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The first activity created is the game's: the ads are initialised and loaded for it.
 */
public class AdActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // mainActivity starts null, so only the first creation in the process gets here; a second
        // activity, as AppStartTest checks, leaves it unchanged.
        if (AdCoCoFactory.mainActivity == null) {
            AdCoCoFactory.mainActivity = activity;
            AdCoCoManager.initAd();
            AdCoCoManager.prepareLoadAdData();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
