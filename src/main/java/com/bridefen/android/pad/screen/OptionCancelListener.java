/*
 * A dialog button handler that only dismisses the dialog, whichever button it is attached to.
 */
package com.bridefen.android.pad.screen;

import android.content.DialogInterface;

/**
 * Keeps the version in use.
 */
class OptionCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
