package com.meltanex.meltanex3a_free;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.lang.reflect.Method;

/** Calls a method of the bridge a page reaches as "android", as the page's script would. */
final class PageBridge {

	private PageBridge() {
	}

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
}
