/*
 * Shows each preference string as a list row with a description, a checked state and a second,
 * hidden checkbox, all taken from GlobalPreferences. Rows are recycled through a ViewHolder kept
 * in the row's tag. A tap anywhere on a row calls GlobalPreferences.togglePreference with that
 * row's key and flips the row's checkbox on screen.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class MyArrayAdapterPref extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] texts;

	public MyArrayAdapterPref(Activity context, ArrayList<String> strs) {
		// The superclass and texts each get their own new array, so changes made to strs after
		// construction never reach getView.
		super(context, R.layout.prefrow, getArrayOfStrings(strs));
		this.context = context;
		this.texts = getArrayOfStrings(strs);
	}

	/**
	 * Copies the list into a new array in iteration order; an empty list gives an empty array, and
	 * a null list throws on size().
	 */
	static String[] getArrayOfStrings(ArrayList<String> strs) {
		String[] strArray = new String[strs.size()];
		int count = 0;
		for (String str : strs) {
			strArray[count] = str;
			count++;
		}
		return strArray;
	}

	static class ViewHolder {
		public TextView textView1;
		public TextView textView2;
		public CheckBox cv;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder viewHolder;

		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.prefrow, null, true);

			// configure view holder
			viewHolder = new ViewHolder();
			viewHolder.textView1 = (TextView) rowView.findViewById(R.id.TEXT_CELL);
			viewHolder.textView2 = (TextView) rowView.findViewById(R.id.DESC_CELL);
			viewHolder.cv = (CheckBox) rowView.findViewById(R.id.CHECKBOX_CELL);	
			// This second checkbox is hidden only when a row is inflated; recycled rows keep it
			// hidden because nothing here shows it again.
			CheckBox cv1 = (CheckBox) rowView.findViewById(R.id.CHECKBOX1_CELL);
			cv1.setVisibility(View.INVISIBLE);

			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}

		// Populate the rows in the list
		viewHolder.textView1.setText(texts[position]);
		// Child views are made non-focusable so that they do not take the row's taps away from its
		// click listener.
		viewHolder.textView1.setFocusable(false);
		
		viewHolder.textView2.setFocusable(false);
		viewHolder.textView2.setText(GlobalPreferences.getDescriptionText(texts[position]));
		
		viewHolder.cv.setChecked(GlobalPreferences.getPreferenceFlag(texts[position]));
		
		viewHolder.cv.setFocusable(false);
		// The checkbox is disabled, so only the row click below changes its checked state.
		viewHolder.cv.setEnabled(false);
		
		viewHolder.cv.setContentDescription(texts[position]);
		// onClick reads the preference key back from this description, so it must stay equal to
		// texts[position].
		rowView.setContentDescription(texts[position]);
		
		final ViewHolder clickHolder = viewHolder;
		// The listener is set again on every bind, so a recycled row acts on its current holder
		// and key.
		rowView.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				String pref = v.getContentDescription().toString();
				GlobalPreferences.togglePreference(pref, context);
				// The checkbox is flipped locally, not reloaded from getPreferenceFlag.
				if(clickHolder.cv.isChecked()){
					clickHolder.cv.setChecked(false);
				}
				else{
					clickHolder.cv.setChecked(true);
				}
			}}		
		);		
		return rowView;
	}
}
