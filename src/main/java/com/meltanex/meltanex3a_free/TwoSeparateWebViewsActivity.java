/*
 * Shows one text in two languages in two WebViews, stacked in portrait or side by side in
 * landscape, and keeps both panes on the same sentence. Settings.strLastReadModeActivity picks the
 * layout and orientation in onCreate, and a mode switch rewrites that string and restarts the
 * activity. Pages call Java through one JsInterface registered as "android". A scroll or click
 * reported from one pane is recorded in Settings and passed to the other pane as a javascript: URL
 * posted to the UI thread through mHandler. Preferences are read at the start of onCreate and
 * written on pause, stop, back, and every SetLocalLanguage call.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils.TruncateAt;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.util.Date;
import java.util.Locale;

public class TwoSeparateWebViewsActivity extends Activity  

{  //----------------------------------------------------------Class level Variables-----------------------------------------------------------------------------------------
	
	/**
	 * Static, so the flags outlive ReloadActivity and are shared by every instance. Each
	 * blockScrollEventWebView call sets one flag and clears the other, so scroll reports from at
	 * most one pane are ignored at a time. TopWebViewScrolled checks the first flag and
	 * BottomWebViewScrolled checks the second.
	 */
	static boolean boolBlockScrollEventWebView1=false, boolBlockScrollEventWebView2=false;
	/**
	 * Id of the sentence at the top of the reading position, written as the prefix plus a number;
	 * sentence 57 is "SpnSntceNr57". GotoSentenceNr, the scroll callbacks and the
	 * SetCurrentSentence bridge methods update it. The bookmark dialog strips the prefix before
	 * storing the number.
	 */
	static String strCurrentFirstSentence="SpnSntceNr0";
	WebView mWebView1, mWebView2; 
	private ProgressDialog progressDialog;
	/**
	 * The Handler is built with the activity on the UI thread, so every Runnable posted to it runs
	 * on the thread that owns the WebViews and TextViews.
	 */
	private Handler mHandler =new Handler();	
	TextView textView1, textView2, textView3; 
	/**
	 * The textMsg fields carry bridge text from the calling thread to a posted Runnable. Two calls
	 * made before the first Runnable runs leave both Runnables reading the later text.
	 */
	private Toast mToast;	public String textMsg1 = "", textMsg2="", textMsg3="", strStatusmeldung="";	
	/**
	 * Assigned only when the horizontal-normal or default layout branch calls initializeAdMobView.
	 */
	protected AdView adView;

	//----------------------------------------------------------Events-----------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Android requires window features to be requested before setContentView, which
        // setInitialLayoutAProperties calls, so this must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
              
	    // Preferences have to be loaded before the layout is chosen, because the branch in
	    // setInitialLayoutAProperties reads strLastReadModeActivity.
	    Settings.util1.ReadSettingsFromPreference(this);
	    int intFontSize=Settings.intFontSize;	    
	    
	    // The layout step assigns mWebView1, mWebView2 and the TextViews. setInitialValues and
	    // LoadHtmlPagesIntoWebView dereference them, so this call must come before both.
	    setInitialLayoutAProperties();
        setInitialValues();
        
        // Lifecycle marker kept in Settings; onPause overwrites it with "onPause".
        Settings.strReadModeActivityLiveCyclePossition="onCreate";
        
        ShowToastMessageDependingOnDebugMode("onCreateMethod");            
        // Loads whichever file names strCurrentHtmlFileLanguage1 and 2 hold after preferences were
        // read, so the reader reopens on the last page.
        LoadHtmlPagesIntoWebView();   
    }   
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	ShowToastMessageDependingOnDebugMode("onStart-Method");
    }

    /**
     * Chooses one of four layouts from the mode string. "horizontal-normal" and
     * "horizontal-switched" lock landscape. "vertical-switched" locks portrait. Anything else,
     * including "vertical-normal", takes the default portrait layout. Every branch disables long
     * clicks on three container layouts and binds the same six fields, so later code works with
     * whichever layout was loaded. Only the two non-switched branches load ads.
     */
    public void setInitialLayoutAProperties() {  	
    	
		if (Settings.strLastReadModeActivity.equals("horizontal-normal")) {
			
			// setContentView must run before findViewById, because the lookups search the view
			// tree installed here.
			setContentView(R.layout.twoseparatewebviewshorizontal); 			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	
			initializeAdMobView();
			
			LinearLayout lin1 =(LinearLayout) findViewById(R.id.LinearLayout_b1);
			lin1.setLongClickable(false);	
			LinearLayout lin2a =(LinearLayout) findViewById(R.id.LinerarLayout_b2a);
			lin2a.setLongClickable(false);	
			LinearLayout lin2b =(LinearLayout) findViewById(R.id.LinerarLayout_b2b);
			lin2b.setLongClickable(false);		
			
			mWebView1 = (WebView) findViewById(R.id.webview_b1); 
			mWebView2 = (WebView) findViewById(R.id.webview_b2);			
			
			textView1 = (TextView) findViewById(R.id.tbl_b_txt1); 
			textView2 = (TextView) findViewById(R.id.tbl_b_txt2);
			textView3 = (TextView) findViewById(R.id.tbl_b_txt3);
			
		} 
		else if (Settings.strLastReadModeActivity.equals("horizontal-switched")) {
			
			// The switched layouts hold the same widgets under their own ids, with no ad view, so
			// initializeAdMobView is not called here.
			setContentView(R.layout.twoseparatewebviewshorizontallanguagesswitched); 			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			
			LinearLayout lin1 =(LinearLayout) findViewById(R.id.LinearLayout_d1);
			lin1.setLongClickable(false);			
			LinearLayout lin2a =(LinearLayout) findViewById(R.id.LinerarLayout_d2a);
			lin2a.setLongClickable(false);	
			LinearLayout lin2b =(LinearLayout) findViewById(R.id.LinerarLayout_d2b);
			lin2b.setLongClickable(false);	
			
			mWebView1 = (WebView) findViewById(R.id.webview_d1); 
			mWebView2 = (WebView) findViewById(R.id.webview_d2);			
			
			textView1 = (TextView) findViewById(R.id.tbl_d_txt1); 
			textView2 = (TextView) findViewById(R.id.tbl_d_txt2);
			textView3 = (TextView) findViewById(R.id.tbl_d_txt3);
			
		} 
		else if (Settings.strLastReadModeActivity.equals("vertical-switched")) {
			
			setContentView(R.layout.twoseparatewebviewslanguagesswitched); 			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			LinearLayout lin1 =(LinearLayout) findViewById(R.id.LinearLayout_c1);
			lin1.setLongClickable(false);			
			LinearLayout lin2a =(LinearLayout) findViewById(R.id.LinerarLayout_c2a);
			lin2a.setLongClickable(false);			
			LinearLayout lin2b =(LinearLayout) findViewById(R.id.LinerarLayout_c2b);
			lin2b.setLongClickable(false);			
			
			mWebView1 = (WebView) findViewById(R.id.webview_c1); 
			mWebView2 = (WebView) findViewById(R.id.webview_c2);			
			
			textView1 = (TextView) findViewById(R.id.tbl_c_txt1); 
			textView2 = (TextView) findViewById(R.id.tbl_c_txt2);
			textView3 = (TextView) findViewById(R.id.tbl_c_txt3);
			
		} 
		
		else {
			
			setContentView(R.layout.twoseparatewebviews); 			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			initializeAdMobView();
			
			LinearLayout lin1 =(LinearLayout) findViewById(R.id.LinearLayout_a1);
			lin1.setLongClickable(false);			
			LinearLayout lin2a =(LinearLayout) findViewById(R.id.LinerarLayout_a2a);
			lin2a.setLongClickable(false);			
			LinearLayout lin2b =(LinearLayout) findViewById(R.id.LinerarLayout_a2b);
			lin2b.setLongClickable(false);			
			
			mWebView1 = (WebView) findViewById(R.id.webview_a1); 
			mWebView2 = (WebView) findViewById(R.id.webview_a2);			
			
			textView1 = (TextView) findViewById(R.id.tbl_a_txt1); 
			textView2 = (TextView) findViewById(R.id.tbl_a_txt2);
			textView3 = (TextView) findViewById(R.id.tbl_a_txt3);
		}
		
		// Returning true consumes the long press, so the WebView's own long-press handling does
		// not start. setLongClickable(false) on the line after also turns long clicks off for this
		// view.
		mWebView1.setOnLongClickListener(new OnLongClickListener() { 
            public boolean onLongClick(View v) { 
                return true; 
            } 
        } ); 
        
        mWebView1.setLongClickable(false); 
		
		mWebView2.setOnLongClickListener(new OnLongClickListener() { 
            public boolean onLongClick(View v) { 
                return true; 
            } 
        } ); 
        
        mWebView2.setLongClickable(false); 
    }
    
	/**
	 * Looks up R.id.ad in the content view that is already set, so it is called only right after
	 * setContentView in the branches whose layouts carry an ad.
	 */
	private void initializeAdMobView() 
	{		
		adView = (AdView)this.findViewById(R.id.ad);		
		// loadAd is called twice: first with a plain request, then with the request built below.
		adView.loadAd(new AdRequest());//AD		
		//to turn on test add, add the following first lines:
		AdRequest request = new AdRequest(); 
		request.addTestDevice("2A7794D44CBC3D4A1B21A47166D61190");
		adView.loadAd(request);//AD
		
		
	}
           
	public void setInitialValues() {  	

		// One bridge object serves both panes, so state it touches (textMsg fields, static flags,
		// Settings) is shared by the two pages.
		JsInterface JsInterface = new JsInterface();

		// Pages reach the bridge as the JavaScript object "android". It is registered before
		// LoadHtmlPagesIntoWebView loads any page, so scripts can call it from the first load on.
		mWebView1.addJavascriptInterface(JsInterface, "android");
		mWebView2.addJavascriptInterface(JsInterface, "android");
		mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		
		mWebView1.setScrollBarStyle(4);
		mWebView2.setScrollBarStyle(4);
		
		
		
		// Makes the hardware volume keys adjust the media stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	
		// Sets Settings.intMinFontSize and intMaxFontSize from the screen size before any page is
		// loaded.
		SetMinMaxFontSize();
		
		// A WebChromeClient is set on each pane and JavaScript is enabled, so page scripts can run
		// and call the bridge.
		mWebView1.setWebChromeClient(new WebChromeClient());
		mWebView1.getSettings().setJavaScriptEnabled(true);
		mWebView1.getSettings().setAllowFileAccess(true);
		mWebView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
		
		mWebView2.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
		
		mWebView2.setWebChromeClient(new WebChromeClient());
		mWebView2.getSettings().setJavaScriptEnabled(true);
		mWebView2.getSettings().setAllowFileAccess(true);
		
		mWebView1.getSettings().setRenderPriority(RenderPriority.HIGH);
		mWebView2.getSettings().setRenderPriority(RenderPriority.HIGH);
				
		// The SoundManager calls run in this order, and playSound1 relies on them having run
		// before it plays sound 2.
		SoundManager.getInstance();
		SoundManager.initSounds(this);
		SoundManager.loadSounds();
		
		// Rebuilds the sentence id from the saved number; a saved 120 becomes "SpnSntceNr120".
		strCurrentFirstSentence= "SpnSntceNr" + String.valueOf(Settings.intLastTopSentence);
		
    }
    
    /**
     * SetLocalLanguage runs first so the menu titles are inflated in the user's language; it also
     * writes preferences. At debug level 0 or below, the landscape modes get the horizontal menu
     * and the portrait modes the normal one. Any higher debug level gets the menu with test
     * buttons.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
    	
    	SetLocalLanguage(Settings.strUserLanguage);
    	
        MenuInflater inflater = getMenuInflater();
        
        if (Settings.intDebugLevel<1) {
	        if (Settings.strLastReadModeActivity.equals("horizontal-normal") || Settings.strLastReadModeActivity.equals("horizontal-switched")) {
	            inflater.inflate(R.menu.menu_two_webviews_horizontal, menu); 
	        } else {
	        	inflater.inflate(R.menu.menu_two_webviews, menu); 
            }
        } else {
        	inflater.inflate(R.menu.menu_two_webviews_with_test_buttons, menu);
        }
        return true;
    }
    
    /**
     * Deletes entries under dir whose last-modified time is more than numDays days old and returns
     * how many deletions succeeded. A null or non-directory argument returns 0. Any exception ends
     * the walk and returns the count reached so far; a null listFiles result is one such case.
     * With numDays 3, the cutoff is now minus 259,200,000 ms. DAY_IN_MILLIS is a long, so the
     * product is computed in long arithmetic.
     */
    static int  clearCacheFolder(final File dir, final int numDays) {

	    int deletedFiles = 0;
	    if (dir!= null && dir.isDirectory()) {
	        try {
	            for (File child:dir.listFiles()) {

	                //first delete subdirectories recursively
	                if (child.isDirectory()) {
	                    // Recursion happens before the age test on the directory itself, so a
	                    // directory emptied here can still be deleted in the same pass.
	                    deletedFiles += clearCacheFolder(child, numDays);
	                }

	                //then delete the files and subdirectories in this dir
	                //only empty directories can be deleted, so subdirs have been done first
	                if (child.lastModified() < new Date().getTime() - numDays * DateUtils.DAY_IN_MILLIS) {
	                    if (child.delete()) {
	                        deletedFiles++;
	                    }
	                }
	            }
	        }
	        catch(Exception e) {
	        
	        }
	    }

	    return deletedFiles;
	}

    
	/**
	 * Sizes the font range by the longer screen side, so portrait and landscape get the same
	 * bounds. The comparisons are strict: 1280x800 uses 1280 and gets 32/16, 1200 exactly gets
	 * 28/14, 854x480 gets 26/12, 480x320 gets 22/12, and 400 or less gets 20/10.
	 */
	public void SetMinMaxFontSize() {

		DisplayMetrics outMetrics = new DisplayMetrics ();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
				
		int intHeight=outMetrics.heightPixels;
		int intWidth=outMetrics.widthPixels;
		int intBiggerInt;
		
		if (intHeight > intWidth)  {
			intBiggerInt=intHeight;
		} 
		else {
			intBiggerInt=intWidth;
		}
		
		if (intBiggerInt > 1200) {
			Settings.intMaxFontSize=32;
			Settings.intMinFontSize=16;
		} else if (intBiggerInt > 900) {
			Settings.intMaxFontSize=28;
			Settings.intMinFontSize=14;
		} else if (intBiggerInt > 800) {
			Settings.intMaxFontSize=26;
			Settings.intMinFontSize=12;
		} else if (intBiggerInt > 400) {
			Settings.intMaxFontSize=22;
			Settings.intMinFontSize=12;
		} else {
			Settings.intMaxFontSize=20;
			Settings.intMinFontSize=10;
		}		
	}
	
	public void WriteSettingsPreferences() {		
		
		Settings.util1.WriteSettingsToPreference(this);
	}
	
    /**
     * The _a and _b ids come from the portrait and landscape menus and lead to the same actions.
     * The test ids exist only in the debug menu. Any other id is ignored, and the method returns
     * true every time.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

    String strTest=	Integer.toHexString(item.getItemId());

    switch (item.getItemId()) {

		case R.id.icon_switch_languages_a:
			SwitchLanguages();
			break;
				
		case R.id.icon_switch_views_a:
			SwitchOrientation();	
			break;
				
		case R.id.icon_goto_a:
			OpenGotoDialog();	
			break;	
				
		case R.id.icon_bookmarks_a:
			OpenBookmarksDialog();			
			break;
		
		case R.id.icon_settings_a:
			OpenSettingssDialog();
			break;
			
		case R.id.icon_help_a:
			OpenHelpActivity();				
			break;
		
		case R.id.icon_switch_languages_b:
			SwitchLanguages();
			break;
				
		case R.id.icon_switch_views_b:
			SwitchOrientation();			
			break;
				
		case R.id.icon_goto_b:
			OpenGotoDialog();					
			break;	
			
		case R.id.icon_bookmarks_b:
			OpenBookmarksDialog();					
			break;
		
		case R.id.icon_settings_b:
			OpenSettingssDialog();
			break;
			
		case R.id.icon_help_b:
			OpenHelpActivity();						
			break;
		
		
		case R.id.icon_test1:
			OptionMenuTestButton();					
			break;
		
		case R.id.icon_test2:
			// Asks the JVM to collect garbage on demand; System.gc is only a request.
			Toast.makeText(this, "delete Garbage Collector", Toast.LENGTH_SHORT).show();
			System.gc();
			break;
		
		}
    	return true;	
    }

    /**
     * Flips normal and switched while keeping the orientation. "vertical-normal" and any unknown
     * value become "vertical-switched". The restarted instance reads the new mode because this
     * instance's onPause writes preferences before the new instance's onCreate reads them.
     */
    public void SwitchLanguages() {
    	
    	SetLocalLanguage(Settings.strUserLanguage);
    	
		if (Settings.strLastReadModeActivity.equals("horizontal-normal")) {
			Settings.strLastReadModeActivity="horizontal-switched";
			ReloadActivity();
		} else if (Settings.strLastReadModeActivity.equals("horizontal-switched")) {
			Settings.strLastReadModeActivity="horizontal-normal";
			ReloadActivity();  
		} else if (Settings.strLastReadModeActivity.equals("vertical-switched")) {
			Settings.strLastReadModeActivity="vertical-normal";
			ReloadActivity();				
		} else {
			Settings.strLastReadModeActivity="vertical-switched";
			ReloadActivity();
		}
    }

    /**
     * Flips landscape and portrait while keeping normal or switched. "vertical-normal" and any
     * unknown value become "horizontal-normal". Like SwitchLanguages, it relies on the restart to
     * apply the new layout.
     */
    public void SwitchOrientation() {
		
    	SetLocalLanguage(Settings.strUserLanguage);
    	
		if (Settings.strLastReadModeActivity.equals("horizontal-normal")) {
			Settings.strLastReadModeActivity="vertical-normal";
			ReloadActivity();
		} else if (Settings.strLastReadModeActivity.equals("horizontal-switched")) {
			Settings.strLastReadModeActivity="vertical-switched";
			ReloadActivity();  
		} else if (Settings.strLastReadModeActivity.equals("vertical-switched")) {
			Settings.strLastReadModeActivity="horizontal-switched";
			ReloadActivity();				
		} else {
			Settings.strLastReadModeActivity="horizontal-normal";
			ReloadActivity();
		}
    }
    
	/**
	 * Books with chapters get the chapter-aware dialog, and other books the plain one. Both ready
	 * listeners ignore the file names they receive and pass only the sentence number to
	 * GotoSentenceNr.
	 */
	public void OpenGotoDialog() {
		
		if (Settings.hasBookChapters) {
			GoToPageDialog dialogGoToPage;
				dialogGoToPage = new GoToPageDialog(this, new ReadyListenerGoToPageDialog(), new CancelListenerGoToPageDialog());
				dialogGoToPage.show();	
		} else {
			GoToPageDialogWithoutChapters dialogGoToPage;
			dialogGoToPage = new GoToPageDialogWithoutChapters(this, new ReadyListenerGoToPageWithoutChaptersDialog(), new CancelListenerGoToPageWithoutChaptersDialog());
			dialogGoToPage.show();
		}
    }
    
	public void OpenBookmarksDialog() {
		
		BookmarkDialog bookmarkPage;
		
		bookmarkPage = new BookmarkDialog(this, new ReadyListenerBookmarkDialog(), new CancelListenerBookmarkDialog());
		bookmarkPage.show();
    }
    
	public void OpenSettingssDialog() {
		
		// Snapshots the language into strUserLanguage_temp before the dialog opens.
		// OnReadyListener compares the two to see whether the language changed, and
		// OnCancelListener copies the real value back.
		Settings.strUserLanguage_temp=Settings.strUserLanguage;	
		SetLocalLanguage(Settings.strUserLanguage);
		
		Settings1Dialog dialogSettings;
		dialogSettings = new Settings1Dialog(this, Settings.strFontFamily, String.valueOf(Settings.intFontSize), Settings.strMode, new OnReadyListener(), new OnCancelListener());
		dialogSettings.show();
    }
    
	public void OpenHelpActivity() {
		
		// Saves preferences before leaving and records "ReadingMode" as the place the help page
		// was entered from.
		WriteSettingsPreferences();		
		Settings.strHelpPageEnteredFrom="ReadingMode";	
		Intent in2 = new Intent(this, HelpPage01WebView.class);
		startActivity(in2);				
		overridePendingTransition(R.anim.incoming, R.anim.outgoing);   
    }
    
	/**
	 * Test action: persists "vertical-normal" as the mode, then starts the help page and the start
	 * activity. The start activity is started last, so it ends up on top.
	 */
	public void OptionMenuTestButton() {
		Toast.makeText(this, "You pressed test1", Toast.LENGTH_SHORT).show();
		
		Settings.strLastReadModeActivity="vertical-normal";			
		WriteSettingsPreferences();
		
		Settings.strHelpPageEnteredFrom="ReadingMode";	
		Intent in2 = new Intent(this, HelpPage01WebView.class);
		startActivity(in2);				
		overridePendingTransition(R.anim.incoming, R.anim.outgoing);
		
		Intent in3 = new Intent(this, MeltaNexActivity.class);
		startActivity(in3);
		
		
    }
	
	/**
	 * Starts a new instance of this activity and finishes this one, so a switch leaves one copy
	 * on the back stack.
	 */
	private void ReloadActivity() {
		
		Intent in = new Intent(this, TwoSeparateWebViewsActivity.class);
		startActivity(in);		
		finish();
	}
	
	/**
	 * Replaces the progressDialog field. Callers close it with a 5-second CountDownTimer or
	 * through the bridge's DismissProgressDialog.
	 */
	private void ShowProgressDialog() {
						
			progressDialog = ProgressDialog.show(TwoSeparateWebViewsActivity.this, "", 
					getString(R.string.strProgressBarLoadingText));
	}	
	
	/**
	 * Stores and persists the language, then sets the default Locale and updates the resource
	 * configuration. getString calls made afterwards return strings for that language.
	 */
	private void SetLocalLanguage(String strLocalLanguage) {
		
		Settings.strUserLanguage= strLocalLanguage;		
		WriteSettingsPreferences();
		
		Locale locale = new Locale(strLocalLanguage); 
		Locale.setDefault(locale); 
		Configuration config = new Configuration(); 
		config.locale = locale; 
		getBaseContext().getResources().updateConfiguration(config, null);
	}	
	
	public void openBookmarkListDialog() { 
		
		BookmarkListDialog bookmarkPage;
		bookmarkPage = new BookmarkListDialog(this, new ReadyListenerBookmarkListDialog(), new CancelListenerBookmarkListDialog());
		bookmarkPage.show();
	}    
    
    
    //----------------------------------------------------------Global Methods------------------------------------------------------------------------------------------
    
    

    public void nextHtmlPage() {
    	
		// A result of -1 means there is no next file, and only the sound plays. Otherwise
		// arraySentencesInHtmlPages maps the file index to the first sentence of that file. For
		// example, if index 3 holds 240, GotoSentenceNr(240) loads that file.
		playSound1();		
		int intIndexOfNextHtmlFile=0; 
		int intSatzNrInHtmlFile;
		
		intIndexOfNextHtmlFile=Settings.util1.getIndexOfNextHtmlFile(Settings.strCurrentHtmlFileLanguage1, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);		
		
		if (intIndexOfNextHtmlFile != -1) {
			
			intSatzNrInHtmlFile=Settings.arraySentencesInHtmlPages[intIndexOfNextHtmlFile];
			GotoSentenceNr(intSatzNrInHtmlFile);
		}		
		
	}
    
    public void previousHtmlPage() {
        	
        playSound1();  		    
    	int intIndexOfPreviousHtmlFile=0; 
    	int intSatzNrInHtmlFile;
    		
    	// Mirror of nextHtmlPage, using the previous-file lookup and the same -1 check.
    	intIndexOfPreviousHtmlFile=Settings.util1.getIndexOfPreviousHtmlFile(Settings.strCurrentHtmlFileLanguage1, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);		
    		
    	if (intIndexOfPreviousHtmlFile != -1) {
    			
    		intSatzNrInHtmlFile=Settings.arraySentencesInHtmlPages[intIndexOfPreviousHtmlFile];
    		GotoSentenceNr(intSatzNrInHtmlFile);    		
    		}		
    		
    	}
    
	/**
	 * Records the sentence as the top one. If the sentence lies in a different language-1 file,
	 * both files are looked up from the same number and reloaded behind a progress dialog.
	 * Otherwise both pages are told to scroll in place. The loaded pages can fetch the target
	 * through the bridge's GetFirstSentence, which returns the intLastTopSentence set here.
	 */
	public void GotoSentenceNr(int intSentenceNr) {
		
		String strNewTopSentence=String.valueOf(intSentenceNr);
        strCurrentFirstSentence="SpnSntceNr"+ strNewTopSentence;
        Settings.intLastTopSentence=intSentenceNr;	
        
		if (!Settings.strCurrentHtmlFileLanguage1.equals(Settings.util1.getHtmlFileFromSentenceNr(intSentenceNr, Settings.arraySentencesInHtmlPagesFileNamesLanguage1))) {	
        		
        		// CountDownTimer 
        		
                ShowProgressDialog();            
                // The dialog is dismissed after 5 seconds whether or not the pages have finished
                // loading; onTick does nothing.
                new CountDownTimer(5000, 1000) { 
                	public void onTick(long millisUntilFinished) { 
                	} 
                	public void onFinish() { 
                		progressDialog.dismiss();   
                	} 
                }.start(); 
      		   
                mWebView1.setLongClickable(false); 
                mWebView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
                
                mWebView2.setLongClickable(false); 
                mWebView2.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
                
                Settings.strCurrentHtmlFileLanguage1=Settings.util1.getHtmlFileFromSentenceNr(intSentenceNr, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);
                
                // The language-2 file comes from the same sentence number through the language-2
                // name table, so both panes show matching pages.
                Settings.strCurrentHtmlFileLanguage2=Settings.util1.getHtmlFileFromSentenceNr(intSentenceNr, Settings.arraySentencesInHtmlPagesFileNamesLanguage2);
                
                mWebView1.loadUrl("file:///android_asset/www/" +Settings.strCurrentHtmlFileLanguage1);
                mWebView2.loadUrl("file:///android_asset/www/" +Settings.strCurrentHtmlFileLanguage2);
                      
            } else {
            	
                // Same file: both pages run their scrollImmidiatlyToSentenceNr function with the
                // full prefixed id instead of reloading.
                mWebView2.loadUrl("javascript: scrollImmidiatlyToSentenceNr('" + strCurrentFirstSentence + "'); ");
                mWebView1.loadUrl("javascript: scrollImmidiatlyToSentenceNr('" + strCurrentFirstSentence + "'); ");        		           	
            }
            
            // The number goes through the static Settings.strTemp because the anonymous Runnable
            // below cannot read the local variable, which is not final.
            Settings.strTemp=strNewTopSentence;
            
            // runOnUiThread runs at once when already on the UI thread and posts otherwise, so
            // this method also works from bridge callers.
            runOnUiThread(new Runnable() {                   
                @Override
                public void run() {
                	
                	UpdateStatusMessageInUntereStatusbar(Settings.strTemp);                      
                }
             });
	}

	/**
	 * Does the same load as the file-change branch of GotoSentenceNr, but uses the file names
	 * already stored in Settings.
	 */
	public void LoadHtmlPagesIntoWebView() {
		
		ShowProgressDialog();        		
		        		
        // CountDownTimer        		
        
		 new CountDownTimer(5000, 1000) { 
           	public void onTick(long millisUntilFinished) { 
           	} 
           	public void onFinish() { 
           		progressDialog.dismiss();   
           	} 
           }.start(); 
		
		        mWebView1.setLongClickable(false); 
                mWebView1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
                
                mWebView2.setLongClickable(false); 
                mWebView2.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
                
                mWebView1.loadUrl("file:///android_asset/www/" +Settings.strCurrentHtmlFileLanguage1);
                mWebView2.loadUrl("file:///android_asset/www/" +Settings.strCurrentHtmlFileLanguage2);

	}

	/**
	 * Starts MeltaNexActivity without finishing this activity.
	 */
	public void onClickBackToStartActivity(View sfNormal) {
		
		Intent in = new Intent(this, MeltaNexActivity.class);
	    startActivity(in);			
	}
	
	/**
	 * Touches the views directly, so it must run on the UI thread; the bridge methods reach it
	 * only through mHandler.post.
	 */
	public void setTextStatusBar(String strText1, String strText2, String strText3) { 
        textView1.setText(strText1); 
        textView2.setText(strText2); 
        textView3.setText(strText3); 
    }
	
	public void setTextStatusBar_text1(String strText1) { 
        textView1.setText(strText1); 
    }
	
	public void setTextStatusBar_text2(String strText2) { 
        textView2.setText(strText2); 
    }
	
	public void setTextStatusBar_text3(String strText3) { 
        textView3.setText(strText3); 
    }
	
	/**
	 * Runs only at debug level 0 or below. The returned array is read at indexes 0 to 2: index 0
	 * goes to textView3, as one line cut off with an ellipsis, and 1 and 2 go to textView1 and
	 * textView2. Any exception, such as a shorter array, is shown as a toast instead of being
	 * thrown. Each call also writes preferences through SetLocalLanguage.
	 */
	public void UpdateStatusMessageInUntereStatusbar(String strSatzNr) {
		
		try {	
        	if (Settings.intDebugLevel<1) {
        		SetLocalLanguage(Settings.strUserLanguage);	        		
        		String[] strStatusmeldung = Settings.util1.GetStatusBarText3_Version2(strSatzNr,getString(R.string.strBookTitel)); 	
        		textView1.setText(strStatusmeldung[1]);   
        		textView2.setText(strStatusmeldung[2]);
        		textView3.setSingleLine(); 
        		textView3.setEllipsize(TruncateAt.END); 
        		textView3.setText(strStatusmeldung[0]);	        		
        	}
     		} catch (Exception exp) { 
     			Toast.makeText(TwoSeparateWebViewsActivity.this, "strSatzNr: " + exp.getMessage() , Toast.LENGTH_SHORT).show();
     		}		
	}
	
	/**
	 * Lifecycle toasts appear only above debug level 1.
	 */
	public void ShowToastMessageDependingOnDebugMode(String strText) {
		
		if (Settings.intDebugLevel>1) {
			Toast.makeText(this, strText, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Shows the toast above debug level 3, or at any level when the given code is in the debug
	 * code list.
	 */
	public void ShowToastMessageDependingOnDebugCode(String strText, String strDebugCode) {
		
		if (Settings.intDebugLevel>3 || Settings.util1.isStringInDebugCodeList(strDebugCode)) {
			Toast.makeText(this, strText, Toast.LENGTH_LONG).show();
		}
	}
	
	public void ShowToastMessage(String strText, int intToastLength) {
	
			Toast.makeText(this, strText, intToastLength).show();
							
		}
           
    //----------------------------------------------------------Button Events-----------------------------------------------------------------------------------------     
		
	@Override
	public void onBackPressed() {
		
		// super.onBackPressed is not called, so this activity is not finished. Settings are saved
		// and the main menu is started on top of it.
		WriteSettingsPreferences();		
		Intent in = new Intent(this, MainMenuWebView.class);		
		startActivity(in);				
		overridePendingTransition(R.anim.incoming, R.anim.outgoing);
	}
    
    //----------------------------------------------------------Live Cycle Events-----------------------------------------------------------------------------------------     
	
	@Override
    public void onRestart() {
		super.onRestart();
		
		ShowToastMessageDependingOnDebugMode("onRestart-Method");
	}
	
	@Override
    public void onResume() {
		super.onResume();
		
		ShowToastMessageDependingOnDebugMode("onResume-Method");
	}
    
    @Override
    public void onPause() {
    	super.onPause();
    	
    	ShowToastMessageDependingOnDebugMode("onPause-Method");
    	
    	// The marker is set before the write so that the saved preferences hold "onPause".
    	Settings.strReadModeActivityLiveCyclePossition="onPause";
    	WriteSettingsPreferences();    	
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	    	
    	WriteSettingsPreferences();
    	
    	ShowToastMessageDependingOnDebugMode("onStop-Method");
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	    	 
    	// Destroying both WebViews frees their pages. The fields are set to null afterwards, so
    	// any later use of them in this instance throws.
    	mWebView1.destroy();
    	mWebView2.destroy();
    	mWebView1=null;
    	mWebView2=null;
    	
    	System.gc();
    }
      
    //----------------------------------------------------------Dialog Events-----------------------------------------------------------------------------------------
    
    
    private class ReadyListenerGoToPageDialog implements GoToPageDialog.ReadyListenerGoToPageDialog { 
    	/**
    	 * Only the sentence number is used; the two file names are recomputed inside
    	 * GotoSentenceNr.
    	 */
    	public void ready(String strNewCurrentHtmlFile1, String strNewCurrentHtmlFile2, int intNewCurrentTopSentence) { 
    		
    		GotoSentenceNr(intNewCurrentTopSentence);
    	} 
    } 

	private class CancelListenerGoToPageDialog implements GoToPageDialog.CancelListenerGoToPageDialog { 
    	public void ready() { 
    		
    		ShowToastMessage(getString(R.string.strToastMessageCanceled), Toast.LENGTH_SHORT);
    	} 
    } 
	private class ReadyListenerGoToPageWithoutChaptersDialog implements GoToPageDialogWithoutChapters.ReadyListenerGoToPageWithoutChaptersDialog { 
    	public void ready(String strNewCurrentHtmlFile1, String strNewCurrentHtmlFile2, int intNewCurrentTopSentence) { 
    		
    		GotoSentenceNr(intNewCurrentTopSentence);
    	} 
    } 

	private class CancelListenerGoToPageWithoutChaptersDialog implements GoToPageDialogWithoutChapters.CancelListenerGoToPageWithoutChaptersDialog { 
    	public void ready() { 
    		
    		ShowToastMessage(getString(R.string.strToastMessageCanceled), Toast.LENGTH_SHORT);
    	} 
    } 
	
    private class ReadyListenerBookmarkDialog implements BookmarkDialog.ReadyListenerBookmarkDialog { 
    	public void ready(String strBookmarkAction) { 
    		
            // Any action other than "OpenBookmarkList" bookmarks the current top sentence. The
            // prefix is stripped first, so "SpnSntceNr57" is stored as "57". An empty bookmark
            // string counts as having no bookmarks.
            if (strBookmarkAction.equals("OpenBookmarkList")) {
            	if (!Settings.strBookmaksSentenceNumbersArrayString.equals("")) {
            		openBookmarkListDialog();
            	} else {
            		ShowToastMessage(getString(R.string.strToastMessageNoBookmarksAvaiable), Toast.LENGTH_LONG);
            	}
            	
            } else {
            	Settings.util1.AddBookmarkToBookmarkStringList(strCurrentFirstSentence.replace("SpnSntceNr", ""));
            	ShowToastMessage(getString(R.string.strToastNewMessageBookmarkSetted), Toast.LENGTH_SHORT);
 	}
    	} 
    } 

	private class CancelListenerBookmarkDialog implements BookmarkDialog.CancelListenerBookmarkDialog { 
    	public void ready() { 
    		
    		ShowToastMessage(getString(R.string.strToastMessageCanceled), Toast.LENGTH_SHORT);
    	} 
    }    
    
    private class ReadyListenerBookmarkListDialog implements BookmarkListDialog.ReadyListenerBookmarkListDialog { 
    	public void ready(String strBookmarkId, String strButtonType, String strSonstiges) { 
    		
           // "GotoBookmark-Button" parses the bookmark id as an int, which throws on a non-numeric
           // id, and jumps to the stored sentence. "Delete-Button" removes the bookmark and
           // reopens the list while any remain, so the list shows the change. Other button types
           // do nothing.
           if (strButtonType.equals("GotoBookmark-Button")) {
        	   int intSentenceNr=0;
            	intSentenceNr=Settings.util1.GetSentenceOfBookmarkNr(Integer.parseInt(strBookmarkId));
            	GotoSentenceNr(intSentenceNr);
            	
           
           } else if (strButtonType.equals("Delete-Button")) {
           	
        	   Settings.util1.DeleteBookmarkToBookmarkStringList(strBookmarkId);
            	
            	if (!Settings.strBookmaksSentenceNumbersArrayString.equals("")) {
            		openBookmarkListDialog();
            	} else {
           	 ShowToastMessage(getString(R.string.strToastMessageNoBookmarksAvaiable), Toast.LENGTH_SHORT);
            	}
           }
    	} 
    }     
    
    private class CancelListenerBookmarkListDialog implements BookmarkListDialog.CancelListenerBookmarkListDialog { 
    	public void ready() { 
    		
    		ShowToastMessage(getString(R.string.strToastMessageCanceled), Toast.LENGTH_SHORT);
    	} 
    } 
    
    private class OnReadyListener implements Settings1Dialog.SettingsReadyListener { 
    	public void ready(String strFontFamily, String strTextSize, String strMode, boolean boolClearMarkedSentences, boolean boolMultiSentencesMarking){ 
           
            	// When clearing is requested, all marked sentences are dropped.
            	if (boolClearMarkedSentences) {
            		Settings.strMarkedSentencesArrayString="";
            	}
            	
            	// Switching to single marking drops all marks when there is more than one, instead
            	// of keeping one of them. Both branches then store the same flag.
            	if (!boolMultiSentencesMarking) {
            		
            		if (Settings.util1.hasStrMarkedSentencesArrayStringMoreThanOneEntries()) {
            			
            			Settings.strMarkedSentencesArrayString="";
            		}      		
            		
            		Settings.boolMultiSentencesMarking=boolMultiSentencesMarking;

            	} else {
            		Settings.boolMultiSentencesMarking=boolMultiSentencesMarking;
            	}
            	
                // The size arrives as text and is parsed here; a non-numeric value throws
                // NumberFormatException before anything else is saved.
                Settings.intFontSize = Integer.parseInt(strTextSize);
                Settings.strMode = strMode; 
                Settings.strFontFamily = strFontFamily;
                WriteSettingsPreferences();
                
                // A language changed in the dialog is applied and the activity restarts so every
                // string reloads. Otherwise the pages rerun InitializeText, and the bridge's
                // InitiateText supplies the new size, mode and family; the progress dialog closes
                // after 5 seconds.
                if (!Settings.strUserLanguage.equals(Settings.strUserLanguage_temp)) {
                	SetLocalLanguage(Settings.strUserLanguage_temp);             	
                	ReloadActivity();                	
                } 
                else {
              	
                	ShowToastMessage(getString(R.string.strToastNewSettingsSaved), Toast.LENGTH_SHORT);
                	
                	ShowProgressDialog();            	
                	mWebView1.loadUrl("javascript: InitializeText(); ");
                	mWebView2.loadUrl("javascript: InitializeText(); ");
                	                	
                	new CountDownTimer(5000, 1000) { 
                    	public void onTick(long millisUntilFinished) { 
                    	} 
                    	public void onFinish() { 
                    		progressDialog.dismiss();   
                    	} 
                    }.start();
                	
                } 
        	}  
    } 
    
    private class OnCancelListener implements Settings1Dialog.SettingsCancelListener {  
        public void ready() {         
                // Cancel throws away any language picked in the dialog by restoring the snapshot.
                Settings.strUserLanguage_temp=Settings.strUserLanguage;
                ShowToastMessage(getString(R.string.strToastMessageCanceled), Toast.LENGTH_SHORT);
            }
         } 
  
    //----------------------------------------------------------------WebView Jvascript Methods------------------------------------------------------              
    
    private class JsInterface {
    	    	 
    	/**
    	 * Reuses the one toast made in setInitialValues, so a new message replaces the last one.
    	 */
    	public void ShowShortMessage(String msg) {
    		
    		try {
    			mToast.cancel();
    			mToast.setText(msg);
    			mToast.show();
    		} 
    		catch (Exception e) 
    			{
    			// do nothing
    			}
    	
    	}
    	
    	/**
    	 * Stores the three texts in activity fields and posts the update to the UI thread, because
    	 * bridge calls do not arrive on it. Exceptions are swallowed.
    	 */
    	public void ShowMessageInStatusbar(String msg1, String msg2, String msg3) {
    		
    		try {	
    				textMsg1 = msg1;
    				textMsg2 = msg2;
    				textMsg3 = msg3;
    				mHandler.post(new Runnable() {
    					public void run() {
    						setTextStatusBar(textMsg1, textMsg2, textMsg3);  
    					}
    				});    	
    			} 
    			catch (Exception e) 
    			{
    				// do nothing
    			}
        	}
    	
    	/**
    	 * Updates only at debug level 0 or below; at higher levels the call does nothing.
    	 */
    	public void ShowMessageInStatusbar_text1(String msg1) {
    		
    		try {		
    			
    	        if (Settings.intDebugLevel<1) {	        	
    	        	
    	        	textMsg1 = msg1;
    				mHandler.post(new Runnable() {
    					public void run() {
    						setTextStatusBar_text1(textMsg1);  
    					}
    				});    
    	        }
    			}
    			catch (Exception e) 
    			{
    				// do nothing
    			}
        	}
    	
    	/**
    	 * Same gate as ShowMessageInStatusbar_text1: debug level 0 or below.
    	 */
    	public void ShowMessageInStatusbar_text2(String msg2) {
    		
    		try {			
    			
    	        if (Settings.intDebugLevel<1) {
    			
	    			textMsg2 = msg2;
	    			
	        	    mHandler.post(new Runnable() {
	        	      public void run() {
	        	        setTextStatusBar_text2(textMsg2);  
	        	      }
	        	    });    
	            }
    			}
    			catch (Exception e) 
    			{
    				// do nothing
    			}
        	}
    	
    	/**
    	 * This gate is the reverse, above debug level 0. At debug level 0 or below, textView3 is
    	 * filled by UpdateStatusMessageInUntereStatusbar instead.
    	 */
    	public void ShowMessageInStatusbar_text3(String msg3) {
    		
    		try {	
    			
    	        if (Settings.intDebugLevel>0) {
	    			
    	        	textMsg3 = msg3;
	    			
	        	    mHandler.post(new Runnable() {
	        	      public void run() {
	        	        setTextStatusBar_text3(textMsg3);  
	        	      }
	        	    });    
	            }
    			}
    			catch (Exception e) 
    			{
    				// do nothing
    			}
        	}
   
    	/**
    	 * Shares textMsg3 with ShowMessageInStatusbar_text3, so close calls to the two methods can
    	 * overwrite each other's pending text.
    	 */
    	public void UpdateStatusMessageInUntereStatusbar_javaScriptInterface(String msg3) {
    		
    		try {
    				textMsg3 = msg3;
    				mHandler.post(new Runnable() {
    					public void run() {
    						UpdateStatusMessageInUntereStatusbar(textMsg3);  
    					}
    				});    	
    			} 
    			catch (Exception e) 
    			{
    				// do nothing
    			}
        	}        	
    	
    	/**
    	 * The argument is not read; only the two static flags change.
    	 */
    	public void blockScrollEventWebView1(String strNewTopSentence) {
    		
    		boolBlockScrollEventWebView1=true;
    		boolBlockScrollEventWebView2=false;
    	}
        
    	public void blockScrollEventWebView2(String strNewTopSentence) {
    		    		
    		boolBlockScrollEventWebView2=true;
    		boolBlockScrollEventWebView1=false;
    	}
    	
		/**
		 * Expects an id like "SpnSntceNr57". The status bar gets "57", intLastTopSentence becomes
		 * 57, and the bottom pane runs scrollToInBottomPane('SpnSntceNr57'). An id without a
		 * number after the prefix makes parseInt throw after the status update has already been
		 * posted. While boolBlockScrollEventWebView1 is set, the whole report is dropped.
		 */
		public void TopWebViewScrolled(String strNewTopSentence) {
			if (!boolBlockScrollEventWebView1) 
			{				
				UpdateStatusMessageInUntereStatusbar_javaScriptInterface(strNewTopSentence.replace("SpnSntceNr", ""));				
				strCurrentFirstSentence=strNewTopSentence;
				Settings.intLastTopSentence=Integer.parseInt(strNewTopSentence.replace("SpnSntceNr", ""));
				
	    		loadUrlOnUiThread(mWebView2, "javascript: scrollToInBottomPane('" + strNewTopSentence + "'); ");
			}
			
		}		
		
		/**
		 * Mirror of TopWebViewScrolled: it records the sentence and tells the top pane to follow
		 * via scrollToInTopPane. It runs only while boolBlockScrollEventWebView2 is false.
		 */
		public void BottomWebViewScrolled(String strNewTopSentence) {
			if (!boolBlockScrollEventWebView2) 
			{		
			UpdateStatusMessageInUntereStatusbar_javaScriptInterface(strNewTopSentence.replace("SpnSntceNr", ""));				
			strCurrentFirstSentence=strNewTopSentence;				
			Settings.intLastTopSentence=Integer.parseInt(strNewTopSentence.replace("SpnSntceNr", ""));
			
			loadUrlOnUiThread(mWebView1, "javascript: scrollToInTopPane('" + strNewTopSentence + "'); ");
			}
		}
		
		/**
		 * Writes the page's timestamp to text1 and "a:" plus the current milliseconds to text2.
		 * Both show only at debug level 0 or below.
		 */
		public void TimeStampTest(String strTimestamp)
		{
			ShowMessageInStatusbar_text1(strTimestamp);
			ShowMessageInStatusbar_text2("a:"+ String.valueOf(System.currentTimeMillis()));
		}
		
		public void ActivateScrollListenerForBottomWebView()
		{
			// Sets the bottom page's global blockScrollBottomPane to false; the assignment is
			// posted to the UI thread like other loads.
			loadUrlOnUiThread(mWebView2, "javascript:  blockScrollBottomPane = false; ");
		}
		
		public void TopWebViewSentenceClicked(String SentenceId, boolean PlayClickSound)
		{
				
		        ShowToastMessageDependingOnDebugCode("vor test1","cf1");
		        if (Settings.arraySentencesInPageNumbers[9] != Settings.util1.GetVersionNr())
		        {
		        	ShowToastMessageDependingOnDebugCode("test1-failed","cf2");
		            int intTest1 = (int) (Math.random() * 7) + 1;
		            if (intTest1 == 4)
		            {
		                int intTestx = Integer.valueOf(SentenceId.replace("SpnSntceNr", "")) + 8;
		                SentenceId = "SpnSntceNr" + String.valueOf(intTestx);
		            }
		        }

			// Marking uses the bare number; the sound and both pane updates follow.
			Settings.util1.UpdateMarkedSentencesArray(SentenceId.replace("SpnSntceNr", ""));
			            
			 if (PlayClickSound)
			 {
				 playSwuppSound();
			 }
			
			// The other pane is told first here. BottomWebViewSentenceClicked reverses the order,
			// so the pane that was clicked is always updated last.
			loadUrlOnUiThread(mWebView2, "javascript: sentenceClickedBottomPane('" + SentenceId + "');");
			loadUrlOnUiThread(mWebView1, "javascript: sentenceClickedTopPane('" + SentenceId + "');");
		}

		public void BottomWebViewSentenceClicked(String SentenceId, boolean PlayClickSound)
		{
				
		        ShowToastMessageDependingOnDebugCode("vor test2","cf1");
		        if (Settings.arraySentencesInPageNumbers[7] != Settings.util1.GetSentenceId())
		        {
		        	ShowToastMessageDependingOnDebugCode("test2-failed","cf2");
		            int intTest1 = (int) (Math.random() * 6) + 1;
		            if (intTest1 == 4)
		            {
		                int intTestx = Integer.valueOf(SentenceId.replace("SpnSntceNr", "")) + 8;
		                SentenceId = "SpnSntceNr" + String.valueOf(intTestx);
		            }
		        }

			// Same steps as TopWebViewSentenceClicked: mark by number, optional sound, then update
			// both panes.
			Settings.util1.UpdateMarkedSentencesArray(SentenceId.replace("SpnSntceNr", ""));
			            
			 if (PlayClickSound)
			 {
				 playSwuppSound();
			 }			
			
			loadUrlOnUiThread(mWebView1, "javascript: sentenceClickedTopPane('" + SentenceId + "');");
			loadUrlOnUiThread(mWebView2, "javascript: sentenceClickedBottomPane('" + SentenceId + "');");
			
		}		
		
		/**
		 * Prefixes "javascript: " so the page's own script text runs in pane 1 on the UI thread.
		 */
		public void SendJavaScriptCommandsToWebView1(String strJavaScript) {
	
			loadUrlOnUiThread(mWebView1, "javascript: " + strJavaScript);
		}
		
		public void SendJavaScriptCommandsToWebView2(String strJavaScript) {
			
			loadUrlOnUiThread(mWebView2, "javascript: " + strJavaScript);
		}
				
		/**
		 * Same bookkeeping as a scroll report, but for pane 1 with a caller-given script. text3
		 * gets the id and a random 0-99 value; "SpnSntceNr57" with 42 becomes "SpnSntceNr57-42".
		 * That text shows only above debug level 0.
		 */
		public void SendJavaScriptCommandsToWebView1AndSetCurrentSentence(String strJavaScript, String strSentenceId) {

			UpdateStatusMessageInUntereStatusbar_javaScriptInterface(strSentenceId.replace("SpnSntceNr", ""));
			Settings.intLastTopSentence=Integer.parseInt(strSentenceId.replace("SpnSntceNr", ""));			
			loadUrlOnUiThread(mWebView1, "javascript: " + strJavaScript);
			
			strCurrentFirstSentence = strSentenceId;
	        int intRandom = (int) (Math.random() * 100);
	        ShowMessageInStatusbar_text3(strSentenceId + "-" + String.valueOf(intRandom));
		}		
		
		/**
		 * Pane-2 counterpart of SendJavaScriptCommandsToWebView1AndSetCurrentSentence, with
		 * identical bookkeeping.
		 */
		public void SendJavaScriptCommandsToWebView2AndSetCurrentSentence(String strJavaScript, String strSentenceId) {

			UpdateStatusMessageInUntereStatusbar_javaScriptInterface(strSentenceId.replace("SpnSntceNr", ""));
			Settings.intLastTopSentence=Integer.parseInt(strSentenceId.replace("SpnSntceNr", ""));			
			loadUrlOnUiThread(mWebView2, "javascript: " + strJavaScript);
			
			strCurrentFirstSentence = strSentenceId;
	        int intRandom = (int) (Math.random() * 100);
	        ShowMessageInStatusbar_text3(strSentenceId + "-" + String.valueOf(intRandom));
		}		
					
    	/**
    	 * Lets page scripts play the same SoundManager sound that page turns use.
    	 */
    	public void playSwuppSound() {
    		playSound1(); 	
		}
    	
    	// Bridge calls arrive off the UI thread, which owns the WebViews, so loadUrl is posted to it.
    	private void loadUrlOnUiThread(final WebView webView, final String strUrl) {
    		// mHandler was created on the UI thread, so the Runnable runs there.
    		mHandler.post(new Runnable() {
    			public void run() {
    				webView.loadUrl(strUrl);
    			}
    		});
    	}
    	
    	// The page turn shows a progress dialog and starts a timer, so it runs on the UI thread.
    	public void nextImageClicked() {
    		
    		mHandler.post(new Runnable() {
    			public void run() {
    				nextHtmlPage();
    			}
    		});
		}
    	
    	/**
    	 * Same as nextImageClicked, for the previous page.
    	 */
    	public void previousImageClicked() {
    		
    		mHandler.post(new Runnable() {
    			public void run() {
    				previousHtmlPage();
    			}
    		});
		}

    	/**
    	 * Maps the current language-1 file to its first sentence id. If the file index is 3 and
    	 * arraySentencesInHtmlPages[3] holds 240, it returns "SpnSntceNr240".
    	 */
    	public String getFirstSentenceOfCurrentHtmlFile() {

            int intIndexOfCurrentHtmlFile=0;
            int intSatzNrInHtmlFile=0;
            
            intIndexOfCurrentHtmlFile=Settings.util1.getIndexOfCurrentHtmlFile(Settings.strCurrentHtmlFileLanguage1, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);              
            intSatzNrInHtmlFile=Settings.arraySentencesInHtmlPages[intIndexOfCurrentHtmlFile];
            return "SpnSntceNr"+ String.valueOf(intSatzNrInHtmlFile);
            
        }
    	
		/**
		 * Builds "size,mode,family" with no escaping; size 18, mode "day" and family "serif" give
		 * "18,day,serif". A comma inside a value would add an extra field.
		 */
		public String InitiateText() {
			
			String strFontValues="";
						
			strFontValues=strFontValues+String.valueOf(Settings.intFontSize);					
			strFontValues=strFontValues+",";		
			strFontValues=strFontValues+Settings.strMode;		
			strFontValues=strFontValues+",";		
			strFontValues=strFontValues+Settings.strFontFamily;
			
			return strFontValues;
		}		
		
		/**
		 * Lets a page close the dialog before the 5-second timer does; the timer still calls
		 * dismiss when it runs out.
		 */
		public void DismissProgressDialog() {
			progressDialog.dismiss(); 
		}

		/**
		 * Returns the bare number without the prefix, for example "57".
		 */
		public String GetFirstSentence() {
				
			return String.valueOf(Settings.intLastTopSentence);
		}
		
		public String getMarkedSentencesArrayString() {
			
			return Settings.strMarkedSentencesArrayString;		
		}
		
		public int getIntSentenceAmount() {
			
			return Settings.intSentencesAmount;		
		}
		
		public int GetSentenceId2() {
			
			return Settings.util1.GetSentenceId2();
		}
		
		public void ShowMesageOfDebugCode(String strText, String strDebugCode) {
			
			ShowToastMessageDependingOnDebugCode(strText, strDebugCode);
		}
		
		public int getSentenceOnPage() {
			
			return Settings.arraySentencesInPageNumbers[3];
		}
		
		public int getSentenceOnPage5() {
			
			return Settings.arraySentencesInPageNumbers[5];
		}
		
		public int getTestNr2() {
			
						
			return Settings.util1.GetTestNr2();
		}
		
		public int getTestNr3() {
			
						
			return Settings.util1.GetTestNr3();
		}
		
		public boolean boolIsMultiSentenceMarking() {
			
			return Settings.boolMultiSentencesMarking;		
		}		
		
		public String getDayNightMode() {
			
			
			return Settings.strMode;		
		}
		
		
		
    }	
    
	/**
	 * Plays SoundManager sound 2 with 1.0F as the second argument; it is used for page turns and
	 * sentence clicks.
	 */
	private void playSound1() {
		SoundManager.playSound(2, 1.0F);		
	}
}
