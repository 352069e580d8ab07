package com.lanvilor.healthtips;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import caffeine.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static state and helpers shared by every screen. MainPageActivity sets the screen, vibrator,
 * context and connectivity fields before any other screen opens.
 */
public class GlobalPreferences {

	// house ad slots, one per kind of screen
	public static final int AD_MAINPAGE = 0;
	public static final int AD_PREFERENCES = 1;
	public static final int AD_LISTVIEW = 2;
	public static final int AD_DETOX = 3;
	private static BejuHouseAdsView[] adViews = new BejuHouseAdsView[4];

	public static int width, height;
	public static DisplayMetrics dm;
	public static Vibrator v;
	public static Context baseContext;
	public static ConnectivityManager connManager;

	// stored as the rows "soundFlag" and "vibrateFlag"
	public static boolean soundFlag = true;
	public static boolean vibrateFlag = true;

	public static ArrayList<String> prefStrings = new ArrayList<String>(Arrays.asList(
			"Sound", "Vibrate"));

	// **************************************************************
	// HOUSE ADS
	/**
	 * Stops and empties the banners left from an earlier start of the app.
	 */
	public static void initAllActivityAds(Activity act) {
		for (int i = 0; i < adViews.length; i++) {
			if (adViews[i] != null) {
				adViews[i].clear();
			}
			adViews[i] = null;
		}
	}

	/**
	 * Puts a new banner flipper into the screen's ad holder.
	 */
	public static void addAdd(Activity act, int adType) {
		adViews[adType] = new BejuHouseAdsView(act);
		((ViewGroup) act.findViewById(R.id.adLayout)).addView(adViews[adType].getViewFlipper());
	}

	public static void setLayoutParams(View view, int width, int height) {
		view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
	}

	// **************************************************************
	// TAP FEEDBACK
	public static void mediaCenter() {
		if (soundFlag) {
			AudioManager audio = (AudioManager) baseContext.getSystemService(Context.AUDIO_SERVICE);
			audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
		}
		vibrate(50);
	}

	public static void vibrate(long millis) {
		if (vibrateFlag) {
			v.vibrate(millis);
		}
	}

	public static void finishActivity(Activity act) {
		act.finish();
	}

	// **************************************************************
	// NETWORK
	public static boolean isConnectedToNetwork() {
		NetworkInfo info = connManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showDisconnected(Activity act) {
		Toast.makeText(act, R.string.nointernet, Toast.LENGTH_LONG).show();
	}

	// **************************************************************
	// PREFERENCES SCREEN
	public static String getDescriptionText(String pref) {
		if (pref.equals("Sound"))
			return "Play a click sound on every tap";
		else if (pref.equals("Vibrate"))
			return "Vibrate briefly on every tap";
		return "";
	}

	public static boolean getPreferenceFlag(String pref) {
		if (pref.equals("Sound"))
			return soundFlag;
		else if (pref.equals("Vibrate"))
			return vibrateFlag;
		return false;
	}

	/**
	 * Flips the named flag and stores it at once.
	 */
	public static void togglePreference(String pref, Context context) {
		if (pref.equals("Sound")) {
			soundFlag = !soundFlag;
			MainPageActivity.writePreference("soundFlag", soundFlag);
		} else if (pref.equals("Vibrate")) {
			vibrateFlag = !vibrateFlag;
			MainPageActivity.writePreference("vibrateFlag", vibrateFlag);
		}
	}

	// **************************************************************
	// SCREEN CLASSES, by exact pixel size as on the main page
	public static boolean QVGA() {
		return dm.widthPixels == 240 && dm.heightPixels == 320;
	}

	public static boolean HVGA() {
		return dm.widthPixels == 320 && dm.heightPixels == 480;
	}

	public static boolean WQVGA() {
		return dm.widthPixels == 240 && (dm.heightPixels == 400 || dm.heightPixels == 432);
	}

	public static boolean WVGA() {
		return dm.widthPixels == 480 && (dm.heightPixels == 800 || dm.heightPixels == 854);
	}

	public static boolean TABLET(Activity act) {
		return DisplayUtil.isTablet(act);
	}

	/**
	 * A phone wider than the classes above; tablets are told apart before this is asked.
	 */
	public static boolean GalaxyOrHigher() {
		return dm.widthPixels > 480;
	}
}
