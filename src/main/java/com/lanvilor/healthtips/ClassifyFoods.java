/*
 * Shows a static screen about classifying foods with a themed background, an ad and an options
 * menu. The background colour comes from CustomThemeActivity.getCurrentTheme() when the screen is
 * created and again on every resume, so a theme picked elsewhere shows up when the user comes
 * back. The menu dispatches on item titles: one opens a store search for the publisher's apps, one
 * shares a text message, one shows a help dialog, and one closes the screen through
 * GlobalPreferences.finishActivity. Closing goes through the overridden finish(), which reports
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import caffeine.utils.DisplayUtil;

import com.google.analytics.tracking.android.EasyTracker;

public class ClassifyFoods extends Activity {

	private TextView heading1;
	private TextView heading2;
	private RelativeLayout layout;

	@Override
	public void onStart() {
		super.onStart();
		// Applies the enter and exit animation again on start, so it is also used when the screen
		// comes back from the background, not only when it is first created.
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
		// Re-reads the shared theme on each resume; without this a colour chosen in
		// CustomThemeActivity would only appear after the activity is recreated.
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		setContentView(R.layout.foods);
		layout = (RelativeLayout) findViewById(R.id.mainlayout);
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());

		GlobalPreferences.addAdd(this, GlobalPreferences.AD_LISTVIEW);

		heading1 = (TextView) this.findViewById(R.id.heading1);
		heading2 = (TextView) this.findViewById(R.id.heading2);
		// Tablets get larger headings, while phones keep the sizes from the layout.
		if (DisplayUtil.isTablet(this)) {
			heading1.setTextSize(60);
			heading2.setTextSize(60);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// setting the menu items.
		menu.add("Nimbusoft").setIcon(R.drawable.apps1);
		menu.add("Share App").setIcon(R.drawable.share132);
		menu.add("Need Help").setIcon(R.drawable.help2);
		menu.add("Done").setIcon(R.drawable.back1);

		return true;
	}

	/**
	 * Any view whose click is routed here vibrates and closes the screen, which passes through the
	 * overridden finish() and so returns RESULT_OK.
	 */
	public void onClick(View v) {
		GlobalPreferences.vibrate(50);
		GlobalPreferences.finishActivity(this);
	}

	@Override
	public void finish() {
		// Prepare data intent
		Intent data = new Intent();
		// The result must be set before super.finish(), so a caller that started this screen for a
		// result receives RESULT_OK with an empty data intent.
		setResult(RESULT_OK, data);
		super.finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// setting up the actions on menu item selected.
		GlobalPreferences.mediaCenter();
		// Items are matched by their title text, so a title changed in onCreateOptionsMenu must be
		// changed here too, or tapping it will do nothing.
		if (item.getTitle().equals("Done")) {
			GlobalPreferences.finishActivity(this);
		} else if (item.getTitle().equals("Nimbusoft")) {
			if (GlobalPreferences.isConnectedToNetwork()) {
				// code to view the publisher's other apps
				Intent appStoreMain = new Intent(Intent.ACTION_VIEW);
				appStoreMain.setData(Uri
						.parse("market://search?q=pub:Nimbusoft"));
				try {
					startActivity(appStoreMain);
				} catch (ActivityNotFoundException e) {
					appStoreMain.setData(Uri
							.parse("http://play.google.com/store/search?q=pub:Nimbusoft"));
					startActivity(appStoreMain);
				}
			} else {
				GlobalPreferences.showDisconnected(this);
			}
		} else if (item.getTitle().equals("Share App")) {
			// Both the store and share actions show a disconnected notice instead when
			// GlobalPreferences reports no network.
			if (GlobalPreferences.isConnectedToNetwork()) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent
						.putExtra(Intent.EXTRA_SUBJECT,
								"\'Health Tips\' -- Great App on Android Market...");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Hello,\n\n    I found this great health app on the android market place. This app"
										+ " has a lot of useful health information including the list of all acidic and alkaline "
										+ "causing foods we eat.Check this app out if you are interested.\n\n"
										+ "market://details?id=com.lanvilor.healthtips"
										+ "\n\nRegards..\n");
				startActivity(Intent.createChooser(shareIntent,
						"Choose A Way to Share"));
			} else {
				GlobalPreferences.showDisconnected(this);
			}
		} else if (item.getTitle().equals("Need Help")) {
			showHelpDialog();
		}
		return true;
	}

	private void showHelpDialog() {
		// getting the help information for the app.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("HELP -- \"Health Tips\"");
		alertDialog
				.setMessage("This application contains lots of valuable information regarding human body and health. This free version of"
						+ "the app has a limited sets of information. For obtaining the complete list of all possible acidic and basic foods"
						+ "and much much more, please purchase the professional version of this app.\n\nMENU Buttons & Actions\n"
						+ "....Nimbusoft:\n..............Brings up other favorite apps by Nimbusoft.\n"
						+ "....Share App:\n..............Lets you share this app with your friends and others\n"
						+ "....Help:\n..............Brings up your help screen that you are viewing currently.\n"
						+ "....Close:\n..............Closes this application.");
		alertDialog.setIcon(R.drawable.help2);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				GlobalPreferences.vibrate(50);
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}

}
