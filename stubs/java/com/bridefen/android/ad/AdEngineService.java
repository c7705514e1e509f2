package com.bridefen.android.ad;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the company's own ad engine service, which cannot be had here: it takes the
 * reports of ad page views and only logs them.
 */
public class AdEngineService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return new AdManager.Stub() {
			@Override
			public void report(String userId, String type, String recordId, long startTime, long duration,
					String contentId, String pageName) {
				Log.i("AdEngineService", "ad view " + recordId + " on " + pageName + " for " + duration + " ms");
			}
		};
	}
}
