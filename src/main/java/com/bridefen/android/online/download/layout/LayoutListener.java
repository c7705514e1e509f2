package com.bridefen.android.online.download.layout;

/**
 * What the layout downloader reports: a page's layout is on disk, a fetch failed, or every
 * layout is on disk.
 */
public interface LayoutListener {
	void onLayoutDownloaded(int turnId);

	void onError(int errorCode, String error);

	/**
	 * Not sent for a worker that was stopped.
	 */
	void onFinish();
}
