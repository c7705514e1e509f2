package com.bridefen.android.online;

import com.bridefen.android.models.UserInfo;

/**
 * The user the online reading runs for, as the opening screen hands it over.
 */
public class OnlineConfig {
	/**
	 * Static and shared by the process; null until the opening screen sets it.
	 */
	public static UserInfo user;
}
