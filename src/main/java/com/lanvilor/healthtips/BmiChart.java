/*
 * A screen that shows a BMI classification dialog on open and offers menu shortcuts to online BMI
 * and body-fat calculators. Menu items are created and dispatched by their title strings. The
 * calculators open in the LoadWebPage activity, but only when a network is available. The dialog's
 * Ratings button opens this app's store page, and every way out goes through finish, which reports
 * RESULT_OK to the caller.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import caffeine.utils.DisplayUtil;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashSet;
import java.util.Set;

public class BmiChart extends Activity {
	
	@Override
	public void onStart() {
		super.onStart();

		// The transition is requested here and again in onCreate, so it applies on each start as
		// well as at creation.
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		// Paired with activityStart in onStart so analytics records the end of each visible
		// session.
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		
		setContentView(R.layout.bmi_new);

		//check screen dimensions
		GlobalPreferences.dm = getResources().getDisplayMetrics();

		GlobalPreferences.addAdd(this,GlobalPreferences.AD_LISTVIEW);
		
		// The classification dialog opens straight away; the BMI Ranges menu item reopens it
		// later.
		showBMIClassification();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// These titles are matched verbatim in onOptionsItemSelected, so renaming one needs the
		// same change there.
		MenuItem itemBMICalculator = menu.add("Calculate BMI");
		itemBMICalculator.setIcon(R.drawable.calc);

		MenuItem itemBodyFatCalculator = menu.add("Calculate Body Fat %");
		itemBodyFatCalculator.setIcon(R.drawable.calc);

		MenuItem itemBMIRanges = menu.add("BMI Ranges");
		itemBMIRanges.setIcon(R.drawable.listview);

		MenuItem itemDone = menu.add("Done");
		itemDone.setIcon(R.drawable.back1);
		return true;
	}

	@SuppressWarnings("unused")
	public void onClick(View view) {
		GlobalPreferences.vibrate(50);
		GlobalPreferences.finishActivity(this);
	}

	@Override
	public void finish() {
		// Prepare data intent
		Intent intent = new Intent();
		// Every exit, whether Done, onClick or the back key, passes through finish, so the caller
		// always receives RESULT_OK with an empty intent.
		setResult(Activity.RESULT_OK, intent);
		super.finish();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		GlobalPreferences.mediaCenter();
		if (item.getTitle().equals("Done")) {
			GlobalPreferences.finishActivity(this);
		} else if (item.getTitle().equals("Calculate BMI")) {
			handleWebsite("http://www.bmi-calculator.net");
		} else if (item.getTitle().equals("Calculate Body Fat %")) {
			handleWebsite("http://www.bmi-calculator.net/body-fat-calculator/");
		} else if (item.getTitle().equals("BMI Ranges")) {
			showBMIClassification();
		}
		return true;
	}

	private void handleWebsite(String webpage) {
		GlobalPreferences.mediaCenter();
		if (GlobalPreferences.isConnectedToNetwork()) {
			Intent intent = new Intent(BmiChart.this, LoadWebPage.class);
			intent.putExtra("WebPageToLoad", webpage);
			// The request code identifies this launch in onActivityResult; the page address
			// travels under the WebPageToLoad extra.
			startActivityForResult(intent, 1231);
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}

	private void showBMIClassification() {
		AlertDialog alertDialog = new AlertDialog.Builder(BmiChart.this)
				.create();
		alertDialog.setTitle("BMI Classification");
		LayoutInflater factory = getLayoutInflater();
		View v = factory.inflate(R.layout.bmidialog, null);
		// On tablets, the two headers and ten table cells are enlarged to 35 scale-independent
		// pixels, the unit setTextSize uses by default.
		if (DisplayUtil.isTablet(this)) {
			Set<TextView> texts = new HashSet<TextView>();
			texts.add((TextView) v.findViewById(R.id.h1));
			texts.add((TextView) v.findViewById(R.id.h2));
			texts.add((TextView) v.findViewById(R.id.t1));
			texts.add((TextView) v.findViewById(R.id.t2));
			texts.add((TextView) v.findViewById(R.id.t3));
			texts.add((TextView) v.findViewById(R.id.t4));
			texts.add((TextView) v.findViewById(R.id.t5));
			texts.add((TextView) v.findViewById(R.id.t6));
			texts.add((TextView) v.findViewById(R.id.t7));
			texts.add((TextView) v.findViewById(R.id.t8));
			texts.add((TextView) v.findViewById(R.id.t9));
			texts.add((TextView) v.findViewById(R.id.t10));
			for (TextView view : texts) {
				view.setTextSize(35);
			}
		}
		
		alertDialog.setView(v);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				GlobalPreferences.vibrate(50);
			}
		});

		// Ratings dismisses the dialog only when online; offline, the dialog stays open and the
		// disconnect is reported. The market link falls back to the web store page when no app
		// handles it.
		alertDialog.setButton2("Ratings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				GlobalPreferences.vibrate(50);
				if (GlobalPreferences.isConnectedToNetwork()) {
					dialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=com.lanvilor.healthtips"));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						intent.setData(Uri
								.parse("http://play.google.com/store/apps/details?id=com.lanvilor.healthtips"));
						startActivity(intent);
					}
				} else {
					GlobalPreferences.showDisconnected(BmiChart.this);
				}
			}
		});
		alertDialog.show();
	}
}
