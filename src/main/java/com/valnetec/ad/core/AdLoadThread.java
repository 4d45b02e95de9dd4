/*
 * Waits on the config latch, then calls load on each builder in registration order on this thread;
 * if interrupted while waiting it returns without loading any.
 */
package com.valnetec.ad.core;

/**
 * Loads every registered builder's ad once the config is there.
 */
public class AdLoadThread extends Thread {

    @Override
    public void run() {
        try {
            AdLoadConfigThread.LOADED.await();
        } catch (InterruptedException e) {
            return;
        }
        for (AdCoCoBuilder adCoCoBuilder : AdCoCoFactory.adCoCoBuilderMap.values()) {
            adCoCoBuilder.load();
        }
    }
}
