/*
 * Removes the controller's progress overlay from the current reader layout. This has no effect if
 * the overlay is not a child of it.
 */
package com.bridefen.android.reader.util;

import com.bridefen.android.reader.mainfile.Reader;

class RemoveLoadingRunnable implements Runnable {
	final ReaderDownloadListener owner;

	RemoveLoadingRunnable(ReaderDownloadListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Reader.currentLayout
				.removeView(owner.controller.progressView);
	}

}
