package com.bridefen.android.models;

import java.io.Serializable;

/**
 * The signed-in user as the content server answers a login: ids, the token that marks a named
 * login, the secret that content keys are encrypted with, and the stored account and password.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Separate from uid; each is set and read on its own.
	 */
	private String userId;
	private String uid;
	private String token;
	/**
	 * Content keys are encrypted with this, so without it the keys fetched for this user cannot be
	 * read.
	 */
	private String secret;
	private String accountName;
	/**
	 * Serializable like the rest of the class, so the password is written out whenever the object
	 * is serialized.
	 */
	private String password;
	private String userType;
	/**
	 * Profile and Session are Serializable too, so the whole user is written out in one piece.
	 */
	private Profile profile;
	private Session session;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * "MCPTEST" for a test account.
	 */
	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	/**
	 * What the server tells the client about itself: the newest client version.
	 */
	public static class Profile implements Serializable {
		private static final long serialVersionUID = 1L;

		private String version;

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}
	}

	/**
	 * The login session; its message is shown to the user when not empty.
	 */
	public static class Session implements Serializable {
		private static final long serialVersionUID = 1L;

		private String message;

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}
}
