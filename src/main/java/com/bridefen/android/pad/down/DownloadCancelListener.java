package com.bridefen.android.pad.down;

import android.content.DialogInterface;

/**
 * Cancelling the wait for a book read online: the book is not opened when it arrives.
 */
class DownloadCancelListener implements DialogInterface.OnCancelListener {
	final OnlineDownloadTask task;

	DownloadCancelListener(OnlineDownloadTask task) {
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Only this flag changes. The fetch itself runs on to its end.
		task.readOnFinish = false;
	}
}
