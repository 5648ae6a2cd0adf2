/*
 * Shows a full-screen, language-specific WebView page listing other apps. The page's JavaScript
 * calls a bridge bound as "android". Its buttons open the reading screen, the menu activity, or a
 * store details page, where each store method plays a click and sends a market: view intent. Back
 * returns to the main menu. This screen loads no sounds of its own.
 */
package com.meltanex.meltanex3a_free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MoreBiliBooksWebView extends Activity {

	    @SuppressLint("SetJavaScriptEnabled")
	@Override
	    
	 public void onCreate(Bundle savedInstanceState) {
	        
	  super.onCreate(savedInstanceState);

		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		         WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.more_apps_webview);
	    
	    
	    // A local variable, since the view is used only during setup.
	    WebView mWebView1;
	    
	    mWebView1 = (WebView) findViewById(R.id.webview1);
		
		mWebView1.getSettings().setAllowFileAccess(true);
		
		
		// Notwendig, damit call to JavaScript Funktion in HTML aufgerufen werden kann
		mWebView1.setWebChromeClient(new WebChromeClient());
		// Keeps page navigation inside this WebView instead of passing links to another app.
		mWebView1.setWebViewClient(new WebViewClient());
		// Enable Javascript
		mWebView1.getSettings().setJavaScriptEnabled(true);
		
		// Bind JS Object    
	 	 JsInterface jsInterface = new JsInterface();
	 	 // Binds the bridge before any page loads, so scripts can reach "android" from the start.
	 	 mWebView1.addJavascriptInterface(jsInterface, "android");
	    
	    // 3 = STREAM_MUSIC
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	
	    
	    // laot unter anderem den aktuellen Lesemodus
	    Settings.util1.ReadSettingsFromPreference(this);
	    
		    	// Settings must be read first because this branch uses the stored language. "de"
		    	// and "es" pick their own page, and any other value picks the default page.
		    	if (Settings.strUserLanguage.equals("de"))
		    	{
		    		mWebView1.loadUrl("file:///android_asset/www/MoreAppsWebView_german.html"); 
		    	}
		    	else if (Settings.strUserLanguage.equals("es"))
		    	{
		    		mWebView1.loadUrl("file:///android_asset/www/MoreAppsWebView_spanish.html"); 
		    	}
		    	else
		    	{
		    		mWebView1.loadUrl("file:///android_asset/www/MoreAppsWebView.html"); 
		    	}

	  
	 }
	
	   @Override
	   public void onBackPressed() {
		   // Super is not called, so Back opens the main menu with the transition instead of
		   // finishing this activity.
		   Intent in = new Intent( MoreBiliBooksWebView.this ,MainMenuWebView.class ); 
			
			startActivity(in);
			
			overridePendingTransition(R.anim.incoming,R.anim.outgoing);
		
	   }

	   /**
	    * Shows a Toast message to the User.
	    * 
	    * @param strMessage
	    */
	   public void ShowToastMessage(final String strMessage)
	   {
		   // 0 = SHort (2 Sekunden)
		   Toast.makeText(MoreBiliBooksWebView.this,strMessage, Toast.LENGTH_SHORT).show();   
	   }
	   
	
	   /**
	    * Reads the display metrics but always returns "small".
	    */
	   public String GetScreenSize()
	   {
		   String strScreenSize;

		   
		  DisplayMetrics metrics = new DisplayMetrics();
		  getWindowManager().getDefaultDisplay().getMetrics(metrics);
		  int intHeight= metrics.heightPixels;
		  int intWidth = metrics.widthPixels;
		   
		   strScreenSize = "small";

		  return strScreenSize ;
	   }
	   
	   /**
	    * Returns the current display height in pixels, which depends on orientation.
	    */
	   public int GetScreenHeight()
	   {
		  int intHeight;

		  DisplayMetrics metrics = new DisplayMetrics();
		  getWindowManager().getDefaultDisplay().getMetrics(metrics);
		    	  
		  intHeight= metrics.heightPixels;
		  int intWidth = metrics.widthPixels;
		   
		  return intHeight;
	   }
	   
	
	
	   /**
	    * Each openMarket method hands off to the outer method of the same name, so the page never
	    * builds intents itself.
	    */
	   private class JsInterface 
	   {
		   
				public void onClickStartReading() {
					
					Intent in = new Intent(MoreBiliBooksWebView.this ,TwoSeparateWebViewsActivity.class );
					 
					startActivity(in);
					
					overridePendingTransition(R.anim.incoming,R.anim.outgoing);
				}
				
				public void onClickSMenu() {
					Intent in = new Intent(MoreBiliBooksWebView.this ,MeltaNexActivity.class);
					
					startActivity(in);
					
					overridePendingTransition(R.anim.incoming,R.anim.outgoing);
					
				}
				
				public void openMarketAppAliceEnglSpan() {
			          
			          openMarket_AppAliceEnglSpan();
			          
				}
				
				public void openMarketAppAliceEnglGerm() {
			          
			          openMarket_AppAliceEnglGerm();
			          
				}
				
				public void openMarketAppSH1() {
			          
			          openMarket_AppSH1();
			          
				}
				
				public void openMarketAppSH2() {
			          
			          openMarket_AppSH2();
			          
				}
				
				public void openMarketAppSH3() {
			          
			          openMarket_AppSH3();
			          
				}
				
				public void openMarketAppSH4() {
			          
			          openMarket_AppSH4();
			          
				}
				
				public void openMarketAppSH5() {
			          
			          openMarket_AppSH5();
			          
				}
				
				public void openMarketAppCantervilleGhost() {
			          
			          openMarket_AppCantervilleGhost();
			          
				}
				
				
				public String InitiateHtmlSite()
				{
					return GetScreenSize();
				}

				public int GetDeviceScreenHeight()
				   {
					   return GetScreenHeight();
				   }
				
				public void playClickSound()
				{
					// kein Sound auf dieser Seite
				}
				
				public void playSwuppSound()
				{
					// kein Sound auf dieser Seite
				}
						
	   }// JsInterface

	   
	   // The market: scheme opens the store app; with no app on the device to handle it, the tap
	   // does nothing.
	   private void startMarketActivity(Intent intent) {
		   try { startActivity(intent); } catch (ActivityNotFoundException e) { }
	   }

	   /**
	    * Each store method follows one pattern: play a click, then view the details page for one
	    * package id through startMarketActivity. A new app link only needs a new id and a matching
	    * bridge method.
	    */
	   public void openMarket_AppAliceEnglSpan() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex1a"));
                  startMarketActivity(intent);
           
          }
	   
	   public void openMarket_AppAliceEnglGerm() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex1b"));
                  startMarketActivity(intent);
           
          }

	   public void openMarket_AppSH1() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex2a"));
                  startMarketActivity(intent);
           
          }
	   
	   public void openMarket_AppSH2() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex4a"));
                  startMarketActivity(intent);
           
          }
	   
	   public void openMarket_AppSH3() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex5a"));
                  startMarketActivity(intent);
           
          }
	   
	   public void openMarket_AppSH4() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex6a"));
                  startMarketActivity(intent);
           
          }
	   
	   public void openMarket_AppSH5() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex7a"));
                  startMarketActivity(intent);
           
          }
	   
	   public void openMarket_AppCantervilleGhost() {
           Settings.util1.playClickSound(this, false);
        	   Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex3a"));
                  startMarketActivity(intent);
           
          }
	
}
