package com.meltanex.meltanex3a_free;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app here, with Robolectric as its host: runs the manifest's launcher activity, taps
 * the splash, follows each screen it opens and prints what the screen shows.
 * Run it with the README's start command (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Null when the manifest has no launcher activity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull("no launcher activity in the manifest", intent);
		// At most five screens, so screens that keep opening each other still end the run.
		for (int screen = 0; intent != null && screen < 5; screen++) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			// Runs queued main-looper work before the views are printed.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== screen: " + activity.getClass().getSimpleName());
			print(activity.getWindow().getDecorView(), "  ");
			// A tap ends a splash screen; other screens ignore it.
			activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
			intent = null;
			// Polls up to 5 seconds, since a splash thread starts the next screen after a delay.
			// The application's queue catches a start from any context; null ends the outer loop.
			for (long until = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < until; ) {
				shadowOf(Looper.getMainLooper()).idle();
				intent = shadowOf(app).getNextStartedActivity();
				if (intent == null) Thread.sleep(50);
			}
		}
	}

	private static void print(View view, String indent) {
		// Hidden views are skipped together with their children.
		if (view.getVisibility() != View.VISIBLE) return;
		// Checked before ViewGroup, so a WebView prints its URL and its children are not walked.
		if (view instanceof WebView) {
			System.out.println(indent + "WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
