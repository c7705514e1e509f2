package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the share SDK, which cannot be had here: it takes the app's context and its
 * network timeouts; sharing through it reaches no platform.
 */
public class ShareSDK {
	private static Context context;
	private static int connTimeout;
	private static int readTimeout;

	public static void initSDK(Context appContext) {
		context = appContext.getApplicationContext();
	}

	/**
	 * Only stored here, unlike the SDK, which applies it to its network calls.
	 */
	public static void setConnTimeout(int timeout) {
		connTimeout = timeout;
	}

	public static void setReadTimeout(int timeout) {
		readTimeout = timeout;
	}
}
