// Stand-in for the native engine's side of the activity: a Robolectric shadow that keeps each
// nativeRewardAds call in ShadowGLView.calls.
package com.teldavo.zombiecraft;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(zombiecraft.class)
public class ShadowZombiecraft extends ShadowActivity {
    @Implementation
    protected static void nativeRewardAds(int type, int state) {
        ShadowGLView.record("nativeRewardAds", type, state);
    }
}
