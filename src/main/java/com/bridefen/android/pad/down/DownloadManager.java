package com.bridefen.android.pad.down;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads of the app's process.
 */
public class DownloadManager {
	private static DownloadManager instance;
	private final List<DownloadTask> tasks = new ArrayList<DownloadTask>();

	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new DownloadManager();
		}
	}

	public static synchronized DownloadManager getInstance(Context context) {
		init(context);
		return instance;
	}

	public synchronized List<DownloadTask> getTasks() {
		return new ArrayList<DownloadTask>(tasks);
	}
}
