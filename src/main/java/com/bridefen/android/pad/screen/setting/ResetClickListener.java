package com.bridefen.android.pad.screen.setting;

import android.view.View;

import com.bridefen.android.pad.screen.AppConfig;

/**
 * Resets the debug settings (ConfigFragment) or the test flags (DisplaySettingsFragment) to the
 * values in the resources and rebuilds the rows.
 */
class ResetClickListener implements View.OnClickListener {
	final ConfigFragment configOwner;
	final DisplaySettingsFragment displayOwner;

	ResetClickListener(ConfigFragment owner) {
		configOwner = owner;
		displayOwner = null;
	}

	ResetClickListener(DisplaySettingsFragment owner) {
		configOwner = null;
		displayOwner = owner;
	}

	@Override
	public void onClick(View view) {
		if (configOwner != null) {
			AppConfig.resetDebugConfig(configOwner.getActivity());
			configOwner.editedValues.clear();
			configOwner.container.removeAllViews();
			configOwner.addItems();
		} else {
			AppConfig.resetTestConfig(displayOwner.getActivity());
			displayOwner.container.removeAllViews();
			displayOwner.populateViews();
		}
	}
}
