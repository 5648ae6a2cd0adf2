/*
 * Plain BaseAdapter that fills the bookmark row layout with texts from three parallel arrays,
 * without the row buttons. getCount returns 0, so a list using this adapter shows no rows and
 * never asks getView for one.
 */
package com.meltanex.meltanex3a_free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class BasicLoadAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private final String[] values1;
	private final String[] values2;
	private final String[] values3;
	private final Context context;
    private OnCustomClickListener callback;
    
	public BasicLoadAdapter(Context context, String[] values1,
            String[] values2,
            String[] values3, 
            OnCustomClickListener callback) {
		this.context = context;
        this.mInflater = LayoutInflater.from(context);
		
		this.values1 = values1;
		this.values2 = values2;
		this.values3 = values3;
		
		this.callback = callback;
	}
	
	/**
	 * Reads index position from all three arrays, so each must hold at least position + 1 entries.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View rowView = inflater.inflate(R.layout.listview_bookmark1, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.bookmark_page);
		TextView textView2 = (TextView) rowView.findViewById(R.id.bookmark_sentence1);
		TextView textView3 = (TextView) rowView.findViewById(R.id.bookmark_sentence2);
		
		textView.setText(values1[position]);
		textView2.setText(values2[position]);
		textView3.setText(values3[position]);

		return rowView;
	}
	
	/**
	 * Constant id and null item, so no row exposes its own id or data object through this adapter.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}
	
	/**
	 * A ListView sizes itself from this count; with 0 it draws no rows at all.
	 */
	@Override
	public int getCount() {
		return 0;
	}
}
