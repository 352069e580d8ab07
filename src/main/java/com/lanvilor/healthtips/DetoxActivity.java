/*
 * Shows one of four health text sections, chosen by the "which_activity" extra: detox, foods to
 * avoid, foods to eat or master cleanse. onCreate sizes the three buttons and the text;
 * setActivityData then labels the buttons with the other three sections, sets the title and fills
 * the scrolling text from getHtmlString. Pressing a button starts a new DetoxActivity with the
 * matching key and closes this one, so the screen is replaced rather than updated in place. The
 * zoom handlers change the textSize field, which setActivityData also applies.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import caffeine.utils.DisplayUtil;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashSet;
import java.util.Set;

public class DetoxActivity extends Activity {

	private TextView tv1;
	private Button b1, b2, b3;
	private Set<Button> buttonSet;
	private String whichActivity;
	/**
	 * Text size in scaled pixels: 22 on tablets and 16 on phones, changed by one for each zoom
	 * tap.
	 */
	private float textSize;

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
		setContentView(R.layout.detox);
		if (DisplayUtil.isTablet(this)) {
			textSize = 22;
		} else
			textSize = 16;
		GlobalPreferences.addAdd(this, GlobalPreferences.AD_DETOX);

		b1 = (Button) this.findViewById(R.id.button1);
		b2 = (Button) this.findViewById(R.id.button2);
		b3 = (Button) this.findViewById(R.id.button3);
		// The set only lets the width and tablet sizing loops treat the three buttons alike, so
		// its iteration order does not matter.
		buttonSet = new HashSet<Button>();
		buttonSet.add(b1);
		buttonSet.add(b2);
		buttonSet.add(b3);

		// Required key naming the section to show; setActivityData, getHtmlString and all three
		// button handlers branch on it.
		whichActivity = this.getIntent().getExtras().getString("which_activity");

		// Each button takes a third of GlobalPreferences.width minus 2 pixels; for a width of 720
		// that is 240 - 2 = 238.
		int buttonWidth = GlobalPreferences.width / 3 - 2;
		for (Button b : buttonSet) {
			b.setWidth(buttonWidth);
		}

		if (DisplayUtil.isTablet(this)) {
			for (Button b : buttonSet) {
				b.setTextSize(30);
				// On tablets the layout params are overwritten as well, so the width holds and the
				// height is fixed at 75 pixels to fit the larger text.
				ViewGroup.LayoutParams params = b.getLayoutParams();
				params.width = buttonWidth;
				params.height = 75;
				b.setLayoutParams(params);
			}
		}

		tv1 = (TextView) this.findViewById(R.id.textView);
		tv1.setMovementMethod(new ScrollingMovementMethod());

		setActivityData();
	}

	private void setActivityData() {
		// Each branch puts the other three sections on the buttons in a fixed order, and
		// handleButton1 to handleButton3 must send the keys that match these labels. An
		// unrecognised key leaves the labels and title from the layout.
		if (whichActivity.equals("detox_activity")) {
			b1.setText(R.string.foodsToAvoidB);
			b2.setText(R.string.foodsToEatB);
			b3.setText(R.string.masterCleanseB);
			setTitle(R.string.detox);

		} else if (whichActivity.equals("foods_to_avoid_activity")) {
			b1.setText(R.string.detox);
			b2.setText(R.string.foodsToEatB);
			b3.setText(R.string.masterCleanseB);
			setTitle(R.string.foodsToAvoidB);

		} else if (whichActivity.equals("foods_to_eat_activity")) {
			b1.setText(R.string.detox);
			b2.setText(R.string.foodsToAvoidB);
			b3.setText(R.string.masterCleanseB);
			setTitle(R.string.foodsToEatB);

		} else if (whichActivity.equals("master_cleanse_activity")) {
			b1.setText(R.string.detox);
			b2.setText(R.string.foodsToAvoidB);
			b3.setText(R.string.foodsToEatB);
			setTitle(R.string.masterCleanseB);
		}

		tv1.setText(Html.fromHtml(getHtmlString()));
		// Starts the text at the top and applies the current size.
		tv1.scrollTo(0, 0);
		tv1.setTextSize(textSize);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// setting the menu items.
		menu.add("Done").setIcon(R.drawable.back1);
		menu.add("Healthy Foods").setIcon(R.drawable.foods);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// setting up the actions on menu item selected.
		GlobalPreferences.mediaCenter();

		if (item.getTitle().equals("Done")) {
			GlobalPreferences.finishActivity(this);
		} else if (item.getTitle().equals("Healthy Foods")) {
			Intent intent = new Intent(this, HealthyFoods.class);
			startActivityForResult(intent, 1231);
		}

		return true;
	}

	public void handleZoomIn(View view) {
		GlobalPreferences.vibrate(50);
		// Grows the text one scaled pixel at a time, keeping the running size in textSize.
		textSize += 1;
		tv1.setTextSize(textSize);
	}

	public void handleZoomOut(View view) {
		GlobalPreferences.vibrate(50);
		textSize -= 1;
		tv1.setTextSize(textSize);
	}

	public void handleButton1(View v) {
		GlobalPreferences.mediaCenter();
		Intent intent = new Intent(this, DetoxActivity.class);
		// Follows the label set on b1: from detox it goes to foods to avoid, and from every other
		// section it goes back to detox. The new screen is started before this one finishes.
		if (whichActivity.equals("detox_activity")) {
			intent.putExtra("which_activity", "foods_to_avoid_activity");
		} else if (whichActivity.equals("foods_to_avoid_activity")) {
			intent.putExtra("which_activity", "detox_activity");
		} else if (whichActivity.equals("foods_to_eat_activity")) {
			intent.putExtra("which_activity", "detox_activity");
		} else if (whichActivity.equals("master_cleanse_activity")) {
			intent.putExtra("which_activity", "detox_activity");
		}
		startActivity(intent);
		GlobalPreferences.finishActivity(this);
	}

	public void handleButton2(View v) {
		GlobalPreferences.mediaCenter();
		Intent intent = new Intent(this, DetoxActivity.class);
		if (whichActivity.equals("detox_activity")) {
			intent.putExtra("which_activity", "foods_to_eat_activity");
		} else if (whichActivity.equals("foods_to_avoid_activity")) {
			intent.putExtra("which_activity", "foods_to_eat_activity");
		} else if (whichActivity.equals("foods_to_eat_activity")) {
			intent.putExtra("which_activity", "foods_to_avoid_activity");
		} else if (whichActivity.equals("master_cleanse_activity")) {
			intent.putExtra("which_activity", "foods_to_avoid_activity");
		}
		startActivity(intent);
		GlobalPreferences.finishActivity(this);
	}

	public void handleButton3(View v) {
		GlobalPreferences.mediaCenter();
		Intent intent = new Intent(this, DetoxActivity.class);
		if (whichActivity.equals("detox_activity")) {
			intent.putExtra("which_activity", "master_cleanse_activity");
		} else if (whichActivity.equals("foods_to_avoid_activity")) {
			intent.putExtra("which_activity", "master_cleanse_activity");
		} else if (whichActivity.equals("foods_to_eat_activity")) {
			intent.putExtra("which_activity", "master_cleanse_activity");
		} else if (whichActivity.equals("master_cleanse_activity")) {
			intent.putExtra("which_activity", "foods_to_eat_activity");
		}
		startActivity(intent);
		GlobalPreferences.finishActivity(this);
	}

	public void handleBack(View v) {
		GlobalPreferences.mediaCenter();
		GlobalPreferences.finishActivity(this);
	}

	/**
	 * Converts the section's markers to HTML: "@" becomes a line break, "#cyan#" and "#red#" open
	 * a bold, underlined, coloured run, and "##" closes it. replaceAll reads its first argument as
	 * a regex, but none of these markers contains a regex metacharacter, so each one matches
	 * literally. Any key other than the first three falls through to the master cleanse text.
	 */
	private String getHtmlString() {
		if (whichActivity.equals("detox_activity"))
			return getString(R.string.detoxSteps).trim()
					.replaceAll("@", "<br/>")
					.replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		else if (whichActivity.equals("foods_to_avoid_activity"))
			return getString(R.string.foodsToAvoid).trim()
					.replaceAll("@", "<br/>")
					.replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		else if (whichActivity.equals("foods_to_eat_activity"))
			return getString(R.string.foodsToEat).trim()
					.replaceAll("@", "<br/>")
					.replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		else {
			return getString(R.string.masterCleanse).trim()
					.replaceAll("@", "<br/>")
					.replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		}
	}
}
