/*
 * Reports a dismissed ad to the ad view's state listener on the UI thread, then clears that
 * listener.
 */
package com.bridefen.android.pad.independent;

import android.util.Log;

class AdCancelRunnable implements Runnable {
	final OpenAdListener owner;

	AdCancelRunnable(OpenAdListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.listener.onAdFailed();
		Log.i("OpenLayoutAD", "OnAdCancel + +++++++++++++++++++++++++++++++++++++++");
		// Clearing the listener makes the null checks in OpenAdListener skip any later posts for
		// this ad.
		owner.owner.listener = null;

	}

}
