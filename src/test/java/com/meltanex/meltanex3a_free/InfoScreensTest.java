/*
 * Robolectric tests for the app's information screens: the start page, main menu, help, about,
 * more-books and splash pages. Each test builds an activity and calls its "android" JavaScript
 * bridge through PageBridge.call, as the page's script would. It then checks the intent of the
 * next started activity, the URL last loaded into the activity's WebView, dialogs and toasts. It
 * also checks the static Settings fields and the "Preferences1" shared preferences. Settings is
 * static, so setUp puts the flags these tests flip back to their off state, and tearDown restores
 * the default locale.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Start page, main menu, help, about, more books and the splash pages. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * Captured when JUnit creates the test instance, before the test body runs. Opening the start
	 * screen with a stored language changes Locale.getDefault(); infoPageLinksLeadWhereTheCodeSays
	 * asserts "es" afterwards. tearDown puts this value back.
	 */
	private final Locale defaultLocale = Locale.getDefault();

	@Before
	public void setUp() {
		// mainMenuButtonsLeadWhereTheCodeSays switches both hidden buttons on, so both flags are
		// set to "no" here. That way the visibility checks start from false.
		Settings.strSecretButtonActivated = "no";
		Settings.strSecretButtonKorrekturLesenActivated = "no";
		// Empty here; backGoesWhereOnBackPressedSays sets this field just before each press.
		Settings.strHelpPageEnteredFrom = "";
		// Off by default, so the exit dialog's "No" only opens the splash page where a test sets
		// this to true first.
		Settings.backToSplashScreen = false;
		// the click sounds play through MediaPlayer
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	@After
	public void tearDown() {
		Locale.setDefault(defaultLocale);
	}

	@Test
	public void eachScreenOpensFromItsCallerWithThePageOfItsLanguage() throws Exception {
		// Each pair is a language code and the suffix of its page files. English has no suffix, so
		// "de" leads to, for example, "MainMenu_german.html" and "en" to "MainMenu.html".
		String[][] languages = {{"en", ""}, {"de", "_german"}, {"es", "_spanish"}};
		for (String[] language : languages) {
			// commit() writes synchronously, so the stored language is in place before the start
			// screen is created on the next line.
			prefs().edit().putString("strUserLanguage", language[0]).commit();
			Activity start = Robolectric.buildActivity(StartScreenWebView.class).setup().get();
			assertPage(start, "StartScreen1CenterViaTable" + language[1] + ".html");
			bridge(start, "onClickSMenu");
			// follow() consumes the intent that the bridge call queued and builds the menu
			// activity from it.
			Activity menu = follow(start, MainMenuWebView.class);
			assertPage(menu, "MainMenu" + language[1] + ".html");
			// The menu opens one screen per bridge call, and follow() consumes that intent at
			// once. So each next() sees only the intent of the call just made, not one left over
			// from an earlier call.
			bridge(menu, "onClickHelp");
			assertPage(follow(menu, HelpPage01WebView.class), "HelpWebpage01" + language[1] + ".html");
			bridge(menu, "onClickInfosAboutThisApp");
			assertPage(follow(menu, AboutPageWebView.class), "AboutWebpage01" + language[1] + ".html");
			bridge(menu, "onClickMoreApps");
			assertPage(follow(menu, MoreBiliBooksWebView.class), "MoreAppsWebView" + language[1] + ".html");
			bridge(menu, "loadActivitySplashScreenAuthorWebView");
			// The author splash page has the same file name in every language.
			assertPage(follow(menu, SplashScreenAuthorWebView.class), "PictureAuthorCenterViaTable.html");
		}
	}

	@Test
	public void mainMenuButtonsLeadWhereTheCodeSays() throws Exception {
		Activity menu = Robolectric.buildActivity(MainMenuWebView.class).setup().get();
		// the shared script of the menu pages calls only what the main menu offers
		assertBridgeHas(menu, read(menu, "www/menu.js"));
		bridge(menu, "onClickStartReading");
		assertEquals(TwoSeparateWebViewsActivity.class.getName(), next(menu).getComponent().getClassName());
		// Multi-marking is on with two marks, so the language change below can show that OK keeps
		// them.
		Settings.boolMultiSentencesMarking = true;
		Settings.strMarkedSentencesArrayString = "9,5";
		bridge(menu, "onClickSettings");
		assertTrue(ShadowDialog.getLatestDialog() instanceof Settings1Dialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Opening the dialog also loads this command into the menu page, so it is the last URL
		// here.
		assertEquals("javascript: clicked = false; ", shadowOf(web(menu)).getLastLoadedUrl());
		// OK after picking another language reloads the menu in it; multi-marking on keeps the marks
		shadowOf(Looper.getMainLooper()).idle();
		((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinnerLanguage)).setSelection(2);
		// The spinner's selection listener is handed to the main looper; idling runs it before OK
		// is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
		// Spinner position 2 is German, so OK reloads the menu from its "_german" page and saves
		// "de" (next line).
		assertEquals("file:///android_asset/www/MainMenu_german.html", shadowOf(web(menu)).getLastLoadedUrl());
		assertEquals("de", prefs().getString("strUserLanguage", ""));
		assertEquals("9,5", Settings.strMarkedSentencesArrayString);
		// turning multi-marking off clears them
		bridge(menu, "onClickSettings");
		shadowOf(Looper.getMainLooper()).idle();
		// "No" for multi-marking, then OK, empties the mark string and turns the flag off.
		ShadowDialog.getLatestDialog().findViewById(R.id.radioMultiSentencesMarkingNo).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
		assertFalse(Settings.boolMultiSentencesMarking);
		assertEquals("", Settings.strMarkedSentencesArrayString);
		bridge(menu, "onClickKorrekturLesen");
		assertEquals("Noch nicht programmiert!", ShadowToast.getTextOfLatestToast());
		// the hidden buttons show only once the page has switched them on
		assertEquals(false, bridge(menu, "isSecretButtonVisible"));
		assertEquals(false, bridge(menu, "isSecretButtonKorrekturLesenVisible"));
		bridge(menu, "setSecretButtonActivated");
		bridge(menu, "setSecretButtonKorrekturLesenActivated");
		assertEquals(true, bridge(menu, "isSecretButtonVisible"));
		assertEquals(true, bridge(menu, "isSecretButtonKorrekturLesenVisible"));
		// With the secret button switched on, its bridge method opens MeltaNexActivity.
		bridge(menu, "onClickSpecialFunctions");
		assertEquals(MeltaNexActivity.class.getName(), next(menu).getComponent().getClassName());
	}

	@Test
	public void infoPageLinksLeadWhereTheCodeSays() throws Exception {
		prefs().edit().putString("strUserLanguage", "es").commit();
		Activity start = Robolectric.buildActivity(StartScreenWebView.class).setup().get();
		bridge(start, "onClickStartReading");
		assertEquals(TwoSeparateWebViewsActivity.class.getName(), next(start).getComponent().getClassName());
		assertEquals("es", Locale.getDefault().getLanguage());
		// The three info pages each offer the same "start reading" call, and each must open the
		// reader.
		for (Class<? extends Activity> c : new Class[] {HelpPage01WebView.class, AboutPageWebView.class, MoreBiliBooksWebView.class}) {
			Activity a = Robolectric.buildActivity(c).setup().get();
			bridge(a, "onClickStartReading");
			assertEquals(TwoSeparateWebViewsActivity.class.getName(), next(a).getComponent().getClassName());
		}
		Activity about = Robolectric.buildActivity(AboutPageWebView.class).setup().get();
		bridge(about, "openMeltaNexWebpageInBrowser");
		// Only the scheme of the web link is checked, not the rest of the address.
		assertEquals("http", viewed(about).getScheme());
		bridge(about, "openRatingWebpageInBrowser");
		// The rating link must point to this app's own package in the store.
		assertEquals("market://details?id=com.meltanex.meltanex3a_free", viewed(about).toString());
		// the more-books page: one market link per book, each to its own app
		Activity more = Robolectric.buildActivity(MoreBiliBooksWebView.class).setup().get();
		// Collecting the ids in a set removes duplicates. A count of 8 for 8 books proves that no
		// two links open the same app.
		Set<String> apps = new HashSet<String>();
		for (String book : new String[] {"AliceEnglSpan", "AliceEnglGerm", "SH1", "SH2", "SH3", "SH4", "SH5", "CantervilleGhost"}) {
			bridge(more, "openMarketApp" + book);
			android.net.Uri uri = viewed(more);
			assertEquals("market", uri.getScheme());
			apps.add(uri.getQueryParameter("id"));
		}
		assertEquals(8, apps.size());
	}

	@Test
	public void backGoesWhereOnBackPressedSays() throws Exception {
		// Back from reading opens the main menu
		assertBack(Robolectric.buildActivity(TwoSeparateWebViewsActivity.class).setup().get(), MainMenuWebView.class);
		// The same help activity is used twice. Its Back target is read from
		// Settings.strHelpPageEnteredFrom at press time, so the field is set before each press.
		Activity help = Robolectric.buildActivity(HelpPage01WebView.class).setup().get();
		Settings.strHelpPageEnteredFrom = "ReadingMode";
		assertBack(help, TwoSeparateWebViewsActivity.class);
		Settings.strHelpPageEnteredFrom = "MainMenu";
		assertBack(help, MainMenuWebView.class);
		// These three pages always return to the main menu, whatever page came before.
		for (Class<? extends Activity> c : new Class[] {AboutPageWebView.class, MoreBiliBooksWebView.class, SplashScreenAuthorWebView.class}) {
			assertBack(Robolectric.buildActivity(c).setup().get(), MainMenuWebView.class);
		}
		// Back from the main menu goes to the start page, not out of the app.
		assertBack(Robolectric.buildActivity(MainMenuWebView.class).setup().get(), StartScreenWebView.class);
		// the start page asks before it quits; "No" returns to the splash page where that is enabled
		Activity start = Robolectric.buildActivity(StartScreenWebView.class).setup().get();
		// Back on the start page shows a confirmation dialog instead of starting another activity.
		start.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit?", shadowOf(dialog).getMessage().toString());
		// Set before "No" is clicked; the choice of target is made when the button is handled.
		Settings.backToSplashScreen = true;
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs whatever the button handler posted, so the splash start has happened before
		// next() is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SplashScreenWebView.class.getName(), next(start).getComponent().getClassName());
	}

	@Test
	public void splashScreensOpenTheStartPageAfterATapAndNotAfterBack() throws Exception {
		Activity page = Robolectric.buildActivity(SplashScreenWebView.class).setup().get();
		// The splash page loads one file for all languages.
		assertPage(page, "SplashScreen2CenterViaTable.html");
		// A tap through the bridge without Back opens the start page and finishes the splash.
		endSplash(page, false, true);
		assertTrue(page.isFinishing());
		// Back before the tap: the thread still ends, but no activity is started.
		endSplash(Robolectric.buildActivity(SplashScreenWebView.class).setup().get(), true, true);

		// SplashScreenActivity is ended by a touch event instead of a bridge call (pageTap false).
		endSplash(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), false, false);
		endSplash(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), true, false);
	}

	/**
	 * The qualifiers give a 600x1024 dp screen at mdpi, so 1024 px on the longer side, with
	 * Spanish as the locale.
	 */
	@Test
	@Config(qualifiers = "es-w600dp-h1024dp-mdpi")
	public void firstLaunchSetsFontRangeAndLanguageFromScreenAndLocale() throws Exception {
		// No preferences are stored yet, so this is treated as the first launch.
		endSplash(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), true, false);
		// longer side 1024 px
		assertEquals(28, Settings.intMaxFontSize);
		assertEquals(14, Settings.intMinFontSize);
		assertEquals(18, Settings.intFontSize);
		assertEquals(28, prefs().getInt("intMaxFontSize", 0));
		// The first-use flag is stored as the string "false", not as a boolean.
		assertEquals("false", prefs().getString("strIsFirstAppUse", ""));
		Activity start = Robolectric.buildActivity(StartScreenWebView.class).setup().get();
		// With no language stored, the Spanish locale picks the Spanish start page.
		assertPage(start, "StartScreen1CenterViaTable_spanish.html");
		// later launches keep the language chosen since
		prefs().edit().putString("strUserLanguage", "de").commit();
		endSplash(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), true, false);
		assertEquals("de", Settings.strUserLanguage);
	}

	/** Taps (the page's tap, or a touch on SplashScreenActivity), after Back if asked; checks what opens. */
	private static void endSplash(Activity a, boolean back, boolean pageTap) throws Exception {
		// splashTread is private, so it is read by reflection from the activity's own class.
		Field f = a.getClass().getDeclaredField("splashTread");
		f.setAccessible(true);
		Thread t = (Thread) f.get(a);
		while (t.getState() != Thread.State.TIMED_WAITING) Thread.sleep(5);
		// The loop above waited until the thread entered its timed wait. So Back and the tap
		// arrive while the splash is still waiting, not after it has already moved on.
		if (back) a.onBackPressed();
		if (pageTap) bridge(a, "SplashScreenEnd");
		else a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// join waits at most 3 s. The next line fails the test if the thread is still running by
		// then.
		t.join(3000);
		assertFalse(t.isAlive());
		// When Back came first, no intent must have been queued; otherwise the one intent must
		// name the start page.
		Intent i = next(a);
		if (back) assertNull(i);
		else assertEquals(StartScreenWebView.class.getName(), i.getComponent().getClassName());
	}

	private static void assertBack(Activity a, Class<?> target) {
		// next() consumes the intent that Back queued, so a later assertBack on the same activity
		// sees only its own press.
		a.onBackPressed();
		assertEquals(target.getName(), next(a).getComponent().getClassName());
	}

	/** The page is the one loaded, exists, and calls only bridge methods its activity offers. */
	private static void assertPage(Activity a, String file) throws Exception {
		// The file is loaded from the app's assets "www" folder.
		assertEquals("file:///android_asset/www/" + file, shadowOf(web(a)).getLastLoadedUrl());
		assertBridgeHas(a, read(a, "www/" + file));
	}

	private static void assertBridgeHas(Activity a, String script) throws Exception {
		// This is the object the activity registered under "android", the name the page scripts
		// use.
		Object js = shadowOf(web(a)).getJavascriptInterface("android");
		// For "android.onClickHelp()" the group is "onClickHelp". getDeclaredMethod with no
		// parameter types then fails with NoSuchMethodException unless the bridge's own class
		// declares that name with zero parameters.
		Matcher m = Pattern.compile("android\\.(\\w+)\\(").matcher(script);
		while (m.find()) js.getClass().getDeclaredMethod(m.group(1));
	}

	private static Object bridge(Activity a, String method) throws Exception {
		// Returns the bridge method's result, boxed for primitives, or null for a void method.
		return PageBridge.call(web(a), method);
	}

	private static WebView web(Activity a) {
		// The WebView is taken to be the first child of the content view.
		return (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static Intent next(Activity a) {
		// Each started intent is returned once and then removed; null when none is left.
		return shadowOf(a).getNextStartedActivity();
	}

	private static android.net.Uri viewed(Activity a) {
		Intent i = next(a);
		// Store and web links must use ACTION_VIEW; the link itself is the intent's data.
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getData();
	}

	/**
	 * buildActivity needs Class<T>, so the wildcard class is cast; this is what the suppressed
	 * warning covers.
	 */
	@SuppressWarnings("unchecked")
	private static Activity follow(Activity from, Class<? extends Activity> target) {
		Intent i = next(from);
		assertEquals(target.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity((Class<Activity>) target, i).setup().get();
	}

	private static String read(Activity a, String asset) throws Exception {
		try (InputStream in = a.getAssets().open(asset); Scanner s = new Scanner(in, "UTF-8")) {
			// The "\A" delimiter matches only at the start of input, so next() returns the whole
			// asset as one string.
			return s.useDelimiter("\\A").next();
		}
	}

	private static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE; "Preferences1" is the file the app's settings are read from in
		// these tests.
		return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences1", 0);
	}
}
