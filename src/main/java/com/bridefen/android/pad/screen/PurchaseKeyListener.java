package com.bridefen.android.pad.screen;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back closes the dialog.
 */
class PurchaseKeyListener implements DialogInterface.OnKeyListener {
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			return true;
		}
		return false;
	}
}
