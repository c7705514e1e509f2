package com.bridefen.android.pad.screen.home;

import android.view.View;

import com.bridefen.android.pad.screen.MyApplication;

/**
 * Opens the book from the shelf's copy; without one the reader says there is no content.
 */
class ReadClickListener implements View.OnClickListener {
	final ContentDetailDialog dialog;

	ReadClickListener(ContentDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The last argument false opens the book offline; this button never reads online.
		MyApplication.openReader(dialog.content, dialog.getActivity(), null, false);
	}
}
