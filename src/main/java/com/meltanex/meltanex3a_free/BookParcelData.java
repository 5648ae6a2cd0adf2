/*
 * Declares fields for a list, five strings and two ints behind the Parcelable interface, but
 * writeToParcel puts none of them in the parcel, and describeContents reports no special contents.
 */
package com.meltanex.meltanex3a_free;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public class BookParcelData implements Parcelable {

    ArrayList arryListMarkierteSaetze;
    String strDayNightMode;
    String strOrientation;
    String strLastTopSentence;
    String strFonttype;
    String strTextsplitView;
    int intFontSize;
    int intLastTopSentence;


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // es werden keine Werte in das Parcel geschrieben
    }


}
