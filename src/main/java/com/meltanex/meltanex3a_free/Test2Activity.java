/*
 * Shows a passage of up to four consecutive sentences from BookText in two WebViews and lets the
 * user step through the book with next and previous buttons. The static intCurrentSentence holds
 * the position, and NaechsterSatz or onClickVorigerSatz move it and rebuild the HTML. While
 * building the passage, those methods record where each sentence ends. Font buttons change the
 * shared Settings.intTextSize. Mark toggles flip a flag; switching one off steps the index back
 * once and calls NaechsterSatz, which reloads the same passage.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Test2Activity extends Activity  {
	/**
	 * Being static, the index is shared by all instances and outlives a single activity object, so
	 * onCreate resets it before the first NaechsterSatz.
	 */
	static int intCurrentSentence = 0; /* number of currentsentence */
	/**
	 * Eight ARGB values in 0xAARRGGBB form, each with full alpha 0xFF; ColorFontsArray below also
	 * has eight entries.
	 */
	int[] ColorBackgroundArray = {
		      0xFFFFFF00, /* yellow */
			  0xFF0000FF, /* blue */
		      0xFFFF00FF, /* magenta */
		      0xFFFF0000, /* red */
		      0xFFCCCCCC, /* light grey */
		      0xFF000000, /* black */
		      0xFF00FF00, /* green */
		      0xFF444444, /* grey */
		      };
	  int[] ColorFontsArray = {
		      0xFF000000, /* black */
		      0xFFFFFFFF, /* white */
		      0xFFFFFFFF, /* white */
		      0xFFFFFFFF, /* white */
		      0xFF000000, /* black  */
		      0xFFFFFFFF, /* white */
		      0xFF000000, /* black */
		      0xFFFFFF00, /* yellow */
		      };
		
	WebView mWebView1,mWebView2;
	boolean boolMarkWords = false;
	boolean boolMarkSentences = false;

	/**
	 * Slot k holds the running end offset of sentence current+k inside the joined passage, e.g.
	 * lengths 10, 15, 20 give 10, 25, 45. Only slots 0 to 3 are written, and a slot that is not
	 * reached keeps its value from an earlier call.
	 */
	int[] arLiSentenceEndPosition_text1  = new int[100];
	int[] arLiSentenceEndPosition_text2  = new int[100];

	 @Override
	    public void onCreate(Bundle savedInstanceState) {/* Called when the activity is first created. */
	        super.onCreate(savedInstanceState);
			/* Unterdrückt den App-Titel */
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			/* Unterdrückt Uhrzeit, Batteriestand usw */
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.test2);
			// Hochformat der App
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	        intCurrentSentence = -1; // 1. Satz muss +1 werden
			NaechsterSatz();

	    }/* onCreate */
	 
	 	/**
	 	 * Looks the two WebViews up again and shows a toast; the font size handlers call it after
	 	 * each size change.
	 	 */
	 	public void testTextUeberlauf(){
	    	
    		mWebView1=(WebView)findViewById(R.id.webview1);
    		mWebView2=(WebView)findViewById(R.id.webview2);
    		Toast.makeText(Test2Activity.this, "Test Text-Überlauf: ", Toast.LENGTH_SHORT).show();

	    }

	    /**
	     * Starts MeltaNexActivity without finishing this one, so this activity stays beneath it on
	     * the back stack.
	     */
	    public void onClickBackToStartActivity(View sfNormal) {
	    	Intent in;
	    	in = new Intent(this, MeltaNexActivity.class);
	    	startActivity(in);
	    }

	    public void onClickMarkWords(View sfNormal) {
	    	
	    	 Button buttonMark;
	    	
	    	buttonMark =   (Button) findViewById(R.id.btn_mark);
	    	
	    	// Turning marking off decrements the index so that NaechsterSatz, which increments
	    	// first, reloads the same passage; at index 0 the index goes to -1 and back to 0.
	    	if (boolMarkWords==true) { boolMarkWords = false; buttonMark.setText("mark words"); intCurrentSentence --; NaechsterSatz(); }
	    	else 				     { boolMarkWords = true; buttonMark.setText("unmark words"); markMyWords(); }
	    }
	    
	    public void onClickMarkSentences(View sfNormal) {
   	
	    	 Button buttonMark; 
	    	 
	    	 buttonMark =   (Button) findViewById(R.id.btn_markSentence);
	    	  // Same back-step trick as for words; turning marking on runs markSentences before
	    	  // markMyWords.
	    	  if (boolMarkSentences==true){ boolMarkSentences = false; buttonMark.setText("mark sentences"); intCurrentSentence --; NaechsterSatz();  } 
	    	  else 					{ boolMarkSentences = true; 
	    	  buttonMark.setText("unmark sentences"); markSentences(); markMyWords(); } 
	    }
	    
	    /**
	     * Only shows a toast; the view it receives is not read.
	     */
	    public void onClickEditView_Sprachversion1(View sfNormal) {
    		Toast.makeText(Test2Activity.this, "EditView-Click: ", Toast.LENGTH_SHORT).show();
	    	
	    }
	    
	    public void onClickButtonBiggerLetters(View sfNormal) {
	       
			// The size grows in steps of 3 while below 100, so it can end above 100, e.g. 99
			// becomes 102; Settings.intTextSize is static, so the new size carries over to other
			// screens.
			if (Settings.intTextSize<100) {
				Settings.intTextSize +=3;
	    		// The WebView fields are only filled inside methods, so each handler looks the
	    		// views up again before using them.
	    		mWebView1=(WebView)findViewById(R.id.webview1);
	    		mWebView2=(WebView)findViewById(R.id.webview2);
				mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
				mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
	
	    		testTextUeberlauf();
			}
			
			
	    }
	    
	    public void onClickButtonSmallerLetters(View sfNormal) {
	       
			// Shrinks in steps of 3 while above 5, so the smallest reachable size can be 3, e.g. 6
			// becomes 3.
			if (Settings.intTextSize>5) {
				Settings.intTextSize -=3;
	    		mWebView1=(WebView)findViewById(R.id.webview1);
	    		mWebView2=(WebView)findViewById(R.id.webview2);
			    mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			    mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
	
	    		testTextUeberlauf();
			}
			
	    }
	    
	    
	    public void onClickNaechsterSatz(View sfNormal) {
	    	NaechsterSatz();
	    }
	    
	    /**
	     * Advances one sentence and renders it with up to three following ones; when the current
	     * sentence is already the last, nothing changes.
	     */
	    public void NaechsterSatz() {

	    	String strWoerter1= "";
			String strWoerter2= "";

			
			BookText booktext = new BookText();
		
				if (intCurrentSentence + 1 < booktext.strArrayBooktext1.length) {
					intCurrentSentence ++;
					String strText1_1 = booktext.strArrayBooktext1[intCurrentSentence];
					String strText2_1 = booktext.strArrayBooktext2[intCurrentSentence];

					// Every book array is indexed with the same index as strArrayBooktext1, so the
					// second text and both word arrays must have at least as many entries.
					arLiSentenceEndPosition_text1 [0] = booktext.strArrayBooktext1[intCurrentSentence].length();
					arLiSentenceEndPosition_text2 [0] = booktext.strArrayBooktext2[intCurrentSentence].length();

					// Each extra sentence is appended only if it exists, so near the end of the
					// book the passage shrinks to fewer than four sentences.
					if (intCurrentSentence +1 < booktext.strArrayBooktext1.length) {
						
						strText1_1 =  strText1_1 + booktext.strArrayBooktext1[intCurrentSentence + 1];
						strText2_1 =  strText2_1 + booktext.strArrayBooktext2[intCurrentSentence + 1];

						arLiSentenceEndPosition_text1 [1] = arLiSentenceEndPosition_text1 [0] +  booktext.strArrayBooktext1[intCurrentSentence + 1].length();
						arLiSentenceEndPosition_text2 [1] = arLiSentenceEndPosition_text2 [0] +  booktext.strArrayBooktext2[intCurrentSentence + 1].length();
					}
					if (intCurrentSentence +2 < booktext.strArrayBooktext1.length) {

						strText1_1 =  strText1_1 + booktext.strArrayBooktext1[intCurrentSentence + 2];
						strText2_1 =  strText2_1 + booktext.strArrayBooktext2[intCurrentSentence + 2];
						

						arLiSentenceEndPosition_text1 [2] = arLiSentenceEndPosition_text1 [1] +  booktext.strArrayBooktext1[intCurrentSentence + 2].length();
						arLiSentenceEndPosition_text2 [2] = arLiSentenceEndPosition_text2 [1] +  booktext.strArrayBooktext2[intCurrentSentence + 2].length();
					}
					if (intCurrentSentence +3 < booktext.strArrayBooktext1.length) {
				
						strText1_1 =  strText1_1 + booktext.strArrayBooktext1[intCurrentSentence + 3];
						strText2_1 =  strText2_1 + booktext.strArrayBooktext2[intCurrentSentence + 3];

						arLiSentenceEndPosition_text1 [3] = arLiSentenceEndPosition_text1 [2] +  booktext.strArrayBooktext1[intCurrentSentence + 3].length();
						arLiSentenceEndPosition_text2 [3] = arLiSentenceEndPosition_text2 [2] +  booktext.strArrayBooktext2[intCurrentSentence + 3].length();
					}

					
					// Joins the word list with two spaces after each word, e.g. {"a","b"} gives "a
					// b  " with trailing spaces.
					if (booktext.strArrayBooktextWords1[intCurrentSentence].length > 0) { // Wörter vorhanden?
						for (int i = 0; i < booktext.strArrayBooktextWords1[intCurrentSentence].length; i++) {
							strWoerter1 = strWoerter1 + booktext.strArrayBooktextWords1[intCurrentSentence][i] + "  ";
						}
					}
					if (booktext.strArrayBooktextWords2[intCurrentSentence].length > 0) { // Wörter vorhanden?
						for (int i = 0; i < booktext.strArrayBooktextWords2[intCurrentSentence].length; i++) {
							strWoerter2 = strWoerter2 + booktext.strArrayBooktextWords2[intCurrentSentence][i] + "  ";
						}
					}
				
	    			mWebView1=(WebView)findViewById(R.id.webview1);
	    			mWebView2=(WebView)findViewById(R.id.webview2);

					// A plain WebViewClient keeps link navigation inside the view, and a
					// WebChromeClient is needed for the JavaScript alert dialogs of the second
					// page to appear.
					mWebView1.setWebViewClient(new WebViewClient());
			    	mWebView1.setWebChromeClient(new WebChromeClient());
					mWebView2.setWebViewClient(new WebViewClient());
					mWebView2.setWebChromeClient(new WebChromeClient());
					
					// JavaScript must be on for the javascript: links written into the second page
					// to run.
					mWebView1.getSettings().setJavaScriptEnabled(true);
					mWebView2.getSettings().setJavaScriptEnabled(true);
					
					mWebView1.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
					mWebView2.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
					
				    // The sentences are inserted without escaping, so any markup in the book text
				    // is rendered as HTML.
				    String text11 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /><html><head></head><body><p align=\"justify\">" + strText1_1 + "</p> </body></html>";
				    mWebView1.loadData(text11, "text/html", "utf-8");
				    
				    // The second view shows the same first-language passage, preceded by links
				    // that alert the screen height, the body's client and scroll height, and
				    // whether the scroll height exceeds the screen height.
				    String text22 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /><html><head><script type=\"text/javascript\">" +
							"function scrollTest2(){" +
							" alert('scrollTest2');" +
							"}" +

							"function scrollTest(string strAnker){" +
							" alert('scrollTest');" +
							"}" +
							"</script></head><body><p align=\"justify\"><a href=\"javascript:alert(window.screen.height);\">window.screen.height</a> - " +
							"- <a href=\"javascript:alert(document.body.clientHeight);\">document.body.clientHeight</a> - " +
							"- <a href=\"javascript:alert(document.body.scrollHeight);\">document.body.scrollHeight</a> " +

							"- - - - " +
							"<a href=\"javascript:" +
							"{if (document.body.scrollHeight > window.screen.height){alert('überlauf: yes')} else {alert('überlauf: no')}};\">überlauf-test</a>" +
							"<br>" +
							strText1_1  + "</p> </body></html>";
				    mWebView2.loadData(text22, "text/html", "utf-8");
	  		}
	    }

	    /**
	     * Steps back one sentence and rebuilds the passage and end offsets the same way as
	     * NaechsterSatz; at index 0 nothing happens.
	     */
	    public void onClickVorigerSatz(View sfNormal) {
	    	
	    	BookText booktext = new BookText();
	    	
				if (intCurrentSentence - 1 >= 0) {
					intCurrentSentence --;
					String strText1_1 = booktext.strArrayBooktext1[intCurrentSentence];
					String strText2_1 = booktext.strArrayBooktext2[intCurrentSentence];
					
					arLiSentenceEndPosition_text1 [0] = booktext.strArrayBooktext1[intCurrentSentence].length();
					arLiSentenceEndPosition_text2 [0] = booktext.strArrayBooktext2[intCurrentSentence].length();

					if (intCurrentSentence +1 < booktext.strArrayBooktext1.length) {
						
						strText1_1 =  strText1_1 + booktext.strArrayBooktext1[intCurrentSentence + 1];
						strText2_1 =  strText2_1 + booktext.strArrayBooktext2[intCurrentSentence + 1];

						arLiSentenceEndPosition_text1 [1] = arLiSentenceEndPosition_text1 [0] +  booktext.strArrayBooktext1[intCurrentSentence + 1].length();
						arLiSentenceEndPosition_text2 [1] = arLiSentenceEndPosition_text2 [0] +  booktext.strArrayBooktext2[intCurrentSentence + 1].length();

					}
					if (intCurrentSentence +2 < booktext.strArrayBooktext1.length) {

						strText1_1 =  strText1_1 + booktext.strArrayBooktext1[intCurrentSentence + 2];
						strText2_1 =  strText2_1 + booktext.strArrayBooktext2[intCurrentSentence + 2];
						
						
						arLiSentenceEndPosition_text1 [2] = arLiSentenceEndPosition_text1 [1] +  booktext.strArrayBooktext1[intCurrentSentence + 2].length();
						arLiSentenceEndPosition_text2 [2] = arLiSentenceEndPosition_text2 [1] +  booktext.strArrayBooktext2[intCurrentSentence + 2].length();

					}
					if (intCurrentSentence +3 < booktext.strArrayBooktext1.length) {
				
						strText1_1 =  strText1_1 + booktext.strArrayBooktext1[intCurrentSentence + 3];
						strText2_1 =  strText2_1 + booktext.strArrayBooktext2[intCurrentSentence + 3];

						arLiSentenceEndPosition_text1 [3] = arLiSentenceEndPosition_text1 [2] +  booktext.strArrayBooktext1[intCurrentSentence + 3].length();
						arLiSentenceEndPosition_text2 [3] = arLiSentenceEndPosition_text2 [2] +  booktext.strArrayBooktext2[intCurrentSentence + 3].length();


					}

				
	    			// Unlike NaechsterSatz, no clients or JavaScript settings are applied here, so
	    			// the views keep whatever an earlier NaechsterSatz call set.
	    			mWebView1=(WebView)findViewById(R.id.webview1);
	    			mWebView2=(WebView)findViewById(R.id.webview2);

	    			String text11 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /><html><head>" + strText1_1 + "</head><body><p align=\"justify\"></p> </body></html>";
				    mWebView1.loadData(text11, "text/html", "utf-8");
					String text22 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /><html><head>" + strText1_1 + "</head><body><p align=\"justify\"></p> </body></html>";
				    mWebView2.loadData(text22, "text/html", "utf-8");
				}

	    }
	    
		/**
		 * The transition override comes after super.onBackPressed so the finishing activity uses
		 * the incoming and outgoing animations.
		 */
		@Override
		public void onBackPressed() {
    	 super.onBackPressed();
     	 overridePendingTransition(R.anim.incoming, R.anim.outgoing);
     	}
		
	    /**
	     * Reads only the current sentence of both languages when word marking is on;
	     * intCurrentSentence must be a valid index by then, which onCreate's first NaechsterSatz
	     * makes sure of.
	     */
	    public void markMyWords() { 
	    
				
		String strText1, strText2;

		
		if (boolMarkWords == true) { // soll Text markiert werden?
			BookText booktext = new BookText();
			strText1 = booktext.strArrayBooktext1[intCurrentSentence]	;
			strText2 = booktext.strArrayBooktext2[intCurrentSentence]	;
		} // soll markiert werden

	}
	    
	    
		
	    /**
	     * When sentence marking is on, looks up the first-sentence TextView of each language.
	     */
	    public void markSentences() { 

			if (boolMarkSentences == true) { // soll Text markiert werden?
				new BookText();

		    	TextView textView1 =(TextView) findViewById(R.id.textViewSprachversion1_satz1); 
		    	TextView textView2 =(TextView) findViewById(R.id.textViewSprachversion2_satz1); 

				} // soll markiert werden
		}
}
