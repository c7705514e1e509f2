package com.bridefen.android.billing;

/**
 * Stand-in for the billing library, which cannot be had here: told the user's purchases.
 */
public interface PayListener {
	void onQueryFinished(PayEvent result, PayQuery query);
}
