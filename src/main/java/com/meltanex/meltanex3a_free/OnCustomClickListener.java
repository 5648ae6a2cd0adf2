/*
 * Callback contract for a click that also reports which numbered button was pressed.
 */
package com.meltanex.meltanex3a_free;

import android.view.View;

public interface OnCustomClickListener { 
void OnCustomClick(View v, int intNrOfButton);
}
