/*
 * Receives the billing setup result and only logs its message at debug level, using the in-app
 * billing method name as the log tag.
 */
package com.bridefen.android.pad.screen.home;

import com.bridefen.android.billing.PayEvent;
import com.bridefen.android.billing.SetupListener;

/**
 * In-app billing is ready.
 */
class IabSetupListener implements SetupListener {
	final OrderActivity activity;

	IabSetupListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSetupFinished(PayEvent result) {
		android.util.Log.d(OrderActivity.IAB_METHOD, "setup: " + result.getMessage());
	}
}
