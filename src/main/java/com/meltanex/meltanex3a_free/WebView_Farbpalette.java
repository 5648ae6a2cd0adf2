/*
 * Shows a zoomable asset page in one full-screen WebView and hands its script an object named
 * "android", through which the page calls back into the app. The object's methods run against this
 * activity: two start another activity with a slide transition, two return values from the helper
 * methods, and two do nothing. Settings, clients and the object are all set up before the page is
 * loaded.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebView_Farbpalette extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//******************************************************
		// Definitionen um eine immer im Vollbildmodus aktive App zu erzeugen (Titelleiste und Uhren verschwanden)
	    requestWindowFeature(Window.FEATURE_NO_TITLE); //Removes Title
	   	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	   	                     WindowManager.LayoutParams.FLAG_FULLSCREEN);//Removes Notification Bar
    	//******************************************************    	
        
		   setContentView(R.layout.farbpalette_webview);
		   
			WebView mWebView1;
			mWebView1 = (WebView) findViewById(R.id.webview_farbpalette);
			mWebView1.getSettings().setAllowFileAccess(true);
			mWebView1.setWebChromeClient(new WebChromeClient());
			mWebView1.setWebViewClient(new WebViewClient());
		      
		    
		    mWebView1.getSettings().setJavaScriptEnabled(true);
			JsInterface jsInterface = new JsInterface();
			// The object is visible to script as window.android, e.g. android.onClickSMenu(); it
			// is added before loadUrl because an injected object only appears after the next page
			// load.
			mWebView1.addJavascriptInterface(jsInterface,"android");
		    
		    
		    // Turns on the WebView's built-in zoom mechanisms for the page.
		    mWebView1.getSettings().setBuiltInZoomControls(true);
		    mWebView1.loadUrl( "file:///android_asset/www/FarbpaletteWebpage.html");
		    
		    
	}
        
	////////////////////////////////////////////////////////////////////
	///////// Hilfsfunktion
	public void ShowToastMessage(String strMessage)
	{
		Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();  
	} 
	public String GetScreenSize()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = getWindowManager();
		wm.getDefaultDisplay().getMetrics(metrics);
		int intHeight = metrics.heightPixels;
		int intWidth = metrics.widthPixels;
		return "small";
	}
	/**
	 * Returns the default display's height in pixels as reported by DisplayMetrics; the page
	 * reaches it through GetDeviceScreenHeight.
	 */
	public int GetScreenHeight()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = getWindowManager();
		wm.getDefaultDisplay().getMetrics(metrics);
		int intHeight = metrics.heightPixels;
		int intWidth = metrics.widthPixels;
		return intHeight;
	}

	
	////////////////////////////////////////////////////////////////////
	///////// Interface zum JavaBereich
	 private class JsInterface 
	 {   
		    /**
		     * Empty bodies: page calls to the two sound methods return without doing anything.
		     */
		    public void playClickSound() {
	    }
		    public void playSwuppSound() {
	    }
	   
		    /**
		     * Both navigation calls start a new activity on top of this one and override its
		     * transition right after startActivity, the point where the override takes effect.
		     */
		    public void onClickStartReading() 
		    {
				// Aktivieren des Zuhoere Menues
				Intent in = new Intent(WebView_Farbpalette.this, TwoSeparateWebViewsActivity.class);
				startActivity(in); 
				overridePendingTransition(R.anim.incoming, R.anim.outgoing);
	    }
		   
		    public void onClickSMenu() 
		    {
				// Aktivieren des Hauptmenues
				Intent in = new Intent(WebView_Farbpalette.this, MeltaNexActivity.class);
				startActivity(in); 
				overridePendingTransition(R.anim.incoming, R.anim.outgoing);
	    }
		    
		    // Liefert der HTML Seite die Bildschirmgroesse
		    public String InitiateHtmlSite()
		    {
	    	return GetScreenSize();
		    }

		    public int GetDeviceScreenHeight()
		    {
	    	return GetScreenHeight();
		    }
		}

}
