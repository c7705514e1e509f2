package com.bridefen.android.online.resource;

import com.bridefen.android.online.models.LayoutRequest;
import com.bridefen.android.online.models.Turn;

/**
 * What the resource workers ask of and report to the volume's download manager.
 */
public interface ResourceCallback {
	/**
	 * The next page whose resources are to be fetched; null when none is ready yet.
	 */
	LayoutRequest pollRequest();

	void onResourceLoaded(LayoutRequest request);

	void onResourceError(int errorCode, String error);

	/**
	 * A hidden page, or a whole layout asked for again, is on disk.
	 */
	void onPageUpdated(Turn turn);

	/**
	 * A page asked for again is on disk.
	 */
	void onPageReady(Turn turn);
}
