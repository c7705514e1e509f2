package com.ixrora.model;

import java.io.Serializable;

/**
 * What a bid request tells the ad server: the SDK version, the request's id, the user's
 * device, time and place, the mobile's details and the app.
 */
public class BidRequest implements Serializable {
	/**
	 * Changing this value makes copies serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String version;
	private String requestId;
	/**
	 * The parts are created with the request and have no setters, so the getters never return null
	 * and callers fill the parts in place.
	 */
	private BidUserInfo userInfo = new BidUserInfo();
	private BidLocationInfo locationInfo = new BidLocationInfo();
	private BidMobileInfo mobileInfo = new BidMobileInfo();
	private BidAppInfo appInfo = new BidAppInfo();

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public BidUserInfo getUserInfo() {
		return userInfo;
	}

	public BidLocationInfo getLocationInfo() {
		return locationInfo;
	}

	public BidMobileInfo getMobileInfo() {
		return mobileInfo;
	}

	public BidAppInfo getAppInfo() {
		return appInfo;
	}
}
