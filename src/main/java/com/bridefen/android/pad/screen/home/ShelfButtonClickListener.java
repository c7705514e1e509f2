package com.bridefen.android.pad.screen.home;

import android.view.View;

/**
 * The title bar's shelf button, shown in the menu button's place on the shelf page: it opens the
 * settings page, unless that page is already shown.
 */
class ShelfButtonClickListener implements View.OnClickListener {
	final HomeActivity activity;

	ShelfButtonClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Comparing from the constant also covers a null currentTab, which opens settings.
		if (!HomeActivity.SETTING_TAG.equals(HomeActivity.currentTab)) {
			activity.showSettingFragment();
		}
	}
}
