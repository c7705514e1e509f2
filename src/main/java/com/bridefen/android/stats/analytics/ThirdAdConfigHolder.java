package com.bridefen.android.stats.analytics;

/**
 * Holds the one ThirdAdConfig, created when first asked for.
 */
class ThirdAdConfigHolder {
	/**
	 * The JVM initializes this exactly once, and thread-safely, on the holder's first use.
	 */
	static final ThirdAdConfig INSTANCE = new ThirdAdConfig();
}
