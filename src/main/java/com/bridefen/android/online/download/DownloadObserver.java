package com.bridefen.android.online.download;

import com.bridefen.android.online.models.Turn;

/**
 * What a volume's download manager reports to its loader.
 */
public interface DownloadObserver {
	void onLayoutReady(int turnId);

	void onError(int code, String error);

	void onTurnReady(Turn turn);

	void onAllLoaded();

	void onFinish();
}
