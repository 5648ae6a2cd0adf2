package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Shows an animated splash image, sizes fonts on first use, loads sounds, then opens
 * StartScreenWebView after a timeout or a touch.
 */
public class SplashScreenActivity extends Activity
{
   /**
    * Upper bound in milliseconds for the wait in the splash thread; a touch or click can end the
    * wait earlier.
    */
   protected int _splashTime = 6000; //The millisecond one wants the splash screen to stay
   int intVolume;
   private Thread splashTread;
   private boolean isRunning = true;
   /**
    * Set once the next screen has been started or Back was pressed, so the splash thread never
    * starts StartScreenWebView a second time.
    */
   private volatile boolean SplashScreenChangeActivityClicked = false;

   /** Called when the activity is first created. */

   @Override

   public void onCreate(Bundle savedInstanceState) 
   {

           super.onCreate(savedInstanceState);
           requestWindowFeature(Window.FEATURE_NO_TITLE);
           //this is done in order to go to full screen layout;
           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
           
           // Settings.util1 must already exist here; this activity reads through it but does not
           // create it.
           Settings.util1.ReadSettingsFromPreference(this);
           
           
           setContentView(R.layout.splashscreen);
           SplashScreenChangeActivityClicked = false;
           
           getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.bluesplashscreen));
            
           // Determine the screen size of this device and store in class Settings
	       DisplayMetrics dm = new DisplayMetrics();
	       getWindowManager().getDefaultDisplay().getMetrics(dm);
	       // Stored globally so other screens can use the device size without measuring again.
	       Settings.intDeviceHeight=dm.heightPixels;
	       Settings.intDeviceWidth=dm.widthPixels;   
           
	       // Makes the hardware volume keys adjust the music stream while this screen is shown.
	       this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

	       
	               
           ImageView splashImageView = (ImageView) findViewById(R.id.SplashImageView);  
           splashImageView.setBackgroundResource(R.drawable.ani_gif1);  
           // The cast holds only while ani_gif1 is an animation-list drawable; any other drawable
           // type throws ClassCastException.
           final AnimationDrawable frameAnimation =  (AnimationDrawable) splashImageView.getBackground();
           
           // Must run before SetLocalLanguage, because on first use it fills
           // Settings.strUserLanguage from the system locale.
           SetMinMaxFontSize();
           SetLocalLanguage(Settings.strUserLanguage);
           
           // Create and Initialize the SoundManager
   	       //Ensure only one Singleton instance and obtain a reference to it.
   		   SoundManager.getInstance(); 
   		   // Needs the current context so the sounds can be loaded from the app resources.
   		   SoundManager.initSounds(this); //Needs the current context so we can access the right directory to load the sounds
   		   SoundManager.loadSounds();
   		   
   		   
           // The frame animation is started through post so that it begins only after the view is
           // attached and laid out.
           splashImageView.post(new Runnable() {
               @Override
               public void run() {
                   frameAnimation.start();  
               }
           });
           final SplashScreenActivity activity = this;
           splashTread = new Thread() 
           { 
 
        @Override 
 
        public void run() 
 
        { 
       
       // Loops once only: the finally block always sets isRunning to false.
       while (isRunning) 
        
       { 
 
       try { 
 
               // Locks on the thread object itself, which is the same monitor that onTouchEvent
               // and onClickWebView notify to end the wait early.
               synchronized(this) 
 
              { 
 
               // Returns after _splashTime ms, or earlier on notifyAll; both paths lead to the
               // finally block.
               wait(_splashTime); 
 
              } 
 
       } 
 
       catch(InterruptedException e) {} 
 
       finally 
 
       { 
    	          	   
    	   // Finishes the splash so that Back from the next screen does not return here.
    	   finish(); 
    	   if (!SplashScreenChangeActivityClicked)
    	   {   
               Intent i = new Intent(); 
    		   i.setClass(activity, StartScreenWebView.class); 
               //Animation assigned to activity incoming.
    		   overridePendingTransition(R.anim.upin, R.anim.upout);
    		   // Set before startActivity so that a later notify cannot launch the start screen
    		   // again.
    		   SplashScreenChangeActivityClicked = true;
    	       activity.startActivity(i); 
    	   }   

       isRunning = false; 
      
       // Interrupts only this thread itself; the loop has already been stopped by isRunning.
       interrupt(); 
 
       } 
       } 
       } 
       }; 
       splashTread.start(); 
   } 

   
   
   
   
   
   
   
   
   
   /**
    * Switches the default Locale and the resource configuration to the given language code, for
    * example "de", "es" or "en".
    */
   public void SetLocalLanguage(String strLocalLanguage)
   {   
    //German: de, English: en. Spanish: es  
    Locale locale = new Locale(strLocalLanguage); 
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    // Updates the configuration of the base context only; other contexts that are already running
    // keep their locale.
    getBaseContext().getResources().updateConfiguration(config, 
      getResources().getDisplayMetrics());
   }
   
   
   
   private void ShowLocalVariable()
   {   
	   Context context = getApplicationContext();
	   String strLang;
	   strLang = context.getResources().getConfiguration().locale.getLanguage();   
	   Toast.makeText(this,strLang, Toast.LENGTH_LONG).show();          	     
   } 
   
   
   /**
    * Runs only while strIsFirstAppUse is not "false". It picks font sizes from the longer screen
    * side in pixels and stores them. For example, 1280x720 gives a longer side of 1280, so max 32,
    * min 18 and start 20.
    */
   public void SetMinMaxFontSize ()
   {   
 	  int intHeight, intWidth, intBiggerInt, intInitialFontSize;
 	  String strIsFirstUse; 
 	  
 	  // Hier muss getestet werden, ob es das erste mal ist. Dazu findet 
 	  // ein testzugriff auf die Settings statt (Preferences ???)
 	  strIsFirstUse = Settings.strIsFirstAppUse;
 	  // A null value here would throw an exception, so ReadSettingsFromPreference must have filled
 	  // this field.
 	  if (! strIsFirstUse.equals("false")) 
 	  {
	 	  DisplayMetrics metrics = new DisplayMetrics();
	 	  getWindowManager().getDefaultDisplay().getMetrics(metrics);
		  intHeight = metrics.heightPixels;
		  intWidth  = metrics.widthPixels;
			 
		  //calculationof the maximum size of the display:
		  if (intHeight > intWidth) intBiggerInt = intHeight;
		       else intBiggerInt = intWidth;
		  // These values have to be tested !!!
		  if (intBiggerInt>1200)
		  {    // Must be checked if possible: 
			   // max font size should be 2.5 x min font size relation
		       Settings.intMaxFontSize=32;
			   Settings.intMinFontSize=18;
			   intInitialFontSize =  20;
		  }   
		  else if (intBiggerInt>1000)
		  {    // Must be checked if possible: 
			   // max font size should be 2.5 x min font size relation
			   Settings.intMaxFontSize=28;
			   Settings.intMinFontSize=14;
			   intInitialFontSize =  18;
		  }   
		  else if (intBiggerInt>800)
		  {    // Must be checked if possible: 
			   // max font size should be 2.5 x min font size relation
			   Settings.intMaxFontSize=26;
			   Settings.intMinFontSize=12;
			   intInitialFontSize =  18;
		  }  
		 else if (intBiggerInt>400)
			  {    // Must be checked if possible: 
				   // max font size should be 2.5 x min font size relation
				   Settings.intMaxFontSize=22;
				   Settings.intMinFontSize=12;
				   intInitialFontSize =  13;
			  }   
		 else 
		  {    // Must be checked if possible: 
			   // max font size should be 2.5 x min font size relation
			   Settings.intMaxFontSize=20;
			   Settings.intMinFontSize=10;
			   intInitialFontSize =  12;
		  }
      
		  
		  
		  Settings.util1.WriteSettingsPreferencesInt(this, "intMaxFontSize", Settings.intMaxFontSize);
		  Settings.util1.WriteSettingsPreferencesInt(this, "intMinFontSize", Settings.intMinFontSize);
		  Settings.intFontSize = intInitialFontSize;
		  // Stored so that the sizing and the language detection run only on the first launch.
		  Settings.util1.WriteSettingsPreferencesString(this, "strIsFirstAppUse", "false");
		  Settings.util1.WriteSettingsPreferencesInt(this, "intFontSize", intInitialFontSize);
 		  
		  Context context = getApplicationContext();
		  String strLang;
		  strLang = context.getResources().getConfiguration().locale.getLanguage();   
		  // Only German and Spanish are recognised; every other system language falls back to
		  // English.
		  if (strLang.equals("de")) Settings.strUserLanguage="de";
		  else if (strLang.equals("es")) Settings.strUserLanguage="es";
		  else Settings.strUserLanguage="en";
		  Settings.util1.WriteSettingsPreferencesString(this, "strUserLanguage", Settings.strUserLanguage);
		  
 	  }
   }
   
   
   
   @Override
   public void onBackPressed()
   {
   
       // Stops the pending splash thread from starting the next screen after the user has left.
       SplashScreenChangeActivityClicked = true;
	   super.onBackPressed();
   }
	   
   public void onClickWebView( View sfNormal)
   {

  	   Toast.makeText(this,"Webview clicked", Toast.LENGTH_SHORT).show();

  	   
   	    // Wakes the splash thread early; this needs the same monitor the thread waits on.
   	    synchronized(splashTread) 
   	    
   	    { 
     	
   		    splashTread.notifyAll(); 
   	    } 

   }	   

   
	@Override
   	public boolean onTouchEvent(MotionEvent event) {
   	            // Only the press starts the sound and the early exit, so a single gesture gives
   	            // one sound and not several.
   	            if (event.getAction() == MotionEvent.ACTION_DOWN) 
   	            {
   		              
   	            	SoundManager.playSound(2, 1.0f);
   	  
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
   
   
// Not used anymore; sounds are played via SoundManager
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
