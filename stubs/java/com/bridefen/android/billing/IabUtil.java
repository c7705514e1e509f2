package com.bridefen.android.billing;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing library, which cannot be had here. Nothing is paid through
 * it: a payment always ends unpaid and the user owns nothing, unless a test's own call
 * (markPurchased) records a purchase.
 */
public class IabUtil {
	private static final Map<String, PayRecord> purchases = new HashMap<String, PayRecord>();

	public IabUtil(Activity activity) {
	}

	/** A test's own call: the user bought the product. */
	public static synchronized void markPurchased(String productId, String receipt) {
		purchases.put(productId, new PayRecord(receipt));
	}

	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(new PayEvent(true, "ready"));
	}

	/**
	 * Tells the listener what the user bought.
	 */
	public void queryInventory(PayListener listener) {
		synchronized (IabUtil.class) {
			listener.onQueryFinished(new PayEvent(true, "queried"), new PayQuery(new HashMap<String, PayRecord>(purchases)));
		}
	}

	public void launchPayFlow(Activity activity, String productId, int requestCode, PaymentListener listener, String extra) {
		listener.onPaymentFinished(new PayEvent(false, "unpaid"), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
