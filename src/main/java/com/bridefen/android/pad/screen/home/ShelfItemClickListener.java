package com.bridefen.android.pad.screen.home;

import android.view.View;

import com.bridefen.android.pad.R;

/**
 * Toggles a shelf item between downloading and paused based on the state stored in the button's
 * tag.
 */
class ShelfItemClickListener implements View.OnClickListener {
	final ShelfAdapter adapter;
	private final ShelfItem item;
	/**
	 * Despite the name, this holds the content id passed in from ShelfAdapter.
	 */
	private final int position;

	ShelfItemClickListener(ShelfAdapter adapter, ShelfItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The tag must hold a DownloadState; a null tag throws in the switch.
		DownloadState state = (DownloadState) v.getTag();

		switch (state) {
			case down:
				item.actionButton.setTag(DownloadState.pause);

				item.actionButton.setBackgroundResource(R.drawable.book_status_pause);

				adapter.fragment.pauseDownload(position);
				break;
			case pause:
				item.actionButton.setTag(DownloadState.down);
				item.actionButton.setBackgroundResource(R.drawable.book_status_down);

				adapter.fragment.resumeDownload(position);
				// After a resume the worker is woken so progress updates start again.
				adapter.fragment.wakeWorker();
				break;
			default:
				break;
		}
	}
}
