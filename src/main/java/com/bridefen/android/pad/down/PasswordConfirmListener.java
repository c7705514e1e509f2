/*
 * When the password dialog is confirmed, sends DownloadService a "start" command for the task with
 * type TYPE_NORMAL and the typed password as "key", then closes the dialog.
 */
package com.bridefen.android.pad.down;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

/**
 * Starts the download of a password-protected volume, the password given as its key.
 */
class PasswordConfirmListener implements DialogInterface.OnClickListener {
	final DownloadTask task;
	final EditText passwordText;
	final Activity activity;

	PasswordConfirmListener(DownloadTask task, EditText passwordText, Activity activity) {
		this.task = task;
		this.passwordText = passwordText;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, DownloadService.class);
		intent.putExtra("action", "start");
		intent.putExtra("id", task.getId());
		intent.putExtra("type", DownloadThread.TYPE_NORMAL);
		intent.putExtra("task", task);
		// The service copies this into the task with setKey; with no "fee" extra it runs the plain
		// DownloadThread.
		intent.putExtra("key", passwordText.getText().toString());
		activity.startService(intent);
		dialog.dismiss();
	}
}
