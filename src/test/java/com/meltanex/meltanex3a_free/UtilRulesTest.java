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
		assertEquals(34, util.getPageNrFromSentenceNr(811));
		assertEquals(0, util.getChapterNrFromSentenceNr(0));
		assertEquals(0, util.getChapterNrFromSentenceNr(71));
		assertEquals(1, util.getChapterNrFromSentenceNr(72));
		assertEquals(8, util.getChapterNrFromSentenceNr(811));
		assertEquals("fantasma-english_1.html", util.getHtmlFileFromSentenceNr(71, files1));
		assertEquals("fantasma-spanish_2.html", util.getHtmlFileFromSentenceNr(72, Settings.arraySentencesInHtmlPagesFileNamesLanguage2));
		assertEquals("fantasma-english_9.html", util.getHtmlFileFromSentenceNr(811, files1));
		assertEquals(3, util.getSentencePositionInHtmlFileFromSentenceNr(74));
		assertEquals(1, util.getIndexOfNextHtmlFile("fantasma-english_1.html", files1));
		assertEquals(-1, util.getIndexOfNextHtmlFile("fantasma-english_9.html", files1));
		assertEquals(-1, util.getIndexOfPreviousHtmlFile("fantasma-english_1.html", files1));
		assertEquals(7, util.getIndexOfPreviousHtmlFile("fantasma-english_9.html", files1));
	}

	@Test
	public void percentAndStatusBarText() {
		assertEquals("(0.0%)", util.getProzentForSentenceNr(0));
		assertEquals("(12.6%)", util.getProzentForSentenceNr(100));
		assertEquals("(61.9%)", util.getProzentForSentenceNr(500));
		assertEquals("(100.0%)", util.getProzentForSentenceNr(811));
		assertArrayEquals(new String[] {"Title", "Page 10/35", "(24.9%)"}, util.GetStatusBarText3_Version2("200", "Title"));
		assertArrayEquals(new String[] {"The Canterville Ghost", "", ""}, util.GetStatusBarText3_Version2("x", ""));
	}

	@Test
	public void singleMarkingTogglesOneSentence() {
		Settings.boolMultiSentencesMarking = false;
		util.UpdateMarkedSentencesArray("5");
		util.UpdateMarkedSentencesArray("7");
		assertEquals("7", Settings.strMarkedSentencesArrayString);
		util.UpdateMarkedSentencesArray("7");
		assertEquals("", Settings.strMarkedSentencesArrayString);
		util.UpdateMarkedSentencesArray("7");
		assertEquals("7", Settings.strMarkedSentencesArrayString);
		assertFalse(util.hasStrMarkedSentencesArrayStringMoreThanOneEntries());
	}

	@Test
	public void multiMarkingAddsAndRemovesSentences() {
		Settings.boolMultiSentencesMarking = true;
		util.UpdateMarkedSentencesArray("3");
		util.UpdateMarkedSentencesArray("5");
		util.UpdateMarkedSentencesArray("8");
		assertEquals("8,3,5", Settings.strMarkedSentencesArrayString);
		assertTrue(util.hasStrMarkedSentencesArrayStringMoreThanOneEntries());
		util.UpdateMarkedSentencesArray("3");
		util.UpdateMarkedSentencesArray("5");
		assertEquals("8", Settings.strMarkedSentencesArrayString);
		util.UpdateMarkedSentencesArray("8");
		assertEquals("", Settings.strMarkedSentencesArrayString);
	}

	@Test
	public void bookmarkListAddFindAndDelete() {
		util.AddBookmarkToBookmarkStringList("10");
		util.AddBookmarkToBookmarkStringList("200");
		util.AddBookmarkToBookmarkStringList("500");
		assertEquals("10,200,500", Settings.strBookmaksSentenceNumbersArrayString);
		assertEquals(200, util.GetSentenceOfBookmarkNr(1));
		assertArrayEquals(new String[] {"Page-Nr 2", "Page-Nr 10", "Page-Nr 22"}, util.GetStringArrayOfBookmarkPageNr(Settings.strBookmaksSentenceNumbersArrayString));
		assertTrue(util.GetStringArrayOfBookmarkSentences2("811")[0].startsWith("Fin"));
		util.DeleteBookmarkToBookmarkStringList("1");
		assertEquals("10,500", Settings.strBookmaksSentenceNumbersArrayString);
		util.DeleteBookmarkToBookmarkStringList("0");
		assertEquals("500", Settings.strBookmaksSentenceNumbersArrayString);
		util.DeleteBookmarkToBookmarkStringList("0");
		assertEquals("", Settings.strBookmaksSentenceNumbersArrayString);
	}

	@Test
	public void settingsSurviveWriteAndRead() {
		Context context = RuntimeEnvironment.getApplication();
		Settings.listDebugStrings = Arrays.asList("cf1", "x2");
		Settings.strMarkedSentencesArrayString = "7,3";
		Settings.intLastTopSentence = 455;
		Settings.strCurrentHtmlFileLanguage1 = "fantasma-english_6.html";
		Settings.strLastReadModeActivity = "horizontal-switched";
		Settings.boolMultiSentencesMarking = true;
		util.WriteSettingsToPreference(context);

		Settings.listDebugStrings = Arrays.asList();
		Settings.strMarkedSentencesArrayString = "";
		Settings.intLastTopSentence = 0;
		Settings.strCurrentHtmlFileLanguage1 = "";
		Settings.strLastReadModeActivity = "";
		Settings.boolMultiSentencesMarking = false;
		util.ReadSettingsFromPreference(context);
		assertEquals(Arrays.asList("cf1", "x2"), Settings.listDebugStrings);
		assertEquals(2, Settings.intDebugLevel);
		assertEquals("7,3", Settings.strMarkedSentencesArrayString);
		assertEquals(455, Settings.intLastTopSentence);
		assertEquals("fantasma-english_6.html", Settings.strCurrentHtmlFileLanguage1);
		assertEquals("horizontal-switched", Settings.strLastReadModeActivity);
		assertTrue(Settings.boolMultiSentencesMarking);
	}
}
