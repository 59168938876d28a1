// Stand-in for Google Mobile Ads, which no registry here serves: the members that zombiecraft calls,
// serving a test ad. A load answers on the main looper: loaded, or failed while a test has set failLoads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** Set by a test alone, to reach the error paths: every load then fails. */
    public static boolean failLoads = false;

    /** The test ad needs no set-up. */
    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    /** Answers a load on the main looper. */
    public static void answerLoad(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(failLoads ? failed : loaded);
    }
}
