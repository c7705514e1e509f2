/*
 * A broadcast receiver that calls finishApp on the activity it was built with, for any intent it
 * receives, without reading the intent's action or extras.
 */
package com.bridefen.android.pad.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app is closing: the screen closes.
 */
class ExitReceiver extends BroadcastReceiver {
	final BaseActivity activity;

	ExitReceiver(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finishApp();
	}
}
