/*
 * Pages through the tips in pairs. currIndex holds the number of the first tip shown, and every
 * button, swipe and menu jump changes it and then calls showTips, which passes it with both text
 * views and the ad holder to UpdateHealthTips. Next and previous move by two and wrap between 1
 * and UpdateHealthTips.MAX_HINTS. Favorites live in MainPageActivity as a sorted set of these
 * indexes. The background follows the current theme at create and again on every resume.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import caffeine.utils.DisplayUtil;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.TreeSet;

/**
 * Shows the health tips two at a time. The buttons and swipes step through the pairs, and the
 * menu keeps the favorites and leads to the other screens.
 */
public class HealthTipsActivity extends Activity implements SwipeInterface {

	private TextView tv1, tv2;
	/**
	 * Recoloured in onResume, so a theme picked in CustomThemeActivity shows as soon as this
	 * screen returns.
	 */
	private RelativeLayout layout;
	private RelativeLayout homeLayout;
	// odd index of the first tip of the pair shown
	private int currIndex = 1;

	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		// Tracking stops before super.onStop, mirroring onStart, which starts it after
		// super.onStart.
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		setContentView(R.layout.healthtips);

		layout = (RelativeLayout) findViewById(R.id.full_layout);
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());

		// The flipper goes into R.id.adLayout, which is the same view kept in homeLayout just
		// below.
		GlobalPreferences.addAdd(this, GlobalPreferences.AD_LISTVIEW);
		// the ad holder is hidden by UpdateHealthTips when a pair is long
		homeLayout = (RelativeLayout) findViewById(R.id.adLayout);

		tv1 = (TextView) findViewById(R.id.tip1);
		tv2 = (TextView) findViewById(R.id.tip2);
		// One detector serves both text views; it is given this activity, whose SwipeInterface
		// methods below move the pair.
		SwipeDetector swipeDetector = new SwipeDetector(this);
		tv1.setOnTouchListener(swipeDetector);
		tv2.setOnTouchListener(swipeDetector);

		// setTextSize(float) is in scaled pixels, so tablets get 30sp buttons.
		if (DisplayUtil.isTablet(this)) {
			((Button) findViewById(R.id.previousButton)).setTextSize(30);
			((Button) findViewById(R.id.nextButton)).setTextSize(30);
		}

		// Each new instance starts at tip 1, because currIndex starts at 1.
		showTips();
	}

	private void showTips() {
		UpdateHealthTips.updateHealthTips(currIndex, tv1, tv2, homeLayout, this);
	}

	private void showNext() {
		// From 1 this gives 3. At MAX_HINTS, or any index past it, it wraps to 1.
		currIndex = (currIndex >= UpdateHealthTips.MAX_HINTS) ? 1 : currIndex + 2;
		showTips();
	}

	private void showPrevious() {
		// From 5 this gives 3. From 1 it wraps to MAX_HINTS, the last pair.
		currIndex = (currIndex <= 1) ? UpdateHealthTips.MAX_HINTS : currIndex - 2;
		showTips();
	}

	/**
	 * The button handlers take a View so they can serve as click handlers; unlike swipes, they
	 * play the tap sound and vibration first.
	 */
	public void handleNext(View view) {
		GlobalPreferences.mediaCenter();
		showNext();
	}

	public void handlePrevious(View view) {
		GlobalPreferences.mediaCenter();
		showPrevious();
	}

	// SWIPES
	public void right2left(View v) {
		// Right-to-left and bottom-to-top swipes go forward; the opposite swipes go back.
		showNext();
	}

	public void left2right(View v) {
		showPrevious();
	}

	public void bottom2top(View v) {
		showNext();
	}

	public void top2bottom(View v) {
		showPrevious();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// setting the menu items.
		menu.add("Favorite").setIcon(R.drawable.love);
		// onOptionsItemSelected matches items by title, so each title here must stay identical to
		// the string it compares against.
		menu.add("Next Favorite").setIcon(R.drawable.listview);
		menu.add("Clear Favorites").setIcon(R.drawable.back1);
		menu.add("Detox").setIcon(R.drawable.foods);
		menu.add("Drinks").setIcon(R.drawable.cp);
		menu.add("Acidic & Alkaline Foods").setIcon(R.drawable.foods);
		menu.add("BMI Chart").setIcon(R.drawable.calc);
		menu.add("Themes").setIcon(R.drawable.colorsicon);
		menu.add("Done").setIcon(R.drawable.back1);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// setting up the actions on menu item selected.
		GlobalPreferences.mediaCenter();

		// Tap feedback has already played for every item, Done included.
		if (item.getTitle().equals("Favorite")) {
			if (MainPageActivity.getFavorites().contains(currIndex)) {
				MainPageActivity.removeFromFavorites(currIndex);
				Toast.makeText(this, "Removed from favorites", Toast.LENGTH_SHORT).show();
			} else {
				MainPageActivity.addToFavorites(currIndex);
				Toast.makeText(this, "Added to favorites", Toast.LENGTH_SHORT).show();
			}
		} else if (item.getTitle().equals("Next Favorite")) {
			TreeSet<Integer> favorites = MainPageActivity.getFavorites();
			if (favorites.isEmpty()) {
				Toast.makeText(this, "No favorites yet", Toast.LENGTH_SHORT).show();
			} else {
				// higher gives the smallest favorite strictly above currIndex. With favorites
				// {1,5}, from 3 it gives 5; from 5 it gives null, so first() wraps to 1.
				Integer next = favorites.higher(currIndex);
				currIndex = (next != null) ? next : favorites.first();
				showTips();
			}
		} else if (item.getTitle().equals("Clear Favorites")) {
			// No toast is shown, and the current pair stays on screen.
			MainPageActivity.clearFavorites();
		} else if (item.getTitle().equals("Detox")) {
			Intent intent = new Intent(this, DetoxActivity.class);
			intent.putExtra("which_activity", "detox_activity");
			// Every screen started from this menu uses the same request code, 1231.
			startActivityForResult(intent, 1231);
		} else if (item.getTitle().equals("Drinks")) {
			Intent intent = new Intent(this, DrinksActivity.class);
			intent.putExtra("which_activity", "Coffee");
			startActivityForResult(intent, 1231);
		} else if (item.getTitle().equals("Acidic & Alkaline Foods")) {
			startActivityForResult(new Intent(this, ClassifyFoods.class), 1231);
		} else if (item.getTitle().equals("BMI Chart")) {
			startActivityForResult(new Intent(this, BmiChart.class), 1231);
		} else if (item.getTitle().equals("Themes")) {
			startActivityForResult(new Intent(this, CustomThemeActivity.class), 1231);
		} else if (item.getTitle().equals("Done")) {
			GlobalPreferences.finishActivity(this);
		}

		// true is returned for any item, including one that matched no title.
		return true;
	}
}
