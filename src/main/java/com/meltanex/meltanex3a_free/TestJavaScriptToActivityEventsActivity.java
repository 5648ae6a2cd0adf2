/*
 * Shows a bilingual book page by page in two WebViews, one per language version, and offers a
 * spinner of WebView and JavaScript experiments. onCreate sets up a fullscreen portrait layout and
 * enables JavaScript in both views. It registers the activity itself as the page object
 * "AndroidActivity" and renders the first page through NaechsteSeite. Paging state lives in
 * bookText's first and last sentence indices: onClickNaechsteSeite moves them forward, and
 * NaechsteSeite fills each view with up to 14 sentences wrapped by
 * GetHtmlCodedPage_withMarkedWords. A separate step-by-sentence path (NaechsterSatz,
 * onClickVorigeSeite) works on the static intCurrentSentence over BookText arrays and shows four
 * sentences at a time.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Vector;

/**
 * Every WebView method called from a button handler re-fetches both views with findViewById, so
 * the fields always point at the current layout's views.
 */
public class TestJavaScriptToActivityEventsActivity extends Activity {
	
	WebView mWebView1; 
	WebView mWebView2;
	/**
	 * Holds the sentence arrays (with and without word markings, per language version) and the
	 * first and last array index of the page on screen; NaechsteSeite and onClickNaechsteSeite
	 * read and write these indices.
	 */
	BookTextHtmlFormated bookText = new BookTextHtmlFormated();
	/**
	 * The static counters below belong to the class, not to an instance, so every instance shares
	 * them and their values remain while the process lives.
	 */
	static int intCurrentPageNrInOriginalBook = 1;           // Seitennummer aus dem Buch. Beginnt mit 1
	static float floatAllreadyRead_inPercentage = 0;         // speichert, wieviel gelesen wurde
	static int  intEstimatedCharacktersPerPage = 0;          // Schätzung über die Anzahl der Buchstaben/ Ziffern usw. pro Seite (ohne HTML-Tags, Leerzeichen etc... )
	static int  intEstimatedCharacktersPerLine = 0;
	/**
	 * Starts at -1 after onCreate, so the first NaechsterSatz increment lands on index 0 and
	 * onClickVorigeSeite does nothing until a sentence has been shown.
	 */
	static int intCurrentSentence = 0;                        // wird alle Sätze durchgezählt
	boolean boolMarkWords = false;        // ob Wörter markiert werden sollen, oder nicht
	boolean boolMarkSentences = false;        // ob Sätze in den TextViews invertiert werden sollen oder nicht
	/**
	 * Background and font colors are paired by index with the next array, e.g. index 1 is a BLUE
	 * background with WHITE text, so both arrays must keep the same length and order.
	 */
	int[] ColorBackgroundArray = {Color.YELLOW, Color.BLUE, Color.MAGENTA, Color.RED, Color.LTGRAY, Color.BLACK, Color.GREEN, Color.DKGRAY };
	int[] ColorFontsArray =      {Color.BLACK, Color.WHITE, Color.WHITE,   Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK, Color.YELLOW };
	static Vector vectorCache_WebViewSeiten_vonPosition_SatzNr;
	static Vector vectorCache_WebViewSeiten_bisPosition_SatzNr;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	// The window feature request and flags come before setContentView; Android rejects a window
	// feature request made after content has been set.
	super.onCreate(savedInstanceState);
	//-------------------------------------
	// Fullscreen
	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	WindowManager.LayoutParams.FLAG_FULLSCREEN);
	//-------------------------------------
	    setContentView(R.layout.test_js_to_activity_events);
	    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    // Each entry must stay identical to a literal in onClick_btnSpinnerTestButton. That method
	    // compares with ==, which matches because the spinner returns these same interned literal
	    // objects.
	    String[] items = new String[] {"JavaScript-Alert", "jQuery-Test", 
				"Sätze animiert markieren", "Sätze nacheinander aufblinken", 
				"Loading-Dialog einblenden", "JavasScript-Message to Activity",
				"JavaScript-Command from Activity", "Satz-Nr der ersten sichtbaren Zeile", 
				"WevView-Text synchron zu scrollenden WebView halten",
				"show WevView-Infos", "Sprachversionen tauschen", "zu Kapitel springen"};
		Spinner sp1 = (Spinner) findViewById(R.id.spinnerTests);
		// Uses the platform's plain spinner layouts for the closed item and the dropdown rows.
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items );
			adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sp1.setAdapter(adapter2);
			
		mWebView1 = (WebView) findViewById(R.id.webview1); 
		mWebView2 = (WebView) findViewById(R.id.webview2);
		// A plain WebViewClient keeps navigation inside the view, and the WebChromeClient lets
		// page alert() calls show dialogs.
		mWebView1.setWebViewClient(new WebViewClient());
		mWebView1.setWebChromeClient(new WebChromeClient());
		mWebView2.setWebViewClient(new WebViewClient());
		mWebView2.setWebChromeClient(new WebChromeClient());
		mWebView1.getSettings().setJavaScriptEnabled(true);
		mWebView2.getSettings().setJavaScriptEnabled(true);
		mWebView1.setScrollBarStyle(4);
		mWebView2.setScrollBarStyle(4);
		mWebView1.addJavascriptInterface(this, "AndroidActivity");    // wird benötigt, um JavaScript-Events aus der HTML-Seite an diese Java-Aktivität zu senden
		// The same activity object is exposed to both views, so links in either page can call
		// activity methods such as showToast under the name AndroidActivity.
		mWebView2.addJavascriptInterface(this, "AndroidActivity");

		
		intCurrentSentence = -1;
		// Renders the page that starts at bookText's current first index; this fills both WebViews
		// before any button is pressed.
		NaechsteSeite(bookText.intFirstArraySentenceOnCurrentPage);
   }
	//----------------------------------------
	public void showToast(String toast) {
	// Called from page JavaScript through the AndroidActivity interface as well as from Java. If
	// building the toast fails, the exception message is shown instead.
	try {
		Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	} catch (Exception e) {
		Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
	}
	}
	//----------------------------------------
	public void testTextUeberlauf()      
	{
		//-- Test auf Text-Überlauf bei jeder Änderung der Textgröße -----
		    mWebView1 = (WebView) findViewById(R.id.webview1);    
		    // Only refreshes the two view fields and shows a toast; no text measurement happens
		    // here.
		    mWebView2 = (WebView) findViewById(R.id.webview2);    
			
			Toast.makeText(this, "Test Text-Überlauf: ", Toast.LENGTH_SHORT).show();
	}
	//----------------------------------------
	public void onClickBackToStartActivity(View sfNormal) 
	{
	// Opens the start activity; this method does not call finish().
	Intent in = new Intent(this, MeltaNexActivity.class);
	startActivity(in);
	}
	//----------------------------------------
	public void onClickMarkWords(View sfNormal) 
	{
		Button buttonMark = (Button) findViewById(R.id.btn_mark);
		// Both branches re-render from the same first sentence, so the page stays in place and
		// only switches between the marked and unmarked sentence arrays.
		if (boolMarkWords == true)
		{
			boolMarkWords = false;
			buttonMark.setText("mark words");
			NaechsteSeite(bookText.intFirstArraySentenceOnCurrentPage);

		}
		else
		{
			boolMarkWords = true;
			buttonMark.setText("unmark words");
		    NaechsteSeite(bookText.intFirstArraySentenceOnCurrentPage);
		}
	}
	/**
	 * Only flips the flag and the label; nothing is re-rendered here, and markSentences reads the
	 * flag.
	 */
	public void onClickMarkSentences(View sfNormal) 
	{
		Button buttonMark = (Button) findViewById(R.id.btn_markSentence);
		if (boolMarkSentences == true)
		{
			boolMarkSentences = false;
			buttonMark.setText("mark sentences");
		}
		else
		{
			boolMarkSentences = true;
			buttonMark.setText("unmark sentences");
		}
	}
	//----------------------------------------
    public void onClickEditView_Sprachversion1(View sfNormal)
    {
    	//--- wenn auf den Satz in Sprachversion 1 mit dem Finger geklickt wurde -------------------
    	Toast.makeText(this, "EditView-Click: ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches on the spinner text. Only the alert, jQuery and WebView-info entries act on a
     * WebView; the other entries only write a label.
     */
    public void onClick_btnSpinnerTestButton(View sfNormal)
    {   
      Spinner sp1 = (Spinner) findViewById(R.id.spinnerTests);
      TextView tv1 = (TextView) findViewById(R.id.editTextForSpinnerValues);
      mWebView1 = (WebView) findViewById(R.id.webview1); 
	  mWebView2 = (WebView) findViewById(R.id.webview2);
      String strItem = (String) sp1.getSelectedItem();	 
      if (strItem == "JavaScript-Alert")
      {
    	  tv1.setText("Auswahl: JavaScript-Alert"); 
    	  // A javascript: URL runs the script inside the page already loaded in view 1, so the
    	  // alert comes from that page's context.
    	  mWebView1.loadUrl("javascript:alert('Alert from Activity'); ");
      }
      else if (strItem == "jQuery-Test")
      {
    	  tv1.setText("Auswahl: jQuery-Test");
    	  StringBuilder sb_HtmlCode_text = new StringBuilder();
    	  sb_HtmlCode_text = GetHtmlCodedPage_withjQueryTest();            // html-Seite für den jQuery-Test erzeugen
		  // Zugriff auf lokale Dateien erlauben
		  mWebView1.getSettings().setAllowFileAccess(true);
		  mWebView1.loadData(sb_HtmlCode_text.toString(), "text/html", "utf-8");
      }
      else if (strItem == "Sätze animiert markieren")
      {
    	  tv1.setText("Auswahl: Sätze animiert markieren");      	
      }
      else if (strItem == "Sätze nacheinander aufblinken")
      {
    	  tv1.setText("Auswahl: Sätze nacheinander aufblinken");
      }
      else if (strItem == "Loading-Dialog einblenden")
      {
    	  tv1.setText("Loading-Dialog einblenden");
      }
      else if (strItem == "JavasScript-Message to Activity")
      {
    	  tv1.setText("JavasScript-Message to Activity");
      }
      else if (strItem == "show WevView-Infos")
      {
    	  // Looks up the same view as tv1 but casts it to EditText, so the layout element must be
    	  // an EditText for this branch to work.
    	  EditText et1 = (EditText) findViewById(R.id.editTextForSpinnerValues);
    	  // Reports the layout metrics of view 2 only; getContentHeight is in CSS pixels, while
    	  // the height and width values are in screen pixels.
    	  et1.setText(" ContentHeight: " + String.valueOf(mWebView2.getContentHeight()) + "\n" +
    			      " Height: " + String.valueOf(mWebView2.getHeight()) + "\n" +
    			      " MeasuredHeight: " + String.valueOf(mWebView2.getMeasuredHeight()) + "\n" +
    			      " MeasuredWidth: " + String.valueOf(mWebView2.getMeasuredWidth()) + "\n" +
    			      " PaddingLeft: " + String.valueOf(mWebView2.getPaddingLeft()) + "\n" +
    			      " ScrollBarStyle: " + String.valueOf(mWebView2.getScrollBarStyle()) + "\n" +
    			      " getSettings().getSerifFontFamily(): " + mWebView2.getSettings().getSerifFontFamily() + "\n" +
    			      " ScrollBarStyle: " + String.valueOf(mWebView2.getScrollBarStyle()) + "\n" +
     			      " ScrollBarStyle: " + String.valueOf(mWebView2.getScrollBarStyle()) + "\n" +
  			          " ScrollBarStyle: " + String.valueOf(mWebView2.getScrollBarStyle()) + "\n" +
    			      " ScrollBarStyle: " + String.valueOf(mWebView2.getScrollBarStyle()) + "\n" +
    			      " ScrollBarStyle: " + String.valueOf(mWebView2.getScrollBarStyle()));
      }
      else if (strItem == "JavaScript-Command from Activity")
      {
    	  tv1.setText("Auswahl: JavaScript-Command from Activity");
      }
      else if (strItem == "Satz-Nr der ersten sichtbaren Zeile")
      {
    	  tv1.setText("Auswahl: Satz-Nr der ersten sichtbaren Zeile");
      }
      else if (strItem == "WevView-Text synchron zu scrollenden WebView halten")
      {
    	  tv1.setText("Auswahl: WevView-Text synchron zu scrollenden WebView halten");
      }
      else if (strItem == "Sprachversionen tauschen")
      {
    	  tv1.setText("Auswahl: Sprachversionen tauschen");
      }
      else if (strItem == "zu Kapitel springen")
      {
    	  tv1.setText("Auswahl: zu Kapitel springen");
      }
      else
      {
      	  tv1.setText("keine Auswahl in Spinner vorhanden");
      }
      // The toast appears for every selection, including ones that only change the label.
      Toast.makeText(this, "Spinner-Auswahl: " + strItem, Toast.LENGTH_SHORT).show();
    }

	//----------------------------------------
    public void onClickButtonBiggerLetters(View sfNormal)
	{
		// Size grows by 3 while below 100, so it can pass the bound: from 98 it becomes 101 and
		// the next press is ignored.
		if (Settings.intTextSize < 100)
		{
			Settings.intTextSize += 3;
		    mWebView1 = (WebView) findViewById(R.id.webview1); 
			mWebView2 = (WebView) findViewById(R.id.webview2);
			// Changing the default font size reflows both pages but does not change which
			// sentences are loaded.
			mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
			testTextUeberlauf();
		}
	}

	//----------------------------------------
    public void onClickButtonSmallerLetters(View sfNormal)
	{
		// Size shrinks by 3 while above 5, so from 6 it drops to 3 and then stops.
		if (Settings.intTextSize > 5)
		{
			Settings.intTextSize -=3;
			mWebView1 = (WebView) findViewById(R.id.webview1); 
			mWebView2 = (WebView) findViewById(R.id.webview2);
			mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
			testTextUeberlauf();
		}
	}	

  	//----------------------------------------
    public void onClickNaechsteSeite(View sfNormal)
	{  		
		// The page only advances while a sentence remains after the last one shown. Otherwise the
		// "last sentence" toast appears.
		if (bookText.intLastArraySentenceOnCurrentPage + 1 < bookText.arrStrSentences_mitWoerterMarkiert_SprVersion1.length)
		{
			// A last index of 0 leaves the first index unchanged, so that page is re-rendered;
			// otherwise the new page starts right after the last sentence shown, e.g. last 14
			// gives first 15.
			if  (bookText.intLastArraySentenceOnCurrentPage != 0)
				bookText.intFirstArraySentenceOnCurrentPage = bookText.intLastArraySentenceOnCurrentPage + 1;
			NaechsteSeite(bookText.intFirstArraySentenceOnCurrentPage);
		}
		else
		{
			Toast.makeText(this, "--- Letzter Satz wurde erreicht ---", Toast.LENGTH_SHORT).show();
		}  			
	}

	//----------------------------------------
   public void NaechsteSeite(int intFirstSentenceOnPage)
	{    	
		// die nächsten 14 Sätze zusammenfassen und auf die Seite schreiben
		mWebView1 = (WebView) findViewById(R.id.webview1);  
		mWebView2 = (WebView) findViewById(R.id.webview2);
		StringBuilder sb_Textseite_text1 = new StringBuilder();
		StringBuilder sb_HtmlCode_text1 = new StringBuilder();
		// Appends array indices first through first+13 (14 sentences) to page 1. With first 1 this
		// is indices 1 to 14, and index 0 is not included.
		for(int i=1; i < 15; i++) 
		{
			// Stops once the next index would equal the array length. E.g. with length 20 and
			// first 15, indices 15 to 19 are added and i = 6 breaks because 15+6 = 21.
			if (intFirstSentenceOnPage + i  == bookText.arrStrSentences_mitWoerterMarkiert_SprVersion1.length + 1)
			{
				Toast.makeText(this, "Letzter Satz wurde erreicht.", Toast.LENGTH_SHORT).show();
				break;
			}
			// Sentences are appended without separators, so each array entry must carry its own
			// spacing or markup.
			if  (boolMarkWords)
			{
		        sb_Textseite_text1.append(bookText.arrStrSentences_mitWoerterMarkiert_SprVersion1[intFirstSentenceOnPage - 1 + i]);
			}
			else  // ohne Wort-Markierungen
			{
				  sb_Textseite_text1.append(bookText.arrStrSentences_ohneWoerterMarkiert_SprVersion1[intFirstSentenceOnPage - 1 + i]);
			}
		}		
		sb_HtmlCode_text1 = GetHtmlCodedPage_withMarkedWords(sb_Textseite_text1);   // übergebe Originaltext, um ihn in html-Seite zu formatieren 			
		
		int intCounterForintLastArraySentenceOnCurrentPage = 0;      // intCounterForintLastArraySentenceOnCurrentPage  dient zum Zählen der tatsächlich gelesenen Sätze.
		                                                             // dieser Wert muss mit intLastArraySentenceOnCurrentPage  aufsummiert werden 
		StringBuilder sb_Textseite_text2 = new StringBuilder();
		// Same walk over the version 2 arrays. Its bound is version 2's length, so the two views
		// can end at different sentences if the arrays differ.
		for(int y=1; y < 15; y++) 
		{   
			if (intFirstSentenceOnPage + y == bookText.arrStrSentences_mitWoerterMarkiert_SprVersion2.length + 1)
			{
				Toast.makeText(this, "Letzter Satz wurde erreicht.", Toast.LENGTH_SHORT).show();
				break;
			}
		 	if  (boolMarkWords)
			{
		 		sb_Textseite_text2.append(bookText.arrStrSentences_mitWoerterMarkiert_SprVersion2[intFirstSentenceOnPage - 1 + y]);
				}
			else  // ohne Wort-Markierungen
			{
				sb_Textseite_text2.append(bookText.arrStrSentences_ohneWoerterMarkiert_SprVersion2[intFirstSentenceOnPage - 1 + y]);
			}
		 	// Records the last y that actually added a sentence; if the loop breaks at y = 1 the
		 	// counter stays 0.
		 	intCounterForintLastArraySentenceOnCurrentPage = y;    // zähle tatsächlich gelesene Sätze
		}
		//-- letzte Satz-Nummer der aktuellen Seite fortschreiben
		bookText.intLastArraySentenceOnCurrentPage = intFirstSentenceOnPage + intCounterForintLastArraySentenceOnCurrentPage - 1;
			
		
		StringBuilder sb_HtmlCode_text2 = new StringBuilder();
 		sb_HtmlCode_text2 = GetHtmlCodedPage_withMarkedWords(sb_Textseite_text2);            // übergebe Text, um ihn in html-Seite zu formatieren 
 		// Each view receives a complete new HTML document, replacing its previous page.
 		mWebView2.loadData(sb_HtmlCode_text2.toString(), "text/html", "utf-8");

 		mWebView2.reload();
		// View 1 is loaded last and is given iso-8859-1 as the encoding argument, while view 2 is
		// given utf-8.
		mWebView1.loadData(sb_HtmlCode_text1.toString(), "text/html", "iso-8859-1");
		mWebView1.reload();

	}
    //----------------------------------------
    public StringBuilder GetHtmlCodedPage_withoutMarkedWords(StringBuilder sb_Textseite)      // umgibt den Text mit html-Code
    {
		// Returns a new builder and leaves the input unchanged. The text goes in as raw HTML
		// inside one justified paragraph, so any tags in the sentences are rendered.
		StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
		sb_HtmlCode.append("<html><head>");       
		sb_HtmlCode.append("</head><body>");
		sb_HtmlCode.append("<p align=\"justify\">");
		sb_HtmlCode.append(sb_Textseite.toString());
		sb_HtmlCode.append("</p> ");
		sb_HtmlCode.append("</body></html>");         
		return sb_HtmlCode;
    }
    //----------------------------------------
    public StringBuilder GetHtmlCodedPage_withMarkedWords(StringBuilder sb_Textseite)      // umgibt den Text mit html-Code und CSS für die Wort-Markierungen
    {
		StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
		sb_HtmlCode.append("<html><head>");       
		// Puts the style snippet from HtmlCodeSnippetsClass into the head, so markup inside the
		// sentence strings can be styled; otherwise this method matches
		// GetHtmlCodedPage_withoutMarkedWords.
		sb_HtmlCode.append(HtmlCodeSnippetsClass.getCssWortHintergrundFarben_middleSizes(true));
		sb_HtmlCode.append("</head><body>     ");

		sb_HtmlCode.append("<p align=\"justify\">");
		sb_HtmlCode.append(sb_Textseite.toString());
		sb_HtmlCode.append("</p> ");
		sb_HtmlCode.append("</body></html>");         
		return sb_HtmlCode;
    }

    //----------------------------------------
    public StringBuilder GetHtmlCodedPage_withjQueryTest()                      // erzeugt html-Seite, die die jQuery-Library einbindet
    {
    	StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
		sb_HtmlCode.append("<html><head>");      
		// The script tag must come before the snippet below, because that snippet's code can only
		// use jQuery once the library has loaded.
		sb_HtmlCode.append("<script language='javascript' type='text/javascript' src='file:///android_asset/www/css-js/jquery-1.4.4.min.js'></script>");
		sb_HtmlCode.append(HtmlCodeSnippetsClass.getJQuery_Code_testJQuery1(true));
		sb_HtmlCode.append("</head><body>     ");
		sb_HtmlCode.append("<p align=\"justify\">");
		sb_HtmlCode.append(" jQuery-Test <br> (wenn jQuery-Library-Datei gefunden wird sollte ein alert-Dialog erscheinen)");
		sb_HtmlCode.append("</p> ");
		sb_HtmlCode.append("</body></html>");         
		return sb_HtmlCode;
    }

	//----------------------------------------
    public void NaechsterSatz()
	{
		String strWoerter1 = "";   // enthält alle Wörter, die in dem Satz sich befinden (Sprachversion 1), im Format Wort1  Wort2  workX 
		String strWoerter2 = "";   // dito für Sprachversion 2
		// A new BookText is created on every call, so the arrays are read fresh each time and only
		// intCurrentSentence carries state between calls.
		BookText booktext = new BookText();
    	int i = 0;
        String strText1 = "";
        String strText2 = "";      
		// Moves forward one sentence and shows it plus up to three following ones. E.g. with
		// length 10 and current 7, current becomes 8, sentence 9 is appended, and indices 10 and
		// 11 are skipped.
		if (intCurrentSentence+1 < booktext.strArrayBooktext1.length)
		{
			// aktuellen Satz plus die nächsten drei anzeigen
			intCurrentSentence++;
			strText1=booktext.strArrayBooktext1[intCurrentSentence] ;
			strText2=booktext.strArrayBooktext2[intCurrentSentence] ;
			{   // Satz 2 anhängen
				// Every bound here checks strArrayBooktext1.length, so strArrayBooktext2 must be
				// at least as long or these reads go out of range.
				if ((intCurrentSentence + 1) < booktext.strArrayBooktext1.length)
				{
					strText1 = strText1 + booktext.strArrayBooktext1[intCurrentSentence + 1] ;
					strText2 = strText2 + booktext.strArrayBooktext2[intCurrentSentence + 1]  ;
				}
			}
			{   // Satz 3 anhängen
				if ((intCurrentSentence + 2) < booktext.strArrayBooktext1.length)
				{
					strText1 = strText1 + booktext.strArrayBooktext1[intCurrentSentence + 2] ;
					strText2 = strText2 + booktext.strArrayBooktext2[intCurrentSentence + 2]  ;
				}
			}
			{   // Satz 4 anhängen
				if ((intCurrentSentence + 3) < booktext.strArrayBooktext1.length)
				{
					strText1 = strText1  + booktext.strArrayBooktext1[intCurrentSentence + 3] ;
					strText2 = strText2  + booktext.strArrayBooktext2[intCurrentSentence + 3]  ;
				}
			}
            // Joins the current sentence's words with two spaces each; the inner array for that
            // sentence must not be null for length to be read.
            if (booktext.strArrayBooktextWords1[intCurrentSentence].length > 0)  // wenn es Wörter in dem Satz gibt, dann den Text zusammenfassen
            { 
            	for (i=0; i < booktext.strArrayBooktextWords1[intCurrentSentence].length; i++)
                {
                     strWoerter1 = strWoerter1 + booktext.strArrayBooktextWords1[intCurrentSentence][i] + "  ";
                }
            }
            if (booktext.strArrayBooktextWords2[intCurrentSentence].length > 0)  // wenn es Wörter in dem Satz gibt, dann den Text zusammenfassen
            { 
            	for (i=0; i < booktext.strArrayBooktextWords2[intCurrentSentence].length; i++)
                {
                     strWoerter2 = strWoerter2 + booktext.strArrayBooktextWords2[intCurrentSentence][i] + "  ";
                }
            }
		    // Re-applies the same client, JavaScript and scrollbar setup as onCreate before
		    // loading.
		    mWebView1 = (WebView) findViewById(R.id.webview1); 
			mWebView2 = (WebView) findViewById(R.id.webview2);
			mWebView1.setWebViewClient(new WebViewClient());
			mWebView1.setWebChromeClient(new WebChromeClient());
			mWebView2.setWebViewClient(new WebViewClient());
			mWebView2.setWebChromeClient(new WebChromeClient());
			mWebView1.getSettings().setJavaScriptEnabled(true);
			mWebView2.getSettings().setJavaScriptEnabled(true);
			mWebView1.setScrollBarStyle(4);
			mWebView2.setScrollBarStyle(4);

			// zuletzt die eigentliche Textausgabe in beide WebViews
	 	 	 String text = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
 	 		  	           "<html><head>" + "</head><body>" + "<p align=\"justify\">" + strText1 + "</p> " + "</body></html>";
			// View 1 gets the four sentences as a plain justified paragraph with no script.
			mWebView1.loadData(text, "text/html", "utf-8");
		    // View 2's page adds test links before the text. They show screen height, body
		    // clientHeight and scrollHeight, call showToast through the AndroidActivity interface,
		    // and report overflow when scrollHeight exceeds the screen height.
		    String text2 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
		    		       "<html><head>" +
		    		       "<script type\"text/javascript\">  " +
		    		                 "// alert('test von html-head');  " +
		    		                 "function testUeberlauf()  " +
		    		                 "{       " +
		    		                 "if (document.body.scrollHeight > window.screen.height) {  alert('Überlauf: ja');" +
		    		                 " }  " +
 				                    "else { alert('Überlauf: nein'); }" +
		    		                 "};        " +  
                                     "}  " +                 
		    		                 "function scrollTest(strAnker)  " +
		    		                 "{  " +
		    		                 "alert('scrollTest');  " +
		    		                 "}   " +
		    		                 "</script> " + 
		    		                 "</head>" +
		    		                 "<body onload='testUeberlauf()'>" +

		    		                 // ---- Test zu verschiedenen Befehlen in der HTML-Seite----
                                     "<p align='justify'>" +
		    		                 // --- Höhe des Bildschirms --------------------------------------
		    		                 "<a href=\"javascript:alert(window.screen.height);\">window.screen.height</a> - -  " + 
		    		                 // ---- vertikale Scrollhöhe --- 
		    		                 "<br><br><a href=\"javascript:alert(document.body.clientHeight);\">document.body.clientHeight</a> - - " +
		    		                 "<br><br><a href=\"javascript:alert(document.body.scrollHeight);\">document.body.scrollHeight</a> - - " +
		    		                 // ---- Call einer Activity-Methode aus dem JavaScript --------------
		    		                 "<br><br><a href=\"javascript: AndroidActivity.showToast('toast from WebView---');\"> AndroidActivity.showToast(toast);</a> - - " +
	    		                     // --- Test auf Textüberlauf
		    		                 "<br><br>- - <a href=\"javascript:{if (document.body.scrollHeight > window.screen.height){alert('überlauf: yes')} else {alert('überlauf: no')}};\">überlauf-test</a>" +
 		    		                 "<br>" +
                                     // ---- eigentlicher Text -----------------
		    		                 strText2 + "</p> " + "</body></html>";
			// The joined word strings are built but never loaded.
			mWebView2.loadData(text2, "text/html", "utf-8");	 	 	 
	  }
	}
	
	//----------------------------------------
	public void onClickVorigeSeite(View sfNormal) 
	{
		// The reverse of NaechsterSatz: steps back one sentence and shows it plus up to three
		// following ones, without test links and without reapplying WebView settings.
		BookText booktext = new BookText();
		// At index 0, or at -1 right after onCreate, the guard fails and nothing changes.
		if (intCurrentSentence-1 >= 0)
		{
			// aktuellen Satz ändern -----
			intCurrentSentence--;
			String strText1 = booktext.strArrayBooktext1[intCurrentSentence];
			String strText2 = booktext.strArrayBooktext2[intCurrentSentence];
			{   // Satz 2 anhängen
				// Like the forward path, these bounds use only the version 1 array length for both
				// arrays.
				if ((intCurrentSentence + 1) < booktext.strArrayBooktext1.length)
				{
					strText1 = strText1 + booktext.strArrayBooktext1[intCurrentSentence + 1] ;
					strText2 = strText2 + booktext.strArrayBooktext2[intCurrentSentence + 1]  ;
				}
			}
			{   // Satz 3 anhängen
				if ((intCurrentSentence + 2) < booktext.strArrayBooktext1.length)
				{
					strText1 = strText1 + booktext.strArrayBooktext1[intCurrentSentence + 2] ;
					strText2 = strText2 + booktext.strArrayBooktext2[intCurrentSentence + 2]  ;
				}
			}
			{   // Satz 4 anhängen
				if ((intCurrentSentence + 3) < booktext.strArrayBooktext1.length)
				{
					strText1 = strText1  + booktext.strArrayBooktext1[intCurrentSentence + 3] ;
					strText2 = strText2  + booktext.strArrayBooktext2[intCurrentSentence + 3]  ;
				}
			}
		    mWebView1 = (WebView) findViewById(R.id.webview1); 
			mWebView2 = (WebView) findViewById(R.id.webview2);
		 	 String text = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
		 		  	            "<html><head>" + "</head><body>" + "<p align=\"justify\">" + strText1 + "</p> " + "</body></html>";
			mWebView1.loadData(text, "text/html", "utf-8");
		 	 String text2 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />" +
 		  	           "<html><head>" + "</head><body>" + "<p align=\"justify\">" + strText2 + "</p> " + "</body></html>";
			mWebView2.loadData(text2, "text/html", "utf-8");
		}
	}	

   	//----------------------------------------
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super.onBackPressed so the custom enter and exit animations replace the
		// default transition when the activity leaves.
		overridePendingTransition(R.anim.incoming, R.anim.outgoing);
	}
	//--------------------------
	public void markMyWords()
	{
		// Reads the current sentence in both versions into locals while marking is on.
		// intCurrentSentence must be a valid index, so the -1 set by onCreate would make the array
		// read throw.
		if (boolMarkWords)
		{
			BookText booktext = new BookText();
			
			String strText1 = booktext.strArrayBooktext1[intCurrentSentence] ;
			String strText2 = booktext.strArrayBooktext2[intCurrentSentence] ;
			
		}
		
	}
	//--------------------------
	public void markSentences()
	{
		// While sentence marking is on, this only looks up the first-sentence TextView of each
		// language version.
		if (boolMarkSentences)
		{
			BookText booktext = new BookText();
			TextView tw1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			TextView tw2 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);
		}
	}
	//--------------------------

}
