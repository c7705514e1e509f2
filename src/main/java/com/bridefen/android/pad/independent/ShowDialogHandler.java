/*
 * Turns message 1, the opening ad's timeout, into the welcome screen's retry dialog.
 */
package com.bridefen.android.pad.independent;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class ShowDialogHandler extends Handler {

	private final IndependentPadActivity activity;

	ShowDialogHandler(IndependentPadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Other message codes are ignored.
		case 1:
			// show retry dialog.
			activity.showRetryDialog();
			break;
		}
	}
}
