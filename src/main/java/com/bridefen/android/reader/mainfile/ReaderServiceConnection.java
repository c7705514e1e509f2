package com.bridefen.android.reader.mainfile;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridefen.android.ad.AdManager;

/**
 * Binds the reader to the ad engine: its manager receives the reader's ad page reports.
 */
class ReaderServiceConnection implements ServiceConnection {
	final Reader reader;

	ReaderServiceConnection(Reader reader) {
		this.reader = reader;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The manager is static and shared by every Reader. It is null until the service connects,
		// and null again once the service goes away.
		Reader.adManager = AdManager.Stub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		Reader.adManager = null;
	}
}
