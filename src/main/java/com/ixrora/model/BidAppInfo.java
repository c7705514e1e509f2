package com.ixrora.model;

import java.io.Serializable;

/**
 * The app the ad is shown in: its ad app id (name), its label (html) and its package (format).
 */
public class BidAppInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String appId;
	private String appName;
	private String packageName;

	public String getName() {
		return appId;
	}

	public String getHtml() {
		return appName;
	}

	public String getFormat() {
		return packageName;
	}

	public void set(String appId, String appName, String packageName) {
		this.appId = appId;
		this.appName = appName;
		this.packageName = packageName;
	}
}
