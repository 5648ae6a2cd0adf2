package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one page of HtmlCodeSnippetsClass in a single WebView. The subclasses pick the page and,
 * for the "Local" ones, a base URL so that relative asset paths resolve.
 */
public abstract class SingleWebViewBaseActivity extends Activity {

	WebView mWebView1;

	abstract String getHtmlPage();

	// null: die Seite wird ohne Basis-URL geladen
	String getBaseUrl() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

		setContentView(R.layout.single_webview);

		mWebView1 = (WebView) findViewById(R.id.webview1);
		// With a WebViewClient set, links load in this WebView instead of leaving the app.
		mWebView1.setWebViewClient(new WebViewClient());
		mWebView1.setWebChromeClient(new WebChromeClient());
		// The test pages run scripts, such as the jQuery and split bar pages.
		mWebView1.getSettings().setJavaScriptEnabled(true);
		mWebView1.getSettings().setAllowFileAccess(true);

		// getBaseUrl is called twice, so it must return the same value each time.
		if (getBaseUrl() == null) {
			mWebView1.loadData(getHtmlPage(), "text/html", "utf-8");
		} else {
			mWebView1.loadDataWithBaseURL(getBaseUrl(), getHtmlPage(), "text/html", "utf-8", null);
		}
	}
}
