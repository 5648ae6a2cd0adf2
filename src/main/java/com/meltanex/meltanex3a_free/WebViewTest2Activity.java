/*
 * Sets up a full-screen, portrait-only screen holding a seek bar, two WebViews and a ViewFlipper,
 * and reacts to seek bar and swipe input. onCreate wires the views once: the first WebView gets an
 * HTML page assembled in code with styled spans, anchors and script links, and the second loads a
 * page from the assets. The three seek bar callbacks only write status text. onTouchEvent stores
 * the X position on touch-down in oldTouchValue and compares it on touch-up, then sets one pair of
 * the four static slide animations on the flipper before changing its child.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class WebViewTest2Activity extends Activity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Looked up in onCreate before any callback can fire; onProgressChanged writes to
     * mProgressText and the start/stop tracking callbacks write to mTrackingText.
     */
    SeekBar mSeekBar;
    TextView mProgressText;
    TextView mTrackingText;
    
    
    // Wird benoetigt um Fling Geste zu erkennen
    private float oldTouchValue;
    /**
     * The flipper whose visible child changes on each horizontal swipe detected in onTouchEvent.
     */
    private ViewFlipper vf;
    
  
	/**
	 * mWebView1 shows the page built in onCreate, mWebView2 a page from the assets.
	 */
	WebView mWebView1;
	WebView mWebView2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The requestWindowFeature call below must run before setContentView; Android throws an
		// AndroidRuntimeException once content has been added.
		super.onCreate(savedInstanceState);

		//******************************************************
		// Definitionen um eine immer im Vollbildmodus aktive App zu erzeugen (Titelleiste und Uhren verschwinden)
	    requestWindowFeature(Window.FEATURE_NO_TITLE); //Removes Title
	   	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	   	                     WindowManager.LayoutParams.FLAG_FULLSCREEN);//Removes Notification Bar
    	//******************************************************    	
        
		   setContentView(R.layout.webviewtest2);
	        
	        mSeekBar = (SeekBar) findViewById(R.id.seek);
	        // Registering this activity as listener routes every change of the bar to the three
	        // SeekBar callbacks below.
	        mSeekBar.setOnSeekBarChangeListener(this);
	        
	        mProgressText = (TextView) findViewById(R.id.progress);
	        mTrackingText = (TextView) findViewById(R.id.tracking);
	        
	        //Diese z.B. Zeile sorgt dafuer dass es immer Portrait ist
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        
	        // The page built below calls alert() and defines script functions, so JavaScript must
	        // be on before the page is loaded.
	        mWebView1 = (WebView) findViewById(R.id.webview1);
	        mWebView1.getSettings().setJavaScriptEnabled(true);
	        mWebView1.getSettings().setAllowFileAccess(true);
	        
	        // Allows page script to open windows through window.open without a user gesture.
	        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	        
	        mWebView1.getSettings().setLoadsImagesAutomatically(true);
	        
	       
	        // Damit werden Fling Gesten gewertet
	        vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
	        
			
	        // With a WebViewClient set, link taps such as the external http link in the page load
	        // inside this WebView instead of being handed to another app.
	        mWebView1.setWebViewClient(new WebViewClient());
	        // A WebChromeClient must be set for the page's alert() calls to show a dialog.
	        mWebView1.setWebChromeClient(new WebChromeClient());
	        
	        
	        // Assembles the whole document as one string: style classes hntrgrnd1 to hntrgrnd6
	        // give coloured highlight backgrounds with rounded corners, followed by two script
	        // functions and one long justified paragraph.
	        StringBuilder strBuilderText = new StringBuilder();
			strBuilderText.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
			strBuilderText.append("<html><head>");
			strBuilderText.append("<style type=\"text/css\">");
			strBuilderText.append(".hntrgrnd1 { background-color:yellow; color:black; -webkit-border-radius: 5px }");
			strBuilderText.append(".hntrgrnd2 { background-color:blue; color:yellow; -webkit-border-radius: 2px }");
			strBuilderText.append(".hntrgrnd3 { background-color:#FFCBCB; color:black; -webkit-border-radius: 5px }");
			strBuilderText.append(".hntrgrnd4 { background-color:#FFAA00; color:white; -webkit-border-radius: 5px }");
			strBuilderText.append(".hntrgrnd5 { background-color:#FFEBAD; color:blue; -webkit-border-radius: 5px }");
			strBuilderText.append(".hntrgrnd6 { background-color:black; color:white; -webkit-border-radius: 10px }");
			strBuilderText.append("</style>");
    		// The page gets the asset folder as its base URL below, so with file access allowed it
    		// may load these asset URLs.
    		strBuilderText.append("<script language='javascript' type='text/javascript' src='file:///android_asset/www/css-js/jquery-1.4.4.min.js'></script>");

    		strBuilderText.append("<script language='javascript' type='text/javascript' src='file:///android_asset/www/css-js/jquery.mobile-1.0b2.min.js'></script>");
			
        	strBuilderText.append("<script type=\"text/javascript\">");
			// Both functions call document.write after the page has loaded, which replaces the
			// whole document with five 'Zeile' lines, and then show an alert.
			strBuilderText.append("function scrollTest2()");
			strBuilderText.append("{");
			strBuilderText.append(" document.write('<br>Zeile" +
					"<br>Zeile" +
					"<br>Zeile" +
					"<br>Zeile" +
					"<br>Zeile ');");
			strBuilderText.append("alert('scrollTest2');");
			strBuilderText.append("}");

			strBuilderText.append("function scrollTest(strAnker)");
			strBuilderText.append("{");
			strBuilderText.append(" document.write('<br>Zeile" +
					"<br>Zeile" +
					"<br>Zeile" +
					"<br>Zeile" +
					"<br>Zeile ');");
			strBuilderText.append("alert('scrollTest');");
			strBuilderText.append("}");
			strBuilderText.append("</script>");
			
			strBuilderText.append("</head><body>");
			// The paragraph mixes named anchors (sentnce1, sentnce2), javascript: links that call
			// the functions above or alert directly, an external http link and in-page '#' links
			// back to the anchors.
			strBuilderText.append("<p align=\"justify\">");
			// anker auf satz-1 und 2 eingesetzt
			strBuilderText.append("<a name='sentnce1'>sentence01</a> xx xx Alice was beginning to get <span class=\"hntrgrnd1\">very tired</span> of sitting by her <span class=\"hntrgrnd2\">sister 2px border</span> " +
					"on the bank, <span class=\"hntrgrnd2\">test</span> and of <span class=\"hntrgrnd2\">oo</span> having nothing <span class=\"hntrgrnd2\">ii</span> to do: <span class=\"hntrgrnd1\">once or twice</span> she had peeped into the book her sister was reading, but it had no pictures or conversations in it, 'and what is the use of a book,' thought Alice 'without pictures or conversation?' " +
					"<a href=\"javascript:scrollTest('tsentnce1');\">scroll-test</a> - - -<a href=\"javascript:scrollTest2();\">scroll-test2</a> - - - - - - - <a href=\"javascript:alert('alert-test');\">alert-test</a>" +
					"Alice was beginning to get very tired of sitting by her <span class=\"hntrgrnd1\">sister</span> on the bank, and of having nothing to do: <span class=\"hntrgrnd1\">once or twice</span>  she had peeped into the book her sister was reading, but it had no pictures or conversations in it, 'and what is the use of a book,' thought Alice 'without pictures or conversation?'  " +
					"  <a href=\"http://www.google.de\">externe url</a><span class=\"hntrgrnd1\">(mit CSS markiert)</span>  Alice was beginning " +
					"<a name='sentnce2'></a> to get very tired of sitting by <span class=\"hntrgrnd6\">her sister 10px border</span> on the bank, <span class=\"hntrgrnd6\">htest</span>  and of having  test test test test <span class=\"hntrgrnd6\">ii</span>  test test test <span class=\"hntrgrnd4\">nothing to do:</span> once or twice she had peeped into the book her sister was reading, but it had no pictures or conversations in it, 'and what is the use of a book,' thought Alice 'without pictures or conversation?'  " +
					"  <a href=\"javascript:document.write('<br>Zeile<br>Zeile<br>Zeile<br>Zeile<br>Zeile ');\">document.write()</a> -  Alice  was beginning to get <span class=\"hntrgrnd3\">very tired</span> of sitting by her sister <span class=\"hntrgrnd5\">on the bank</span>, and of having nothing to do: once or twice she had peeped into the book her sister was reading, but it had no pictures or conversations in it, 'and what is the use of a book,' thought Alice 'without pictures or conversation?' " +
					"Alice was <a name='kapitel1' href='#sentnce1'> anker auf satz-1</a>  beginning <a name='kapitel1' href='#sentnce2'> anker auf satz-2</a> to get <span class=\"hntrgrnd1\">very tired</span> of sitting by <span class=\"hntrgrnd2\">very tired</span> her sister <span class=\"hntrgrnd3\">very tired</span> on the <span class=\"hntrgrnd4\">very tired</span> bank, and <span class=\"hntrgrnd5\">very tired</span> of having <span class=\"hntrgrnd6\">very tired</span> nothing to do: once or twice she had peeped into the book her sister was reading, but it had no pictures or conversations in it, 'and what is the use of a book,' thought Alice 'without pictures or conversation?'  " +
					"Alice was beginning to get very tired of sitting by her sister on the bank, and of having nothing to do: once or twice she had peeped into the book her sister was reading, but it had no pictures or conversations in it, 'and what is the use of a book,' thought Alice 'without pictures or conversation?'  " +
					"  Alice was beginning to get very tired of sitting by her sister on the bank, and of having nothing to do");
			strBuilderText.append("</p> ");
			strBuilderText.append("</body></html>");
	        
			// Loaded with a base URL, so a '#' (colours, href='#sentnce1' anchors) is not read as
			// the start of a URL fragment.
			mWebView1.loadDataWithBaseURL("file:///android_asset/", strBuilderText.toString(), 
					"text/html", "utf-8", null);
	        
	        // This view gets no WebViewClient or WebChromeClient, so its link handling and alert()
	        // follow the WebView defaults; its settings are applied before loadUrl so they hold
	        // for the first load.
	        mWebView2 = (WebView) findViewById(R.id.webview2);
	        mWebView2.getSettings().setJavaScriptEnabled(true);
	        mWebView2.getSettings().setAllowFileAccess(true);
	        
	        mWebView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	        
	        mWebView2.getSettings().setLoadsImagesAutomatically(true);
	        
	        mWebView2.loadUrl("file:///android_asset/www/example1.htm");
	        
	}//onCreate
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
	    // Example: dragging the thumb to 42 gives "42 <seekbar_from_touch text>=true"; a change
	    // made from code reports false.
	    mProgressText.setText(progress + " " + getString(R.string.seekbar_from_touch) + "=" + fromTouch);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	    // Called when the user starts dragging the thumb; onStopTrackingTouch switches the text
	    // back when the finger is lifted.
	    mTrackingText.setText(getString(R.string.seekbar_tracking_on));	
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	    mTrackingText.setText(getString(R.string.seekbar_tracking_off));
	}
	
	
	// Animation beim Zurueckgehen
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity, and the transition set right after it applies
		// to that finishing animation.
		super.onBackPressed();
		  overridePendingTransition(R.anim.incoming, R.anim.outgoing);
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent touchevent) {
          // An Activity only receives touch events that no view under the touch consumed.
          // getAction() is compared unmasked, which matches ACTION_DOWN and ACTION_UP of a single
          // pointer.
          switch (touchevent.getAction())
          {
             // when user first touches the screen we get the x coordinate
              case MotionEvent.ACTION_DOWN:
              {
            	  oldTouchValue = touchevent.getX();
                   break;
              }
              case MotionEvent.ACTION_UP:
              {
                   // Example: down at x=100 and up at x=300 gives oldTouchValue < currentX, a
                   // left-to-right swipe, so the next child slides in from the left; down at 300
                   // and up at 100 shows the previous child coming in from the right. Equal X
                   // values change nothing.
                   float currentX = touchevent.getX();
                   
                   // handling left to right screen swap.
                   if (oldTouchValue < currentX)
                   {
                       vf.setInAnimation(inFromLeftAnimation());
                       vf.setOutAnimation(outToRightAnimation());
                       // showNext and showPrevious wrap around at the ends of the flipper's child
                       // list.
                       vf.showNext();
                   }
                  
                   // handling right to left screen swap.
                   if (oldTouchValue > currentX)
                   {
                       vf.setInAnimation(inFromRightAnimation());
                       vf.setOutAnimation(outToLeftAnimation());
                       vf.showPrevious();
                   }
                   break;
             }
          }
          // Returning false reports the event as not consumed; the swipe has already been acted on
          // either way.
          return false;
   }
	/**
	 * The four factories share one form: a TranslateAnimation that moves only on X, in multiples
	 * of the parent's width, over 350 ms with an AccelerateInterpolator that starts slow and
	 * speeds up. Here the view starts +1.0 parent widths to the right, e.g. 480 px in a 480 px
	 * wide parent, and ends at its own position.
	 */
	public static Animation inFromRightAnimation(){
 
       Animation inFromRight = new TranslateAnimation(
      Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
              0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
              Animation.RELATIVE_TO_PARENT, 0.0f);
      inFromRight.setDuration(350);
       inFromRight.setInterpolator(new AccelerateInterpolator());
       return inFromRight;
  }
    /**
     * Moves the outgoing view from its place to one parent width to the left, off screen; paired
     * with inFromRightAnimation before showPrevious.
     */
    public static Animation outToLeftAnimation(){
  Animation outtoLeft = new TranslateAnimation(
         Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
          -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
         Animation.RELATIVE_TO_PARENT, 0.0f);
     outtoLeft.setDuration(350);
      outtoLeft.setInterpolator(new AccelerateInterpolator());
      return outtoLeft;
   }
   /**
    * Mirror of inFromRightAnimation: starts one parent width to the left (-1.0) and slides into
    * place.
    */
   public static Animation inFromLeftAnimation(){
       Animation inFromLeft = new TranslateAnimation(
              Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
          0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
             Animation.RELATIVE_TO_PARENT, 0.0f);
     inFromLeft.setDuration(350);
         inFromLeft.setInterpolator(new AccelerateInterpolator());
         return inFromLeft;
 }
    /**
     * Slides the current view off to the right by one parent width; paired with
     * inFromLeftAnimation before showNext.
     */
    public static Animation outToRightAnimation(){
  Animation outtoRight = new TranslateAnimation(
          Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
         +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
          Animation.RELATIVE_TO_PARENT, 0.0f);
       outtoRight.setDuration(350);
         outtoRight.setInterpolator(new AccelerateInterpolator());
         return outtoRight;
    }
}
