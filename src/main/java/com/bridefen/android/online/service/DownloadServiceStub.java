package com.bridefen.android.online.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder of the online service; in the app's own process a bound client gets the service
 * object itself.
 */
public abstract class DownloadServiceStub extends Binder implements IDownloadService, IInterface {
	static final String DESCRIPTOR = "com.bridefen.android.online.service.IDownloadService";

	public DownloadServiceStub() {
		// Registers this object as the local interface under DESCRIPTOR, so queryLocalInterface
		// finds it in the same process.
		attachInterface(this, DESCRIPTOR);
	}

	public static IDownloadService asInterface(IBinder binder) {
		// Returns null for a null binder. Outside the service's process queryLocalInterface yields
		// null, so this does too.
		return binder == null ? null : (IDownloadService) binder.queryLocalInterface(DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
