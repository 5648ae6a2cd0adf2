/*
 * Checks the developer test menus by clicking their buttons and reading which activity each one
 * started. MENU pairs each button of MeltaNexActivity with the screen it should open. A button is
 * found by its R id, or by its exact label through withText where the table gives a String. The
 * recursive buttons collector also lets the first test check that the table covers every button of
 * the layout. Each test builds its menu afresh, and assertOpens and withText are package-visible
 * so TestMenuTextScreensTest can reuse them.
 */
package com.meltanex.meltanex3a_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The developer test menus: each button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class TestMenuTest {

	/** Button (id, or label where the layout gives none) and the screen it opens. */
	private static final Object[][] MENU = {
		{R.id.btn_LayoutTest, TableLayoutTest2Activity.class},
		{R.id.buttonSoundTest, SoundTestActivity.class},
		{R.id.btnSingleWebViewActivity, SingleWebViewActivity.class},
		{R.id.btnSingleWebViewActivity2, SingleWebViewActivity2.class},
		{R.id.btnSingleWebViewActivityLocal, SingleWebViewActivityLocal.class},
		{R.id.btnSingleWebViewActivityLocal2, SingleWebViewActivityLocal2.class},
		{R.id.buttonSplashScreen, SplashScreenWebView.class},
		{R.id.buttonSplashScreenNew, SplashScreenActivity.class},
		{R.id.btn_ArbeitstextParallelAnzeigen, ArbeitstexteParallelAnzeigenTestActivity.class},
		{R.id.btn_ButtonsUeberblendenTest, ButtonUeberblendenTestActivity.class},
		{R.id.button5, Test2Activity.class},
		{R.id.btnPagination, Test3Activity.class},
		{R.id.btnTwoSeparateWebViews, TwoSeparateWebViewsActivity.class},
		{R.id.btnLayoutWechsel, TestLayoutWechselActivity.class},
		{R.id.btnJavaScriptEvents, TestJavaScriptToActivityEventsActivity.class},
		{R.id.btn_WebViewTest1, WebViewTestActivity1.class},
		{R.id.btn_SecondActivity, SecondActivity.class},
		{R.id.Button01, PreferenceValuesTest.class},
		{"Web view test 2: seek bar and flipper", WebViewTest2Activity.class},
		{"Colour palette", WebView_Farbpalette.class},
		{"Font examples", WebView_FontExamples.class},
		{"Menu 2: table layouts and gestures", Menu2TestActivity.class},
	};

	@Test
	public void eachTestMenuButtonOpensItsScreen() {
		MeltaNexActivity menu = Robolectric.buildActivity(MeltaNexActivity.class).setup().get();
		// MENU has 22 rows, so the count after the loop expects 23 buttons, the extra one being
		// the background tests button.
		for (Object[] row : MENU) {
			// An Integer entry is looked up as an R id; a String entry is matched against button
			// labels, and withText throws an AssertionError if no label matches exactly.
			View button = row[0] instanceof Integer ? menu.findViewById((Integer) row[0]) : withText(menu, (String) row[0]);
			assertOpens(menu, button, (Class<?>) row[1]);
		}
		// every button of the layout is in the table, plus the background tests
		assertEquals(MENU.length + 1, buttons(menu.getWindow().getDecorView(), new ArrayList<Button>()).size());
	}

	@Test
	public void backgroundTestsButtonOnlyToasts() {
		MeltaNexActivity menu = Robolectric.buildActivity(MeltaNexActivity.class).setup().get();
		menu.findViewById(R.id.buttonBackgroundTests).performClick();
		assertEquals("--- noch nicht programmiert ---", ShadowToast.getTextOfLatestToast());
		// The button only toasts; no intent is queued, so getNextStartedActivity returns null.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void backFromTestMenuOpensStartPage() {
		MeltaNexActivity menu = Robolectric.buildActivity(MeltaNexActivity.class).setup().get();
		// Back on the test menu starts the start page instead of just finishing.
		menu.onBackPressed();
		assertEquals(StartScreenWebView.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menu2OpensTableLayoutTestsAndGestureTest() {
		Menu2TestActivity menu2 = Robolectric.buildActivity(Menu2TestActivity.class).setup().get();
		// Menu2 already toasts while it is being created, before any click.
		assertEquals("Layout Textpages Test", ShadowToast.getTextOfLatestToast());
		Class<?>[] tables = {TableLayoutTest1Activity.class, TableLayoutTest2Activity.class, TableLayoutTest3Activity.class};
		// labels[i] is the button that opens tables[i].
		String[] labels = {"Table layout test 1", "Table layout test 2: text pages", "Table layout test 3: side by side"};
		for (int i = 0; i < tables.length; i++) {
			Intent in = assertOpens(menu2, withText(menu2, labels[i]), tables[i]);
			// the table screen shows its table and toasts, its button leads back to the test menu
			ShadowToast.reset();
			// buildActivity needs a Class of an Activity subclass, and asSubclass gives that from
			// the Class<?> array entry.
			Activity table = Robolectric.buildActivity(tables[i].asSubclass(Activity.class), in).setup().get();
			assertNotNull(ShadowToast.getTextOfLatestToast());
			// The first child of the content frame is the root of the screen's layout; getClass
			// equality accepts a TableLayout itself but not a subclass of it.
			assertEquals(TableLayout.class, ((ViewGroup) table.findViewById(android.R.id.content)).getChildAt(0).getClass());
			// The back button has no id in use here, so it is found by the label from its string
			// resource.
			assertOpens(table, withText(table, table.getString(R.string.strButtonBackToStartActivity)), MeltaNexActivity.class);
		}
		assertOpens(menu2, withText(menu2, "Gesture test"), GestureFunActivity.class);
		assertOpens(menu2, withText(menu2, menu2.getString(R.string.strButtonBackToStartActivity)), MeltaNexActivity.class);
	}

	/**
	 * Clicks the button, takes the oldest started intent and compares its class name. It returns
	 * the intent so callers can build the opened screen from it. If the click started nothing, the
	 * intent is null and a NullPointerException is thrown.
	 */
	static Intent assertOpens(Activity from, View button, Class<?> screen) {
		button.performClick();
		Intent in = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), in.getComponent().getClassName());
		return in;
	}

	/**
	 * Returns the first Button, in depth-first order from the window's decor view, whose text
	 * equals the given label exactly.
	 */
	static View withText(Activity a, String text) {
		for (Button b : buttons(a.getWindow().getDecorView(), new ArrayList<Button>()))
			if (text.equals(b.getText().toString())) return b;
		throw new AssertionError("no button " + text);
	}

	/**
	 * Adds the view itself if it is a Button and descends into ViewGroups, appending to and
	 * returning the same list.
	 */
	private static List<Button> buttons(View v, List<Button> found) {
		if (v instanceof Button) found.add((Button) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), found);
		return found;
	}
}
