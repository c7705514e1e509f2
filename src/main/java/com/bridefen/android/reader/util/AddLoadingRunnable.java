/*
 * When the current page data is not fixed, shows the page's cached image as the layout background
 * and puts the controller's progress view on top of it.
 */
package com.bridefen.android.reader.util;

import android.view.ViewGroup;

import com.bridefen.android.reader.mainfile.Reader;

class AddLoadingRunnable implements Runnable {
	final ReaderDownloadListener owner;

	AddLoadingRunnable(ReaderDownloadListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!owner.controller.reader.currentPageData.isFixed()) {

			// A view can have only one parent, so it is detached first; addView on an attached
			// view would throw.
			if (owner.controller.progressView.getParent() != null)
				((ViewGroup) owner.controller.progressView.getParent())
						.removeView(owner.controller.progressView);
			// The background is set before the progress view is added, so the progress view sits
			// above it.
			owner.controller.reader.showBackgroundImage(
					Reader.currentLayout,
					owner.controller.reader.currentPageData.getCachedPath());
			Reader.currentLayout.addView(
					owner.controller.progressView,
					owner.controller.progressParams);

		}
	}

}
