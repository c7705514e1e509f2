package com.bridefen.android.pad.screen.home;

import android.content.DialogInterface;

/**
 * Closing the wait for a payment's status stops asking.
 */
class PayCancelListener implements DialogInterface.OnCancelListener {
	final PayStatusTask task;

	PayCancelListener(PayStatusTask task) {
		this.task = task;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// True lets the task's running thread be interrupted, not only its result dropped.
		task.cancel(true);
	}
}
