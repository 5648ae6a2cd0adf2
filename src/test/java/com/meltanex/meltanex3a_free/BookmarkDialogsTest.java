/*
 * Robolectric tests that drive the bookmark flow through the reader activity's options menu.
 * startReader stores a top sentence and a bookmark string in "Preferences1" and then builds the
 * activity. bookmarkMenu opens the bookmark dialog, clicks one of its buttons, lets the main
 * looper run, and returns the newest dialog. row builds a list row straight from the adapter. The
 * assertions read Settings, toasts and the URLs the two WebViews loaded last.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bookmarks from the reading screen's menu: set, list, go to, delete. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkDialogsTest {

	@Before
	public void setUp() {
		// A width of 480 is at least 400, so it picks the wider list layout;
		// listDialogOpensInBothWidths changes the width inside its loop, and this method resets it
		// for each test.
		Settings.intDeviceWidth = 480;
	}

	private TwoSeparateWebViewsActivity startReader(int intTopSentence, String strBookmarks) {
		// The values are written before buildActivity, so the activity's setup can read them.
		RuntimeEnvironment.getApplication().getSharedPreferences("Preferences1", 0).edit()
				.putInt("intLastTopSentence", intTopSentence)
				.putString("strBookmaksSentenceNumbersArrayString", strBookmarks).commit();
		return Robolectric.buildActivity(TwoSeparateWebViewsActivity.class).setup().get();
	}

	// Menu item "bookmarks", then one button of the bookmark dialog.
	private Dialog bookmarkMenu(TwoSeparateWebViewsActivity activity, int intButtonId) {
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.icon_bookmarks_a));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof BookmarkDialog);
		dialog.findViewById(intButtonId).performClick();
		// Posted work runs here, so a list dialog that the activity opens in its listener already
		// exists when the newest dialog is read; when nothing new opens, the newest dialog is
		// still the bookmark dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return ShadowDialog.getLatestDialog();
	}

	private View row(Dialog listDialog, int intPosition) {
		ListView listView = (ListView) listDialog.findViewById(R.id.listViewBookmarks);
		// With a null convertView the adapter builds a new row on each call, so every row(...)
		// call returns a different view for the same position.
		return listView.getAdapter().getView(intPosition, null, listView);
	}

	@Test
	public void setBookmarkThenGoToItFromTheList() {
		// The reader starts at sentence 300 with no bookmarks, so setting a bookmark stores the
		// single entry "300".
		TwoSeparateWebViewsActivity activity = startReader(300, "");
		bookmarkMenu(activity, R.id.btn_setBookmark);
		assertEquals("300", Settings.strBookmaksSentenceNumbersArrayString);
		assertEquals("Bookmark set", ShadowToast.getTextOfLatestToast());

		// Moving to sentence 0 first makes the later jump back to 300 visible in the URLs.
		activity.GotoSentenceNr(0);
		Dialog list = bookmarkMenu(activity, R.id.btn_open_bookmark_list);
		assertTrue(list instanceof BookmarkListDialog);
		// Sentence 300 is listed on page 14, and going to it loads the _4 HTML files in both
		// languages.
		assertEquals("Page-Nr 14", ((TextView) row(list, 0).findViewById(R.id.bookmark_page)).getText().toString());
		row(list, 0).findViewById(R.id.imgBtnGotoBookmark).performClick();
		assertFalse(list.isShowing());
		assertEquals(300, Settings.intLastTopSentence);
		assertEquals("file:///android_asset/www/fantasma-english_4.html", shadowOf(activity.mWebView1).getLastLoadedUrl());
		assertEquals("file:///android_asset/www/fantasma-spanish_4.html", shadowOf(activity.mWebView2).getLastLoadedUrl());
	}

	@Test
	public void deleteBookmarksUntilTheListIsEmpty() {
		// The bookmarks are stored comma-separated, so deleting row 0 removes 10 and leaves "300".
		TwoSeparateWebViewsActivity activity = startReader(0, "10,300");
		Dialog list = bookmarkMenu(activity, R.id.btn_open_bookmark_list);
		row(list, 0).findViewById(R.id.imgBtnDelete).performClick();
		assertEquals("300", Settings.strBookmaksSentenceNumbersArrayString);
		// The list reopens with the bookmark that is left.
		Dialog list2 = ShadowDialog.getLatestDialog();
		assertNotSame(list, list2);
		assertEquals(1, ((ListView) list2.findViewById(R.id.listViewBookmarks)).getAdapter().getCount());
		row(list2, 0).findViewById(R.id.imgBtnDelete).performClick();
		// Deleting the last bookmark leaves an empty string; the activity then only toasts and
		// opens no new list, which is why the newest dialog stays list2.
		assertEquals("", Settings.strBookmaksSentenceNumbersArrayString);
		assertEquals("No bookmarks available", ShadowToast.getTextOfLatestToast());
		assertSame(list2, ShadowDialog.getLatestDialog());

		// With no bookmarks, the list button only toasts, so the newest dialog is the bookmark
		// dialog and not a list dialog.
		bookmarkMenu(activity, R.id.btn_open_bookmark_list);
		assertEquals("No bookmarks available", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof BookmarkListDialog);
		// A fresh bookmark dialog is opened from the menu, and its cancel button gives the
		// "Canceled" toast.
		bookmarkMenu(activity, R.id.buttonCancel_bookmark);
		assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
	}

	// Both widths open; a bookmark on the last sentence lists it alone, and cancel toasts.
	@Test
	public void listDialogOpensInBothWidths() {
		for (int intWidth : new int[] {320, 480}) {
			Settings.intDeviceWidth = intWidth;
			TwoSeparateWebViewsActivity activity = startReader(0, "811");
			Dialog list = bookmarkMenu(activity, R.id.btn_open_bookmark_list);
			View root = (View) list.findViewById(R.id.listViewBookmarks).getParent();
			// Only the width of 320 is below 400, and only that layout's root is expected to be
			// MATCH_PARENT wide.
			assertEquals(intWidth < 400, root.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT);
			assertEquals("The End", ((TextView) row(list, 0).findViewById(R.id.bookmark_sentence1)).getText().toString());
			assertEquals("Fin", ((TextView) row(list, 0).findViewById(R.id.bookmark_sentence2)).getText().toString());
			list.findViewById(R.id.buttonCancel_bookmark).performClick();
			assertFalse(list.isShowing());
			assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
		}
	}
}
