/*
 * Shows two bundled asset pages, one per WebView, on a full-screen portrait screen. Both views get
 * a WebViewClient, so links load in place, and a WebChromeClient, so page alerts appear; the first
 * also allows file access and automatic image loading.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewTestActivity1 extends Activity {
	WebView mWebView1;
	WebView mWebView2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//******************************************************
		// Definitionen um eine immer im Vollbildmodus aktive App zu erzeugen (Titelleiste und Uhren verschwanden)
	    requestWindowFeature(Window.FEATURE_NO_TITLE); //Removes Title
	   	// The title and full-screen requests must come before setContentView below.
	   	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	   	                     WindowManager.LayoutParams.FLAG_FULLSCREEN);//Removes Notification Bar
    	//******************************************************    	
        
		   setContentView(R.layout.webviewtest1);
	        
	        //Diese z.B. Zeile sorgt dafuer dass es immer Portrait ist
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        
	        
			mWebView1 = (WebView) findViewById(R.id.webview1);
	        mWebView2 = (WebView) findViewById(R.id.webview2);
	        
	        mWebView1.setWebViewClient(new WebViewClient());
	        mWebView1.setWebChromeClient(new WebChromeClient());
	        mWebView2.setWebViewClient(new WebViewClient());
	        mWebView2.setWebChromeClient(new WebChromeClient());
	            
	        
	        // Settings are applied before loadUrl so they hold for the page's first load.
	        mWebView1.getSettings().setJavaScriptEnabled(true);
	        mWebView1.getSettings().setAllowFileAccess(true);
	        
	        mWebView1.getSettings().setLoadsImagesAutomatically(true);
	        
	        mWebView1.loadUrl("file:///android_asset/www/test1alert.htm");

	        mWebView2.getSettings().setJavaScriptEnabled(true);
	        // Only JavaScript is enabled here; the other settings of this view stay at the WebView
	        // defaults.
	        mWebView2.loadUrl("file:///android_asset/www/sample_page.html");

	}
}
