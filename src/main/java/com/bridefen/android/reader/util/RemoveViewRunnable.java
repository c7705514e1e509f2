/*
 * Takes the controller's progress view off the current reader layout. If the view is attached
 * elsewhere, it stays there.
 */
package com.bridefen.android.reader.util;

import com.bridefen.android.reader.mainfile.Reader;

class RemoveViewRunnable implements Runnable {
	final ReaderDownloadListener owner;

	RemoveViewRunnable(ReaderDownloadListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Reader.currentLayout
				.removeView(owner.controller.progressView);
	}

}
