package com.bridefen.android.online.cache;

import com.bridefen.android.online.models.OnlineDownloadInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The books fetched for online reading in this process, by volume id.
 */
public class OnlineDownloadCache {
	/**
	 * A plain HashMap, so every access goes through the synchronized methods.
	 */
	private static final Map<Integer, OnlineDownloadInfo> infos = new HashMap<Integer, OnlineDownloadInfo>();

	/**
	 * Returns Object rather than the info, so callers cast. An id that was never put gives null.
	 */
	public static synchronized Object get(int id) {
		return infos.get(id);
	}

	public static synchronized void put(int id, OnlineDownloadInfo info) {
		infos.put(id, info);
	}

	public static synchronized void remove(int id) {
		infos.remove(id);
	}
}
