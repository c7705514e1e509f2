package com.bridefen.android.pad.screen.home;

import android.view.View;

import com.bridefen.android.pad.down.ContentPurchaser;

/**
 * Gets the book onto the shelf: downloaded when free or owned, else ordered first.
 */
class BuyClickListener implements View.OnClickListener {
	final ContentDetailDialog dialog;

	BuyClickListener(ContentDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// content and firstVolume are read at tap time, so the current values of the dialog are
		// used.
		new ContentPurchaser(dialog.getActivity(), dialog.content, dialog.firstVolume).purchase();
	}
}
