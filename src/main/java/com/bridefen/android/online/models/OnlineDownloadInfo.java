package com.bridefen.android.online.models;

/**
 * Where a book read online was put.
 */
public class OnlineDownloadInfo {
	/**
	 * Fixed at construction, so a new path needs a new info.
	 */
	private final String filePath;

	public OnlineDownloadInfo(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}
}
