package com.bridefen.android.pad.screen.setting;

import android.view.View;

import com.bridefen.android.pad.screen.AppConfig;

/**
 * Resets the debug settings (ConfigFragment) or the test flags (TestConfigFragment) to the
 * values in the resources and rebuilds the rows.
 */
class ResetClickListener implements View.OnClickListener {
	final ConfigFragment configOwner;
	final TestConfigFragment testOwner;

	ResetClickListener(ConfigFragment owner) {
		configOwner = owner;
		testOwner = null;
	}

	ResetClickListener(TestConfigFragment owner) {
		configOwner = null;
		testOwner = owner;
	}

	@Override
	public void onClick(View view) {
		// Only one owner is set, depending on the constructor used; a null configOwner means the
		// test page.
		if (configOwner != null) {
			AppConfig.resetDebugConfig(configOwner.getActivity());
			// Staged edits not yet saved are dropped, so the rebuilt rows show the reset values.
			configOwner.editedValues.clear();
			configOwner.container.removeAllViews();
			configOwner.addItems();
		} else {
			AppConfig.resetTestConfig(testOwner.getActivity());
			testOwner.container.removeAllViews();
			testOwner.populateViews();
		}
	}
}
