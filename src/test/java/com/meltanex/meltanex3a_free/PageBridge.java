package com.meltanex.meltanex3a_free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Method;

/** Calls a method of the bridge a page reaches as "android", as the page's script would. */
final class PageBridge {

	private PageBridge() {
	}

	/**
	 * Matches on name and argument count only; the first declared match is invoked, and
	 * setAccessible also reaches non-public methods. An exception from the method comes wrapped in
	 * InvocationTargetException.
	 */
	static Object call(WebView webView, String strMethod, Object... args) throws Exception {
		Object bridge = shadowOf(webView).getJavascriptInterface("android");
		for (Method m : bridge.getClass().getDeclaredMethods()) {
			if (m.getName().equals(strMethod) && m.getParameterTypes().length == args.length) {
				m.setAccessible(true);
				return m.invoke(bridge, args);
			}
		}
		throw new NoSuchMethodException(strMethod);
	}

	// As a page does: from a thread of the bridge's own, then the UI thread runs what it was handed.
	static void callFromPage(final WebView webView, final String strMethod, final Object... args) throws Exception {
		// An array, so the thread can hand its exception back. The join comes before the idle so
		// that the work the bridge posted is queued before the main looper runs.
		final Exception[] failure = new Exception[1];
		Thread bridgeThread = new Thread(new Runnable() {
			public void run() {
				try {
					call(webView, strMethod, args);
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		});
		bridgeThread.start();
		bridgeThread.join();
		if (failure[0] != null) {
			throw failure[0];
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
