package com.bridefen.android.pad.down;

/**
 * What the screen waiting for a book read online hears: the reader opened, or the fetch ended
 * without it.
 */
public interface DownloadListener {
	void onReadStarted();

	void onDownloadAborted();
}
