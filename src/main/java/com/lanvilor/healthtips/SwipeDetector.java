/*
 * Turns a touch press and its release into one of four swipe callbacks on a SwipeInterface.
 * ACTION_DOWN stores the start point. ACTION_UP compares it with the end point, and the horizontal
 * check runs first. A move of 100 or less on both axes is passed on as a click, and any exception
 * is logged and shown as a toast.
 */
package com.lanvilor.healthtips;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public class SwipeDetector implements View.OnTouchListener {

	static final String logTag = "SwipeDetector";
	private final SwipeInterface activity;
	static final int MIN_DISTANCE = 100;
	private float downX, downY, upX, upY;

	public SwipeDetector(SwipeInterface activity) {
		this.activity = activity;
	}

	public void onRightToLeftSwipe(View v) {
		activity.right2left(v);
	}

	public void onLeftToRightSwipe(View v) {
		activity.left2right(v);
	}

	public void onTopToBottomSwipe(View v) {
		activity.top2bottom(v);
	}

	public void onBottomToTopSwipe(View v) {
		activity.bottom2top(v);
	}

	public boolean onTouch(View v, MotionEvent event) {
		boolean ret = false;
		try{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downX = event.getX();
			downY = event.getY();
			// Returning true for the press keeps later events of this gesture, including
			// ACTION_UP, coming to this listener.
			ret = true;
			break;
		}
		case MotionEvent.ACTION_UP: {
			upX = event.getX();
			upY = event.getY();

			// Start minus end: down at 50 and up at 200 gives -150, so the finger moved right and
			// left2right fires.
			float deltaX = downX - upX;
			float deltaY = downY - upY;

			// swipe horizontal?
			if (Math.abs(deltaX) > MIN_DISTANCE) {
				// left or right
				if (deltaX < 0) {
					this.onLeftToRightSwipe(v);
					ret = true;
					break;
				}
				if (deltaX > 0) {
					this.onRightToLeftSwipe(v);
					ret = true;
					break;
				}
			} else {
				Log.i(logTag, "Swipe was only " + Math.abs(deltaX) +
						" long, need at least " + MIN_DISTANCE);
			}

			// swipe vertical?
			if (Math.abs(deltaY) > MIN_DISTANCE) {
				// top or down
				if (deltaY < 0) {
					this.onTopToBottomSwipe(v);
					ret = true;
					break;
				}
				if (deltaY > 0) {
					this.onBottomToTopSwipe(v);
					ret = true;
					break;
				}
			} else {
				// no swipe in either direction, treat it as a click
				v.performClick();
			}

			break;
		}
		}
		}
		catch(Exception e){
			Log.e(logTag, "Swipe gesture failed", e);
			// The cast requires the SwipeInterface given to the constructor to be an Activity.
			Toast.makeText((Activity)activity,
					"Swipe gesture failed... Please use the left and right buttons instead...", Toast.LENGTH_SHORT).show();
			ret = false;
		}
		return ret;
	}
}
