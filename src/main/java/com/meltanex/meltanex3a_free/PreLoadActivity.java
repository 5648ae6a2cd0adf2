/*
 * Shows a full-screen animated splash screen while it sets font-size bounds from the screen size,
 * reads saved preferences and loads sounds, then opens TwoSeparateWebViewsActivity. A background
 * thread waits up to _splashTime milliseconds on its own monitor, and a touch or onClickWebView
 * notifies that monitor to end the wait early. Pressing back sets the shared volatile flag, so the
 * thread still finishes this activity but does not start the next one.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class PreLoadActivity extends Activity {
	
	/**
	 * Wait timeout in milliseconds for the splash thread; 3000 gives a splash of at most three
	 * seconds.
	 */
	protected int _splashTime = 3000;
	private Thread splashTread;
	private boolean isRunning = true;
	/**
	 * Written on the UI thread and read on the splash thread, so it is volatile; once true, no
	 * further activity start happens.
	 */
	private volatile boolean SplashScreenChangeActivityClicked = false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splashscreen);
		
		// let's reset this with each start
		SplashScreenChangeActivityClicked = false;
		
	    getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.bluesplashscreen));
	    
	    // we assign the image to imageview and animate it!
	    ImageView splashImageView = (ImageView) findViewById(R.id.SplashImageView);
	    splashImageView.setBackgroundResource(R.drawable.ani_gif1);
	 
	    // Get the background, which has been compiled to an AnimationDrawable object.
	    AnimationDrawable frameAnimation = (AnimationDrawable) splashImageView.getBackground();
	    
        // volume key should control sound during pre-loading
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
	    // minor initialization task1
		SetMinMaxFontSize();

		// minor task2
	    Settings.util1.ReadSettingsFromPreference(this);
		
	    // minor task3 sound
		SoundManager.getInstance();
	    SoundManager.initSounds(this);
	    SoundManager.loadSounds();		
	 
	    // Start the animation once the view has been laid out.
	    splashImageView.post(new Runnable() {

	        public void run() {

	            // Posting runs this after the view is attached and laid out, so the animation
	            // starts on a visible view.
	            frameAnimation.start();
	        }
	    });	    
	    
	    final PreLoadActivity activity = this;
        // thread for displaying the SplashScreen
        splashTread = new Thread() {
            @Override
            public void run() {
                // The finally block always sets isRunning to false, so this loop body runs only
                // once.
                while (isRunning) {
                    try {
                    	// wait for the splash time, or until a touch wakes the thread
                    	synchronized(this){
                    	    // The monitor is the thread object itself, which is the same object
                    	    // onTouchEvent and onClickWebView lock as splashTread; the wait ends
                    	    // on timeout, on notifyAll or on interrupt.
                    	    this.wait(_splashTime);
                    	}
                    } catch(InterruptedException e) {
                    	
                    } finally {
                        // Reached after a timeout, a wake-up or an ignored InterruptedException
                        // alike, so the splash always closes.
                        finish();
            			if (!SplashScreenChangeActivityClicked) {
            				Intent i = new Intent();
            				i.setClass(activity, TwoSeparateWebViewsActivity.class);
            				overridePendingTransition(R.anim.upin, R.anim.upout);
            				SplashScreenChangeActivityClicked = true;	
            				startActivity(i);                        	
            			}                        
                        isRunning = false;
                        // Only sets this thread's own interrupt flag; the loop already ends
                        // because isRunning is false.
                        interrupt();
                    }
                }
            }
        };
        splashTread.start();
	}
	
	public void SetMinMaxFontSize(){
	    DisplayMetrics displaymetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    int intHeight = displaymetrics.heightPixels;
	    int intWidth = displaymetrics.widthPixels;
	    
	    int intBiggerInt;
	    if (intHeight > intWidth) {
	    	intBiggerInt = intHeight;
	    } else {
		    intBiggerInt = intWidth;
	    }
	            	    
	    // Uses the longer screen side; for example, 1080x1920 gives 1920, above 1200, so 32/18,
	    // while 480x800 gives 800, which is not above 800 but is above 400, so 22/12.
	    if (intBiggerInt > 1200)
		{
		    Settings.intMaxFontSize = 32;
		    Settings.intMinFontSize = 18;			
		}  else {
			if (intBiggerInt > 1000)
			{
			    Settings.intMaxFontSize = 28;
			    Settings.intMinFontSize = 14;			
			}  else {
				if (intBiggerInt > 800)
				{
			    	Settings.intMaxFontSize = 26;
			    	Settings.intMinFontSize = 12;
				} else {
					if (intBiggerInt > 400)
					{
				    	Settings.intMaxFontSize = 22;
				    	Settings.intMinFontSize = 12;
					} else {
				    	Settings.intMaxFontSize = 20;
				    	Settings.intMinFontSize = 10;
					}
				}
			}
	    }    
	}	
	
	@Override
	public void onBackPressed() {
		// Marks the transition as handled so the splash thread does not launch the next activity
		// after the user leaves.
		SplashScreenChangeActivityClicked = true;
		super.onBackPressed();
	}	
    
	public void onClickWebView(View sfNormal) {
		Toast.makeText(this, "Webview clicked", Toast.LENGTH_SHORT).show();
		// notifyAll must hold splashTread's monitor, or it throws IllegalMonitorStateException.
		synchronized(splashTread){
    	    splashTread.notifyAll();
		}
	}

	@Override 
    public boolean onTouchEvent(MotionEvent event) { 
        // Only the press-down acts, so each touch plays one sound and wakes the thread once;
        // returning true consumes every event.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
        new Util();
		SoundManager.playSound(2, 1.0F);
			
		synchronized(splashTread){
    	    splashTread.notifyAll();
		}
		
        }
        return true;
    }
	
	public void ShowToastMessage(String strMessage){
		Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();			
	}		
	
	public int GetScreenHeight(){
	    DisplayMetrics displaymetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    int intHeight = displaymetrics.heightPixels;
	    int intWidth = displaymetrics.widthPixels;
		 
	    // Returns heightPixels as reported for the current orientation.
	    return intHeight;
	}	
	
	int intVolume;
	private void playSound1(){
		    
	    AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
	    intVolume = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
	    // Plays the click only when the system stream volume is nonzero; each call creates its own
	    // MediaPlayer and releases it when playback completes.
	    if (intVolume != 0) {
	    
	    final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.click1_wav);
	    mp2.start();
	    mp2.setOnCompletionListener(new OnCompletionListener() {
	        public void onCompletion(MediaPlayer mp) {
	            mp2.release();
	    
	        }
	    });	    	
	    
	    }
		
	}
}
