/*
 * Adapter for a bookmark list whose rows show three texts, taken at the row position from three
 * parallel arrays, plus go-to and delete image buttons. Each button carries its row position as
 * its tag. Its clicks go to the OnCustomClickListener given at construction, which tells the two
 * buttons apart by number.
 */
package com.meltanex.meltanex3a_free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

public class ArrayAdapterBookmarkListView extends ArrayAdapter<String> {

	private final String[] values1;
	private final String[] values2;
	private final String[] values3;
	
    private final Context context;
    private LayoutInflater mInflater;
    private OnCustomClickListener callback;
    
    public ArrayAdapterBookmarkListView(Context context, String[] values1,
               String[] values2,
               String[] values3, 
               OnCustomClickListener callback) {
          // values1 goes to the superclass, so the row count is values1.length; values2 and
          // values3 must be at least as long or getView throws for the later rows.
          super(context, R.layout.listview_bookmark1, values1);
          
          this.context = context;
          this.mInflater = LayoutInflater.from(context);
          
          this.values1 = values1;
          this.values2 = values2;
          this.values3 = values3;
          
          this.callback = callback;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
		      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// A new row is inflated on every call instead of reusing convertView, so the tags set
		// below always belong to the row being built.
		View rowView = inflater.inflate(R.layout.listview_bookmark1, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.bookmark_page);
	    TextView textView2 = (TextView) rowView.findViewById(R.id.bookmark_sentence1);
	    TextView textView3 = (TextView) rowView.findViewById(R.id.bookmark_sentence2);
	    
	    ImageButton imgBtn1 = (ImageButton) rowView.findViewById(R.id.imgBtnGotoBookmark);
	    ImageButton imgBtn2 = (ImageButton) rowView.findViewById(R.id.imgBtnDelete);
	    imgBtn1.setClickable(true);
	    imgBtn2.setClickable(true);
	    // Focusable buttons take clicks themselves; in a ListView row this usually keeps the row's
	    // own item click from firing.
	    imgBtn1.setFocusable(true);
	    imgBtn2.setFocusable(true);
	    // The position is boxed into an Integer tag so the callback, which receives only the
	    // clicked view, can recover which bookmark row was meant.
	    imgBtn1.setTag(position);
	    imgBtn2.setTag(position);
	    imgBtn1.setOnClickListener(new GotoBookmarkListener());
	    imgBtn2.setOnClickListener(new DeleteBookmarkListener());
	    
	    textView.setText(values1[position]);
	    textView2.setText(values2[position]);
	    textView3.setText(values3[position]);

	    return rowView;
	}
    
    /**
     * Click handlers of the row buttons: they pass the button (its tag holds the row position)
     * and the button number, 1 for go-to and 2 for delete, to the callback.
     */
    private class GotoBookmarkListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            callback.OnCustomClick(v, 1);
        }
    }
    private class DeleteBookmarkListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            callback.OnCustomClick(v, 2);
        }
    }
	
}
