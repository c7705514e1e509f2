package com.bridefen.android.billing;

/**
 * Stand-in for the billing library, which cannot be had here: told that billing can be used.
 */
public interface SetupListener {
	void onSetupFinished(PayEvent result);
}
