/*
 * Builds its whole layout in code as a single WebView and loads it once in onCreate. The same
 * slide animation is set at create and at every start, and analytics tracking starts and stops
 * with the visible period.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Shows the address given in the "WebPageToLoad" extra.
 */
public class LoadWebPage extends Activity {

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
		WebView webView = new WebView(this);
		setContentView(webView);
		// If the extra is absent, getStringExtra returns null and that null goes to loadUrl.
		webView.loadUrl(getIntent().getStringExtra("WebPageToLoad"));
	}
}
