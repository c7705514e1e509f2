/*
 * Serializable holder for a bid request's location: a positioning-standard code, latitude and
 * longitude as nullable Floats, and the time zone and local system time as strings.
 */
package com.ixrora.model;

import java.io.Serializable;

public class BidLocationInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable for as long as it stays
	 * unchanged.
	 */
	private static final long serialVersionUID = -3168716509065793151L;
	/**
	 * 定位标准
	 */
	private Integer standard;

	public Integer getStandard() {
		return standard;
	}

	public void setStandard(Integer standard) {
		this.standard = standard;
	}

	/**
	 * 纬度
	 */
	private Float latitude;

	/**
	 * Boxed types let null mean "unknown", where a primitive float would silently turn it into 0.
	 */
	public Float getLatitude() {
		return latitude;
	}

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	/**
	 * 经度
	 */
	private Float longitude;

	public Float getLongitude() {
		return longitude;
	}

	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}

	/**
	 * 当前位置的时区
	 */
	private String timeZone;

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	/**
	 * 当前位置的系统时间
	 */
	private String currentTime;
	public String getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}
}
