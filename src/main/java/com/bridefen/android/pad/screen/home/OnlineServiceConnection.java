/*
 * Keeps MyApplication's downloadService field in step with the binding. The field is set to the
 * bound service's interface on connect and cleared to null on disconnect, so code that uses it
 * must allow for null.
 */
package com.bridefen.android.pad.screen.home;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bridefen.android.online.service.DownloadServiceStub;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * Binds the home screen to the online service: the app keeps its interface for the shelf.
 */
class OnlineServiceConnection implements ServiceConnection {
	final HomeActivity activity;

	OnlineServiceConnection(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		((MyApplication) activity.getApplicationContext()).downloadService = DownloadServiceStub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		((MyApplication) activity.getApplicationContext()).downloadService = null;
	}
}
