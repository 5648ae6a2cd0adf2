/*
 * Shows a test screen with two WebViews that display a moving window of book sentences from
 * BookText, plus buttons for stepping, marking and resizing text and a spinner of test items. The
 * static counters hold the reading position, mainly intCurrentSentence, which NaechsterSatz and
 * VorigerSatz move and which the mark toggles step back and forward to redraw the same window.
 * onCreate sets that index to -1 and calls NaechsterSatz so that the first sentence shows on
 * start. Many methods look up the views again each time instead of keeping one cached copy, and
 * the font size lives in the shared Settings.intTextSize.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Test3Activity extends Activity{
	/**
	 * Static, so the reading position is shared by all instances of this activity and outlives a
	 * recreated activity in the same process, although onCreate still resets intCurrentSentence.
	 */
	static int intCurrentPage=0;
	static int intFirstSentenceOnCurrentPage=0;
	static int intLastSentenceOnCurrentPage =0;
	/**
	 * Index into the BookText sentence arrays of the first sentence shown; -1 means before the
	 * first sentence, which NaechsterSatz turns into 0.
	 */
	static int intCurrentSentence=0;
	
	/**
	 * Filled from findViewById whenever a method needs them, so they are valid only after
	 * setContentView has run.
	 */
	WebView mWebView1;
	WebView mWebView2;
	/**
	 * Toggle states of the two mark buttons; each press flips the value and the button label
	 * together.
	 */
	boolean boolMarkWords=false;
	boolean boolMarkSentences=false;
	
	
	
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature must run before setContentView or Android throws, so these calls must
    // keep this order.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
    					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.test3);
    // Locks portrait so that a rotation does not recreate the activity and rerun onCreate, which
    // would reset the index to -1 and jump back to the first sentence.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    
    // Labels for the test spinner; onClick_btnSpinnerTestButton compares against these same
    // literals, so an edited label must be changed in both places or its branch falls through to
    // the else text.
    String[] items = {"? Scrollbars--WebView1", 
    		          "? Scrollbars--WebView2", 
    				  "Scrollbars-weg WebView1", 
    				  "Scrollbalken-weg WebView2", 
    				  "Scrollbars-ein WebView1", 
    				  "Scrollbars-ein WebView2", 
    				  "geh-zu-Seite:", 
    				  "? Sätze von-bis auf Seite", 
    				  "WebView1 Schriftfarbe = grau", 
    				  "WebView1 Schriftfarbe = gelb", 
    				  "WebView1 Schriftfarbe = schwarz", 
    				  "WebView1 Hintergrundfarbe = hellgrau", 
    				  "? WebView1 Anzahl Zeilen", 
    				  "? WebView1 Infos zur Schrift", 
    				  "? WebView1 Höhe kompletter Text", 
    				  "? WebView1 letztes Wort in vorletzte Zeile", 
    				  "? WebView1 Infos zur Seitenrand", 
    				  "Zeilenabstand WebView1", 
    				  "Zeilenabstand größer WebView1", 
    				  "Rahmen um einen Sätze: ",
    				  "WebView1 fonts = arial",
    				  "WebView1 fonts = ?",
    				  "? WörterabstandWebView1, Zeile: ",
    				  "to-do: (Threading-Test)",
    				  "to-do: (Pagination - Strecke WebView2-Text)",
    				  "to-do: (Pagination - Strecke WebView1-Text)",
    				  };
	  Spinner sp1 = (Spinner) findViewById(R.id.spinnerTests);
	  // simple_spinner_item draws the closed spinner, while the dropdown resource set next draws
	  // each row of the open list.
	  ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
	  adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	  sp1.setAdapter(adapter2);
	  

	  // Starts one below 0 because NaechsterSatz increments before reading, so the first window
	  // begins at sentence 0.
	  intCurrentSentence = -1;
	  NaechsterSatz();
	
}

	
	public void testTextUeberlauf(){
		  
		   // Refreshes the view references and shows a toast; both font size handlers call it
		   // after changing the size.
		   mWebView1 = (WebView) this.findViewById(R.id.webview1);
		   mWebView2 = (WebView) this.findViewById(R.id.webview2);
		
		   Toast.makeText(this, "Test Text-Überlauf: ", Toast.LENGTH_SHORT).show();
		   
		   
	}
	
	
	public void onClickBackToStartActivity(View v) {
    	// Starts the start screen on top without finishing this one, so Back returns here.
    	Intent in = new Intent(this, MeltaNexActivity.class );
    	startActivity(in);
	}
	
	/** Called when the user clicks the "Mark words" button */
	@SuppressWarnings("deprecation")
	public void onClickMarkWords(View v) {
		Button buttonMark = (Button) findViewById(R.id.btn_mark);

		// Turning marking off steps the index back one so that NaechsterSatz, which advances by
		// one, reloads the same window without marks; at index 3 it goes to 2 and back to 3.
		if (boolMarkWords == true){
			boolMarkWords = false;
			buttonMark.setText("mark words");
			intCurrentSentence--;
			NaechsterSatz();
		} else {
			boolMarkWords = true;
			buttonMark.setText("unmark words");
			markMyWords();
		}
	}

	/** Called when the user clicks the "Mark sentences" button */
	@SuppressWarnings("deprecation")
	public void onClickMarkSentences(View v) {
		Button buttonMark = (Button) findViewById(R.id.btn_markSentence);
		
		// Uses the same back-one-then-forward step as onClickMarkWords to redraw the current
		// window unmarked.
		if (boolMarkSentences == true){
			boolMarkSentences = false;
			buttonMark.setText("mark sentences");
			intCurrentSentence--;
			NaechsterSatz();
		} else {
			// Turning on applies sentence marks first and then word marks; markMyWords checks only
			// boolMarkWords, which is not set here, so it does its work only if word marking was
			// already on.
			boolMarkSentences = true;
			buttonMark.setText("unmark sentences");
			markSentences();
			markMyWords();
		}
	}
	
	public void onClickEditView_Sprachversion1(View v) {
		
  Toast.makeText( this,
   	  "EditView-Click: "

      , Toast.LENGTH_SHORT).show();
	
	}
	
	
	
	public void onClick_btnSpinnerTestButton(View v) {
		  Spinner sp1 = (Spinner) findViewById(R.id.spinnerTests);
		  TextView tv1 = (TextView) findViewById(R.id.editTextForSpinnerValues);
		  String strItem;
		  strItem = (String) sp1.getSelectedItem();
		  
		  // == compares references; it matches only because getSelectedItem returns the very
		  // literal object from items and equal literals are interned, so a label built at runtime
		  // would reach the else branch.
		  if (strItem=="? Scrollbars--WebView1"){
			  tv1.setText("Auswahl: ? Scrollbars--WebView1");
	      }else if (strItem=="? Scrollbars--WebView2"){
			  tv1.setText("Auswahl: ? Scrollbars--WebView2");
	      }else if (strItem=="Scrollbars-weg WebView1"){
			  tv1.setText("Auswahl: Scrollbars-weg WebView1");
	      }else if (strItem=="Scrollbalken-weg WebView2"){
			  tv1.setText("Auswahl: Scrollbalken-weg WebView2");
	      }else if (strItem=="Scrollbars-ein WebView1"){
			  tv1.setText("Auswahl: Scrollbars-ein WebView1");
	      }else if (strItem=="Scrollbars-ein WebView2"){
			  tv1.setText("Auswahl: Scrollbars-ein WebView2");
		  }else if (strItem=="geh-zu-Seite:"){
			  tv1.setText("Auswahl: geh-zu-Seite:");
		  }else if (strItem=="? Sätze von-bis auf Seite"){
			  tv1.setText("Auswahl: ? Sätze von-bis auf Seite");
		  }else if (strItem=="WebView1 Schriftfarbe = grau"){
			  tv1.setText("Auswahl: WebView1 Schriftfarbe = grau");
	      }else if (strItem=="WebView1 Schriftfarbe = gelb"){
			  tv1.setText("Auswahl: WebView1 Schriftfarbe = gelb");
	      }else if (strItem=="WebView1 Schriftfarbe = schwarz"){
			  tv1.setText("Auswahl: WebView1 Schriftfarbe = schwarz");
	      }else if (strItem=="WebView1 Hintergrundfarbe = hellgrau"){
			  tv1.setText("Auswahl: WebView1 Hintergrundfarbe = hellgrau");
	      }else if (strItem=="? WebView1 Anzahl Zeilen"){
			  tv1.setText("Auswahl: ? WebView1 Anzahl Zeilen");
	      }else if (strItem=="? WebView1 Infos zur Schrift"){
			  tv1.setText("Auswahl: ? WebView1 Infos zur Schrift");
	      }else if (strItem=="? WebView1 Höhe kompletter Text"){
			  tv1.setText("Auswahl: ? WebView1 Höhe kompletter Text");
	      }else if (strItem=="? WebView1 letztes Wort in vorletzte Zeile"){
			  tv1.setText("Auswahl: ? WebView1 letztes Wort in vorletzte Zeile");
	      }else if (strItem=="? WebView1 Infos zur Seitenrand"){
			  tv1.setText("Auswahl: ? WebView1 Infos zur Seitenrand");
	      }else if (strItem=="Zeilenabstand WebView1"){
			  tv1.setText("Auswahl: Zeilenabstand WebView1");
	      }else if (strItem=="Zeilenabstand größer WebView1"){
			  tv1.setText("Auswahl: Zeilenabstand größer WebView1");
	      }else if (strItem=="Rahmen um einen Sätze: "){
			  tv1.setText("Auswahl: Rahmen um einen Sätze: ");
	      }else if (strItem=="WebView1 fonts = arial"){
				  tv1.setText("Auswahl: WebView1 fonts = arial");
	      }else if (strItem=="WebView1 fonts = ?"){
				  tv1.setText("Auswahl: WebView1 fonts = ?");
		  }else if (strItem=="? WörterabstandWebView1, Zeile: "){
			  	tv1.setText("Auswahl: ? WörterabstandWebView1, Zeile: ");
		  }else if (strItem=="to-do: (Threading-Test)"){
		  		tv1.setText("Auswahl: to-do: (Threading-Test)");
		  }else if (strItem=="to-do: (Pagination - Strecke WebView2-Text)"){
				tv1.setText("Auswahl: to-do: (Pagination - Strecke WebView2-Text)");
		  }else if (strItem=="to-do: (Pagination - Strecke WebView1-Text)"){
			  	tv1.setText("Auswahl: Pagination - Strecke WebView1-Text");
		  }else    {
			  tv1.setText("keine Auswahl in Spinner vorhanden");
		  }
		
		// Shows the raw selection, so a null selection appears as the text null.
		Toast.makeText( this,
		  	  "Spinner-Auswahl: "+strItem

		     , Toast.LENGTH_SHORT).show();
	 }
	
    public void onClickButtonBiggerLetters(View v) {
      // The limit is checked before the step, so the size can end above it: 99 becomes 102, after
      // which further presses do nothing.
      if (Settings.intTextSize<100){
    	  Settings.intTextSize = Settings.intTextSize + 3;
		  
		  mWebView1 = (WebView) this.findViewById(R.id.webview1);
		  mWebView2 = (WebView) this.findViewById(R.id.webview2);
			// Both views get the same default font size so that their texts stay the same size.
			mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
		  testTextUeberlauf();
      }
  }
  
    public void onClickButtonSmallerLetters(View v) {
        // As with the larger button the check comes first, so 6 becomes 3 and stops there.
        if (Settings.intTextSize>5){
      	  Settings.intTextSize = Settings.intTextSize - 3;
  		  
  		  mWebView1 = (WebView) this.findViewById(R.id.webview1);
	    	  mWebView2 = (WebView) this.findViewById(R.id.webview2);
	    	  mWebView1.getSettings().setDefaultFontSize(Settings.intTextSize);
			  mWebView2.getSettings().setDefaultFontSize(Settings.intTextSize);
  		       
		  testTextUeberlauf();
        }
    }

	
	public void NaechsteSeite(int intNrDesErstenSatzesAufTextseite){
		
	}

	
	public void VorigeeSeite(int intNrDesLetztenSatzesAufTextseite){
		
	}

	/**
	 * Advances intCurrentSentence by one and shows that sentence plus up to three following ones;
	 * at the last index it changes nothing. Only strArrayBooktext1 is bounds-checked, so
	 * strArrayBooktext2 and both word arrays must be at least as long.
	 */
	public void NaechsterSatz(){
		String strText1 ="";
		String strText2 ="";
		String strWoerter1="";
		String strWoerter2="";
	    BookText booktext = new BookText();

	    // With 5 sentences and index 3, the guard 4<5 passes and the index becomes 4; only
	    // sentence 4 is shown, since 5, 6 and 7 fail the checks below.
	    if (intCurrentSentence+1<booktext.strArrayBooktext1.length){
        	intCurrentSentence++;
        	// current sentence plus up to three following sentences
        	strText1 = booktext.strArrayBooktext1[intCurrentSentence];
        	strText2 = booktext.strArrayBooktext2[intCurrentSentence];
        	if (intCurrentSentence+1<booktext.strArrayBooktext1.length){
        		strText1 = strText1+booktext.strArrayBooktext1[intCurrentSentence+1];
        		strText2 = strText2+booktext.strArrayBooktext2[intCurrentSentence+1];
        	}
        	if (intCurrentSentence+2<booktext.strArrayBooktext1.length){
        		strText1 = strText1+booktext.strArrayBooktext1[intCurrentSentence+2];
        		strText2 = strText2+booktext.strArrayBooktext2[intCurrentSentence+2];
        	}
        	if (intCurrentSentence+3<booktext.strArrayBooktext1.length){
        		strText1 = strText1+booktext.strArrayBooktext1[intCurrentSentence+3];
        		strText2 = strText2+booktext.strArrayBooktext2[intCurrentSentence+3];
        	}
		
        // Joins the words of the current sentence with two spaces after each, so a trailing double
        // space remains; an empty array leaves the string empty.
        if ( booktext.strArrayBooktextWords1[intCurrentSentence].length>0 ){
        	for (int i=0;i<booktext.strArrayBooktextWords1[intCurrentSentence].length;i++){
        		strWoerter1 = strWoerter1+booktext.strArrayBooktextWords1[intCurrentSentence][i]+"  ";
        		}
        	}


        if ( booktext.strArrayBooktextWords2[intCurrentSentence].length>0 ){
        		for (int i=0;i<booktext.strArrayBooktextWords2[intCurrentSentence].length;i++){
        			strWoerter2 = strWoerter2+booktext.strArrayBooktextWords2[intCurrentSentence][i]+"  ";
        		}
        	}
        
           // Looked up here because this is the first method onCreate calls that needs the views.
           mWebView1 = (WebView) this.findViewById(R.id.webview1);
           mWebView2 = (WebView) this.findViewById(R.id.webview2);
           // New clients are set on every call; the WebChromeClient lets the alert() calls in the
           // second page show dialogs, and JavaScript must be on for the javascript: links to run.
           mWebView1.setWebViewClient(new WebViewClient());
           mWebView1.setWebChromeClient(new WebChromeClient());
           mWebView2.setWebViewClient(new WebViewClient());
           mWebView2.setWebChromeClient(new WebChromeClient());

           mWebView1.getSettings().setJavaScriptEnabled(true);
           mWebView2.getSettings().setJavaScriptEnabled(true);
           
       mWebView1.setScrollBarStyle(4);
       mWebView2.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
       	
       	// The first view gets the joined sentences as a single justified paragraph.
       	mWebView1.loadData(
       			"<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />"+
     		   "<html><head></head><body><p align=\"justify\">"+strText1+"</p> "+
     		   "</body></html>"  
     	               , 
     		 		   "text/html", "utf-8");
     		  // second view: same text plus links that show page/scroll heights via JavaScript
     		  mWebView2.loadData(
     					"<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />"+
     				   "<html><head>"+
     				   
     				      "<script type=\"text/javascript\">"+
     				    		  "function scrollTest2(){" +
                                       " alert('scrollTest2');" +
     				    		  "}"   +    
     				        "function scrollTest(string strAnker){" +
     				             " alert('scrollTest');" +
     				        "}"     +    
              
     				      "</script>"+
     				      
     				   "</head><body>"+
     				   "<p align=\"justify\">" +    	
     				    "<a href=\"javascript:alert(window.screen.height);\">window.screen.height</a>" + " - - " +
     				   "<a href=\"javascript:alert(document.body.clientHeight);\">document.body.clientHeight</a>"+" - - "+    
     				   "<a href=\"javascript:alert(document.body.scrollHeight);\">document.body.scrollHeight</a>" + " - - - - " +
     				   "<a href=\"javascript:{"+
     				           "if (document.body.scrollHeight > window.screen.height){"+
     				                   "alert('überlauf: yes')"+
     				           "} else {"+
     				                   "alert('überlauf: no')"+
     				           "}"+
     				          "};"+
     				         "\""+
     				         ">überlauf-test</a><br>" +
     				          strText1+
     			   "</p> "+
     			   "</body></html>"  
       	               , 
     		 		   "text/html", "utf-8");
  		}
	}  //ENDE NaechsterSatz
	
	
	/**
	 * Steps one sentence back and rebuilds the same four-sentence window; at index 0 the guard
	 * fails and nothing changes. It sets no clients, JavaScript or scrollbars, so whatever
	 * NaechsterSatz last set on the views stays in place.
	 */
	public void VorigerSatz(){
	      BookText booktext = new BookText();
	      
	      if (intCurrentSentence-1>=0){
	    	  intCurrentSentence--;
	    	  String strText1 		= booktext.strArrayBooktext1[intCurrentSentence];
	    	  String strText2 		= booktext.strArrayBooktext2[intCurrentSentence];
	          
	    	  // These look-ahead checks match those in NaechsterSatz, so both directions show the
	    	  // same window for a given index.
	    	  if (intCurrentSentence+1<booktext.strArrayBooktext1.length){
	          		strText1 = strText1+booktext.strArrayBooktext1[intCurrentSentence+1];
	          		strText2 = strText2+booktext.strArrayBooktext2[intCurrentSentence+1];
	          	}
	          	if (intCurrentSentence+2<booktext.strArrayBooktext1.length){
	          		strText1 = strText1+booktext.strArrayBooktext1[intCurrentSentence+2];
	          		strText2 = strText2+booktext.strArrayBooktext2[intCurrentSentence+2];
	          	}
	          	if (intCurrentSentence+3<booktext.strArrayBooktext1.length){
	          		strText1 = strText1+booktext.strArrayBooktext1[intCurrentSentence+3];
	          		strText2 = strText2+booktext.strArrayBooktext2[intCurrentSentence+3];
	          	}
	    		          
	          mWebView1 = (WebView) this.findViewById(R.id.webview1);
	          mWebView2 = (WebView) this.findViewById(R.id.webview2);
	          
	          mWebView1.loadData(
		      "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />"+
	          "<html><head>"+strText1+
	          "</head><body><p align=\"justify\"></p> "+
	          "</body></html>"  
	          , "text/html", "utf-8");
	          mWebView2.loadData(
		      "<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />"+
	          "<html><head>"+strText1+
	          "</head><body><p align=\"justify\"></p> "+
	          "</body></html>"  
	          , "text/html", "utf-8");
	    	  
	      }
	 
	      
	}

	
	
  /** Called when the user clicks the "next page" button */
  public void onClickNaechsteSeite(View v) {
      int intSeitenSprung  =1;
      NaechsteSeite(intSeitenSprung);
  }

  /** Called when the user clicks the "previous page" button */
  public void onClickVorigeSeite(View v) {
      int intSeitenSprung  =1;
      VorigeeSeite(intSeitenSprung);
  }	
    
  
  @Override
  public void onBackPressed() {
     // Runs after super.onBackPressed, which finishes the activity, so the incoming and outgoing
     // animations replace the default exit animation.
     super.onBackPressed();
     overridePendingTransition(R.anim.incoming, R.anim.outgoing);
  }
	
	
	
public void markMyWords(){

  // Reads the current sentence of both texts only while word marking is on; intCurrentSentence
  // must be a valid index here, which holds once onCreate has run.
  if (boolMarkWords == true){
	  
	  BookText booktext = new BookText();
	  String strText1 		= booktext.strArrayBooktext1[intCurrentSentence];
	  String strText2 		= booktext.strArrayBooktext2[intCurrentSentence];
	  
  }

}



public void markSentences(){

  // Looks up the two TextViews only while sentence marking is on.
  if (boolMarkSentences == true){
	  
	  BookText booktext = new BookText();
	  TextView tvSentence1 	= (TextView) findViewById(R.id.textViewSprachversion1_satz1);  
	  TextView tvSentence2 	= (TextView) findViewById(R.id.textViewSprachversion2_satz1);      
	  
	  }
	  
}


}//Ende public class Test3Activity extends Activity
