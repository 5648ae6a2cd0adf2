package com.meltanex.meltanex3a_free;

/**
 * Split bar test page with its script; its relative image paths need the asset base URL.
 */
public class SingleWebViewActivityLocal extends SingleWebViewBaseActivity {

	String getHtmlPage() {
		return HtmlCodeSnippetsClass.getTest_HtmlPageWithSplitBar().toString();
	}

	String getBaseUrl() {
		// The trailing slash is needed so a path like img.png resolves inside the asset folder.
		return "file:///android_asset/";
	}
}
