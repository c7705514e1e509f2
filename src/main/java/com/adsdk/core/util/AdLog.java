/*
 * Thin static wrappers over android.util.Log at four levels, each offered with the default tag or
 * a tag the caller gives; messages reach Log unchanged, with no filtering or formatting.
 */
package com.adsdk.core.util;

import android.util.Log;

/**
 * The SDK's log; calls without a tag log under "AdSdk".
 */
public class AdLog {
    /**
     * Every one-argument method logs under this tag, so changing it moves all of those messages at
     * once.
     */
    private static final String TAG = "AdSdk";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
