/*
 * Robolectric tests for the reader's go-to dialogs, with chapters and without them. Each test
 * opens the dialog through the menu item and drives its seek bars and plus and minus buttons. It
 * then checks the labels, Settings.intLastTopSentence and the URLs the two WebViews loaded last.
 * The static Settings fields these tests change are reset both before and after each test.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The go-to dialogs, opened from the reading screen's menu item. */
@RunWith(RobolectricTestRunner.class)
public class GoToDialogTest {

	private TwoSeparateWebViewsActivity reader;
	private Dialog dialog;

	@Before
	public void setUp() {
		// Calling tearDown here as well protects each test from values another test class may have
		// left in the static Settings fields.
		tearDown();
		reader = Robolectric.setupActivity(TwoSeparateWebViewsActivity.class);
	}

	@After
	public void tearDown() {
		Settings.hasBookChapters = true;
		Settings.intDeviceWidth = 480;
	}

	private void openGoTo() {
		shadowOf(reader).clickMenuItem(R.id.icon_goto_a);
		// The looper runs before the dialog is fetched, so work posted by the menu click has
		// finished.
		shadowOf(Looper.getMainLooper()).idle();
		dialog = ShadowDialog.getLatestDialog();
	}

	private void click(int id) {
		dialog.findViewById(id).performClick();
	}

	private SeekBar bar(int id) {
		return (SeekBar) dialog.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static String url(WebView webView) {
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void chapterAndPageStopAtBothEndsAndOkMovesTheReader() {
		openGoTo();
		click(R.id.buttonChapterMinus); // first chapter: stays
		assertEquals("Chapter: 1", text(R.id.tv_chapter_goto));
		click(R.id.buttonChapterPlus);
		assertEquals(1, bar(R.id.seekBarChapters).getProgress());
		assertEquals(4, bar(R.id.seekBarPages).getProgress()); // chapter II starts on page 5
		assertEquals("Chapter II", text(R.id.tv_chapter_titel1));
		// setProgress moves the chapter bar directly to index 8, and the following plus click
		// shows that this is the last chapter.
		bar(R.id.seekBarChapters).setProgress(8);
		click(R.id.buttonChapterPlus); // last chapter: stays
		assertEquals(8, bar(R.id.seekBarChapters).getProgress());
		assertEquals("Capítulo IX", text(R.id.tv_chapter_titel2));

		// Page bar index 0 is shown as "Page: 1", and moving the page bar back also moves the
		// chapter bar back to index 0.
		bar(R.id.seekBarPages).setProgress(0);
		click(R.id.buttonPageMinus); // first page: stays
		assertEquals("Page: 1", text(R.id.tv_pageNr));
		assertEquals(0, bar(R.id.seekBarChapters).getProgress());
		// From index 33, one plus click gives 34, shown as "Page: 35"; the second click cannot go
		// further.
		bar(R.id.seekBarPages).setProgress(33);
		click(R.id.buttonPagePlus);
		click(R.id.buttonPagePlus); // last page: stays
		assertEquals("Page: 35", text(R.id.tv_pageNr));
		click(R.id.buttonPageMinus); // a page within chapter IX, then the chapter bar moves
		bar(R.id.seekBarChapters).setProgress(7);
		assertEquals(27, bar(R.id.seekBarPages).getProgress()); // chapter VIII: sentence 633, page 28

		// OK moves the reader to sentence 633, the start of chapter VIII, which lies in the _8
		// HTML files of both languages.
		click(R.id.buttonOK_goto);
		assertEquals(633, Settings.intLastTopSentence);
		assertEquals("file:///android_asset/www/fantasma-english_8.html", url(reader.mWebView1));
		assertEquals("file:///android_asset/www/fantasma-spanish_8.html", url(reader.mWebView2));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void cancelLeavesTheReaderAndOkUnmovedKeepsItsSentence_narrowLayout() {
		// This test uses the narrow width; the dialog is expected to work the same way there.
		Settings.intDeviceWidth = 320;
		// Sentence 100 opens on page 6 in chapter 2; the loaded URL is kept so it can be compared
		// after the cancel.
		reader.GotoSentenceNr(100);
		String page1 = url(reader.mWebView1);
		openGoTo();
		assertEquals("Page: 6", text(R.id.tv_pageNr));
		assertEquals("Chapter: 2", text(R.id.tv_chapter_goto));
		// The moved page bar is dropped by the cancel, so the sentence and the loaded page stay
		// the same.
		bar(R.id.seekBarPages).setProgress(20);
		click(R.id.buttonCancel_goto);
		assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
		assertEquals(100, Settings.intLastTopSentence);
		assertEquals(page1, url(reader.mWebView1));

		// The dialog opens again at the current sentence, so OK without changes keeps sentence 100
		// and the _2 HTML file.
		openGoTo();
		click(R.id.buttonOK_goto);
		assertEquals(100, Settings.intLastTopSentence);
		assertEquals("fantasma-english_2.html", Settings.strCurrentHtmlFileLanguage1);
	}

	@Test
	public void withoutChaptersPagesStopAtBothEnds_okMoves_cancelToasts_bothWidths() {
		// Without chapters the dialog uses its own views, all with ids ending in
		// _without_chapters.
		Settings.hasBookChapters = false;
		openGoTo();
		click(R.id.buttonPageMinus_without_chapters); // first page: stays
		assertEquals("1", text(R.id.tv_page_number1_without_chapters));
		bar(R.id.seekBarPages_without_chapters).setProgress(33);
		click(R.id.buttonPagePlus_without_chapters);
		click(R.id.buttonPagePlus_without_chapters); // last page: stays
		assertEquals("35", text(R.id.tv_page_number2_without_chapters));
		// Going back from index 34 to 33, which is page 34, and pressing OK lands on sentence 774
		// in the _9 HTML files.
		click(R.id.buttonPageMinus_without_chapters);
		click(R.id.buttonOK_goto_without_chapters);
		assertEquals(774, Settings.intLastTopSentence);
		assertEquals("file:///android_asset/www/fantasma-spanish_9.html", url(reader.mWebView2));

		Settings.intDeviceWidth = 320;
		openGoTo();
		// The reopened dialog starts at index 33, the page of sentence 774, even in the narrow
		// width.
		assertEquals(33, bar(R.id.seekBarPages_without_chapters).getProgress());
		click(R.id.buttonCancel_goto_without_chapters);
		assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
		assertEquals(774, Settings.intLastTopSentence);
	}
}
