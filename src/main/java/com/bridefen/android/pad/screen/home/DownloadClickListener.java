package com.bridefen.android.pad.screen.home;

import android.view.View;

import com.bridefen.android.pad.down.DownloadButtons;

/**
 * The dialog's main button, as its state says: read online, order, or give the password.
 */
class DownloadClickListener implements View.OnClickListener {
	final ContentDetailDialog dialog;

	DownloadClickListener(ContentDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The button's tag holds its current state as a string; DownloadButtons picks the action
		// from it.
		DownloadButtons.onButtonClick(dialog.getActivity(), dialog.content, dialog.firstVolume,
				(String) dialog.downloadButton.getTag(), dialog.downloadButton);
	}
}
