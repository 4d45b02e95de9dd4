/*
 * Static hub of the ad layer. init accepts one factory, then runs its platform setup and registers
 * the app-context interface, the ad builders, the event manager and the decorators in that order.
 * After that it hooks activity lifecycle callbacks and starts loading config on a separate thread.
 * The factory, application, per-ad-type callbacks and game identifiers live in static fields
 * shared by every caller. Builders are looked up by key in AdCoCoFactory.adCoCoBuilderMap. Privacy
 * consent is cached both in memory and in AdCache.
 */
package com.valnetec.ad.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.context.AdCache;
import com.valnetec.ad.core.context.AdRewardVideoCallBack;
import com.valnetec.ad.core.utils.AdActionRecordUtils;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.common.ApkUtils;

public class AdCoCoManager {

    /**
     * Passed as the tag to AdLog calls.
     */
    private static final Class LOG = AdCoCoManager.class;

    private static AdCoCoFactory adCoCoFactory;

    /**
     * Each register method replaces the slot, so only the last callback of each kind is kept.
     */
    public static AdRewardVideoCallBack rewardVideoCallBack;
    public static AdRewardVideoCallBack feedCallBack;
    public static AdRewardVideoCallBack interstitialCallBack;
    public static AdRewardVideoCallBack autoJumpFeedCallBack;
    public static Application context;

    public static AdAppContextInterface appContextInterface;

    public static String platformMark;
    public static String gameId;
    public static String configVersion;

    public static String sdk_id;

    public static void setGameId(String platformMark, String gameId, String configVersion) {
        AdCoCoManager.platformMark = platformMark;
        AdCoCoManager.gameId = gameId;
        AdCoCoManager.configVersion = configVersion;
    }

    private static boolean userAgree;

    /**
     * Detects the class by reflection. Catching Throwable means linkage errors, not just
     * ClassNotFoundException, also count as unsupported.
     */
    public static boolean isSupportMdid() {
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void init(Application context, String sdk_id, AdCoCoFactory adCoCoFactory) {
        // These two steps run before the input check, so sdk_id is overwritten even when init then
        // returns early or was already done.
        ApkUtils.isApkInDebug(context);
        AdCoCoManager.sdk_id = sdk_id;
        if (adCoCoFactory == null || context == null) {
            AdLog.e(LOG, "input error,adManager init not complete!");
            return;
        }
        // A non-null factory marks init as finished; a second call keeps the first factory and
        // context.
        if (AdCoCoManager.adCoCoFactory != null) {
            AdLog.d(LOG, "adManager init already complete,duplicate invoke!");
            return;
        }
        AdLog.d(LOG, "ad begin init(core_version=1.0.0.8):" + adCoCoFactory.getClass().getSimpleName() + ".");

        AdCoCoManager.adCoCoFactory = adCoCoFactory;
        AdCoCoManager.context = context;

        // The order matters: the app-context interface is registered before the builders, and
        // AdEventManager.init runs before the decorators are registered, whose list is then read
        // back from AdEventManager.
        AdCoCoManager.adCoCoFactory.platformInit();

        registerAdAppContextInterface(AdCoCoManager.adCoCoFactory.configAdAppContextInterface());

        AdCoCoManager.adCoCoFactory.registerAllAdBuilder();

        AdLog.d(LOG, "registerAllAdBuilder complete!" + AdCoCoFactory.adCoCoBuilderMap);

        AdEventManager.init();

        AdCoCoManager.adCoCoFactory.registerAdDecoratorAll();

        AdLog.d(LOG, "registerAdDecoratorAll complete!" + AdEventManager.getEventDecoratorList());


        // The null check keeps the lifecycle callbacks from being registered with the Application
        // twice.
        if (activityLifecycleCallbacks == null) {
            activityLifecycleCallbacks = new AdActivityLifecycleCallbacks();
            context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }

        // Config loads on a new thread, so init returns before the config is available.
        new AdLoadConfigThread().start();
    }

    private static AdActivityLifecycleCallbacks activityLifecycleCallbacks;

    public static AdCoCoFactory getAdCoCoFactory() {
        return adCoCoFactory;
    }

    public static void setScreenOrientation(int screenOrientation) {
        AdCoCoManager.screenOrientation = screenOrientation;
    }

    /**
     * Defaults to portrait until setScreenOrientation changes it.
     */
    public static int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static String curAdTag = "";


    /**
     * Calls init on every builder currently in the map with AdCoCoFactory.mainActivity. Before
     * init has registered builders, the loop does nothing.
     */
    public static void initAd() {
        for (AdCoCoBuilder adCoCoBuilder : AdCoCoFactory.adCoCoBuilderMap.values()) {
            adCoCoBuilder.init(AdCoCoFactory.mainActivity);
        }
    }

    private static Thread loadAdThread;
    public static AdActionRecordUtils adActionContext;

    /**
     * Only the first call starts an AdLoadThread. loadAdThread is never reset, so later calls do
     * nothing even after that thread ends.
     */
    public static void prepareLoadAdData() {
        if (loadAdThread == null) {
            loadAdThread = new AdLoadThread();
            loadAdThread.start();
        }
    }

    public static AdCoCoBuilder getAdCoCoBuilder(String key) {
        return AdCoCoFactory.adCoCoBuilderMap.get(key);
    }

    /**
     * Returns null when no builder is registered under builderKey; otherwise returns that
     * builder's value for key.
     */
    public static String getAdCoCoBuilderConfig(String builderKey, String key) {
        String result = null;
        AdCoCoBuilder adCoCoBuilder = getAdCoCoBuilder(builderKey);
        if (adCoCoBuilder != null) {
            result = adCoCoBuilder.getConfigValue(key);
        }
        return result;
    }

    public static void registerAdAppContextInterface(AdAppContextInterface adAppContextInterface) {
        AdCoCoManager.appContextInterface = adAppContextInterface;
    }

    public static void registerRewardVideoCallBack(AdRewardVideoCallBack rewardVideoCallBack) {
        AdCoCoManager.rewardVideoCallBack = rewardVideoCallBack;
    }

    public static void registerFeedCallBack(AdRewardVideoCallBack feedCallBack) {
        AdCoCoManager.feedCallBack = feedCallBack;
    }

    public static void registerInterstitialCallBack(AdRewardVideoCallBack interstitialCallBack) {
        AdCoCoManager.interstitialCallBack = interstitialCallBack;
    }

    public static void registerAutoJumpFeedCallBack(AdRewardVideoCallBack adRewardVideoCallBack) {
        AdCoCoManager.autoJumpFeedCallBack = adRewardVideoCallBack;
    }

    /**
     * 返回是否同意隐私协议
     */
    public static boolean isUserAgree(Context context) {
        // Once consent is seen as true it is not read again. A false result rereads AdCache on
        // every call.
        if (userAgree) {
            return true;
        }
        userAgree = AdCache.get(context).getBoolean("userAgree", false);
        return userAgree;
    }

    /**
     * Writes the persisted flag synchronously with commit but leaves the in-memory field alone, so
     * the next isUserAgree picks it up from AdCache.
     */
    public static void userAgree(Context context) {
        AdCache.get(context).edit().putBoolean("userAgree", true).commit();
    }

}
