package com.bridefen.android.pad.content;

import android.content.Context;
import android.text.TextUtils;

import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * Signs the app in to the content server.
 */
public class ApiClient {

	/**
	 * Created eagerly when the class loads. The private constructor keeps it the only instance.
	 */
	private static final ApiClient instance = new ApiClient();

	private ApiClient() {}

	public static ApiClient getInstance() {
		return instance;
	}

	/**
	 * Signs in with the given account, or anonymously when it has no name, and makes the answer
	 * MyApplication.currentUser. Returns 200, 1 without network, or the server's status (411 for
	 * a wrong password).
	 */
	public int login(Context context, UserInfo user) {
		ApiConfig apiConfig = ApiConfig.getInstance(context);
		try {
			// A null user is signed in anonymously, the same as an account with an empty name.
			if (user == null || TextUtils.isEmpty(user.getAccountName())) {
				MyApplication.currentUser = apiConfig.loginAnonymously();
			} else {
				// currentUser changes only when login returns. On an exception the earlier user
				// stays.
				MyApplication.currentUser = apiConfig.login(user.getAccountName(), user.getPassword());
			}
			return 200;
		} catch (AccessDeniedException e) {
			return 1;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
	}
}
