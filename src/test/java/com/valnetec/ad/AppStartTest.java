/*
 * Checks what application start leaves behind: the platform init, the builder map, the
 * first-activity rule, config lookups, the stored user agreement and mdid support; each test
 * starts from that state and Host.reset clears the statics afterwards.
 */
package com.valnetec.ad;

import static com.valnetec.ad.Host.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.AdEventManager;
import com.valnetec.ad.mi.MiAdCoCoFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    @Test
    public void appStartInitialisesTheMiPlatformAndRegistersItsBuilders() {
        assertSame(app, AdCoCoManager.context);
        // Exactly one init line shows platformInit ran once, with the factory's id and key and
        // orientation 0.
        assertEquals(Arrays.asList("init com.cszs.ddxxj.mi appId=YOUR_MI_APP_ID appKey=YOUR_MI_APP_KEY orientation=0"),
                logs("mi-ad"));
        assertEquals("[rewardVideo, feed, interstitial]", AdCoCoFactory.adCoCoBuilderMap.keySet().toString());
        // Empty but not null, so the list was created and no decorator was added.
        assertTrue(AdEventManager.getEventDecoratorList().isEmpty());
    }

    @Test
    public void initIsRefusedWhenRepeatedOrWithoutFactory() throws Exception {
        AdCoCoFactory first = AdCoCoManager.getAdCoCoFactory();
        // A second init with another factory is ignored: the first factory stays and no second
        // platform init is logged.
        AdCoCoManager.init(app, "other", new MiAdCoCoFactory("otherId", "otherKey"));
        assertSame(first, AdCoCoManager.getAdCoCoFactory());
        assertEquals(1, logs("mi-ad").size());

        Host.reset();
        // After reset, init with a null factory leaves both the factory and the builder map empty.
        AdCoCoManager.init(app, "other", null);
        assertNull(AdCoCoManager.getAdCoCoFactory());
        assertTrue(AdCoCoFactory.adCoCoBuilderMap.isEmpty());
    }

    @Test
    public void firstActivityIsTheGameAndItsAdsLoad() throws Exception {
        Activity game = Host.startGame();
        // A second activity must not replace the first as the game's.
        Robolectric.buildActivity(Activity.class).setup();
        assertSame(game, AdCoCoFactory.mainActivity);
        List<String> logs = logs("coco-");
        // The last three log lines are the load results, in registration order.
        assertEquals(Arrays.asList("MiAdBuilder: rewardVideo loaded", "MiAdBuilder: feed loaded",
                "MiAdBuilder: interstitial loaded"), logs.subList(logs.size() - 3, logs.size()));
    }

    @Test
    public void builderSettingsComeFromTheLoadedConfig() throws Exception {
        Host.awaitLoads();
        assertEquals("video-unit-1", AdCoCoManager.getAdCoCoBuilderConfig("rewardVideo", "adUnitId"));
        // A section that does not exist gives null, not an exception.
        assertNull(AdCoCoManager.getAdCoCoBuilderConfig("banner", "adUnitId"));
    }

    @Test
    public void userAgreementIsKeptAcrossARestart() throws Exception {
        assertFalse(AdCoCoManager.isUserAgree(app));
        AdCoCoManager.userAgree(app);
        // reset clears the in-memory userAgree field, so the true read afterwards must come from
        // storage.
        Host.reset();
        assertTrue(AdCoCoManager.isUserAgree(app));
    }

    @Test
    public void mdidIsUnsupportedWithoutItsSdk() {
        assertFalse(AdCoCoManager.isSupportMdid());
    }
}
