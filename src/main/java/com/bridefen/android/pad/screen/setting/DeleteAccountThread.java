package com.bridefen.android.pad.screen.setting;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.pad.content.ApiClient;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * Deletes the test account, or only signs out (logout), and then signs in again without an
 * account. The status goes to the page's handler as message 2.
 */
class DeleteAccountThread extends Thread {
	final AccountFragment owner;
	final boolean delete;

	DeleteAccountThread(AccountFragment owner) {
		// One argument means a real deletion.
		this(owner, true);
	}

	DeleteAccountThread(AccountFragment owner, boolean delete) {
		this.owner = owner;
		this.delete = delete;
	}

	@Override
	public void run() {
		// A logout skips the server and counts as 200.
		int status = delete ? AccountHelper.deleteAccount(MyApplication.appContext) : 200;
		if (status == 200) {
			// The local account is cleared only when deletion succeeded or for a logout.
			AccountHelper.clearUser(MyApplication.appContext);
			// A null user signs in without an account; its status replaces the earlier one.
			status = ApiClient.getInstance().login(MyApplication.appContext, null);
		}
		owner.handler.obtainMessage(2, status, 0).sendToTarget();
	}
}
