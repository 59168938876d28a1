/*
 * Drives Smartmediation inside a Robolectric-launched activity and checks it three ways: by the
 * messages logged under the "smartties" tag, by the nativeRewardAds calls that the activity shadow
 * records, and by magic_ads once the ad settings arrive from AdsConfigServer. Ad loads answer on
 * the main looper, so the tests idle it before they assert.
 */
package com.teldavo.zombiecraft;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.MobileAds;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Interstitials, rewarded videos and the remote ad settings. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * MobileAds.failLoads is static, so without this reset every load in a later test would also
     * fail.
     */
    @After
    public void loadAgain() {
        MobileAds.failLoads = false;
    }

    /**
     * A message is counted only on an exact match, and each repeat counts once.
     */
    private static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("smartties")) {
            count += item.msg.equals(message) ? 1 : 0;
        }
        return count;
    }

    /**
     * Gives each call's arguments as "type state" and then clears the shared record, so the next
     * read sees only newer calls.
     */
    private static List<String> rewardCalls() {
        List<String> found = GameTest.calls("nativeRewardAds");
        ShadowGLView.calls.clear();
        return found;
    }

    @Test
    public void interstitialIsShownAndTheNextOneLoaded() throws Exception {
        Smartmediation ads = StartGame.launch().smartmediation;
        ShadowLooper.idleMainLooper();
        // The stub's show() clears loaded, so the second ShowAds can only succeed if the idle
        // before it delivered a new load.
        ads.ShowAds();
        ShadowLooper.idleMainLooper();
        ads.ShowAds();
        assertEquals(2, logged("on_succes"));
        assertEquals(0, logged("on_fail"));
    }

    @Test
    public void failedInterstitialRetriesOnceAndFallsBackUnlessTheRollSaysSecondary() throws Exception {
        MobileAds.failLoads = true;
        // tryInst is static, so it is zeroed here; with every load failing, one idle is expected
        // to leave it at 2.
        AdmobAdsInt.tryInst = 0;
        Smartmediation ads = StartGame.launch().smartmediation;
        ShadowLooper.idleMainLooper();
        assertEquals(2, AdmobAdsInt.tryInst);

        ads.ShowAds();
        assertEquals(1, logged("on_fail"));
        // Hands settings straight to Smartmediation, with no fetch and no looper idle.
        ads.onWebPageFound("{\"admob\": {\"rdm\": -1}}");
        ads.ShowAds();
        assertEquals(1, logged("on_fail"));
        assertEquals(0, logged("on_succes"));
    }

    @Test
    public void rewardedVideoEventsReachTheEngine() throws Exception {
        Smartmediation ads = StartGame.launch().smartmediation;
        assertEquals(Arrays.asList("-1 1"), rewardCalls());
        ads.ShowRewardAds(7);
        // The test expects 7, the type passed to ShowRewardAds, in exactly one call; the other
        // four carry -1.
        assertEquals(Arrays.asList("-1 -1", "-1 -1", "7 -1", "-1 0", "-1 1"), rewardCalls());
    }

    @Test
    public void rewardedLoadsStopAfterFiveAndNothingShowsUnloaded() throws Exception {
        MobileAds.failLoads = true;
        Smartmediation ads = StartGame.launch().smartmediation;
        // Five failed loads are expected and no sixth. With nothing loaded, ShowRewardAds is
        // expected to reach the engine with nothing.
        assertEquals(Arrays.asList("-1 0", "-1 0", "-1 0", "-1 0", "-1 0"), rewardCalls());
        ads.ShowRewardAds(7);
        assertEquals(Arrays.asList(), rewardCalls());
    }

    @Test
    public void remoteSettingsReachTheActivity() throws Exception {
        zombiecraft activity = StartGame.launch();
        StartGame.awaitSettings();
        assertEquals(2, activity.magic_ads);
        assertEquals(1, logged("succccceeeesss admob admob 2 99"));
    }

    @Test
    public void failedOrMissingSettings() throws Exception {
        zombiecraft activity = StartGame.launch();
        StartGame.awaitSettings();
        new GetWebPageAsyncTask(activity, "www.ads-config.example/other", activity.smartmediation).execute().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("fail"));
        assertEquals(2, activity.magic_ads);

        int closed;
        // Closing the socket frees the port, so connecting to it is expected to fail. The failed
        // fetch hands "fail loading" to onWebPageFound as the page, which the test expects to set
        // magic_ads to 0.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        new GetWebPageAsyncTask(activity, "127.0.0.1:" + closed + "/com.teldavo.zombiecraft", activity.smartmediation).execute().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.magic_ads);
    }
}
