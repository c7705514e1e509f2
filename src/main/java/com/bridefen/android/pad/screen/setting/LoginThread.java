package com.bridefen.android.pad.screen.setting;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.content.ApiClient;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * Signs in with the account and password of the login page and stores the account when the
 * server accepts it. The status goes to the page's handler.
 */
class LoginThread extends Thread {
	final LoginFragment owner;
	/**
	 * Built on the UI thread from the trimmed values; the thread only sends it.
	 */
	final UserInfo user = new UserInfo();

	LoginThread(LoginFragment owner, String name, String password) {
		this.owner = owner;
		user.setAccountName(name);
		user.setPassword(password);
	}

	@Override
	public void run() {
		// Runs off the UI thread.
		int status = ApiClient.getInstance().login(MyApplication.appContext, user);
		if (status == 200) {
			// The account is stored only when the server accepts it.
			AccountHelper.saveUser(MyApplication.appContext, user);
		}
		// The status is sent on failure too.
		owner.handler.obtainMessage(LoginFragment.MSG_SUBMIT, status, 0).sendToTarget();
	}
}
