package com.bridefen.android.pad.screen.home;

import android.content.DialogInterface;

/**
 * No password given: the dialog's button shows the book's state again.
 */
class InputCancelListener implements DialogInterface.OnClickListener {
	final ContentDetailDialog dialog;

	InputCancelListener(ContentDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface di, int which) {
		// No download starts, so the button is redrawn from the book's state.
		dialog.refreshDownloadButton();
	}
}
