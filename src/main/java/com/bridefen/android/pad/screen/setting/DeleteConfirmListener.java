/*
 * OK of the delete confirmation: dismisses the dialog first, then asks the owner to start the
 * account deletion.
 */
package com.bridefen.android.pad.screen.setting;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final AccountFragment owner;

	DeleteConfirmListener(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.deleteAccount();
	}
}
