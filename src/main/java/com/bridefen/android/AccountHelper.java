package com.bridefen.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.g.UserSession;
import com.bridefen.android.models.UserInfo;

/**
 * Sets up the content server client from the app's configuration and keeps the account the user
 * signed in with, so that the app can sign in again with it at the next start.
 */
public class AccountHelper {

	public static String AGENT;
	public static String REFERS;
	public static String MCP;
	public static String APP_CODE;
	public static String language;
	public static int TIMEOUT = 20000;
	public static boolean initialized = false;

	private static final String ACCOUNT_FILE = "account";
	private static final String NAME_KEY = "account_name";
	private static final String PASSWORD_KEY = "password";

	private AccountHelper() {}

	/**
	 * Must run before the first server call, since ApiConfig.request reads these fields for its
	 * headers. MCP is channelLevel as text, and AGENT for clientType "android" and versionNum
	 * "3.2" is "android/3.2".
	 */
	public static void init(Context context, String serverUrl, String appCode, String channelCode, String lang,
			String clientType, String versionNum, int channelLevel) {
		ApiConfig.apiUrl = serverUrl;
		APP_CODE = appCode;
		REFERS = channelCode;
		MCP = String.valueOf(channelLevel);
		language = lang;
		AGENT = clientType + "/" + versionNum;
		initialized = true;
	}

	/**
	 * The stored account; its name and password are empty when none is stored.
	 */
	public static UserInfo loadUser(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(ACCOUNT_FILE, Context.MODE_PRIVATE);
		UserInfo user = new UserInfo();
		user.setAccountName(preferences.getString(NAME_KEY, ""));
		user.setPassword(preferences.getString(PASSWORD_KEY, ""));
		return user;
	}

	/**
	 * commit writes synchronously; the password is kept as given so that loadUser can return it
	 * for the next sign-in.
	 */
	public static void saveUser(Context context, UserInfo user) {
		context.getSharedPreferences(ACCOUNT_FILE, Context.MODE_PRIVATE).edit()
				.putString(NAME_KEY, user.getAccountName()).putString(PASSWORD_KEY, user.getPassword()).commit();
	}

	/**
	 * Forgets the stored account and the session.
	 */
	public static void clearUser(Context context) {
		// Clears the whole account file, then the session, so later requests go out without user
		// id and cookie headers.
		context.getSharedPreferences(ACCOUNT_FILE, Context.MODE_PRIVATE).edit().clear().commit();
		UserSession.userId = null;
		UserSession.cookie = null;
	}

	/**
	 * Registers an account; 200, 413 when the name is taken, 1 without network.
	 */
	public static int register(Context context, String name, String password, String email) {
		return call(context, "register", "name", name, "password", password, "email", email);
	}

	public static int changePassword(Context context, String oldPassword, String newPassword) {
		return call(context, "password", "old", oldPassword, "new", newPassword);
	}

	/**
	 * Deletes the signed-in test account from the server.
	 */
	public static int deleteAccount(Context context) {
		return call(context, "delete");
	}

	/**
	 * 200 when post returns, 1 for AccessDeniedException, and the HTTP status, or -1 for an
	 * unreadable answer, from DecryptException. Other exceptions pass to the caller.
	 */
	private static int call(Context context, String action, String... params) {
		try {
			ApiConfig.getInstance(context).post(action, params);
			return 200;
		} catch (AccessDeniedException e) {
			return 1;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
	}
}
