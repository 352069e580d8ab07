/*
 * Preference screen: it lists GlobalPreferences.prefStrings through MyArrayAdapterPref over a
 * background in the current theme colour, with an ad added through GlobalPreferences. Analytics
 * tracking starts in onStart and stops in onStop. The done button is sized from the screen width.
 * handleDone calls GlobalPreferences.mediaCenter and then finishActivity.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import caffeine.utils.DisplayUtil;

import com.google.analytics.tracking.android.EasyTracker;

public class PreferencesActivity extends Activity
{
	private ListView lv;
	private TextView heading;
	private Button done;
	private RelativeLayout layout;
	
	public void onStart() {
	    super.onStart();
	    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    EasyTracker easyTracker = EasyTracker.getInstance(this);

	    easyTracker.activityStart(this);
	  }
	@Override
	  protected void onStop() {
	    EasyTracker easyTracker = EasyTracker.getInstance(this);

	    easyTracker.activityStop(this);

	    super.onStop();
	  }
	
	@Override
	protected void onResume() {
		super.onResume();

		// Change the color of the background based
		// on the user's custom theme preferences...
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());

	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		setContentView(R.layout.preferences);
		
		layout = (RelativeLayout) this.findViewById(R.id.full_layout);
		layout.setBackgroundColor(CustomThemeActivity.getCurrentTheme());
		
	    GlobalPreferences.addAdd(this, GlobalPreferences.AD_PREFERENCES);
	    
	    Display display = getWindowManager().getDefaultDisplay();
		// Width in pixels of the default display, used only to size the done button.
		int width   = display.getWidth();
	    
	    done = (Button)findViewById(R.id.doneButton);
	    heading = (TextView)findViewById(R.id.heading);
	    
	    // A third of the width plus 20 pixels: a 720-pixel screen gives 240 + 20 = 260.
	    int buttonWidth = width/3 + 20;
	    done.setWidth(buttonWidth);
	    
		lv = (ListView)findViewById(R.id.prefsList);
		if(DisplayUtil.isTablet(this)){
			heading.setTextSize(70);
			// On tablets the button's layout params are replaced, keeping the computed width and
			// fixing the height at 80.
			done.setLayoutParams(new TableRow.LayoutParams(buttonWidth, 80));
			done.setTextSize(30);
		}
		lv.setAdapter(new MyArrayAdapterPref(this,GlobalPreferences.prefStrings));
	}
	
	public void handleDone(View view)
	{
		// mediaCenter is called before finishActivity.
		GlobalPreferences.mediaCenter();
		GlobalPreferences.finishActivity(this);
	}
}
