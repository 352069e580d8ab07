/*
 * Runs the app's screens under Robolectric and checks the rules behind them. These rules are the
 * favorites and preference rows that survive a restart, tip paging by index, text sizing and ad
 * hiding for long tip pairs, swipe versus tap on the tip text, the no-network notice, and the web
 * store fallback. Each test starts from the inherited helpers. launch and tips open screens,
 * restart simulates a new process, and row reads a stored preference.
 */
package com.lanvilor.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the jobs rest on: what is kept across a restart, the tips' paging and sizing, the
 * swipes, and the offline and store fallbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTest {

	@Test
	public void favoritesRowIsReadBackSortedSkippingBadEntries() {
		// The first favorites are added out of order (9, 2, 5) to show that the stored row comes
		// back sorted as "2,5,9".
		launch();
		MainPageActivity.addToFavorites(9);
		MainPageActivity.addToFavorites(2);
		MainPageActivity.addToFavorites(5);
		assertEquals("2,5,9", row("favorites"));

		// The row "9,x,-1, 3,7,7" is expected to read back as just 7 and 9. The non-number, the
		// negative, the space-prefixed entry and the repeated 7 are all dropped.
		MainPageActivity.writePreference("favorites", "9,x,-1, 3,7,7");
		restart();
		launch();
		assertEquals(Arrays.asList(7, 9), new ArrayList<Integer>(MainPageActivity.getFavorites()));

		// An empty stored row must read back as an empty set, not fail.
		MainPageActivity.writePreference("favorites", "");
		restart();
		launch();
		assertTrue(MainPageActivity.getFavorites().isEmpty());
	}

	@Test
	public void storedFlagsAndThemeWinOverDefaultsOnTheNextLaunch() {
		launch();
		// The values are written as strings. After the restart, the stored "false" must beat the
		// sound default, while vibrate, which was not written, keeps its true default.
		MainPageActivity.writePreference("soundFlag", "false");
		MainPageActivity.writePreference("themeIndex", "5");
		restart();
		MainPageActivity main = launch();
		assertFalse(GlobalPreferences.soundFlag);
		assertTrue(GlobalPreferences.vibrateFlag);
		assertEquals("false", row("soundFlag"));
		assertEquals(CustomThemeActivity.colorValues[5].intValue(),
				((ColorDrawable) main.findViewById(R.id.full_layout).getBackground()).getColor());
	}

	@Test
	public void tipsChangeOnlyOnOddIndexes() {
		HealthTipsActivity tips = tips();
		TextView tv1 = tips.findViewById(R.id.tip1);
		TextView tv2 = tips.findViewById(R.id.tip2);
		RelativeLayout ads = tips.findViewById(R.id.adLayout);
		// Asking for tip 757 fills the second view with tip 758. The two later calls, with 758 and
		// 761, are expected to leave the first view on 757.
		UpdateHealthTips.updateHealthTips(757, tv1, tv2, ads, tips);
		assertEquals("Health tip 758.", tv2.getText().toString());
		UpdateHealthTips.updateHealthTips(758, tv1, tv2, ads, tips);
		UpdateHealthTips.updateHealthTips(761, tv1, tv2, ads, tips);
		assertEquals("Health tip 757.", tv1.getText().toString());
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp")
	public void longPairsHideTheAdsAndShrinkTheText() {
		HealthTipsActivity tips = tips();
		TextView tv1 = tips.findViewById(R.id.tip1);
		TextView tv2 = tips.findViewById(R.id.tip2);
		RelativeLayout ads = tips.findViewById(R.id.adLayout);
		// On a 320x480 dp screen, a 200 plus 130 character pair keeps the ads and a 14 text size.
		// Raising the second tip to 220 hides the ads and drops to 12.
		tv1.setText(repeat(200));
		tv2.setText(repeat(130));
		UpdateHealthTips.setTextSize(tv1, tv2, ads, tips);
		assertEquals(View.VISIBLE, ads.getVisibility());
		assertEquals(14f, tv2.getTextSize(), 0.01);

		tv2.setText(repeat(220));
		UpdateHealthTips.setTextSize(tv1, tv2, ads, tips);
		assertEquals(View.GONE, ads.getVisibility());
		assertEquals(12f, tv1.getTextSize(), 0.01);

		// A pair only one character longer than the first one (200 plus 131) still leaves the ads
		// gone.
		tv2.setText(repeat(131));
		UpdateHealthTips.setTextSize(tv1, tv2, ads, tips);
		assertEquals(View.GONE, ads.getVisibility());
	}

	@Test
	public void swipesStepThePairsAndShortMovesAreTaps() {
		HealthTipsActivity tips = tips();
		TextView tv1 = tips.findViewById(R.id.tip1);
		boolean[] tapped = { false };
		tv1.setOnClickListener(v -> tapped[0] = true);

		// Each swipe moves 150 px. Right to left goes from tip 1 to 3, and bottom to top from 3 to
		// 5. The two reverse swipes step back to tip 1.
		swipe(tv1, 250, 100, 100, 100); // right to left
		assertEquals("Health tip 3.", tv1.getText().toString());
		swipe(tv1, 100, 300, 100, 150); // bottom to top
		assertEquals("Health tip 5.", tv1.getText().toString());
		swipe(tv1, 100, 100, 250, 100); // left to right
		swipe(tv1, 100, 100, 100, 250); // top to bottom
		assertEquals("Health tip 1.", tv1.getText().toString());

		// A move of exactly 100 px on each axis is not a swipe, so the tip stays put and the click
		// listener fires instead.
		swipe(tv1, 200, 200, 100, 100); // exactly 100 px each way: no swipe
		assertEquals("Health tip 1.", tv1.getText().toString());
		assertTrue(tapped[0]);
	}

	@Test
	public void offlineButtonsShowTheNoticeInsteadOfStarting() {
		MainPageActivity main = launch();
		// A null active network makes the ratings button start nothing and show the no-internet
		// toast.
		shadowOf((ConnectivityManager) main.getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		main.findViewById(R.id.ratingsButton).performClick();
		assertNull(started(main));
		assertEquals(main.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storeLinksFallBackToTheWebStoreWhenNoAppTakesMarket() {
		MainPageActivity main = launch();
		// Only the web store link is made resolvable. The banner and the ratings button must both
		// end up starting an intent with that same link.
		Intent web = browserTakes(main, "http://play.google.com/store/apps/details?id=com.lanvilor.moveit");
		ViewFlipper flipper = (ViewFlipper) ((ViewGroup) main.findViewById(R.id.adLayout)).getChildAt(0);
		banner(flipper, "Move It").performClick();
		assertEquals(web.getData(), started(main).getData());

		web = browserTakes(main, "http://play.google.com/store/apps/details?id=com.lanvilor.healthtips");
		main.findViewById(R.id.ratingsButton).performClick();
		assertEquals(web.getData(), started(main).getData());
	}

	/**
	 * Builds a string of the given length made only of 'a', used to control text length exactly.
	 */
	static String repeat(int length) {
		char[] text = new char[length];
		Arrays.fill(text, 'a');
		return new String(text);
	}

	/**
	 * Sends only a down and an up event with the same timestamp, with no move events, so the view
	 * sees the whole gesture as a single jump between the two points.
	 */
	static void swipe(View view, float fromX, float fromY, float toX, float toY) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
	}
}
