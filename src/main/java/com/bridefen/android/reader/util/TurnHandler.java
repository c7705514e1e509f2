package com.bridefen.android.reader.util;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the progress of the page being fetched, in percent.
 */
class TurnHandler extends Handler {
	final OnlineTurnController controller;

	TurnHandler(OnlineTurnController controller) {
		this.controller = controller;
	}

	/**
	 * Messages are handled on the looper of the thread that built this handler, not on the timer's
	 * thread.
	 */
	@Override
	public void handleMessage(Message msg) {
		controller.progressText.setText(msg.obj + "%");
	}
}
