/*
 * Robolectric tests for the settings dialog of the reading screen. Each test opens the dialog
 * through the menu item with the shadow's clickMenuItem. After every click or spinner choice the
 * main looper is idled, so listeners posted to it have run before the test reads labels, the demo
 * WebView's last URL, toasts and the static Settings. setUp calls tearDown before building the
 * reader, so each test starts from a 480 px width and English whatever an earlier test left. The
 * dialog field always holds the latest dialog shown; openSettings replaces it on every opening.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings dialog, opened from the reading screen's menu item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {

	private TwoSeparateWebViewsActivity reader;
	private Dialog dialog;

	@Before
	public void setUp() {
		// Resets first, so the reader is built with width 480 and English in place.
		tearDown();
		reader = Robolectric.setupActivity(TwoSeparateWebViewsActivity.class);
	}

	@After
	public void tearDown() {
		Settings.intDeviceWidth = 480;
		Settings.strUserLanguage = "en";
		Settings.strUserLanguage_temp = "en";
	}

	private void openSettings() {
		shadowOf(reader).clickMenuItem(R.id.icon_settings_a);
		// Idling lets the dialog open, so getLatestDialog returns it.
		idle();
		dialog = ShadowDialog.getLatestDialog();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	/**
	 * The spinner's listener runs only once the looper is idled (next line).
	 */
	private void select(int spinnerId, int position) {
		((Spinner) dialog.findViewById(spinnerId)).setSelection(position);
		idle();
	}

	private String text(int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static String url(WebView webView) {
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void sizeStopsAtMinAndMax_modeAndFontReachThePagesThroughInitializeText() throws Exception {
		reader.getSharedPreferences("Preferences1", Context.MODE_PRIVATE).edit().putString("FastClickOption", "fast click").commit();
		openSettings();
		WebView demo = (WebView) dialog.findViewById(R.id.webview_demotext);
		assertEquals("file:///android_asset/www/fontsDemoPage.html", url(demo));
		// The demo page receives "size,mode,font"; it starts in day mode with Droid Sans.
		assertEquals(Settings.intFontSize + ",day,Droid Sans", PageBridge.call(demo, "InitiateDemoText"));
		String min = String.valueOf(Settings.intMinFontSize), max = String.valueOf(Settings.intMaxFontSize);
		// intMaxFontSize + 1 clicks is more than the width of the min to max range, so the size
		// ends pinned at the minimum. For a 14 to 28 range that is 29 clicks.
		for (int i = 0; i <= Settings.intMaxFontSize; i++) click(R.id.buttonTextSizeMinus);
		assertEquals(min, text(R.id.textViewTextSize));
		for (int i = 0; i <= Settings.intMaxFontSize; i++) click(R.id.buttonTextSizePlus);
		assertEquals(max, text(R.id.textViewTextSize));
		click(R.id.radioNight);
		select(R.id.spinnerFontTypes, 2);
		// Night mode and font position 2 ("Lobster") reach the demo page at the size pinned at the
		// maximum.
		assertEquals("javascript: setFontSettings('" + max + "', 'night', 'Lobster');", url(demo));

		click(R.id.buttonOK);
		assertEquals("New settings saved", ShadowToast.getTextOfLatestToast());
		assertEquals("fast click", reader.getSharedPreferences("Preferences1", Context.MODE_PRIVATE).getString("FastClickOption", null));
		assertEquals("javascript: InitializeText(); ", url(reader.mWebView1));
		assertEquals("javascript: InitializeText(); ", url(reader.mWebView2));
		assertEquals(max + ",night,Lobster", PageBridge.call(reader.mWebView1, "InitiateText"));
		assertNull(shadowOf(reader).getNextStartedActivity());
	}

	@Test
	public void languageChangeReloadsTheReadingScreenInThatLanguage() {
		openSettings();
		// Position 1 is Spanish; the dialog relabels its own buttons at once.
		select(R.id.spinnerLanguage, 1);
		assertEquals("Cancelar", text(R.id.buttonCancel));
		click(R.id.buttonOK);
		// A language change restarts the reader through a new intent and finishes the old one.
		Intent reload = shadowOf(reader).getNextStartedActivity();
		assertEquals(TwoSeparateWebViewsActivity.class.getName(), reload.getComponent().getClassName());
		assertTrue(reader.isFinishing());

		// With the static set back to "en", the "es" checked below can only come from the saved
		// language.
		Settings.strUserLanguage = "en"; // the new screen reads the saved language
		reader = Robolectric.buildActivity(TwoSeparateWebViewsActivity.class, reload).setup().get();
		openSettings();
		assertEquals("es", Settings.strUserLanguage);
		assertEquals(1, ((Spinner) dialog.findViewById(R.id.spinnerLanguage)).getSelectedItemPosition());
		// The Spanish resources are in use, since this string comes from the "values-es" folder.
		assertEquals("values-es", reader.getString(R.string.strValueFolder));
		assertEquals("Configuración", text(R.id.tv_SettingsTitel));
	}

	@Test
	public void unmarkAndMultiMarkingApply_cancelKeepsEverything_narrowLayout() throws Exception {
		openSettings();
		// Multi-marking on, so the two clicks below keep both marks.
		click(R.id.radioMultiSentencesMarkingYes);
		click(R.id.buttonOK);
		assertTrue(Settings.boolMultiSentencesMarking);
		PageBridge.call(reader.mWebView1, "TopWebViewSentenceClicked", "SpnSntceNr5", false);
		PageBridge.call(reader.mWebView1, "TopWebViewSentenceClicked", "SpnSntceNr9", false);
		assertEquals("9,5", Settings.strMarkedSentencesArrayString);

		// A 320 px width opens the dialog in its narrow layout.
		Settings.intDeviceWidth = 320;
		int size = Settings.intFontSize;
		openSettings();
		click(R.id.buttonTextSizePlus);
		click(R.id.radioNight);
		click(R.id.radioMultiSentencesMarkingNo);
		click(R.id.radioUnmarkSentencesYes);
		select(R.id.spinnerLanguage, 2);
		// Cancel after many changes: the marks, marking mode, font size, day/night mode and chosen
		// language must all stay as before.
		click(R.id.buttonCancel);
		assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
		assertEquals("9,5", Settings.strMarkedSentencesArrayString);
		assertTrue(Settings.boolMultiSentencesMarking);
		assertEquals(size, Settings.intFontSize);
		assertEquals("day", Settings.strMode);
		assertEquals("en", Settings.strUserLanguage_temp);

		openSettings();
		click(R.id.radioMultiSentencesMarkingNo); // more than one mark: they go
		click(R.id.buttonOK);
		assertFalse(Settings.boolMultiSentencesMarking);
		assertEquals("", Settings.strMarkedSentencesArrayString);
		// Single mode, one mark; "unmark: yes" then OK clears it too.
		PageBridge.call(reader.mWebView1, "TopWebViewSentenceClicked", "SpnSntceNr7", false);
		openSettings();
		click(R.id.radioUnmarkSentencesYes);
		click(R.id.buttonOK);
		assertEquals("", Settings.strMarkedSentencesArrayString);
		// None of these changes restarts the reader.
		assertNull(shadowOf(reader).getNextStartedActivity());
	}
}
