/*
 * Shows drink information under four tabs (coffee, tea, alcohol and juices) and switches the text
 * in place within one activity. onCreate reads the "which_activity" extra into whichDrink and
 * opens on coffee when it equals "Coffee", otherwise on alcohol. setActivityData is the single
 * place that updates the title, the tab highlight and the text, and each of the four button
 * handlers just calls it with its WhichButton. The zoom handlers change the textSize field, which
 * every later setActivityData call reapplies.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

public class DrinksActivity extends Activity {

	private TextView tv1;
	private Button coffee, tea, alcohol, juices;
	private Set<Button> buttonSet;
	/**
	 * Text size in scaled pixels: 22 on tablets and 16 on phones, moved by one for each zoom tap
	 * and kept across tab switches.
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
		setContentView(R.layout.drinks);

		if (DisplayUtil.isTablet(this))
			textSize = 22;
		else
			textSize = 16;

		GlobalPreferences.addAdd(this, GlobalPreferences.AD_PREFERENCES);

		// Only the exact value "Coffee" selects the coffee tab; any other value, including a
		// different letter case, opens on alcohol.
		whichDrink = this.getIntent().getExtras().getString("which_activity");

		coffee = (Button) this.findViewById(R.id.coffee);
		tea = (Button) this.findViewById(R.id.tea);
		alcohol = (Button) this.findViewById(R.id.alcohol);
		juices = (Button) this.findViewById(R.id.juices);
		buttonSet = new HashSet<Button>();
		buttonSet.add(coffee);
		buttonSet.add(tea);
		buttonSet.add(alcohol);
		buttonSet.add(juices);

		// Four buttons share the width: each gets a quarter of GlobalPreferences.width minus 2
		// pixels, so a width of 720 gives 180 - 2 = 178.
		int buttonWidth = GlobalPreferences.width / 4 - 2;

		for (Button b : buttonSet) {
			b.setWidth(buttonWidth);
		}

		tv1 = (TextView) this.findViewById(R.id.textView);
		tv1.setMovementMethod(new ScrollingMovementMethod());

		if (whichDrink.equals("Coffee"))
			setActivityData(WhichButton.COFFEE);
		else
			setActivityData(WhichButton.ALCOHOL);

		// Tablet sizing runs after the first setActivityData call; it only touches button size and
		// button text size, so its order relative to the content does not matter.
		if (DisplayUtil.isTablet(this)) {
			for (Button b : buttonSet) {
				b.setTextSize(30);
				ViewGroup.LayoutParams params = b.getLayoutParams();
				params.width = buttonWidth;
				params.height = 75;
				b.setLayoutParams(params);
			}
		}
	}

	private void setActivityData(WhichButton currButton) {
		// The chosen tab's text gets a highlight colour and the other three get black, so only one
		// tab looks selected.
		if (currButton.equals(WhichButton.COFFEE)) {
			setTitle(R.string.coffee);
			coffee.setTextColor(-258242);
			tea.setTextColor(Color.BLACK);
			alcohol.setTextColor(Color.BLACK);
			juices.setTextColor(Color.BLACK);

		} else if (currButton.equals(WhichButton.TEA)) {
			setTitle(R.string.tea);
			coffee.setTextColor(Color.BLACK);
			tea.setTextColor(-258242);
			alcohol.setTextColor(Color.BLACK);
			juices.setTextColor(Color.BLACK);

		} else if (currButton.equals(WhichButton.ALCOHOL)) {
			setTitle(R.string.alcohol);
			coffee.setTextColor(Color.BLACK);
			tea.setTextColor(Color.BLACK);
			alcohol.setTextColor(-258242);
			juices.setTextColor(Color.BLACK);

		} else if (currButton.equals(WhichButton.JUICES)) {
			setTitle(R.string.juices);
			coffee.setTextColor(Color.BLACK);
			tea.setTextColor(Color.BLACK);
			alcohol.setTextColor(Color.BLACK);
			juices.setTextColor(-258242);
		}

		tv1.setText(Html.fromHtml(getHtmlString(currButton)));
		// Scrolls to the top because the same TextView is reused for every tab, so a new tab does
		// not open at the old tab's scroll offset.
		tv1.scrollTo(0, 0);
		// Reapplies textSize so a zoom level chosen on one tab carries over to the next.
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
		textSize += 1;
		tv1.setTextSize(textSize);
	}

	public void handleZoomOut(View view) {
		GlobalPreferences.vibrate(50);
		textSize -= 1;
		tv1.setTextSize(textSize);
	}

	/**
	 * Buttons map by position: 1 to coffee, 2 to tea, 3 to alcohol and 4 to juices.
	 */
	public void handleButton1(View v) {
		GlobalPreferences.mediaCenter();
		setActivityData(WhichButton.COFFEE);
	}

	public void handleButton2(View v) {
		GlobalPreferences.mediaCenter();
		setActivityData(WhichButton.TEA);
	}

	public void handleButton3(View v) {
		GlobalPreferences.mediaCenter();
		setActivityData(WhichButton.ALCOHOL);
	}

	public void handleButton4(View v) {
		GlobalPreferences.mediaCenter();
		setActivityData(WhichButton.JUICES);
	}

	public void handleBack(View v) {
		GlobalPreferences.mediaCenter();
		GlobalPreferences.finishActivity(this);
	}

	/**
	 * Rewrites the same markers as the other text screens: "@" becomes a line break, "#cyan#" and
	 * "#red#" open a bold, underlined, coloured run, and "##" closes it. JUICES, and any other
	 * value, falls to the final branch.
	 */
	private String getHtmlString(WhichButton whichButton) {
		if (whichButton.equals(WhichButton.COFFEE))
			return getString(R.string.coffeeDesc).trim().replaceAll("@", "<br/>")
					.replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		else if (whichButton.equals(WhichButton.TEA))
			return getString(R.string.teaDesc).trim().replaceAll("@", "<br/>")
					.replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		else if (whichButton.equals(WhichButton.ALCOHOL))
			return getString(R.string.alcoholDesc).trim()
					.replaceAll("@", "<br/>").replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
		else
			return getString(R.string.juicesDesc).trim()
					.replaceAll("@", "<br/>").replaceAll("#cyan#", "<b><u><font color=\"#6CDFEA\">")
					.replaceAll("#red#", "<b><u><font color=\"#FC0F3E\">")
					.replaceAll("##", "</font></u></b>");
	}

	/**
	 * Identifies the four tabs; enum constants are singletons, so the equals checks above behave
	 * like ==.
	 */
	private enum WhichButton {
		COFFEE, TEA, ALCOHOL, JUICES
	};

	private String whichDrink;
}
