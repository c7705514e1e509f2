package com.bridefen.android.pad.screen.home;

import android.view.View;

/**
 * From the shelf or the settings, back to the store.
 */
class BackButtonClickListener implements View.OnClickListener {
	final HomeActivity activity;

	BackButtonClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Restores the store fragment; the activity is not finished.
		activity.restoreStoreFragment();
	}
}
