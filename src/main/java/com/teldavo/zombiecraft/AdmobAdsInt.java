/*
 * Keeps one interstitial ad loaded and shows it on request, reporting the outcome to an observer.
 * The constructor attaches a listener and requests the first ad. The listener requests another ad
 * after each close and retries a failed load once. ShowAds shows a loaded ad and reports success
 * straight away; otherwise it requests a new ad and reports failure unless its flag is set.
 */
package com.teldavo.zombiecraft;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAdsInt
{

  public  Context  context; 
  public zombiecraft mActivity = null;
  private AdmobInterface Observer = null;

  private  boolean is_scd_ads;
  public static Handler handler; 
  public static Handler handler_key; 
  public static Handler handler_ad; 

  private InterstitialAd mInterstitialAd;
  public static int firstloadint = 0;
  /**
   * Failed-load counter shared by all instances. The first failure (count 0) triggers one reload
   * and sets it to 1; a second failure only raises it. No more retries happen until a successful
   * load or a ShowAds call resets it to 0.
   */
  public static int tryInst = 0;

  public interface AdmobInterface
  {
      public void on_succes();
      public void on_fail();
  }


  public AdmobAdsInt(Context _context, zombiecraft _mActivity, AdmobInterface ObserverIn)
  {

   context = _context;
   mActivity = _mActivity;
   Observer = ObserverIn;

   mInterstitialAd = new InterstitialAd(context);
   mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

   mInterstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() 
        {
        	tryInst = 0;
        }

        
        @Override
        public void onAdFailedToLoad(int code_error) 
        {

	    if (tryInst <= 0)
	    {
		    AdRequest adRequest_int = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		    mInterstitialAd.loadAd(adRequest_int);
	    }
	    tryInst++;
			
        }
        @Override
        public void onAdClosed() 
        {
        	// Load the next interstitial.
		      AdRequest adRequest_int = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		      mInterstitialAd.loadAd(adRequest_int);
        }
      });

   // Load the interstitial ad.
   AdRequest adRequest_int = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
   mInterstitialAd.loadAd(adRequest_int);

                 
  }


	/**
	 * Passing true suppresses the failure callback when no ad is ready, though a new load is still
	 * requested.
	 */
	public void ShowAds( boolean _is_scd_ads)	
	{
		tryInst = 0;   

	       if (mInterstitialAd.isLoaded() ) 
	       {
	           mInterstitialAd.show();
	           success_ad();
	       } 
	       else 
	       {
		      AdRequest adRequest_int = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		      mInterstitialAd.loadAd(adRequest_int);
		      if (_is_scd_ads == false)
	              fail_ad();
	       }
    	}

  public void success_ad()
  {
	  // Exceptions thrown by the observer are printed here rather than passed on to the caller.
	  try
	  {
	        if (Observer != null)
	        Observer.on_succes();
		
	  } catch (Exception e1) {
		  e1.printStackTrace();
	  }
  }
  public void fail_ad()
  {
	  try
	  {
	        if (Observer != null)
	        Observer.on_fail();
		
	  } catch (Exception e1) {
		  e1.printStackTrace();
	  }
  }


  
}
