/*
 * Reports a failed ad to the ad view's state listener on the UI thread, and leaves the listener in
 * place.
 */
package com.bridefen.android.pad.independent;

import android.util.Log;

class AdFailedRunnable implements Runnable {

	final OpenAdListener owner;

	AdFailedRunnable(OpenAdListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.listener.onAdFailed();
		Log.i("OpenLayoutAD", "OnAdFailed + ------------------------------------");
		
	}

}
