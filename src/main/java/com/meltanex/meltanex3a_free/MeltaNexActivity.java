/*
 * Acts as a menu screen that sets up a full-screen, title-less, portrait window and hands control
 * to other activities. onCreate loads the text size and language from private preferences into
 * static fields of Settings, and onStop writes the same two fields back, so Settings is the shared
 * state between the two calls. All but one of the public View handlers start one activity, some
 * with a custom transition animation. The remaining handler only shows a toast. Back starts
 * StartScreenWebView rather than leaving this screen.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;


public class MeltaNexActivity extends Activity {


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before the layout is set, otherwise Android throws
        // when content has already been added; that is why this comes ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask changes only that one flag bit, which
        // hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

        // 0x00000000 is ARGB with alpha 0, so the window background is fully transparent and only
        // the layout itself is drawn.
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        getWindow().setBackgroundDrawable(colorDrawable);

        //---- Die Layoutdatei anwenden ------
        setContentView(R.layout.main);

        // Fixes portrait orientation whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // Hochformat


        // The same file name and keys are used in onStop, so both must
        // change together.
        SharedPreferences settings = getSharedPreferences("Preferences1",MODE_PRIVATE);


        // The defaults, size 20 and language "en", apply when the keys have never been saved. The
        // values are stored in static fields, so they live for the whole process rather than for
        // this activity instance.
        Settings.intTextSize = settings.getInt("intTextSize", 20);
        Settings.strUserLanguage = settings.getString("strLanguage", "en");

    }

    /**
     * onStop runs whenever this screen stops being visible, including when one of the handlers
     * below starts another full-screen activity. Saving here therefore persists any change made to
     * Settings while this activity was in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedPreferences settings = getSharedPreferences("Preferences1",MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("intTextSize", Settings.intTextSize);
        editor.putString("strLanguage", Settings.strUserLanguage);

        // commit writes to disk synchronously on the UI thread, and its boolean success result is
        // ignored here.
        editor.commit();
    }


    /**
     * Handlers of this form ignore the clicked View and build an explicit Intent for one target
     * class.
     */
    public void onActivity2Click(View v) {  // ruft die SecondActivity auf.
        Intent in = new Intent(this, SecondActivity.class);
        startActivity(in);
    }

    public void onClickTestPreferenceValuesButton(View v) {
        Intent in = new Intent(this, PreferenceValuesTest.class);
        startActivity(in);
    }

    public void onClickSoundTest(View v) {
        Intent in = new Intent(this, SoundTestActivity.class);
        startActivity(in);
    }

    public void onClickArbeitstexteParallelAnzeigen(View v) {
        Intent in = new Intent(this, ArbeitstexteParallelAnzeigenTestActivity.class);
        startActivity(in);
    }


    public void onClickShowSplashScreen(View v) {
        Intent in = new Intent(this, SplashScreenWebView.class);
        startActivity(in);
    }

    public void onClickShowNewSplashScreen(View v) {
        Intent in = new Intent(this, SplashScreenActivity.class);
        startActivity(in);
    }

    public void onClickBackgroundTests(View v) {

        Toast.makeText(this, "--- noch nicht programmiert ---",
                Toast.LENGTH_SHORT).show();

    }

    public void onClickButtonsUeberblendenTest(View v) {
        Intent in = new Intent(this, ButtonUeberblendenTestActivity.class);
        startActivity(in);
        // overridePendingTransition must follow startActivity directly to replace the default
        // animation. The first resource animates the incoming activity and the second animates
        // this one as it leaves.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);  // Animation Slide right
    }


    public void onClickFarbpalette(View v) {
        Intent in = new Intent(this, WebView_Farbpalette.class);
        startActivity(in);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);  // Animation Slide right
    }

    public void onClickFontsExample(View v) {
        Intent in = new Intent(this, WebView_FontExamples.class);
        startActivity(in);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);  // Animation Slide right
    }


    public void onClickLayoutTextpagesTesten(View v) {
        Intent in = new Intent(this, TableLayoutTest2Activity.class);
        startActivity(in);
    }

    public void onClickMenu2(View v) {
        Intent in = new Intent(this, Menu2TestActivity.class);
        startActivity(in);
    }


    public void onClickWebViewTest1(View v) {
        Intent in = new Intent(this, WebViewTestActivity1.class);
        startActivity(in);
        // Uses a separate up-direction animation pair instead of the right slide.
        overridePendingTransition(R.anim.upin, R.anim.upout);  // eigene Animation
    }

    public void onClickWebViewTest2(View v) {
        Intent in = new Intent(this, WebViewTest2Activity.class);
        startActivity(in);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);  // Animation Slide right
    }

    public void onClickSingleWebViewActivityButton(View v) {
        Intent in = new Intent(this, SingleWebViewActivity.class);
        startActivity(in);
        // The incoming/outgoing pair is shared by this and the next five handlers.
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }

    public void onClickSingleWebViewActivityButton2(View v) {
        Intent in = new Intent(this, SingleWebViewActivity2.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }

    public void onClickSingleWebViewActivityLocalButton(View v) {
        Intent in = new Intent(this, SingleWebViewActivityLocal.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }

    public void onClickSingleWebViewActivityLocalButton2(View v) {
        Intent in = new Intent(this, SingleWebViewActivityLocal2.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }

    public void onClickTest2Button(View v) {
        Intent in = new Intent(this, Test2Activity.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }


    public void onClickPaginationButton(View v) {
        Intent in = new Intent(this, Test3Activity.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }


    public void onClickTwoSeparateWebViewsButton(View v) {
        Intent in = new Intent(this, TwoSeparateWebViewsActivity.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);
    }

    public void onClickLayoutWechselButton(View v) {
        Intent in = new Intent(this, TestLayoutWechselActivity.class);
        startActivity(in);
        // Same right-slide pair as the Farbpalette and font examples handlers.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);


    }


    public void onClickJavaScriptEventsButton(View v) {
        Intent in = new Intent(this, TestJavaScriptToActivityEventsActivity.class);
        startActivity(in);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);


    }


    /**
     * Back does not call super, so this activity is not finished. StartScreenWebView is started on
     * top and this screen stays on the back stack beneath it.
     */
    @Override
    public void onBackPressed() {   // beim Back Knopf - zurück direkt zum StartScreenWebView
        Intent in = new Intent(this, StartScreenWebView.class);
        startActivity(in);
        overridePendingTransition(R.anim.incoming, R.anim.outgoing);


    }

}
