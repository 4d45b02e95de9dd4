/*
 * Each method gets the builder's activity; MiAdBuilder maps a reward or a jump to success and a
 * failed show to fail.
 */
package com.valnetec.ad.core.context;

import android.app.Activity;

/**
 * Receives the events of one shown ad.
 */
public interface AdRewardVideoCallBack {

    void success(Activity activity);

    void fail(Activity activity, String failMessage);

    void adReady(Activity activity);

    void adClick(Activity activity);

    void close(Activity activity);
}
