/*
 * Robolectric tests for the two-pane reader TwoSeparateWebViewsActivity and its launch splash
 * PreLoadActivity. The page scripts do not run here, so tests call bridge methods with PageBridge.
 * callFromPage makes the call on a separate thread, as a page would, then idles the main looper so
 * posted UI work runs. The tests then read the "javascript:" URL last loaded into each pane, the
 * static Settings fields and the status texts. Saved positions are seeded through "Preferences1"
 * before the reader is built, and tearDown puts the static Settings back to the values of a fresh
 * start.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launch, reading screen, page bridge and options menu. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreenTest {

	/**
	 * Prefix of every asset page URL the panes load.
	 */
	private static final String WWW = "file:///android_asset/www/";

	// Settings is static: what a test changed goes back to the defaults of a fresh start.
	@After
	public void tearDown() {
		Settings.boolMultiSentencesMarking = false;
		Settings.strMarkedSentencesArrayString = "";
		Settings.listDebugStrings.clear();
		Settings.intDebugLevel = 0;
		// "vertical-normal" is also the mode switchAndRestart resets to before each restart.
		Settings.strLastReadModeActivity = "vertical-normal";
		Settings.intLastTopSentence = 0;
		// The file pair of file number 1, as in savePosition(0, 1, ...).
		Settings.strCurrentHtmlFileLanguage1 = "fantasma-english_1.html";
		Settings.strCurrentHtmlFileLanguage2 = "fantasma-spanish_1.html";
	}

	// Saved reading position, as a former session left it in "Preferences1".
	private void savePosition(int intTopSentence, int intFile, String strReadMode) {
		// File number n selects "fantasma-english_n.html" and "fantasma-spanish_n.html". For
		// example, savePosition(200, 3, ...) makes the reader open both files 3 at sentence 200.
		RuntimeEnvironment.getApplication().getSharedPreferences("Preferences1", 0).edit()
				.putInt("intLastTopSentence", intTopSentence)
				.putString("strCurrentHtmlFileLanguage1", "fantasma-english_" + intFile + ".html")
				.putString("strCurrentHtmlFileLanguage2", "fantasma-spanish_" + intFile + ".html")
				.putString("strLastReadModeActivity", strReadMode).commit();
	}

	private TwoSeparateWebViewsActivity startReader(Intent intent) {
		return Robolectric.buildActivity(TwoSeparateWebViewsActivity.class, intent).setup().get();
	}

	private static String url(WebView webView) {
		return shadowOf(webView).getLastLoadedUrl();
	}

	private static String asset(String strFile) throws Exception {
		return new Scanner(RuntimeEnvironment.getApplication().getAssets().open("www/" + strFile), "UTF-8").useDelimiter("\\A").next();
	}

	// The pages run no script here: the shared page script must at least define what the activity calls.
	private static void assertPageScriptDefines(String... functions) throws Exception {
		// The check is a plain text search, so a definition written with anything other than
		// "function name(" does not count.
		String strScript = asset("reader.js");
		for (String f : functions) {
			assertTrue(f, strScript.contains("function " + f + "("));
		}
	}


	@Test
	public void launchOpensBothPagesAtTheSavedSentenceAfterATap() throws Exception {
		// Sentence 200 of file 3, in the normal vertical layout.
		savePosition(200, 3, "vertical-normal");
		PreLoadActivity splash = Robolectric.buildActivity(PreLoadActivity.class).setup().get();

		// The tap ends the splash; its thread then starts the reader.
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		Field field = PreLoadActivity.class.getDeclaredField("splashTread");
		field.setAccessible(true);
		((Thread) field.get(splash)).join(5000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(TwoSeparateWebViewsActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The reader is built from the splash's own intent, as the launch would do.
		TwoSeparateWebViewsActivity reader = startReader(next);
		WebView top = (WebView) reader.findViewById(R.id.webview_a1);
		WebView bottom = (WebView) reader.findViewById(R.id.webview_a2);
		assertEquals(WWW + "fantasma-english_3.html", url(top));
		assertEquals(WWW + "fantasma-spanish_3.html", url(bottom));
		// The first sentence comes back as a string, from the position saved above.
		assertEquals("200", PageBridge.call(top, "GetFirstSentence"));
		// Both language files contain the span for sentence 200, so each pane has the target to
		// scroll to.
		assertTrue(asset("fantasma-english_3.html").contains("<span id=\"SpnSntceNr200\">"));
		assertTrue(asset("fantasma-spanish_3.html").contains("<span id=\"SpnSntceNr200\">"));
	}

	@Test
	public void sentenceClickMarksInSingleAndMultiModeAndTellsBothPanes() throws Exception {
		TwoSeparateWebViewsActivity reader = startReader(null);
		WebView top = (WebView) reader.findViewById(R.id.webview_a1);
		WebView bottom = (WebView) reader.findViewById(R.id.webview_a2);

		// The second argument is passed as false, as in every call of these tests.
		PageBridge.callFromPage(top, "TopWebViewSentenceClicked", "SpnSntceNr20", false);
		assertEquals("javascript: sentenceClickedTopPane('SpnSntceNr20');", url(top));
		// A click in one pane is reported to both panes, each through its own script function.
		assertEquals("javascript: sentenceClickedBottomPane('SpnSntceNr20');", url(bottom));
		PageBridge.callFromPage(bottom, "BottomWebViewSentenceClicked", "SpnSntceNr25", false);
		// In single mode a new click replaces the old mark, so only "25" is left.
		assertEquals("25", PageBridge.call(top, "getMarkedSentencesArrayString"));
		assertEquals("javascript: sentenceClickedTopPane('SpnSntceNr25');", url(top));

		Settings.boolMultiSentencesMarking = true;
		PageBridge.callFromPage(top, "TopWebViewSentenceClicked", "SpnSntceNr30", false);
		PageBridge.callFromPage(bottom, "BottomWebViewSentenceClicked", "SpnSntceNr40", false);
		// In multi mode all three clicked sentences are kept in the mark string.
		assertEquals("40,25,30", PageBridge.call(bottom, "getMarkedSentencesArrayString"));
		// Clicking sentence 30 a second time drops it from the marks.
		PageBridge.callFromPage(top, "TopWebViewSentenceClicked", "SpnSntceNr30", false);
		assertEquals("25,40", Settings.strMarkedSentencesArrayString);
		// The command is forwarded to the bottom pane unchanged, behind a "javascript: " prefix.
		PageBridge.callFromPage(top, "SendJavaScriptCommandsToWebView2", "applyMarkedSentences();");
		assertEquals("javascript: applyMarkedSentences();", url(bottom));
		assertPageScriptDefines("sentenceClickedTopPane", "sentenceClickedBottomPane");
	}

	@Test
	public void topPaneScrollMovesBottomPaneAndStatusBar() throws Exception {
		TwoSeparateWebViewsActivity reader = startReader(null);
		WebView top = (WebView) reader.findViewById(R.id.webview_a1);
		WebView bottom = (WebView) reader.findViewById(R.id.webview_a2);

		PageBridge.callFromPage(top, "TopWebViewScrolled", "SpnSntceNr40");
		// A scroll in the top pane scrolls the bottom pane to the same sentence id and stores its
		// number.
		assertEquals("javascript: scrollToInBottomPane('SpnSntceNr40'); ", url(bottom));
		assertEquals(40, Settings.intLastTopSentence);
		// The status bar's page, percentage and title for sentence 40, as the activity shows them.
		assertEquals("Page 3/35", ((TextView) reader.findViewById(R.id.tbl_a_txt1)).getText().toString());
		assertEquals("(5.2%)", ((TextView) reader.findViewById(R.id.tbl_a_txt2)).getText().toString());
		assertEquals("The Canterville Ghost", ((TextView) reader.findViewById(R.id.tbl_a_txt3)).getText().toString());

		PageBridge.callFromPage(bottom, "BottomWebViewScrolled", "SpnSntceNr53");
		// A bottom-pane scroll moves the top pane and also updates intLastTopSentence.
		assertEquals("javascript: scrollToInTopPane('SpnSntceNr53'); ", url(top));
		assertEquals(53, Settings.intLastTopSentence);
		assertPageScriptDefines("scrollToInTopPane", "scrollToInBottomPane", "scrollImmidiatlyToSentenceNr", "InitializeText");
	}

	@Test
	public void nextPageStaysOnTheLastFileAndLoadsTheNextFilesElsewhere() throws Exception {
		// Sentence 730 in file 9.
		savePosition(730, 9, "vertical-normal");
		TwoSeparateWebViewsActivity reader = startReader(null);
		WebView top = (WebView) reader.findViewById(R.id.webview_a1);
		WebView bottom = (WebView) reader.findViewById(R.id.webview_a2);
		// On file 9 "next" loads no further file and the position stays at 730, which is what the
		// test name calls staying on the last file.
		PageBridge.callFromPage(top, "nextImageClicked");
		assertEquals(WWW + "fantasma-english_9.html", url(top));
		assertEquals(730, Settings.intLastTopSentence);

		// "previous" loads file 8 into both panes.
		PageBridge.callFromPage(bottom, "previousImageClicked");
		assertEquals(WWW + "fantasma-english_8.html", url(top));
		assertEquals(WWW + "fantasma-spanish_8.html", url(bottom));
		PageBridge.callFromPage(top, "nextImageClicked");
		assertEquals(WWW + "fantasma-english_9.html", url(top));
		assertEquals(WWW + "fantasma-spanish_9.html", url(bottom));
		// After a file change the position is that file's first sentence, 720 in file 9, not the
		// 730 saved before.
		assertEquals(720, Settings.intLastTopSentence);
		assertEquals("SpnSntceNr720", PageBridge.call(top, "getFirstSentenceOfCurrentHtmlFile"));
	}

	// Picks the menu item as the options menu of the activity holds it, and selects it.
	private static void selectMenuItem(TwoSeparateWebViewsActivity reader, int intItemId) {
		// A PopupMenu supplies an empty Menu for the activity to fill. The item is then looked up
		// by id as the options menu holds it.
		Menu menu = new PopupMenu(reader, null).getMenu();
		reader.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(intItemId);
		assertNotNull(item);
		reader.onOptionsItemSelected(item);
	}

	// Switches in the menu of the given activity, then starts the reader anew as after a restart.
	private TwoSeparateWebViewsActivity switchAndRestart(ActivityController<TwoSeparateWebViewsActivity> controller, int intItemId) {
		TwoSeparateWebViewsActivity reader = controller.get();
		selectMenuItem(reader, intItemId);
		// Every switch restarts the reader through a new intent for the same activity.
		Intent next = shadowOf(reader).getNextStartedActivity();
		assertEquals(TwoSeparateWebViewsActivity.class.getName(), next.getComponent().getClassName());
		// The old instance is taken down before the new one starts, as on a real restart.
		controller.pause().stop().destroy();
		// The static is reset, so the layout the new reader picks must come from the mode it saved
		// in the preferences.
		Settings.strLastReadModeActivity = "vertical-normal";
		return startReader(next);
	}

	@Test
	public void switchLanguagesAndViewsPickTheLayoutAndSurviveARestart() throws Exception {
		// Sentence 0 of file 1 in the normal vertical layout.
		savePosition(0, 1, "vertical-normal");
		ActivityController<TwoSeparateWebViewsActivity> controller = Robolectric.buildActivity(TwoSeparateWebViewsActivity.class).setup();
		TwoSeparateWebViewsActivity reader = switchAndRestart(controller, R.id.icon_switch_languages_a);
		assertEquals("vertical-switched", Settings.strLastReadModeActivity);
		// In "vertical-switched" the panes are webview_c1 and webview_c2, with the English file
		// still in c1.
		assertEquals(WWW + "fantasma-english_1.html", url((WebView) reader.findViewById(R.id.webview_c1)));
		assertEquals(WWW + "fantasma-spanish_1.html", url((WebView) reader.findViewById(R.id.webview_c2)));

		// A fresh reader starts in the saved "vertical-switched" mode; switching views from there
		// gives "horizontal-switched".
		reader = switchAndRestart(Robolectric.buildActivity(TwoSeparateWebViewsActivity.class).setup(), R.id.icon_switch_views_a);
		assertEquals("horizontal-switched", Settings.strLastReadModeActivity);
		assertEquals(WWW + "fantasma-english_1.html", url((WebView) reader.findViewById(R.id.webview_d1)));
		assertEquals(WWW + "fantasma-spanish_1.html", url((WebView) reader.findViewById(R.id.webview_d2)));

		// From "horizontal-switched", switching languages gives "horizontal-normal", the layout
		// with the ad view and the b panes.
		reader = switchAndRestart(Robolectric.buildActivity(TwoSeparateWebViewsActivity.class).setup(), R.id.icon_switch_languages_b);
		assertEquals("horizontal-normal", Settings.strLastReadModeActivity);
		assertNotNull(reader.findViewById(R.id.ad));
		assertEquals(WWW + "fantasma-english_1.html", url((WebView) reader.findViewById(R.id.webview_b1)));
	}

	@Test
	public void debugLevelMenuHoldsTheTestItems() {
		// A saved debug string, so the menu holds the test items this test selects.
		RuntimeEnvironment.getApplication().getSharedPreferences("Preferences1", 0).edit()
				.putString("listDebugStrings", "x1").commit();
		TwoSeparateWebViewsActivity reader = startReader(null);
		// This item starts two activities. Each getNextStartedActivity call consumes one, so
		// MeltaNexActivity comes first and HelpPage01WebView second.
		selectMenuItem(reader, R.id.icon_test1);
		assertEquals(MeltaNexActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
		assertEquals(HelpPage01WebView.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
		// The test item leaves the reading mode as it was.
		assertEquals("vertical-normal", Settings.strLastReadModeActivity);
	}
}
