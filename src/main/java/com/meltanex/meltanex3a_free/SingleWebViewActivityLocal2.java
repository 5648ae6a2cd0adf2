package com.meltanex.meltanex3a_free;

/**
 * Font demo page in the current font, size and day/night mode; its font paths need the asset
 * base URL.
 */
public class SingleWebViewActivityLocal2 extends SingleWebViewBaseActivity {

	String getHtmlPage() {
		// Settings are read only in onCreate, so later font or mode changes need a restart.
		return HtmlCodeSnippetsClass.getDemo_HtmlPage_ForSettingsWebView(Settings.strFontFamily,
				String.valueOf(Settings.intFontSize), Settings.strMode);
	}

	String getBaseUrl() {
		return "file:///android_asset/";
	}
}
