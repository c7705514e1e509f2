/*
 * Dismisses the dialog, whichever button was pressed.
 */
package com.bridefen.android.pad.down;

import android.content.DialogInterface;

/**
 * Closes the dialog.
 */
class CancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
