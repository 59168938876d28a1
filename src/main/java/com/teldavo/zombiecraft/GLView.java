/*
 * OpenGL ES 2.0 surface that acts as its own renderer and hands drawing, resizing, touch and key
 * input to native code. On the GL thread, onSurfaceCreated runs first and passes the asset
 * manager, screen size, storage paths, locale country and device flags to the native side.
 * onSurfaceChanged and onDrawFrame then forward size changes and frames. Touch events are packed
 * into two fixed slots before each nativeTouch call, and key strings arrive through a static
 * handler fed by EditTexte. The open_ and set_text methods post messages to the activity's
 * handler, so that work runs on that handler's thread.
 */
package com.teldavo.zombiecraft;

import android.content.Context;
import android.content.res.AssetManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLView extends GLSurfaceView implements GLSurfaceView.Renderer 
{

	int old_count = 0;
	/**
	 * Two-slot buffers reused by onTouchEvent for the first two pointers: position, action code
	 * and pointer id.
	 */
	float[] xx;
	float[] yy;
	int[] act;
	int[] pid;
		
    static final String TAG = "smartties";

    private Context context;
    /**
     * Static, so EditTexte posts to the handler of the most recently constructed GLView. The
     * no-argument Handler binds to the looper of the thread running the constructor.
     */
    public static Handler handler; 

	void set_handler()
	{

  	handler = new Handler() 
	{

	  @Override
	  public void handleMessage(Message msg) 
	  {
		  // Code 1 carries a key string. "NONE" is dropped, and "DELETE" becomes the character
		  // with code 127 (ASCII DEL) before nativeKey.
		  if(msg.what ==1)
		  {
			  Log.v(TAG,"key " + msg.obj);
			  if(msg.obj != null)
			  {
				  if(!msg.obj.equals("NONE"))
				  {
					  if(msg.obj.equals("DELETE"))
					  {
						  nativeKey(String.valueOf((char)127));
					  }
					  else
					  {
						  nativeKey((String)msg.obj); 
					  }
				  }
			  }
			
		  }
		  super.handleMessage(msg);
	  }
	};
		
	}
    public void Hide_keyboard()
    {
        InputMethodManager imm = (InputMethodManager)zombiecraft.moncontext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(zombiecraft.box.getWindowToken(), 0);
    }
    public GLView(Context context) 
    {
        super(context);
	// Create an OpenGL ES 2.0 context
        setEGLContextClientVersion(2);
	
        // Set the Renderer for drawing on the GLSurfaceView
        setRenderer(this);
	// Asks to keep the EGL context across pause. Where it is still lost, onSurfaceCreated runs
	// again and re-sends everything to native code.
	setPreserveEGLContextOnPause(true);

        requestFocus();
        setFocusableInTouchMode(true);
        this.context = context;

	xx = new float[2];
	yy = new float[2];
	act = new int[2];
	pid = new int[2];
	set_handler();
	
    }

    public GLView(Context context, AttributeSet attrib) 
    {
        super(context,attrib);
	// Create an OpenGL ES 2.0 context
        setEGLContextClientVersion(2);
	
        // Set the Renderer for drawing on the GLSurfaceView
        setRenderer(this);
	setPreserveEGLContextOnPause(true);

        requestFocus();
        setFocusableInTouchMode(true);
        this.context = context;
	xx = new float[2];
	yy = new float[2];
	act = new int[2];
	pid = new int[2];
	set_handler();
	
    }

    public void onDrawFrame(GL10 gl) 
    {       
	nativeRender();
    }
    
    public void open_td1() 
    {
	// msg.obj is fixed text here; the activity's handler decides what each message code does.
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = "nothing";
	msg.what=6;
	zombiecraft.handler.sendMessage(msg);
    }
    public void open_facebook() 
    {
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = "nothing";
	msg.what=4;
	zombiecraft.handler.sendMessage(msg);
    }
    public void open_twitter() 
    {
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = "nothing";
	msg.what=5;
	zombiecraft.handler.sendMessage(msg);
    }
public void open_markets(String markets) 
{
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = markets;
	msg.what=8;
	zombiecraft.handler.sendMessage(msg);
}
    public void open_market() 
    {
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = "nothing";
	msg.what=3;
	zombiecraft.handler.sendMessage(msg);
    }

    public void set_text(String text) 
    {
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = text;
	msg.what=0;
	zombiecraft.handler.sendMessage(msg);
    }
    public void set_text(String text,int cursor) 
    {
	Message msg = zombiecraft.handler.obtainMessage();
	msg.obj = text;
	// The second argument becomes the message code itself, in place of the fixed 0 used by the
	// other overload.
	msg.what=cursor;
	zombiecraft.handler.sendMessage(msg);
    }
    public void onSurfaceChanged(GL10 gl, int w, int h) 
    {
        nativeResize(w, h);
    }
    static AssetManager assetManager;
    public void onSurfaceCreated(GL10 gl, EGLConfig config) 
    {
	assetManager = context.getAssets();
	LoadAssetManager(assetManager);

	// Both flags default to 0 and stay 0 if anything in the try block throws.
	int find_low_devices = 0;
	int can_keep = 0;

	try
	{

    
	String model = Build.MODEL;
	String[] low_devices = {"GT-S5360","D2105","espressorf","kanas","corsicass","GT-S5300B","GT-S5830L","delos3geur",
	"a33g","kylevess","GT-S6102B","GT-P1010","GT-P1000","SCH-I800","GT-P7510","GT-P7500","SCH-I905",
	"GT-P7100","GT-P7310","GT-P7300","SGH-I957","condor_udstv","A390","m4","m4ds","cs02","GT-I9100",
	"encore","GT-S5360B","ms013gdtv","TOUGH","GT-S5570B","GT-S5830i","vee4ds","Yaris35_GSM","kanas3gnfc",
	"OT-5020A","Megane","5020A","Megane_GSM","lt02wifi","espressorf","young23gdtv","luv20ss","GT-S5300B",
	"condor_udstv","x5","hwcm980","IQ434","astar-ococci","vee3e","GT-S5300","coriplusds","e1","t0lteskt",
	"rk30sdk","v1","vivalto5mve3g","A1000F","milletlteatt","delos3geur","GT-S6102B","thunderc","g3","v1ds",
	"hwG620S-L01","corsica","GT-S5360L","goyawifi","HWY221-U","SGH-T959V","A859_ROW","falcon_umtsds",
	"C6725","rk3026","GT-S5830C","w5ds","wing-inet","gelato_cis-xx","luv20ts","jaspervzw","saga",
	"GT-S5830","marvel","SHW-M250S","w3c","D5103","coriplusds","xuantan","lt023g","GT-S5300",
	"kanas3gnfc","htc_a3qhdul","pocket23g","GT-I9100","corsicass","GT-S5300B","young23gdtv","D2104",
	"ac101dne","e2jps","j13g","luv90ss","a8elte","delos3geur","msm8625","chacha","luv80ds","RCT6773W22",
	"demi","aviva","GT-S6102B","GT-S5360B","GT-S5360","GT-S5300B","SM-G110B","GT-S5301B","GT-S5830i",
	"GT-S6802B","GT-S5830","GT-I8552B","GT-S5830","GT-S5302B","GT-S5303B","SM-T210","GT-S6102",
	"GT-S5360L","GT-P3100","GT-S5300","GT-S5830M","GT-S5310B","GT-S6802","GT-S6293T","GT-S5312B" };
	    // Linear match of Build.MODEL against the list; repeated entries only produce extra equal
	    // matches.
	    for(int e = 0; e< low_devices.length;e++)
	    if(model.equals(low_devices[e])) find_low_devices = 1;

	
	// can_keep is 1 on API level 11 and above.
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	{
		can_keep = 1;
	}

	}catch(Exception es){}


        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

     // path stays null when no external files directory is available, and both native init calls
     // then receive null.
     String path = null;
     if(context != null)  
     if (context.getExternalFilesDir(null) != null)
         path = context.getExternalFilesDir(null).getAbsolutePath();
     
     // Sound is reported as supported except on the device codenames listed, compared with
     // Build.DEVICE.
     int sound_supported = 1;
     try
     {
    	String device =  Build.DEVICE;
    	String[] no_sound_devices = {"dreamlte","hero2lte","dream2lte","a5y17lte","herolte","dreamqltesq"};
        for(int e = 0; e< no_sound_devices.length;e++)
         if(device.equals(no_sound_devices[e])) sound_supported = 0;
     }catch(Exception ee){}
    
     
    // The country code, such as "FR", and it can be empty.
    String country =  Locale.getDefault().getCountry();
    // nativeInit runs before nativeInit2, and both get the internal files dir plus the external
    // path. Width and height come from the default display, not from the surface.
    nativeInit(display.getWidth(), display.getHeight(),context.getFilesDir().getAbsolutePath() , path , country,sound_supported);
    Log.v(TAG,"native init -------------------------------------------");
    nativeInit2(find_low_devices,can_keep,context.getFilesDir().getAbsolutePath() , path);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
	    // Every call clears both slots, so a slot not filled below reaches native code as position
	    // 0, action 0 and id -1.
	    xx[0] = 0;
	    xx[1] = 0;
	    yy[0] = 0;
	    yy[1] = 0;
	    pid[0] = -1;
	    pid[1] = -1;
	    act[0] = 0;
	    act[1] = 0;

	    for(int i = 0;i< event.getPointerCount();i++)
	    {
		if(i >= 2)
		    break;
		boolean alone = false;
	
		    // pointer down/up events only concern the pointer at the action index
		    switch(event.getActionMasked()){
			    case MotionEvent.ACTION_POINTER_DOWN:	
			    case MotionEvent.ACTION_POINTER_UP:
				alone = true;
			    default:
		    }

		// Example: with two pointers where the second lifts (POINTER_UP, action index 1), slot 0
		// is skipped. Slot 1 gets pointer 1's position with action 3, and then the loop stops.
		if(!alone || i == event.getActionIndex())
		{
		    xx[i] = event.getX(i);
		    yy[i] = event.getY(i); 

		    pid[i] = event.getPointerId(i);

		    switch(event.getActionMasked())
		    {
			    // Down, move, outside and pointer-down map to 1; up, cancel and pointer-up map to
			    // 3.
			    case MotionEvent.ACTION_DOWN:
				act[i] = 1;
				break;

			    case MotionEvent.ACTION_UP:
				act[i] = 3;
				break;

			    case MotionEvent.ACTION_MOVE:
				act[i] = 1;
				break;

			    case MotionEvent.ACTION_CANCEL:
				act[i] = 3;
				break;
			  
			    case MotionEvent.ACTION_OUTSIDE:
				act[i] = 1;
			  	break;

			    case MotionEvent.ACTION_POINTER_DOWN:	
				 act[i] = 1;
			  	 break;

			    case MotionEvent.ACTION_POINTER_UP:
				 act[i] = 3;
			  	 break;
		    }

		    if(alone) break;

	        }
	   }

	   int count_ = event.getPointerCount();
	   if(count_ > 2) count_ = 2;
	    
	   // Pointer ids of 2 or more are sent as -1, even when that pointer fills one of the two
	   // slots.
	   if(pid[0] >= 2) pid[0] = -1;
	   if(pid[1] >= 2) pid[1] = -1;

	   nativeTouch(xx[0],yy[0],xx[1],yy[1],act[0],act[1],pid[0],pid[1],count_);
	   old_count = event.getPointerCount();
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    private static ReentrantLock locker = new ReentrantLock();   

    /**
     * The renderer callbacks above call these on the GL thread, while the public nativeKey is
     * called from the handler's thread.
     */
    private static native void nativeInit(int w, int h, String dir, String mydir, String country, int sound_supported);
    private static native void nativeInit2(int find_low_devices,int can_keep ,String dir, String mydir);
    private static native void nativeRender();
    private static native void nativeResize(int w, int h);
    private static native void nativeTouch(float x1,float y1,float x2,float y2,int act_1 ,int act_2,int pid1,int pid2,int count);
    public static native void nativeKey(String str);
    private static native void nativePushTexture(int[] pix,int w,int h);
    private static native void nativePushFont(int[] pix,int w,int h,int size);
    private static native void LoadAssetManager(AssetManager mgr);
    private static native void nativeOnlyEvent();
    private static native int nativeCheckTime();

}
