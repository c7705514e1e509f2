package com.bridefen.android.pad.screen.home;

import android.app.Activity;
import android.view.View;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * A tap on a shelf book's cover: while the shelf is edited it marks the book, otherwise it opens
 * the book (online when it is read online).
 */
class ShelfCoverClickListener implements View.OnClickListener {
	final ShelfItem item;
	final BookGroup book;

	ShelfCoverClickListener(ShelfItem item, BookGroup book) {
		this.item = item;
		this.book = book;
	}

	@Override
	public void onClick(View v) {
		// While the shelf is edited a tap only marks the book; it never opens it.
		if (item.deletable) {
			book.setChecked(!book.getChecked());
			item.checkIcon.setVisibility(book.getChecked() ? View.VISIBLE : View.GONE);
		} else if (item.actionButton.getTag() == DownloadState.read || item.actionButton.getTag() == DownloadState.online) {
			// The item's context must be an Activity, or this cast fails.
			MyApplication.openReader(book, (Activity) item.getContext(), null,
					item.actionButton.getTag() == DownloadState.online);
		}
	}
}
