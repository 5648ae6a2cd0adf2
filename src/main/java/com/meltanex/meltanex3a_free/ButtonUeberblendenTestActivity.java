/*
 * Runs a one-second fade-out and then a fade-in on a single view, and offers a way back to the
 * start activity. onCreate switches to full screen and looks up viewA once. The click handler
 * chains the two animations through the fade-out's end callback.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Fade test: button4 fades viewA out in one second and then in again.
 */
public class ButtonUeberblendenTestActivity extends Activity {

	View viewA;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature must be requested before setContentView; Android throws if content is
		// already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

		setContentView(R.layout.buttonueberblendentest);

		// onClickUeberblenden uses viewA, so a click is only expected after onCreate has set it.
		viewA = findViewById(R.id.viewA);
	}

	public void onClickUeberblenden(View v) {
		Animation ausblenden = AnimationUtils.loadAnimation(this, R.anim.ausblenden_1sek);
		// Erst nach dem Ausblenden wieder einblenden
		ausblenden.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			// Starting the fade-in in this callback instead of right after startAnimation keeps it
			// from replacing the fade-out before that has run.
			public void onAnimationEnd(Animation animation) {
				viewA.startAnimation(AnimationUtils.loadAnimation(ButtonUeberblendenTestActivity.this, R.anim.einblenden_1sek));
			}
		});
		viewA.startAnimation(ausblenden);
	}

	public void onClickBackToStartActivity(View v) {
		// This activity is not finished here.
		Intent in = new Intent(this, MeltaNexActivity.class);
		startActivity(in);
	}
}
