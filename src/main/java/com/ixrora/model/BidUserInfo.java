/*
 * Serializable set of user attributes for a bid request: IP, user agent, category, gender, ID,
 * email, name and a new-user flag. Every field is nullable, and its getter and setter neither
 * validate nor normalize the value.
 */
package com.ixrora.model;

import java.io.Serializable;

public class BidUserInfo implements Serializable {
	/**
	 * Changing this value makes BidUserInfo objects serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -5551536434020314257L;

	/**
	 * IP地址
	 */
	private String ip;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * 用户设备的UserAgent字符串
	 */
	private String userAgent;

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	/**
	 * 用户标签
	 */
	private Integer userCategory;

	/**
	 * Category, gender and new-user are Integer codes whose ranges are not checked here, and null
	 * means the value was never set.
	 */
	public Integer getUserCategory() {
		return userCategory;
	}

	public void setUserCategory(Integer userCategory) {
		this.userCategory = userCategory;
	}

	/**
	 * 用户性别
	 */
	private Integer gender;

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	/**
	 * 用户ID
	 */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 用户邮箱
	 */
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 用户名称
	 */
	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 是否为新用户
	 */
	private Integer newUser;

	public Integer getNewUser() {
		return newUser;
	}

	public void setNewUser(Integer newUser) {
		this.newUser = newUser;
	}
}
