package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the push SDK's manager (Getui, under its obfuscated name), so the app's code runs
 * without that SDK: a receipt for a pushed message is taken and sent nowhere.
 */
public class d {
	private static final d instance = new d();

	public static d a() {
		return instance;
	}

	/**
	 * Takes the receipt of message messageid of task taskid with the given feedback code; true when
	 * both ids are given.
	 */
	public boolean a(Context context, String taskid, String messageid, int action) {
		return taskid != null && messageid != null;
	}
}
