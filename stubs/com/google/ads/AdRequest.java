/*
 * Stand-in for the old ad SDK's AdRequest, which no package registry serves. It only has what
 * the app's code calls; no ad is ever requested.
 */
package com.google.ads;

public class AdRequest {

	public void addTestDevice(String strDeviceId) {
		// Test devices only matter to a real ad server, and there is none.
	}
}
