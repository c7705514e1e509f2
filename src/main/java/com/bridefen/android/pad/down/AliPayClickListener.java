package com.bridefen.android.pad.down;

import android.app.Dialog;
import android.view.View;

/**
 * The pay choice "ali" (Alipay): the order is fetched for that way of paying.
 */
class AliPayClickListener implements View.OnClickListener {
	final ContentPurchaser owner;
	final Dialog dialog;

	AliPayClickListener(ContentPurchaser owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog is closed before the order fetch starts.
		dialog.dismiss();
		// A fresh task on every click, since an AsyncTask runs only once.
		new PurchaseFetchTask(owner, owner.item, "ali").execute(new Void[0]);
	}
}
