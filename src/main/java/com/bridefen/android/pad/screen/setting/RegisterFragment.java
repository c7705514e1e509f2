/*
 * onCreateView wires the four fields, a watcher on the name and the register button; register then
 * does the server work on a plain thread and reports one status to handler in arg1. The thread
 * registers, and only on 200 logs in with the same name and password, storing the account only
 * when that login also returns 200. So arg1 carries the register status if registering failed, and
 * the login status otherwise. The handler runs on the looper of the thread that built the
 * fragment.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.content.ApiClient;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.CrashHandler;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeFragment;

import java.util.regex.Pattern;

/**
 * Register page, opened from the login page. A new account is signed in at once and the account
 * page replaces the login page.
 */
public class RegisterFragment extends BaseFragment {
	/**
	 * Anchored at both ends with +, so an empty name fails, as does one with a space or hyphen:
	 * "ab_1" passes, "ab-1" does not.
	 */
	private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z0-9_]+$");

	EditText nameField;
	EditText emailField;
	EditText passwordField;
	EditText confirmField;

	@SuppressLint("HandlerLeak")
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The thread can finish after the fragment is detached; with no activity the result is
			// dropped.
			if (getActivity() == null) {
				return;
			}
			if (msg.arg1 != 200) {
				CrashHandler.showErrorToast(getActivity(), msg.arg1);
				return;
			}
			FragmentManager manager = getFragmentManager();
			// Popping the entry RegisterButtonListener pushed keeps back from returning to this
			// page; the account page then replaces the login page.
			manager.popBackStack();
			manager.beginTransaction().replace(R.id.content, new AccountFragment(), HomeFragment.TAG_MANAGER).commit();
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.settings_register, null);
		nameField = (EditText) view.findViewById(R.id.register_name);
		nameField.addTextChangedListener(new RegisterNameWatcher(this));
		emailField = (EditText) view.findViewById(R.id.register_mail);
		passwordField = (EditText) view.findViewById(R.id.register_pwd);
		confirmField = (EditText) view.findViewById(R.id.register_pwd_confirm);
		view.findViewById(R.id.register_btn).setOnClickListener(new RegisterClickListener(this));
		return view;
	}

	/**
	 * Letters, digits and underscores only.
	 */
	static boolean isValidUsername(String name) {
		return USERNAME.matcher(name).matches();
	}

	void register(final String name, final String psw, final String email) {
		// The keyboard is hidden before the thread starts, using the name field's window token.
		InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(nameField.getWindowToken(), 0);
		new Thread() {
			@Override
			public void run() {
				int status = AccountHelper.register(MyApplication.appContext, name, psw, email);
				if (status == 200) {
					UserInfo user = new UserInfo();
					user.setAccountName(name);
					user.setPassword(psw);
					status = ApiClient.getInstance().login(MyApplication.appContext, user);
					if (status == 200) {
						AccountHelper.saveUser(MyApplication.appContext, user);
					}
				}
				// The handler never reads the message kind 0, only arg1.
				handler.obtainMessage(0, status, 0).sendToTarget();
			}
		}.start();
	}
}
