package com.bridefen.android.pad.screen.home;

import android.view.View;

/**
 * The menu button opens the channel menu, or closes it.
 */
class MenuButtonClickListener implements View.OnClickListener {
	final HomeActivity activity;

	MenuButtonClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The same toggle as ChannelFragment.toggleMenu, so both stay in step.
		activity.getSlidingMenu().toggle();
	}
}
