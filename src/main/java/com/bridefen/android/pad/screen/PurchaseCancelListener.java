/*
 * A view click handler that dismisses the dialog it was built with and does nothing else with the
 * click.
 */
package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Does not buy: the dialog closes.
 */
class PurchaseCancelListener implements View.OnClickListener {
	final Dialog dialog;
	final Activity activity;

	PurchaseCancelListener(Dialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
