package com.lanvilor.healthtips;

import android.os.Process;

public class UIHelper {

	/**
	 * Ends this app's own process.
	 */
	public static void killApp(boolean killSafely) {
		Process.killProcess(Process.myPid());
	}
}
