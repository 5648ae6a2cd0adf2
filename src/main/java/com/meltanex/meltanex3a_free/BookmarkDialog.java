package com.meltanex.meltanex3a_free;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Dialog with the two bookmark actions: set a bookmark at the current top sentence, or open the
 * bookmark list. The chosen action goes to the ready listener, which does the work.
 */
public class BookmarkDialog extends Dialog {

	private ReadyListenerBookmarkDialog readyListener;
	private CancelListenerBookmarkDialog cancelListener;

	
	/**
	 * Both listeners are called on a click without a null check, so neither may be null.
	 */
	public BookmarkDialog(Context context, ReadyListenerBookmarkDialog readyListener, CancelListenerBookmarkDialog cancelListener) {
		super(context);
		this.readyListener = readyListener;
		this.cancelListener = cancelListener;
	}
	
	
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmark_dialog);
		
		// The three button ids must exist in bookmark_dialog, or findViewById returns null and
		// setOnClickListener throws.
		Button buttonSetBookmark = (Button) findViewById(R.id.btn_setBookmark);
		buttonSetBookmark.setOnClickListener(new SetBookmarkListener());

		Button buttonOpenList = (Button) findViewById(R.id.btn_open_bookmark_list);
		buttonOpenList.setOnClickListener(new OpenBookmarkListListener());
		
		Button buttonCancel = (Button) findViewById(R.id.buttonCancel_bookmark);
		buttonCancel.setOnClickListener(new CancelListener());
	}
	
	
	// Class for interacting with the main interface of the activity. ---------
	private class CancelListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// The listener runs before dismiss, so if it throws, the dialog stays open.
			cancelListener.ready(); //Action cancelled here in activity which created it.
			dismiss();
		}
	}

	// Any action other than "OpenBookmarkList" sets a bookmark in the activity.
	private class SetBookmarkListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// The action is passed as plain text, so the receiving side must compare exactly these
			// strings.
			readyListener.ready("SetBookmark");
			dismiss();
		}
	}

	private class OpenBookmarkListListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// A misspelled action would not open the list. By the note above, it would set a
			// bookmark instead.
			readyListener.ready("OpenBookmarkList");
			dismiss();
		}
	}
	
	public interface ReadyListenerBookmarkDialog {
		public void ready(String strBookmarkAction);
	}
	
	public interface CancelListenerBookmarkDialog {
		public void ready();
	}

}
