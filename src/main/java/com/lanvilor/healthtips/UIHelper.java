package com.lanvilor.healthtips;

import android.os.Process;

public class UIHelper {

	/**
	 * Ends this app's process. Killing safely first runs the pending finalizers.
	 */
	public static void killApp(boolean killSafely) {
		if (killSafely) {
			System.runFinalization();
		}
		Process.killProcess(Process.myPid());
	}
}
