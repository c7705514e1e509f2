/*
 * Turns the status an account thread puts in arg1 into UI, on the looper of the thread that built
 * it: an error toast for any status but 200, otherwise a cleared password form or the login page.
 */
package com.bridefen.android.pad.screen.setting;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.CrashHandler;
import com.bridefen.android.pad.screen.home.HomeFragment;

/**
 * Results of the account threads: message 1 for a password change, 2 for a logout or deletion,
 * with the server status in arg1.
 */
class AccountHandler extends Handler {
	final AccountFragment owner;

	AccountHandler(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// The threads can finish after the fragment is detached; with no activity there is nothing
		// to toast or replace, so the result is dropped.
		if (owner.getActivity() == null) {
			return;
		}
		// Status is checked before the message kind, so a failed password change and a failed
		// logout end in the same error toast.
		if (msg.arg1 != 200) {
			CrashHandler.showErrorToast(owner.getActivity(), msg.arg1);
		} else if (msg.what == 1) {
			Toast.makeText(owner.getActivity(), R.string.toast_save_success, Toast.LENGTH_SHORT).show();
			owner.oldPassword.setText(null);
			owner.newPassword.setText(null);
			owner.confirmPassword.setText(null);
			owner.container.setVisibility(View.GONE);
		} else {
			owner.getFragmentManager().beginTransaction()
					.replace(R.id.content, new LoginFragment(), HomeFragment.TAG_LOGIN).commit();
		}
	}
}
