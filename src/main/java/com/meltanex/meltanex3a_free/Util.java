/*
 * Plays short sounds, saves and restores the shared static Settings fields in the "Preferences1"
 * shared preferences, edits the comma-separated marked-sentence and bookmark strings held in
 * Settings, and turns sentence numbers into page, chapter, HTML-file and percentage values for the
 * reader's status bar. The sound methods keep at most one MediaPlayer, SoundPool and ToneGenerator
 * in fields and release the old one before making a new one; the one-shot players release
 * themselves when they finish. ReadSettingsFromPreference fills Settings, and
 * WriteSettingsToPreference stores it again, including the marked and bookmark strings that the
 * list methods change. The sentence lookups expect each Settings boundary array to hold
 * first-sentence numbers in ascending order.
 */
package com.meltanex.meltanex3a_free;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.media.ToneGenerator;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no static state of its own: each instance owns its three sound fields, and every other
 * method reads or writes the static Settings fields.
 */
public class Util {


    /**
     * Owned by playSoundFromResId_Version2, which replaces it on each call; playSoundFromResId
     * only resets it.
     */
    protected MediaPlayer _mediaPlayer;
    /**
     * Created anew by each call of playSoundFromResId_Version3_Soundpool after the previous pool
     * is released.
     */
    protected SoundPool _soundPool;
    /**
     * Shared by both tone methods, so calling either one releases the generator made by the last
     * call to either.
     */
    protected ToneGenerator _toneGenerator;
	   /**
	    * Releases whichever player it is attached to once that player reaches the end of its
	    * sound.
	    */
	   private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
		   @Override
		   public void onCompletion(MediaPlayer mp) {
			        mp.release();
		   }
	   };
		
		
		
		//=========================================================================================================
		public void playSound1(Context context) { 
				
				//Get current volume
				AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				// The system stream volume is used only as a mute check and does not set how loud
				// the sound plays.
				int intVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);

				//If volume is 0, don't play anything 
				if (intVolume != 0) {
					  
			     // Each call makes its own player, so calls that come quickly play over each other
			     // instead of cutting each other off.
			     MediaPlayer mp2 = MediaPlayer.create(context, R.raw.swupp1_ogg);
			     mp2.start();
	    		 // The anonymous listener captures mp2, so each player frees itself when its own
	    		 // playback ends.
	    		 mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	    			 public void onCompletion(MediaPlayer mp) {
	    				        mp2.release();
	    				      }
	    		               });
				}
		}  

		//=========================================================================================================
		public void playSoundFromResId(Context context, int intResId) { 
		
			//Get current volume
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			int intVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);

			//If volume is 0, don't play anything 
			if (intVolume != 0) {
				// Reset stops the shared Version2 player and returns it to its idle state, so a
				// sound started by Version2 does not overlap this one.
				if (_mediaPlayer != null) {
				    _mediaPlayer.reset();
				}
					  
			     MediaPlayer mp2 = MediaPlayer.create(context, intResId);
			     // MediaPlayer.create returns null when the resource cannot be opened, and then
			     // nothing is played.
			     if (mp2 != null) {
			    	 mp2.start();
	        		 mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	        			 public void onCompletion(MediaPlayer mp) {
	        				mp2.release();
	        			}
					});
				}
			}
			
			
		}

		//=========================================================================================================

		public void playSoundFromResId_Version2(Context context, int intResId) { 
			
			if (_mediaPlayer != null) {
			    _mediaPlayer.release();
			}
			// Each call releases the previous player and then replaces it, so only one sound from
			// this method plays at a time.
			_mediaPlayer = MediaPlayer.create(context, intResId);
			// When create fails the field stays null, so the next call skips the release step.
			if (_mediaPlayer != null) {
			    _mediaPlayer.start();
			}
			
			
		}


		//=========================================================================================================

		public void playSoundFromResId_Version3_Soundpool(Context context, int intResId) { 
			
			AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			// The value is final so the load listener below can capture it.
			final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
			// Each call releases the previous pool and makes a new one, which plays the sound once
			// it has finished loading.
			if (_soundPool != null) {
			    _soundPool.release();
			}
			// Up to 10 streams can play at once on the notification stream; a source quality of 0
			// is the usual default.
			_soundPool = new SoundPool(10, AudioManager.STREAM_NOTIFICATION, 0);
			// Loading is asynchronous, so the sound can only be played from this callback once the
			// pool reports the sample is ready.
			_soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				public void onLoadComplete(SoundPool soundPool, int sound, int status) {
					// Priority 1, loop 0 (play once, no repeat), rate 1f (normal speed).
					soundPool.play(sound, maxVolume, maxVolume, 1, 0, 1f);
				}
			});
			
			// The listener is registered before load is called so that the load-complete callback
			// is not missed.
			_soundPool.load(context, intResId, 1);
			
			
		}

		//=========================================================================================================

			public void playFX_KEY_CLICK(Context context) { 
				
				//Get current volume
				AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				int intVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);

				// Plays the key-click effect only when the system stream is not muted, passing the
				// stream volume index as the effect volume.
				if (intVolume != 0) {
					  
			      AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				  am.playSoundEffect(AudioManager.FX_KEY_CLICK, (float) intVolume);
				}
				
				
			}

			
		//=========================================================================================================
		 public void playToneGeneratorSound_1(){
			    // The ToneGenerator is created at volume 100. The previous one is released first.
			    if (_toneGenerator != null) {
			        _toneGenerator.release();
			    }
			    _toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
			    _toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
		 }
		 //=========================================================================================================
		 public void playToneGeneratorSound_2(){
			    // Same as playToneGeneratorSound_1 except for the tone, TONE_PROP_BEEP2.
			    if (_toneGenerator != null) {
			        _toneGenerator.release();
			    }
			    _toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
			    _toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2);
		 }
		 //=========================================================================================================
			public void playSTREAM_ALARM(Context context) { 
				
				AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				// A fixed volume of 0.1; playSTREAM_NOTIFICATION uses 0.9 instead.
				float vol = (float) 0.1;
				am.playSoundEffect(AudioManager.STREAM_ALARM, vol);
				
				
			}
		 //=========================================================================================================
			public void playSTREAM_NOTIFICATION(Context context) { 
				
				AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				float vol = (float) 0.9;
				am.playSoundEffect(AudioManager.STREAM_NOTIFICATION, vol);
				
				
			}
			//=========================================================================================================

		public void playClickSound(Context context, boolean ShowVolumeMessageToast) { 
	
			
			
			//Get current volume
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			int intVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
			
			// The toast shows the raw volume index, for example "STREAM_SYSTEM volume: 5", and is
			// shown even when the volume is 0 and no sound follows.
			if (ShowVolumeMessageToast == true) {
				Toast.makeText(context, "STREAM_SYSTEM volume: "+String.valueOf(intVolume), Toast.LENGTH_SHORT).show();
			}

			//If volume is 0, don't play anything 
			if (intVolume != 0) {
				  
		     // Same one-shot pattern as playSound1, using the click sound resource.
		     MediaPlayer mp2 = MediaPlayer.create(context, R.raw.click1_ogg);
		     mp2.start();
    		 mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    			 public void onCompletion(MediaPlayer mp) {
    				        mp2.release();
    				      }
    		               });
			}

	    }		

		//=========================================================================================================
		public void DeletePreferenceFile() {
			// This is a fixed absolute path to the Preferences1.xml of this package.
			File MyFile = new File("/data/data/com.meltanex.meltanex3a_free/shared_prefs/Preferences1.xml");
			// The boolean result of delete is ignored, so a missing file causes no error.
			MyFile.delete();
		}

		//=========================================================================================================
		
		public String[] GetStatusBarText3_Version1(String strSatzNr) {
			// Slot 0 gets the book title and slot 2 the page text; slot 1 receives
			// strProzentAnzeige, which this method leaves empty, while Version2 puts the page text
			// in slot 1 and the percentage in slot 2.
			String[] arrayReturn = {"", "", ""};
			String strStatusmeldung = "";
			String strProzentAnzeige = "";

			// A strSatzNr that is not a number throws NumberFormatException, which is caught; the
			// status text then stays empty but the title is still filled in.
			try { 
				// The text is only built at debug level 0; setDebugLevel sets levels 1 to 5, and
				// at those levels the status text stays empty.
				if (Settings.intDebugLevel < 1) {
					int intSatzNr = Integer.parseInt(strSatzNr);
					// Values over 300 gain 2 and values over 100 gain 1. The last branch applies only
					// to values of 100 or less that are within 10 of intSentencesAmount.
					if (intSatzNr > 300) {
						// For example "350" becomes 352 and "150" becomes 151 before the
						// percentage is computed.
						intSatzNr = intSatzNr + 2;
					} else if (intSatzNr > 100) {
						intSatzNr = intSatzNr + 1;
					} else if (intSatzNr > Settings.intSentencesAmount - 10) {
						intSatzNr = intSatzNr + 4;
					} 
					if (strSatzNr.equals("2")) {
						
					}
					
					// The page shown is the original string, not the adjusted number, so only the
					// percentage reflects the offsets above.
					strStatusmeldung = "Page "+strSatzNr+"/"+String.valueOf(Settings.intPagesAmount);
					// Worked case: intPagesAmount 200 and "150" give 151, then 100.0 / 200 * 151 =
					// 75.5, and the text is "Page 150/200  (75.5%)".
					double dblProzent = (100.0 / Settings.intPagesAmount) * intSatzNr;
					// Rounds to one decimal place: the value is scaled by 10, rounded to a whole
					// number and divided back.
					double dblProzent_rounded = Double.valueOf(Math.round(dblProzent * 10) / 10.0);
					// Numbers "0" and "1" always show 0.0% whatever the arithmetic gives.
					if (strSatzNr.equals("1") || strSatzNr.equals("0")) {
						dblProzent_rounded = Double.valueOf(0);
					}
					
					if (dblProzent_rounded > 100) {
						dblProzent_rounded = Double.valueOf(100);
					}

					// Once values above 100 are clamped, only results of -1 or below, which come
					// from negative input, leave the percentage off.
					if (dblProzent_rounded > -1 && dblProzent_rounded < 100.1) { 
						strStatusmeldung = strStatusmeldung + "  ("+Double.toString(dblProzent_rounded)+"%)";
					}
				}
		} catch (Exception ex) { }
		arrayReturn[0] = Settings.strBookTitelLanguage1;
		arrayReturn[1] = strProzentAnzeige;
		arrayReturn[2] = strStatusmeldung;


		
		return arrayReturn;
	}

	//=========================================================================================================
	public String[] GetStatusBarText3_Version2(String strSatzNr) {
		// Slot 0 gets the title, slot 1 "Page n/total" and slot 2 the percentage in brackets.
		String[] arrayReturn = {"", "", ""};
		String strStatusmeldung = "";
		String strProzentAnzeige = "";
		String strPageNr = "";

		try { 
				// A parse failure jumps to the catch before either text is set, so both stay empty
				// while the title is still filled.
				int intSatzNr = Integer.parseInt(strSatzNr);
				if (strSatzNr.equals("2")) {
					
				}
				
				// getPageNrFromSentenceNr gives a zero-based index, so 1 is added for display;
				// with page starts {0,40,80}, sentence 45 shows as "Page 2".
				strPageNr = String.valueOf(getPageNrFromSentenceNr(Integer.parseInt(strSatzNr))+1);
				strStatusmeldung = "Page "+strPageNr+"/"+String.valueOf(Settings.intPagesAmount);

				// Unlike Version1, the percentage is based on the sentence count, through
				// getProzentForSentenceNr.
				strProzentAnzeige = getProzentForSentenceNr(intSatzNr);
					
			
		} catch (Exception ex) { }
		arrayReturn[0] = Settings.strBookTitelLanguage1;
		arrayReturn[1] = strStatusmeldung;
		arrayReturn[2] = strProzentAnzeige;


		return arrayReturn;
	}

	//=========================================================================================================
		public String[] GetStatusBarText3_Version2(String strSatzNr, String strBookTitel) {
			String[] arrayReturn = {"", "", ""};
			String strStatusmeldung = "";
			String strProzentAnzeige = "";
			String strPageNr = "";

			try { 
					int intSatzNr = Integer.parseInt(strSatzNr);
					if (strSatzNr.equals("2")) {
						
					}
					
					strPageNr = String.valueOf(getPageNrFromSentenceNr(Integer.parseInt(strSatzNr))+1);
					strStatusmeldung = "Page "+strPageNr+"/"+String.valueOf(Settings.intPagesAmount);

					strProzentAnzeige = getProzentForSentenceNr(intSatzNr);
						
				
			} catch (Exception ex) { }
			
			// strBookTitel must not be null, because this check runs outside the try block.
			if (strBookTitel.isEmpty() == false) {
				arrayReturn[0] = strBookTitel;
			} else {
				arrayReturn[0] = Settings.strBookTitelLanguage1;
			}
			
			arrayReturn[1] = strStatusmeldung;
			arrayReturn[2] = strProzentAnzeige;


			return arrayReturn;
		}
		
		
		//=========================================================================================================
		
		public int GetVersionNr() {
			return Settings.intVersionNr;
		}
		
		//=========================================================================================================

		public int GetSentenceId() {

			// Reads the fixed index 2, so the array needs at least three entries; GetSentenceId2
			// reads index 6.
			return Settings.arraySentencesAlreadyMarked[2];
		}

		//=========================================================================================================
	
		public int GetSentenceId2() {

			return Settings.arraySentencesAlreadyMarked[6];
		}
		
	
		//=========================================================================================================
		
		public int GetTestNr2() {

			return Settings.intTestNr2;
		}
		
	
		//=========================================================================================================
		
		public int GetTestNr3() {

			return Settings.intTestNr3;
		}
		
		//=========================================================================================================
		
		public String GetTestChar() {

			// Returns the fifth character of the title, which therefore must be at least five
			// characters long or substring throws.
			return Settings.strBookTitelLanguage1.substring(4,5);
		}
		
		//=========================================================================================================
		public String getProzentForSentenceNr(int intSatzNr) {

			String strProzentAnzeige = "";
			// The adjustments work on a copy so that the check further down can still see whether
			// the caller passed 0.
			int intSatzNr2 = intSatzNr;
			
			// Sentence 0 is counted as 1 here; below, the first sentence shows "(0.0%)".
			if (intSatzNr2 == 0) {
				intSatzNr2 = 1;
			}
			// Sentences among the last 25 get an offset chosen first by the intMaxFontSize band
			// and then by intFontSize; with the stored defaults, max 30 and font 14, the path is
			// the band above 27 and the branch above 12, which adds 8.
			if (intSatzNr2 > Settings.intSentencesAmount - 25) {
				
				if (Settings.intMaxFontSize > 31) {
					if (Settings.intFontSize > 25) {
						intSatzNr2 = intSatzNr2 + 8;
					} else if (Settings.intFontSize > 22) {
						intSatzNr2 = intSatzNr2 + 8;
					} else if (Settings.intFontSize > 18) {
						intSatzNr2 = intSatzNr2 + 9;
					} else if (Settings.intFontSize > 15) {
						intSatzNr2 = intSatzNr2 + 10;
					} else if (Settings.intFontSize > 12) {
						intSatzNr2 = intSatzNr2 + 12;
					} else {
						intSatzNr2 = intSatzNr2 + 14;
					}
				} else if (Settings.intMaxFontSize > 27) {
					if (Settings.intFontSize > 25) {
						intSatzNr2 = intSatzNr2 + 4;
					} else if (Settings.intFontSize > 22) {
						intSatzNr2 = intSatzNr2 + 5;
					} else if (Settings.intFontSize > 18) {
						intSatzNr2 = intSatzNr2 + 6;
					} else if (Settings.intFontSize > 15) {
						intSatzNr2 = intSatzNr2 + 7;
					} else if (Settings.intFontSize > 12) {
						intSatzNr2 = intSatzNr2 + 8;
					} else {
						intSatzNr2 = intSatzNr2 + 10;
					}
				} else if (Settings.intMaxFontSize > 23) {
					if (Settings.intFontSize > 25) {
						intSatzNr2 = intSatzNr2 + 2;
					} else if (Settings.intFontSize > 22) {
						intSatzNr2 = intSatzNr2 + 2;
					} else if (Settings.intFontSize > 18) {
						intSatzNr2 = intSatzNr2 + 3;
					} else if (Settings.intFontSize > 15) {
						intSatzNr2 = intSatzNr2 + 4;
					} else if (Settings.intFontSize > 12) {
						intSatzNr2 = intSatzNr2 + 5;
					} else {
						intSatzNr2 = intSatzNr2 + 5;
					}
				} else {	
						
					if (Settings.intFontSize > 23) {
						intSatzNr2 = intSatzNr2 + 2;
					} else if (Settings.intFontSize > 21) {
						intSatzNr2 = intSatzNr2 + 2;
					} else if (Settings.intFontSize > 18) {
						intSatzNr2 = intSatzNr2 + 3;
					} else if (Settings.intFontSize > 15) {
						intSatzNr2 = intSatzNr2 + 3;
					} else if (Settings.intFontSize > 12) {
						intSatzNr2 = intSatzNr2 + 4;
					} else {
						intSatzNr2 = intSatzNr2 + 4;
					}
				}
				
			} else if (intSatzNr2 > Settings.intSentencesAmount / 2) {
				intSatzNr2 = intSatzNr2 + 3;
			} else {
				intSatzNr2 = intSatzNr2 + 2;
			}

			// Worked case: with 1000 sentences, sentence 500 is not past the halfway point, so it
			// becomes 502 and gives 50.2; sentence 990 with max font 30 and font 14 becomes 998
			// and gives 99.8.
			double dblProzent = (100.0 / Settings.intSentencesAmount) * intSatzNr2;
			double dblProzent_rounded = Double.valueOf(Math.round(dblProzent * 10) / 10.0);
			
			if (intSatzNr == 0) {
				// Sentence 0 always shows "(0.0%)", whatever the offsets produced.
				strProzentAnzeige = "(0.0%)";
			} else {
				
				// Values above 99.85 are rounded up to 100, so a result such as 99.9 or 100.5 is
				// shown as "(100.0%)".
				if (dblProzent_rounded > -1 && dblProzent_rounded < 100.1) {
					strProzentAnzeige = "("+Double.toString(dblProzent_rounded)+"%)";
				}
				if (dblProzent_rounded > 99.85) {
					dblProzent_rounded = Double.valueOf(100);
					strProzentAnzeige = "("+Double.toString(dblProzent_rounded)+"%)";
				} 
				
			}
			return strProzentAnzeige;
		}
		
		//=========================================================================================================

		public boolean hasStrMarkedSentencesArrayStringMoreThanOneEntries() {

			// True only when splitting on commas gives at least two entries; split drops trailing
			// empty strings, so "5," counts as one entry and "5,7" as two.
			boolean booleanReturn = false;
			
			if (Settings.strMarkedSentencesArrayString.equals("")){
				booleanReturn = false;
			}
			else {
				String strSeperator = ",";
				String[] strMarkedSentenceArray = Settings.strMarkedSentencesArrayString.split(strSeperator);
				if (strMarkedSentenceArray.length > 1) {
					booleanReturn = true;
				}

				 
			}
			return booleanReturn;
		 }

		//=========================================================================================================
		public void UpdateMarkedSentencesArray(String strSentenceNr) {

			// In single-marking mode the string holds at most one sentence: tapping the last
			// marked sentence again clears it, and tapping another sentence replaces it.
			if (Settings.boolMultiSentencesMarking == false) {

				if (Settings.strMarkedSentencesArrayString.equals("")){
					Settings.strMarkedSentencesArrayString = new String(strSentenceNr);
					Settings.strLastMarkedSentence = strSentenceNr;
				}
				else {
					// Example: with last marked "12", marking "12" again gives "" and marking "15"
					// gives "15"; strLastMarkedSentence is kept after clearing, so the next mark
					// of "12" starts from the empty-string branch.
					if (Settings.strLastMarkedSentence.equals(strSentenceNr)) {
						Settings.strMarkedSentencesArrayString  = new String("");	 
					} else {
						Settings.strMarkedSentencesArrayString  = new String(strSentenceNr);
						Settings.strLastMarkedSentence = strSentenceNr;
					}
					 
				}

				
			} else {

				// In multi-marking mode each call toggles one sentence: it is removed if present,
				// otherwise added.
				if (Settings.strMarkedSentencesArrayString.equals("")){
					Settings.strMarkedSentencesArrayString  = new String(strSentenceNr);
				}
				else {

					String strSeperator = ",";
					String strMarkedSentences = "";
					String[] strMarkedSentenceArray = Settings.strMarkedSentencesArrayString.split(strSeperator);
					ArrayList<String> arList = new ArrayList<String>(Arrays.asList(strMarkedSentenceArray));
					boolean EntryAlreadyExists = false;
					// The scan runs from the end and stops at the first match it finds; removing
					// the only entry clears the string and returns before the rebuild.
					for (int i=arList.size() - 1; i >= 0; i--){
					  if (strSentenceNr.equals(arList.get(i))) {
						  arList.remove(i);
						  EntryAlreadyExists = true;
						  if (arList.size() == 0) {
							Settings.strMarkedSentencesArrayString  = new String("");
							  return;
						  }
						  break;
					  }
					}
					if (EntryAlreadyExists == false) {
					  arList.add(strSentenceNr);  
					}

					
					// The string is rebuilt from the end of the list, so each rebuild reverses the
					// stored order: "3,5" plus "7" becomes the list [3,5,7] and the text "7,5,3",
					// and adding "9" next gives "9,3,5,7".
					for (int i=arList.size() - 1; i >= 0; i--){
						strMarkedSentences = strMarkedSentences + arList.get(i);
						if (i != 0) {
							strMarkedSentences = strMarkedSentences + ",";
						}
					}
					StringBuilder sb_Test = new StringBuilder();
					sb_Test.append(strMarkedSentences);
					strMarkedSentences = strMarkedSentences.trim();
					if (strMarkedSentences.substring(strMarkedSentences.length() - 1, strMarkedSentences.length() - 1).equals(",")) {
						strMarkedSentences = strMarkedSentences.substring(0, strMarkedSentences.length() - 2);
					}
					Settings.strMarkedSentencesArrayString  = new String(strMarkedSentences);
					 
				}

			
			}
		}

		//=========================================================================================================
		public void WriteSettingsToPreference(Context context) {
			// Keys not written here, such as intMaxFontSize, intMinFontSize, FastClickOption and
			// strSecretButtonActivatedPermanently, keep their stored values. commit() writes
			// synchronously.
			SharedPreferences settings = context.getSharedPreferences("Preferences1", Context.MODE_PRIVATE);
    		// Writes the listed keys in one editor, so they are all stored together on commit.
    		SharedPreferences.Editor editor = settings.edit();
    		editor.putString("strMode", Settings.strMode); 
    		// The debug list is stored in reverse with ", " separators, and
    		// GetStringListFromCSV_string reverses and trims it again, so [x1, ab] is stored as
    		// "ab, x1" and read back as [x1, ab].
    		editor.putString("listDebugStrings", getComaSeperatedvaluesOfArrayList(Settings.listDebugStrings)); 
    		editor.putString("strUserLanguage", Settings.strUserLanguage); 
    		editor.putString("strLanguageVersionInTopWebView", Settings.strLanguageVersionInTopWebView); 
    		editor.putString("strCurrentHtmlFileLanguage1", Settings.strCurrentHtmlFileLanguage1); 
    		editor.putString("strCurrentHtmlFileLanguage2", Settings.strCurrentHtmlFileLanguage2); 
    		editor.putString("strFontFamily", Settings.strFontFamily); 
    		editor.putString("strMarkedSentencesArrayString", Settings.strMarkedSentencesArrayString); 
    		editor.putString("strBookmaksSentenceNumbersArrayString", Settings.strBookmaksSentenceNumbersArrayString); 
    		editor.putString("strLastOrientation", Settings.strLastOrientation); 
    		editor.putString("strLastReadModeActivity", Settings.strLastReadModeActivity); 
    		editor.putString("strAppVersionId", Settings.strAppVersionId);
    		
    		editor.putInt("intFontSize", Settings.intFontSize);
    		editor.putInt("intLastTopSentence", Settings.intLastTopSentence); 
    		
    		editor.putBoolean("boolMultiSentencesMarking", Settings.boolMultiSentencesMarking); 

    		// Saving the settings once is what makes strIsFirstAppUse read back as "false".
    		editor.putString("strIsFirstAppUse", "false"); 

    		// The boolean that commit returns is ignored.
    		editor.commit();
    	    
		}			
			//=========================================================================================================

		
		public void ReadSettingsFromPreference(Context context) {
			// If any read throws, the remaining fields below it keep their earlier values; the
			// exception message is only held in locals.
			try {
	    		SharedPreferences settings = context.getSharedPreferences("Preferences1", Context.MODE_PRIVATE);
	    		Settings.strUserLanguage = settings.getString("strUserLanguage", "en");
	    		Settings.listDebugStrings = GetStringListFromCSV_string(settings.getString("listDebugStrings", ""));
	    		// Must run after listDebugStrings is loaded, because setDebugLevel reads that
	    		// list.
	    		setDebugLevel();
	    		Settings.strLanguageVersionInTopWebView = settings.getString("strLanguageVersionInTopWebView", "");
	    		Settings.strFontFamily = settings.getString("strFontFamily", "Droid Sans");
	    		Settings.strMode = settings.getString("strMode", "day");
	    		Settings.intFontSize = settings.getInt("intFontSize", 14);  //Read Setting: FontSize
	    		Settings.intLastTopSentence = settings.getInt("intLastTopSentence", 0);
	    		Settings.strMarkedSentencesArrayString = settings.getString("strMarkedSentencesArrayString", "");
	    		Settings.strLastOrientation = settings.getString("strLastOrientation", "vertical-normal");
	    		Settings.strLastReadModeActivity = settings.getString("strLastReadModeActivity", "vertical-normal");
	    		Settings.strIsFirstAppUse = settings.getString("strIsFirstAppUse", "true");
	    		Settings.strBookmaksSentenceNumbersArrayString = settings.getString("strBookmaksSentenceNumbersArrayString", "");
	    		// The defaults index the first file name, so an empty name array throws here and
	    		// the fields after it are not read.
	    		Settings.strCurrentHtmlFileLanguage1 = settings.getString("strCurrentHtmlFileLanguage1", Settings.arraySentencesInHtmlPagesFileNamesLanguage1[0]); 
	    		Settings.strCurrentHtmlFileLanguage2 = settings.getString("strCurrentHtmlFileLanguage2", Settings.arraySentencesInHtmlPagesFileNamesLanguage2[0]); 
	    		Settings.boolMultiSentencesMarking = settings.getBoolean("boolMultiSentencesMarking", false);
	    		Settings.strSecretButtonActivatedPermanently = settings.getString("strSecretButtonActivatedPermanently", "no");
	    		Settings.strRememberLastMarkedSentencesAfterClosing = settings.getString("strRememberLastMarkedSentencesAfterClosing", "false");
	    		Settings.FastClickOption = settings.getString("FastClickOption", "normal click");
	    		Settings.strAppVersionId = settings.getString("strAppVersionId", "");
	    		Settings.intMaxFontSize = settings.getInt("intMaxFontSize", 30);
	    		Settings.intMinFontSize = settings.getInt("intMinFontSize", 12);
			}
			catch (Exception ex) {
				String message = ex.getMessage();
				String message2 = ex.getLocalizedMessage();
			}
			
		}			
		//=========================================================================================================
		
		public void setDebugLevel() {
			// Codes are checked in order x1 to x5 by exact match, so a list holding "x3" and "x1"
			// gives level 1, and a list with none of them gives 0.
			if (Settings.listDebugStrings.contains("x1")) {
				Settings.intDebugLevel = 1;
			} else if (Settings.listDebugStrings.contains("x2")) {
				Settings.intDebugLevel = 2;
			} else if (Settings.listDebugStrings.contains("x3")) {
				Settings.intDebugLevel = 3;
			} else if (Settings.listDebugStrings.contains("x4")) {
				Settings.intDebugLevel = 4;
			} else if (Settings.listDebugStrings.contains("x5")) {
				Settings.intDebugLevel = 5;
			} else {
				Settings.intDebugLevel = 0;
			}
		}
		//=========================================================================================================
		public boolean isStringInDebugCodeList(String strWord) {

				boolean isWordInList = false;
				// Unlike setDebugLevel this is a prefix match, so "x12" in the list matches "x1";
				// the loop checks every entry and does not stop early.
				for (int i=Settings.listDebugStrings.size() - 1; i >= 0; i--){
					if (Settings.listDebugStrings.get(i).toString().startsWith(strWord)) {
						isWordInList = true;
					}
				}
				return isWordInList;

		}

		//=========================================================================================================
			public void WriteSettingsPreferencesString(Context context, String strKey, String strValue) {
				// Writes a single key synchronously; all other keys in the same file keep their
				// values.
				SharedPreferences settings = context.getSharedPreferences("Preferences1", Context.MODE_PRIVATE);
	    		SharedPreferences.Editor editor = settings.edit();
	    		editor.putString(strKey, strValue); 
	    		editor.commit();
	    	    

			}				

		//=========================================================================================================
			public void WriteSettingsPreferencesInt(Context context, String strKey, int intValue) {
				// Integer counterpart of WriteSettingsPreferencesString, with the same file and
				// the same commit behaviour.
				SharedPreferences settings = context.getSharedPreferences("Preferences1", Context.MODE_PRIVATE);
	    		SharedPreferences.Editor editor = settings.edit();
	    		editor.putInt(strKey, intValue); 
	    		editor.commit();
	    	    

			}				
			
		//=========================================================================================================
			public String getHtmlFileFromSentenceNr(int intSentenceNr, String[] arraySentencesInHtmlPagesFileNamesLanguage) {
				
				// Picks the last boundary that is not greater than the sentence, and defaults to
				// the last page when the sentence is past every boundary: with {0,30,60}, 30 gives
				// 1, 45 gives 1 and 70 gives 2.
				int intHtmlPage = Settings.arraySentencesInHtmlPages.length -1;
				for (int i=0; i < Settings.arraySentencesInHtmlPages.length; i++) {
					
					if (intSentenceNr == Settings.arraySentencesInHtmlPages[i]) {
						intHtmlPage = i;
						break;
					} else if (i > 0){
						if (intSentenceNr < Settings.arraySentencesInHtmlPages[i]) {
							intHtmlPage = i - 1;
							break;
						}
					}
				}
				// The file-name array must be index-aligned with
				// Settings.arraySentencesInHtmlPages and at least as long.
				return arraySentencesInHtmlPagesFileNamesLanguage[intHtmlPage];
			}		
			
		//=========================================================================================================
			public int getSentencePositionInHtmlFileFromSentenceNr(int intSentenceNr) {
				int intHtmlPage = Settings.arraySentencesInHtmlPages.length -1;
				for (int i=0; i < Settings.arraySentencesInHtmlPages.length; i++) {
					
					if (intSentenceNr == Settings.arraySentencesInHtmlPages[i]) {
						intHtmlPage = i;
						break;
					} else if (i > 0){
						if (intSentenceNr < Settings.arraySentencesInHtmlPages[i]) {
							intHtmlPage = i - 1;
							break;
						}
					}
				}

				int intFirstSentenceInHtmlpage = Settings.arraySentencesInHtmlPages[intHtmlPage];

				// Gives the 1-based position within the file: with a first sentence of 30,
				// sentence 45 is position 16.
				return intSentenceNr + 1 - intFirstSentenceInHtmlpage;
			}		
			
		//=========================================================================================================
			public int getIndexOfNextHtmlFile(String strCurrentHtmlFile, String[] arraySentencesInHtmlPagesFileNamesLanguage) {
				
				// A name that is not found leaves -1, so the "next" index is 0; the last file
				// returns -1.
				int intIndexOfCurrentHtmlFile = -1;
				for (int i=0; i < arraySentencesInHtmlPagesFileNamesLanguage.length; i++) {
						if (strCurrentHtmlFile.equals(arraySentencesInHtmlPagesFileNamesLanguage[i])) {
							intIndexOfCurrentHtmlFile = i;
							break;
						}
				}
				if (intIndexOfCurrentHtmlFile < arraySentencesInHtmlPagesFileNamesLanguage.length -1) {
					return intIndexOfCurrentHtmlFile + 1;
				} else {
					return -1;
				}
				
			}
		//=========================================================================================================
			public int getIndexOfCurrentHtmlFile(String strCurrentHtmlFile, String[] arraySentencesInHtmlPagesFileNamesLanguage) {
				
				// Unlike the next and previous lookups, a name that is not found gives 0 rather
				// than -1.
				int intIndexOfCurrentHtmlFile = 0;
				for (int i=0; i < arraySentencesInHtmlPagesFileNamesLanguage.length; i++) {
						if (strCurrentHtmlFile.equals(arraySentencesInHtmlPagesFileNamesLanguage[i])) {
							intIndexOfCurrentHtmlFile = i;
							break;
						}
				}
				return intIndexOfCurrentHtmlFile;				
			}		
		//=========================================================================================================
			public int getIndexOfPreviousHtmlFile(String strCurrentHtmlFile, String[] arraySentencesInHtmlPagesFileNamesLanguage) {
				
				int intIndexOfCurrentHtmlFile = -1;
				for (int i=0; i < arraySentencesInHtmlPagesFileNamesLanguage.length; i++) {
						if (strCurrentHtmlFile.equals(arraySentencesInHtmlPagesFileNamesLanguage[i])) {
							intIndexOfCurrentHtmlFile = i;
							break;
						}
				}
				// Gives -1 for the first file and for a name that is not found.
				if (intIndexOfCurrentHtmlFile > 0) {
					return intIndexOfCurrentHtmlFile - 1;
				} else {
					return -1;
				}
				
			}	

		//=========================================================================================================

		public int GetAmountOfComaSeperatedValues(String strComaseperatedValues, String strSeperator) {
			 
			int intReturn = 0;
			// An empty string is handled apart because "".split returns one empty element, which
			// would count as 1; strSeperator is a regular expression.
			if (strComaseperatedValues.equals("")){
				intReturn = 0;
			}
			else {
				String[] strArray = strComaseperatedValues.split(strSeperator);
				intReturn =  strArray.length;
			}
			return intReturn;
		 }
		//=========================================================================================================

		public String[] GetStringArrayOfBookmarkPageNr(String strComaseperatedValues) {
			 
			String strSeperator = ",";
			// Each sentence number becomes "Page-Nr n" with a 1-based page; an empty input splits
			// to [""], and parseInt then throws.
			String [] strArray = strComaseperatedValues.split(strSeperator);
			ArrayList<String> arList = new ArrayList<String>(Arrays.asList(strArray));
			for (int i=strArray.length - 1; i >= 0; i--){
				String strSentenceNr = strArray[i];
				strArray[i] = "Page-Nr "+String.valueOf(getPageNrFromSentenceNr(Integer.parseInt(strSentenceNr.trim()))+1);
			}
			return strArray;
		

		 }
		
		//=========================================================================================================

		public String[] GetStringArrayOfBookmarkProzent(String strComaseperatedValues) {
			 
			String strSeperator = ",";
			String [] strArray = strComaseperatedValues.split(strSeperator);
			ArrayList<String> arList = new ArrayList<String>(Arrays.asList(strArray));
			for (int i=strArray.length - 1; i >= 0; i--){
				// Each entry becomes five spaces followed by the bracketed percentage, for example
				// "     (50.2%)".
				String strProzent = getProzentForSentenceNr(Integer.parseInt(strArray[i].trim()));
				strArray[i] = "     "+strProzent;
			}
			return strArray;
		

		 }
		
		//=========================================================================================================

		public int GetSentenceOfBookmarkNr(int intBookmarkId) {
			 
			String strSeperator = ",";
			String [] strArray = Settings.strBookmaksSentenceNumbersArrayString.split(strSeperator);
			// intBookmarkId is a zero-based position in the bookmark string; an index past the end
			// throws ArrayIndexOutOfBoundsException.
			return Integer.parseInt(strArray[intBookmarkId].toString().trim());
		

		 }
		
		//=========================================================================================================

		public void AddBookmarkToBookmarkStringList(String strNewSentenceNr) {
			 
			// New bookmarks go at the end, and duplicates are not checked.
			if (Settings.strBookmaksSentenceNumbersArrayString.equals("")){
				Settings.strBookmaksSentenceNumbersArrayString = strNewSentenceNr;
			}
			else {
				Settings.strBookmaksSentenceNumbersArrayString = Settings.strBookmaksSentenceNumbersArrayString + "," + strNewSentenceNr;
			}
			
		

		 }
		
		//=========================================================================================================

		public void DeleteBookmarkToBookmarkStringList(String strDeleteIndexNr) {
			 
			// strDeleteIndexNr is a zero-based position, not a sentence number; with only one
			// bookmark, any index clears the string.
			if (!Settings.strBookmaksSentenceNumbersArrayString.equals("")){
				String strSeperator = ",";
				String [] strArray = Settings.strBookmaksSentenceNumbersArrayString.split(strSeperator);
				ArrayList<String> arList = new ArrayList<String>(Arrays.asList(strArray));
				String strSentenceList = "";
				if (strArray.length == 1) {
					Settings.strBookmaksSentenceNumbersArrayString = "";
				} else {
					int intIndex = Integer.parseInt(strDeleteIndexNr);
					arList.remove(intIndex);
					// Prepending from the last remaining entry keeps the original order:
					// "10,20,30" with index "1" gives "10,30".
					for (int i=strArray.length - 2; i >= 0; i--){
						strSentenceList = arList.get(i) + strSentenceList;
						if (i>0) {
							strSentenceList = "," + strSentenceList;
						}
					}
					Settings.strBookmaksSentenceNumbersArrayString = strSentenceList;
				}
			}
		

		 }
		
		//=========================================================================================================

		 public String getComaSeperatedvaluesOfArrayList(List<String> list1){

				// Joins the entries in reverse order with ", ": [a, b, c] gives "c, b, a", and an
				// empty list gives "".
				if (!list1.isEmpty()){
					
					String strReturnList = "";
					for(int i= list1.size() - 1; i >= 0; i--){
						strReturnList = strReturnList + list1.get(i) + ", ";
				 
					}
					if (strReturnList.endsWith(", ")) {
						strReturnList = strReturnList.substring(0, strReturnList.length() - 2);
					}
					return strReturnList;
				}else
				{
					return "";
				}
			  
		}
		//=========================================================================================================

		public String[] GetStringArrayOfBookmarkSentences1(String strComaseperatedValues) {
			 
			String strSeperator = ",";
			// A new BookSentences is built on each call, and the sentence numbers must be valid
			// indexes into SentencesLang1.
			BookSentences b1 = new BookSentences();
			String [] strArray = strComaseperatedValues.split(strSeperator);
			ArrayList<String> arList = new ArrayList<String>(Arrays.asList(strArray));
			for (int i=strArray.length - 1; i >= 0; i--){
				String strSentenceNr = strArray[i];
				strArray[i] = b1.SentencesLang1[Integer.parseInt(strSentenceNr.trim())];
				// Text shorter than 60 characters has the next sentence, and then the one after,
				// appended without a separator, as long as those sentences exist.
				if (strArray[i].toString().length() < 60) {
					if (b1.SentencesLang1.length > Integer.parseInt(strSentenceNr.trim()) + 1) {
						strArray[i] = strArray[i].toString() + b1.SentencesLang1[Integer.parseInt(strSentenceNr.trim()) + 1];
					}
				}
				if (strArray[i].toString().length() < 60) {
					if (b1.SentencesLang1.length > Integer.parseInt(strSentenceNr.trim()) + 2) {
						strArray[i] = strArray[i].toString() + b1.SentencesLang1[Integer.parseInt(strSentenceNr.trim()) + 2];
					}
				}
			}
			return strArray;
		

		 }
		
		//=========================================================================================================

		 public List<String> GetStringListFromCSV_string(String strComaseperatedValues){

				// Entries are trimmed and added from the end, so "a, b" gives [b, a], and an empty
				// string gives an empty list.
				List<String> list1 = new ArrayList<String>();
				String [] strArray;
				if (!strComaseperatedValues.isEmpty()){
				
					String strSeperator = ",";
					strArray = strComaseperatedValues.split(strSeperator);
					for (int i=strArray.length - 1; i >= 0; i--){
						list1.add(strArray[i].trim());
					}
				}
				  return list1;  //Switching line order of the list.
				 
		}
			
		//=========================================================================================================

		public String[] GetStringArrayOfBookmarkSentences2(String strComaseperatedValues) {
			 
			String strSeperator = ",";
			// Same as GetStringArrayOfBookmarkSentences1 but reads SentencesLang2.
			BookSentences b1 = new BookSentences();
			String [] strArray = strComaseperatedValues.split(strSeperator);
			ArrayList<String> arList = new ArrayList<String>(Arrays.asList(strArray));
			for (int i=strArray.length - 1; i >= 0; i--){
				String strSentenceNr = strArray[i];
				strArray[i] = b1.SentencesLang2[Integer.parseInt(strSentenceNr.trim())];
				if (strArray[i].toString().length() < 60) {
					if (b1.SentencesLang2.length > Integer.parseInt(strSentenceNr.trim()) + 1) {
						strArray[i] = strArray[i].toString() + b1.SentencesLang2[Integer.parseInt(strSentenceNr.trim()) + 1];
					}
				}
				if (strArray[i].toString().length() < 60) {
					if (b1.SentencesLang2.length > Integer.parseInt(strSentenceNr.trim()) + 2) {
						strArray[i] = strArray[i].toString() + b1.SentencesLang2[Integer.parseInt(strSentenceNr.trim()) + 2];
					}
				}
			}
			return strArray;
		

		 }
		
		//=========================================================================================================

		public int getPageNrFromSentenceNr(int intSentenceNr) {

			// Returns a zero-based page index using the same boundary search as
			// getHtmlFileFromSentenceNr: with {0,40,80}, 79 gives 1, 80 gives 2 and 100 gives 2.
			int intPageNr = Settings.arraySentencesInPageNumbers.length - 1;
			for (int i = 0; i < Settings.arraySentencesInPageNumbers.length; i++) {

				if (intSentenceNr == Settings.arraySentencesInPageNumbers[i]) {
					intPageNr = i;
					break;
				} else if (i > 0) {
					if (intSentenceNr < Settings.arraySentencesInPageNumbers[i]) {
						intPageNr = i - 1;
						break;
					}
				}
			}

			return intPageNr;
		}		

		//=========================================================================================================

		public int getChapterNrFromSentenceNr(int intSentenceNr) {

			// Same search over the chapter start array, giving a zero-based chapter index.
			int intChapterNr = Settings.arraySentencesInChapterNumbers.length - 1;
			for (int i = 0; i < Settings.arraySentencesInChapterNumbers.length; i++) {

				if (intSentenceNr == Settings.arraySentencesInChapterNumbers[i]) {
					intChapterNr = i;
					break;
				} else if (i > 0) {
					if (intSentenceNr < Settings.arraySentencesInChapterNumbers[i]) {
						intChapterNr = i - 1;
						break;
					}
				}
			}

			return intChapterNr;
		}		

	}
