/*
 * Edit text view that forwards backspace and digit keys to GLView's static handler, which passes
 * them on to the native key input. dispatchKeyEvent never calls the superclass, so the view edits
 * no text from these keys itself. Its return value only tells the framework whether the event was
 * taken.
 */
package com.teldavo.zombiecraft;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

public class EditTexte extends EditText 
{

	public EditTexte(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}

	public EditTexte(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public EditTexte(Context context) 
	{
		super(context);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		 Log.v("smartties","OndispatchKeyEvent");
		 // Starts true, so a null event and any Enter event are reported as handled without
		 // sending anything.
		 boolean change = true;
		 if (event != null) 
		 {
	            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) 
		    {
			  // Backspace is forwarded to the native side as "DELETE"
			  Message msg = GLView.handler.obtainMessage();
			  msg.what=1;
			  msg.obj = "DELETE";
			  GLView.handler.sendMessage(msg);

	            } else 
			if(event.getKeyCode() != KeyEvent.KEYCODE_ENTER) 
			{
				// Backspace releases also land here, since the first test matches only presses;
				// they send nothing and return false.
				change = false;
				if (event.getAction() == KeyEvent.ACTION_UP) // only key releases are forwarded
				{
                    			Message msg = GLView.handler.obtainMessage();
					msg.what=1;
					msg.obj = "NONE";
					
                    			// Example: pressing 7 returns false on the press, then on release
                    			// sends "7" and returns true. A letter key leaves the text as
                    			// "NONE", so nothing is sent.
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_0)) {
                        			msg.obj = "0";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_1)) {
                        			msg.obj = "1";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_2)) {
                        			msg.obj = "2";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_3)) {
                        			msg.obj = "3";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_4)) {
                        			msg.obj = "4";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_5)) {
                        			msg.obj = "5";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_6)) {
                        			msg.obj = "6";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_7)) {
                        			msg.obj = "7";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_8)) {
                        			msg.obj = "8";
						GLView.handler.sendMessage(msg);
                    			}
                    			if ((event.getKeyCode() == KeyEvent.KEYCODE_9)) {
                        			msg.obj = "9";
						GLView.handler.sendMessage(msg);
                    			}
	                     
					// The message is obtained before the key is known; when no digit matched it is
					// never sent, and false is returned.
					if (!msg.obj.equals("NONE"))
		        		{
						change = true;
					}

				}
			}
		}
		return change;

	}
}
