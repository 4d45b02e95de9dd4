/*
 * Base of an ad platform, with static state shared by every caller: the builders registered by
 * type and the game activity; AdLoadThread loads the builders in the map's order.
 */
package com.valnetec.ad.core;

import android.app.Activity;

import com.valnetec.ad.core.context.AdAppContextInterface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One ad platform: AdCoCoManager.init calls its steps in order. Builders are registered under the
 * ad types that JS passes to handlerAd.
 */
public abstract class AdCoCoFactory {

    public static final String REWARD_VIDEO = "rewardVideo";
    public static final String FEED = "feed";
    public static final String INTERSTITIAL = "interstitial";

    /**
     * A LinkedHashMap keeps registration order, which is why loads run rewardVideo, feed,
     * interstitial; putting a key again replaces its builder but keeps its place.
     */
    public static final Map<String, AdCoCoBuilder> adCoCoBuilderMap = new LinkedHashMap<>();

    /**
     * The game's activity, the first one created.
     */
    public static Activity mainActivity;

    public abstract void platformInit();

    public abstract AdAppContextInterface configAdAppContextInterface();

    public abstract void registerAllAdBuilder();

    public abstract void registerAdDecoratorAll();
}
