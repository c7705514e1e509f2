package com.bridefen.android.ad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the company's own ad engine, which cannot be had here: the manager the reader
 * reports its ad page views to, reached through the engine service's binder (Stub).
 */
public interface AdManager extends IInterface {
	void report(String userId, String type, String recordId, long startTime, long duration, String contentId,
			String pageName) throws RemoteException;

	/**
	 * The binder of the engine service; in the app's process a bound client gets the manager
	 * itself.
	 */
	abstract class Stub extends Binder implements AdManager {
		private static final String DESCRIPTOR = "com.bridefen.android.ad.AdManager";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static AdManager asInterface(IBinder binder) {
			return binder == null ? null : (AdManager) binder.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
