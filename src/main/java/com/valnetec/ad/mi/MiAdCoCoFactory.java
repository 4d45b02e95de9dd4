/*
 * Implements the four platform steps for MiAdSdk: init passes the app id and key with
 * AdCoCoManager's context and screen orientation, three builders are registered, and no decorators
 * are added, so the decorator list stays empty.
 */
package com.valnetec.ad.mi;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;

import stub.mi.MiAdSdk;

/**
 * The Mi ad platform: a reward video, a feed and an interstitial.
 */
public class MiAdCoCoFactory extends AdCoCoFactory {

    private final String appId;
    private final String appKey;

    public MiAdCoCoFactory(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void platformInit() {
        MiAdSdk.init(AdCoCoManager.context, appId, appKey, AdCoCoManager.screenOrientation);
    }

    @Override
    public AdAppContextInterface configAdAppContextInterface() {
        return new AdAppContextInterface() {
        };
    }

    @Override
    public void registerAllAdBuilder() {
        // Each builder's key is also its map key, so its settings come from the config section
        // named like the type JS passes to handlerAd.
        adCoCoBuilderMap.put(REWARD_VIDEO, new MiAdBuilder(REWARD_VIDEO, MiAdSdk.REWARD_VIDEO));
        adCoCoBuilderMap.put(FEED, new MiAdBuilder(FEED, MiAdSdk.FEED));
        adCoCoBuilderMap.put(INTERSTITIAL, new MiAdBuilder(INTERSTITIAL, MiAdSdk.INTERSTITIAL));
    }

    @Override
    public void registerAdDecoratorAll() {
    }
}
