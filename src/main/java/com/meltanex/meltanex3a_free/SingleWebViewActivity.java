package com.meltanex.meltanex3a_free;

/**
 * Split bar test page, markup only.
 */
public class SingleWebViewActivity extends SingleWebViewBaseActivity {

	/**
	 * The page loads without a base URL, so relative paths do not resolve.
	 */
	String getHtmlPage() {
		return HtmlCodeSnippetsClass.getTest_HtmlPageWithSplitBar_test().toString();
	}
}
