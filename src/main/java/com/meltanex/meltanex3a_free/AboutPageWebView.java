/*
 * Shows a bundled HTML about page full screen in a WebView and lets that page drive the app
 * through a JavaScript bridge registered as "android". The page file is chosen from the stored
 * user language: German and Spanish have their own pages and every other language gets the English
 * one. Bridge calls from the page go through the private JsInterface, which forwards to this
 * activity's public methods. Those methods open other activities, a website or the store listing,
 * or read screen metrics. The back key starts the main menu activity instead of closing this one.
 */
package com.meltanex.meltanex3a_free;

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

public class AboutPageWebView extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		
		//hide title bar and status bar for this activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Comes after requestWindowFeature on purpose, because requesting a window feature once
        // content is set throws an AndroidRuntimeException.
        setContentView(R.layout.helppage_webview);
        
        //load HTML website for "about page"
        final WebView mWebView1 = (WebView) findViewById(R.id.webview1); 
        
        mWebView1.getSettings().setAllowFileAccess(true);
		mWebView1.setWebChromeClient(new WebChromeClient());
		// With a WebViewClient set, links the page follows load inside this WebView instead of
		// being handed to a browser app.
		mWebView1.setWebViewClient(new WebViewClient());
        mWebView1.getSettings().setJavaScriptEnabled(true);
        JsInterface jsInterface = new JsInterface();   
        
        // Hardware volume keys adjust the media stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Page scripts reach jsInterface as window.android, for example
        // window.android.openRatingWebpageInBrowser(); JavaScript must be enabled, as done above,
        // for such calls to run.
        mWebView1.addJavascriptInterface(jsInterface, "android");
        
        //pick the page matching the user language
        Settings.util1.ReadSettingsFromPreference(this);

    	// Only the exact codes "de" and "es" pick a translated page; anything else, such as "en"
    	// or "fr", falls through to the English page.
    	if(Settings.strUserLanguage.equals("de"))
    	{
    		mWebView1.loadUrl("file:///android_asset/www/AboutWebpage01_german.html");        	
    	}
    	else if(Settings.strUserLanguage.equals("es"))
    	{
    		mWebView1.loadUrl("file:///android_asset/www/AboutWebpage01_spanish.html");        	
    	}
    	else
    	{
    		mWebView1.loadUrl("file:///android_asset/www/AboutWebpage01.html");        	
    	}

	}
	
	/**
	 * super.onBackPressed() is not called, so this activity is not finished and stays on the back
	 * stack under the menu activity it starts.
	 */
	@Override
	public void onBackPressed() {
		//go back to main menu / new menu (webview html)
		Intent in = new Intent(AboutPageWebView.this, MainMenuWebView.class);   
	    startActivity(in);
	    overridePendingTransition(R.anim.incoming, R.anim.outgoing); 
	}
	
	/**
	 * Methods the page calls through the bridge; the two sound methods have empty bodies, so page
	 * calls to them do nothing.
	 */
	private class JsInterface
	{
		//Menu Buttons onClick actions
		public void onClickStartReading(){
			//start reading
			Intent in = new Intent(AboutPageWebView.this, TwoSeparateWebViewsActivity.class);   
		    startActivity(in);
		    overridePendingTransition(R.anim.incoming, R.anim.outgoing); 
	    }
		
		public void onClickSMenu(){
			//goto s-menu activity
			Intent in = new Intent(AboutPageWebView.this, MeltaNexActivity.class);   
		    startActivity(in);
		    overridePendingTransition(R.anim.incoming, R.anim.outgoing); 
	    }
		
		public void playClickSound(){
	    }
		
		public void playSwuppSound(){
	    }
		
		public String InitiateHtmlSite(){
			return GetScreenSize();
		}
		
		public void openMeltaNexWebpageInBrowser(){
			OpenMeltaNexPage();
		}
		
		public int GetDeviceScreenHeight(){
			return GetScreenHeight();
		}
		
		public void openRatingWebpageInBrowser(){
			OpenRatingPage();
		}
		
	}
	
	public void OpenMeltaNexPage()
    {
		Settings.util1.playClickSound(AboutPageWebView.this, false);
    	
    	// ACTION_VIEW on an http URI lets the system pick an app that handles web links, usually a
    	// browser.
    	Uri uriUrl = Uri.parse("http://reader-app.example/");
    	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
    	startActivity(launchBrowser);
    }
    
    public void OpenRatingPage()
    {
		Settings.util1.playClickSound(AboutPageWebView.this, false);

    	// A market: URI needs an installed store app to handle it; with none, startActivity throws
    	// ActivityNotFoundException and the tap does nothing.
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse("market://details?id=com.meltanex.meltanex3a_free"));
    	try { startActivity(intent); } catch (ActivityNotFoundException e) { }
    }
    
    public void ShowToastMessage(String strMessage)
    {
    	Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();

    }
    
    public String GetScreenSize()
    {
    	//always reports a small screen
    	String strScreenSize = "small";
    	
    	int width = 0, height = 0;
	 		    
	    DisplayMetrics metrics = new DisplayMetrics();
	    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    height = metrics.heightPixels;
	    width = metrics.widthPixels;

    	return strScreenSize;
    }
    
    public int GetScreenHeight()
    {
    	int width = 0, height = 0;
	 		    
	    DisplayMetrics metrics = new DisplayMetrics();
	    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

	    height = metrics.heightPixels;
	    width = metrics.widthPixels;
	    
	    // Height in raw pixels, not density-independent units, of the default display in its
	    // current orientation, so it trades places with the width when the device rotates.
	    return height;
    }

}
