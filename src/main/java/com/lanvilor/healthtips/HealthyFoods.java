/*
 * Shows a list of healthy food names and, when one is tapped, a dialog with that food's nutrition
 * details. onCreate fills the list from the static MainPageActivity.foodsArray, loading it first
 * if needed. onItemClick then reads MainPageActivity.healthyFoodItems at the tapped position, so
 * both shared collections must stay in the same order. Analytics tracking is started in onStart
 * and stopped in onStop, and the theme color is applied in onCreate and again in onResume.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import caffeine.utils.DisplayUtil;

import com.google.analytics.tracking.android.EasyTracker;

public class HealthyFoods extends Activity implements AdapterView.OnItemClickListener {

	private RelativeLayout layout;
	private TextView heading;
	private ListView lv;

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
	protected void onResume() {
		super.onResume();
		// Reapplies the theme color on every resume so that a color changed elsewhere while this
		// screen was hidden shows up on return.
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
	}

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		setContentView(R.layout.healthyfoods);
		layout = (RelativeLayout) findViewById(R.id.full_layout);
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
		heading = (TextView) findViewById(R.id.heading);
		GlobalPreferences.addAdd(this, GlobalPreferences.AD_PREFERENCES);
		lv = (ListView) findViewById(R.id.listview);
		lv.setOnItemClickListener(this);
		// On tablets the heading gets a larger text size of 60.
		if(DisplayUtil.isTablet(this)){
			heading.setTextSize(60);

		}
		// Loads the food data when the array is missing or holds five or fewer entries; for
		// example, a 3-entry array triggers readAllHealthyFoods before the adapter is built from
		// it.
		if(MainPageActivity.foodsArray==null||MainPageActivity.foodsArray.length<=5){
			MainPageActivity.readAllHealthyFoods(this);

		}

		lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MainPageActivity.foodsArray));

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add("Done").setIcon(R.drawable.back1);
		return true;
	}

	/**
	 * Vibrates for 50 and then closes the screen through GlobalPreferences.finishActivity, the
	 * same call the Done menu item uses.
	 */
	public void onClick(View view) {
		GlobalPreferences.vibrate(50);
		GlobalPreferences.finishActivity(this);
	}

	/**
	 * Every finish of this activity reports RESULT_OK to the caller, with an empty intent.
	 */
	public void finish() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		super.finish();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// mediaCenter runs for any selected menu item, before the title is checked.
		GlobalPreferences.mediaCenter();
		// The item is matched by its title, so this string must equal the one added in
		// onCreateOptionsMenu. The method returns true whether or not it matched.
		if (item.getTitle().equals("Done")) {
			GlobalPreferences.finishActivity(this);

		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		GlobalPreferences.vibrate(50);
		// The list position indexes healthyFoodItems directly, so row 0 of foodsArray must
		// describe item 0.
		HealthyFoodItem hfi = MainPageActivity.healthyFoodItems.get(position);
		showHealthFood(hfi);
	}

	/**
	 * Builds the detail dialog from the hfidialog layout and fills ten fields, each with the same
	 * pattern. First the value text is set. Then, on tablets, the value view and its matching
	 * heading view (the id ending in h) are both set to size 30. Each local variable is reused for
	 * the heading view after its text is set, so setText must stay before that reassignment.
	 */
	private void showHealthFood(HealthyFoodItem hfi) {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(hfi.getName());

		LayoutInflater li = getLayoutInflater();
		View v = li.inflate(R.layout.hfidialog, null);
		TextView fn = (TextView) v.findViewById(R.id.foodname);
		fn.setText(hfi.getName());

		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			fn.setTextSize(tabletSize);
			fn = (TextView) v.findViewById(R.id.foodnameh);
			fn.setTextSize(tabletSize);
			
		}
		
		TextView cals = (TextView) v.findViewById(R.id.calories);
		cals.setText(hfi.getCalories());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			cals.setTextSize(tabletSize);
			cals = (TextView) v.findViewById(R.id.caloriesh);
			cals.setTextSize(tabletSize);
		}
		
		TextView fat = (TextView) v.findViewById(R.id.fat);
		fat.setText(hfi.getFat());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			fat.setTextSize(tabletSize);
			fat = (TextView) v.findViewById(R.id.fath);
			fat.setTextSize(tabletSize);
		}
		
		TextView sf = (TextView) v.findViewById(R.id.satfat);
		sf.setText(hfi.getSaturatedfat());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			sf.setTextSize(tabletSize);
			sf = (TextView) v.findViewById(R.id.satfath);
			sf.setTextSize(tabletSize);
		}
		
		TextView fib = (TextView) v.findViewById(R.id.fiber);
		fib.setText(hfi.getFiber());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			fib.setTextSize(tabletSize);
			fib = (TextView) v.findViewById(R.id.fiberh);
			fib.setTextSize(tabletSize);
		}
		
		TextView serv = (TextView) v.findViewById(R.id.serving);
		serv.setText(hfi.getServing());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			serv.setTextSize(tabletSize);
			serv = (TextView) v.findViewById(R.id.servingh);
			serv.setTextSize(tabletSize);
		}

		TextView prc = (TextView) v.findViewById(R.id.price);
		prc.setText(hfi.getPrice());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			prc.setTextSize(tabletSize);
			prc = (TextView) v.findViewById(R.id.priceh);
			prc.setTextSize(tabletSize);
		}
		
		TextView sodm = (TextView) v.findViewById(R.id.sodium);
		sodm.setText(hfi.getSodium());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			sodm.setTextSize(tabletSize);
			sodm = (TextView) v.findViewById(R.id.sodiumh);
			sodm.setTextSize(tabletSize);
		}
		
		TextView prot = (TextView) v.findViewById(R.id.protein);
		prot.setText(hfi.getProtein());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			prot.setTextSize(tabletSize);
			prot = (TextView) v.findViewById(R.id.proteinh);
			prot.setTextSize(tabletSize);
		}
		
		TextView carb = (TextView) v.findViewById(R.id.carbs);
		carb.setText(hfi.getCarbs());
		if(DisplayUtil.isTablet(this)){
			float tabletSize=30f;
			carb.setTextSize(tabletSize);
			carb = (TextView) v.findViewById(R.id.carbsh);
			carb.setTextSize(tabletSize);
		}
		
		alertDialog.setView(v);
		// The OK button dismisses the dialog and then vibrates for 50.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog,
					final int which) {
				dialog.dismiss();
				GlobalPreferences.vibrate(50);
			}
		});

		alertDialog.show();

	}

}
