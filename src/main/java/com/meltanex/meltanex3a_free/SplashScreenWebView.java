/*
 * Shows a splash page from the app assets in a WebView for up to six seconds, then closes itself
 * and opens the start screen. A background thread waits on its own monitor, and a touch, a layout
 * click or the page's script calling android.SplashScreenEnd() wakes it early through notifyAll on
 * the same thread object. The volatile flag SplashScreenChangeActivityClicked is set by Back or by
 * the thread itself, and it keeps the start screen from being launched after the user has left.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class SplashScreenWebView extends Activity
{
	   protected int _splashTime = 6000; //The millisecond one wants the splash screen to stay
	   int intVolume;
	   private Thread splashTread;
	   private boolean isRunning = true;
	   /**
	    * Written on the UI thread by onBackPressed and read on the splash thread, so it is
	    * volatile to make that write visible there.
	    */
	   private volatile boolean SplashScreenChangeActivityClicked = false;
	   /**
	    * Methods the page script calls through the object named android; SplashScreenEnd ends the
	    * wait early in the same way a touch does.
	    */
	   private class JsInterface {   
		 public void SplashScreenEnd()
		 {
			 // notifyAll may only be called while holding the monitor that the splash thread waits
			 // on, which is splashTread itself.
			 synchronized(splashTread) 
	   	     { 
		    	    splashTread.notifyAll(); 
	         } 
          }
		 public int GetDeviceScreenHeight()
		 {
		    return GetScreenHeight();
		 }
		 public void playClickSound()
		 {
			 playSound1();
		 }     
	   }     
	   
	   /** Called when the activity is first created. */

	   @Override

	   public void onCreate(Bundle savedInstanceState) 
	   {

	           super.onCreate(savedInstanceState);
	           requestWindowFeature(Window.FEATURE_NO_TITLE);
	           //this is done in order to go to full screen layout;
	           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

	                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	           
	           setContentView(R.layout.splash_webview);
	           SplashScreenChangeActivityClicked = false;
	           
	           WebView mWebView1 = (WebView) findViewById(R.id.webview_splash_screen_1);
	           mWebView1.getSettings().setAllowFileAccess(true);
	           mWebView1.setWebChromeClient(new WebChromeClient());
			   mWebView1.setWebViewClient(new WebViewClient());
			   mWebView1.getSettings().setJavaScriptEnabled(true); 
	           
			   
			   JsInterface jsInterface = new JsInterface();
			   mWebView1.addJavascriptInterface(jsInterface, "android");
			   
			   
			   mWebView1.loadUrl("file:///android_asset/www/SplashScreen2CenterViaTable.html");  
			   
		   
		    final SplashScreenWebView activity = this;
	           splashTread = new Thread() 
	           { 
	 
	        @Override 
	 
	        public void run() 
	 
	        { 
	       
	       while (isRunning) 
	        
	       { 
	 
	       try { 
	 
	               // Inside the anonymous Thread, this is splashTread, so this wait pairs with the
	               // notifyAll calls that lock splashTread.
	               synchronized(this) 
	 
	              { 
	 
	               // Returns after _splashTime ms, after a notifyAll or through
	               // InterruptedException; every path reaches the finally block, which clears
	               // isRunning, so the loop body runs once.
	               wait(_splashTime); 
	 
	              } 
	 
	       } 
	 
	       catch(InterruptedException e) {} 
	 
	       finally 
	 
	       { 
	    	          	   
	    	   // finish() runs whether or not the start screen is launched, so the splash screen
	    	   // does not stay open after the thread ends.
	    	   finish(); 
	    	   // Skipped when Back was pressed, so leaving the splash screen does not reopen the
	    	   // start screen behind the user.
	    	   if (!SplashScreenChangeActivityClicked)
	    	   {   
	               Intent i = new Intent(); 
	    		   i.setClass(activity, StartScreenWebView.class); 
	               //Animation assigned to activity incoming.
	    		   overridePendingTransition(R.anim.upin, R.anim.upout);
	    		   SplashScreenChangeActivityClicked = true;
	    	       activity.startActivity(i); 
	    	       
	    	   }   

	       isRunning = false; 
	      
	       // Sets the interrupt status of this same thread, which does no more waiting because
	       // isRunning is now false.
	       interrupt(); 
	 
	       } 
	       } 
	       } 
	       }; 
	       splashTread.start(); 
	   } 

	   @Override
	   public void onBackPressed()
	   {
	   
	       SplashScreenChangeActivityClicked = true;
		   super.onBackPressed();
	   }
		   
	   public void onClickWebView( View sfNormal)
	   {

	   	    synchronized(splashTread) 
	   	    
	   	    { 
	     	
	   		    splashTread.notifyAll(); 
	   	    } 

	   }	   

	   
		/**
		 * Only ACTION_DOWN wakes the thread, so one tap ends the splash screen once; returning
		 * true consumes every touch event.
		 */
		@Override
	   	public boolean onTouchEvent(MotionEvent event) {
	   	            if (event.getAction() == MotionEvent.ACTION_DOWN) 
	   	            {
	   		              
	                  synchronized(splashTread) 
	   	            	    
	   	            	{ 
	   	              	
	   	          		    splashTread.notifyAll(); 
	   	            	} 
	                  
	   	            }
	   	            return true;
	   	 }
	   
	   
	   public void ShowToastMessage (String strMessage)
	   {
		   Toast.makeText(this,strMessage, Toast.LENGTH_SHORT).show();		   
	   }
	   
	   
	   
	   
	   public int GetScreenHeight ()
	   {
		   int intHeight, intWidth;
		   DisplayMetrics metrics = new DisplayMetrics();
		   getWindowManager().getDefaultDisplay().getMetrics(metrics);
		   intHeight = metrics.heightPixels;
		   intWidth  = metrics.widthPixels;
		   return intHeight;
	   }   
	   
	   
		
		/**
		 * Silent when the system stream volume is 0; otherwise a new MediaPlayer plays the click
		 * and releases itself when playback completes.
		 */
		private void playSound1() 
		    {
		         //Gets the phone volume
		           intVolume =  ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_SYSTEM);
	               //Only sounds if the volume is not turned off.
		           if(intVolume != 0){
		           //Plays sound
			           final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.click1_wav);
			           mp2.start();
		           //Release the resources from memory bank
			           mp2.setOnCompletionListener(new OnCompletionListener() 
			                                                {
	                                                             public void onCompletion(MediaPlayer mp) 
	                                                             {
	                                                                   mp2.release();
	                                                             }
	                                                         }
	                                               );
		            }
		    }	   
			 
		
	}
