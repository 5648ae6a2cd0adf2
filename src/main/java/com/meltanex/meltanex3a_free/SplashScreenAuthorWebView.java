/*
 * Shows a full-screen WebView with a local HTML page from the app assets and lets that page's
 * script call back into the activity through a bridge object named android. The script can ask for
 * the screen height in pixels and play a click sound, and Back opens the main menu screen.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class SplashScreenAuthorWebView extends Activity
{
	   protected int _splashTime = 100000;
	   private boolean isRunning = true;	   
	   /**
	    * Bridge whose public methods the page's JavaScript calls as
	    * android.GetDeviceScreenHeight() and android.playClickSound(); each one forwards to the
	    * activity method that does the work.
	    */
	   private class JsInterface {   
				 public int GetDeviceScreenHeight()
				 {
				    return GetScreenHeight();
				 }
				 public void playClickSound()
				 {
				    playSound1();
				 }     
				 
		   }     
	   
	   
   
		 int intVolume; //Phone volume
    
	   /** Called when the activity is first created. */

	   @Override

	   public void onCreate(Bundle savedInstanceState) 
	   {
	           super.onCreate(savedInstanceState);
	           requestWindowFeature(Window.FEATURE_NO_TITLE);
	           //this is done in order to go to full screen layout;
	           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

	                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	           
	           setContentView(R.layout.splash_webview_author);
	           
	           WebView mWebView1 = (WebView) findViewById(R.id.webview_author);
	           mWebView1.getSettings().setAllowFileAccess(true);
	           mWebView1.setWebChromeClient(new WebChromeClient());
			   mWebView1.setWebViewClient(new WebViewClient());
			   mWebView1.getSettings().setJavaScriptEnabled(true); 
	           
			   
			   JsInterface jsInterface = new JsInterface();
			   // Registered before loadUrl, so the object is there for the page loaded on the next
			   // line.
			   mWebView1.addJavascriptInterface(jsInterface, "android");
			   
			   
			   mWebView1.loadUrl("file:///android_asset/www/PictureAuthorCenterViaTable.html");  
	   } 

	   /**
	    * Back is overridden without calling super, so this activity is not finished; the main menu
	    * is started on top of it with the incoming/outgoing transition.
	    */
	   @Override
	   public void onBackPressed()
	   {
           Intent in = new Intent(this, MainMenuWebView.class);
           startActivity(in);
           overridePendingTransition(R.anim.incoming, R.anim.outgoing);
	   }
		   
	   public void onClickWebView( View sfNormal)
	   {
	   }	   
	   
	   
	   public void ShowToastMessage (String strMessage)
	   {
		   Toast.makeText(this,strMessage, Toast.LENGTH_SHORT).show();		   
	   }
	   
	   
	   
	   
	   /**
	    * Returns heightPixels of the default display's current metrics, so the value follows
	    * orientation: on a 480x800 screen it is 800 in portrait and 480 in landscape.
	    */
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
		 * Plays the click resource only when the system stream volume is above zero; each call
		 * creates its own MediaPlayer, and the completion listener releases exactly that player
		 * once playback ends.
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
