/*
 * Validates the RegisterFragment form on click, stopping at the first failed check with a toast:
 * all four trimmed fields non-empty, RegisterFragment.isValidUsername, the email pattern, a
 * password of at least six characters, then password equal to confirmation; only then is
 * owner.register called with name, password and email.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.regex.Pattern;

class RegisterClickListener implements OnClickListener {
	
	final RegisterFragment owner;
	
	RegisterClickListener(RegisterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Pattern p = Pattern.compile("^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,3}){1,2})$");
		String name = owner.nameField.getText().toString().trim();
		String email = owner.emailField.getText().toString().trim();
		String psw = owner.passwordField.getText().toString().trim();
		String confirm = owner.confirmField.getText().toString().trim();

		if (name == null || "".equals(name) || email == null
				|| "".equals(email) || psw == null || "".equals(psw)
				|| confirm == null || "".equals(confirm)) {
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext
							.getString(R.string.register_notice_2),
					Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (!RegisterFragment.isValidUsername(name)) {
			Toast.makeText(MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_7),
					Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(!p.matcher(email).matches()){
			Toast.makeText(MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_8),
					Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (psw.length() < 6) {
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_5),
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (!psw.equals(confirm)) {
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext.getString(R.string.register_notice_4),
					Toast.LENGTH_SHORT).show();
			// A mismatch clears only the confirmation field.
			owner.confirmField.setText(null);
			return;
		}
		owner.register(name, psw, email);
		
	}

}
