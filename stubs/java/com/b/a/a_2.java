package com.b.a;

/**
 * Stand-in for the analytics SDK's configuration, which cannot be had here: the app key and the
 * channel the app reports under.
 */
public class a_2 {
	private static String appKey;
	private static String channel;

	public static void a(String key) {
		appKey = key;
	}

	public static void b(String name) {
		channel = name;
	}
}
