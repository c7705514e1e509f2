package com.bridefen.android.reader.util;

import android.os.RemoteException;

import com.bridefen.android.reader.mainfile.Reader;

import java.util.TimerTask;

/**
 * Asks the online service how far the page being fetched is, and hands the percent to the
 * controller's handler.
 */
class TurnTimerTask extends TimerTask {
	final OnlineTurnController controller;

	TurnTimerTask(OnlineTurnController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		String layout = controller.turn.getLayoutName();
		// The service may not be bound yet, or no page may be being fetched; this tick then
		// reports nothing.
		if (controller.onlineService == null || layout == null) {
			return;
		}
		try {
			// Reader.bookName must be a number here, because only RemoteException is caught.
			String status = controller.onlineService.getStatusText(Integer.parseInt(Reader.bookName), layout);
			// The percent is the text after the last ';'. Without a ';', lastIndexOf gives -1, so
			// the whole text is sent.
			controller.handler.obtainMessage(0, status.substring(status.lastIndexOf(';') + 1)).sendToTarget();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
