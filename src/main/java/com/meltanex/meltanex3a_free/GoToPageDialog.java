/*
 * Lets the reader pick a new reading position with two linked seekbars, one over chapter indexes
 * and one over page indexes, and with minus and plus buttons for each. Moving either seekbar runs
 * onProgressChanged. It turns the index into a top sentence number through the tables in Settings,
 * derives the HTML file name for each language from that sentence, refreshes the titles and
 * labels, and moves the other seekbar to match. Two block flags stop that mirrored move from
 * feeding back into the first seekbar. OK hands the chosen file names and sentence to the ready
 * listener, Cancel calls the cancel listener, and both close the dialog.
 */
package com.meltanex.meltanex3a_free;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

/**
 * The pending choice lives only in the *_temp fields, and this class assigns no Settings field, so
 * the reading position changes only if the ready listener applies the result.
 */
public class GoToPageDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

	private ReadyListenerGoToPageDialog readyListener;
	private CancelListenerGoToPageDialog cancelListener;
	private Button btnPageMinus, btnPagePlus, btnChapterMinus, btnChapterPlus;
	private TextView tv_ChapterTitel1, tv_ChapterTitel2, tv_PageNr1, tv_PageNr2, tv_PageNrOverSeekbar, tv_chapter_goto;
	/**
	 * Zero-based chapter index, top sentence number and zero-based page index of the pending
	 * choice; pages are shown plus one, so index 0 appears as page 1.
	 */
	private int intCurrentChapterNr_temp, intCurrentTopSentenceNr_temp, intCurrentBookPage_temp;
	private SeekBar seekb_ChapterNr, seekb_PageNr;
	private String strGoToChapter, strGoToPage, strGoToSentenceNr;
	/**
	 * These start as the file names currently open, so pressing OK before any seekbar moves
	 * returns those names unchanged.
	 */
	private String strCurrentHtmlFileLanguage1_temp = Settings.strCurrentHtmlFileLanguage1;
	private String strCurrentHtmlFileLanguage2_temp = Settings.strCurrentHtmlFileLanguage2;
	/**
	 * Each flag is raised just before one seekbar is moved in code to mirror the other, and is
	 * consumed by the next callback for the mirrored seekbar, so the sync runs once instead of
	 * bouncing back.
	 */
	private boolean boolBlockChapterChange = false;
	private boolean boolBlockPageChange = false;

	
	
	/**
	 * Both listeners are called without a null check from the OK and Cancel handlers, so neither
	 * may be null.
	 */
	public GoToPageDialog(Context context, ReadyListenerGoToPageDialog readyListener, CancelListenerGoToPageDialog cancelListener) {
		super(context);
		this.readyListener = readyListener;
		this.cancelListener = cancelListener;
	}
	
	
	public void onCreate(Bundle savedInstanceState) {
		 

		super.onCreate(savedInstanceState);

		// Devices narrower than 400 get a smaller layout; both layouts must define every view id
		// looked up below, since the findViewById results are used without null checks.
		if(Settings.intDeviceWidth <400) {
			 setContentView(R.layout.go_to_page_smaller_width400);
			 
		} else {
			 setContentView(R.layout.go_to_page);
		}
		
		Button buttonOK = (Button) findViewById(R.id.buttonOK_goto);
		buttonOK.setOnClickListener(new OKListener());

		Button buttonCancel = (Button) findViewById(R.id.buttonCancel_goto);
		buttonCancel.setOnClickListener(new CancelListener());
		
		btnPageMinus = (Button) findViewById(R.id.buttonPageMinus);
		btnPageMinus.setOnClickListener(new onClickPageMinus());
		btnPagePlus = (Button) findViewById(R.id.buttonPagePlus);
		btnPagePlus.setOnClickListener(new onClickPagePlus());

		btnChapterMinus = (Button) findViewById(R.id.buttonChapterMinus);
		btnChapterMinus.setOnClickListener(new onClickChapterMinus());
		btnChapterPlus = (Button) findViewById(R.id.buttonChapterPlus);
		btnChapterPlus.setOnClickListener(new onClickChapterPlus());
		
		seekb_ChapterNr = (SeekBar) findViewById(R.id.seekBarChapters);
		// Progress equals the chapter index, so with 12 chapter titles the bar runs from 0 to 11.
		seekb_ChapterNr.setMax(Settings.KapitelArrayLanguage1.length - 1);
		
		seekb_PageNr = (SeekBar) findViewById(R.id.seekBarPages);
		// Progress equals the zero-based page index, so with intPagesAmount 200 the bar runs from
		// 0 to 199.
		seekb_PageNr.setMax(Settings.intPagesAmount - 1);
	
		// InitiateViewElements swaps these listeners out while it sets the start positions, then
		// attaches them again.
		seekb_ChapterNr.setOnSeekBarChangeListener(this);
		seekb_PageNr.setOnSeekBarChangeListener(this);
		
		tv_PageNrOverSeekbar = (TextView) findViewById(R.id.tv_pageNr);
		tv_chapter_goto = (TextView) findViewById(R.id.tv_chapter_goto);
		
		tv_PageNr1 = (TextView) findViewById(R.id.tv_page_number1);
		tv_PageNr2 = (TextView) findViewById(R.id.tv_page_number2);
		tv_ChapterTitel1 = (TextView) findViewById(R.id.tv_chapter_titel1);
		tv_ChapterTitel2 = (TextView) findViewById(R.id.tv_chapter_titel2);
		tv_PageNr1.setText("");

		// Must come after all views are looked up, because it writes to the text views and the
		// seekbars.
		InitiateViewElements();
	}
	
	
	
	
	// Class for interacting with the main interface of the activity. ---------
	private class CancelListener implements android.view.View.OnClickListener {
		/**
		 * Tells the creator that the choice was abandoned, then closes; none of the pending fields
		 * are passed on.
		 */
		public void onClick(View v) {
			cancelListener.ready(); //Action cancelled here in activity which created it.
			dismiss();
		}
	}

	private class OKListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// Only the file names and the sentence go back; the page and chapter indexes serve
			// display and seekbar sync.
			readyListener.ready(strCurrentHtmlFileLanguage1_temp, strCurrentHtmlFileLanguage2_temp, intCurrentTopSentenceNr_temp);
			dismiss();
		}
	}
	
	/**
	 * Implemented by whoever opens the dialog, to receive the chosen position as the two HTML file
	 * names plus the sentence to put at the top.
	 */
	public interface ReadyListenerGoToPageDialog {
		public void ready(String strHtmlFileLanguage1, String strHtmlFileLanguage2, int intTopSentenceNr);
	}
	
	/**
	 * Called with no arguments when the user presses Cancel.
	 */
	public interface CancelListenerGoToPageDialog {
		public void ready();
	}

	// ------------------------------------------------------------------------
	
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromTouch) {
		
		// fromTouch is not checked, so setProgress calls made by the buttons take the same path as
		// a drag.
		TextView PageTextView = (TextView) findViewById(R.id.tv_chapter_goto);
		
		if(seekBar == seekb_ChapterNr) {
			
			if (boolBlockChapterChange) { // the change came from the page seekbar, so don't update again
				boolBlockChapterChange = false;
			} else {
				
				// A chapter move jumps to that chapter's first sentence, e.g. progress 3 gives
				// arraySentencesInChapterNumbers[3], and the page is derived from that sentence.
				intCurrentTopSentenceNr_temp = Settings.arraySentencesInChapterNumbers[progress];
				Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);
				intCurrentBookPage_temp = Settings.util1.getPageNrFromSentenceNr(intCurrentTopSentenceNr_temp);
				 
				tv_PageNrOverSeekbar.setText("Page: " + String.valueOf(intCurrentBookPage_temp + 1));

				tv_PageNr2.setText(String.valueOf(intCurrentBookPage_temp + 1));

				strCurrentHtmlFileLanguage1_temp = Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);
				strCurrentHtmlFileLanguage2_temp = Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage2);
				
				 
			    // Set new Chapter Titel:
				SetChapterAndPageText(intCurrentTopSentenceNr_temp);
				
				// This is reassigned after SetChapterAndPageText, which had set the chapter from
				// the sentence, so the chapter stays equal to the seekbar position.
				intCurrentChapterNr_temp = progress;  // set intCurrentChapterNr_temp

				// The flag must be set before setProgress, because setProgress calls back into
				// this method synchronously. If the progress does not actually change, no callback
				// fires, so the flag is cleared afterwards.
				boolBlockPageChange = true; // keep the page seekbar's listener from changing the chapter back
				seekb_PageNr.setProgress(intCurrentBookPage_temp);  // moves the page seekbar, which fires onProgressChanged for it
				boolBlockPageChange = false;
				 
				
			}
			
		} 
		else if(seekBar == seekb_PageNr) {
			
			if (boolBlockPageChange) { // the change came from the chapter seekbar, so don't update again
				boolBlockPageChange = false; 
			} else {
				// A page move takes the first sentence of that page, e.g. progress 9 (shown as
				// page 10) gives arraySentencesInPageNumbers[9], and the chapter is then looked up
				// from that sentence.
				intCurrentBookPage_temp = progress;  // set intCurrentBookPage_temp

				intCurrentTopSentenceNr_temp = Settings.arraySentencesInPageNumbers[progress];
				
				intCurrentChapterNr_temp = Settings.util1.getChapterNrFromSentenceNr(intCurrentTopSentenceNr_temp);
				
				 // Set new Chapter Titel:
				tv_ChapterTitel1.setText(Settings.KapitelArrayLanguage1[intCurrentChapterNr_temp]);
				tv_ChapterTitel2.setText(Settings.KapitelArrayLanguage2[intCurrentChapterNr_temp]);

				// Both languages are resolved from the same sentence number, so each name points
				// to the file holding that sentence.
				strCurrentHtmlFileLanguage1_temp = Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);
				strCurrentHtmlFileLanguage2_temp = Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage2);
				  
				SetChapterAndPageText(intCurrentTopSentenceNr_temp);
				
				boolBlockChapterChange = true;   // keep the chapter seekbar's listener from changing the page back
				seekb_ChapterNr.setProgress(intCurrentChapterNr_temp);  // moves the chapter seekbar, which fires onProgressChanged for it
				boolBlockChapterChange = false;
				
			}
		}
	}

	/**
	 * Only progress changes matter; touch start and touch end need no handling.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
	
	
	
	
	// ------------------------------------------------------------------------------------------------------
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// METHODS //-------------------------------------------------------------------------------------------
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	// initiate the view elements from the last top sentence
	public void InitiateViewElements() {
		
		// Sets up both seekbars from the last top sentence stored in Settings. The file names keep
		// their field initial values until a seekbar moves.
		intCurrentTopSentenceNr_temp = Settings.intLastTopSentence;
		// Page and chapter are derived for the labels and seekbar positions, while the top
		// sentence stays the exact last one, so OK without any move returns that sentence.
		intCurrentBookPage_temp = Settings.util1.getPageNrFromSentenceNr(Settings.intLastTopSentence);
		
		SetChapterAndPageText(Settings.intLastTopSentence);
		
		intCurrentChapterNr_temp = Settings.util1.getChapterNrFromSentenceNr(Settings.intLastTopSentence);
		
		
		// empty listeners so the initial setProgress calls don't trigger onProgressChanged
		seekb_PageNr.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		
		seekb_ChapterNr.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		
		// Without the empty listeners, setting the chapter progress would run the chapter branch
		// and move the top sentence to the first sentence of that chapter, losing the exact
		// starting sentence.
		seekb_ChapterNr.setProgress(intCurrentChapterNr_temp);
		seekb_PageNr.setProgress(intCurrentBookPage_temp);

		// The real listener is attached again only after both positions are set, so later user
		// moves are synced.
		seekb_ChapterNr.setOnSeekBarChangeListener(this);
		seekb_PageNr.setOnSeekBarChangeListener(this);
		
	}
	
	
	/**
	 * Derives page and chapter from a sentence, stores both in the pending fields, and refreshes
	 * the titles and the labels; a caller that needs a different chapter index must assign it
	 * after this call, as the chapter branch does.
	 */
	public void SetChapterAndPageText(int intTopSentence) {

		 
		intCurrentBookPage_temp = Settings.util1.getPageNrFromSentenceNr(intTopSentence);
		 
		
		intCurrentChapterNr_temp = Settings.util1.getChapterNrFromSentenceNr(intTopSentence);
		

		// Both title arrays are indexed with the same chapter, so the second language needs a
		// title for every chapter index of the first.
		tv_ChapterTitel1.setText(Settings.KapitelArrayLanguage1[intCurrentChapterNr_temp]);
		tv_ChapterTitel2.setText(Settings.KapitelArrayLanguage2[intCurrentChapterNr_temp]);
		
		
		// Example: chapter index 0 shows as Chapter: 0 with a content list and as Chapter: 1
		// without one.
		if (Settings.hasContentList) {
			tv_chapter_goto.setText("Chapter: " + String.valueOf(intCurrentChapterNr_temp)); // with a content list, the chapter index is shown as is
		} else {
			tv_chapter_goto.setText("Chapter: " + String.valueOf(intCurrentChapterNr_temp + 1)); // without a content list, chapters are counted from 1
		}
		
		tv_PageNrOverSeekbar.setText("Page: " + String.valueOf(intCurrentBookPage_temp + 1));
		tv_PageNr2.setText(String.valueOf(intCurrentBookPage_temp + 1));
	}
	
	
	// -----------------------------------------------------------------------------------------
	// Listeners for the buttons:
	// -----------------------------------------------------------------------------------------
	private class onClickChapterMinus implements android.view.View.OnClickListener {
		public void onClick(View v) {
			
			// On the first chapter the index stays 0, and the top sentence is still reset to that
			// chapter's first sentence.
			if (intCurrentChapterNr_temp > 0) {
				intCurrentChapterNr_temp = intCurrentChapterNr_temp - 1;
			}
			// go to the first sentence of the chapter:
			intCurrentTopSentenceNr_temp = Settings.arraySentencesInChapterNumbers[intCurrentChapterNr_temp];

			// When the index changed, setProgress runs the chapter branch of onProgressChanged,
			// which also updates the file names and moves the page seekbar; the call below
			// refreshes the labels again.
			seekb_ChapterNr.setProgress(intCurrentChapterNr_temp);
			SetChapterAndPageText(intCurrentTopSentenceNr_temp);
		}
	}
	
	private class onClickChapterPlus implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// Clamped to the last chapter index, e.g. with 12 titles the index stops at 11.
			if (intCurrentChapterNr_temp < Settings.KapitelArrayLanguage1.length - 1) {
				intCurrentChapterNr_temp = intCurrentChapterNr_temp + 1;
				}
			// go to the first sentence of the chapter:
			seekb_ChapterNr.setProgress(intCurrentChapterNr_temp);
			// Set after setProgress, so it replaces the sentence the callback chose with the same
			// chapter start.
			intCurrentTopSentenceNr_temp = Settings.arraySentencesInChapterNumbers[intCurrentChapterNr_temp];
			SetChapterAndPageText(intCurrentTopSentenceNr_temp);
		}
	}
	
	private class onClickPageMinus implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// Only the seekbar is moved, and the page branch of onProgressChanged does the rest;
			// at page 0 the progress does not change, so no callback runs.
			if (intCurrentBookPage_temp > 0) {
				intCurrentBookPage_temp = intCurrentBookPage_temp - 1;
			}
			seekb_PageNr.setProgress(intCurrentBookPage_temp);
		}
	}
	
	private class onClickPagePlus implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// Clamped to the last page index, e.g. with intPagesAmount 200 the index stops at 199.
			if (intCurrentBookPage_temp < Settings.intPagesAmount - 1) {
				intCurrentBookPage_temp = intCurrentBookPage_temp + 1;
				}
			seekb_PageNr.setProgress(intCurrentBookPage_temp);
		}
	}

}
