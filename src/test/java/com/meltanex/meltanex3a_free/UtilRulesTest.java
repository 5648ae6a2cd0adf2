/*
 * Checks the Util rules that map sentence numbers to pages, chapters, HTML files and percentages,
 * build the status bar text, and keep marked sentences, bookmarks and debug strings in the static
 * Settings fields. Each test calls Util methods and reads the result or the Settings field they
 * changed, with reset restoring the fields around every test.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Util rules the reading screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

	private final Util util = new Util();
	/**
	 * The file name array of the first language, one entry per chapter file.
	 */
	private final String[] files1 = Settings.arraySentencesInHtmlPagesFileNamesLanguage1;

	// Settings is static: each test starts from, and leaves, the defaults of a fresh start.
	@Before
	@After
	public void reset() {
		Settings.boolMultiSentencesMarking = false;
		Settings.strMarkedSentencesArrayString = "";
		Settings.strLastMarkedSentence = "";
		Settings.strBookmaksSentenceNumbersArrayString = "";
		Settings.intMaxFontSize = 30;
		Settings.intFontSize = 16;
		Settings.listDebugStrings = new ArrayList<String>();
		Settings.intDebugLevel = 0;
	}

	@Test
	public void pageChapterAndFileLookup() {
		assertEquals(0, util.getPageNrFromSentenceNr(0));
		assertEquals(1, util.getPageNrFromSentenceNr(28));
		assertEquals(2, util.getPageNrFromSentenceNr(29));
		// Pages do not follow every sentence evenly: 28 is on page 1 and 29 on page 2, and the
		// last sentence, 811, is on page 34.
		assertEquals(34, util.getPageNrFromSentenceNr(811));
		assertEquals(0, util.getChapterNrFromSentenceNr(0));
		assertEquals(0, util.getChapterNrFromSentenceNr(71));
		// Chapters are numbered from 0, and chapter 1 begins at sentence 72.
		assertEquals(1, util.getChapterNrFromSentenceNr(72));
		assertEquals(8, util.getChapterNrFromSentenceNr(811));
		assertEquals("fantasma-english_1.html", util.getHtmlFileFromSentenceNr(71, files1));
		assertEquals("fantasma-spanish_2.html", util.getHtmlFileFromSentenceNr(72, Settings.arraySentencesInHtmlPagesFileNamesLanguage2));
		// Chapter n's sentences are in the file ending in n+1: sentences 71, 72 and 811 map to _1,
		// _2 and _9.
		assertEquals("fantasma-english_9.html", util.getHtmlFileFromSentenceNr(811, files1));
		assertEquals(3, util.getSentencePositionInHtmlFileFromSentenceNr(74));
		assertEquals(1, util.getIndexOfNextHtmlFile("fantasma-english_1.html", files1));
		assertEquals(-1, util.getIndexOfNextHtmlFile("fantasma-english_9.html", files1));
		assertEquals(-1, util.getIndexOfPreviousHtmlFile("fantasma-english_1.html", files1));
		// The index is 0-based: the next file after the first is at index 1, and -1 means there is
		// no next or previous file.
		assertEquals(7, util.getIndexOfPreviousHtmlFile("fantasma-english_9.html", files1));
	}

	@Test
	public void percentAndStatusBarText() {
		assertEquals("(0.0%)", util.getProzentForSentenceNr(0));
		assertEquals("(12.6%)", util.getProzentForSentenceNr(100));
		assertEquals("(61.9%)", util.getProzentForSentenceNr(500));
		// The percentage has one decimal in parentheses, from (0.0%) for sentence 0 to (100.0%)
		// for sentence 811.
		assertEquals("(100.0%)", util.getProzentForSentenceNr(811));
		// The page count 35 matches the page numbers 0 to 34 that getPageNrFromSentenceNr gives.
		assertArrayEquals(new String[] {"Title", "Page 10/35", "(24.9%)"}, util.GetStatusBarText3_Version2("200", "Title"));
		// A sentence number that does not parse, given with an empty title, yields the book title
		// and two empty strings.
		assertArrayEquals(new String[] {"The Canterville Ghost", "", ""}, util.GetStatusBarText3_Version2("x", ""));
	}

	// The marking branches the reading screen's taps and the settings dialog do not reach.
	@Test
	public void tappingTheOnlyMarkedSentenceAgainUnmarksIt() {
		util.UpdateMarkedSentencesArray("7");
		assertFalse(util.hasStrMarkedSentencesArrayStringMoreThanOneEntries());
		// In single-marking mode, marking the same sentence twice leaves nothing marked.
		util.UpdateMarkedSentencesArray("7");
		assertEquals("", Settings.strMarkedSentencesArrayString);
		Settings.boolMultiSentencesMarking = true;
		util.UpdateMarkedSentencesArray("8");
		util.UpdateMarkedSentencesArray("8");
		// Multi-marking mode behaves the same for a sentence that is tapped twice.
		assertEquals("", Settings.strMarkedSentencesArrayString);
	}

	@Test
	public void bookmarkAppendAndMiddleDeleteKeepTheOrder() {
		Settings.strBookmaksSentenceNumbersArrayString = "10,200";
		util.AddBookmarkToBookmarkStringList("500");
		// Bookmarks are comma-separated, the new one is appended at the end, and the bookmark
		// index is 0-based, so index 1 is 200.
		assertEquals(200, util.GetSentenceOfBookmarkNr(1));
		util.DeleteBookmarkToBookmarkStringList("1");
		// Deleting index 1 removes 200 and keeps the other two in order.
		assertEquals("10,500", Settings.strBookmaksSentenceNumbersArrayString);
	}

	@Test
	public void debugStringListSurvivesARestartAndGivesTheDebugLevel() {
		Context context = RuntimeEnvironment.getApplication();
		// Arrays.asList gives a fixed-size list; reset replaces it with a new ArrayList after the
		// test.
		Settings.listDebugStrings = Arrays.asList("cf1", "x2");
		util.WriteSettingsToPreference(context);
		Settings.listDebugStrings = Arrays.asList();
		util.ReadSettingsFromPreference(context);
		assertEquals(Arrays.asList("cf1", "x2"), Settings.listDebugStrings);
		// Reading the preferences back restores the list and recomputes the debug level from it,
		// here 2.
		assertEquals(2, Settings.intDebugLevel);
	}
}
