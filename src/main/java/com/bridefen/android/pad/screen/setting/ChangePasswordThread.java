package com.bridefen.android.pad.screen.setting;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * Changes the password on the server; on success the stored account keeps the new one. The
 * status goes to the page's handler as message 1.
 */
class ChangePasswordThread extends Thread {
	final AccountFragment owner;
	final String oldPassword;
	final String newPassword;

	ChangePasswordThread(AccountFragment owner, String oldPassword, String newPassword) {
		this.owner = owner;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}

	@Override
	public void run() {
		// Runs off the UI thread.
		int status = AccountHelper.changePassword(MyApplication.appContext, oldPassword, newPassword);
		// The stored account changes only after the server accepts and while a user is known.
		if (status == 200 && MyApplication.currentUser != null) {
			MyApplication.currentUser.setPassword(newPassword);
			AccountHelper.saveUser(MyApplication.appContext, MyApplication.currentUser);
		}
		// The status is sent on failure too; the handler decides what to show.
		owner.handler.obtainMessage(1, status, 0).sendToTarget();
	}
}
