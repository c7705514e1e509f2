package com.bridefen.android.reader.util;

import com.bridefen.android.reader.layout.PageContainer;
import com.bridefen.android.reader.mainfile.Reader;

class ReturnToPageRunnable implements Runnable {
	final OnlineControlHolder owner;

	ReturnToPageRunnable(OnlineControlHolder owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Drops the progress overlay before the page is redrawn.
		Reader.currentPageLayout
				.removeView(owner.controller.progressView);
		// Hidden pages are drawn into the last page container instead of the main layout, and the
		// reader's own touch and navigation are disabled so only that container takes input.
		if (owner.controller.reader.currentPage.getMimeType()
				.equalsIgnoreCase("Application/x-BrideFen-Hidden")) {
			PageContainer pageContainer = (PageContainer) owner.controller.reader.pages
					.get(owner.controller.reader.pages.size() - 1);

			owner.controller.reader.placePage(
					owner.controller.reader.currentPage, pageContainer.layout);
			owner.controller.reader.showPage(
					owner.controller.reader.currentPage,
					owner.controller.reader.pageNavigator,
					pageContainer.layout);
			owner.controller.reader.touchHandler.setEnabled(false);
			owner.controller.reader.pageNavigator.setEnabled(false);
			pageContainer.enableTouch();
		} else {
			owner.controller.reader.placePage(owner.controller.reader.currentPage,
					Reader.currentPageLayout);
			owner.controller.reader.showPage(owner.controller.reader.currentPage,
					owner.controller.reader.pageNavigator,
					Reader.currentPageLayout);
		}
	}
	
}
