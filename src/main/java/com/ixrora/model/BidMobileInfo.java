package com.ixrora.model;

import java.io.Serializable;

/**
 * The device an ad is shown on. Each getter returns what the bid request's key for it says:
 * getLanguage the Android id, getModel the device id, getBrowser the uuid, getOs the MAC, getMake
 * the IMEI, getCarrier the IMSI, getWidth the device type, getIdfa the model, getMac the brand,
 * getPpi the screen height, getPixelRatio the density, getDeviceType the platform,
 * getOrientation the OS version, getMccmnc the carrier, getDpi the network type, getRegion the
 * base station. Ids that need the phone permission stay unset.
 */
public class BidMobileInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String androidId;
	private String deviceId;
	private String uuid;
	private String mac;
	private String imei;
	private String imsi;
	private String deviceType;
	private String model;
	private String brand;
	private Integer screenWidth;
	private Integer screenHeight;
	private Float screenDensity;
	private String platform;
	private String osVersion;
	private String carrierId;
	private String wirelessNetworkType;
	private String baseStationId;

	public String getLanguage() {
		return androidId;
	}

	public String getModel() {
		return deviceId;
	}

	public String getBrowser() {
		return uuid;
	}

	public String getOs() {
		return mac;
	}

	public String getMake() {
		return imei;
	}

	public String getCarrier() {
		return imsi;
	}

	public String getWidth() {
		return deviceType;
	}

	public String getIdfa() {
		return model;
	}

	public String getMac() {
		return brand;
	}

	public Integer getScreenWidth() {
		return screenWidth;
	}

	public Integer getPpi() {
		return screenHeight;
	}

	public Float getPixelRatio() {
		return screenDensity;
	}

	public String getDeviceType() {
		return platform;
	}

	public String getOrientation() {
		return osVersion;
	}

	public String getMccmnc() {
		return carrierId;
	}

	public String getDpi() {
		return wirelessNetworkType;
	}

	public String getRegion() {
		return baseStationId;
	}

	public void setDevice(String androidId, String uuid, String model, String brand, String platform, String osVersion) {
		this.androidId = androidId;
		this.uuid = uuid;
		this.model = model;
		this.brand = brand;
		this.platform = platform;
		this.osVersion = osVersion;
	}

	public void setScreen(Integer screenWidth, Integer screenHeight, Float screenDensity) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.screenDensity = screenDensity;
	}

	public void setWirelessNetworkType(String wirelessNetworkType) {
		this.wirelessNetworkType = wirelessNetworkType;
	}
}
