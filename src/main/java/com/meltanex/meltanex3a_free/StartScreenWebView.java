/*
 * Start screen that loads a localized HTML page into a full-screen WebView and lets the page drive
 * navigation through a bridge object named android. onCreate first rebuilds Settings.util1 and
 * reads the stored preferences into Settings, because the language read there selects the page and
 * later the locale applied before reading starts. The script can open the reading screen or the
 * main menu, query screen size and debug level, show debug-filtered toasts and play sounds through
 * SoundManager, which onCreate initializes here. Back shows an exit dialog instead of leaving.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Locale;

public class StartScreenWebView extends Activity {  
       
	 /**
	  * Public methods the page script calls as android.<method>(); most of them forward to the
	  * activity's own helpers.
	  */
	 private class JsInterface {   
		 public void onClickStartReading()
		 {
             Intent i = new Intent();
             // The locale is applied before the reading screen starts, so its resources resolve in
             // the stored language ("de", "es" or any other code).
             SetLocalLanguage(Settings.strUserLanguage);
             i.setClass(StartScreenWebView.this, TwoSeparateWebViewsActivity.class);
             StartScreenWebView.this.startActivity(i);
             overridePendingTransition(R.anim.incoming, R.anim.outgoing);
		 }
		 public void onClickSMenu()
		 {
	           Intent in = new Intent(StartScreenWebView.this, MainMenuWebView.class);
	           StartScreenWebView.this.startActivity(in);
	           overridePendingTransition(R.anim.incoming, R.anim.outgoing);
		 }      
		 /**
		  * Returns GetScreenSize(), which yields "small" for every display.
		  */
		 public String InitiateHtmlSite()
		 {
		    return GetScreenSize();
		 }
		 public void ShowMesageOfDebogCode (String strText, String strDebugCode)
		 {
			  ShowToastMessageDependingOnDebugCode (strText, strDebugCode);
		 }
		 public int GetDeviceScreenHeight()
		 {
		    return GetScreenHeight();
		 }
		 public int GetDeviceScreenWidth()
		 {
			return GetScreenWidth();		     
		 }
		 
		 public void playClickSound()
		 {
			 playSound2();
		 } 
		 
		 public int GetDebugLevel()
		 {
			 return Settings.intDebugLevel;
		 }
		 
		 /**
		  * Synchronized on the bridge instance, so overlapping script calls reach SoundManager one
		  * at a time.
		  */
		 public synchronized void playSwuppSound()
		 {
			 playSound1();
		 }     
		 
		 
     }     
	
	 int intVolume; //Phone volume
	    
	 /** Called when the activity is first created. */  
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        
        //this is done in order to go to full screen layout; 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.startpage_webview);
        
        
        // Settings.util1 is created here and used at once to load the preferences; the language
        // test further down depends on the values read.
        Settings.util1 = new Util();
        Settings.util1.ReadSettingsFromPreference(this);
       
         
        
        // The hardware volume keys then adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
 
        
        
   		// Create and Initialize the SoundManager
	       //Ensure only one Singleton instance and obtain a reference to it.
			SoundManager.getInstance(); 
			SoundManager.initSounds(this); //Needs the current context so we can access the right directory to load the sounds
			// SoundManager is initialized with this context before the page is loaded and can call
			// playClickSound or playSwuppSound.
			SoundManager.loadSounds();
 		   
			
       WebView mWebView1 = (WebView) findViewById(R.id.webview1);  
       mWebView1.getSettings().setAllowFileAccess(true);
       mWebView1.setWebChromeClient(new WebChromeClient());  
       mWebView1.setWebViewClient(new WebViewClient());  
       mWebView1.getSettings().setJavaScriptEnabled(true); 
       
       JsInterface jsInterface = new JsInterface();
       mWebView1.addJavascriptInterface(jsInterface, "android");
       
       // Picks the asset page by stored language: "de" gives German, "es" gives Spanish, and
       // anything else gives the default page.
       if (Settings.strUserLanguage.equals("de"))
       {
           mWebView1.loadUrl("file:///android_asset/www/StartScreen1CenterViaTable_german.html");
       }
       else if (Settings.strUserLanguage.equals("es"))
       {
           mWebView1.loadUrl("file:///android_asset/www/StartScreen1CenterViaTable_spanish.html");
       }
       else
       {   
           mWebView1.loadUrl("file:///android_asset/www/StartScreen1CenterViaTable.html");
       }        
      
    }
    
    
  

    
   
    
    
    /**
     * Overrides Back without calling super: Back asks whether to exit the app.
     */
    @Override  
    public void onBackPressed()  
    {  
       
      // Positive kills the process outright, which ends every activity of the app; negative
      // reopens the splash screen only when Settings.backToSplashScreen is set, and otherwise the
      // dialog just closes and this screen stays.
      OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {  
    	
        public void onClick(DialogInterface dialog, int which) {  
            switch (which){  
			case DialogInterface.BUTTON_POSITIVE:  
	           android.os.Process.killProcess(android.os.Process.myPid());  
			   break;  
			case DialogInterface.BUTTON_NEGATIVE:  
	            if (Settings.backToSplashScreen)
                {
				    Intent in = new Intent(StartScreenWebView.this, SplashScreenWebView.class);  
				    StartScreenWebView.this.startActivity(in); 
				    overridePendingTransition(R.anim.incoming, R.anim.outgoing);
                }
			    break;  
            }  
   
   
        }  
   
   
      };  
      // The message text is fixed; only the button labels come from string resources.
      new AlertDialog.Builder(this).setMessage("Exit?").setPositiveButton(R.string.strYes, dialogClickListener)
            .setNegativeButton(R.string.strNo, dialogClickListener).show();
    }  
   
   
    
    public void ShowToastMessage (String strMessage)
    {
  	   Toast.makeText(this,strMessage, Toast.LENGTH_SHORT).show();		   
    }
       
    
     
    
    /**
     * Reads the display metrics but returns "small" in every case.
     */
    public String GetScreenSize ()
    {
  	   int intHeight, intWidth;
  	   String strReturn="small";
  	   DisplayMetrics metrics = new DisplayMetrics();
  	   getWindowManager().getDefaultDisplay().getMetrics(metrics);
  	   intHeight = metrics.heightPixels;
  	   intWidth  = metrics.widthPixels;
  	   //currently just a dummy function
  	   return strReturn;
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
     * Width in pixels of the default display in its current orientation.
     */
    public int GetScreenWidth ()
    {
  	   int intHeight, intWidth;
  	   DisplayMetrics metrics = new DisplayMetrics();
  	   getWindowManager().getDefaultDisplay().getMetrics(metrics);
  	   intHeight = metrics.heightPixels;
  	   intWidth  = metrics.widthPixels;
  	   return intWidth;
    }   
       
    
    
 	/**
 	 * playSound1 and playSound2 both play SoundManager sound id 2 at volume 1.0f, so the bridge's
 	 * click and swupp calls sound alike.
 	 */
 	private void playSound1() {
 		//Plays the sound via SoundManager
 		SoundManager.playSound(2, 1.0f);
 	 }
 	
 	private void playSound2() {
 		//Plays the sound via SoundManager
 		SoundManager.playSound(2, 1.0f);
 	 }
 	
    /**
     * Copies the system stream's volume onto the music stream before playing the swupp resource;
     * FLAG_REMOVE_SOUND_AND_VIBRATE keeps that volume change from making a sound or vibration of
     * its own. The player releases itself when done.
     */
    private void playSound1_b() 
    {
         //Sets phone volume
           final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.swupp1leiser_wav);
           AudioManager i = ((AudioManager)getSystemService(Context.AUDIO_SERVICE));
           //get the current volume
           intVolume = i.getStreamVolume(AudioManager.STREAM_SYSTEM);
           i.setStreamVolume(AudioManager.STREAM_MUSIC, intVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
           
           //Play the sound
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
		    
 	/**
 	 * Silent when the system stream volume is 0; otherwise a new MediaPlayer plays the click and
 	 * releases itself on completion.
 	 */
 	private void playSound2_b() 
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
   
   
   
   
   /**
    * Shows the text when the debug level is above 3, so level 4 shows every message, or when
    * strDebugCode is in Util's debug code list; at level 3 or below only listed codes appear.
    */
   public void ShowToastMessageDependingOnDebugCode (String strText, String strDebugCode)
   {
	   if (Settings.intDebugLevel>3 || Settings.util1.isStringInDebugCodeList(strDebugCode))
	   {    
	        Toast.makeText(this,strText, Toast.LENGTH_LONG).show();
	   }
   }

   
   /**
    * Toasts the language code of the application context's current configuration, for example
    * "de".
    */
   private void ShowLocalVariable()
   {   
	   Context context = getApplicationContext();
	   String strLang;
	   strLang = context.getResources().getConfiguration().locale.getLanguage();   
	   Toast.makeText(this,strLang, Toast.LENGTH_LONG).show();          	     
   } 
   
   
   /**
    * Sets the JVM default locale and updates the base context's resource configuration, so later
    * resource lookups use strLocalLanguage, for example "es" for Spanish strings.
    */
   public void SetLocalLanguage(String strLocalLanguage)
   {   
    //German: de, English: en. Spanish: es  
    Locale locale = new Locale(strLocalLanguage); 
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources().updateConfiguration(config, 
      getResources().getDisplayMetrics());
   }
}
