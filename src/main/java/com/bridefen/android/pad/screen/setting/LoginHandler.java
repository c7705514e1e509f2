/*
 * Reads only arg1, the status LoginThread sends; the message kind is ignored.
 */
package com.bridefen.android.pad.screen.setting;

import android.os.Handler;
import android.os.Message;

import com.bridefen.android.pad.screen.CrashHandler;

/**
 * Login result: the account page on success, the server's error otherwise.
 */
class LoginHandler extends Handler {
	final LoginFragment owner;

	LoginHandler(LoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// The login can finish after the fragment is detached; with no activity the result is
		// dropped.
		if (owner.getActivity() == null) {
			return;
		}
		if (msg.arg1 == 200) {
			owner.showManagerFragment();
		} else {
			CrashHandler.showErrorToast(owner.getActivity(), msg.arg1);
		}
	}
}
