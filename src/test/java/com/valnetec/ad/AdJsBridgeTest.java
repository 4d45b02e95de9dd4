/*
 * Robolectric tests of the JS-facing bridge: each drives AdJsBridge as the engine would, then
 * checks the scripts the stub bridge logged once the main looper runs, or the log lines;
 * Host.reset clears the ad statics after each test.
 */
package com.valnetec.ad;

import static com.valnetec.ad.Host.scripts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valnetec.ad.core.AdCoCoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJsBridgeTest {

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    @Test
    public void awardVideoEnds() throws Exception {
        Host.startGame();
        AdJsBridge.openAwardVideo();
        // Expects exactly one script, the finish one, though the reward video fires both reward
        // and close.
        assertEquals(singletonList(JsRewardVideoCallBack.VIDEO_AD_ON_FINISH), scripts());
    }

    @Test
    public void autoJumpFeedSucceeds() throws Exception {
        Host.startGame();
        AdJsBridge.autoJumpFeed();
        assertEquals(singletonList(JsAutoJumpCallBack.AUTO_JUMP_SUCCESS), scripts());
    }

    @Test
    public void handlerAdShowsTheAdOfItsType() throws Exception {
        Host.startGame();
        AdJsBridge.handlerAd("feed");
        // handlerAd("feed") shows without auto-jump, so the feed fires shown then closed and only
        // the closed script arrives.
        assertEquals(singletonList(JsFeedCallBack.VIDEO_AD_ON_CLOSED), scripts());
        // The interstitial reaches JS only once it has a callback; the one registered here adds a
        // second script.
        AdCoCoManager.registerInterstitialCallBack(new JsFeedCallBack());
        AdJsBridge.handlerAd("interstitial");
        assertEquals(2, scripts().size());
    }

    @Test
    public void getConfigGivesTheSwitch() throws Exception {
        Host.awaitLoads();
        assertEquals("1", AdJsBridge.getConfig("isOpenVideo"));
        // getConfig also posts the value to JS as the argument of onGetKey.
        assertEquals(singletonList("window.zs.Native.onGetKey(1)"), scripts());
    }

    @Test
    public void callBackToCocosCallsNative() {
        AdJsBridge.callBackToCocos("onPayFinish", "{success:true}");
        assertEquals(singletonList("window.zs.Native.onPayFinish({success:true})"), scripts());
    }

    @Test
    public void eventTrackReachesAnalytics() {
        AdJsBridge.eventTrack("level_start");
        assertEquals(singletonList("event:level_start"), Host.logs("td"));
    }

    @Test
    public void failuresReachJsOrStopQuietly() throws Exception {
        // With no game activity created, the expected scripts are the failure ones: a null value
        // posts an empty onGetKey(), the reward video's fail gives its closed script and the
        // feed's gives AUTO_JUMP_FAILED.
        Host.awaitLoads();
        AdJsBridge.openAwardVideo();
        AdJsBridge.autoJumpFeed();
        AdJsBridge.handlerAd("interstitial");
        // The interstitial and the unknown banner add no script; banner's only trace is the log
        // line checked below.
        AdJsBridge.handlerAd("banner");
        assertNull(AdJsBridge.getConfig("noSuchKey"));
        // An empty or null method name posts nothing.
        AdJsBridge.callBackToCocos("", "1");
        AdJsBridge.callBackToCocos(null, "1");
        assertEquals(Arrays.asList("window.zs.Native.onGetKey()", JsRewardVideoCallBack.VIDEO_AD_ON_CLOSED,
                JsAutoJumpCallBack.AUTO_JUMP_FAILED), scripts());
        List<String> logs = Host.logs("coco-");
        assertEquals("AdJsApi: no ad of type banner", logs.get(logs.size() - 1));
    }
}
