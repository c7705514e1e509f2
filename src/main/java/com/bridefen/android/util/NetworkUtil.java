/*
 * Static connectivity check that delegates to AppUtil, using the application-wide context held by
 * MyApplication.
 */
package com.bridefen.android.util;

import com.bridefen.android.pad.screen.AppUtil;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * Network state of the app's process.
 */
public class NetworkUtil {

	private NetworkUtil() {}

	public static boolean isNetworkConnected() {
		return AppUtil.isNetworkAvailable(MyApplication.appContext);
	}
}
