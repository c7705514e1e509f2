package com.bridefen.android.online;

import com.bridefen.android.online.models.Turn;

/**
 * Events of one version's online loader, each with the version (item id) it concerns.
 */
public interface DownloadListener {
	void onPrepare(int version);

	void onStartDownload(int version);

	void onStopDownload(int version);

	void onFinishedResOfXml(int version, Turn turn);

	/**
	 * code and msg are as the loader reports them, for example a response code and "content.opf".
	 */
	void onException(int version, int code, String msg);

	void onComplete(int version);

	/**
	 * id is the page (turnId) whose layout is now on disk.
	 */
	void onFinishedXml(int version, int id);

	/**
	 * Signs in again; 200 when it worked.
	 */
	int onLogon();

	String onExceptionExplain(int code);
}
