package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The app cannot go on (no network): OK closes it.
 */
class ConfirmOkListener implements DialogInterface.OnClickListener {
	final Activity activity;

	ConfirmOkListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed before finish(), so it does not outlive the activity's window.
		dialog.dismiss();
		activity.finish();
	}
}
