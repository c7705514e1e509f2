/*
 * Opens a ShareDialog for the detail dialog's book, given its content id and name, in the Holo
 * light no-action-bar dialog theme.
 */
package com.bridefen.android.pad.screen.home;

import android.view.View;

/**
 * Shares the book.
 */
class ShareClickListener implements View.OnClickListener {
	final ContentDetailDialog dialog;

	ShareClickListener(ContentDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		new ShareDialog(dialog.getActivity(), dialog.content.getContentId(), dialog.content.getName(),
				android.R.style.Theme_Holo_Light_Dialog_NoActionBar).show();
	}
}
