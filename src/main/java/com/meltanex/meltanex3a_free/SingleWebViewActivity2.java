/*
 * Supplies the jQuery scrolling test page, which is loaded without a base URL.
 */
package com.meltanex.meltanex3a_free;

/**
 * jQuery scrolling test page.
 */
public class SingleWebViewActivity2 extends SingleWebViewBaseActivity {

	String getHtmlPage() {
		return HtmlCodeSnippetsClass.getTest_HtmlPageWithJQuery_Code();
	}
}
