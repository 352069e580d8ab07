/*
 * Each test begins at launch or on the tips screen and moves on by clicks, menu picks and follow,
 * just as the app's own code starts screens. It then checks what is shown, which intents were
 * started and which rows were written to healthtips.db. follow and started consume started intents
 * in order, so the order of steps in each test matters. Counts such as 10 foods, 47 themes, 22
 * banners and tip 759 pin the app's current data.
 */
package com.lanvilor.healthtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job of the app, each reached from the launcher as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends AppTest {

	@Test
	public void launchShowsThemeFoodsAndWritesDefaults() {
		MainPageActivity main = launch();
		assertEquals(CustomThemeActivity.colorValues[37].intValue(),
				((ColorDrawable) main.findViewById(R.id.full_layout).getBackground()).getColor());
		assertEquals(10, MainPageActivity.foodsArray.length);
		assertEquals("Broccoli", MainPageActivity.foodsArray[0]);
		assertEquals("true", row("soundFlag"));
		assertEquals("true", row("vibrateFlag"));
		assertEquals("37", row("themeIndex"));
		assertEquals("", row("favorites"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// launched again in the same process: the foods are not read in twice
		launch();
		assertEquals(10, MainPageActivity.healthyFoodItems.size());
		assertEquals(10, MainPageActivity.foodsArray.length);

		// turned while loading: the old screen's dialog closes with it, the new one's with its task
		ArrayList<Runnable> loading = new ArrayList<Runnable>();
		// Collecting the runnables keeps the loading task pending while the screen is recreated;
		// running them afterwards finishes the task that the new screen started.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		ActivityController<MainPageActivity> screen = Robolectric.buildActivity(MainPageActivity.class).setup();
		Dialog first = ShadowDialog.getLatestDialog();
		screen.recreate();
		// The first screen's dialog must close with that screen, not stay showing after it is
		// gone.
		assertFalse(first.isShowing());
		loading.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void startBrowsesTipsPairByPairAndWraps() {
		HealthTipsActivity tips = tips();
		assertEquals("Health tip 1.", text(tips, R.id.tip1));
		assertEquals("Health tip 2.", text(tips, R.id.tip2));
		tips.findViewById(R.id.nextButton).performClick();
		assertEquals("Health tip 3.", text(tips, R.id.tip1));
		tips.findViewById(R.id.previousButton).performClick();
		tips.findViewById(R.id.previousButton).performClick();
		assertEquals("Health tip 759.", text(tips, R.id.tip1));
		assertEquals("Health tip 760.", text(tips, R.id.tip2));
		tips.findViewById(R.id.nextButton).performClick();
		assertEquals("Health tip 1.", text(tips, R.id.tip1));
	}

	@Test
	public void favoritesAreAddedShownRemovedAndCleared() {
		HealthTipsActivity tips = tips();
		pick(tips, "Favorite");
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
		tips.findViewById(R.id.nextButton).performClick();
		tips.findViewById(R.id.nextButton).performClick();
		pick(tips, "Favorite");
		assertEquals("1,5", row("favorites"));
		tips.findViewById(R.id.previousButton).performClick();
		pick(tips, "Next Favorite");
		assertEquals("Health tip 5.", text(tips, R.id.tip1));
		pick(tips, "Next Favorite");
		assertEquals("Health tip 1.", text(tips, R.id.tip1));
		pick(tips, "Favorite");
		assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
		assertEquals("5", row("favorites"));
		pick(tips, "Clear Favorites");
		assertEquals("", row("favorites"));
		pick(tips, "Next Favorite");
		assertEquals("No favorites yet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void preferenceRowFlipsAndStoresItsFlag() {
		MainPageActivity main = launch();
		main.findViewById(R.id.prefsButton).performClick();
		PreferencesActivity prefs = follow(main, PreferencesActivity.class);
		ListView list = prefs.findViewById(R.id.prefsList);
		// The list shows the two names of prefStrings in order, so row 1 is Vibrate.
		assertEquals(2, list.getCount());
		View vibrate = list.getChildAt(1);
		assertEquals("Vibrate", ((TextView) vibrate.findViewById(R.id.TEXT_CELL)).getText());
		assertFalse(((TextView) vibrate.findViewById(R.id.DESC_CELL)).getText().toString().isEmpty());
		CheckBox box = vibrate.findViewById(R.id.CHECKBOX_CELL);
		assertTrue(box.isChecked());

		vibrate.performClick();
		assertFalse(box.isChecked());
		// Only the tapped flag's row changes; soundFlag stays "true".
		assertEquals("false", row("vibrateFlag"));
		assertEquals("true", row("soundFlag"));

		// the tap on the Prefs button vibrated; Done no longer does
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		prefs.findViewById(R.id.doneButton).performClick();
		assertFalse(shadowOf((Vibrator) prefs.getSystemService(Vibrator.class)).isVibrating());
		assertTrue(prefs.isFinishing());
	}

	@Test
	public void themeTapIsStoredAndFollowedByTheScreens() {
		HealthTipsActivity tips = tips();
		pick(tips, "Themes");
		CustomThemeActivity themes = follow(tips, CustomThemeActivity.class);
		ListView list = themes.findViewById(R.id.colorsList);
		assertEquals(47, list.getCount());
		assertEquals(R.drawable.tablerowheader_border,
				shadowOf(list.getAdapter().getView(37, null, list).getBackground()).getCreatedFromResId());

		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals("2", row("themeIndex"));
		assertTrue(themes.isFinishing());
		pick(tips, "Acidic & Alkaline Foods");
		ClassifyFoods foods = follow(tips, ClassifyFoods.class);
		assertEquals(CustomThemeActivity.colorValues[2].intValue(),
				((ColorDrawable) foods.findViewById(R.id.mainlayout).getBackground()).getColor());
	}

	@Test
	public void detoxShowsColouredTextAndLeadsToTheOtherPages() {
		HealthTipsActivity tips = tips();
		pick(tips, "Detox");
		DetoxActivity detox = follow(tips, DetoxActivity.class);
		assertEquals("Detox", detox.getTitle());
		TextView text = detox.findViewById(R.id.textView);
		Spanned shown = (Spanned) text.getText();
		assertTrue(shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length > 0);
		assertFalse(shown.toString().contains("#"));
		assertEquals(detox.getString(R.string.foodsToAvoidB), text(detox, R.id.button1));

		float size = text.getTextSize();
		press(detox, "Zoom In");
		assertEquals(size + 1, text.getTextSize(), 0.01);

		detox.findViewById(R.id.button1).performClick();
		assertEquals("foods_to_avoid_activity", started(detox).getStringExtra("which_activity"));
		assertTrue(detox.isFinishing());
		pick(detox, "Healthy Foods");
		assertEquals(HealthyFoods.class.getName(), started(detox).getComponent().getClassName());
	}

	@Test
	public void drinksButtonsSwitchThePageInPlace() {
		HealthTipsActivity tips = tips();
		pick(tips, "Drinks");
		DrinksActivity drinks = follow(tips, DrinksActivity.class);
		assertEquals("Coffee", drinks.getTitle());
		String coffee = text(drinks, R.id.textView);
		drinks.findViewById(R.id.tea).performClick();
		assertEquals("Tea", drinks.getTitle());
		assertNotEquals(coffee, text(drinks, R.id.textView));
		assertEquals(-258242, ((TextView) drinks.findViewById(R.id.tea)).getCurrentTextColor());
		assertFalse(drinks.isFinishing());
		press(drinks, "Back");
		assertTrue(drinks.isFinishing());
	}

	@Test
	public void healthyFoodTapShowsItsNutrition() {
		HealthTipsActivity tips = tips();
		pick(tips, "Drinks");
		DrinksActivity drinks = follow(tips, DrinksActivity.class);
		pick(drinks, "Healthy Foods");
		HealthyFoods foods = follow(drinks, HealthyFoods.class);
		ListView list = foods.findViewById(R.id.listview);
		assertEquals(10, list.getCount());
		list.performItemClick(list.getChildAt(1), 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Spinach", ((TextView) dialog.findViewById(R.id.foodname)).getText());
		assertEquals("7 kcal", ((TextView) dialog.findViewById(R.id.calories)).getText());
		pick(foods, "Done");
		assertTrue(foods.isFinishing());
	}

	@Test
	public void acidicAndAlkalineFoodsWithHelpShareAndStore() {
		HealthTipsActivity tips = tips();
		pick(tips, "Acidic & Alkaline Foods");
		ClassifyFoods foods = follow(tips, ClassifyFoods.class);
		assertEquals("Acidic Foods", text(foods, R.id.heading1));
		assertEquals("Alkaline Foods", text(foods, R.id.heading2));
		pick(foods, "Need Help");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		pick(foods, "Share App");
		assertEquals(Intent.ACTION_CHOOSER, started(foods).getAction());
		pick(foods, "Nimbusoft");
		assertEquals("market://search?q=pub:Nimbusoft", started(foods).getDataString());
		pick(foods, "Done");
		assertTrue(foods.isFinishing());
	}

	@Test
	public void bmiChartShowsClassificationAndOpensCalculators() {
		HealthTipsActivity tips = tips();
		pick(tips, "BMI Chart");
		BmiChart bmi = follow(tips, BmiChart.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("BMI Classification", shadowOf(dialog).getTitle());
		assertEquals("Underweight", ((TextView) dialog.findViewById(R.id.t2)).getText());
		assertEquals("Ratings", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		pick(bmi, "Calculate Body Fat %");
		Intent web = started(bmi);
		assertEquals(LoadWebPage.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.bmi-calculator.net/body-fat-calculator/", web.getStringExtra("WebPageToLoad"));
		dialog.dismiss();
		pick(bmi, "BMI Ranges");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		Intent store = browserTakes(bmi, "http://play.google.com/store/apps/details?id=com.lanvilor.healthtips");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(store.getData(), started(bmi).getData());
	}

	@Test
	public void websiteButtonLoadsTheGivenPage() {
		MainPageActivity main = launch();
		main.findViewById(R.id.websiteButton).performClick();
		LoadWebPage page = follow(main, LoadWebPage.class);
		// LoadWebPage sets its WebView as the content view, so it is the first child of
		// android.R.id.content.
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://sunleafapps.example", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsTheWelcomeDialog() {
		MainPageActivity main = launch();
		main.findViewById(R.id.aboutButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Welcome -- \"Health Detox\"", shadowOf(dialog).getTitle());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks are delivered through the main looper, so it is idled before the
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.lanvilor.healthtips", started(main).getDataString());
	}

	@Test
	public void storeShareAndMailButtonsStartTheirIntents() {
		MainPageActivity main = launch();
		main.findViewById(R.id.ratingsButton).performClick();
		assertEquals("market://details?id=com.lanvilor.healthtips", started(main).getDataString());
		main.findViewById(R.id.shareappButton).performClick();
		assertEquals(Intent.ACTION_CHOOSER, started(main).getAction());
		main.findViewById(R.id.feedbackButton).performClick();
		assertEquals("message/rfc822", started(main).getType());
		main.findViewById(R.id.moreappsButton).performClick();
		assertEquals("market://search?q=pub:LanviLor", started(main).getDataString());
		main.findViewById(R.id.proButton).performClick();
		assertEquals("market://details?id=com.lanvilor.healthtipspro", started(main).getDataString());
	}

	@Test
	public void houseAdBannerOpensThatAppsStorePage() {
		MainPageActivity main = launch();
		// addAdd put the flipper as the first child of the ad holder. Banners are found by their
		// content description, not by position.
		ViewFlipper flipper = (ViewFlipper) ((ViewGroup) main.findViewById(R.id.adLayout)).getChildAt(0);
		assertEquals(22, flipper.getChildCount());
		banner(flipper, "Health Detox").performClick();
		assertEquals("market://details?id=com.lanvilor.healthtips", started(main).getDataString());
	}

	@Test
	public void quitEndsTheProcess() {
		MainPageActivity main = launch();
		main.findViewById(R.id.quitButton).performClick();
		// Robolectric records the kill of the app's own process id instead of ending the test run.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
