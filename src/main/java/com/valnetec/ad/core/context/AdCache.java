/*
 * Returns the app's private SharedPreferences named ad_cache, which persists across restarts.
 */
package com.valnetec.ad.core.context;

import android.content.Context;
import android.content.SharedPreferences;

public class AdCache {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("ad_cache", Context.MODE_PRIVATE);
    }
}
