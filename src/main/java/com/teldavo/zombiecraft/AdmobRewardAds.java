/*
 * Loads and shows rewarded video ads and relays each ad event to an observer as a (type, state)
 * pair. The class registers itself as the listener and requests an ad on construction. It requests
 * again after each close or failed load, up to five attempts in a row. showRewardedVideo records
 * the caller's type so that a later reward event can report it; every other event reports type -1.
 */
package com.teldavo.zombiecraft;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobRewardAds implements RewardedVideoAdListener
{

  public  Context  context; 
  public zombiecraft mActivity = null;
  private AdmobRewardInterface Observer = null;

  private  boolean is_scd_ads;
  public static Handler handler; 
  public static Handler handler_key; 
  public static Handler handler_ad; 

  private RewardedVideoAd mRewardedVideoAd;
  public static int firstloadint = 0;
  /**
   * Counts load requests since the last successful load. Once it reaches 5 no further request is
   * made, and only onRewardedVideoAdLoaded resets it.
   */
  public int tryToLoadCount = 0;
  private int typeReward = 0;

  public interface AdmobRewardInterface
  {
      public void on_succesReward();
      public void on_failReward();
      public void nativeStateReward(int type,int state);
  }


  public AdmobRewardAds(Context _context, zombiecraft _mActivity, AdmobRewardInterface ObserverIn)
  {

   context = _context;
   mActivity = _mActivity;
   Observer = ObserverIn;

    // Use an activity context to get the rewarded video instance.
    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(_mActivity);

    mRewardedVideoAd.setRewardedVideoAdListener(this);
  
    loadRewardedVideoAd();



                 
  }

  private void loadRewardedVideoAd() {
    // Example: the constructor's request makes the count 1. If each attempt fails, the failure
    // callback requests again until the count is 5; after that, both the failure and close
    // callbacks request nothing.
    if(!mRewardedVideoAd.isLoaded() && tryToLoadCount < 5) {
        tryToLoadCount++;

        Log.v("smartties","loadRewardedVideoAd ");
        Log.v("smartties"," ");
        Log.v("smartties"," ");
        Log.v("smartties"," ");

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", adRequest);
	}
  }


	/**
	 * When no ad is loaded this does nothing, sends no callback and leaves the previous type in
	 * place.
	 */
	public void showRewardedVideo(int type)	
	{
       		 if (mRewardedVideoAd.isLoaded()) {
           		 typeReward = type;
                 mRewardedVideoAd.show();
        	}
 
    	}

  /**
   * The callbacks send state 1 when loaded, 0 when closed or failed to load, and -1 for the other
   * events.
   */
  private void nativeRewardAds(int type,int state)
  {
	  try
	  {
        if (Observer != null)
		{
        	
        	// -1 is passed through as is; any other value reports the type of the shown video
        	int typeTmp = type;
        	if(type != -1) typeTmp = typeReward;
        	
        	Observer.nativeStateReward(typeTmp,state);
		}
		
	  } catch (Exception e1) {
		  e1.printStackTrace();
	  }  	
  }

  public void success_ad()
  {
	  try
	  {
	        if (Observer != null)
	        	Observer.on_succesReward();
		
	  } catch (Exception e1) {
		  e1.printStackTrace();
	  }
  }
  public void fail_ad()
  {
	  try
	  {
	        if (Observer != null)
	        	Observer.on_failReward();
		
	  } catch (Exception e1) {
		  e1.printStackTrace();
	  }
  }

@Override
public void onRewardedVideoAdLeftApplication() {
	nativeRewardAds(-1,-1);
	Log.v("smartties","onRewardedVideoAdLeftApplication");
}

@Override
public void onRewardedVideoAdClosed() {
	nativeRewardAds(-1,0);
	Log.v("smartties","onRewardedVideoAdClosed");
    loadRewardedVideoAd();

}

@Override
public void onRewardedVideoAdFailedToLoad(int errorCode) {
	nativeRewardAds(-1,0);
	Log.v("smartties","onRewardedVideoAdFailedToLoad");
	loadRewardedVideoAd();

}

@Override
public void onRewardedVideoAdLoaded() {
	tryToLoadCount = 0;
	nativeRewardAds(-1,1);
	Log.v("smartties","onRewardedVideoAdLoaded");

}

@Override
public void onRewardedVideoAdOpened() {
	nativeRewardAds(-1,-1);
	Log.v("smartties","onRewardedVideoAdOpened");

}

@Override
public void onRewarded(RewardItem reward) {
	// The 1 only marks this as a reward event, so the type stored by showRewardedVideo is reported
	// instead.
	nativeRewardAds(1,-1);
	Log.v("smartties","onRewarded");

}

@Override
public void onRewardedVideoStarted() {
	nativeRewardAds(-1,-1);
	Log.v("smartties","onRewardedVideoStarted");

}

  
}
