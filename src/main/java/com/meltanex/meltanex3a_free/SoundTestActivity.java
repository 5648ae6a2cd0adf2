/*
 * Gives each layout button one way of playing a sound. Most buttons call a routine of
 * Settings.util1 with its own raw resource, one button plays through SoundManager, and one returns
 * to the start activity.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * One button for each way of playing a sound: the Util sound routines and SoundManager.
 */
public class SoundTestActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

		setContentView(R.layout.soundtest);

		// The order matters: initSounds creates the pool and the index map, which loadSounds then
		// fills and playSound reads. initSounds also releases a pool that another activity
		// created.
		SoundManager.getInstance();
		SoundManager.initSounds(this);
		SoundManager.loadSounds();
	}

	public void onClickSoundFromResId(View v) {
		Settings.util1.playSoundFromResId(this, R.raw.click1_ogg);
	}

	public void onClickSoundFromResIdVersion2(View v) {
		Settings.util1.playSoundFromResId_Version2(this, R.raw.swupp1_ogg);
	}

	public void onClickSoundFromResIdVersion3Soundpool(View v) {
		Settings.util1.playSoundFromResId_Version3_Soundpool(this, R.raw.click1_wav);
	}

	public void onClickFxKeyClick(View v) {
		Settings.util1.playFX_KEY_CLICK(this);
	}

	public void onClickToneGenerator1(View v) {
		Settings.util1.playToneGeneratorSound_1();
	}

	public void onClickToneGenerator2(View v) {
		Settings.util1.playToneGeneratorSound_2();
	}

	public void onClickStreamAlarm(View v) {
		Settings.util1.playSTREAM_ALARM(this);
	}

	public void onClickStreamNotification(View v) {
		Settings.util1.playSTREAM_NOTIFICATION(this);
	}

	// Index 2 ist der swupp-Klang beim Blaettern
	public void onClickSoundManager(View v) {
		// SoundPool loads in the background, so a click right after start may play nothing until
		// loading has finished.
		SoundManager.playSound(2, 1f);
	}

	public void onClickBackToStartActivity(View v) {
		// This activity is not finished here.
		Intent in = new Intent(this, MeltaNexActivity.class);
		startActivity(in);
	}
}
