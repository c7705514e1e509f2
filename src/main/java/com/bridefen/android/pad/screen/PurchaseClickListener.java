/*
 * On a view click, dismisses the dialog and starts a purchase of the given book group and content
 * item through a new ContentPurchaser bound to the activity.
 */
package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.down.ContentPurchaser;

/**
 * Buys the volume.
 */
class PurchaseClickListener implements View.OnClickListener {
	final Dialog dialog;
	final Activity activity;
	final BookGroup group;
	final ContentItem item;

	PurchaseClickListener(Dialog dialog, Activity activity, BookGroup group, ContentItem item) {
		this.dialog = dialog;
		this.activity = activity;
		this.group = group;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the purchase flow begins.
		dialog.dismiss();
		new ContentPurchaser(activity, group, item).purchase();
	}
}
