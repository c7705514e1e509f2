/*
 * Handles a shelf cell's action button. The DownloadState in the button's tag picks the action,
 * and the tag and icon flip to the other state at once. The fragment is then asked to pause or
 * resume the download of contentId, waking its worker on resume. Other states do nothing.
 */
package com.bridefen.android.pad.screen.home;

import android.view.View;

import com.bridefen.android.pad.R;

class ShelfActionListener implements View.OnClickListener {
	final ShelfAdapter adapter;
	private final ShelfItem item;
	/**
	 * The content id passed in from ShelfAdapter.
	 */
	private final int contentId;

	ShelfActionListener(ShelfAdapter adapter, ShelfItem item, int contentId) {
		this.adapter = adapter;
		this.item = item;
		this.contentId = contentId;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a DownloadState; a null tag makes the switch throw NullPointerException.
		DownloadState state = (DownloadState) v.getTag();

		switch (state) {
			case down:
				item.actionButton.setTag(DownloadState.pause);

				item.actionButton.setBackgroundResource(R.drawable.book_status_pause);

				adapter.fragment.pauseDownload(contentId);
				break;
			case pause:
				item.actionButton.setTag(DownloadState.down);
				item.actionButton.setBackgroundResource(R.drawable.book_status_down);

				adapter.fragment.resumeDownload(contentId);
				adapter.fragment.wakeWorker();
				break;
			default:
				break;
		}
	}
}
