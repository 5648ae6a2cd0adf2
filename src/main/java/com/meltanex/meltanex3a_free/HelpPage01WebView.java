/*
 * Shows the help page in a full-screen WebView, choosing a German, Spanish or default HTML asset
 * from the stored user language. Script on the page reaches the JsInterface methods through the
 * object named android, to open the reading activity or another screen or to ask for screen data.
 * The back key starts either the reading activity or the main menu, depending on where Settings
 * records the help page was entered from.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class HelpPage01WebView extends Activity {
	
	
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

    	 // Must run before setContentView, because Android rejects window feature requests once
    	 // content is set.
    	 requestWindowFeature(Window.FEATURE_NO_TITLE); 
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  // full screen 
		 setContentView(R.layout.helppage_webview);
		 
		 // While this activity is in front, the volume keys change the music stream.
		 setVolumeControlStream(AudioManager.STREAM_MUSIC); // set the music volume
  
		 // Used without a null check, so the layout must contain webview1.
		 WebView mWebView1 = (WebView) this.findViewById(R.id.webview1);
		 
		 // Enable file access:
		 mWebView1.getSettings().setAllowFileAccess(true);
		 
		 // Setting a Chrome client (DialogBox etc):
		 mWebView1.setWebChromeClient(new WebChromeClient());
		 // A plain WebViewClient keeps link loads inside this WebView instead of handing them to
		 // another app.
		 mWebView1.setWebViewClient(new WebViewClient()); 
	

		 // set settings with JsInterface:
		 mWebView1.getSettings().setJavaScriptEnabled(true);  // to enable all javascript commands in html files
		 JsInterface jsInterface = new JsInterface();	   // enables to call java functions from Javascript functions
		 // Page script calls these methods by that name, e.g. android.onClickStartReading().
		 mWebView1.addJavascriptInterface(jsInterface, "android");  // enables to call java functions from Javascript functions
		 
		 
		// Loads the stored settings before the language check reads Settings.strUserLanguage.
		Settings.util1.ReadSettingsFromPreference(this);
		// Any language other than de or es falls back to the default page.
		if (Settings.strUserLanguage.equals("de")) {
			mWebView1.loadUrl("file:///android_asset/www/HelpWebpage01_german.html");
		} else {
			if (Settings.strUserLanguage.equals("es")) {
				mWebView1.loadUrl("file:///android_asset/www/HelpWebpage01_spanish.html");
			} else {
				mWebView1.loadUrl("file:///android_asset/www/HelpWebpage01.html");
			}
		}
		 
		 
    }


    

    
    // --------------------------------------------------------------------------------------------
 	// Class with Action Functions via button Onclick in the HTML File
 	// -------------------------------------------------------------------------------------------
 	private class JsInterface {
 		
  
 		public void onClickStartReading() {             

 			// Each navigation method starts a new activity with the incoming and outgoing
 			// animations; this help activity is not finished.
 			Intent in = new Intent(HelpPage01WebView.this, TwoSeparateWebViewsActivity.class);
 			startActivity(in);
 			overridePendingTransition(R.anim.incoming, R.anim.outgoing);
 		}
 		public void onClickSMenu() {             
 			Intent in = new Intent(HelpPage01WebView.this, MeltaNexActivity.class);
 			startActivity(in);
 			overridePendingTransition(R.anim.incoming, R.anim.outgoing);
 		}
 		
 		
		/**
		 * Both sound methods can be called from the page but have empty bodies.
		 */
		public void playClickSound() {
 			
 		}
 		
		public void playSwuppSound() {
 			
 		}
 		
 		public int GetDeviceScreenHeight() {
 			
 			return GetScreenHeight();
 			
 		}
 		
 		
 		public String InitiateHtmlSite() {

 			return GetScreenSize();

 		}
 		
 	}
    
    // -------------------------------------------------------------------------------------------------------
    // -------------------------------------------------------------------------------------------------------
	
  	@Override
  	public void	onBackPressed() { 
  		
  		// Replaces the default back behaviour: instead of finishing, it starts a new activity, and
  		// any value other than ReadingMode leads to the main menu.
  		if (Settings.strHelpPageEnteredFrom.equals("ReadingMode")) {
	  		Intent in = new Intent(HelpPage01WebView.this, TwoSeparateWebViewsActivity.class);
 			startActivity(in);
 			overridePendingTransition(R.anim.incoming, R.anim.outgoing);
  		} else {
  			Intent in = new Intent(HelpPage01WebView.this, MainMenuWebView.class);
 			startActivity(in);
 			overridePendingTransition(R.anim.incoming, R.anim.outgoing);
  		}
	}
	
    
 	// -------------------------------------------------------------------------------------------------------
 	// Show a toast message on the screen
 	// -------------------------------------------------------------------------------------------------------
 	public void ShowToastMessage(String strMessage) 
 	{
 		// Show alert toast message:
 		Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();
 	}
 	
 	
 	// -------------------------------------------------------------------------------------------------------
 	// Get the screen size from the current device/tablet (always "small")
 	// -------------------------------------------------------------------------------------------------------
 	public String GetScreenSize() 
 	{
 		
 		String strScreenSize = "small";
 		
 		DisplayMetrics dm = new DisplayMetrics();
 		getWindowManager().getDefaultDisplay().getMetrics(dm);
 		
 		int intHeight = dm.heightPixels;
 		int intWidth  = dm.widthPixels;
 		
 		return strScreenSize;
 		
 	}
 	
	
 	// -------------------------------------------------------------------------------------------------------
 	// Get the screen Height from the current device/tablet
 	// -------------------------------------------------------------------------------------------------------
 	public int GetScreenHeight() 
 	{
 		
 		// Height in pixels, read from the default display's metrics.
 		DisplayMetrics dm = new DisplayMetrics();
 		getWindowManager().getDefaultDisplay().getMetrics(dm);
 		
 		int intHeight = dm.heightPixels;
 		int intWidth  = dm.widthPixels;
 		
 		return intHeight;
 		
 	}




  
}
