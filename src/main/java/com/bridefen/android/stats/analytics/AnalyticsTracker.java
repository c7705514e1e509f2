package com.bridefen.android.stats.analytics;

import android.content.Context;

/**
 * An analytics engine the app reports to.
 */
public interface AnalyticsTracker {
	/**
	 * AnalyticsSession calls onStart on resume and onStop on pause.
	 */
	void onStart(Context context);

	void onStop(Context context);

	/**
	 * AnalyticsSession calls onEvent when a page starts and onEventEnd when it ends.
	 */
	void onEvent(AnalyticsEvent event);

	void onEventEnd(AnalyticsEvent event);
}
