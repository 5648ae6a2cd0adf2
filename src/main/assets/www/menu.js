// Ignores further taps once one has started a screen; MainMenuWebView sets "clicked" back after its settings dialog.
var clicked = false;
function ok() {
	if (clicked) return false;
	clicked = true;
	android.playClickSound();
	return true;
}
// Main menu: five taps on the title (special functions) or on the last line (proof-reading) unlock a button.
function five(e) {
	e.n = (e.n || 0) + 1;
	return e.n == 5;
}
function show() {
	document.getElementById('sf').style.display = android.isSecretButtonVisible() ? 'block' : 'none';
	document.getElementById('kl').style.display = android.isSecretButtonKorrekturLesenVisible() ? 'block' : 'none';
}
