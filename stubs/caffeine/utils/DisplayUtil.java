/*
 * Stand-in for the outside utility library caffeine.utils, which no registry serves. Only the
 * member the app calls is here.
 */
package caffeine.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayUtil {

	/**
	 * A tablet is a screen whose layout size is large or bigger.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
