/*
 * Helpers for Robolectric tests that drive the app through its real screens. launch builds
 * MainPageActivity with its loading task run inline. follow turns the last started intent into the
 * next screen, and pick, press, text and started act on or read a screen. restart sets the app's
 * static fields back before each test, while the database file persists and is read through row.
 */
package com.lanvilor.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as the launcher does and reaches its screens as a user does.
 */
public abstract class AppTest {

	/**
	 * A new process: the in-memory values are back at their defaults, the database stays.
	 */
	@Before
	public void restart() {
		// Static fields keep their values from one test to the next in the same JVM, so each is
		// set back to what a cold start gives; theme 37 is the default the launch test expects.
		GlobalPreferences.soundFlag = true;
		GlobalPreferences.vibrateFlag = true;
		CustomThemeActivity.currentTheme = 37;
		CustomThemeActivity.listPosition = 0;
		// With these null, launch reads the foods again instead of reusing an earlier list.
		MainPageActivity.healthyFoodItems = null;
		MainPageActivity.foodsArray = null;
	}

	static MainPageActivity launch() {
		// the loading task runs on the calling thread, its result on the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	static HealthTipsActivity tips() {
		MainPageActivity main = launch();
		main.findViewById(R.id.startButton).performClick();
		return follow(main, HealthTipsActivity.class);
	}

	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// getNextStartedActivity removes the intent it returns, so each follow or started call
		// sees a fresh one. The test fails here if the next screen started is another class.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void pick(Activity screen, String title) {
		Menu menu = new RoboMenu(screen);
		// The screen fills the menu itself, so the titles searched match exactly what the screen
		// compares in onOptionsItemSelected.
		screen.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().equals(title)) {
				screen.onOptionsItemSelected(menu.getItem(i));
				return;
			}
		}
		fail("no menu item " + title);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static Intent started(Activity screen) {
		return shadowOf(screen).getNextStartedActivity();
	}

	/** The value of a row in healthtips.db, or null. */
	static String row(String name) {
		// Opens the file the app writes, read-only, so a check never alters it.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath("healthtips.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery("select pref_value from prefs where pref_name = ?",
				new String[] { name })) {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			db.close();
		}
	}

	static View banner(ViewFlipper flipper, String title) {
		for (int i = 0; i < flipper.getChildCount(); i++) {
			if (title.equals(flipper.getChildAt(i).getContentDescription())) {
				return flipper.getChildAt(i);
			}
		}
		throw new AssertionError("no banner " + title);
	}

	/** No app takes market: links any more, and a browser takes this web address. */
	static Intent browserTakes(Activity screen, String url) {
		// With activity checking on, an intent starts only when some activity resolves it. The
		// ResolveInfo added below makes this web address one of those.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
		return web;
	}

	static void press(Activity screen, String word) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches case-insensitively on containment; clicks the first hit and
		// throws if there is none.
		found.get(0).performClick();
	}
}
