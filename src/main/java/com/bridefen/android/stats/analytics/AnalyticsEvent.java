package com.bridefen.android.stats.analytics;

/**
 * An event of the app to count, by its name; a page shown is counted under its page name.
 */
public class AnalyticsEvent {
	private String name;

	public String getName() {
		return name;
	}

	/**
	 * The page name becomes the event's name, which getName returns.
	 */
	public void setPageName(String pageName) {
		this.name = pageName;
	}
}
