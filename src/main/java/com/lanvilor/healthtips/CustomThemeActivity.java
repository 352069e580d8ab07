/*
 * Lets the user pick a background colour from a list and keeps the choice in static fields that
 * the other screens read. The list shows colorStrings, and a tapped row's position becomes
 * currentTheme, an index into the parallel colorValues array; getCurrentTheme() turns that index
 * into the colour int. listPosition remembers how far the list was scrolled, so the next visit
 * reopens at the same place. After a pick, the choice is handed to MainPageActivity.persistTheme()
 * and the screen closes.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;

public class CustomThemeActivity extends Activity {

	private ListView lv;
	public static final String[] colorStrings = { "Default", "Off White",
			"Slate Grey", "Black", "Millennial Blue", "Deep Brown", "Kai Blue",
			"Magenta", "Midnight Blue", "Black Tulip", "Black Raspberry",
			"Dredge", "Cosmic Purple", "Moonlight Blue", "Cosmic Green",
			"Midnight Green", "Tree Green", "Stone Brown", "Cold Fusion",
			"Indigo Blue", "Storm Cloud", "Poe Brown", "Night Flight",
			"Reflection Red", "Abyss", "Water Shadow", "Black Hole",
			"Olive Green", "Melamic Brown", "Dead Star", "Falling Grace",
			"Not Brown", "Teal Green", "Choco Brown", "Lost", "Puzzle",
			"Dolo Blue", "Deep Ocean", "Singapore Green", "Sign Green",
			"Willy Wonka", "Seaweed Green", "Defuse", "Evil Spirit",
			"Red Dragon", "Longest Night", "Black n Blue" };
	/**
	 * Parallel to colorStrings: entry i here is the colour for name i there, so both arrays must
	 * keep the same length and order.
	 */
	public static final Integer[] colorValues = { -789517, -262171, -13948117,
			Color.BLACK, -16624756, -12121810, -15720584, -11403207,
			-16316099, -12449469, -13631464, -12046288, -13233586, -15986842,
			-15907767, -16566711, -13619176, -13625320, -15654349, -14876317,
			-13286554, -13694704, -14404031, -11334387, -16765860, -15192016,
			-13368304, -16761805, -13631488, -12046264, -13353386, -13757385,
			-16761012, -13888492, -16244207, -14669006, -16578697, -16770765,
			-14601163, -16762624, -11658892, -15190481, -16368037, -16764058,
			-14024704, -15856081, -15922606 };

	// the current theme number.
	// the position of first visible item in the listview.
	public static int currentTheme = 37;
	public static int listPosition = 0;

	private RelativeLayout layout;

	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		setContentView(R.layout.custom_bg);

		lv = (ListView) findViewById(R.id.colorsList);

		refreshListView();

		GlobalPreferences.addAdd(this, GlobalPreferences.AD_PREFERENCES);

		layout = (RelativeLayout) findViewById(R.id.full_layout);
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());

		// setting up onClickListener for the list view
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				GlobalPreferences.mediaCenter();
				// Marks the tapped row with a highlight border right away.
				view.setBackgroundResource(R.drawable.tablerowheader_border);
				// position is the tapped row, stored as the colour index. This only works
				// because the adapter is built from colorStrings in the same order.
				CustomThemeActivity.currentTheme = position;
				// storing the position of first visible item
				CustomThemeActivity.listPosition = lv.getFirstVisiblePosition();
				// Runs only after both static fields hold the new values.
				MainPageActivity.persistTheme();
				refreshListView();
				GlobalPreferences.finishActivity(CustomThemeActivity.this);
			}
		});
	}

	// setting up the ListView
	private void refreshListView() {
		// Builds a fresh adapter on each call, so the list is redrawn from colorStrings and then
		// scrolled back to the remembered listPosition.
		lv.setAdapter(new MyArrayAdapterColors(this, colorStrings));

		// setting the first visible item of the list
		lv.setSelectionFromTop(listPosition, 0);
	}

	/**
	 * Returns the colour int at the current index; with currentTheme at 37 it returns
	 * colorValues[37]. currentTheme must always be a valid index into colorValues.
	 */
	public static int getCurrentTheme() {
		return colorValues[currentTheme];
	}

}
