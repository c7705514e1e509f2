package com.b.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK, which cannot be had here: it keeps what it is told (screens
 * resumed and paused, events begun and ended) in memory, in the order it was told, and sends
 * nothing.
 */
public class g {
	private static final List<String> log = new ArrayList<String>();
	private static boolean debug;
	private static boolean catchErrors;

	/** Whether the SDK logs. */
	public static void e(boolean enabled) {
		debug = enabled;
	}

	/** Whether the SDK reports crashes. */
	public static void d(boolean enabled) {
		catchErrors = enabled;
	}

	/** A screen resumed. */
	public static synchronized void b(Context context) {
		log.add("resume " + context.getClass().getSimpleName());
	}

	/** A screen paused. */
	public static synchronized void a(Context context) {
		log.add("pause " + context.getClass().getSimpleName());
	}

	/** An event begun. */
	public static synchronized void a(String event) {
		log.add("begin " + event);
	}

	/** An event ended. */
	public static synchronized void b(String event) {
		log.add("end " + event);
	}

	/** What the SDK was told so far. */
	public static synchronized List<String> told() {
		return new ArrayList<String>(log);
	}
}
