/*
 * Removes the progress overlay and then reloads the current page, loading its content first and
 * building its layout second. A HIDDEN page is drawn into the newest hidden layer's container, and
 * paging and scrolling are switched off so that only that container receives touches. Any other
 * page type is drawn into the current layout.
 */
package com.bridefen.android.reader.util;

import com.bridefen.android.reader.a.PageData;
import com.bridefen.android.reader.layout.PageContainer;
import com.bridefen.android.reader.mainfile.Reader;

class ReturnToPageRunnable implements Runnable {
	final ReaderDownloadListener owner;

	ReturnToPageRunnable(ReaderDownloadListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Reader.currentLayout
				.removeView(owner.controller.progressView);
		if (owner.controller.reader.currentPageData.getType()
				.equalsIgnoreCase(PageData.HIDDEN)) {
			// For HIDDEN pages, hiddenLayers must not be empty; if it is, get(size - 1) throws.
			PageContainer pageContainer = (PageContainer) owner.controller.reader.hiddenLayers
					.get(owner.controller.reader.hiddenLayers.size() - 1);

			owner.controller.reader.loadPageContent(
					owner.controller.reader.currentPageData, pageContainer.layout);
			owner.controller.reader.getPageLayout(
					owner.controller.reader.currentPageData,
					owner.controller.reader.currentScroll,
					pageContainer.layout);
			owner.controller.reader.viewPager.setPagingEnabled(false);
			owner.controller.reader.currentScroll.setScrollEnabled(false);
			pageContainer.enableTouch();
		} else {
			owner.controller.reader.loadPageContent(owner.controller.reader.currentPageData,
					Reader.currentLayout);
			owner.controller.reader.getPageLayout(owner.controller.reader.currentPageData,
					owner.controller.reader.currentScroll,
					Reader.currentLayout);
		}
	}
	
}
