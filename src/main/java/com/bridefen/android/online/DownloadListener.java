package com.bridefen.android.online;

import com.bridefen.android.online.models.Turn;

/**
 * Events of one version's online loader, each with the version (item id) it concerns.
 */
public interface DownloadListener {
	void onPrepare2(int version);

	void onStartDownload(int version);

	void onStopDownload(int version);

	void onFinishedResOfXml2(int version, Turn turn);

	void onException2(int version, int code, String msg);

	void onComplete2(int version);

	void onFinishedXml2(int version, int id);

	/**
	 * Signs in again; 200 when it worked.
	 */
	int onLogon2();

	String onExceptionExplain2(int code);
}
