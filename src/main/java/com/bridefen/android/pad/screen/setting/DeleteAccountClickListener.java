/*
 * The click does not delete anything itself; it only asks the owner to show its confirmation
 * dialog.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;

class DeleteAccountClickListener implements View.OnClickListener {
	final AccountFragment owner;

	DeleteAccountClickListener(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.showConfirmDialog();
	}
}
