package com.bridefen.android.pad.screen.setting;

import android.view.View;

import com.bridefen.android.pad.screen.AppConfig;

/**
 * Resets the reader options to the values in the resources and rebuilds the rows.
 */
class PreferenceResetListener implements View.OnClickListener {
	final PreferenceListFragment owner;

	PreferenceResetListener(PreferenceListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		AppConfig.resetReadConfig(owner.getActivity());
		// Old picks are dropped so the rebuilt rows show the reset values.
		owner.selectedValues.clear();
		// Views are removed first, or populateViews would add a second set.
		owner.container.removeAllViews();
		owner.populateViews();
	}
}
