/*
 * Handles a dialog button by storing the new version string as this client's version through
 * AppConfig.saveClientVersion, with the activity as context, and then dismissing the dialog.
 */
package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Takes the new version as this client's: it is not offered again.
 */
class SwitchVersionListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final String newVersion;
	final String clientVersion;

	SwitchVersionListener(Activity activity, String newVersion, String clientVersion) {
		this.activity = activity;
		this.newVersion = newVersion;
		this.clientVersion = clientVersion;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppConfig.saveClientVersion(activity, newVersion);
		dialog.dismiss();
	}
}
