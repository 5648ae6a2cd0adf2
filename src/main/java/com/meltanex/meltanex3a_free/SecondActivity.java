package com.meltanex.meltanex3a_free;

import java.util.Locale;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Language test: the version buttons switch the app locale and reload the layout, whose texts
 * (strMessageLanguageVersion, strValueFolder) then come from values, values-de or values-es.
 */
public class SecondActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

		setContentView(R.layout.secondactivity);
	}

	public void onClickEnglishVersion(View v) {
		SetLocalLanguage("en");
	}

	public void onClickGermanVersion(View v) {
		SetLocalLanguage("de");
	}

	public void onClickSpanishVersion(View v) {
		SetLocalLanguage("es");
	}

	public void onClickGetLocalContext(View v) {
		// This shows only the language code, for example "de" after the German button.
		String strLang = getResources().getConfiguration().locale.getLanguage();
		Toast.makeText(this, strLang, Toast.LENGTH_LONG).show();
	}

	public void onClickBackToStartActivity(View v) {
		Intent in = new Intent(this, MeltaNexActivity.class);
		startActivity(in);
	}

	// Wie SetLocalLanguage in SplashScreenActivity; danach das Layout neu laden, damit die
	// Texte in der neuen Sprache erscheinen.
	private void SetLocalLanguage(String strLocalLanguage) {
		Locale locale = new Locale(strLocalLanguage);
		// setDefault changes the default locale for the whole process, not only this activity.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// Views already created keep their old texts until they are inflated again.
		getBaseContext().getResources().updateConfiguration(config,
				getResources().getDisplayMetrics());
		// Without this reload, the screen keeps the previous language until the activity restarts.
		setContentView(R.layout.secondactivity);
	}
}
