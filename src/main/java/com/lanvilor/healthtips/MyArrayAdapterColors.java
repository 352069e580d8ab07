/*
 * Adapter that shows a list of labelled color rows. Each row shows the text, a swatch colored from
 * CustomThemeActivity.colorValues at the same position, and a highlighted background when its
 * position equals CustomThemeActivity.currentTheme. Rows are recycled through a ViewHolder kept in
 * the view tag, and tablets get larger text and swatches.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import caffeine.utils.DisplayUtil;

import java.util.ArrayList;

public class MyArrayAdapterColors extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] texts;

	public MyArrayAdapterColors(Activity context, String[] strs) {
		super(context, R.layout.bg_row, strs);
		this.context = context;
		texts = strs;
	}

	/**
	 * Copies the list into an array in iteration order, in the form the constructor takes.
	 */
	static String[] getArrayOfStrings(ArrayList<String> strs) {
		String[] strArray = new String[strs.size()];
		int count = 0;
		for (String str : strs) {
			strArray[count] = str;
			count++;
		}
		return strArray;
	}// end of getArrayOfStrings

	static class ViewHolder {
		public TextView textView;
		public RelativeLayout imageWrapper;
		public ImageView imageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// reuse views
		ViewHolder holder;
		if (rowView == null) {
			// configure view holder
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.bg_row, null, true);
			holder = new ViewHolder();
			holder.textView = (TextView) rowView.findViewById(R.id.textView);
			holder.imageView = (ImageView) rowView.findViewById(R.id.imageView);
			holder.imageWrapper = (RelativeLayout) rowView.findViewById(R.id.imageWrapper);
			
			// The holder is kept in the tag so recycled rows skip the findViewById lookups.
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		// fill data
		holder.textView.setText(texts[position]);
		// position indexes both texts and colorValues, so colorValues needs at least as many
		// entries as texts.
		holder.imageView.setBackgroundColor(CustomThemeActivity.colorValues[position]);
		
		if (DisplayUtil.isTablet(context)) {
			holder.textView.setTextSize(28.0f);
			
			ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
			params.height = 70;
			params.width = 70;
			holder.imageView.setLayoutParams(params);
			
			params = holder.imageWrapper.getLayoutParams();
			params.height = 80;
			params.width = 80;
			holder.imageWrapper.setLayoutParams(params);

		}
		
		holder.textView.setTextColor(0xFFFAF2F8);
		rowView.setContentDescription(texts[position]);
		// Both branches set the background, because a recycled row may still carry the highlight
		// from its previous position.
		if (position == CustomThemeActivity.currentTheme) {
			rowView.setBackgroundResource(R.drawable.tablerowheader_border);
		} else {
			rowView.setBackgroundColor(0x44181818);
		}
		
		return rowView;
	}
}// end of MyArrayAdapterColors class
