/*
 * A released Back key dismisses the dialog and finishes the activity held here; other keys go on
 * to the dialog.
 */
package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back on the dialog that stops the app closes the app.
 */
class ConfirmKeyListener implements DialogInterface.OnKeyListener {
	final Activity activity;

	ConfirmKeyListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the key's release acts; returning false lets the dialog handle every other event,
		// including Back's down event.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			activity.finish();
			return true;
		}
		return false;
	}
}
