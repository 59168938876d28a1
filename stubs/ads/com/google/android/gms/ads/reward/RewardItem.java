// Stand-in for Google Mobile Ads' reward (see com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
