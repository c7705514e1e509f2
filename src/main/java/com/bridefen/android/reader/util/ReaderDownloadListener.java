package com.bridefen.android.reader.util;

import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.service.DownloadListener;

/**
 * The reader's callback from the online service: a page that arrived is read again and drawn if
 * it is the one shown, and a failure shows the reload view with its message.
 */
class ReaderDownloadListener extends DownloadListener {
	final OnlineTurnController controller;

	ReaderDownloadListener(OnlineTurnController controller) {
		this.controller = controller;
	}

	@Override
	public void onPrepare() {
	}

	@Override
	public void onStartDown() {
		// Views are touched only on the reader's UI thread, whatever thread the service calls back
		// on.
		controller.reader.runOnUiThread(new AddLoadingRunnable(this));
	}

	@Override
	public void onStopDown() {
		controller.reader.runOnUiThread(new RemoveViewRunnable(this));
	}

	@Override
	public void onFinishedResOfXml(final Turn turn) {
		controller.reader.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only a page that arrives for the page shown is reread and drawn again; the
				// others are ignored here.
				if (controller.reader.currentPageData != null
						&& controller.reader.currentPageData.getName().equals(turn.getLayoutName())) {
					controller.reader.currentPageData = controller.reader.pageLoader.getPage(controller.reader,
							turn.getLayoutName());
					new ReturnToPageRunnable(ReaderDownloadListener.this).run();
				}
			}
		});
	}

	@Override
	public void onException(int code, String msg) {
		// The error code goes to the reload view.
		controller.reader.runOnUiThread(new ShowNetErrorRunnable(this, code));
	}

	@Override
	public void onComplete() {
		controller.reader.runOnUiThread(new RemoveLoadingRunnable(this));
	}

	@Override
	public void onFinishedXml(int version, int id) {
	}
}
