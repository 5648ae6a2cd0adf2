package com.meltanex.meltanex3a_free;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays the short interface sounds through one SoundPool. Used statically: getInstance(),
 * initSounds(context), loadSounds(), then playSound(index, rate). Index 1 is the click, index 2
 * the swupp of a page turn.
 */
public class SoundManager {

	/**
	 * All state is static. The instance carries nothing, so getInstance only creates it.
	 */
	private static SoundManager _instance;
	private static SoundPool mSoundPool;
	private static HashMap<Integer, Integer> mSoundPoolMap;
	private static AudioManager mAudioManager;
	private static Context mContext;

	private SoundManager() {
	}

	public static synchronized SoundManager getInstance() {
		if (_instance == null) {
			_instance = new SoundManager();
		}
		return _instance;
	}

	// Each activity calls this in onCreate, so the pool of the previous one is released first.
	public static void initSounds(Context theContext) {
		if (mSoundPool != null) {
			mSoundPool.release();
		}
		mContext = theContext;
		// At most 4 sounds play at once on the system stream.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_SYSTEM, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * Must run after initSounds, or the map and pool are null. load is asynchronous, so a sound
	 * played before it finishes stays silent.
	 */
	public static void loadSounds() {
		mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.click1_wav, 1));
		mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.swupp1leiser_wav, 1));
	}

	// The volume follows the system stream, so nothing is heard while it is 0. A rate of 1.0 is
	// the normal speed.
	public static void playSound(int index, float rate) {
		float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
		// Example: volume 5 of a maximum of 7 gives about 0.71 for both channels.
		streamVolume = streamVolume / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		// An index other than 1 or 2 gets null from the map, and unboxing it throws
		// NullPointerException. Loop 0 plays the sound once.
		mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, rate);
	}
}
