/*
 * Implements AnalyticsTracker by passing the context on start and stop, and the event's name on
 * event start and end, to static methods of g. onEventEnd also prints the name to standard output.
 */
package com.bridefen.android.stats.analytics.umeng;

import android.content.Context;

import com.b.a.g;
import com.bridefen.android.stats.analytics.AnalyticsEvent;
import com.bridefen.android.stats.analytics.AnalyticsTracker;

/**
 * 友盟分析引擎
 *
 */
public class UmengTracker implements AnalyticsTracker {

	@Override
	public void onStart(Context context) {
		
		g.b(context);
	}

	@Override
	public void onStop(Context context) {
		
		g.a(context);
	}

	@Override
	public void onEvent(AnalyticsEvent event) {
		
		g.a(event.getName());
	}

	@Override
	public void onEventEnd(AnalyticsEvent event) {
		
		g.b(event.getName());
		
		System.out.println(event.getName());
	}

}
