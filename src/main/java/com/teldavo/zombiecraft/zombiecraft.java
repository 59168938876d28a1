package com.teldavo.zombiecraft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * The game's activity: shows GLView and the text box, and carries out what the engine asks of
 * zombiecraft.handler.
 */
public class zombiecraft extends Activity 
{

    public static Context moncontext;
    public static Activity mActivity;
    public static EditTexte box;
    public static Handler handler;

    Smartmediation smartmediation;
    int magic_ads = 0;

    static
    {
	System.loadLibrary("zombiecraft");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
	super.onCreate(savedInstanceState);
	moncontext = this;
	mActivity = this;
	setContentView(R.layout.main);
	box = findViewById(R.id.boite);

	// Codes sent by GLView: 3 market, 4 facebook, 5 twitter, 6 td1, 8 markets. Any other what is
	// set_text's, and is the cursor position (0 for set_text(text)).
	handler = new Handler() 
	{
	    @Override
	    public void handleMessage(Message msg) 
	    {
		switch(msg.what)
		{
		    case 3:
			open_page("market://details?id=" + getPackageName());
			break;
		    case 4:
			open_page("https://www.facebook.com/YOUR_FACEBOOK_PAGE_ID");
			break;
		    case 5:
			open_page("https://twitter.com/YOUR_TWITTER_ID");
			break;
		    case 6:
			open_page("market://details?id=YOUR_TD1_PACKAGE_ID");
			break;
		    case 8:
			open_page((String)msg.obj);
			break;
		    default:
			box.setText((String)msg.obj);
			box.setSelection(msg.what);
		}
	    }
	};

	smartmediation = new Smartmediation(this, this);
	smartmediation.onCreate();
    }

    void open_page(String url)
    {
	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void set_magic_ads(int magic)
    {
	magic_ads = magic;
    }

    public static native void nativeRewardAds(int type, int state);
}
