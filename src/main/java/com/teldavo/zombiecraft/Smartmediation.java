/*
 * Routes the game's interstitial and rewarded ad requests through AdMob wrappers, tuned by a JSON
 * configuration fetched from a web page. The constructor sets up the SDK and both wrappers,
 * passing this object as their callback. onCreate starts the fetch, and onWebPageFound later
 * overwrites the ad type, the display threshold and the magic_ads value it pushes to the activity.
 * ShowAds uses a random roll to pick the primary or secondary display path, and failures reported
 * by either wrapper fall through to the secondary path.
 */
package com.teldavo.zombiecraft;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import org.json.JSONObject;

public class Smartmediation implements GetWebPageAsyncTask.GetWebPageInterface, AdmobAdsInt.AdmobInterface, AdmobRewardAds.AdmobRewardInterface {
    public static int firstloadint;
    public static Handler handler;
    public static Handler handler_ad;
    public static Handler handler_key;
    private AdmobAdsInt admobad;
    private AdmobRewardAds admobReward;
    public Context context;
    public zombiecraft mActivity = null;
    private String ads_type = "admob";
    /**
     * Threshold for ShowAds' roll of 0 to 99. At the default of 100 no roll exceeds it, so the
     * primary path is taken until the configuration lowers it through "rdm".
     */
    private int random_display = 100;
    private String ads_type_scd = "heyzap";
    private int magic_ads = 0;

    /**
     * Both wrappers receive this object, so their success, failure and reward callbacks land here.
     */
    public Smartmediation(Context context, zombiecraft craft) {
        this.context = context;
        this.mActivity = craft;
        MobileAds.initialize(craft, "ca-app-pub-0000000000000000~0000000000");
        this.admobad = new AdmobAdsInt(context, this.mActivity, this);
        this.admobReward = new AdmobRewardAds(context, this.mActivity, this);
    }

    /**
     * The fetch runs asynchronously, so ShowAds may run with the default settings before the
     * configuration arrives.
     */
    public void onCreate() {
        new GetWebPageAsyncTask(this.context, "www.ads-config.example/com.teldavo.zombiecraft", this).execute();
    }

    public void ShowAds() {
        firstloadint = 0;
        // Example: with rdm 70, a roll of 85 takes the secondary path and a roll of 70 stays on
        // the primary one.
        int roll = new Random().nextInt(100);
        if (roll > this.random_display) {
            Show_scd();
        } else if (this.ads_type.equals("admob")) {
            this.admobad.ShowAds(false);
        }
    }

    public void ShowRewardAds(int type) {
        this.admobReward.showRewardedVideo(type);
    }

    // Applies the remote ad configuration returned as JSON
    @Override // com.teldavo.zombiecraft.GetWebPageAsyncTask.GetWebPageInterface
    public void onWebPageFound(String page) {
        // A null page or the "fail loading" marker keeps the current settings and only resets
        // magic_ads in the activity to 0.
        if (page != null && !page.equals("fail loading")) {
            try {
                // If parsing throws, the later steps are skipped, fields already assigned keep
                // their new values, and the log line after the catch still runs.
                JSONObject json = new JSONObject(page);
                // When the key is absent, the previous magic_ads value (0 at start) is still
                // pushed to the activity.
                if (json.has("magic_ads")) {
                    this.magic_ads = json.getInt("magic_ads");
                }
                ((zombiecraft) zombiecraft.mActivity).set_magic_ads(this.magic_ads);
                if (json.has("admob") && json.getJSONObject("admob").has("flip") && json.getJSONObject("admob").getBoolean("flip")) {
                    this.ads_type = "admob";
                } else {
                    this.ads_type = "admob";
                }
                if (json.has("admob") && json.getJSONObject("admob").has("rdm")) {
                    this.random_display = json.getJSONObject("admob").getInt("rdm");
                }
                if (json.has("admob") && json.getJSONObject("admob").has("scd") && json.getJSONObject("admob").getBoolean("scd")) {
                    this.ads_type_scd = "admob";
                } else {
                    this.ads_type_scd = "admob";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("smartties", "succccceeeesss " + this.ads_type + " " + this.ads_type_scd + " " + this.magic_ads + " " + this.random_display);
        } else if (zombiecraft.mActivity != null) {
            ((zombiecraft) zombiecraft.mActivity).set_magic_ads(0);
        }
    }

    @Override // com.teldavo.zombiecraft.GetWebPageAsyncTask.GetWebPageInterface
    public void onWebPagenotFound() {
        Log.d("smartties", "fail");
    }

    public void Show_scd() {
        // A null or "none" secondary type turns off the fallback, so a failed ad then leads to
        // nothing further.
        if (this.ads_type_scd != null && !this.ads_type_scd.equals("none")) {
            firstloadint = 0;
            if (this.ads_type_scd.equals("admob")) {
                this.admobad.ShowAds(true);
            }
        }
    }

    /**
     * A failed interstitial falls back to the secondary path, which calls ShowAds(true) on the
     * same wrapper.
     */
    @Override // com.teldavo.zombiecraft.AdmobAdsInt.AdmobInterface
    public void on_fail() {
        Log.d("smartties", " ");
        Log.d("smartties", "on_fail");
        Log.d("smartties", " ");
        Show_scd();
    }

    @Override // com.teldavo.zombiecraft.AdmobAdsInt.AdmobInterface
    public void on_succes() {
        Log.d("smartties", " ");
        Log.d("smartties", "on_succes");
        Log.d("smartties", " ");
    }

    /**
     * A failed rewarded video also falls back to an interstitial through the secondary path
     * instead of retrying the reward.
     */
    @Override // com.teldavo.zombiecraft.AdmobRewardAds.AdmobRewardInterface
    public void on_failReward() {
        Log.d("smartties", " ");
        Log.d("smartties", "on_failReward");
        Log.d("smartties", " ");
        Show_scd();
    }

    @Override // com.teldavo.zombiecraft.AdmobRewardAds.AdmobRewardInterface
    public void on_succesReward() {
        Log.d("smartties", " ");
        Log.d("smartties", "on_succesReward");
        Log.d("smartties", " ");
    }

    @Override // com.teldavo.zombiecraft.AdmobRewardAds.AdmobRewardInterface
    public void nativeStateReward(int rewardType, int rewardStatus) {
        // Reward results are dropped while no activity is registered.
        if (zombiecraft.mActivity == null) {
            return;
        }
        zombiecraft.nativeRewardAds(rewardType, rewardStatus);
    }
}
