/*
 * Runs a full-screen, portrait test screen for a two-language book reader. Two WebViews each show
 * up to four consecutive sentences from BookText, starting at the shared index intCurrentSentence.
 * NaechsterSatz and onClickVorigeSeite move that index one step forward or back. They join the
 * sentences, store cumulative sentence end offsets in the two position arrays and load the result
 * as HTML. Button handlers toggle the marking flags, change the font size kept in
 * Settings.intTextSize, or echo the spinner's chosen test. Turning marking off lowers the index by
 * one before calling NaechsterSatz, so the same page is redrawn.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Keeps no page content in fields; every page change reads the sentences again from a fresh
 * BookText.
 */
public class TestLayoutWechselActivity extends Activity {

	WebView mWebView1, mWebView2;
	
	/**
	 * Holds the index of the first sentence on screen, from -1 (nothing shown yet) up to the last
	 * sentence index. Being static, it is shared by all instances of this activity, and onCreate
	 * resets it.
	 */
	static int intCurrentSentence;

	/**
	 * Background colours paired by position with ColorFontsArray, so the same index gives a
	 * readable combination; index 1, for example, pairs a blue background with a white font.
	 */
	int[] ColorBackgroundArray = new int[] { Color.YELLOW, Color.BLUE,
			Color.MAGENTA, Color.RED, Color.LTGRAY, Color.BLACK,
			Color.GREEN, Color.DKGRAY };
	int[] ColorFontsArray = new int[] { Color.BLACK, Color.WHITE,
			Color.WHITE, Color.WHITE, Color.BLACK, Color.WHITE,
			Color.BLACK, Color.YELLOW };

	boolean boolMarkWords = false;
	boolean boolMarkSentences = false;

	/**
	 * Cumulative end offsets of the shown sentences within the joined page text. Slot 0 holds the
	 * first sentence's length, and each later slot adds the next sentence's length. Only slots 0
	 * to 3 are ever written.
	 */
	int[] arLiSentenceEndPosition_text1 = new int[100];
	int[] arLiSentenceEndPosition_text2 = new int[100];


    // JAVA - Methoden
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The title feature has to be requested before setContentView, otherwise Android raises an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);		

		setContentView(R.layout.test_layout_wechsel);
		
    	// Set the screen to portrait orientation
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// add items into spinner dynamically
	    final String[] items = new String[] {
	            "Layout mit fade-in/fade-out wechseln", 
	            "Textseite nach oben schieben", 
	            "Textseite nach unten schieben",
	            "oberster anker-name",
	            "get XY-position of Anchor: ...",
	            "scrool-to-anchor: ...",
	            "jQuery-animation",
	    		};
		 // The spinner lists the labels above, and onClick_btnSpinnerTestButton compares the
		 // selection against these same literals.
		 Spinner sp1 = (Spinner) findViewById(R.id.spinnerTests);
		 ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
	                android.R.layout.simple_spinner_item, items);
		 adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 sp1.setAdapter(adapter2);
		 
		intCurrentSentence = -1; // -1, da beim Aufruf der ersten Seite um eins erhöht wird
		// Draws the first page. NaechsterSatz looks up the WebViews, so it must run after
		// setContentView.
		NaechsterSatz();
	}
  
	
	// LAYOUT

	public void testTextUeberlauf() {

		// Refreshes the view fields from the layout and then only shows a toast naming the test.
		mWebView1 = (WebView) findViewById(R.id.webview1);
		mWebView2 = (WebView) findViewById(R.id.webview2);

		Toast.makeText(this, "Test Text-Überlauf: ",Toast.LENGTH_SHORT).show();
	 }



	// ----- BUTTON-Click-Methoden  ---------------------------------------------------------------------
	public void onClickBackToStartActivity(View sfNormal) {
 		// Starts MeltaNexActivity without finishing this one, so this activity stays on the back
 		// stack.
 		final Intent in = new Intent(this, MeltaNexActivity.class);
		startActivity(in);
	}

	/**
	 * Toggles word marking. When switching off, it redraws the current page: with index 5, the
	 * decrement gives 4 and NaechsterSatz raises it back to 5. When switching on, markMyWords
	 * reads the current sentence pair.
	 */
	public void onClickMarkWords(View sfNormal) {
		Button buttonMark = (Button)findViewById(R.id.btn_mark);
		if (boolMarkWords) {
			boolMarkWords = false;
			buttonMark.setText("mark words");
			intCurrentSentence--; // um eins zurück, da NaechsterSatz() wieder um eins erhöht
			NaechsterSatz();
		} else {
			boolMarkWords = true;
			buttonMark.setText("unmark words");
			markMyWords();
		}
	}

	/**
	 * Toggles sentence marking, redrawing the page the same way as onClickMarkWords when switching
	 * off. When switching on, it calls markSentences and then markMyWords, which only acts if word
	 * marking is also on.
	 */
	public void onClickMarkSentences(View sfNormal) {
		Button buttonMark = (Button)findViewById(R.id.btn_markSentence);
		if (boolMarkSentences) {
			boolMarkSentences = false;
			buttonMark.setText("mark sentences");
			intCurrentSentence--; // um eins zurück, da NaechsterSatz() wieder um eins erhöht
			NaechsterSatz();
		} else {
			boolMarkSentences = true;
			buttonMark.setText("unmark sentences");
			markSentences();
     		markMyWords();
		}
	}

	public void onClickEditView_Sprachversion1(View sfNormal) {
		Toast.makeText(this, "EditView-Click: ", Toast.LENGTH_SHORT).show();
	}

	public void onClick_btnSpinnerTestButton(
			View sfNormal) {
    	Spinner sp1 = (Spinner) findViewById(R.id.spinnerTests);    	
    	TextView tv1 = (TextView) findViewById(R.id.editTextForSpinnerValues);
    	// Each branch copies the chosen label, prefixed with "Auswahl:", into the text field. Any
    	// selection that matches none of the listed labels gets the "no selection" message.
    	String strItem = (String)sp1.getSelectedItem();
    	if (strItem == "Layout mit fade-in/fade-out wechseln"){
    		tv1.setText("Auswahl: Layout mit fade-in/fade-out wechseln");
    	}
    	else if (strItem == "Textseite nach oben schieben"){
    		tv1.setText("Auswahl: Textseite nach oben schieben");
    	}
    	else if (strItem == "Textseite nach unten schieben")
    		tv1.setText("Auswahl: Textseite nach unten schieben");
    	else if (strItem == "oberster anker-name")
    		tv1.setText("Auswahl: oberster anker-name");
    	else if (strItem == "get XY-position of Anchor: ...")
    		tv1.setText("Auswahl: get XY-position of Anchor");
    	else if (strItem == "scrool-to-anchor: ...")
    		tv1.setText("Auswahl: scrool-to-anchor");
    	else if (strItem == "jQuery-animation")
    		tv1.setText("Auswahl: jQuery-animation");
    	else
    		tv1.setText("keine Auswahl in Spinner vorhanden");
    	
		Toast.makeText(this, "Spinner-Auswahl: " + strItem, Toast.LENGTH_SHORT).show();
	}

	public void onClickButtonBiggerLetters(View sfNormal){
		// The limit is checked before stepping by 3, so the size can pass 100: 99 becomes 102, and
		// the next click does nothing.
		if (Settings.intTextSize < 100){
			Settings.intTextSize = Settings.intTextSize + 3;
			
			mWebView1 = (WebView) findViewById(R.id.webview1);
			mWebView2 = (WebView) findViewById(R.id.webview2);

			// Both views get the same size, so the two language versions stay comparable.
			mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
			testTextUeberlauf();
		}
	}

	public void onClickButtonSmallerLetters(View sfNormal){
		// The limit is checked before subtracting, so 6 becomes 3 and further clicks are ignored.
		if (Settings.intTextSize > 5){
			Settings.intTextSize = Settings.intTextSize - 3;		
			
			mWebView1 = (WebView) findViewById(R.id.webview1);
			mWebView2 = (WebView) findViewById(R.id.webview2);

			mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
			testTextUeberlauf();
		}
	}


	public void onClickNaechsteSeite(View sfNormal) {
		NaechsterSatz();
	}


	/**
	 * Moves forward one sentence and rebuilds both pages. When the index already points at the
	 * last sentence, the guard skips everything and the views keep their old content.
	 */
	public void NaechsterSatz() {
		String strText1_1 = "", strText2_1 = "", strText1_2 = "", strText2_2 = "", strText1_3 = "", strText2_3 = "", strText1_4 = "", strText2_4 = "";
		String strWoerter1 = "", strWoerter2 = "";
		BookText booktext = new BookText();
		
		// Only the first language's array length is checked, yet the second array is read at the
		// same positions. BookText therefore has to hold the same number of entries in both
		// arrays.
		if (intCurrentSentence + 1 < booktext.strArrayBooktext1.length) {
			intCurrentSentence = intCurrentSentence + 1;

			// Sentences are joined with no separator, so the offsets index directly into the
			// joined text. Lengths 20, 15 and 30 give slots 20, 35 and 65.
			strText1_1 = booktext.strArrayBooktext1[intCurrentSentence];
			strText2_1 = booktext.strArrayBooktext2[intCurrentSentence];
		    // -->  "SENTENCE-Länge" erstellen, um dann (auf die Wörter bezogen) 
			// evtl. zu entscheiden (abhängig von Menü-Settings-Sätze markieren)
		    arLiSentenceEndPosition_text1[0] = booktext.strArrayBooktext1[intCurrentSentence].length();
		    arLiSentenceEndPosition_text2[0] = booktext.strArrayBooktext2[intCurrentSentence].length();
    		// Each nested check adds one more sentence only if it exists. With 10 sentences and a
    		// new index of 8, sentences 8 and 9 are shown and only slots 0 and 1 are rewritten.
    		if (intCurrentSentence + 1 < booktext.strArrayBooktext1.length) {
    			strText1_2 = booktext.strArrayBooktext1[intCurrentSentence + 1];
    			strText2_2 = booktext.strArrayBooktext2[intCurrentSentence + 1];
    			strText1_1 = strText1_1 + strText1_2;
    			strText2_1 = strText2_1 + strText2_2;
       		    arLiSentenceEndPosition_text1[1] = arLiSentenceEndPosition_text1[0] + strText1_2.length();
        	    arLiSentenceEndPosition_text2[1] = arLiSentenceEndPosition_text2[0] + strText2_2.length();
            	if (intCurrentSentence + 2 < booktext.strArrayBooktext1.length) {
        			strText1_3 = booktext.strArrayBooktext1[intCurrentSentence + 2];
        			strText2_3 = booktext.strArrayBooktext2[intCurrentSentence + 2];
        			strText1_1 = strText1_1 + strText1_3;
        			strText2_1 = strText2_1 + strText2_3;
           		    arLiSentenceEndPosition_text1[2] = arLiSentenceEndPosition_text1[1] + strText1_3.length();
            	    arLiSentenceEndPosition_text2[2] = arLiSentenceEndPosition_text2[1] + strText2_3.length();
        			// > 4. Satz
                	if (intCurrentSentence + 3 < booktext.strArrayBooktext1.length) {
            			strText1_4 = booktext.strArrayBooktext1[intCurrentSentence + 3];
            			strText2_4 = booktext.strArrayBooktext2[intCurrentSentence + 3];
            			strText1_1 = strText1_1 + strText1_4;
            			strText2_1 = strText2_1 + strText2_4;
               		    arLiSentenceEndPosition_text1[3] = arLiSentenceEndPosition_text1[2] + strText1_4.length();
                	    arLiSentenceEndPosition_text2[3] = arLiSentenceEndPosition_text2[2] + strText2_4.length();
            		}
            		// < 4. Satz
            	}
    		}

		// WÖRTER: alle Wörter des Satzes sammeln.
		if (booktext.strArrayBooktextWords1[intCurrentSentence].length > 0)
			for (int i = 0; i < booktext.strArrayBooktextWords1[intCurrentSentence].length;i++)
				strWoerter1 = strWoerter1 + booktext.strArrayBooktextWords1[intCurrentSentence][i] + "  ";
		// Joins the current sentence's words in the second language, each followed by two spaces,
		// as the loop above does for the first. Words "Ich" and "bin" give "Ich  bin  ".
		if (booktext.strArrayBooktextWords2[intCurrentSentence].length > 0)
			for (int i = 0; i < booktext.strArrayBooktextWords2[intCurrentSentence].length;i++)
				strWoerter2 = strWoerter2 + booktext.strArrayBooktextWords2[intCurrentSentence][i] + "  ";

		// WEBVIEW
		mWebView1 = (WebView)findViewById(R.id.webview1);
		mWebView2 = (WebView)findViewById(R.id.webview2);
		// Without a WebViewClient, link clicks could open an outside browser instead of this view.
		// Without a WebChromeClient, the JavaScript alert() calls in the page would show no
		// dialog.
		mWebView1.setWebViewClient(new WebViewClient());
    	mWebView1.setWebChromeClient(new WebChromeClient());
    	mWebView2.setWebViewClient(new WebViewClient());
    	mWebView2.setWebChromeClient(new WebChromeClient());
    	
    	// WEBVIEW aktivieren
    	mWebView1.getSettings().setJavaScriptEnabled(true);
    	// JavaScript must be on for the javascript: links in the second page to run.
    	mWebView2.getSettings().setJavaScriptEnabled(true);
		mWebView1.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);   		    	
		mWebView2.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);   		    	

    	// WEBVIEW: Text laden.
		final String mime = "text/html";
    	final String encoding = "utf-8";
    	String text1;
    	text1 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" + "<html><head></head><body><p align=\"justify\">" 
    			+ strText1_1 + "</p> " + "</body></html>";
        // The text is passed as data with an explicit MIME type and encoding, so the joined
        // sentences render with their non-ASCII characters.
        mWebView1.loadData(text1, mime, encoding);
    	String text2;
    	
    	// The second page starts with test links that alert the screen height, the body client
    	// height and the body scroll height. The overflow link reports "yes" when the scroll
    	// height is greater than the screen height, meaning the text does not fit.
    	text2 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" + "<html><head>" +
		"<script type=\"text/javascript\">"
	        + "function scrollTest2(){ alert('scrollTest2');}"
	        + "function scrollTest(string strAnker){ alert('scrollTest');}"
	        + "</script>"
    			 + "</head><body><p align=\"justify\">"
    			 + "<a href=\"javascript:alert(window.screen.height);\">window.screen.height</a> - - "
    			 + "<a href=\"javascript:alert(document.body.clientHeight);\">document.body.clientHeight</a> - - "
    			 + "<a href=\"javascript:alert(document.body.scrollHeight);\">document.body.scrollHeight</a> - - - - "
    				+ "<a href=\"javascript:{if (document.body.scrollHeight > window.screen.height)" +
    				"{alert('überlauf: yes')} else {alert('überlauf: no')}};\">überlauf-test</a>" 
    				+ "<br>"
    			+ strText2_1
    			+ "</p> " + "</body></html>";

    	// Sets the second view's page, links included, along with the sentences.
    	mWebView2.loadData(text2, mime, encoding);
    	// API: 
    	// - window.screen.height
    	// - document.body.clientHeight
    	// - document.body.scrollHeight
		}
	}


	/**
	 * Mirrors NaechsterSatz one sentence back and does nothing at index 0. It builds no word lists
	 * and sets no clients, relying on the WebView settings applied earlier by NaechsterSatz. Its
	 * second page has no test links.
	 */
	public void onClickVorigeSeite(View sfNormal) {
		String strText1_1 = "", strText2_1 = "", strText1_2 = "", strText2_2 = "", strText1_3 = "", strText2_3 = "", strText1_4 = "", strText2_4 = "";
		BookText booktext = new BookText();
		// All the rebuilding and loading sits inside this guard, so a click on the first page
		// leaves the views untouched.
		if (intCurrentSentence - 1 >= 0) {
			intCurrentSentence = intCurrentSentence - 1;

			strText1_1 = booktext.strArrayBooktext1[intCurrentSentence];
			strText2_1 = booktext.strArrayBooktext2[intCurrentSentence];
			arLiSentenceEndPosition_text1[0] = booktext.strArrayBooktext1[intCurrentSentence].length();
			arLiSentenceEndPosition_text2[0] = booktext.strArrayBooktext2[intCurrentSentence].length();
			// Fills up to four sentences and their cumulative offsets the same way as
			// NaechsterSatz, so the page after stepping back matches the page NaechsterSatz would
			// show for that index.
			if (intCurrentSentence + 1 < booktext.strArrayBooktext1.length) {
				strText1_2 = booktext.strArrayBooktext1[intCurrentSentence + 1];
				strText2_2 = booktext.strArrayBooktext2[intCurrentSentence + 1];
				strText1_1 = strText1_1 + strText1_2;
				strText2_1 = strText2_1 + strText2_2;
        		arLiSentenceEndPosition_text1[1] = arLiSentenceEndPosition_text1[0] + strText1_2.length();
        	    arLiSentenceEndPosition_text2[1] = arLiSentenceEndPosition_text2[0] + strText2_2.length();
				if (intCurrentSentence + 2 < booktext.strArrayBooktext1.length) {
					strText1_3 = booktext.strArrayBooktext1[intCurrentSentence + 2];
					strText2_3 = booktext.strArrayBooktext2[intCurrentSentence + 2];
					strText1_1 = strText1_1 + strText1_3;
					strText2_1 = strText2_1 + strText2_3;
           		    arLiSentenceEndPosition_text1[2] = arLiSentenceEndPosition_text1[1] + strText1_3.length();
            	    arLiSentenceEndPosition_text2[2] = arLiSentenceEndPosition_text2[1] + strText2_3.length();
              	    // > 4. Satz
                	if (intCurrentSentence + 3 < booktext.strArrayBooktext1.length) {
            			strText1_4 = booktext.strArrayBooktext1[intCurrentSentence + 3];
            			strText2_4 = booktext.strArrayBooktext2[intCurrentSentence + 3];
            			strText1_1 = strText1_1 + strText1_4;
            			strText2_1 = strText2_1 + strText2_4;
               		    arLiSentenceEndPosition_text1[3] = arLiSentenceEndPosition_text1[2] + strText1_4.length();
                	    arLiSentenceEndPosition_text2[3] = arLiSentenceEndPosition_text2[2] + strText2_4.length();
            		}
            		// < 4. Satz
				}
			}

		mWebView1 =  (WebView) findViewById(R.id.webview1);
		mWebView2 =  (WebView) findViewById(R.id.webview2);
    	
    	final String mime = "text/html";
    	final String encoding = "utf-8";
			   
            String text1 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" + "<html><head>" 
            		+ "</head><body><p align=\"justify\">" + strText1_1 + "</p> " + "</body></html>";
            mWebView1.loadData(text1, mime, encoding);
           
            String text2 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" + "<html><head>" 
            + "</head><body><p align=\"justify\">" + strText2_1 + "</p> " + "</body></html>";
            // Replaces the second view's whole page, so the test links from NaechsterSatz
            // disappear until the next forward step.
            mWebView2.loadData(text2, mime, encoding);
	}
	}


    @Override
    public void onBackPressed() {
	   // overridePendingTransition takes effect only right after the finish done by
	   // super.onBackPressed, so the order matters.
	   super.onBackPressed();
	   // Übergangsanimation beim Zurückgehen
	   overridePendingTransition(R.anim.incoming,
	        R.anim.outgoing);
    }

    
    // ----- Hilfsmethoden ----------------------------------------------------
    // Wörter hervorheben
	public void markMyWords() {
		// Acts only while word marking is on. It reads the sentence pair at intCurrentSentence, so
		// a page must already be loaded (index 0 or above).
		if (boolMarkWords) {
			BookText booktext = new BookText();
			String strTextSatz1 = booktext.strArrayBooktext1[intCurrentSentence];
			String strTextSatz2 = booktext.strArrayBooktext2[intCurrentSentence];

		}
	}

	// Sätze Markieren
	public void markSentences() {
		// Acts only while sentence marking is on and looks up the two sentence TextViews from the
		// current layout.
		if (boolMarkSentences) {
			BookText booktext = new BookText();
			TextView textViewSatz1 = null;
			TextView textViewSatz2 = null;

			textViewSatz1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			textViewSatz2 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);
		}
	}
}
