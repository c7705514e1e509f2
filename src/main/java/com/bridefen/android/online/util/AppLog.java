/*
 * Writes info, debug and error lines to the Android log, all under the one tag "Online".
 */
package com.bridefen.android.online.util;

import android.util.Log;

/**
 * The online loader's log.
 */
public class AppLog {
	private static final String TAG = "Online";

	public static void info(String message) {
		Log.i(TAG, message);
	}

	public static void debug(String message) {
		Log.d(TAG, message);
	}

	public static void error(String message) {
		Log.e(TAG, message);
	}
}
