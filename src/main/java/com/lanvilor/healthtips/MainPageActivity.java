/*
 * Runs the app's start screen: it sizes and shows the menu buttons, then loads shared data on a
 * background task while a progress dialog is shown. The task parses food entries from an XML
 * resource into the static healthyFoodItems list and the parallel foodsArray of names. It then
 * reads saved preferences from the database into GlobalPreferences, CustomThemeActivity and the
 * favorites set. The static preference and favorites methods need prefsDataSource, which onCreate
 * opens, and each favorites change is written back as one comma-separated record. The store,
 * website, mail and share handlers first check for a network connection and otherwise show the
 * disconnected message.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import caffeine.utils.DisplayUtil;

import com.lanvilor.db.PreferenceRecord;
import com.lanvilor.db.PrefsDataSource;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.xmlpull.v1.XmlPullParserException;

public class MainPageActivity extends Activity {

	private Button startButton;
	private Button proButton;
	private Button prefsButton;
	private Button aboutButton;

	private Button ratingsButton;
	private Button shareappButton;
	private Button feedbackButton;
	private Button moreappsButton;
	private Button websiteButton;
	private Button quitButton;
	private RelativeLayout layout;
	/**
	 * Loading dialog created in onCreate; ReadFilesTask.onPostExecute or onDestroy dismisses it,
	 * and onDestroy also sets it to null.
	 */
	private ProgressDialog mProgress;

	// global vars across many activities in this app
	public static String appname = "Health Detox Free";
	/**
	 * Created when null and emptied by each readAllHealthyFoods call before it is filled again.
	 */
	public static ArrayList<HealthyFoodItem> healthyFoodItems;
	/**
	 * Names of healthyFoodItems in the same order, so index i here matches item i there;
	 * readAllHealthyFoods rebuilds it after each parse.
	 */
	public static String[] foodsArray;

	// variables related to preferences
	private static PrefsDataSource prefsDataSource;
	/**
	 * Indices of favorite items; TreeSet keeps them sorted and without duplicates, which fixes the
	 * order of the stored comma list. onCreate replaces it with an empty set, and the loading task
	 * refills it from the "favorites" record.
	 */
	private static TreeSet<Integer> favorites;

	// **************************************************************
	// Here is where we "anchor" our app transition animation to the
	// enter/exit animations of the activities
	public void onStart() {
		super.onStart();
		// Applied on every start, not only in onCreate, so coming back to this screen uses the
		// same transition.
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// a loading task still running finds no dialog of this screen left to dismiss
		if (mProgress != null && mProgress.isShowing())
			mProgress.dismiss();
		mProgress = null;
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		// Reapplies the theme color so a theme chosen on another screen shows when the user
		// returns here.
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
	}

	/**
	 * Creates the set on first use so callers never get null; it returns the shared set itself,
	 * and changes made through it are written only when writeFavorites runs.
	 */
	static TreeSet<Integer> getFavorites() {
		if (favorites == null) {
			favorites = new TreeSet<Integer>();
		}
		return favorites;
	}

	/**
	 * Empties the set and then writes the empty value, so the stored favorites record is cleared
	 * too.
	 */
	static void clearFavorites() {
		if (favorites == null) {
			favorites = new TreeSet<Integer>();
		}
		favorites.clear();
		writeFavorites();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		setContentView(R.layout.mainpage);

		// Opens the database before anything reads or writes preferences; the loading task started
		// at the end of onCreate relies on it.
		initDataSource();
		// Starts from an empty set; setPreferencesFromDb fills it from the stored record while the
		// task runs.
		favorites = new TreeSet<Integer>();
		layout = (RelativeLayout) findViewById(R.id.full_layout);
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
		GlobalPreferences.connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		// ads for this app
		GlobalPreferences.initAllActivityAds(this);
		GlobalPreferences.addAdd(this, GlobalPreferences.AD_MAINPAGE);

		GlobalPreferences.v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		GlobalPreferences.baseContext = getBaseContext();

		Display display = getWindowManager().getDefaultDisplay();

		// Getting the screen resolution into width and height
		GlobalPreferences.width = display.getWidth();
		GlobalPreferences.height = display.getHeight();
		GlobalPreferences.dm = getResources().getDisplayMetrics();

		addButtonsAndLayouts();

		String title = "Loading Health Tips and Detox Info...";
		String msg = "\n\n\n" + "Please wait while your application loads..."
				+ "\n\n\n" + "\tHealth Tips Info" + "\n\t" + "Favorites Info"
				+ "\n\t" + "Detox Info" + "\n\t" + "Preferences Info" + "\n\n"
				+ ".....";
		// Indeterminate and not cancelable. ReadFilesTask.onPostExecute dismisses it, or onDestroy.
		mProgress = ProgressDialog.show(this, title, msg, true, false, null);

		// Parsing and preference loading run off the UI thread; doInBackground ignores the string
		// argument.
		new ReadFilesTask(this).execute("");
	}

	/**
	 * Sizes the menu. Every button gets two thirds of the screen width, and the start and pro
	 * buttons get half the width minus 10 pixels. Rows are then hidden or enlarged depending on
	 * the exact screen size. Example: a width of 480 gives 320 for the general buttons and 230 for
	 * the top two.
	 */
	private void addButtonsAndLayouts() {
		// my buttons for this mainpage activity
		startButton = (Button) findViewById(R.id.startButton);
		prefsButton = (Button) findViewById(R.id.prefsButton);
		aboutButton = (Button) findViewById(R.id.aboutButton);

		ratingsButton = (Button) findViewById(R.id.ratingsButton);
		shareappButton = (Button) findViewById(R.id.shareappButton);
		feedbackButton = (Button) findViewById(R.id.feedbackButton);
		moreappsButton = (Button) findViewById(R.id.moreappsButton);
		websiteButton = (Button) findViewById(R.id.websiteButton);
		quitButton = (Button) findViewById(R.id.quitButton);
		proButton = (Button) findViewById(R.id.proButton);

		Set<Button> buttonSet = new HashSet<Button>();
		buttonSet.add(startButton);
		buttonSet.add(prefsButton);
		buttonSet.add(aboutButton);
		buttonSet.add(ratingsButton);
		buttonSet.add(shareappButton);
		buttonSet.add(feedbackButton);
		buttonSet.add(moreappsButton);
		buttonSet.add(websiteButton);
		buttonSet.add(quitButton);
		buttonSet.add(proButton);

		Set<RelativeLayout> layoutSet = new HashSet<RelativeLayout>();
		layoutSet.add((RelativeLayout) findViewById(R.id.rl1));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl2));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl3));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl4));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl5));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl6));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl7));
		layoutSet.add((RelativeLayout) findViewById(R.id.rl8));

		// first set the width of all buttons
		int bw = (GlobalPreferences.width * 2) / 3;
		for (Button b : buttonSet) {
			// findViewById returns null for an id that is not in this layout, and such entries are
			// skipped here.
			if (b != null) {
				b.setWidth(bw);
			}
		}

		// set the layouts of startbutton and probutton
		int bwTop = (GlobalPreferences.width / 2) - 10;
		// The start button gets both layout params and setWidth; on tablets its height is also
		// fixed at 75.
		ViewGroup.LayoutParams params = startButton.getLayoutParams();
		if (DisplayUtil.isTablet(this))
			params.height = 75;
		params.width = bwTop;
		startButton.setLayoutParams(params);
		startButton.setWidth(bwTop);
		
		proButton.setWidth(bwTop);
		params = proButton.getLayoutParams();
		if (DisplayUtil.isTablet(this))
			params.height = 75;
		params.width = bwTop;
		proButton.setLayoutParams(params);

		// hide some rows on small screens, enlarge everything on tablets
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Only exact pixel sizes match. 320x480 drops rows rl2 and rl5, 240x320 also drops rl8,
		// and 240x400 and 240x432 keep every row. Only other sizes reach the tablet branch.
		if (dm.widthPixels == 320 && dm.heightPixels == 480) {
			findViewById(R.id.rl2).setVisibility(View.GONE);
			findViewById(R.id.rl5).setVisibility(View.GONE);
		} else if (dm.heightPixels == 320 && dm.widthPixels == 240) {
			findViewById(R.id.rl2).setVisibility(View.GONE);
			findViewById(R.id.rl5).setVisibility(View.GONE);
			findViewById(R.id.rl8).setVisibility(View.GONE);
		} else if ((dm.heightPixels == 432 && dm.widthPixels == 240) ||
				(dm.heightPixels == 400 && dm.widthPixels == 240)) {
			// nothing to adjust for these screens
		} else if (DisplayUtil.isTablet(this)) {

			for (Button button : buttonSet) {
				button.setTextSize(32.0f);
			}

			// On tablets each row layout takes the general button width bw and a height of 75, so
			// the rows line up with the enlarged buttons.
			for (RelativeLayout rl : layoutSet) {
				params = rl.getLayoutParams();
				params.height = 75;
				params.width = bw;
				rl.setLayoutParams(params);

			}

		}
		
		
	}

	/**
	 * Loads foods and preferences off the UI thread. On the UI thread it then dismisses the
	 * loading dialog and reapplies the theme, which may just have been read from the database.
	 */
	private class ReadFilesTask extends AsyncTask<String, Void, String> {
		private final Activity activity;

		public ReadFilesTask(Activity act) {
			this.activity = act;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			// read all healthy foods from the xml resource and the preferences from the database
			readAllHealthyFoods(activity);
			// Runs after the food parse; it sets theme, sound, vibrate and favorites from stored
			// records, or writes defaults when the table is empty.
			setPreferencesFromDb();
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onPostExecute(String result) {
			// mProgress is null once onDestroy has run, so a task that finishes after the screen
			// closed leaves the dialog alone.
			if (mProgress != null) {
				if (mProgress.isShowing()) {
					mProgress.dismiss();
				}
			}

			// setPreferencesFromDb may have changed the theme index, so the background is
			// refreshed once loading ends.
			layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
		}
	}// end of ReadFilesTask
		// **************************************************************

	public static void readAllHealthyFoods(Activity act) {
		// Walks the pull parser one event at a time. On each fooditem start tag it reads ten
		// attributes, and once all but protein are non-null it adds a HealthyFoodItem and resets
		// them, so an item may carry a null protein. A tag lacking a required attribute adds
		// nothing, and the next fooditem overwrites its values. Items keep document order.
		if (MainPageActivity.healthyFoodItems == null)
			MainPageActivity.healthyFoodItems = new ArrayList<HealthyFoodItem>();
		else
			MainPageActivity.healthyFoodItems.clear();

		Resources resources = act.getResources();
		XmlResourceParser myxml = resources.getXml(R.xml.healthyfoods);

		try {
			String name = null, calories = null, protein = null, carbs = null, fiber = null, fat = null, price = null, serving = null, sodium = null, satfat = null;

			// The completeness check runs after every event, not only start tags; values are
			// cleared right after an item is added, so each fooditem adds at most one item.
			while (myxml.getEventType() != XmlResourceParser.END_DOCUMENT) {
				if (myxml.getEventType() == XmlResourceParser.START_TAG) {
					String tagname = myxml.getName();
					if (tagname.equals("fooditem")) {
						calories = myxml.getAttributeValue(null, "calories");
						name = myxml.getAttributeValue(null, "name");
						protein = myxml.getAttributeValue(null, "protein");
						fat = myxml.getAttributeValue(null, "fat");
						fiber = myxml.getAttributeValue(null, "fiber");
						sodium = myxml.getAttributeValue(null, "sodium");
						satfat = myxml.getAttributeValue(null, "saturatedfat");
						serving = myxml.getAttributeValue(null, "serving");
						price = myxml.getAttributeValue(null, "price");
						carbs = myxml.getAttributeValue(null, "carbs");
					}
				} else if (myxml.getEventType() == XmlResourceParser.END_TAG) {

				} else if (myxml.getEventType() == XmlResourceParser.TEXT) {
				}

				if (calories != null && carbs != null && name != null
						&& fat != null && satfat != null && price != null
						&& sodium != null && serving != null && price != null
						&& fiber != null) {

					MainPageActivity.healthyFoodItems.add(new HealthyFoodItem(
							name, calories, protein, fat, fiber, serving,
							price, sodium, satfat, carbs));
					name = null;
					satfat = null;
					calories = null;
					fiber = null;
					fat = null;
					carbs = null;
					price = null;
					sodium = null;
					serving = null;
					protein = null;
				}
				myxml.next();
			}

		} catch (XmlPullParserException e) {
			// On a parse or read error the loop stops; items added so far stay in the list and are
			// still copied into foodsArray below.
			Toast.makeText(act, "Exception : " + e, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(act, "Exception : " + e, Toast.LENGTH_SHORT).show();
		}

		// Rebuilt from scratch so its length and order match healthyFoodItems.
		MainPageActivity.foodsArray = new String[MainPageActivity.healthyFoodItems
				.size()];
		for (int i = 0; i < MainPageActivity.healthyFoodItems.size(); i++) {
			MainPageActivity.foodsArray[i] = MainPageActivity.healthyFoodItems
					.get(i).getName();
		}
		myxml.close();
	}

	// *******************************************************************************************************
	// MY ON CLICK HANDLERS FOR ALL THE BUTTONS ON THIS MAINPAGE ACTIVITY
	public void handleStart(View view) {
		GlobalPreferences.mediaCenter();
		Intent intent = new Intent(this, HealthTipsActivity.class);
		startActivityForResult(intent, 1235);
	}

	public void handlePrefs(View view) {
		GlobalPreferences.mediaCenter();
		Intent intent = new Intent(this, PreferencesActivity.class);
		startActivityForResult(intent, 1232);
	}

	public void handleWebsite(View view) {
		GlobalPreferences.mediaCenter();
		// Opens the site inside the app through LoadWebPage, passing the address in the
		// WebPageToLoad extra.
		if (GlobalPreferences.isConnectedToNetwork()) {
			Intent intent = new Intent(this, LoadWebPage.class);
			intent.putExtra("WebPageToLoad", "http://sunleafapps.example");
			startActivityForResult(intent, 1231);
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}

	public void handleAbout(View view) {
		GlobalPreferences.mediaCenter();
		showWelcomeDialog();
	}

	public void handleQuit(View view) {
		GlobalPreferences.mediaCenter();
		UIHelper.killApp(true);
	}

	public void handleFeedback(View view) {
		GlobalPreferences.mediaCenter();
		if (GlobalPreferences.isConnectedToNetwork()) {
			// now send our email
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type asks for mail apps. If no app can be started, a toast is
			// shown instead of the exception escaping.
			shareIntent.setType("message/rfc822");
			shareIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "feedback@sunleafapps.example" });
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					"My feedback for : " + appname);
			shareIntent.putExtra(Intent.EXTRA_TEXT, "");
			try {
				startActivity(shareIntent);
			} catch (Exception e) {
				Toast.makeText(
						this,
						"Failure trying to send your feedback for this application... \n"
								+ "Please check your internet connection for this device and try again...",
						Toast.LENGTH_LONG).show();
			}
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}

	public void handleMoreApps(View view) {
		GlobalPreferences.mediaCenter();
		if (GlobalPreferences.isConnectedToNetwork()) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:LanviLor"));
			// The market: URI opens the store app; if no activity handles it, the same search is
			// opened as a web store page.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				intent.setData(Uri.parse("http://play.google.com/store/search?q=pub:LanviLor"));
				startActivity(intent);
			}
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}

	public void handleRatings(View view) {
		GlobalPreferences.mediaCenter();
		if (GlobalPreferences.isConnectedToNetwork()) {
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.lanvilor.healthtips"));
			// Same store-then-web fallback as handleMoreApps, pointed at this app's details page.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.lanvilor.healthtips"));
				startActivity(intent);
			}
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}

	public void handleShareApp(View view) {
		GlobalPreferences.mediaCenter();
		if (GlobalPreferences.isConnectedToNetwork()) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent
					.putExtra(Intent.EXTRA_SUBJECT,
							"'Health Detox Free' -- Great App on Android Market...");
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Hello,"
									+ "\n"
									+ "\n"
									+ "    "
									+ "I found this great health app on the android market place. "
									+ "This app has a lot of useful health information "
									+ "including the list of all acidic and alkaline causing "
									+ "foods we eat. Great tips on which foods to eat to keep "
									+ "your body healthier and vibrant."
									+ "Check this app out if you are interested."
									+ "\n"
									+ "\n"
									+ "Health Detox Free : market.android.com/details?id=com.lanvilor.healthtips"
									+ "\n" + "Sunleaf Apps : "
									+ "http://sunleafapps.example" + "\n"
									+ "\n" + "Regards.." + "\n");
			try {
				// Wrapped in a chooser so the user picks the sharing app each time; a failure to
				// start it shows a toast.
				startActivity(Intent.createChooser(shareIntent,
						"Choose A Way to Share"));
			} catch (Exception e) {
				Toast.makeText(
						this,
						"Failure trying to share your app... \n"
								+ "Please check your internet connection for this device and try again...",
						Toast.LENGTH_LONG).show();
			}
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}

	/**
	 * Builds the About dialog. OK calls vibrate(50) and closes it; Ratings closes it and opens
	 * this app's store page with the same web fallback as handleRatings.
	 */
	private void showWelcomeDialog() {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Welcome -- \"Health Detox\"");
		alertDialog.setMessage("This application contains valuable information "
				+ "regarding human body, the foods we eat and for our health. "
				+ "A lot of us are ignorant about these important facts and tips "
				+ "about our body and health. "
				+ "\n\n"
					+ "Eating greater portions of acidic foods drains energy out of your bodies "
					+ "and makes them much more susceptible to disease and other medical conditions."
					+ "\n\n"
					+ "This app helps us take the right foods and keep ourselves healthy and happier. "
					+ "Taking right combinations of acidic and basic foods increases our energy levels "
					+ "and body metabolism effectively."
					+ "\n\n"
					+ "Tap away and enjoy..."
					+ "\n" + "Sunleaf Apps");
		alertDialog.setIcon(R.drawable.ht48);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				GlobalPreferences.vibrate(50);
				dialog.dismiss();
			}
		});

		alertDialog.setButton2("Ratings",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (GlobalPreferences.isConnectedToNetwork()) {
							Intent intent = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.lanvilor.healthtips"));
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
								intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.lanvilor.healthtips"));
								startActivity(intent);
							}
						} else {
							// MainPageActivity.this is needed because inside the listener plain
							// this refers to the listener.
							GlobalPreferences.showDisconnected(MainPageActivity.this);
						}
					}
				});

		alertDialog.show();
	}
	
	// ###########################################################################################
	// Handler for the pro version button on the mainpage
	public void handlePro(View view) {
		GlobalPreferences.mediaCenter();
		if (GlobalPreferences.isConnectedToNetwork()) {
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.lanvilor.healthtipspro"));
			// Same store-then-web fallback, pointed at the pro app's details page.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.lanvilor.healthtipspro"));
				startActivity(intent);
			}
		} else {
			GlobalPreferences.showDisconnected(this);
		}
	}
	// ###########################################################################################

	
	// ###########################################################################################
	// Static settings methods related to preferences
	// FAVORITES
	public static void addToFavorites(Integer index) {
		// Does nothing when the set was never created. A new index is added and written at once; a
		// duplicate is only logged.
		if (favorites != null) {
			if (!favorites.contains(index)) {
				favorites.add(index);
				writeFavorites();
			} else
				Log.e("", "??????? Not Adding to favorites : " + index);
		}
	}

	public static void removeFromFavorites(Integer index) {
		// Mirror of addToFavorites: only an index already present is removed and written;
		// otherwise it is only logged.
		if (favorites != null) {
			if (favorites.contains(index)) {
				favorites.remove(index);
				writeFavorites();
			}
			else 
				Log.e("", "??????? Not removing from favorites : " + index);
		}
	}

	// ***************************************************************************************************************
	// Preferences writing to database methods
	private void initDataSource() {
		// prefsDataSource is static and outlives the activity, so a source left open by an earlier
		// instance is closed before a new one is opened.
		if (prefsDataSource != null)
			prefsDataSource.close();
		prefsDataSource = new PrefsDataSource(this);
		prefsDataSource.open();
	}

	@SuppressWarnings("unused")
	private void deleteDatabase() {
		// Drops the preferences table, then closes the source and opens a new one through
		// initDataSource.
		if (prefsDataSource == null) {
			initDataSource();
		}
		prefsDataSource.dropTable();
		prefsDataSource.close();
		prefsDataSource = null;
		initDataSource();
	}

	// PREFERENCE methods
	public static String readPreference(String name) {
		// Dereferences prefsDataSource directly, so onCreate must have opened it first.
		return prefsDataSource.getPreferenceRecord(name).getPrefValue();
	}

	public static void writePreference(String name, String value) {
		// Keeps one record per name: an existing name is updated and a new one is created. Nothing
		// happens when no source is open. Each call scans all records through hasPreference.
		if (prefsDataSource != null && hasPreference(name)) {
			Log.e("", "updatingRecord while writePreference : " + name + ", value : " + value);
			prefsDataSource.updateRecord(name, value);
		} else if (prefsDataSource != null) {
			Log.e("", "creatingRecord while writePreference : " + name + ", value : " + value);
			prefsDataSource.createRecord(name, value);
		}
	}

	public static boolean hasPreference(String name) {
		boolean hasit = false;
		// Linear scan over every stored record, comparing names exactly.
		List<PreferenceRecord> records = prefsDataSource.getAllRecords();
		for (PreferenceRecord rec : records) {
			if (rec.getPrefName().equals(name)) {
				hasit = true;
				break;
			}
		}
		return hasit;
	}

	/**
	 * Dispatches each stored record by name. soundFlag and vibrateFlag are parsed with
	 * Boolean.valueOf, themeIndex and themelistPosition with Integer.valueOf, and favorites from
	 * its comma list. Any other name is only logged.
	 */
	private static void setPreferencesFromDb() {
		// set all the preferences for this object...
		// get all preferences from db
		if (prefsDataSource != null) {
			List<PreferenceRecord> records = prefsDataSource.getAllRecords();
			if (records != null && records.size() >= 1) {
				for (PreferenceRecord rec : records) {
					if (rec.getPrefName().equals("soundFlag")) {
						// Boolean.valueOf yields true only for "true" in any letter case; any
						// other text reads as false.
						GlobalPreferences.soundFlag = Boolean.valueOf(rec.getPrefValue());
						Log.e("", "Setting sound flag : " + GlobalPreferences.soundFlag);
					} 
					
					else if (rec.getPrefName().equals("vibrateFlag")) {
						GlobalPreferences.vibrateFlag = Boolean.valueOf(rec.getPrefValue());
						Log.e("", "Setting vibrate flag : " + GlobalPreferences.vibrateFlag);
					} 
					
					else if (rec.getPrefName().equals("themeIndex")) {
						CustomThemeActivity.currentTheme = Integer.valueOf(rec.getPrefValue());
						Log.e("", "Setting current theme : " + CustomThemeActivity.currentTheme);
					} 
					
					else if (rec.getPrefName().equals("themelistPosition")) {
						CustomThemeActivity.listPosition = Integer.valueOf(rec.getPrefValue());
						Log.e("", "Setting theme list position : " + CustomThemeActivity.listPosition);
					} 
					
					else if (rec.getPrefName().equals("favorites")) {
						String favs = rec.getPrefValue();
						if (favorites != null)
							favorites.clear();
						else 
							favorites = new TreeSet<Integer>();
						
						Log.e("", "Setting favorites : " + favs);
						// Example: "3,7,12" splits into three entries; each matches \d+ and is
						// added as 3, 7 and 12. A stored empty value splits into one empty entry,
						// which fails the match and adds nothing.
						String[] favsArray = favs.split(",");
						if (favsArray.length >= 1) {
							for (int i = 0; i < favsArray.length; i++) {
								if (favsArray[i].matches("\\d+")) {
									Integer toAdd = Integer.parseInt(favsArray[i]);
									if (!favorites.contains(toAdd)) {
										favorites.add(toAdd);
									} else {
										Log.e("", ".....this is already in favorites : " + toAdd
												+ ", list : " + favorites);
									}
								} else {
									Log.e("", ".....Favs array [i] does not match an integer : "
											+ favsArray[i]);
								}
							}
						}
					} 
					
					else {
						Log.e("", "Unknown preferences : " + rec.getPrefName()
								+ ", value : " + rec.getPrefValue());
					}
				}
			}

			// no records yet: write the default values
			else if (records.size() == 0) {
				// With no stored records, the current in-memory values are written as the first
				// records.
				Log.e("", "Preferences records size : " + records.size() + " -- Writing default preferences..");
				writeAllPreferences();
			}
		
		}// end of prefsdatasource != null
	}

	/**
	 * Writes all five stored preferences: favorites, the two theme values, and the sound and
	 * vibrate flags.
	 */
	public static void writeAllPreferences() {
		writeFavorites();
		persistTheme();
		writePreference("soundFlag", GlobalPreferences.soundFlag);
		writePreference("vibrateFlag", GlobalPreferences.vibrateFlag);
	}

	public static void persistTheme() {
		// save the theme...
		// themeIndex
		// themelistPosition
		writePreference("themeIndex", String.valueOf(CustomThemeActivity.currentTheme));
		writePreference("themelistPosition", String.valueOf(CustomThemeActivity.listPosition));
	}

	/**
	 * Stores "true" or "false", the form that Boolean.valueOf reads back.
	 */
	public static void writePreference(String name, boolean value) {
		// for updating, we use the name and the value..
		writePreference(name, String.valueOf(value));
	}// end of writePreference boolean method...

	public static void writePreference(String name, int value) {
		// for updating, we use the name and the value..
		writePreference(name, String.valueOf(value));
	}// end of writePreference int method...

	private static String getMyFavorites() {
		Log.e("", "Getting favorites : " + favorites.toString());
		// Turns the set's text form into the stored list: {3, 7, 12} prints as "[3, 7, 12]" and
		// becomes "3,7,12". An empty set gives an empty string.
		return (favorites != null && favorites.size() >= 1) ? favorites
				.toString().replaceAll("\\[", "").replaceAll("\\]", "")
				.replaceAll(" ", "") : "";
	}

	private static void writeFavorites() {
		// Called after each favorites change so the database record follows the in-memory set.
		String ret = getMyFavorites();
		Log.e("", "Writing favorites : " + ret);
		writePreference("favorites", ret);
	}


}// end of mainPageActivity
