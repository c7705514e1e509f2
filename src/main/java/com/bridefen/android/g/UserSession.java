package com.bridefen.android.g;

/**
 * The session of the signed-in user, sent with every request to the content server; set at
 * login.
 */
public class UserSession {
	public static String userId;
	public static String cookie;

	/**
	 * Never built: both fields are static and shared by the whole process.
	 */
	private UserSession() {}
}
