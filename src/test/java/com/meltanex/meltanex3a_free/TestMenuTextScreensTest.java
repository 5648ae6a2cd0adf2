/*
 * Exercises the text and web view screens of the test menu, building each screen directly rather
 * than through the menu. Most screens show sentences of a BookText in two web views through
 * loadData. sentences() builds the four-sentence run expected from a start index, and page() reads
 * what a web view last loaded. Shared helpers check the marking toggles, font resizing and spinner
 * test that several screens have in common. Asset-backed screens are checked by their loaded URL
 * and by reading the asset file itself, and the palette and font pages also have every bridge
 * method their page calls invoked by reflection.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The text and web view screens of the test menu, each doing its job once. */
@RunWith(RobolectricTestRunner.class)
public class TestMenuTextScreensTest {

	/**
	 * Holds the same sentence arrays the screens show; strArrayBooktext1 and strArrayBooktext2 are
	 * the two language versions.
	 */
	private final BookText book = new BookText();

	@Before
	public void resetSettings() {
		// The resize checks expect this start: one bigger click gives 23 and one smaller click
		// brings it back to 20.
		Settings.intTextSize = 20;
	}

	@Test
	public void test2ShowsNextAndPreviousSentencesMarksAndResizes() {
		Test2Activity a = Robolectric.buildActivity(Test2Activity.class).setup().get();
		// A fresh screen shows sentences 0 to 3 of the first text.
		assertTrue(page(a, R.id.webview1).contains(sentences(0)));
		click(a, R.id.button1);
		assertTrue(page(a, R.id.webview2).contains(sentences(1)));
		// The next button moves on by one sentence: webview2 then holds sentences 1 to 4 of the
		// first text, and sentence 0 is gone from webview1.
		assertFalse(page(a, R.id.webview1).contains(book.strArrayBooktext1[0]));
		click(a, R.id.button2);
		assertTrue(page(a, R.id.webview1).contains(sentences(0)));
		assertToggles(a);
		assertResizesWebViews(a);
		TestMenuTest.assertOpens(a, a.findViewById(R.id.button3), MeltaNexActivity.class);
	}

	@Test
	public void test3RunsSpinnerTestMarksAndResizes() {
		Test3Activity a = Robolectric.buildActivity(Test3Activity.class).setup().get();
		assertTrue(page(a, R.id.webview1).contains(sentences(0)));
		// Spinner item 2 makes the test button write this text into the values field.
		assertSpinnerTest(a, 2, "Auswahl: Scrollbars-weg WebView1");
		assertToggles(a);
		assertResizesWebViews(a);
	}

	@Test
	public void layoutChangeTestTurnsPagesRunsSpinnerTestMarksAndResizes() {
		TestLayoutWechselActivity a = Robolectric.buildActivity(TestLayoutWechselActivity.class).setup().get();
		click(a, R.id.button1);
		assertTrue(page(a, R.id.webview1).contains(sentences(1)));
		// After one step forward, webview2 shows the second text's sentences 1 to 4, directly
		// after a line break.
		assertTrue(page(a, R.id.webview2).contains("<br>" + sentences(book.strArrayBooktext2, 1)));
		// the page before shows its text in the paragraph, as the page after does
		click(a, R.id.button2);
		assertTrue(page(a, R.id.webview1).contains("<p align=\"justify\">" + sentences(0)));
		assertTrue(page(a, R.id.webview2).contains("<p align=\"justify\">" + sentences(book.strArrayBooktext2, 0)));
		// On this screen the same spinner test uses item 0.
		assertSpinnerTest(a, 0, "Auswahl: Layout mit fade-in/fade-out wechseln");
		assertToggles(a);
		assertResizesWebViews(a);
	}

	@Test
	public void javaScriptEventsTestMarksWordsAndTalksToItsPages() {
		TestJavaScriptToActivityEventsActivity a = Robolectric.buildActivity(TestJavaScriptToActivityEventsActivity.class).setup().get();
		// The test reads the activity's own formatted text so that it compares against exactly the
		// strings the pages were built from.
		BookTextHtmlFormated text = a.bookText;
		assertTrue(page(a, R.id.webview1).contains(text.arrStrSentences_ohneWoerterMarkiert_SprVersion1[0]));
		assertTrue(page(a, R.id.webview2).contains(text.arrStrSentences_ohneWoerterMarkiert_SprVersion2[0]));
		click(a, R.id.btn_mark);
		// The mark button relabels itself and reloads both pages with the marked versions of their
		// sentences.
		assertEquals("unmark words", ((Button) a.findViewById(R.id.btn_mark)).getText().toString());
		assertTrue(page(a, R.id.webview1).contains(text.arrStrSentences_mitWoerterMarkiert_SprVersion1[0]));
		assertTrue(page(a, R.id.webview2).contains(text.arrStrSentences_mitWoerterMarkiert_SprVersion2[0]));
		// the redraw keeps the page, the next page holds the last sentence, and there is none after it
		int last = book.strArrayBooktext1.length - 1;
		assertFalse(page(a, R.id.webview1).contains(text.arrStrSentences_mitWoerterMarkiert_SprVersion1[last]));
		click(a, R.id.button1);
		// The match runs up to the closing </p>, so the last sentence must end the paragraph.
		assertTrue(page(a, R.id.webview1).contains("justify\">" + text.arrStrSentences_mitWoerterMarkiert_SprVersion1[last] + "</p>"));
		assertTrue(page(a, R.id.webview2).contains("justify\">" + text.arrStrSentences_mitWoerterMarkiert_SprVersion2[last] + "</p>"));
		click(a, R.id.button1);
		// Stepping past the last sentence only toasts, and the page stays as it is.
		assertEquals("--- Letzter Satz wurde erreicht ---", ShadowToast.getTextOfLatestToast());
		// activity to page, and page to activity
		assertSpinnerTest(a, 0, "Auswahl: JavaScript-Alert");
		// Spinner item 0 makes the activity load a javascript: URL into webview1.
		assertEquals("javascript:alert('Alert from Activity'); ", shadowOf((WebView) a.findViewById(R.id.webview1)).getLastLoadedUrl());
		((TestJavaScriptToActivityEventsActivity) shadowOf((WebView) a.findViewById(R.id.webview2)).getJavascriptInterface("AndroidActivity")).showToast("toast from WebView---");
		// The object registered as "AndroidActivity" is the activity itself; calling its showToast
		// directly, as the page's script would, toasts the given text.
		assertEquals("toast from WebView---", ShadowToast.getTextOfLatestToast());
		assertResizesWebViews(a);
	}

	@Test
	public void workingTextsSideBySideStepMarkAndResize() {
		ArbeitstexteParallelAnzeigenTestActivity a = Robolectric.buildActivity(ArbeitstexteParallelAnzeigenTestActivity.class).setup().get();
		TextView text1 = a.findViewById(R.id.textViewSprachversion1_satz1);
		TextView text2 = a.findViewById(R.id.textViewSprachversion2_satz1);
		click(a, R.id.button1);
		assertEquals(sentences(1), text1.getText().toString());
		click(a, R.id.button2);
		assertEquals(sentences(0), text1.getText().toString());
		// Back at sentence 0, text1 holds exactly four sentences, while text2 only has to begin
		// with the second text's first two.
		assertTrue(text2.getText().toString().startsWith(book.strArrayBooktext2[0] + book.strArrayBooktext2[1]));
		// word marking colours "CHAPTER", sentence marking the first sentence of each version
		click(a, R.id.btn_mark);
		// getSpans returns the spans overlapping characters 0 to 7, and the first of them must be
		// yellow and end at 7, the length of "CHAPTER".
		BackgroundColorSpan[] words = ((Spanned) text1.getText()).getSpans(0, 7, BackgroundColorSpan.class);
		assertEquals(Color.YELLOW, words[0].getBackgroundColor());
		assertEquals(7, ((Spanned) text1.getText()).getSpanEnd(words[0]));
		click(a, R.id.btn_markSentence);
		Spanned marked2 = (Spanned) text2.getText();
		// The span starting in the first character of text2 ends where the second text's first
		// sentence ends.
		assertEquals(book.strArrayBooktext2[0].length(), marked2.getSpanEnd(marked2.getSpans(0, 1, BackgroundColorSpan.class)[0]));
		// marked sentences to the end of the book and one back
		for (int i = 1; i < book.strArrayBooktext1.length; i++) click(a, R.id.button1);
		assertEquals(book.strArrayBooktext1[book.strArrayBooktext1.length - 1], text1.getText().toString());
		click(a, R.id.button2);
		// One step back starts text2 at sentence N-2 of the second text.
		assertTrue(text2.getText().toString().startsWith(book.strArrayBooktext2[book.strArrayBooktext1.length - 2]));
		click(a, R.id.btn_bigger_letters);
		// getTextSize returns pixels, so 23 sp is 23 times the scaled density.
		assertEquals(23 * a.getResources().getDisplayMetrics().scaledDensity, text2.getTextSize(), 0.01);
		click(a, R.id.btn_smaller_letters);
		assertEquals(20 * a.getResources().getDisplayMetrics().scaledDensity, text1.getTextSize(), 0.01);
	}

	@Test
	public void webViewTest1LoadsItsTwoPages() throws Exception {
		WebViewTestActivity1 a = Robolectric.buildActivity(WebViewTestActivity1.class).setup().get();
		assertLoadsAsset(a, R.id.webview1, "www/test1alert.htm");
		assertLoadsAsset(a, R.id.webview2, "www/sample_page.html");
	}

	@Test
	public void webViewTest2ShowsSeekBarTextAndFlipsOnASwipe() throws Exception {
		WebViewTest2Activity a = Robolectric.buildActivity(WebViewTest2Activity.class).setup().get();
		// webview1 is filled through loadDataWithBaseURL, not loadData, so page() would not see
		// its text.
		assertTrue(shadowOf((WebView) a.findViewById(R.id.webview1)).getLastLoadDataWithBaseURL().data.contains("Alice was beginning"));
		assertLoadsAsset(a, R.id.webview2, "www/example1.htm");
		SeekBar seek = a.findViewById(R.id.seek);
		seek.setProgress(40);
		// setProgress from code reports fromUser as false, and that shows in the progress text.
		assertEquals("40 from touch=false", ((TextView) a.findViewById(R.id.progress)).getText().toString());
		a.onStartTrackingTouch(seek);
		assertEquals(a.getString(R.string.seekbar_tracking_on), ((TextView) a.findViewById(R.id.tracking)).getText().toString());
		ViewFlipper flipper = a.findViewById(R.id.viewFlipper1);
		a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
		a.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 50, 0));
		// A 190 px move to the right between down and up, both at time 0, makes the flipper show
		// its second child.
		assertEquals(1, flipper.getDisplayedChild());
	}

	@Test
	public void colourPaletteAndFontExamplesLoadPagesThatCallTheirBridge() throws Exception {
		WebView_Farbpalette palette = Robolectric.buildActivity(WebView_Farbpalette.class).setup().get();
		assertBridgeOffersPageCalls(assertLoadsAsset(palette, R.id.webview_farbpalette, "www/FarbpaletteWebpage.html"), palette, R.id.webview_farbpalette);
		WebView_FontExamples fonts = Robolectric.buildActivity(WebView_FontExamples.class).setup().get();
		String page = assertLoadsAsset(fonts, R.id.webview_fontexample, "www/FontExamplesWebpage.html");
		assertBridgeOffersPageCalls(page, fonts, R.id.webview_fontexample);
		// Every file in www/fonts must appear in the page both as a url('fonts/…') source and as a
		// label ending in ": "; the font name serves as the failure message.
		for (String font : fonts.getAssets().list("www/fonts"))
			assertTrue(font, page.contains("url('fonts/" + font + "')") && page.contains(">" + font + ": "));
	}

	private String sentences(int first) {
		return sentences(book.strArrayBooktext1, first);
	}

	private static String sentences(String[] text, int first) {
		// For example, sentences(text, 1) is text[1] + text[2] + text[3] + text[4]; fewer than
		// four sentences from the start index throws ArrayIndexOutOfBoundsException.
		return text[first] + text[first + 1] + text[first + 2] + text[first + 3];
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String page(Activity a, int id) {
		// Only loadData calls are seen here; pages loaded with loadDataWithBaseURL or loadUrl are
		// read through their own shadow getters.
		return shadowOf((WebView) a.findViewById(id)).getLastLoadData().data;
	}

	/** Both marking buttons switch on and off, the page keeps its first sentences. */
	private void assertToggles(Activity a) {
		// Each button's label gains an "un" prefix on the first click and loses it on the second,
		// such as "mark words" and "unmark words".
		for (int id : new int[] {R.id.btn_mark, R.id.btn_markSentence}) {
			Button b = a.findViewById(id);
			String off = b.getText().toString();
			b.performClick();
			assertEquals("un" + off, b.getText().toString());
			b.performClick();
			assertEquals(off, b.getText().toString());
		}
		// With both markings off again, the page must still start at sentence 0, so callers have
		// to be on the first page when they call this.
		assertTrue(page(a, R.id.webview1).contains(sentences(0)));
	}

	private static void assertResizesWebViews(Activity a) {
		click(a, R.id.btn_bigger_letters);
		// One bigger click moves both web views' default font size from 20 to 23.
		assertEquals(23, ((WebView) a.findViewById(R.id.webview1)).getSettings().getDefaultFontSize());
		assertEquals(23, ((WebView) a.findViewById(R.id.webview2)).getSettings().getDefaultFontSize());
		assertEquals("Test Text-Überlauf: ", ShadowToast.getTextOfLatestToast());
		click(a, R.id.btn_smaller_letters);
		// One smaller click brings it back to 20; only webview2 is checked here.
		assertEquals(20, ((WebView) a.findViewById(R.id.webview2)).getSettings().getDefaultFontSize());
	}

	private static void assertSpinnerTest(Activity a, int item, String shown) {
		Spinner tests = a.findViewById(R.id.spinnerTests);
		// The selection is set from code, and then the test button reads the chosen item.
		tests.setSelection(item);
		click(a, R.id.btnSpinnerTestButton);
		assertEquals(shown, ((TextView) a.findViewById(R.id.editTextForSpinnerValues)).getText().toString());
		// The toast names the selected item by its toString().
		assertEquals("Spinner-Auswahl: " + tests.getSelectedItem(), ShadowToast.getTextOfLatestToast());
	}

	/** The web view loads the asset page; returns the page's text. */
	private static String assertLoadsAsset(Activity a, int webView, String asset) throws Exception {
		assertEquals("file:///android_asset/" + asset, shadowOf((WebView) a.findViewById(webView)).getLastLoadedUrl());
		try (InputStream in = a.getAssets().open(asset)) {
			// The "\A" delimiter makes the whole stream a single token, so next() returns the
			// entire file; an empty file would throw NoSuchElementException.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	/** Each android.method() the page calls is a method of the bridge object; one of them opens the test menu. */
	private static void assertBridgeOffersPageCalls(String page, Activity a, int webView) throws Exception {
		// The page calls its bridge under the name "android".
		Object bridge = shadowOf((WebView) a.findViewById(webView)).getJavascriptInterface("android");
		// Only calls with empty parentheses, like android.name(), are matched; calls with
		// arguments are not checked.
		Matcher call = Pattern.compile("android\\.(\\w+)\\(\\)").matcher(page);
		// The page must contain at least one such call before the loop invokes them.
		assertTrue(call.find());
		do {
			// getDeclaredMethod finds only a no-argument method declared on the bridge's own
			// class, not an inherited one; setAccessible lets it be invoked even when it is not
			// public.
			Method m = bridge.getClass().getDeclaredMethod(call.group(1));
			m.setAccessible(true);
			m.invoke(bridge);
		} while (call.find());
		List<String> started = new ArrayList<String>();
		// Drains every started intent until none is left, because several bridge methods may each
		// start an activity.
		for (Intent in; (in = shadowOf(a).getNextStartedActivity()) != null; ) started.add(in.getComponent().getClassName());
		assertTrue(started.contains(MeltaNexActivity.class.getName()));
	}
}
