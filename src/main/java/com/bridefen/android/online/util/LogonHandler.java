/*
 * Signs in again with the account stored for this context, anonymously when it has no name, and
 * turns the outcome into a status code like those ApiClient.login returns.
 */
package com.bridefen.android.online.util;

import android.content.Context;
import android.text.TextUtils;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.models.UserInfo;

/**
 * Signs in again with the stored account (anonymously without one) when the server asks for it.
 */
public class LogonHandler {
	private final Context context;

	public LogonHandler(Context context) {
		this.context = context;
	}

	public int logon() {
		UserInfo user = AccountHelper.loadUser(context);
		try {
			if (TextUtils.isEmpty(user.getAccountName())) {
				ApiConfig.getInstance(context).loginAnonymously();
			} else {
				ApiConfig.getInstance(context).login(user.getAccountName(), user.getPassword());
			}
			// The server's answer is not kept; only the fact that no exception was thrown.
			return 200;
		} catch (AccessDeniedException e) {
			// AccessDeniedException maps to 1; a DecryptException passes on its own error code.
			return 1;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
	}

	public String explain(int code) {
		// Only prefixes the code, so 411 becomes "HTTP 411".
		return "HTTP " + code;
	}
}
