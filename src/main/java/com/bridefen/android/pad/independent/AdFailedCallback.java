/*
 * Sends an ad failure from the opening ad view to the welcome activity's retry dialog.
 */
package com.bridefen.android.pad.independent;

class AdFailedCallback implements AdStateListener {

	final IndependentPadActivity activity;

	AdFailedCallback(IndependentPadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailed() {

		activity.showRetryDialog();

	}

}
