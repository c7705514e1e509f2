/*
 * On confirm, starts DownloadService with a start action for the given download task and the typed
 * password as its key, then switches the detail dialog to its progress display.
 */
package com.bridefen.android.pad.screen.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.bridefen.android.pad.down.DownloadService;
import com.bridefen.android.pad.down.DownloadTask;

/**
 * Starts the download of a password-protected book, the password given as its key.
 */
class InputConfirmListener implements DialogInterface.OnClickListener {
	final ContentDetailDialog dialog;
	final DownloadTask task;
	final EditText passwordText;
	final Activity activity;

	InputConfirmListener(ContentDetailDialog dialog, DownloadTask task, EditText passwordText, Activity activity) {
		this.dialog = dialog;
		this.task = task;
		this.passwordText = passwordText;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface di, int which) {
		Intent intent = new Intent(activity, DownloadService.class);
		intent.putExtra("action", "start");
		intent.putExtra("id", task.getId());
		intent.putExtra("type", 17);
		intent.putExtra("task", task);
		// The text is sent as typed, with no trimming, so an empty field sends an empty key.
		intent.putExtra("key", passwordText.getText().toString());
		activity.startService(intent);
		dialog.showProgress();
	}
}
