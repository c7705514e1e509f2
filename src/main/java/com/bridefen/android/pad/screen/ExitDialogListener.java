package com.bridefen.android.pad.screen;

import android.content.DialogInterface;

/**
 * The user confirmed leaving: every screen of the app closes.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	ExitDialogListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.sendExitBroadcast();
	}
}
