/*
 * Shows the same passage of a book in two language versions, one TextView per language. Each view
 * holds the sentence at intCurrentSentence followed by up to three more. Next and previous
 * handlers move that index by one, rebuild both texts from BookText and record where each shown
 * sentence ends. Two toggles add colour spans on top: sentence marking shades the first three
 * shown sentences, and word marking colours the listed words of the first sentence so that the
 * i-th word of each language gets the same colour. Switching a toggle off steps the index back and
 * reruns NaechsterSatz, which redisplays the same position and reapplies any marking still
 * switched on.
 */
package com.meltanex.meltanex3a_free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ArbeitstexteParallelAnzeigenTestActivity extends Activity {

	/**
	 * Static, so the position is shared by all instances of this activity and outlives each of
	 * them; onCreate resets it to -1 before the first NaechsterSatz.
	 */
	static int intCurrentSentence = 0;
	
	//words highlight colors (background and matching font color)
	int[] ColorBackgroundArray = new int[] {Color.YELLOW, Color.BLUE, Color.MAGENTA, Color.RED, Color.LTGRAY, Color.BLACK, Color.GREEN, Color.DKGRAY};
	/**
	 * Text colour for the background at the same index in ColorBackgroundArray; markMyWords wraps
	 * its index at the length of the background array, so this array must be at least as long.
	 */
	int[] ColorFontsArray = new int[] {Color.BLACK, Color.WHITE, Color.WHITE, Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK, Color.YELLOW};
	
	/**
	 * Toggle states flipped by onClickMarkWords and onClickMarkSentences; markMyWords and
	 * markSentences do nothing while their flag is false.
	 */
	boolean boolMarkWords = false;
	boolean boolMarkSentences = false;
	
	/**
	 * Cumulative end offsets of the shown sentences within each TextView: slot k holds where the
	 * k-th shown sentence ends. Only slots 0 to 3 are ever written, and markSentences reads slots
	 * 0 to 2.
	 */
	int[] arLiSentenceEndPosition_text1 = new int[100];
	int[] arLiSentenceEndPosition_text2 = new int[100];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//hide title bar for this activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		setContentView(R.layout.arbeitstexteparallelanzeigen);
		
		// Set to -1 so the increment inside NaechsterSatz lands on sentence 0; without this reset
		// a new instance would start wherever the static field was left.
		intCurrentSentence = -1;
		NaechsterSatz();
		
		Toast.makeText(this, "Arbeitstexte Parallel Anzeigen Test", Toast.LENGTH_SHORT).show();
	}
	
	public void onClickBackToStartActivity(View sfNormal) 
	{	
		Intent in = new Intent(this, MeltaNexActivity.class);   
	    startActivity(in);
	}
		
	public void onClickMarkWords(View sfNormal) 
	{	
		Button buttonMark = (Button)this.findViewById(R.id.btn_mark);

		// Turning marking off works by rebuilding the text: stepping back one and calling
		// NaechsterSatz redisplays the same sentences, and its setText drops the old spans. The
		// button label names the action its next press will take.
		if(boolMarkWords == true){
			boolMarkWords = false;
			buttonMark.setText("mark words");
			
			intCurrentSentence--;
			NaechsterSatz();
		}else{
			boolMarkWords = true;
			buttonMark.setText("unmark words");
			markMyWords();
		}
	    
	}
	
	public void onClickMarkSentences(View sfNormal) 
	{	
		Button buttonMark = (Button)this.findViewById(R.id.btn_markSentence);

		if(boolMarkSentences == true){
			boolMarkSentences = false;
			buttonMark.setText("mark sentences");
			
			// Same rebuild as in onClickMarkWords; if word marking is still on, NaechsterSatz
			// reapplies it on the fresh text.
			intCurrentSentence--;
			NaechsterSatz();
		}else{
			boolMarkSentences = true;
			buttonMark.setText("unmark sentences");
			markSentences();
			// Words are marked after the sentence shading, the same order NaechsterSatz and
			// onClickVorigerSatz use.
			markMyWords();
		}
	    
	}
	
	public void onClickEditView_Sprachversion1(View sfNormal) 
	{	
		Toast.makeText(this, "EditView-Click: ", Toast.LENGTH_SHORT).show();
	}
	
	public void onClickButtonBiggerLetters(View sfNormal)
	{
		// Grows in steps of 3 while below 100, so from 99 the size reaches 102 and then stops;
		// setTextSize takes the value in sp.
		if(Settings.intTextSize < 100){
			Settings.intTextSize += 3;
			TextView textViewSprachversion1_satz1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			TextView textViewSprachversion2_satz1 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);

			textViewSprachversion1_satz1.setTextSize(Settings.intTextSize);		
			textViewSprachversion2_satz1.setTextSize(Settings.intTextSize);
		}
	}
	
	public void onClickButtonSmallerLetters(View sfNormal)
	{	
		// Shrinks by 3 while above 5, so from 6 the size drops to 3 and goes no further.
		if(Settings.intTextSize > 5){
			Settings.intTextSize -= 3;
			TextView textViewSprachversion1_satz1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			TextView textViewSprachversion2_satz1 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);

			textViewSprachversion1_satz1.setTextSize(Settings.intTextSize);		
			textViewSprachversion2_satz1.setTextSize(Settings.intTextSize);	
		}
	}
	
	public void onClickNaechsterSatz(View sfNormal) 
	{	
		NaechsterSatz();
	}
	
	/**
	 * Advances one sentence and rebuilds both views from a new BookText; at the last sentence the
	 * guard below fails and nothing changes, not even the index.
	 */
	public void NaechsterSatz() 
	{	
		String strWoerter1 = "";
		String strWoerter2 = "";
		BookText booktext = new BookText();
		String strText1_1 = "";
		String strText2_1 = "";
		
		if(intCurrentSentence+1 < booktext.strArrayBooktext1.length)
		{
			intCurrentSentence++;
			
			//Paragraphs 1
			strText1_1 = booktext.strArrayBooktext1[intCurrentSentence];
			strText2_1 = booktext.strArrayBooktext2[intCurrentSentence];
			// Example: sentence lengths 10, 20 and 5 give end offsets 10, 30 and 35. Near the end of
			// the book the slots after the last sentence keep its end, so their ranges are empty.
			arLiSentenceEndPosition_text1[0] = arLiSentenceEndPosition_text1[1] = arLiSentenceEndPosition_text1[2] = booktext.strArrayBooktext1[intCurrentSentence].length();
			arLiSentenceEndPosition_text2[0] = arLiSentenceEndPosition_text2[1] = arLiSentenceEndPosition_text2[2] = booktext.strArrayBooktext2[intCurrentSentence].length();
			// Each following sentence is appended only if it exists, so near the end fewer than
			// four are shown; with 10 sentences, index 8 shows only sentences 8 and 9.
			if(intCurrentSentence+1 < booktext.strArrayBooktext1.length)
			{
				strText1_1 += booktext.strArrayBooktext1[intCurrentSentence+1];
				strText2_1 += booktext.strArrayBooktext2[intCurrentSentence+1];
				arLiSentenceEndPosition_text1[1] = arLiSentenceEndPosition_text1[2] = arLiSentenceEndPosition_text1[0] + booktext.strArrayBooktext1[intCurrentSentence+1].length();
				arLiSentenceEndPosition_text2[1] = arLiSentenceEndPosition_text2[2] = arLiSentenceEndPosition_text2[0] + booktext.strArrayBooktext2[intCurrentSentence+1].length();
			}
			if(intCurrentSentence+2 < booktext.strArrayBooktext1.length)
			{
				strText1_1 += booktext.strArrayBooktext1[intCurrentSentence+2];
				strText2_1 += booktext.strArrayBooktext2[intCurrentSentence+2];
				arLiSentenceEndPosition_text1[2] = arLiSentenceEndPosition_text1[1] + booktext.strArrayBooktext1[intCurrentSentence+2].length();
				arLiSentenceEndPosition_text2[2] = arLiSentenceEndPosition_text2[1] + booktext.strArrayBooktext2[intCurrentSentence+2].length();
			}
			if(intCurrentSentence+3 < booktext.strArrayBooktext1.length)
			{
				strText1_1 += booktext.strArrayBooktext1[intCurrentSentence+3];
				strText2_1 += booktext.strArrayBooktext2[intCurrentSentence+3];
				arLiSentenceEndPosition_text1[3] = arLiSentenceEndPosition_text1[2] + booktext.strArrayBooktext1[intCurrentSentence+3].length();
				arLiSentenceEndPosition_text2[3] = arLiSentenceEndPosition_text2[2] + booktext.strArrayBooktext2[intCurrentSentence+3].length();
			}
			
			//simple build Words Lists
			if(booktext.strArrayBooktextWords1[intCurrentSentence].length > 0){
				for(int i = 0; i < booktext.strArrayBooktextWords1[intCurrentSentence].length; i++)
				{
					strWoerter1 += booktext.strArrayBooktextWords1[intCurrentSentence][i] + "  ";
				}
			}
			
			if(booktext.strArrayBooktextWords2[intCurrentSentence].length > 0){
				for(int i = 0; i < booktext.strArrayBooktextWords2[intCurrentSentence].length; i++)
				{
					strWoerter2 += booktext.strArrayBooktextWords2[intCurrentSentence][i] + "  ";
				}
			}
			
			//Show lovely test for now
			TextView textViewSprachversion1_satz1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			TextView textViewSprachversion2_satz1 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);

			// setText replaces the text together with any spans on it, so all marking has to be
			// reapplied by the two calls below.
			textViewSprachversion1_satz1.setText(strText1_1);		
			textViewSprachversion2_satz1.setText(strText2_1);
			
			markSentences();
			markMyWords();
		}
	}
	
	/**
	 * Mirror of NaechsterSatz for the previous sentence, and it does nothing at sentence 0.
	 * Because the index only moves back, sentence intCurrentSentence+1 always exists here, so
	 * slots 1 and 2 are always rewritten.
	 */
	public void onClickVorigerSatz(View sfNormal) 
	{	
		
		BookText booktext = new BookText();
		String strText1_1 = "";
		String strText2_1 = "";
		
		if(intCurrentSentence-1 >= 0)
		{
			intCurrentSentence--;
			
			//Paragraphs 1
			strText1_1 = booktext.strArrayBooktext1[intCurrentSentence];
			strText2_1 = booktext.strArrayBooktext2[intCurrentSentence];
			arLiSentenceEndPosition_text1[0] = booktext.strArrayBooktext1[intCurrentSentence].length();
			arLiSentenceEndPosition_text2[0] = booktext.strArrayBooktext2[intCurrentSentence].length();
			if(intCurrentSentence+1 < booktext.strArrayBooktext1.length)
			{
				strText1_1 += booktext.strArrayBooktext1[intCurrentSentence+1];
				strText2_1 += booktext.strArrayBooktext2[intCurrentSentence+1];
				arLiSentenceEndPosition_text1[1] = arLiSentenceEndPosition_text1[2] = arLiSentenceEndPosition_text1[0] + booktext.strArrayBooktext1[intCurrentSentence+1].length();
				arLiSentenceEndPosition_text2[1] = arLiSentenceEndPosition_text2[2] = arLiSentenceEndPosition_text2[0] + booktext.strArrayBooktext2[intCurrentSentence+1].length();
			}
			if(intCurrentSentence+2 < booktext.strArrayBooktext1.length)
			{
				strText1_1 += booktext.strArrayBooktext1[intCurrentSentence+2];
				strText2_1 += booktext.strArrayBooktext2[intCurrentSentence+2];
				arLiSentenceEndPosition_text1[2] = arLiSentenceEndPosition_text1[1] + booktext.strArrayBooktext1[intCurrentSentence+2].length();
				arLiSentenceEndPosition_text2[2] = arLiSentenceEndPosition_text2[1] + booktext.strArrayBooktext2[intCurrentSentence+2].length();
			}
			if(intCurrentSentence+3 < booktext.strArrayBooktext1.length)
			{
				strText1_1 += booktext.strArrayBooktext1[intCurrentSentence+3];
				strText2_1 += booktext.strArrayBooktext2[intCurrentSentence+3];
				arLiSentenceEndPosition_text1[3] = arLiSentenceEndPosition_text1[2] + booktext.strArrayBooktext1[intCurrentSentence+3].length();
				arLiSentenceEndPosition_text2[3] = arLiSentenceEndPosition_text2[2] + booktext.strArrayBooktext2[intCurrentSentence+3].length();
			}
			
			//Show lovely test for now
			TextView textViewSprachversion1_satz1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			TextView textViewSprachversion2_satz1 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);

			textViewSprachversion1_satz1.setText(strText1_1);		
			textViewSprachversion2_satz1.setText(strText2_1);
			
			markSentences();
			markMyWords();
		}
	}
	
	/**
	 * Colours each listed word of the current sentence in both views. A word is located with
	 * indexOf in the first shown sentence only, so only its first occurrence there is marked; that
	 * sentence starts the view, so its offsets match the view's text.
	 */
	public void markMyWords() 
	{	
	    
		if(boolMarkWords == true){
			BookText booktext = new BookText();
			String strText1 = booktext.strArrayBooktext1[intCurrentSentence];
			String strText2 = booktext.strArrayBooktext2[intCurrentSentence];
			int intStartText1 = 0;
			int intEndText1 = 0;
			int intStartText2 = 0;
			int intEndText2 = 0;
			int y1 = 0;
			int y2 = 0;
			
			TextView textViewSprachversion1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
			TextView textViewSprachversion2 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);

			// The cast needs the TextView's text to be Spannable; a text of any other type throws
			// ClassCastException here, outside the try blocks.
			Spannable strSatz1TextView = (Spannable)textViewSprachversion1.getText();
			for(int i = 0; i < booktext.strArrayBooktextWords1[intCurrentSentence].length; i++)
			{
	            try{
	            	//marking words with copy background and foreground
	            	intStartText1 = strText1.indexOf(booktext.strArrayBooktextWords1[intCurrentSentence][i]);
	    			intEndText1 = intStartText1 + booktext.strArrayBooktextWords1[intCurrentSentence][i].length();
	    			strSatz1TextView.setSpan(new BackgroundColorSpan(ColorBackgroundArray[y1]), intStartText1, intEndText1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    			strSatz1TextView.setSpan(new ForegroundColorSpan(ColorFontsArray[y1]), intStartText1, intEndText1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	            }catch (Exception e) {
	                //words that cannot be marked are skipped
	            }
				// The colour index advances even for skipped words, so word i of each language
				// always gets colour i mod 8; for example the tenth word (i = 9) gets index 1,
				// blue with white text, in both views.
				y1++;
				if(y1 == ColorBackgroundArray.length){
					y1 = 0;
				}
			}
			
			Spannable strSatz2TextView = (Spannable)textViewSprachversion2.getText();
			for(int i = 0; i < booktext.strArrayBooktextWords2[intCurrentSentence].length; i++)
			{
				try{
					intStartText2 = strText2.indexOf(booktext.strArrayBooktextWords2[intCurrentSentence][i]);
					intEndText2 = intStartText2 + booktext.strArrayBooktextWords2[intCurrentSentence][i].length();
					strSatz2TextView.setSpan(new BackgroundColorSpan(ColorBackgroundArray[y2]), intStartText2, intEndText2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz2TextView.setSpan(new ForegroundColorSpan(ColorFontsArray[y2]), intStartText2, intEndText2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}catch (Exception e) {
	                //words that cannot be marked are skipped
	            }
				y2++;
				if(y2 == ColorBackgroundArray.length){
					y2 = 0;
				}
			}
		}
	}
	
	/**
	 * Shades the first three shown sentences of each view with three fixed colour pairs, using the
	 * end offsets stored by the last rebuild; a fourth shown sentence stays unshaded. Example:
	 * shown sentences of length 12, 8 and 15 give offsets 12, 20 and 35 and the ranges 0 to 12, 12
	 * to 20 and 20 to 35.
	 */
	public void markSentences() 
	{	
		if(boolMarkSentences == true){
				int intStartText1 = 0;
				int intStartText2 = 0;
				BookText booktext = new BookText();
				
				TextView textViewSprachversion1 = (TextView) findViewById(R.id.textViewSprachversion1_satz1);
				TextView textViewSprachversion2 = (TextView) findViewById(R.id.textViewSprachversion2_satz1);
				
					Spannable strSatz1TextView = (Spannable)textViewSprachversion1.getText();

					//marking sentences with copy background and foreground
					int intBackColor = Color.rgb(98, 240, 210);
					int intForeColor = Color.BLACK;
					strSatz1TextView.setSpan(new BackgroundColorSpan(intBackColor), intStartText1, arLiSentenceEndPosition_text1[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz1TextView.setSpan(new ForegroundColorSpan(intForeColor), intStartText1, arLiSentenceEndPosition_text1[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					intBackColor = Color.rgb(240, 100, 200);
					intForeColor = Color.WHITE;
					strSatz1TextView.setSpan(new BackgroundColorSpan(intBackColor), arLiSentenceEndPosition_text1[0], arLiSentenceEndPosition_text1[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz1TextView.setSpan(new ForegroundColorSpan(intForeColor), arLiSentenceEndPosition_text1[0], arLiSentenceEndPosition_text1[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					intBackColor = Color.LTGRAY;
					intForeColor = Color.BLACK;
					strSatz1TextView.setSpan(new BackgroundColorSpan(intBackColor), arLiSentenceEndPosition_text1[1], arLiSentenceEndPosition_text1[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz1TextView.setSpan(new ForegroundColorSpan(intForeColor), arLiSentenceEndPosition_text1[1], arLiSentenceEndPosition_text1[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					Spannable strSatz2TextView = (Spannable)textViewSprachversion2.getText();

					intBackColor = Color.rgb(98, 240, 210);
					intForeColor = Color.BLACK;
					strSatz2TextView.setSpan(new BackgroundColorSpan(intBackColor), intStartText2, arLiSentenceEndPosition_text2[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz2TextView.setSpan(new ForegroundColorSpan(intForeColor), intStartText2, arLiSentenceEndPosition_text2[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					intBackColor = Color.rgb(240, 100, 200);
					intForeColor = Color.WHITE;
					strSatz2TextView.setSpan(new BackgroundColorSpan(intBackColor), arLiSentenceEndPosition_text2[0], arLiSentenceEndPosition_text2[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz2TextView.setSpan(new ForegroundColorSpan(intForeColor), arLiSentenceEndPosition_text2[0], arLiSentenceEndPosition_text2[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
					intBackColor = Color.LTGRAY;
					intForeColor = Color.BLACK;
					strSatz2TextView.setSpan(new BackgroundColorSpan(intBackColor), arLiSentenceEndPosition_text2[1], arLiSentenceEndPosition_text2[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					strSatz2TextView.setSpan(new ForegroundColorSpan(intForeColor), arLiSentenceEndPosition_text2[1], arLiSentenceEndPosition_text2[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

}
