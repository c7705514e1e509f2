package com.ixrora.model;

import java.io.Serializable;

/**
 * What a bid request tells the ad server: the SDK version (id), the request's id, the user's
 * device, time and place, the mobile's details and the app.
 */
public class BidRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String requestId;
	private BidUserInfo device = new BidUserInfo();
	private BidLocationInfo site = new BidLocationInfo();
	private BidMobileInfo app = new BidMobileInfo();
	private BidAppInfo creative = new BidAppInfo();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public BidUserInfo getDevice() {
		return device;
	}

	public BidLocationInfo getSite() {
		return site;
	}

	public BidMobileInfo getApp() {
		return app;
	}

	public BidAppInfo getCreative() {
		return creative;
	}
}
