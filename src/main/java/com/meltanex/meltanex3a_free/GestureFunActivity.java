/*
 * Passes every touch that reaches the activity to a GestureDetector and writes the gesture it
 * reports into one text view. onTouchEvent forwards the raw events, and the inner listener turns
 * the detector's callbacks into labels such as "Tap" or "Fling left". The detector and the text
 * view are created in onCreate, so touches are only handled after that.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Gesture test: shows the gesture seen on the screen (tap, long press, fling and its direction).
 */
public class GestureFunActivity extends Activity {

	GestureDetector gestureDetector;
	TextView textViewGestureText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  // Vollbild

		setContentView(R.layout.gesturetest);

		textViewGestureText = (TextView) findViewById(R.id.textViewGestureText);
		gestureDetector = new GestureDetector(this, new GestureListener());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The activity reports a touch as handled exactly when the detector does.
		return gestureDetector.onTouchEvent(event);
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true marks the down event as consumed, and onTouchEvent passes that result
			// on.
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			textViewGestureText.setText("Tap");
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			textViewGestureText.setText("Long press");
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Die groessere Strecke bestimmt die Richtung
			float dx = e2.getX() - e1.getX();
			float dy = e2.getY() - e1.getY();
			String strDirection;
			// For example, dx = 120 and dy = -40 gives "right", and dx = 30 and dy = -90 gives
			// "up"; equal distances fall to the vertical branch.
			if (Math.abs(dx) > Math.abs(dy)) {
				strDirection = dx > 0 ? "right" : "left";
			} else {
				// Screen y grows downward, so a positive dy means the finger moved down.
				strDirection = dy > 0 ? "down" : "up";
			}
			textViewGestureText.setText("Fling " + strDirection);
			return true;
		}
	}

	public void onClickBackToStartActivity(View v) {
		Intent in = new Intent(this, MeltaNexActivity.class);
		startActivity(in);
	}
}
