/*
 * Static facade that forwards the app's resume, pause and page start and end calls to a single
 * Umeng tracker. Each call checks ThirdAdConfig.umengEnabled when it is made, so changing that
 * flag takes effect on the next call.
 */
package com.bridefen.android.stats.analytics;

import android.content.Context;

import com.bridefen.android.stats.analytics.umeng.UmengTracker;

/**
 * Reports the app's screens and events to the analytics engines that ThirdAdConfig switched on.
 */
public class AnalyticsSession {
	private static final AnalyticsTracker umeng = new UmengTracker();

	/**
	 * Not instantiable; every use goes through the static methods.
	 */
	private AnalyticsSession() {}

	public static void onResume(Context context) {
		if (ThirdAdConfig.umengEnabled) {
			umeng.onStart(context);
		}
	}

	public static void onPause(Context context) {
		if (ThirdAdConfig.umengEnabled) {
			umeng.onStop(context);
		}
	}

	public static void onPageStart(AnalyticsEvent event) {
		if (ThirdAdConfig.umengEnabled) {
			umeng.onEvent(event);
		}
	}

	public static void onPageEnd(AnalyticsEvent event) {
		if (ThirdAdConfig.umengEnabled) {
			umeng.onEventEnd(event);
		}
	}
}
