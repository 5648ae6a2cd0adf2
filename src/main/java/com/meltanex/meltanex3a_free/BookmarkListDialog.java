package com.meltanex.meltanex3a_free;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

/**
 * Dialog listing the bookmarks of Settings.strBookmaksSentenceNumbersArrayString, one row each
 * with the page and the start of the sentence in both languages. A row's go-to or delete button
 * hands the row position to the ready listener.
 */
public class BookmarkListDialog extends Dialog implements OnCustomClickListener {

	private ReadyListenerBookmarkListDialog readyListener;
	private CancelListenerBookmarkListDialog cancelListener;

	
	public BookmarkListDialog(Context context, ReadyListenerBookmarkListDialog readyListener, CancelListenerBookmarkListDialog cancelListener) {
		super(context);
		this.readyListener = readyListener;
		this.cancelListener = cancelListener;
	}
	
	
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Both layouts must contain listViewBookmarks and buttonCancel_bookmark. The narrow one
		// fills the screen width.
		if(Settings.intDeviceWidth <400) {
			 setContentView(R.layout.bookmark_list_dialog_smaller_width400);
			 
		} else {
			 setContentView(R.layout.bookmark_list_dialog);
		}
		
		// The activity opens this dialog only while the bookmark string is not empty, since the
		// Util methods throw on an empty one.
		String strBookmarks = Settings.strBookmaksSentenceNumbersArrayString;
		ListView listView = (ListView) findViewById(R.id.listViewBookmarks);
		// The three arrays come from the same bookmark string, and this dialog is the adapter's
		// click listener.
		listView.setAdapter(new ArrayAdapterBookmarkListView(getContext(), 
				Settings.util1.GetStringArrayOfBookmarkPageNr(strBookmarks), 
				Settings.util1.GetStringArrayOfBookmarkSentences1(strBookmarks), 
				Settings.util1.GetStringArrayOfBookmarkSentences2(strBookmarks), this));

		Button buttonCancel = (Button) findViewById(R.id.buttonCancel_bookmark);
		buttonCancel.setOnClickListener(new CancelListener());
	}
	
	
	// Called by the adapter with the row position: button 1 is go-to, button 2 is delete.
	@Override
	public void OnCustomClick(View v, int intNrOfButton) {
		// The tag must be the Integer row position. A missing tag throws NullPointerException on
		// unboxing, and any other type throws ClassCastException.
		int intPosition = (Integer) v.getTag();
		// Every button number other than 1 counts as delete.
		if (intNrOfButton == 1) {
			// The third argument is always empty.
			readyListener.ready(String.valueOf(intPosition), "GotoBookmark-Button", "");
		} else {
			readyListener.ready(String.valueOf(intPosition), "Delete-Button", "");
		}
		// The dialog closes after either button. Any reopening is up to the listener.
		dismiss();
	}
	
	// Class for interacting with the main interface of the activity. ---------
	private class CancelListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			cancelListener.ready(); //Action cancelled here in activity which created it.
			dismiss();
		}
	}
	
	public interface ReadyListenerBookmarkListDialog {
		public void ready(String strBookmarkId, String strButtonType, String strSonstiges);
	}
	
	public interface CancelListenerBookmarkListDialog {
		public void ready();
	}

}
