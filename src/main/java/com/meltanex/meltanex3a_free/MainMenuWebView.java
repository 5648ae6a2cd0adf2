/*
 * Hosts the app's main menu as a full-screen WebView page and answers the page's button calls
 * through a JavaScript bridge. onCreate reads the stored settings, sets up the shared
 * SoundManager, derives font-size bounds from the screen size, and loads the page in the user's
 * language. An orientation listener reloads the page whenever the configuration orientation
 * differs from the value kept in Settings. The settings dialog works on a temporary copy of the
 * language. Its ready or cancel listener then either commits that copy, writes preferences and
 * reloads the page, or resets the copy.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Locale;

/**
 * The static Settings fields are shared with other activities and the settings dialog, so values
 * set here persist beyond this screen.
 */
public class MainMenuWebView extends Activity {

	/**
	 * Written only by playSound1 and holds the last system-stream volume it read.
	 */
	int intVolume;
	/**
	 * Created in onCreate and disabled in onDestroy, so onDestroy depends on onCreate having
	 * finished.
	 */
	OrientationEventListener myOrientationEventListener  ;
	int intOrientation = 1;
	
    WebView mWebView1;

	 @Override
	    
	 public void onCreate(Bundle savedInstanceState) {
	        
	  super.onCreate(savedInstanceState);

		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		         WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.mainmenu_webview);
	    
	    // laot unter anderem den aktuellen Lesemodus
	    Settings.util1.ReadSettingsFromPreference(this);
	    
	    // Seeds the orientation value the listener compares against, so a sensor event without a
	    // real configuration change does not reload the page.
	    Settings.intTempOrientation = getResources().getConfiguration().orientation;
	    
	    // 3 = STREAM_MUSIC
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
	    // The order matters: the instance must exist and the sounds must be loaded before
	    // playSound2 can use sound 2.
	    SoundManager.getInstance();
		SoundManager.initSounds(this);
		SoundManager.loadSounds();
	
		    	// Runs before LoadHtmlFile so the font-size bounds are already in Settings when
		    	// the page starts.
		    	SetMinMaxFontSize();
		    	
		    	LoadHtmlFile();
		    	
		    	// reload the HTML page whenever the screen orientation has changed
		    	myOrientationEventListener  
				   = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL){

		 			   @Override
		 			   public void onOrientationChanged(int orientation) {
		 				  // Sensor callbacks come often; the page is reloaded only when the
		 				  // configuration orientation has actually changed since the last reload.
		 				  if (Settings.intTempOrientation != getResources().getConfiguration().orientation )   {
		 					 Settings.intTempOrientation = getResources().getConfiguration().orientation;
		 					 LoadHtmlFile();
		 				  }
		 			   }};

		 			   myOrientationEventListener.enable();
	  
	 }// onCreate

	 /**
	  * Starts a fresh instance of this same activity on top of the current one.
	  */
	 private void ReloadActivity()
	 {
		 Intent in = new Intent(MainMenuWebView.this, MainMenuWebView.class);
			
		 startActivity(in);
	 }
	 
	 @Override
	    protected void onDestroy() {
	     super.onDestroy();

	     // Stops sensor callbacks so none calls LoadHtmlFile after the activity is gone.
	     myOrientationEventListener.disable();
	 }
	/**
	 * Picks max and min font sizes from the longer screen side in pixels, using strict thresholds.
	 * For example, 1280x800 gives 1280 > 1200, so 32/18; a longer side of exactly 900 fails > 900
	 * but passes > 800, so 26/12.
	 */
	public void SetMinMaxFontSize()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		  getWindowManager().getDefaultDisplay().getMetrics(metrics);
		  int intHeight= metrics.heightPixels;
		  int intWidth = metrics.widthPixels;
		  int intBiggerInt; // integer that is the highest of Height and Width
		  
		  
          if (intHeight > intWidth)
          {
        	  intBiggerInt = intHeight;
          }
          else
          {
        	  intBiggerInt = intWidth;
          }

if (intBiggerInt > 1200)
{
	Settings.intMaxFontSize = 32 ;
	Settings.intMinFontSize = 18 ;
}
else
if (intBiggerInt > 900)
{
	Settings.intMaxFontSize = 28  ;
	Settings.intMinFontSize = 14 ;
}
else
if (intBiggerInt > 800)
{
	Settings.intMaxFontSize = 26 ;
	Settings.intMinFontSize = 12 ;
}
else
if (intBiggerInt > 400)
{
	Settings.intMaxFontSize = 22 ;
	Settings.intMinFontSize = 12 ;
}
// 400 or smaller
else 
{
	Settings.intMaxFontSize = 20 ;
	Settings.intMinFontSize = 10 ;
	
  }
		
	}
	
	/**
	 * Called from onCreate, from the orientation listener and after a language change. Each call
	 * re-fetches the view, reattaches the clients and binds a new bridge under the name "android"
	 * before loading the page.
	 */
	public void LoadHtmlFile()
	{
		
		mWebView1 = (WebView) findViewById(R.id.webview1);
		
		mWebView1.getSettings().setAllowFileAccess(true);
		
		
		// Notwendig, damit call to JavaScript Funktion in HTML aufgerufen werden kann
		mWebView1.setWebChromeClient(new WebChromeClient());
		// A plain WebViewClient keeps navigation inside this WebView instead of handing links to
		// another app.
		mWebView1.setWebViewClient(new WebViewClient());
		// Enable Javascript
		mWebView1.getSettings().setJavaScriptEnabled(true);
		// With no cache, a reload after a rotation or language switch always reads the asset page
		// again.
		mWebView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// Bind JS Object    
	 	 JsInterface jsInterface = new JsInterface();
	 	 mWebView1.addJavascriptInterface(jsInterface, "android");
		
		// Strings compare exactly: "de" and "es" select their own page, and any other value falls
		// back to the default page. strUserLanguage must not be null here.
		if (Settings.strUserLanguage.equals("de"))
		{
			mWebView1.loadUrl("file:///android_asset/www/MainMenu_german.html"); 
		}
		else if (Settings.strUserLanguage.equals("es"))
		{
			mWebView1.loadUrl("file:///android_asset/www/MainMenu_spanish.html"); 
		}
		else
		{
			mWebView1.loadUrl("file:///android_asset/www/MainMenu.html"); 
		}
	}
	
	   /**
	    * Super is not called, so Back does not finish this activity; it opens the start screen
	    * with the custom transition instead.
	    */
	   @Override
	   public void onBackPressed() {
			Intent in = new Intent( MainMenuWebView.this ,StartScreenWebView.class ); 
				startActivity(in);
				
				overridePendingTransition(R.anim.incoming,R.anim.outgoing);
			
	   }

	   public void ShowToastMessage(final String strMessage)
	   {
		   // 0 = SHort (2 Sekunden)
		   Toast.makeText(MainMenuWebView.this,strMessage, Toast.LENGTH_SHORT).show();   
	   }
	   
       /**
        * zeigt eine Meldung an, wenn der Debug Level hoch genug ist oder der Debug Code in der Liste steht
        * 
        * @param strText
        * @param strDebugCode
        */
	   public void ShowToastMessageDependingOnDebugCode(final String strText, final String strDebugCode) 
		{
			
			// Debug level 4 or higher shows every message; at level 3 or lower, only codes found
			// in the debug list are shown.
			if ( Settings.intDebugLevel > 3 || Settings.util1.isStringInDebugCodeList(strDebugCode) ) 
			{

			// 1 = Long (3.5 Sekunden)
			Toast.makeText(this, strText, Toast.LENGTH_LONG).show();	
			
			}
			
		}
	   /**
	    * The display metrics are read, but the result is always the fixed string "small".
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
	    * Returns the current display height in pixels, which changes with orientation.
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
	    * Its methods are called from the page's JavaScript through the "android" name bound in
	    * LoadHtmlFile.
	    */
	   private class JsInterface 
	   {
		   
				public void onClickStartReading() {
					Intent i = new Intent();
					
					// Applies the stored language to the app locale before the reading screen
					// starts, so that screen uses it.
					SetLocalLanguage(Settings.strUserLanguage);
					i.setClass(MainMenuWebView.this, TwoSeparateWebViewsActivity.class );
					startActivity(i);
					
			  		 overridePendingTransition(R.anim.incoming,R.anim.outgoing);
				}
				
				public void onClickSettings() {
					
					// The dialog changes only the temporary language; the ready or cancel listener
					// later commits it or resets it.
					Settings.strUserLanguage_temp = Settings.strUserLanguage; // needed, in case the user chooses other lang and presses backbutton instead of ready
										
					openSettingsDialog();
				}
				
				public void onClickHelp() {
					// Tells the help page where it was opened from.
					Settings.strHelpPageEnteredFrom = "MainMenu";
					
					Intent in = new Intent( MainMenuWebView.this ,HelpPage01WebView.class);
					startActivity(in);
					
					overridePendingTransition(R.anim.incoming,R.anim.outgoing);
					
				}
				
			
				public void onClickInfosAboutThisApp() {
					
					
					Intent in = new Intent(MainMenuWebView.this ,AboutPageWebView.class );
					startActivity(in);
					
					overridePendingTransition(R.anim.incoming,R.anim.outgoing);
					
				}
				
				public void onClickMoreApps() {
					
					Intent in = new Intent(MainMenuWebView.this ,MoreBiliBooksWebView.class );
					startActivity(in);
					
					overridePendingTransition(R.anim.incoming,R.anim.outgoing);
				}
				
				public void onClickKorrekturLesen() {
					
					ShowToastMessage("Noch nicht programmiert!");
				}
				
				public void onClickSpecialFunctions() {
					
					Intent in = new Intent(MainMenuWebView.this ,MeltaNexActivity.class);
					 
					startActivity(in);
					
					overridePendingTransition(R.anim.incoming,R.anim.outgoing);
					
				}

				public void ShowMesageOfDebugCode(String strText,String strDebugCode)
				   {
						ShowToastMessageDependingOnDebugCode(strText, strDebugCode);
				   }
				
				  /**
				   * Returns the element at index 10 of the shared array.
				   */
				  public int getSentenceOnPage6()
				   {
					  return Settings.arraySentencesInPageNumbers[10];
				   }
				  
				  
				  
				public int getTestNr()
				{
					return Settings.intTestNr;
				}
				
				public String InitiateHtmlSite()
				{
					return GetScreenSize();
				}

				public String FirstHtmlPage()
				   {
				   	return Settings.arraySentencesInHtmlPagesFileNamesLanguage1[0];
				   	
				   }

				public int GetDeviceScreenHeight()
				   {
					   return GetScreenHeight();
				   }
				
				public void playClickSound()
				{
					
					playSound2();
				}
				
				/**
				 * Plays the same sound as playClickSound.
				 */
				public void playSwuppSound()
				{
					playSound2();
				}
				
				public int GetDebugLevel()
				{
					return Settings.intDebugLevel;
				}
				   public boolean isSecretButtonVisible() {
					  
					   // Visible if either the session flag or the permanent flag equals "yup";
					   // any other value, the empty string included, hides the button.
					   if (Settings.strSecretButtonActivated.equals("yup") || Settings.strSecretButtonActivatedPermanently.equals("yup") )
					   {
						   return true;
					   }
					   else{
						   return false;
					   }
				   }
				   
				   public boolean isSecretButtonKorrekturLesenVisible() {
						 
					 if (Settings.strSecretButtonKorrekturLesenActivated.equals("yup") || Settings.strSecretButtonKorrekturLesenActivatedPermanently.equals("yup") )
					 {
						 return true;
					 }
					 else{
						 return false;
					 }
					 
					   
				   }
				   
				   /**
				    * Sets only the session flag in Settings and writes nothing to preferences
				    * here.
				    */
				   public void setSecretButtonActivated() {
					  
					   Settings.strSecretButtonActivated = "yup";
				   }
				   
				   public void setSecretButtonKorrekturLesenActivated() {

					   Settings.strSecretButtonKorrekturLesenActivated = "yup";
				   }

				   public void loadActivitySplashScreenAuthorWebView()
				   {
					   Intent in = new Intent(MainMenuWebView.this, SplashScreenAuthorWebView.class);
					   startActivity(in);
					   
					   overridePendingTransition(R.anim.incoming,R.anim.outgoing);
				   }
				   
						
	   }// JsInterface

	   
	   /**
	    * When the system stream volume is 0, nothing is played. Otherwise a new MediaPlayer plays
	    * the click and releases itself when playback completes.
	    */
	   private void playSound1() {
		   
		   
           
           AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	               intVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);

	               if (intVolume == 0 ) // if device is on silent mode
	               {
	               }
	               else // if nto on silent mode)
	               {
	   		        MediaPlayer mp2 = MediaPlayer.create(MainMenuWebView.this, R.raw.click1_wav);
	   		        mp2.start();
	   		        mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	   		            public void onCompletion(MediaPlayer mp) {
	   		                mp2.release();
	   		            }
	   		        });

	               }
           
		   
	           }
	   private void playSound2() {
		   
		   // Needs the sounds loaded in onCreate to be playable.
		   SoundManager.playSound(2, 1);
	           
	   }
	   
	   private class OnReadyListener implements Settings1Dialog.SettingsReadyListener {

		   
		   /**
		    * Clears all marks when asked. Turning multi-marking off also clears the list if it
		    * holds more than one entry; for example, a list of two marks is emptied, and a list of
		    * one is kept. strTextSize must parse as an integer, or parseInt throws before anything
		    * is saved.
		    */
		   public void ready( String strFontFamily, String strTextSize, String strMode, boolean boolClearMarkedSentences, boolean boolMultiSentencesMarking )  {
			  
			  if (boolClearMarkedSentences == true )
			  {
		           Settings.strMarkedSentencesArrayString = "";
			  }
			  
			    // Turning off multi-sentence marking clears any earlier list that already holds
			    // more than one entry.
			    if ( boolMultiSentencesMarking == false ) // if we want to make single-sentence marking
			    {
			    // then we need to clear the marked sentences list, if more than one is marked
			    	if (Settings.util1.hasStrMarkedSentencesArrayStringMoreThanOneEntries()==true)
			    	{
					    Settings.strMarkedSentencesArrayString = "";  // reset the marking
			    	}
				
					Settings.boolMultiSentencesMarking = boolMultiSentencesMarking;
			    }
			    else // if not in multi-sent-marking
			    {
			    	Settings.boolMultiSentencesMarking = boolMultiSentencesMarking;
			    }
			  
			  Settings.intFontSize = Integer.parseInt(strTextSize);
		      Settings.strMode = strMode;
			  Settings.strFontFamily = strFontFamily ;
			  WriteSettingsPreferences();
			  
			   // If the dialog left a different temporary language, it is committed, saved a
			   // second time, applied as the locale, and the page is reloaded in that language.
			   if (!Settings.strUserLanguage.equals(Settings.strUserLanguage_temp)) {
				   
				   Settings.strUserLanguage = Settings.strUserLanguage_temp;
					
					 WriteSettingsPreferences();
					
					SetLocalLanguage(Settings.strUserLanguage_temp);
					LoadHtmlFile(); // refresh 
					 
			   }
			   else
			   {
				   Settings.strUserLanguage_temp = Settings.strUserLanguage;
			   }

		   }

		 }// onReady
	   
		 private class OnCancelListener implements Settings1Dialog.SettingsCancelListener {			 
			 
			 public void ready() {
		    	  
		    	  // Throws away any language picked in the dialog.
		    	  Settings.strUserLanguage_temp = Settings.strUserLanguage;
		    	  
		    	  Toast.makeText(MainMenuWebView.this, "Canceled", Toast.LENGTH_SHORT).show();

		 			}

		 		}// onCancel
	   
	   
	   private void openSettingsDialog() {
		 
			      // Applies the current language before the dialog is built so its texts use that
			      // locale.
			      SetLocalLanguage(Settings.strUserLanguage);
			 		 
				  Settings1Dialog dialogSettings = new Settings1Dialog(this,
							Settings.strFontFamily, String.valueOf(Settings.intFontSize), Settings.strMode,
							new OnReadyListener(), new OnCancelListener());
				 
			  	dialogSettings.show();
			  	
			  	//Set the webview clicked attribute to false again, because menu is opening in htm file too
			    mWebView1.loadUrl("javascript: clicked = false; ");
		 
	} // openSettingsDialog
	   
	   /**
	    * Sets the shared language, the JVM default Locale and the base context's resource
	    * configuration, so resources loaded later follow the chosen language.
	    */
	   private void SetLocalLanguage(String strLocalLanguage)
	   {
		   Settings.strUserLanguage = strLocalLanguage;
		   
		   Locale locale = new Locale(strLocalLanguage); 
		   Locale.setDefault(locale);
		   
		   Configuration config = new Configuration();
		   config.locale = locale;
		   getBaseContext().getResources().updateConfiguration(config, 
		     null);
		 }
	   public void WriteSettingsPreferences() {
			
			Settings.util1.WriteSettingsToPreference(this);
		}
}
