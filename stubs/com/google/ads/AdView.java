/*
 * Stand-in for the old ad SDK's AdView, which no package registry serves. A layout can hold it;
 * it shows a plain grey placeholder banner and fetches nothing.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.DKGRAY);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}

	public void loadAd(AdRequest request) {
		// The placeholder stays as it is: nothing is loaded.
	}
}
