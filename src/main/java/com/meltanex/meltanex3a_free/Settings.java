/*
 * Holds the reader app's shared state as mutable public static fields. These cover font choices
 * and limits, display and reading-mode preferences kept as strings such as "true"/"false" or "no",
 * bookmark and marking data serialized into strings, and a fixed sentence layout for a
 * two-language edition of one book. The static blocks at the end run after the field initializers
 * above them, in textual order, and fill four nine-slot arrays with chapter labels and HTML file
 * names per language. Any class can read or overwrite these values directly.
 */
package com.meltanex.meltanex3a_free;

import java.util.ArrayList;
import java.util.List;

public class Settings {

	/**
	 * The default of 16 lies inside the 12..30 range set by intMinFontSize and intMaxFontSize
	 * below.
	 */
	public static int intFontSize = 16;
	public static String strFontFamily = "Droid Sans";
	public static int intMaxFontSize = 30;
	public static int intMinFontSize = 12;
	/**
	 * Holds fifteen family names; the first entry matches the strFontFamily default.
	 */
	public static String[] FontArray = {"Droid Sans", "Lobster", "black jack", "AlexBrush", "SF Cartoonist Hand", "Vollkorn", "desyrel",
            "GreatVibes", "JosefinSlab", "KingthingsCalligraphica2", "Kontrapunkt", "CabinSketch", "ArchitectsDaughter", "ShortStack", "WCManoNegraBta"};

	/**
	 * A single shared Util instance created when this class is first loaded.
	 */
	public static Util util1 = new Util();

	public static String strSceenProportions = "half_half";

	public static String strStatistics;
	/**
	 * These three serialized lists start empty, so a fresh install begins with no bookmarks or
	 * marked sentences.
	 */
	public static String strBookmaksSentenceNumbersArrayString = "";
	public static String strBookmarksFirstTenWordsArrayString = "";
	public static String strMarkedSentencesArrayString = "";

	public static int intCurrentBookpage;
	public static int intCurrentChapterNr;
	public static int intLastFirstSentenceLanguageVersion1;
	public static int intLastFirstSentenceLanguageVersion2;

	public static String strMainMenuPageEnterdeFrom;
	public static int intFontSizeLanguageVersion1;
	public static int intFontSizeLanguageVersion2;
	public static String strFontFamilyLanguageVersion1;
	public static String strFontFamilyLanguageVersion2;
	public static String strModeLanguageVersion1;
	public static String strModeLanguageVersion2;

	public static boolean hasContentList = false;
	/**
	 * The defaults equal slot 0 of the two file-name arrays filled below, so reading starts at the
	 * first HTML file of each language.
	 */
	public static String strCurrentHtmlFileLanguage1 = "fantasma-english_1.html";
	public static String strCurrentHtmlFileLanguage2 = "fantasma-spanish_1.html";

	/**
	 * Holds ascending sentence indices, one per book page, 35 entries in all; the page count at
	 * the end of the field list is derived from this length. Every value in the chapter array
	 * below also appears here, for example 72, 171 and 720.
	 */
	public static int[] arraySentencesInPageNumbers = {0, 2, 29, 53, 72, 95, 118, 142, 171, 193, 211, 240, 259, 284, 311, 334, 362, 383, 405, 426, 455, 480, 506, 529, 540, 566, 592, 633, 657, 679, 699, 720, 748, 774, 796};
	/**
	 * Nine chapter start sentences, one for each label in the nine-slot chapter arrays. Adding a
	 * chapter means growing this array, both label arrays and both file-name arrays together.
	 */
	public static int[] arraySentencesInChapterNumbers = {2, 72, 171, 259, 362, 455, 540, 633, 720};
	public static String[] KapitelArrayLanguage1 = new String[9];
	public static String[] KapitelArrayLanguage2 = new String[9];
	public static boolean hasBookChapters = true;
	public static String strBookTitelLanguage1 = "The Canterville Ghost";
	public static String strBookTitelLanguage2 = "El fantasma de Canterville";

	/**
	 * Lines up by index with the two file-name arrays. For example, entry 3 (sentence 259) pairs
	 * with fantasma-english_4.html and fantasma-spanish_4.html. Apart from the leading 0, the
	 * entries are the chapter starts from index 1 onward.
	 */
	public static int[] arraySentencesInHtmlPages = {0, 72, 171, 259, 362, 455, 540, 633, 720};
	public static String[] arraySentencesInHtmlPagesFileNamesLanguage1 = new String[9];
	public static String[] arraySentencesInHtmlPagesFileNamesLanguage2 = new String[9];

	public static String strReadModeActivityLiveCyclePossition = "onCreate"; //onCreate, onStart, onResume, onPause, onStop.onDestroy

	public static String strDateFirstAppUsing;
	public static String strDateLastAppUsing;
	public static String strAppVersionId = "1.03";
	public static String strIsFirstAppUse = "true";
	public static String strUserLanguage = "en";  //en = English
	public static String strUserLanguage_temp = "en";
	public static String strEnableBackToSplashScreen = "false";
	public static String strSecretButtonActivated = "no";
	public static String strSecretButtonActivatedPermanently = "no";
	public static String strSecretButtonKorrekturLesenActivated = "no";
	public static String strSecretButtonKorrekturLesenActivatedPermanently = "no";
	public static String strIsSoundEnabled = "true";
	public static String strRememberLastMarkedSentencesAfterClosing = "false";
	public static String FastClickOption = "normal click";
	public static String strSplitbarInPortraitMode = "horizontal";
	public static String strSplitbarInLandscapeMode = "vertical";
	public static String strReadingDirectionHorizontal = "ltr";
	public static String strReadingDirectionVertical = "ttb";
	public static String strColorFonts;
	public static String strColorBackground;

	public static int intDebugLevel = 0;
	/**
	 * A shared, growable list that is not synchronized; any caller can append to it.
	 */
	public static List<String> listDebugStrings = new ArrayList<String>();
	public static String strHighlightMoreAppsButton = "false";
	public static int intHowManyTimesHightlightedMoreAppsButton = 0;
	public static String strTemp = "";
	public static int intTempOrientation = 1;
	public static boolean boolMultiSentencesMarking = false;
	public static String strLastMarkedSentence = "";
	public static String strHelpPageEnteredFrom = "";
	public static String strAppExitFrom;

	public static boolean backToSplashScreen = false;

	public static String strLastReadModeActivity = "vertical-normal";
    public static String strLastColorMode;
    public static String strLastOrientation;

	/**
	 * Fallback screen dimensions of 800x480, used until real values are stored in these fields.
	 */
	public static int intDeviceHeight = 800;
	public static int intDeviceWidth = 480;
	public static int intVersionNr = 193;

	public static int intTestNr = 211;
	public static int[] arraySentencesAlreadyMarked = {0, 123, 142, 456, 365, 441, 561, 812, 833};
	public static int intTestNr2 = 53;
	public static int intTestNr3 = 95;

	public static String strSceenWidth;
	public static String strSceenHeight;

	public static int intTextSize;

	public static String strTest = "";
	public static String strListFontStyles;
	public static String strListFontStylesLanguageVersion1;
	public static String strListFontStylesLanguageVersion2;
	public static String strLanguageVersionInTopWebView = "english";
	public static String strMode = "day";
	public static String strSchrift = "";

    public static int intLastTopSentence = 0;

    public static int intSentencesAmount = 812;
    /**
     * Evaluates to 35. This works only because the page array is declared above; Java runs static
     * initializers in textual order, so moving this line above that array would throw a
     * NullPointerException when the class loads.
     */
    public static int intPagesAmount = arraySentencesInPageNumbers.length;

	static {
		// Fills all nine slots allocated earlier in the field list. An index past 8 would throw
		// ArrayIndexOutOfBoundsException during class loading.
		KapitelArrayLanguage1[0] = "Chapter I";
		KapitelArrayLanguage1[1] = "Chapter II";
		KapitelArrayLanguage1[2] = "Chapter III";
		KapitelArrayLanguage1[3] = "Chapter IV";
		KapitelArrayLanguage1[4] = "Chapter V";
		KapitelArrayLanguage1[5] = "Chapter VI";
		KapitelArrayLanguage1[6] = "Chapter VII";
		KapitelArrayLanguage1[7] = "Chapter VIII";
		KapitelArrayLanguage1[8] = "Chapter IX";
	}

	static {
		// Spanish labels for the same nine chapters; slot i corresponds to slot i of the English
		// labels.
		KapitelArrayLanguage2[0] = "Capítulo I";
		KapitelArrayLanguage2[1] = "Capítulo II";
		KapitelArrayLanguage2[2] = "Capítulo III";
		KapitelArrayLanguage2[3] = "Capítulo IV";
		KapitelArrayLanguage2[4] = "Capítulo V";
		KapitelArrayLanguage2[5] = "Capítulo VI";
		KapitelArrayLanguage2[6] = "Capítulo VII";
		KapitelArrayLanguage2[7] = "Capítulo VIII";
		KapitelArrayLanguage2[8] = "Capítulo IX";
	}

	static {
		// Slot i names the English HTML file whose first sentence is entry i of
		// arraySentencesInHtmlPages.
		arraySentencesInHtmlPagesFileNamesLanguage1[0] = "fantasma-english_1.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[1] = "fantasma-english_2.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[2] = "fantasma-english_3.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[3] = "fantasma-english_4.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[4] = "fantasma-english_5.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[5] = "fantasma-english_6.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[6] = "fantasma-english_7.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[7] = "fantasma-english_8.html";
		arraySentencesInHtmlPagesFileNamesLanguage1[8] = "fantasma-english_9.html";
	}

	static {
		// Spanish counterparts of the English file names, using the same indices so the two
		// languages switch files in step.
		arraySentencesInHtmlPagesFileNamesLanguage2[0] = "fantasma-spanish_1.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[1] = "fantasma-spanish_2.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[2] = "fantasma-spanish_3.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[3] = "fantasma-spanish_4.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[4] = "fantasma-spanish_5.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[5] = "fantasma-spanish_6.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[6] = "fantasma-spanish_7.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[7] = "fantasma-spanish_8.html";
		arraySentencesInHtmlPagesFileNamesLanguage2[8] = "fantasma-spanish_9.html";
	}

}
