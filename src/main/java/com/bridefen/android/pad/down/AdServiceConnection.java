/*
 * Keeps the wait screen's adEngine field in step with the ad service: it is set from the binder on
 * connection and reset to null when the connection drops, so code using it must allow for null.
 */
package com.bridefen.android.pad.down;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridefen.android.ad.AdManager;

/**
 * Binds the online-reading wait screen to the ad engine.
 */
class AdServiceConnection implements ServiceConnection {
	final DownloadOnlineADActivity activity;

	AdServiceConnection(DownloadOnlineADActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		activity.adEngine = AdManager.Stub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.adEngine = null;
	}
}
