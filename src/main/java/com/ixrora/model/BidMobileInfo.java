/*
 * Serializable holder of device details for an ad bid request. Values arrive through three grouped
 * setters (device identity, screen, network type) and are read back by plain getters.
 */
package com.ixrora.model;

import java.io.Serializable;

/**
 * The device an ad is shown on. Ids that need the phone permission stay unset.
 */
public class BidMobileInfo implements Serializable {
	/**
	 * An explicit serial version keeps stored instances readable after compatible field changes,
	 * instead of Java deriving a new id from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String androidId;
	/**
	 * No method of this class assigns deviceId, mac, imei, imsi, deviceType, carrierId or
	 * baseStationId, so on a fresh instance their getters return null.
	 */
	private String deviceId;
	private String uuid;
	private String mac;
	private String imei;
	private String imsi;
	private String deviceType;
	private String model;
	private String brand;
	/**
	 * Boxed types, so an unset screen size or density reads as null rather than 0.
	 */
	private Integer screenWidth;
	private Integer screenHeight;
	private Float screenDensity;
	private String platform;
	private String osVersion;
	private String carrierId;
	private String wirelessNetworkType;
	private String baseStationId;

	public String getAndroidId() {
		return androidId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getUuid() {
		return uuid;
	}

	public String getMac() {
		return mac;
	}

	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getModel() {
		return model;
	}

	public String getBrand() {
		return brand;
	}

	public Integer getScreenWidth() {
		return screenWidth;
	}

	public Integer getScreenHeight() {
		return screenHeight;
	}

	public Float getScreenDensity() {
		return screenDensity;
	}

	public String getPlatform() {
		return platform;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getCarrierId() {
		return carrierId;
	}

	public String getWirelessNetworkType() {
		return wirelessNetworkType;
	}

	public String getBaseStationId() {
		return baseStationId;
	}

	/**
	 * Sets the identity group in one call; fields not passed here keep whatever value they already
	 * had.
	 */
	public void setDevice(String androidId, String uuid, String model, String brand, String platform, String osVersion) {
		this.androidId = androidId;
		this.uuid = uuid;
		this.model = model;
		this.brand = brand;
		this.platform = platform;
		this.osVersion = osVersion;
	}

	/**
	 * Width, height and density are set together, and any of them may be null.
	 */
	public void setScreen(Integer screenWidth, Integer screenHeight, Float screenDensity) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.screenDensity = screenDensity;
	}

	public void setWirelessNetworkType(String wirelessNetworkType) {
		this.wirelessNetworkType = wirelessNetworkType;
	}
}
