package com.bridefen.android.pad.screen.home;

/**
 * Once the store of a channel is shown, the menu behind it closes.
 */
class DelayedFragmentTask implements Runnable {
	final HomeActivity activity;

	DelayedFragmentTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The task runs later, so the activity may have finished by then; it then does nothing.
		if (!activity.isFinishing()) {
			activity.getSlidingMenu().h();
		}
	}
}
