package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the page where the new version of the app is downloaded.
 */
class DownloadNewListener implements DialogInterface.OnClickListener {
	final Activity activity;

	DownloadNewListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog stays open. The page opens in whichever app handles view intents for
		// AppConfig.hostUrl.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.hostUrl)));
	}
}
