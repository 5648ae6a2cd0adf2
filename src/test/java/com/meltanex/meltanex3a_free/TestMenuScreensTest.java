/*
 * Drives each screen the test menu opens through one round of its job under Robolectric. The open
 * helper builds a menu activity and calls one of its click handlers directly. It then checks the
 * intent that was started and builds the target screen from that intent. Each test clicks the
 * screen's buttons and reads back texts, toasts, shadow media players, played tones, sound pool
 * records, animation frames and web view load data. Settings fields are static and shared across
 * tests, so resetSettings clears the debug list and level first, and the web view test puts
 * strMode back to "day" itself.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.ShadowWebView;

/**
 * The screens the test menu opens. Each starts from its menu's onClick handler and does its job
 * once.
 */
@RunWith(RobolectricTestRunner.class)
public class TestMenuScreensTest {

	@Before
	public void resetSettings() {
		// A new list is assigned rather than the old one cleared, so each test starts with an
		// empty, modifiable list whatever an earlier test stored here.
		Settings.listDebugStrings = new ArrayList<String>();
		Settings.intDebugLevel = 0;
	}

	// Calls the handler on a running menu activity and starts the screen it asked for.
	private static <M extends Activity, T extends Activity> T open(Class<M> menu, Consumer<M> handler, Class<T> screen) {
		// setup() takes the menu through create, start and resume, so its views and handlers are
		// ready before the handler is called.
		M m = Robolectric.buildActivity(menu).setup().get();
		// Handlers get null as their View argument, so this only works for handlers that never
		// read the clicked view.
		handler.accept(m);
		// Takes the oldest intent the menu started; if the handler started nothing this is null,
		// and the next line fails with a NullPointerException instead of an assertion message.
		Intent in = shadowOf(m).getNextStartedActivity();
		assertEquals(screen.getName(), in.getComponent().getClassName());
		// Building the screen from the captured intent hands it any extras the menu put in, just
		// as a real start would.
		return Robolectric.buildActivity(screen, in).setup().get();
	}

	@Test
	public void secondActivity_languageButtonsSwitchTexts() {
		SecondActivity a = open(MeltaNexActivity.class, m -> m.onActivity2Click(null), SecondActivity.class);
		a.findViewById(R.id.btn_SecondActivity_GermanVersion).performClick();
		// The German button puts the German sentence in textView1 and the name of the resource
		// folder it was read from in textView2.
		assertEquals("Dies ist die deutsche Version", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		assertEquals("values-de", ((TextView) a.findViewById(R.id.textView2)).getText().toString());
		a.findViewById(R.id.btn_SecondActivity_SpanishVersion).performClick();
		assertEquals("values-es", ((TextView) a.findViewById(R.id.textView2)).getText().toString());
		a.findViewById(R.id.btn_SecondActivity_getLocalContext).performClick();
		// This button toasts the current language code, which after the Spanish button is "es".
		assertEquals("es", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.btn_SecondActivity_EnglishVersion).performClick();
		assertEquals("This is the English version", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		a.findViewById(R.id.btn_SecondActivity_BackToStartActivity).performClick();
		// The back button starts the test menu activity again.
		assertEquals(MeltaNexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void preferenceValues_showsPreferencesAndEditsDebugStrings() {
		// The preference is written before the screen is created, so the listing in editText1
		// includes it as "key: value".
		Settings.util1.WriteSettingsPreferencesString(Robolectric.buildActivity(Activity.class).get(), "strMode", "night");
		PreferenceValuesTest a = open(MeltaNexActivity.class, m -> m.onClickTestPreferenceValuesButton(null), PreferenceValuesTest.class);
		EditText values = (EditText) a.findViewById(R.id.editText1);
		assertTrue(values.getText().toString().contains("strMode: night"));

		a.findViewById(R.id.btnAddDebugString).performClick();  // leeres Feld
		// With an empty field, the add button only toasts and adds nothing to the list.
		assertEquals("Bitte ein Wort eingeben", ShadowToast.getTextOfLatestToast());
		assertTrue(Settings.listDebugStrings.isEmpty());

		((EditText) a.findViewById(R.id.editTextDebuggString)).setText("x2");
		a.findViewById(R.id.btnAddDebugString).performClick();
		// Adding "x2" sets the debug level to 2, stores the list in the "Preferences1" shared
		// preferences as the plain string "x2", and refreshes the listing, which shows the list as
		// "[x2]".
		assertEquals(2, Settings.intDebugLevel);
		assertEquals("x2", a.getSharedPreferences("Preferences1", 0).getString("listDebugStrings", null));
		assertTrue(values.getText().toString().contains("[x2]"));

		a.findViewById(R.id.btnDeleteDebugString).performClick();
		// Deleting empties the list, which brings the level back to 0 and stores an empty string.
		assertEquals(0, Settings.intDebugLevel);
		assertEquals("", a.getSharedPreferences("Preferences1", 0).getString("listDebugStrings", null));

		a.findViewById(R.id.Btn_device_datas).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Display-width: "));
	}

	@Test
	public void soundTest_eachButtonPlaysThroughItsRoutine() {
		// Every data source reports a 100 ms duration and no preparation delay, so players created
		// from resources can prepare and start at once.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Collects the shadow of each MediaPlayer as it is created, in creation order, so the
		// players can be checked after the clicks.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		SoundTestActivity a = open(MeltaNexActivity.class, m -> m.onClickSoundTest(null), SoundTestActivity.class);
		((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
		// Walks the integer range between the two generated ids; any id in between without a view
		// would make findViewById return null and performClick throw.
		for (int id = R.id.Btn_sound4; id <= R.id.Btn_sound12; id++) {
			a.findViewById(id).performClick();
		}
		assertEquals(2, players.size());  // playSoundFromResId, playSoundFromResId_Version2
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
		// The tone routines play the plain beep first and BEEP2 second.
		assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().get(0).type());
		assertEquals(ToneGenerator.TONE_PROP_BEEP2, ShadowToneGenerator.getPlayedTones().get(1).type());
		ShadowSoundPool pool = shadowOf(Settings.util1._soundPool);
		assertFalse(pool.wasResourcePlayed(R.raw.click1_wav));  // a pool plays nothing before the sound is loaded
		// Reporting a successful load runs the pool's load listener, and after that the click
		// sound counts as played.
		pool.notifyResourceLoaded(R.raw.click1_wav, true);
		assertTrue(pool.wasResourcePlayed(R.raw.click1_wav));
		a.onClickSoundFromResIdVersion2(null);
		// A second call of the Version2 handler leaves the player created by the first call in
		// END, the state MediaPlayer reaches after release().
		assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
	}

	@Test
	public void buttonUeberblenden_fadesViewAOutAndIn() {
		ButtonUeberblendenTestActivity a = open(MeltaNexActivity.class, m -> m.onClickButtonsUeberblendenTest(null), ButtonUeberblendenTestActivity.class);
		a.findViewById(R.id.button4).performClick();
		Animation out = a.findViewById(R.id.viewA).getAnimation();
		// Clicking button4 puts a 1000 ms fade-out on viewA.
		assertEquals(1000, out.getDuration());
		// Die Frames, die die View beim Zeichnen holen wuerde
		Transformation t = new Transformation();
		out.getTransformation(0, t);
		// The first getTransformation call fixes the start time at 0, so the call at 1000 ms reads
		// the last frame: alpha 0.
		out.getTransformation(1000, t);
		assertEquals(0f, t.getAlpha(), 0.01f);
		// Finishing the fade-out has left a different animation on viewA, the fade-in, whose last
		// frame has alpha 1.
		Animation in = a.findViewById(R.id.viewA).getAnimation();
		in.getTransformation(0, t);
		in.getTransformation(1000, t);
		assertEquals(1f, t.getAlpha(), 0.01f);
	}

	@Test
	public void gestureTest_showsFlingDirectionAndTap() {
		GestureFunActivity a = open(Menu2TestActivity.class, m -> m.onClickGestureTest(null), GestureFunActivity.class);
		TextView text = (TextView) a.findViewById(R.id.textViewGestureText);
		long t = SystemClock.uptimeMillis();
		a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 105, 0));
		// A move from x 100 to 400 with only 10 px of vertical drift within 20 ms is read as a
		// rightward fling.
		a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400, 110, 0));
		assertEquals("Fling right", text.getText().toString());
		a.onTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// Down and up at the same point, 50 ms apart and with no move between them, count as a
		// tap.
		a.onTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals("Tap", text.getText().toString());
	}

	@Test
	public void singleWebViews_showTheirPages() {
		ShadowWebView w = shadowOf((WebView) open(MeltaNexActivity.class, m -> m.onClickSingleWebViewActivityButton(null), SingleWebViewActivity.class).findViewById(R.id.webview1));
		// This screen hands the split-bar snippet to loadData, so the page equals the snippet's
		// text.
		assertEquals(HtmlCodeSnippetsClass.getTest_HtmlPageWithSplitBar_test().toString(), w.getLastLoadData().data);
		// strMode is read while the screen is being built, so night mode is set only for that
		// build and reset straight after.
		Settings.strMode = "night";
		w = shadowOf((WebView) open(MeltaNexActivity.class, m -> m.onClickSingleWebViewActivityLocalButton2(null), SingleWebViewActivityLocal2.class).findViewById(R.id.webview1));
		Settings.strMode = "day";
		// In night mode the page carries this background colour.
		assertTrue(w.getLastLoadDataWithBaseURL().data.contains("background-color:#2A2A2A"));
	}
}
