package com.bridefen.android.pad.down;

import android.app.Dialog;
import android.view.View;

/**
 * The pay choice "iab" (in-app billing): the order is fetched for that way of paying.
 */
class TestPayClickListener implements View.OnClickListener {
	final ContentPurchaser owner;
	final Dialog dialog;

	TestPayClickListener(ContentPurchaser owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog is closed before the order fetch starts.
		dialog.dismiss();
		// A fresh task on every click, since an AsyncTask runs only once.
		new PurchaseFetchTask(owner, owner.item, "iab").execute(new Void[0]);
	}
}
