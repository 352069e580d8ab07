/*
 * Callbacks that SwipeDetector makes, one per swipe direction, each given the touched view.
 */
package com.lanvilor.healthtips;

import android.view.View;

public interface SwipeInterface {
	public abstract void bottom2top(View v);

	public abstract void top2bottom(View v);

	public abstract void right2left(View v);

	public abstract void left2right(View v);
}
