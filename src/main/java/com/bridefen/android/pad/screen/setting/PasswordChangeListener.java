/*
 * Validates the owning AccountFragment's old, new and confirm password fields on click and, only
 * when every check passes, calls owner.changePassword with the trimmed old and new values.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

class PasswordChangeListener implements OnClickListener {

	final AccountFragment owner;
	
	PasswordChangeListener(AccountFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		String oldPsw = owner.oldPassword.getText().toString().trim();
		String newPsw = owner.newPassword.getText().toString().trim();
		String confirmPsw = owner.confirmPassword.getText().toString().trim();

		if (oldPsw == null || "".equals(oldPsw) || newPsw == null
				|| "".equals(newPsw) || confirmPsw == null
				|| "".equals(confirmPsw)) {
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_2),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Length is taken after trimming, so "  abc  " counts as 3 characters and is rejected.
		if (newPsw.length() < 6) {
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_5),
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (!newPsw.equals(confirmPsw)) {
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_4),
					Toast.LENGTH_SHORT).show();
			// Only the confirm field is cleared on a mismatch; the new password stays for the user
			// to retype against.
			owner.confirmPassword.setText(null);
			return;
		}
		owner.changePassword(oldPsw, newPsw);
	}

}
