package com.bridefen.android.pad.screen.setting;

import android.view.View;

/**
 * Signs out: forgets the stored account and continues without one.
 */
class LogoutClickListener implements View.OnClickListener {
	final AccountFragment owner;

	LogoutClickListener(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// False keeps the account on the server; only the local one is cleared.
		new DeleteAccountThread(owner, false).start();
	}
}
