package com.bridefen.android.advertise;

/**
 * Stand-in for the company's own ad engine, which cannot be had here: the callbacks of its ad
 * view. The stand-in view never shows an ad, so none of them is called.
 */
public interface AdListener {
	void onAdShow();

	void onAdClick();

	void onAdClose();
}
