/*
 * A debug screen over the "Preferences1" store and the shared debug word list in Settings.
 * onCreate fills the upper text field with every stored key and value. Adding or removing a word
 * changes Settings.listDebugStrings. SaveDebugStrings then lets Util recompute the debug level,
 * writes the settings back and shows the list and the level in that same field. Other buttons
 * delete the preference file and toast the display size in pixels.
 */
package com.meltanex.meltanex3a_free;

import java.util.Map;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Shows the values saved in "Preferences1" and edits Settings.listDebugStrings, the debug codes
 * that set the debug level (x1..x5).
 */
public class PreferenceValuesTest extends Activity {

	EditText editTextValues;
	EditText editTextDebugString;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

		setContentView(R.layout.preferencevalues);

		editTextValues = (EditText) findViewById(R.id.editText1);
		editTextDebugString = (EditText) findViewById(R.id.editTextDebuggString);

		ShowPreferenceValues();
	}

	// Alle gespeicherten Werte, einer je Zeile
	private void ShowPreferenceValues() {
		// Each stored entry becomes one line "key: value", for example "intLastTopSentence: 300".
		SharedPreferences settings = getSharedPreferences("Preferences1", MODE_PRIVATE);
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
			sb.append(entry.getKey() + ": " + entry.getValue() + "\n");
		}
		editTextValues.setText(sb.toString());
	}

	public void onClickShowDebugStrings(View v) {
		editTextValues.setText("listDebugStrings: " + Settings.listDebugStrings.toString()
				+ "\nintDebugLevel: " + Settings.intDebugLevel);
	}

	public void onClickAddDebugString(View v) {
		String strWord = editTextDebugString.getText().toString().trim();
		// Trimming first means that a blank or spaces-only entry gets the toast and leaves the
		// list unchanged.
		if (strWord.length() == 0) {
			Toast.makeText(this, "Bitte ein Wort eingeben", Toast.LENGTH_SHORT).show();
			return;
		}
		Settings.listDebugStrings.add(strWord);
		SaveDebugStrings();
	}

	public void onClickDeleteDebugString(View v) {
		// There is no emptiness check here, so an empty or unknown word still leads to a save and
		// a refresh.
		Settings.listDebugStrings.remove(editTextDebugString.getText().toString().trim());
		SaveDebugStrings();
	}

	// Debug-Level neu setzen, speichern und die Liste zeigen
	private void SaveDebugStrings() {
		// onClickShowDebugStrings reads Settings.intDebugLevel, so it runs only after
		// setDebugLevel has updated the level.
		Settings.util1.setDebugLevel();
		Settings.util1.WriteSettingsToPreference(this);
		// Passing null works because onClickShowDebugStrings never uses its view.
		onClickShowDebugStrings(null);
	}

	public void onClickDeletePreferences(View v) {
		// The field keeps showing the old values until ShowPreferenceValues runs again on the next
		// onCreate.
		Settings.util1.DeletePreferenceFile();
		Toast.makeText(this, "Preferences1 deleted", Toast.LENGTH_SHORT).show();
	}

	public void onClickDeviceDatas(View v) {
		DisplayMetrics metrics = new DisplayMetrics();
		// The metrics are filled in place and give the display size in pixels.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		Toast.makeText(this, "Display-width: " + String.valueOf(metrics.widthPixels) +
				" Display-height: " + String.valueOf(metrics.heightPixels),
				Toast.LENGTH_LONG).show();
	}

	public void onClickBackToStartActivity(View v) {
		Intent in = new Intent(this, MeltaNexActivity.class);
		startActivity(in);
	}
}
