package com.baidu.autoupdatesdk;

import android.app.Activity;

/**
 * Stand-in for the auto-update SDK, whose update service cannot be had here: every check answers
 * on the UI thread that no newer version is published.
 */
public class c {

	/** What a check reports: the newer version's name, or null when the app is up to date. */
	public interface UpdateCallback {
		void onResult(String newVersion);
	}

	public static void a(Activity activity, final UpdateCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callback.onResult(null);
			}
		});
	}
}
