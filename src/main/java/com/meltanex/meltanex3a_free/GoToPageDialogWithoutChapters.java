/*
 * Lets the reader pick a page, using one page seekbar with minus and plus buttons. Every change of
 * seekbar progress, whether dragged or set by a button, runs onProgressChanged. It maps the page
 * index to that page's first sentence through Settings, derives the HTML file name for each
 * language from it, and updates both page labels. OK passes the file names and the sentence to the
 * ready listener, Cancel calls the cancel listener, and both close the dialog.
 */
package com.meltanex.meltanex3a_free;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class GoToPageDialogWithoutChapters extends Dialog implements SeekBar.OnSeekBarChangeListener {

	private ReadyListenerGoToPageWithoutChaptersDialog readyListener;
	private CancelListenerGoToPageWithoutChaptersDialog cancelListener;
	private Button btnPageMinus, btnPagePlus;
	private TextView tv_PageNr1, tv_PageNr2;
	private int intCurrentTopSentenceNr_temp, intCurrentBookPage_temp;
	private SeekBar seekb_PageNr;
	/**
	 * These start as the file names currently open, so OK before any move returns them unchanged.
	 */
	private String strCurrentHtmlFileLanguage1_temp = Settings.strCurrentHtmlFileLanguage1;
	private String strCurrentHtmlFileLanguage2_temp = Settings.strCurrentHtmlFileLanguage2;

	
	public GoToPageDialogWithoutChapters(Context context, ReadyListenerGoToPageWithoutChaptersDialog readyListener, CancelListenerGoToPageWithoutChaptersDialog cancelListener) {
		super(context);
		this.readyListener = readyListener;
		this.cancelListener = cancelListener;
	}
	
	
	public void onCreate(Bundle savedInstanceState) {
		 

		super.onCreate(savedInstanceState);

		// Devices narrower than 400 get a smaller layout; each layout must hold every id looked up
		// below, because the results are used without null checks.
		if(Settings.intDeviceWidth <400) {
			 setContentView(R.layout.go_to_page_without_chapters_smaller_width400);
			 
		} else {
			 setContentView(R.layout.go_to_page_without_chapters);
		}
		
		
		
		Button buttonOK = (Button) findViewById(R.id.buttonOK_goto_without_chapters);
		buttonOK.setOnClickListener(new OKListener());

		Button buttonCancel = (Button) findViewById(R.id.buttonCancel_goto_without_chapters);
		buttonCancel.setOnClickListener(new CancelListener());
		
		btnPageMinus = (Button) findViewById(R.id.buttonPageMinus_without_chapters);
		btnPageMinus.setOnClickListener(new onClickPageMinus());
		btnPagePlus = (Button) findViewById(R.id.buttonPagePlus_without_chapters);
		btnPagePlus.setOnClickListener(new onClickPagePlus());

		seekb_PageNr = (SeekBar) findViewById(R.id.seekBarPages_without_chapters);
		// Progress is the zero-based page index, e.g. 0 to 199 for 200 pages.
		seekb_PageNr.setMax(Settings.intPagesAmount - 1);
		
		seekb_PageNr.setOnSeekBarChangeListener(this);
		
		tv_PageNr1 = (TextView) findViewById(R.id.tv_page_number1_without_chapters);
		tv_PageNr2 = (TextView) findViewById(R.id.tv_page_number2_without_chapters);

		// Runs after every view is looked up and after the listener is attached.
		InitiateViewElements();
	}
	
	
	
	
	// Class for interacting with the main interface of the activity. ---------
	private class CancelListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			cancelListener.ready(); //Action cancelled here in activity which created it.
			dismiss();
		}
	}

	private class OKListener implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// The page index is display-only; only the names and the sentence go back.
			readyListener.ready(strCurrentHtmlFileLanguage1_temp, strCurrentHtmlFileLanguage2_temp, intCurrentTopSentenceNr_temp);
			dismiss();
		}
	}
	
	/**
	 * Implemented by the opener to receive the two HTML file names and the sentence to put at the
	 * top.
	 */
	public interface ReadyListenerGoToPageWithoutChaptersDialog {
		public void ready(String strHtmlFileLanguage1, String strHtmlFileLanguage2, int intTopSentenceNr);
	}
	
	public interface CancelListenerGoToPageWithoutChaptersDialog {
		public void ready();
	}

	// ------------------------------------------------------------------------
	
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromTouch) {
		
		 // fromTouch is ignored, so button clicks and drags update the same way; e.g. progress 4
		 // (shown as page 5) gives arraySentencesInPageNumbers[4].
		 intCurrentBookPage_temp = progress;  // set intCurrentBookPage_temp
		 intCurrentTopSentenceNr_temp = Settings.arraySentencesInPageNumbers[progress];
		 strCurrentHtmlFileLanguage1_temp = Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage1);
		 strCurrentHtmlFileLanguage2_temp = Settings.util1.getHtmlFileFromSentenceNr(intCurrentTopSentenceNr_temp, Settings.arraySentencesInHtmlPagesFileNamesLanguage2);
		 
		 
		 tv_PageNr1.setText(String.valueOf(intCurrentBookPage_temp + 1));
		 tv_PageNr2.setText(String.valueOf(intCurrentBookPage_temp + 1));
			
	}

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
		
		
		// The listener stays attached here, so if setProgress changes the progress it runs
		// onProgressChanged, and the top sentence becomes the first sentence of that page; this
		// method does not set the sentence itself.
		intCurrentBookPage_temp = Settings.util1.getPageNrFromSentenceNr(Settings.intLastTopSentence);
		
		tv_PageNr1.setText(String.valueOf(intCurrentBookPage_temp + 1));
		tv_PageNr2.setText(String.valueOf(intCurrentBookPage_temp + 1));
		
		seekb_PageNr.setProgress(intCurrentBookPage_temp);
		
	}
	
	
	// -----------------------------------------------------------------------------------------
	// Listeners for the buttons:
	// -----------------------------------------------------------------------------------------
	
	private class onClickPageMinus implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// Stays at 0 on the first page, and the unchanged progress then fires no callback.
			if (intCurrentBookPage_temp > 0) {
				intCurrentBookPage_temp = intCurrentBookPage_temp - 1;
			}
			seekb_PageNr.setProgress(intCurrentBookPage_temp);
		}
	}
	
	private class onClickPagePlus implements android.view.View.OnClickListener {
		public void onClick(View v) {
			// Clamped to the last page index, intPagesAmount - 1.
			if (intCurrentBookPage_temp < Settings.intPagesAmount - 1) {
				intCurrentBookPage_temp = intCurrentBookPage_temp + 1;
				}
			seekb_PageNr.setProgress(intCurrentBookPage_temp);
		}
	}

}
