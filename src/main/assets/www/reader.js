// Shared script of the book pages. Each page holds one span "SpnSntceNrN" per sentence and talks
// to TwoSeparateWebViewsActivity through the bridge "android". Language-1 pages (English) are the
// top pane (mWebView1), language-2 pages the bottom pane (mWebView2), whatever the layout.
var isTopPane = location.pathname.indexOf('-english_') >= 0;
// A pane scrolled by the other pane (or by the activity) reports no scrolls until it is touched.
var blockScrollTopPane = true, blockScrollBottomPane = true;
var scrollTimer = null;

// Applies size, day/night mode and font family of android.InitiateText() ("size,mode,family"),
// then scrolls back to the current first sentence, and again once the web font has loaded and
// re-broken the lines, and closes the activity's progress dialog.
function InitializeText() {
	var values = android.InitiateText().split(',');
	var body = document.body;
	body.style.fontSize = values[0] + 'px';
	body.className = values[1];
	body.style.fontFamily = "'" + values[2] + "', sans-serif";
	var strSentenceId = 'SpnSntceNr' + android.GetFirstSentence();
	scrollImmidiatlyToSentenceNr(strSentenceId);
	if (document.fonts) {
		document.fonts.ready.then(function () {
			scrollImmidiatlyToSentenceNr(strSentenceId);
		});
	}
	android.DismissProgressDialog();
}

// Marks the sentences of android.getMarkedSentencesArrayString() ("12" or "7,5,3") and unmarks the rest.
function applyMarkedSentences() {
	var marked = document.querySelectorAll('.marked');
	for (var i = 0; i < marked.length; i++) {
		marked[i].className = '';
	}
	var list = android.getMarkedSentencesArrayString();
	if (list == '') {
		return;
	}
	list = list.split(',');
	for (var j = 0; j < list.length; j++) {
		var sentence = document.getElementById('SpnSntceNr' + list[j].trim());
		if (sentence) {
			sentence.className = 'marked';
		}
	}
}

function scrollImmidiatlyToSentenceNr(strSentenceId) {
	var sentence = document.getElementById(strSentenceId);
	if (!sentence) {
		return;
	}
	if (isTopPane) {
		blockScrollTopPane = true;
	} else {
		blockScrollBottomPane = true;
	}
	window.scrollTo(0, sentence.offsetTop);
}

function scrollToInTopPane(strSentenceId) {
	scrollImmidiatlyToSentenceNr(strSentenceId);
}

function scrollToInBottomPane(strSentenceId) {
	scrollImmidiatlyToSentenceNr(strSentenceId);
}

// The activity has updated the marked list after a tap in either pane: both panes redraw it.
function sentenceClickedTopPane(strSentenceId) {
	applyMarkedSentences();
}

function sentenceClickedBottomPane(strSentenceId) {
	applyMarkedSentences();
}

// The sentence at the top edge of the pane: the first one whose box reaches below it.
function firstVisibleSentence() {
	var sentences = document.querySelectorAll('span[id^=SpnSntceNr]');
	var i = 0;
	while (i + 1 < sentences.length && sentences[i].getBoundingClientRect().bottom <= 1) {
		i++;
	}
	return sentences[i].id;
}

function reportFirstVisibleSentence() {
	if (isTopPane) {
		android.TopWebViewScrolled(firstVisibleSentence());
	} else {
		android.BottomWebViewScrolled(firstVisibleSentence());
	}
}

window.onload = function () {
	applyMarkedSentences();
	InitializeText();
	// The top pane tells the activity where it stands, which also fills the status bar.
	if (isTopPane) {
		android.TopWebViewScrolled('SpnSntceNr' + android.GetFirstSentence());
	}
};

window.onscroll = function () {
	if (isTopPane ? blockScrollTopPane : blockScrollBottomPane) {
		return;
	}
	clearTimeout(scrollTimer);
	scrollTimer = setTimeout(reportFirstVisibleSentence, 150);
};

document.addEventListener('touchstart', function () {
	blockScrollTopPane = false;
	blockScrollBottomPane = false;
});

// One listener for every tap: a sentence, or the previous/next link at the page ends.
document.addEventListener('click', function (event) {
	var target = event.target;
	while (target && !target.id) {
		target = target.parentNode;
	}
	if (!target) {
		return;
	}
	if (target.id == 'nextPage') {
		event.preventDefault();
		android.nextImageClicked();
	} else if (target.id == 'previousPage') {
		event.preventDefault();
		android.previousImageClicked();
	} else if (target.id.indexOf('SpnSntceNr') == 0) {
		if (isTopPane) {
			android.TopWebViewSentenceClicked(target.id, true);
		} else {
			android.BottomWebViewSentenceClicked(target.id, true);
		}
	}
});
