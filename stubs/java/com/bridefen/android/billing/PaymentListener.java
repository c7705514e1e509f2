package com.bridefen.android.billing;

/**
 * Stand-in for the billing library, which cannot be had here: told how a payment ended, with its
 * purchase when it went through.
 */
public interface PaymentListener {
	void onPaymentFinished(PayEvent result, PayRecord record);
}
