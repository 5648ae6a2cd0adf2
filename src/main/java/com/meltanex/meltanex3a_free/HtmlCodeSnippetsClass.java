/*
 * Builds HTML, CSS and JavaScript text for pages shown in an Android WebView. Each method appends
 * fixed fragments to a new StringBuilder and returns either the finished text or the builder
 * itself. Three generators each produce thirty numbered background-colour classes; the sets share
 * the same colours index by index and differ only in class prefix and corner radius. Each
 * generator stores its fresh builder in a matching static field before returning it, and the two
 * style wrappers concatenate their output, optionally inside a style element. The larger builders
 * return whole documents: a two-pane splitter test with or without its script, a smooth-scroll
 * link demo, and a settings preview whose font, size and day or night colours come from the
 * caller.
 */
package com.meltanex.meltanex3a_free;

/**
 * Holds only static members, so every method is called on the class. Each page builder works on a
 * local StringBuilder created per call, so two calls never share output. The three CSS generators
 * are the exception: each also writes its result into a shared static field.
 */
public class HtmlCodeSnippetsClass {
	
	/**
	 * Holds the last builder made by getStringBuilderHtmlCode_Css_hntrgrnd_middlRndCrnr. It stays
	 * null until that method first runs and is replaced by a new builder on every later call. A
	 * reference taken earlier keeps pointing at the older builder. Appending to the builder the
	 * method returned also changes what this field holds, because both name the same object.
	 */
	public static StringBuilder strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr = null;
	/**
	 * Works like the field above, for the 2px-radius set from
	 * getStringBuilderHtmlCode_Css_hntrgrnd_smlllRndCrnr. It is replaced on each call and stays
	 * null until the first one.
	 */
	public static StringBuilder strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr = null;
	/**
	 * Works like the two fields above, for the 9px-radius set from
	 * getStringBuilderHtmlCode_Css_hntrgrnd_bgRndCrnr.
	 */
	public static StringBuilder strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr = null;
	
	/**
	 * Returns all ninety colour classes as one string: thirty each with 5px, 2px and 9px corners.
	 * With embedCodeInStyleTags true the result starts with a text/css style element and ends with
	 * its closing tag, ready to paste into a head. With false it is bare CSS for a caller that
	 * already has a style block open.
	 */
	public static String getCssWortHintergrundFarben_allSizes(boolean embedCodeInStyleTags) {
		StringBuilder sb_return = new StringBuilder();
		// The same flag is tested before and after the rules, so the opening and closing tags are
		// either both written or both left out.
		if (embedCodeInStyleTags) {
			sb_return.append("<style type=\"text/css\">");
		}
		// Calling the three generators here rebuilds each set and reassigns its static field as a
		// side effect. The sets use different class prefixes, so their order in the output does
		// not change which rule styles an element.
		sb_return.append(getStringBuilderHtmlCode_Css_hntrgrnd_middlRndCrnr());  
		sb_return.append(getStringBuilderHtmlCode_Css_hntrgrnd_smlllRndCrnr()); 
		sb_return.append(getStringBuilderHtmlCode_Css_hntrgrnd_bgRndCrnr());
		if (embedCodeInStyleTags) {
			sb_return.append("</style>");
		} //if (embedCodeInStyleTags)
		return sb_return.toString();
	} //getCssWortHintergrundFarben_allSizes
	
	/**
	 * Returns a fixed page skeleton: a UTF-8 content-type meta tag, a head with an empty style
	 * block, and a body holding a single line break. Nothing is parameterised, so every call
	 * returns the same text.
	 */
	public static String get_HtmlPage_Blanko_Vorlage() {
		StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
		sb_HtmlCode.append("<html><head>");		   
		sb_HtmlCode.append("<style> ");
		sb_HtmlCode.append("");
		sb_HtmlCode.append("");
		sb_HtmlCode.append("");  
		sb_HtmlCode.append("");
		sb_HtmlCode.append("</style> ");
		sb_HtmlCode.append("</head><body>");
		sb_HtmlCode.append("");
		sb_HtmlCode.append("");
		sb_HtmlCode.append("");
		sb_HtmlCode.append("<br> "); 
		sb_HtmlCode.append("</body></html>");
		return sb_HtmlCode.toString();
		
	} //get_HtmlPage_Blanko_Vorlage
	
	/**
	 * Works like getCssWortHintergrundFarben_allSizes but takes only the 5px set. For example,
	 * true gives the opening style tag, the thirty hntrgrnd_middlRndCrnr rules numbered 1 to 30,
	 * then the closing tag. These are the class names used by the spans in the splitter test
	 * pages.
	 */
	public static String getCssWortHintergrundFarben_middleSizes(boolean embedCodeInStyleTags) {
		StringBuilder sb_return = new StringBuilder();
		if (embedCodeInStyleTags) {
			sb_return.append("<style type=\"text/css\">");
		}
		sb_return.append(getStringBuilderHtmlCode_Css_hntrgrnd_middlRndCrnr()); 
		if (embedCodeInStyleTags) {
			sb_return.append("</style>");
		} //if (embedCodeInStyleTags)
		return sb_return.toString();
	} //getCssWortHintergrundFarben_middleSizes
	
	/**
	 * Builds the static splitter test page: the same two-pane layout, readout divs and anchored
	 * sample text as getTest_HtmlPageWithSplitBar, but with no script element. The toggles and the
	 * button strip carry inline display:none, and no script here ever shows them, so they stay
	 * hidden. The top pane starts at 200px instead of 400px. The builder itself is returned, so
	 * the caller can append to it before calling toString.
	 */
	public static StringBuilder getTest_HtmlPageWithSplitBar_test(){
	StringBuilder sb_HtmlCode = new StringBuilder();
	sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
	sb_HtmlCode.append("<html><head>");
	sb_HtmlCode.append("<title>jQuery Horizontal splitter</title> ");
	sb_HtmlCode.append("<style> ");
	// The outer container is 400px tall, which bounds the room the two panes can share.
	sb_HtmlCode.append(" #MySplitter { ");
	sb_HtmlCode.append(" height: 400px; ");
	sb_HtmlCode.append(" width: 100%25; ");
	sb_HtmlCode.append(" border: 0px solid #cca; ");
	sb_HtmlCode.append(" } ");
	sb_HtmlCode.append(" #BottomPane { ");
	sb_HtmlCode.append("   background: #ffd; ");
	sb_HtmlCode.append("    overflow: auto; ");
	sb_HtmlCode.append("    /* No margin or border allowed */ ");
	sb_HtmlCode.append(" } ");
	// The top pane scrolls on its own (overflow auto), and its height is limited to between 40px
	// and 550px.
	sb_HtmlCode.append(" #TopPane { ");
	sb_HtmlCode.append(" background: #ffe; ");
	sb_HtmlCode.append(" overflow: auto; ");
	sb_HtmlCode.append(" /* Initial/min/max height for this pane */ ");
	sb_HtmlCode.append(" height: 200px; ");
	sb_HtmlCode.append(" width: 100%25; ");
	sb_HtmlCode.append(" min-height: 40px; ");
	sb_HtmlCode.append(" max-height: 550px; ");
	sb_HtmlCode.append(" /* No margin or border allowed */ ");
	sb_HtmlCode.append(" } ");
	// These selectors target an element with class hsplitbar inside MySplitter. No such element
	// appears in the markup, so these rules only take effect if script adds one.
	sb_HtmlCode.append(" #MySplitter .hsplitbar { ");
	sb_HtmlCode.append("   height: 10px; ");
	sb_HtmlCode.append("    background: #cca; ");
	sb_HtmlCode.append("    /* No margin, border, or padding allowed */ ");
	sb_HtmlCode.append(" } ");
	sb_HtmlCode.append(" #MySplitter .hsplitbar.active, #MySplitter .hsplitbar:hover { ");
	sb_HtmlCode.append("    background: #e88; ");
	sb_HtmlCode.append("} ");
	// The four readout boxes are fixed to the viewport at different distances from the right edge
	// (10, 60, 160 and 260px), so their texts do not cover one another. div3 and div4 are also
	// pinned 20px from the top.
	sb_HtmlCode.append("#div1{ ");
	sb_HtmlCode.append("     position: fixed;   ");
	sb_HtmlCode.append("right: 10px; ");
	sb_HtmlCode.append("color:#993333; ");
	sb_HtmlCode.append("background-color: #FFFF00; ");
	sb_HtmlCode.append("} ");
	sb_HtmlCode.append("#div2{ ");
	sb_HtmlCode.append("position: fixed;   ");
	sb_HtmlCode.append("right: 60px; ");
	sb_HtmlCode.append("color:#993333; ");
	sb_HtmlCode.append("background-color: #FFFF00; ");
	sb_HtmlCode.append("} ");
	sb_HtmlCode.append("#div3{ ");
	sb_HtmlCode.append("position: fixed;   ");
	sb_HtmlCode.append("right: 160px; ");
	sb_HtmlCode.append("top: 20px; ");
	sb_HtmlCode.append("color: yellow; ");
	sb_HtmlCode.append("background-color: black; ");
	sb_HtmlCode.append("} ");
	sb_HtmlCode.append("\t\t\t#div4{ ");
	sb_HtmlCode.append("position: fixed;   ");
	sb_HtmlCode.append("right: 260px; ");
	sb_HtmlCode.append("top: 20px; ");
	sb_HtmlCode.append("color:#993333; ");
	sb_HtmlCode.append("background-color: #FFFF00; ");
	sb_HtmlCode.append("} ");
	   
	// Only the left toggle gets a stylesheet rule in this page. The right toggle, the button strip
	// and the wraptocenter class have rules only in the scripted variant below.
	sb_HtmlCode.append("\t\t\t#divSplitBarButtonsOpenLeft{ ");
	sb_HtmlCode.append("position: fixed;   ");
	sb_HtmlCode.append("font-size: 14px; ");
	sb_HtmlCode.append("font-weight: bold; ");
	sb_HtmlCode.append("left: 20px;      ");
	sb_HtmlCode.append("color:#993333; ");
	sb_HtmlCode.append("} ");
	sb_HtmlCode.append(" </style> ");
	sb_HtmlCode.append(" </head> ");
	sb_HtmlCode.append(" <body> ");
	// The control layer wraps two toggle divs and an image button strip. All three start with
	// inline display:none, which overrides any stylesheet display value.
	sb_HtmlCode.append("  <div id='divSplitBarElements' > ");
	sb_HtmlCode.append(" <div id='divSplitBarButtonsOpenLeft' class='SplitbarToggle' style='display: none;'>&gt;&gt;&gt;</div> ");
	sb_HtmlCode.append("      <div id='divSplitBarButtonsOpenRight' class='SplitbarToggle' style='display: none;'>&lt;&lt;&lt;</div> ");
	sb_HtmlCode.append(" <div id='divSplitBarButtons_Buttons' class='wraptocenter' style='display: none;'> ");
	sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png'  ALT='image' class='imgclass splitBarSwitchButton'>&nbsp;&nbsp;&nbsp; ");
	sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png' class='imgclass splitBarMenuButton' ALT='image'>&nbsp;&nbsp;&nbsp; ");
	sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png' class='imgclass splitBarButton2' ALT='image'>&nbsp;&nbsp;&nbsp; ");
	sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png' class='imgclass splitBarButton3' ALT='image'></div> ");
	sb_HtmlCode.append(" </div> ");
	// MySplitter holds exactly two child panes, TopPane then BottomPane, matching the CSS rules
	// above.
	sb_HtmlCode.append("    <div id='MySplitter'> ");
	sb_HtmlCode.append("     <div id='TopPane'> ");
	sb_HtmlCode.append("       <p>This is the top part of the horizontal splitter.</p> ");
	sb_HtmlCode.append("        a<br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" a<br> ");
	// div1 and div3 sit inside the top pane but are position fixed, so they stay put in the
	// viewport while the pane scrolls.
	sb_HtmlCode.append(" <div id='div1' class='test_class'></div> ");
	sb_HtmlCode.append(" <div id='div3'></div> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" test ");
	// Each sentence begins with an anchor named AnchrSntceNr plus a number, and words are wrapped
	// in spans whose hntrgrnd_middlRndCrnr_N classes pick a colour. The page's own style block
	// defines none of these classes, so the colours appear only where rules from
	// getStringBuilderHtmlCode_Css_hntrgrnd_middlRndCrnr are also put into the page.
	sb_HtmlCode.append(" <a name='AnchrSntceNr5'></a><span name='SpnSntceNr5' class='cssClsSntnce'>Die <span class='hntrgrnd_middlRndCrnr_1'>erste</span> ");
	sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_2'>Frage</span> war, wie sie sich <span class='hntrgrnd_middlRndCrnr_3'>trocknen</span> könnten: ");
	sb_HtmlCode.append(" <a id='AnchrSntceNr6' name='AnchrSntceNr6'></a><span name='SpnSntceNr6' class='cssClsSntnce'>es wurde eine ");
	sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_1'>Beratung</span> darüber gehalten, und nach wenigen Minuten ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_8'>kam</span> es Alice <span class='hntrgrnd_middlRndCrnr_3'> hntrgrnd_middlRndCrnr_3---ganz</span> ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_2'>natürlich</span> <span class='hntrgrnd_middlRndCrnr_8'>vor</span>, ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_4'>vertraulich</span> mit ihnen zu <span class='hntrgrnd_middlRndCrnr_5'>schwatzen</span>, ");   
	sb_HtmlCode.append("  als ob sie sie ihr <span class='hntrgrnd_middlRndCrnr_7'>ganzes Leben</span> <span class='hntrgrnd_middlRndCrnr_6'>gekannt</span> hätte. </span> ");
	sb_HtmlCode.append(" \t <a id='AnchrSntceNr7' name='AnchrSntceNr7'></a>Sie hatte sogar eine lange ");
	sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_1' name='SpnSntceNr7b'>Auseinandersetzung test  test ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
	sb_HtmlCode.append(" \t und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und ");
	sb_HtmlCode.append(" \t muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
	sb_HtmlCode.append(" \t und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
	sb_HtmlCode.append(" \t und muß es besser wissen'; dies wollte Alice nicht zugeben und fragte </span> mit dem Papagei, dera name='AnchrSntceNrX'> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_4'>zuletzt</span> <span class='hntrgrnd_middlRndCrnr_2'>brummig</span> wurde und ");
	sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_3'>nur</span> noch sagte: ><a name='AnchrSntceNr8'></a> ");
	sb_HtmlCode.append(" \t 'ich bin <span class='hntrgrnd_middlRndCrnr_1'>älter</span> als du und ");
	sb_HtmlCode.append(" \t  muß es <span class='hntrgrnd_middlRndCrnr_2' name='SpnSntceNr8b'>besser ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append(" \t  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin ");
	sb_HtmlCode.append(" \t  älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ");
	sb_HtmlCode.append(" \t  ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und ");
	sb_HtmlCode.append(" \t  nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, ");
	sb_HtmlCode.append(" \t   mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies ");
	sb_HtmlCode.append(" \t   wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar ");
	sb_HtmlCode.append(" \t    sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen ");
	sb_HtmlCode.append(" \t    zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung ");
	sb_HtmlCode.append(" \t    mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser ");
	sb_HtmlCode.append(" \t    gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig ");
	sb_HtmlCode.append(" \t    wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht ");
	sb_HtmlCode.append(" \t    zugeben und fragte</span> <span class='hntrgrnd_middlRndCrnr_3'>wissen</span>'; dies wollte Alice nicht zugeben ");
	sb_HtmlCode.append(" \t    und fragte nach seinem <span class='hntrgrnd_middlRndCrnr_4'>hntrgrnd_middlRndCrnr_4-------Alter</span>, und da der Papagei es durchaus nicht ");
	sb_HtmlCode.append(" \t     sagen wollte, so blieb die Sache unentschieden. <br><a name='AnchrSntceNr9' >xx</a> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	// Runs of line breaks separate the extra anchors so each one sits at a clearly different
	// scroll offset. The same anchor names appear again in the bottom pane.
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr100xx' name='AnchrSntceNr100xx'>anker-100xx</a> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> "); 
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10ee' name='AnchrSntceNr10ee'> </a> anker-10ee ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10yyyyx' name='AnchrSntceNr10yyyyx'>x</a> AnchrSntceNr10yyyyx ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> "); 
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr11w' name='AnchrSntceNr11w'>anker-11w</a> ");
	sb_HtmlCode.append("     t <br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	// This paragraph closes the top pane's text; the next tag ends the top pane itself.
	sb_HtmlCode.append("         <p>Using CSS styles you can control the look of the splitter, such as its color, width, and appearance when selected. For example, the top pane on this example uses stylesheet rules to limit the height between 50 and 200 pixels.</p> ");
	sb_HtmlCode.append(" </div>  ");
	// The bottom pane repeats the top pane's sentences and anchor names, so any anchor in one pane
	// has a namesake in the other.
	sb_HtmlCode.append(" <div id='BottomPane'> ");
	sb_HtmlCode.append("       <p>This is the bottom part of the horizontal splitter. </p> ");
	sb_HtmlCode.append("         a<br> ");
	// div4 and div2 are the bottom pane's fixed readouts, the counterparts of div3 and div1 above.
	sb_HtmlCode.append(" <div id='div4'></div> ");
	sb_HtmlCode.append(" <div id='div2'></div>  ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" test ");
	sb_HtmlCode.append(" <a name='AnchrSntceNr5'></a><span name='SpnSntceNr5' class='cssClsSntnce'>Die <span class='hntrgrnd_middlRndCrnr_1'>erste</span> ");
	sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_2'>Frage</span> war, wie sie sich <span class='hntrgrnd_middlRndCrnr_3'>trocknen</span> könnten: </span> ");
	sb_HtmlCode.append(" <a id='AnchrSntceNr6' name='AnchrSntceNr6'></a><span name='SpnSntceNr6' class='cssClsSntnce'>es wurde eine ");
	sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_1'>Beratung</span> darüber gehalten, und nach wenigen Minuten ");
	sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_8'>kam</span> es Alice <span class='hntrgrnd_middlRndCrnr_3'> hntrgrnd_middlRndCrnr_3---ganz</span> ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_2'>natürlich</span> <span class='hntrgrnd_middlRndCrnr_8'>vor</span>, ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_4'>vertraulich</span> mit ihnen zu <span class='hntrgrnd_middlRndCrnr_5'>schwatzen</span>, ");   
	sb_HtmlCode.append(" als ob sie sie ihr <span class='hntrgrnd_middlRndCrnr_7'>ganzes Leben</span> <span class='hntrgrnd_middlRndCrnr_6'>gekannt</span> hätte. ");
	sb_HtmlCode.append("  <a id='AnchrSntceNr7' name='AnchrSntceNr7'></a><span name='SpnSntceNr7' class='cssClsSntnce'>---anker7---Sie hatte sogar eine lange ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_1'>Auseinandersetzung test  test ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
	sb_HtmlCode.append("  und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und ");
	sb_HtmlCode.append("  muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
	sb_HtmlCode.append("  und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
	sb_HtmlCode.append("  und muß es besser wissen'; dies wollte Alice nicht zugeben und fragte </span> mit dem Papagei, dera name='AnchrSntceNrX'></a> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_4'>zuletzt</span> <span class='hntrgrnd_middlRndCrnr_2'>brummig</span> wurde und ");
	sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_3'>nur</span> noch sagte: </span><a name='AnchrSntceNr8'></a> ");
	sb_HtmlCode.append(" \t ich bin <span class='hntrgrnd_middlRndCrnr_1'>älter</span> als du und ");
	sb_HtmlCode.append(" \t  muß es <span class='hntrgrnd_middlRndCrnr_2'>besser ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
	sb_HtmlCode.append(" \t  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin ");
	sb_HtmlCode.append(" \t  älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ");
	sb_HtmlCode.append(" \t  ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und ");
	sb_HtmlCode.append(" \t  nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, ");
	sb_HtmlCode.append(" \t   mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies ");
	sb_HtmlCode.append(" \t   wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar ");
	sb_HtmlCode.append(" \t    sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen ");
	sb_HtmlCode.append(" \t    zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung ");
	sb_HtmlCode.append(" \t    mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser ");
	sb_HtmlCode.append(" \t    gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig ");
	sb_HtmlCode.append(" \t    wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht ");
	sb_HtmlCode.append(" \t    zugeben und fragte</span> <span class='hntrgrnd_middlRndCrnr_3'>wissen</span>'; dies wollte Alice nicht zugeben ");
	sb_HtmlCode.append(" \t    und fragte nach seinem <span class='hntrgrnd_middlRndCrnr_4'>hntrgrnd_middlRndCrnr_4-------Alter</span>, und da der Papagei es durchaus nicht ");
	sb_HtmlCode.append(" \t     sagen wollte, so blieb die Sache unentschieden. <br><br><a name='AnchrSntceNr9' >uu</a> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr100xx' name='AnchrSntceNr100xx'>anker-100xx</a> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> "); 
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10ee' name='AnchrSntceNr10ee'>eee </a> anker-10ee ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10yyyyx' name='AnchrSntceNr10yyyyx'>x</a> AnchrSntceNr10yyyyx ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> "); 
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" a<br><a id='AnchrSntceNr11w' name='AnchrSntceNr11w'>anker-11w</a> ");
	sb_HtmlCode.append("     t <br> ");
	sb_HtmlCode.append(" a<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	sb_HtmlCode.append(" \ta<br> ");
	// The explanatory text and the pre block are escaped with entities, so the sample splitter
	// markup shows as text instead of being parsed.
	sb_HtmlCode.append("        <p>This plugin was designed to use simple markup and require almost no work to get a basic layout. The simplest HTML markup for a horizontal splitter looks like this:</p> ");
	sb_HtmlCode.append(" <pre> ");
	sb_HtmlCode.append("  &lt;div id='MySplitter'&gt; ");
	sb_HtmlCode.append("    &lt;div&gt; Top content goes here &lt;/div&gt; ");
	sb_HtmlCode.append("    &lt;div&gt; Bottom content goes here &lt;/div&gt; ");
	sb_HtmlCode.append("  &lt;/div&gt; ");
	sb_HtmlCode.append(" </pre> ");
	sb_HtmlCode.append("         <p>To create the splitter, put a line of code in a .ready() handler to select the MySplitter div in a jQuery object and pass it to the splitter plugin:</p> ");
	sb_HtmlCode.append("         <p>Congratulations, you have a splitter in your document!</p> ");
	sb_HtmlCode.append("     </div> ");
	sb_HtmlCode.append(" </div> ");
	sb_HtmlCode.append(" </body> ");
	sb_HtmlCode.append(" </html> ");
	// The builder is returned unconverted, unlike the String-returning methods above.
	return sb_HtmlCode;
	} // ---------------- end function getTest_HtmlPageWithSplitBar_test()
	
	/**
	 * Builds the interactive splitter page. It loads jQuery from the app assets, turns MySplitter
	 * into a horizontal splitter when the splitter plugin is present, and keeps the two panes
	 * scrolled to matching sentence anchors. A hidden control layer next to the split bar can be
	 * opened with the arrow toggles; it is repositioned whenever the bar is moved and hidden while
	 * the bar is being dragged. Hovering decides which pane leads: scrolling the pane under the
	 * pointer moves the other pane to the same anchor. The builder is returned so callers can
	 * still append.
	 */
	public static StringBuilder getTest_HtmlPageWithSplitBar(){
		StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
		sb_HtmlCode.append("<html><head>");
		sb_HtmlCode.append("<title>jQuery Horizontal splitter</title> ");
		sb_HtmlCode.append("<style> ");
		
		// The container is the same 400px tall box as in the static variant; the top pane rule
		// below differs in its starting height.
		sb_HtmlCode.append("#MySplitter { ");
		sb_HtmlCode.append("    height: 400px; ");
		sb_HtmlCode.append("width: 100%25; ");
		sb_HtmlCode.append("border: 0px solid #cca; ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append("#TopPane { ");
		sb_HtmlCode.append("background: #ffe; ");
		sb_HtmlCode.append("overflow: auto; ");
		sb_HtmlCode.append("/* Initial/min/max height for this pane */ ");
		sb_HtmlCode.append("height: 400px; ");
		sb_HtmlCode.append("width: 100%25; ");
		sb_HtmlCode.append("min-height: 40px; ");
		sb_HtmlCode.append("max-height: 550px; ");
		sb_HtmlCode.append("/* No margin or border allowed */ ");
		sb_HtmlCode.append("} ");
		// The bottom pane only needs scrolling and a background; its height is whatever MySplitter
		// leaves after the top pane and the bar.
		sb_HtmlCode.append("#BottomPane { ");
		sb_HtmlCode.append("   background: #ffd; ");
		sb_HtmlCode.append("    overflow: auto; ");
		sb_HtmlCode.append("    /* No margin or border allowed */ ");
		sb_HtmlCode.append("} ");
		// The bar is 10px tall. setSplitBarButtonsDiv places its controls by subtracting from the
		// bar's top offset, so changing this height shifts them relative to the bar.
		sb_HtmlCode.append("#MySplitter .hsplitbar { ");
		sb_HtmlCode.append("   height: 10px; ");
		sb_HtmlCode.append("    background: #cca; ");
		sb_HtmlCode.append("    /* No margin, border, or padding allowed */ ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append("#MySplitter .hsplitbar.active, #MySplitter .hsplitbar:hover { ");
		sb_HtmlCode.append("    background: #e88; ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append("#div1{ ");
		sb_HtmlCode.append("     position: fixed;   ");
		sb_HtmlCode.append("right: 10px; ");
		sb_HtmlCode.append("color:#993333; ");
		sb_HtmlCode.append("background-color: #FFFF00; ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append("#div2{ ");
		sb_HtmlCode.append("position: fixed;   ");
		sb_HtmlCode.append("right: 60px; ");
		sb_HtmlCode.append("color:#993333; ");
		sb_HtmlCode.append("background-color: #FFFF00; ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append("#div3{ ");
		sb_HtmlCode.append("position: fixed;   ");
		sb_HtmlCode.append("right: 160px; ");
		sb_HtmlCode.append("top: 20px; ");
		sb_HtmlCode.append("color: yellow; ");
		sb_HtmlCode.append("background-color: black; ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append("\t\t\t#div4{ ");
		sb_HtmlCode.append("position: fixed;   ");
		sb_HtmlCode.append("right: 260px; ");
		sb_HtmlCode.append("top: 20px; ");
		sb_HtmlCode.append("color:#993333; ");
		sb_HtmlCode.append("background-color: #FFFF00; ");
		sb_HtmlCode.append("} ");
		   
		sb_HtmlCode.append("\t\t\t#divSplitBarButtonsOpenLeft{ ");
		sb_HtmlCode.append("position: fixed;   ");
		sb_HtmlCode.append("font-size: 14px; ");
		sb_HtmlCode.append("font-weight: bold; ");
		sb_HtmlCode.append("left: 20px;      ");
		sb_HtmlCode.append("color:#993333; ");
		sb_HtmlCode.append("} ");
		   
		// The right toggle mirrors the left one: fixed, bold 14px, 30px from the right edge. Once
		// setSplitBarButtonsDiv runs, these fixed positions are replaced by absolute inline
		// positioning.
		sb_HtmlCode.append("\t\t\t#divSplitBarButtonsOpenRight{ ");
		sb_HtmlCode.append("position: fixed;   ");
		sb_HtmlCode.append("font-size: 14px; ");
		sb_HtmlCode.append("font-weight: bold; ");
		sb_HtmlCode.append("right: 30px;      ");
		sb_HtmlCode.append("color:#993333; ");
		sb_HtmlCode.append("} ");
		// The stylesheet starts the button strip as a fixed, rounded box. setSplitBarButtonsDiv
		// later replaces its position with absolute and sets left and top inline, which win over
		// these values.
		sb_HtmlCode.append("#divSplitBarButtons_Buttons{     ");
		sb_HtmlCode.append("position: fixed;             ");
		sb_HtmlCode.append("vertical-align: middle; ");
		sb_HtmlCode.append("/*right: 260px;    */  ");
		sb_HtmlCode.append("color: #993333; ");
		sb_HtmlCode.append("background-color: #CDC1C5; ");
		sb_HtmlCode.append("-moz-border-radius: 15px; ");
		sb_HtmlCode.append("border-radius: 15px; ");
		sb_HtmlCode.append("border: 2px solid #90EE90; -webkit-border-radius: 3px; ");
		sb_HtmlCode.append("overflow: hidden ; /* FF Scroll-leiste */  ");
		sb_HtmlCode.append("/* visibility:hidden; */  ");
		sb_HtmlCode.append("} ");
		// Two rules target wraptocenter. For display the later rule (block) wins over table-cell
		// because it comes later in the sheet, while the alignment and side padding from this
		// first rule still apply.
		sb_HtmlCode.append(".wraptocenter { ");
		sb_HtmlCode.append("display: table-cell; ");
		sb_HtmlCode.append("text-align: center; ");
		sb_HtmlCode.append("vertical-align: middle; ");
		sb_HtmlCode.append("padding-right:5px; ");
		sb_HtmlCode.append("padding-left:5px; ");
		sb_HtmlCode.append("} ");
		// Every child of the strip (the image buttons) gets 4px of top and bottom padding and
		// middle vertical alignment.
		sb_HtmlCode.append(".wraptocenter * { ");
		sb_HtmlCode.append("vertical-align: middle; ");
		sb_HtmlCode.append("padding-top:4px; ");
		sb_HtmlCode.append("padding-bottom:4px;    ");
		sb_HtmlCode.append("} ");
		sb_HtmlCode.append(".wraptocenter { ");
		sb_HtmlCode.append("display: block; ");
		sb_HtmlCode.append(" } ");
		sb_HtmlCode.append(" .wraptocenter span { ");
		sb_HtmlCode.append(" display: inline-block; ");
		sb_HtmlCode.append(" height: 100%25; ");
		sb_HtmlCode.append(" width: 1px; ");
		sb_HtmlCode.append(" } ");
		   
		sb_HtmlCode.append(" .hilight { background: green; }       ");
		sb_HtmlCode.append(" </style> ");   
		// jQuery is loaded from the app's asset folder through a file URL. It must come before the
		// inline script, because that script calls $ as soon as it is parsed.
		sb_HtmlCode.append("<script language='javascript' type='text/javascript' src='file:///android_asset/www/jquery1.7.min.js'></script>");    	   
		   
		   sb_HtmlCode.append(" <script type='text/javascript' > ");
		   // Set while a mouse button is held down on the split bar. The document-level mouseup
		   // handler reads it so that a release anywhere restores the controls, not just a release
		   // over the bar.
		   sb_HtmlCode.append(" var boolMouseOnSplitBarDown = false; ");
		   // Holds the name of the anchor last found by either scroll handler. The menu button's
		   // click handler shows it.
		   sb_HtmlCode.append(" var strAnchorTopLeft = ''; ");
		   sb_HtmlCode.append(" //----------------------------------------------- ");
		   
	        // $(function ...) waits for the DOM to be ready, so the scroll handlers are bound only
	        // after TopPane and BottomPane exist.
	        sb_HtmlCode.append(" $(function() { $('#TopPane').scroll(function() { ");
	         // Only a pane under the pointer leads. When this handler scrolls the other pane, that
	         // pane is not hovered, so its own handler does nothing and the two panes do not keep
	         // driving each other.
	         sb_HtmlCode.append(" if ($('#TopPane').is(':hover')) { ");
		        sb_HtmlCode.append(" //alert('mouse over'); ");
		        // Writes the raw scrollTop of the top pane into div1 as a live readout. For
		        // example, 0 at the start and growing as the pane scrolls down.
		        sb_HtmlCode.append(" var position1a = $('#TopPane').scrollTop(); ");
		        sb_HtmlCode.append(" $('#div1').html(position1a); ");
		        sb_HtmlCode.append(" \t\t\t        // nearest Anchor ");
			    // nearest comes from a plugin, not from core jQuery. It finds the anchor closest
			    // to div3, the fixed marker near the top of the view, and reads its name. When no
			    // anchor is found, attr gives undefined, which is what div3 then shows.
			    sb_HtmlCode.append(" var firstA = $('#div3').nearest('a').attr('name'); ");
			    sb_HtmlCode.append(" $('#div3').html('div3-nearest: ' + firstA); ");
			    sb_HtmlCode.append(" strAnchorTopLeft = firstA; ");
		        sb_HtmlCode.append("        // nearest Span ");
				sb_HtmlCode.append("         //var firstA = $('#div3').nearest('span').attr('name'); ");
				sb_HtmlCode.append("         //$('#div3').html('div3-nearest sp: ' + firstA); ");
				// Drops any queued animations on the bottom pane, so quick scrolling starts the
				// newest scroll at once instead of lining up behind the older ones.
				sb_HtmlCode.append("        $('#BottomPane').clearQueue(); ");
				sb_HtmlCode.append("        //$('#TopPane').clearQueue(); ");
				// Builds an attribute selector from the name: AnchrSntceNr6 becomes
				// [name=AnchrSntceNr6]. The bottom pane is then scrolled to its namesake anchor
				// over 350 ms using the scrollTo plugin method.
				sb_HtmlCode.append("        $('#BottomPane').scrollTo('[name=' + firstA + ']', 350); ");
			 sb_HtmlCode.append("     } ");
		 sb_HtmlCode.append(" }); ");
		   
		   // Mirrors the top pane's handler: div2 is the marker, and the top pane is the one that
		   // gets cleared and scrolled. strAnchorTopLeft is overwritten by whichever pane scrolled
		   // last.
		   sb_HtmlCode.append(" $('#BottomPane').scroll(function() { ");
		    sb_HtmlCode.append("    if ($('#BottomPane').is(':hover')) { ");
			   
			sb_HtmlCode.append("        var position1b = $('#BottomPane').scrollTop(); ");
			sb_HtmlCode.append("         $('#div2').html(position1b); ");
			sb_HtmlCode.append("        var firstB = $('#div2').nearest('a').attr('name'); ");
			sb_HtmlCode.append("         $('#div2').html('div2-nearest: ' + firstB); ");
			sb_HtmlCode.append("         strAnchorTopLeft = firstB; ");
			sb_HtmlCode.append("        //$('#BottomPane').clearQueue(); ");
			sb_HtmlCode.append("        $('#TopPane').clearQueue(); ");
			sb_HtmlCode.append("        $('#TopPane').scrollTo('[name=' + firstB + ']', 350); ");
		    sb_HtmlCode.append("    } ");
		 sb_HtmlCode.append(" }); }); ");
		   sb_HtmlCode.append(" // -------------------------------------------- ");
		 
		   // A second ready handler, run after the first one in registration order. It builds the
		   // splitter and binds the controls.
		   sb_HtmlCode.append(" $(document).ready(function() { ");
		    // Shows a modal alert on every page load, which pauses the rest of this handler until
		    // it is dismissed.
		    sb_HtmlCode.append(" alert('alert from jQuery-document-ready!!!'); ");
			// Splitter options: a horizontal split, with an initial top pane of 200px. This
			// overrides the 400px height in the #TopPane rule. 'P' is the access key. Without the
			// splitter plugin the call is skipped, so the handlers below are still bound.
			sb_HtmlCode.append("    if ($.fn.splitter) $('#MySplitter').splitter({ ");
			    sb_HtmlCode.append("        type: 'h', ");
			    sb_HtmlCode.append("        sizeTop: '200px', ");
			    sb_HtmlCode.append("         /* outline: true, */ ");
			    sb_HtmlCode.append("         /* use height set in stylesheet */ ");
			    sb_HtmlCode.append("        accessKey: 'P' ");
			    sb_HtmlCode.append("     }); ");
		    // Shows the anchor name kept by the scroll handlers. Before any hovered scroll it is
		    // still the empty string set at start-up.
		    sb_HtmlCode.append("    $('.splitBarMenuButton').click(function() { ");
		        sb_HtmlCode.append("        alert('Anchor Top-Left: ' + strAnchorTopLeft); ");
		     sb_HtmlCode.append("     }); ");
		     // The switch button and the next two only raise fixed alerts. They are matched by
		     // their extra class names, not by id.
		     sb_HtmlCode.append("    $('.splitBarSwitchButton').click(function() { ");
		        sb_HtmlCode.append("        alert('switch-Button clicked'); ");
		     sb_HtmlCode.append("    }); ");
		     sb_HtmlCode.append("    $('.splitBarButton2').click(function() { ");
		         sb_HtmlCode.append("        alert('splitBarButton2 clicked'); ");
		     sb_HtmlCode.append("    }); ");
		     sb_HtmlCode.append("   $('.splitBarButton3').click(function() { ");
		       sb_HtmlCode.append("         alert('splitBarButton3 clicked'); ");
		     sb_HtmlCode.append("   }); ");
		     
		     // toggle with two functions alternates them on successive clicks: the first shows the
		     // strip and turns both toggles into an x, the next hides it and restores the arrows.
		     // The click count is kept per element, so after opening with the left toggle, the
		     // right toggle's first click still runs the show branch.
		     sb_HtmlCode.append("    $('.SplitbarToggle').toggle( ");
		        sb_HtmlCode.append("    function() { ");
		        sb_HtmlCode.append("        $('#divSplitBarButtons_Buttons').show(); ");
		        sb_HtmlCode.append("        $('#divSplitBarButtonsOpenLeft').html('&nbsp;x&nbsp;'); ");
		        sb_HtmlCode.append("        $('#divSplitBarButtonsOpenRight').html('&nbsp;x&nbsp;'); ");
		     sb_HtmlCode.append("    }, function() { ");
		        sb_HtmlCode.append("        $('#divSplitBarButtons_Buttons').hide(); ");
		        sb_HtmlCode.append("        $('#divSplitBarButtonsOpenLeft').html('&gt;&gt;&gt;'); ");
		         sb_HtmlCode.append("         $('#divSplitBarButtonsOpenRight').html('&lt;&lt;&lt;'); ");
		     sb_HtmlCode.append("    }); ");
		     
		     // Called once after the splitter call, so the toggles are placed and made visible at
		     // start-up. No element with class hsplitbar is in the markup, so this call and the
		     // bar bindings below rely on the splitter call having added one.
		     sb_HtmlCode.append("    setSplitBarButtonsDiv(); ");
		     // Moving the pointer over the bar places the controls again, so they follow the bar's
		     // current offset.
		     sb_HtmlCode.append("    $('#MySplitter .hsplitbar').bind('mousemove', function() { ");
		     sb_HtmlCode.append("        setSplitBarButtonsDiv(); ");
		     sb_HtmlCode.append("    }); ");
		     
		     // While the bar is pressed, the whole control layer is hidden so it is not in the way
		     // of the drag, and the flag records that a drag may be in progress.
		     sb_HtmlCode.append("    $('#MySplitter .hsplitbar').bind('mousedown', function() { ");
		         sb_HtmlCode.append("        //alert('mouseout'); ");
		         sb_HtmlCode.append("        boolMouseOnSplitBarDown = true; ");
		         sb_HtmlCode.append("         $('#divSplitBarElements').hide(); ");
		     sb_HtmlCode.append("    }); ");
		     // A release over the bar places the controls at the bar's new offset before showing
		     // the layer again. Clearing the flag here means the document handler, which receives
		     // the same bubbling event next, skips its copy of this work.
		     sb_HtmlCode.append("   $('#MySplitter .hsplitbar').bind('mouseup', function() { ");
		         sb_HtmlCode.append("       //alert('mouseout'); ");
		         sb_HtmlCode.append("        setSplitBarButtonsDiv(); ");
		         sb_HtmlCode.append("       boolMouseOnSplitBarDown = false; ");
		         sb_HtmlCode.append("       $('#divSplitBarElements').show(); ");
		     sb_HtmlCode.append("    }); ");
		     // Catches a release that happens away from the bar, for example after dragging past
		     // it. It does the same restore, but only if the press began on the bar.
		     sb_HtmlCode.append("    $(document).bind('mouseup', function() { ");
		         sb_HtmlCode.append("        if (boolMouseOnSplitBarDown) { ");
		         sb_HtmlCode.append("            //alert('mouseup document'); ");
		         sb_HtmlCode.append("           boolMouseOnSplitBarDown = false; ");
		         sb_HtmlCode.append("           setSplitBarButtonsDiv(); ");
		         sb_HtmlCode.append("           $('#divSplitBarElements').show();       ");
		         sb_HtmlCode.append("        } ");
		     sb_HtmlCode.append("     }); ");
		     
		 sb_HtmlCode.append(" }); ");
		   sb_HtmlCode.append(" // --- end document.ready ------------------------------------------- ");
		   
		   // Places the two toggles and the button strip relative to the split bar's document
		   // offset, then makes the toggles visible. It is called at start-up, on bar mousemove,
		   // and after each drag ends.
		   sb_HtmlCode.append(" function setSplitBarButtonsDiv() { ");
		     sb_HtmlCode.append("     //alert('test'); ");
		     
			sb_HtmlCode.append("     var posA = $('#MySplitter .hsplitbar').offset(); ");
			// JavaScript subtracts before it appends 'px'. If the bar's top is 210, topA is
			// '205px' for the toggles and topB is '189px' for the strip, which puts the strip 16px
			// higher than the toggles.
			sb_HtmlCode.append("    var topA = posA.top - 5 + 'px'; ");
			sb_HtmlCode.append("    var topB = posA.top - 21 + 'px'; ");
			sb_HtmlCode.append("    var leftA = '20px'; ");
			sb_HtmlCode.append("    //show the menu directly over the placeholder   ");
			// Inline absolute positioning with zIndex 500 replaces the stylesheet's fixed
			// position. The wrapping divSplitBarElements has no position set, so the top value
			// lines up with the document coordinates returned by offset. Left is not set here, so
			// each toggle keeps the left or right value from its stylesheet rule.
			sb_HtmlCode.append("    $('#divSplitBarButtonsOpenLeft, #divSplitBarButtonsOpenRight').css({ ");
			   sb_HtmlCode.append("        position: 'absolute', ");
			   sb_HtmlCode.append("        zIndex: 500, ");
			   sb_HtmlCode.append("         //left: left,  ");
			   sb_HtmlCode.append("        //left: '20px', ");
			   sb_HtmlCode.append("        top: topA ");
			sb_HtmlCode.append("    }); ");
		   
			// The strip gets a fixed left of 120px and topB from above, so it floats just above
			// the bar between the two toggles.
			sb_HtmlCode.append("   $('#divSplitBarButtons_Buttons').css({ ");
			  sb_HtmlCode.append("        position: 'absolute', ");
			  sb_HtmlCode.append("       zIndex: 500, ");
			  sb_HtmlCode.append("        //left: left,  ");
			  sb_HtmlCode.append("         left: '120px', ");
			  sb_HtmlCode.append("         top: topB ");
			sb_HtmlCode.append("   }); ");
		   
			// The toggles start with inline display:none, so they first become visible here. The
			// button strip stays hidden until a toggle opens it.
			sb_HtmlCode.append("   $('#divSplitBarButtonsOpenRight').show(); ");
			sb_HtmlCode.append("    $('#divSplitBarButtonsOpenLeft').show(); ");
		 sb_HtmlCode.append(" } ");
		   sb_HtmlCode.append("  </script>    ");
		   
		sb_HtmlCode.append(" </head> ");
		sb_HtmlCode.append(" <body> ");
		// Same control markup as in the static variant. Here it is wired up by the script above
		// through its ids and classes.
		sb_HtmlCode.append("  <div id='divSplitBarElements' > ");
		sb_HtmlCode.append(" <div id='divSplitBarButtonsOpenLeft' class='SplitbarToggle' style='display: none;'>&gt;&gt;&gt;</div> ");
		sb_HtmlCode.append("      <div id='divSplitBarButtonsOpenRight' class='SplitbarToggle' style='display: none;'>&lt;&lt;&lt;</div> ");
		sb_HtmlCode.append(" <div id='divSplitBarButtons_Buttons' class='wraptocenter' style='display: none;'> ");
		sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png'  ALT='image' class='imgclass splitBarSwitchButton'>&nbsp;&nbsp;&nbsp; ");
		sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png' class='imgclass splitBarMenuButton' ALT='image'>&nbsp;&nbsp;&nbsp; ");
		sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png' class='imgclass splitBarButton2' ALT='image'>&nbsp;&nbsp;&nbsp; ");
		sb_HtmlCode.append(" <IMG SRC='http://files.example/icon5sh-engl-span--36x36.png' class='imgclass splitBarButton3' ALT='image'></div> ");
		sb_HtmlCode.append(" </div> ");
		// The splitter plugin is applied to this element. The script treats its two child divs as
		// the top and bottom panes.
		sb_HtmlCode.append("    <div id='MySplitter'> ");
		sb_HtmlCode.append("     <div id='TopPane'> ");
		sb_HtmlCode.append("       <p>top part of horizontal splitter.</p> ");
		sb_HtmlCode.append("        a");
		// ------------ imageButtons hinzufügen ----------
		sb_HtmlCode.append(" <br>Bild laden mit android_asset-url: <br> <IMG SRC='file:///android_asset/www/icon.png' class='imgclass splitBarMenuButton' ALT='image'>&nbsp;&nbsp;&nbsp; ");
		// A relative path, which resolves only against a base URL supplied when the page is
		// loaded, as with WebView.loadDataWithBaseURL that the page text mentions.
		sb_HtmlCode.append(" a<br>Bild laden mit (relativer) www-url:<br> <IMG SRC='www/css-js/images/icon3-48x48.png' class='imgclass splitBarMenuButton' ALT='image'>&nbsp;&nbsp;&nbsp; ");
		sb_HtmlCode.append(" (klappt, wenn bei WebView -loadDataWithBaseURL(..)- benutzt wird <br>a<br> ");
		// div3 is the fixed marker whose nearest anchor drives the bottom pane; div1 shows the top
		// pane's scroll position.
		sb_HtmlCode.append(" <div id='div1' class='test_class'></div> ");
		sb_HtmlCode.append(" <div id='div3'></div> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" test ");
		// These sentence anchors share their names with anchors in the bottom pane. The scroll
		// handlers rely on that to turn a name found in one pane into a target in the other.
		sb_HtmlCode.append(" <a name='AnchrSntceNr5'></a><span name='SpnSntceNr5' class='cssClsSntnce'>Die <span class='hntrgrnd_middlRndCrnr_1'>erste</span> ");
		sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_2'>Frage</span> war, wie sie sich <span class='hntrgrnd_middlRndCrnr_3'>trocknen</span> könnten: ");
		sb_HtmlCode.append(" <a id='AnchrSntceNr6' name='AnchrSntceNr6'></a><span name='SpnSntceNr6' class='cssClsSntnce'>es wurde eine ");
		sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_1'>Beratung</span> darüber gehalten, und nach wenigen Minuten ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_8'>kam</span> es Alice <span class='hntrgrnd_middlRndCrnr_3'> hntrgrnd_middlRndCrnr_3---ganz</span> ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_2'>natürlich</span> <span class='hntrgrnd_middlRndCrnr_8'>vor</span>, ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_4'>vertraulich</span> mit ihnen zu <span class='hntrgrnd_middlRndCrnr_5'>schwatzen</span>, ");   
		sb_HtmlCode.append("  als ob sie sie ihr <span class='hntrgrnd_middlRndCrnr_7'>ganzes Leben</span> <span class='hntrgrnd_middlRndCrnr_6'>gekannt</span> hätte. </span> ");
		sb_HtmlCode.append(" \t <a id='AnchrSntceNr7' name='AnchrSntceNr7'></a>Sie hatte sogar eine lange ");
		sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_1' name='SpnSntceNr7b'>Auseinandersetzung test  test ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
		sb_HtmlCode.append(" \t und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und ");
		sb_HtmlCode.append(" \t muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
		sb_HtmlCode.append(" \t und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append(" \t Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
		sb_HtmlCode.append(" \t und muß es besser wissen'; dies wollte Alice nicht zugeben und fragte </span> mit dem Papagei, dera name='AnchrSntceNrX'> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_4'>zuletzt</span> <span class='hntrgrnd_middlRndCrnr_2'>brummig</span> wurde und ");
		sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_3'>nur</span> noch sagte: ><a name='AnchrSntceNr8'></a> ");
		sb_HtmlCode.append(" \t 'ich bin <span class='hntrgrnd_middlRndCrnr_1'>älter</span> als du und ");
		sb_HtmlCode.append(" \t  muß es <span class='hntrgrnd_middlRndCrnr_2' name='SpnSntceNr8b'>besser ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append(" \t  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin ");
		sb_HtmlCode.append(" \t  älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ");
		sb_HtmlCode.append(" \t  ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und ");
		sb_HtmlCode.append(" \t  nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, ");
		sb_HtmlCode.append(" \t   mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies ");
		sb_HtmlCode.append(" \t   wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar ");
		sb_HtmlCode.append(" \t    sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen ");
		sb_HtmlCode.append(" \t    zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung ");
		sb_HtmlCode.append(" \t    mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser ");
		sb_HtmlCode.append(" \t    gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig ");
		sb_HtmlCode.append(" \t    wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht ");
		sb_HtmlCode.append(" \t    zugeben und fragte</span> <span class='hntrgrnd_middlRndCrnr_3'>wissen</span>'; dies wollte Alice nicht zugeben ");
		sb_HtmlCode.append(" \t    und fragte nach seinem <span class='hntrgrnd_middlRndCrnr_4'>hntrgrnd_middlRndCrnr_4-------Alter</span>, und da der Papagei es durchaus nicht ");
		sb_HtmlCode.append(" \t     sagen wollte, so blieb die Sache unentschieden. <br><a name='AnchrSntceNr9' >xx</a> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		// The extra anchors between long runs of line breaks give the scroll sync distinct targets
		// well apart from each other.
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr100xx' name='AnchrSntceNr100xx'>anker-100xx</a> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> "); 
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10ee' name='AnchrSntceNr10ee'> </a> anker-10ee ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10yyyyx' name='AnchrSntceNr10yyyyx'>x</a> AnchrSntceNr10yyyyx ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> "); 
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr11w' name='AnchrSntceNr11w'>anker-11w</a> ");
		sb_HtmlCode.append("     t <br> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append("         <p>Using CSS styles you can control the look of the splitter, such as its color, width, and appearance when selected. For example, the top pane on this example uses stylesheet rules to limit the height between 50 and 200 pixels.</p> ");
		sb_HtmlCode.append(" </div>  ");
		// The bottom pane carries the same anchors and text as the top pane, so syncing works in
		// both directions.
		sb_HtmlCode.append(" <div id='BottomPane'> ");
		sb_HtmlCode.append("       <p>This is the bottom part of the horizontal splitter. </p> ");
		sb_HtmlCode.append("         a<br> ");
		// div2 is the fixed marker for the bottom pane's anchor lookup; div4 is styled but not
		// written to by the script.
		sb_HtmlCode.append(" <div id='div4'></div> ");
		sb_HtmlCode.append(" <div id='div2'></div>  ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" test ");
		sb_HtmlCode.append(" <a name='AnchrSntceNr5'></a><span name='SpnSntceNr5' class='cssClsSntnce'>Die <span class='hntrgrnd_middlRndCrnr_1'>erste</span> ");
		sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_2'>Frage</span> war, wie sie sich <span class='hntrgrnd_middlRndCrnr_3'>trocknen</span> könnten: </span> ");
		sb_HtmlCode.append(" <a id='AnchrSntceNr6' name='AnchrSntceNr6'></a><span name='SpnSntceNr6' class='cssClsSntnce'>es wurde eine ");
		sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_1'>Beratung</span> darüber gehalten, und nach wenigen Minuten ");
		sb_HtmlCode.append(" <span class='hntrgrnd_middlRndCrnr_8'>kam</span> es Alice <span class='hntrgrnd_middlRndCrnr_3'> hntrgrnd_middlRndCrnr_3---ganz</span> ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_2'>natürlich</span> <span class='hntrgrnd_middlRndCrnr_8'>vor</span>, ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_4'>vertraulich</span> mit ihnen zu <span class='hntrgrnd_middlRndCrnr_5'>schwatzen</span>, ");   
		sb_HtmlCode.append(" als ob sie sie ihr <span class='hntrgrnd_middlRndCrnr_7'>ganzes Leben</span> <span class='hntrgrnd_middlRndCrnr_6'>gekannt</span> hätte. ");
		sb_HtmlCode.append("  <a id='AnchrSntceNr7' name='AnchrSntceNr7'></a><span name='SpnSntceNr7' class='cssClsSntnce'>---anker7---Sie hatte sogar eine lange ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_1'>Auseinandersetzung test  test ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
		sb_HtmlCode.append("  und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und ");
		sb_HtmlCode.append("  muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
		sb_HtmlCode.append("  und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append("  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du ");
		sb_HtmlCode.append("  und muß es besser wissen'; dies wollte Alice nicht zugeben und fragte </span> mit dem Papagei, dera name='AnchrSntceNrX'></a> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append("  <span class='hntrgrnd_middlRndCrnr_4'>zuletzt</span> <span class='hntrgrnd_middlRndCrnr_2'>brummig</span> wurde und ");
		sb_HtmlCode.append(" \t <span class='hntrgrnd_middlRndCrnr_3'>nur</span> noch sagte: </span><a name='AnchrSntceNr8'></a> ");
		sb_HtmlCode.append(" \t ich bin <span class='hntrgrnd_middlRndCrnr_1'>älter</span> als du und ");
		sb_HtmlCode.append(" \t  muß es <span class='hntrgrnd_middlRndCrnr_2'>besser ihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. ");
		sb_HtmlCode.append(" \t  Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin ");
		sb_HtmlCode.append(" \t  älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ");
		sb_HtmlCode.append(" \t  ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig wurde und ");
		sb_HtmlCode.append(" \t  nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen zu schwatzen, ");
		sb_HtmlCode.append(" \t   mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies ");
		sb_HtmlCode.append(" \t   wollte Alice nicht zugeben und fragteihnen zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar ");
		sb_HtmlCode.append(" \t    sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht zugeben und fragteihnen ");
		sb_HtmlCode.append(" \t    zu schwatzen, als ob sie sie ihr ganzes Leben gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung ");
		sb_HtmlCode.append(" \t    mit dem Papagei, der zuletzt  brummig wurde und nur noch sagte: 'ich bin älter als du und muß es besser ");
		sb_HtmlCode.append(" \t    gekannt hätte. Sie hatte sogar eine lange Auseinandersetzung  mit dem Papagei, der zuletzt  brummig ");
		sb_HtmlCode.append(" \t    wurde und nur noch sagte: 'ich bin älter als du und muß es besser wissen'; dies wollte Alice nicht ");
		sb_HtmlCode.append(" \t    zugeben und fragte</span> <span class='hntrgrnd_middlRndCrnr_3'>wissen</span>'; dies wollte Alice nicht zugeben ");
		sb_HtmlCode.append(" \t    und fragte nach seinem <span class='hntrgrnd_middlRndCrnr_4'>hntrgrnd_middlRndCrnr_4-------Alter</span>, und da der Papagei es durchaus nicht ");
		sb_HtmlCode.append(" \t     sagen wollte, so blieb die Sache unentschieden. <br><br><a name='AnchrSntceNr9' >uu</a> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr100xx' name='AnchrSntceNr100xx'>anker-100xx</a> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> "); 
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10ee' name='AnchrSntceNr10ee'>eee </a> anker-10ee ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr10yyyyx' name='AnchrSntceNr10yyyyx'>x</a> AnchrSntceNr10yyyyx ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> "); 
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" a<br><a id='AnchrSntceNr11w' name='AnchrSntceNr11w'>anker-11w</a> ");
		sb_HtmlCode.append("     t <br> ");
		sb_HtmlCode.append(" a<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		sb_HtmlCode.append(" \ta<br> ");
		// The closing explanation and the escaped sample markup are the last content of the bottom
		// pane.
		sb_HtmlCode.append("        <p>This plugin was designed to use simple markup and require almost no work to get a basic layout. The simplest HTML markup for a horizontal splitter looks like this:</p> ");
		sb_HtmlCode.append(" <pre> ");
		sb_HtmlCode.append("  &lt;div id='MySplitter'&gt; ");
		sb_HtmlCode.append("    &lt;div&gt; Top content goes here &lt;/div&gt; ");
		sb_HtmlCode.append("    &lt;div&gt; Bottom content goes here &lt;/div&gt; ");
		sb_HtmlCode.append("  &lt;/div&gt; ");
		sb_HtmlCode.append(" </pre> ");
		sb_HtmlCode.append("         <p>To create the splitter, put a line of code in a .ready() handler to select the MySplitter div in a jQuery object and pass it to the splitter plugin:</p> ");
		sb_HtmlCode.append("         <p>Congratulations, you have a splitter in your document!</p> ");
		sb_HtmlCode.append("     </div> ");
		sb_HtmlCode.append(" </div> ");
		sb_HtmlCode.append(" </body> ");
		sb_HtmlCode.append(" </html> ");
		// The builder is returned, not a String, so the caller converts it or appends further
		// markup.
		return sb_HtmlCode;
		} // ---------------- end function getTest_HtmlPageWithSplitBar()
	
	/**
	 * Returns a one-line ready handler that raises an alert. It tests whether jQuery runs in a
	 * page where the caller inserts this code. When embedCodeInJavaScriptTags is true the code is
	 * wrapped in a text/javascript script element; when false it is returned bare for an existing
	 * script block.
	 */
	public static String getJQuery_Code_testJQuery1(boolean embedCodeInJavaScriptTags) {
		StringBuilder strBuilder_HtmlCode_jQueryTest = new StringBuilder();
		    
		    if (embedCodeInJavaScriptTags) {
		      strBuilder_HtmlCode_jQueryTest.append(" <script type=\"text/javascript\">");
		     }
		    strBuilder_HtmlCode_jQueryTest.append("  $(document).ready(function() { alert('alert from jQuery-document-ready!!!'); });  ");
		    if (embedCodeInJavaScriptTags) {
		      strBuilder_HtmlCode_jQueryTest.append("</script>");
		     }
		return strBuilder_HtmlCode_jQueryTest.toString();
	} // ---------------- end function getJQuery_Code_testJQuery1
	
	/**
	 * Builds a demo page in which links with class scroll glide to their targets instead of
	 * jumping. The script in the head uses $, so the page works only where jQuery is available by
	 * the time the ready handler is registered.
	 */
	public static String getTest_HtmlPageWithJQuery_Code() {
		
		StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");sb_HtmlCode.append("<html><head>");
		sb_HtmlCode.append(" <script type=\"text/javascript\">");
		sb_HtmlCode.append(" $(document).ready(function() { ");
		  sb_HtmlCode.append("    $('.scroll').click(function(event) { ");
		    // Cancelling the default stops the browser's instant jump to the fragment, so the
		    // animation below does all the scrolling.
		    sb_HtmlCode.append(" event.preventDefault(); ");
		    // The href value, for example '#about', also works as an id selector, so the matching
		    // element is found and its distance from the document top is read.
		    sb_HtmlCode.append(" var offset = $($(this).attr('href')).offset().top; ");
		    // Both html and body are animated over 500 ms, because browser engines differ on which
		    // of the two scrolls the document.
		    sb_HtmlCode.append(" $('html, body').animate({   scrollTop: offset  }, 500); ");
		  sb_HtmlCode.append(" });  });");
		sb_HtmlCode.append("</script>");
		sb_HtmlCode.append("</head><body>");
		sb_HtmlCode.append("TEST <br><div align=\"center\"> ");
		sb_HtmlCode.append("<table border=\"1\" cellspacing=\"1\" width=\"500\" id=\"table1\">");
		sb_HtmlCode.append("<tr> <td\t<div align=\"left\" id=\"top\">");
		sb_HtmlCode.append("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100\" id=\"table2\">");
		// Each menu link's href names the id of a span in a lower table row. Every section also
		// has a Go Top link whose target is the div with id top.
		sb_HtmlCode.append("<tr> <td><a href=\"#home\" class=\"scroll\">HOME</a></td></tr><tr>");
		sb_HtmlCode.append("<td><a href=\"#about\" class=\"scroll\">ABOUT</a></td></tr>\t<tr>");
		sb_HtmlCode.append("<td><a href=\"#contact\" class=\"scroll\">CONTACT</a></td>\t</tr>");
		sb_HtmlCode.append("</table></div></td>\t</tr><tr>");
		// The fixed row heights of 500, 700 and 800 make the page tall enough that each target
		// sits at a clearly different offset.
		sb_HtmlCode.append("<td height=\"500\" valign=\"top\"><span id=\"home\">HOME AREA</span> <a href=\"#top\" class=\"scroll\">Go Top</a></td>\t</tr><tr>");
		sb_HtmlCode.append("<td valign=\"top\" height=\"700\"><span id=\"about\">ABOUT AREA</span> <a href=\"#top\" class=\"scroll\">Go Top</a></td></tr><tr>");
		sb_HtmlCode.append("<td valign=\"top\" height=\"800\"><span id=\"contact\">CONTACT AREA </span>");
		sb_HtmlCode.append("<a href=\"#top\" class=\"scroll\">Go Top</a></td></tr></table></div>");
		sb_HtmlCode.append("</body></html>");
		return sb_HtmlCode.toString();
		
	} // ---------------- end getTest_HtmlPageWithJQuery_Code()
	
	/**
	 * Builds a preview page for the reader settings. FontFamily becomes the first body font, with
	 * Times and serif as fallbacks. FontSize is a number in text form, and px is appended to it.
	 * Mode set to "night" gives light text on a dark background; any other value gives the
	 * reverse. For example, ("Vollkorn", "18", "night") gives font-family:'Vollkorn', Times,
	 * serif; font-size: 18px; with the dark background.
	 */
	public static String getDemo_HtmlPage_ForSettingsWebView(String FontFamily, String FontSize, String Mode) {
		StringBuilder sb_HtmlCode = new StringBuilder();
		sb_HtmlCode.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />");
		   sb_HtmlCode.append("<html><head>");
		   sb_HtmlCode.append("<style> ");
		   
		   // These declarations register the family names a caller can pass as FontFamily. Their
		   // sources mix file URLs into the app's assets, paths relative to the page's base URL,
		   // and remote addresses. A family whose file cannot be loaded falls back to Times, then
		   // serif.
		   sb_HtmlCode.append("@font-face { font-family:'Lobster';  src:url('android_asset/www/fonts/Lobster_1.3.otf'); }  ");
		   sb_HtmlCode.append("@font-face { font-family:ShortStack;  src:url(file:///android_asset/www/fonts/ShortStack-Regular.otf);}  ");
		   sb_HtmlCode.append("@font-face { font-family:WCManoNegraBta; src:url(file:///android_asset/www/fonts/WCManoNegraBta.otf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:black_jack; src:url(file:///android_asset/www/fonts/black_jack.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:Comfortaa_Regular; src:url(www/fonts/Comfortaa_Regular.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:AlexBrush; src:url(https://files.example/test12/fonts/AlexBrush-Regular-OTF.otf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:ArchitectsDaughter; src:url(https://files.example/fonts/Fonts2/ArchitectsDaughter.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:CabinSketch; src:url(https://files.example/test12/fonts/CabinSketch-Bold.otf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:'SF Cartoonist Hand'; src:url(https://files.example/fonts/Fonts3/SF_Cartoonist_Hand_Bold.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:Vollkorn; src:url(https://files.example/test12/fonts/Vollkorn-Regular.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:DancingScript; src:url(https://files.example/test12/fonts/DancingScript-Regular.otf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:desyrel; src:url(https://files.example/test12/fonts/desyrel.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:GreatVibes; src:url(https://files.example/test12/fonts/GreatVibes-Regular.otf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:JosefinSlab; src:url(https://files.example/test12/fonts/JosefinSlab-Bold.ttf); }  ");
		   sb_HtmlCode.append("@font-face { font-family:Kingthings_Calligraphica_2; src:url('file:///android_asset/fonts/Kingthings_Calligraphica_2.ttf'); }  ");
		   sb_HtmlCode.append("@font-face { font-family:'Kontrapunkt'; src:url('file:///android_asset/fonts/Kontrapunkt-Bold.otf'); }  ");
		   
		   sb_HtmlCode.append("body { ");
		   // This first background colour is always overridden by the day or night colour declared
		   // later in the same rule, since the later declaration wins.
		   sb_HtmlCode.append("background-color: #ACE4FF; ");
		   // The value is put inside single quotes, so a family name with spaces, such as SF
		   // Cartoonist Hand, works as one name.
		   sb_HtmlCode.append("font-family:'" + FontFamily + "', Times, serif;");
		   // Java string concatenation turns a null FontSize into the text null, giving an invalid
		   // size that the browser ignores, so the default size is used.
		   sb_HtmlCode.append("font-size: " + FontSize + "px;");
		   // Calling equals on the literal means a null Mode falls through to the day colours
		   // instead of throwing.
		   if ("night".equals(Mode)) sb_HtmlCode.append("background-color:#2A2A2A; color:#F7F7F7; ");
		   else sb_HtmlCode.append("background-color:#F7F7F7; color:#2A2A2A; ");
		   sb_HtmlCode.append("text-align: justify ");
		   sb_HtmlCode.append(" }");
		   sb_HtmlCode.append("</style> ");
		   sb_HtmlCode.append("</head><body>");
		   // The fixed sample text gives enough justified lines to judge the chosen font, size and
		   // colours.
		   sb_HtmlCode.append("Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. ");
		   sb_HtmlCode.append("Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquid ex ea commodi consequat. ");
		   sb_HtmlCode.append("Quis aute iure reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. ");
		   sb_HtmlCode.append("Excepteur sint obcaecat cupiditat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.");
		   sb_HtmlCode.append("</body></html>");
		   
		   return sb_HtmlCode.toString();
		
	} // ---------------- end getDemo_HtmlPage_ForSettingsWebView -------------------------
	
	/**
	 * Builds the thirty hntrgrnd_middlRndCrnr classes, numbered 1 to 30, each setting a background
	 * colour, a contrasting text colour and a 5px WebKit corner radius. A new builder is stored in
	 * the static field before it is filled, so the field and the returned value are the same
	 * object. The splitter test pages use classes from this set on their word spans.
	 */
	public static StringBuilder getStringBuilderHtmlCode_Css_hntrgrnd_middlRndCrnr() {
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr = new StringBuilder();
		// Each rule has the same form, a class selector followed by background-color, color and
		// -webkit-border-radius. The index in the name is the only key a page uses to pick a
		// colour.
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_1 { background-color:#87CEFF; color:black; -webkit-border-radius: 5px}");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_2 { background-color:#FFFF00; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_3 { background-color:#CD5555; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_4 { background-color:#0000EE; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_5 { background-color:#FF00FF; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_6 { background-color:#CD8500; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_7 { background-color:#EED2EE; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_8 { background-color:#696969; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_9 { background-color:#00CD00; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_10 { background-color:#8B1C62; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_11 { background-color:#EED8AE; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_12 { background-color:#00E5EE; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_13 { background-color:#CDC673; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_14 { background-color:#CDCDB4; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_15 { background-color:#CD1076; color:yellow; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_16 { background-color:#2E8B57; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_17 { background-color:#D1EEEE; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_18 { background-color:#FF3030; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_19 { background-color:#CDCD00; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_20 { background-color:#8B7E66; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_21 { background-color:#CD9B9B; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_22 { background-color:#76EE00; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_23 { background-color:#4F94CD; color:white; -webkit-border-radius: 5px}");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_24 { background-color:#90EE90; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_25 { background-color:#E0FFFF; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_26 { background-color:#B4CDCD; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_27 { background-color:#7A8B8B; color:white; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_28 { background-color:#FFE1FF; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_29 { background-color:#CDB5CD; color:black; -webkit-border-radius: 5px }");
		strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr.append(".hntrgrnd_middlRndCrnr_30 { background-color:#8B7B8B; color:white; -webkit-border-radius: 5px }");
		return strBuilder_HtmlCode_Css_hntrgrnd_middlRndCrnr;
	} // ---------------- end function getStringBuilderHtmlCode_Css_hntrgrnd_middlRndCrnr() -------------------------
	
	/**
	 * Builds the same thirty colour pairs under the hntrgrnd_smlllRndCrnr prefix with a 2px
	 * radius. Like its siblings it replaces the matching static field on every call and returns
	 * that same builder.
	 */
	public static StringBuilder getStringBuilderHtmlCode_Css_hntrgrnd_smlllRndCrnr() {
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr = new StringBuilder();
		// Index N here has the same background and text colour as index N in the other two sets,
		// so a page can switch between sets by changing the prefix alone.
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_1 { background-color:#87CEFF; color:black; -webkit-border-radius: 2px}");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_2 { background-color:#FFFF00; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_3 { background-color:#CD5555; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_4 { background-color:#0000EE; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_5 { background-color:#FF00FF; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_6 { background-color:#CD8500; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_7 { background-color:#EED2EE; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_8 { background-color:#696969; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_9 { background-color:#00CD00; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_10 { background-color:#8B1C62; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_11 { background-color:#EED8AE; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_12 { background-color:#00E5EE; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_13 { background-color:#CDC673; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_14 { background-color:#CDCDB4; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_15 { background-color:#CD1076; color:yellow; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_16 { background-color:#2E8B57; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_17 { background-color:#D1EEEE; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_18 { background-color:#FF3030; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_19 { background-color:#CDCD00; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_20 { background-color:#8B7E66; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_21 { background-color:#CD9B9B; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_22 { background-color:#76EE00; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_23 { background-color:#4F94CD; color:white; -webkit-border-radius: 2px}");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_24 { background-color:#90EE90; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_25 { background-color:#E0FFFF; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_26 { background-color:#B4CDCD; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_27 { background-color:#7A8B8B; color:white; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_28 { background-color:#FFE1FF; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_29 { background-color:#CDB5CD; color:black; -webkit-border-radius: 2px }");
		strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr.append(".hntrgrnd_smlllRndCrnr_30 { background-color:#8B7B8B; color:white; -webkit-border-radius: 2px }");
		return strBuilder_HtmlCode_Css_hntrgrnd_smlllRndCrnr;
	} // ---------------- end function getStringBuilderHtmlCode_Css_hntrgrnd_smlllRndCrnr()
	
	/**
	 * Builds the third set under the hntrgrnd_bgRndCrnr prefix with a 9px radius, the roundest of
	 * the three. It is filled and returned the same way as the other two sets.
	 */
	public static StringBuilder getStringBuilderHtmlCode_Css_hntrgrnd_bgRndCrnr() {
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr = new StringBuilder();
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_1 { background-color:#87CEFF; color:black; -webkit-border-radius: 9px}");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_2 { background-color:#FFFF00; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_3 { background-color:#CD5555; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_4 { background-color:#0000EE; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_5 { background-color:#FF00FF; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_6 { background-color:#CD8500; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_7 { background-color:#EED2EE; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_8 { background-color:#696969; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_9 { background-color:#00CD00; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_10 { background-color:#8B1C62; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_11 { background-color:#EED8AE; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_12 { background-color:#00E5EE; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_13 { background-color:#CDC673; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_14 { background-color:#CDCDB4; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_15 { background-color:#CD1076; color:yellow; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_16 { background-color:#2E8B57; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_17 { background-color:#D1EEEE; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_18 { background-color:#FF3030; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_19 { background-color:#CDCD00; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_20 { background-color:#8B7E66; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_21 { background-color:#CD9B9B; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_22 { background-color:#76EE00; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_23 { background-color:#4F94CD; color:white; -webkit-border-radius: 9px}");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_24 { background-color:#90EE90; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_25 { background-color:#E0FFFF; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_26 { background-color:#B4CDCD; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_27 { background-color:#7A8B8B; color:white; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_28 { background-color:#FFE1FF; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_29 { background-color:#CDB5CD; color:black; -webkit-border-radius: 9px }");
		strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr.append(".hntrgrnd_bgRndCrnr_30 { background-color:#8B7B8B; color:white; -webkit-border-radius: 9px }");
		// The returned builder is the one now held in strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr,
		// so appending to it also changes what that field holds.
		return strBuilder_HtmlCode_Css_hntrgrnd_bgRndCrnr;
	} // ---------------- end func getStringBuilderHtmlCode_Css_hntrgrnd_bgRndCrnr() ----------------
} // end class HtmlCodeSnippetsClass
