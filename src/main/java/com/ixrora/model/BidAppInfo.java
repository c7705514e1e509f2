package com.ixrora.model;

import java.io.Serializable;

/**
 * The app the ad is shown in: its ad app id, its label and its package.
 */
public class BidAppInfo implements Serializable {
	/**
	 * Changing this value makes copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String appId;
	private String appName;
	private String packageName;

	public String getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * All three fields are set together, and a null argument clears its field.
	 */
	public void set(String appId, String appName, String packageName) {
		this.appId = appId;
		this.appName = appName;
		this.packageName = packageName;
	}
}
