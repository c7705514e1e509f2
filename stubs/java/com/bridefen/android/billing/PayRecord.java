package com.bridefen.android.billing;

/**
 * Stand-in for the billing library, which cannot be had here: a purchase, by its receipt.
 */
public class PayRecord {
	private final String receipt;

	public PayRecord(String receipt) {
		this.receipt = receipt;
	}

	public String getReceipt() {
		return receipt;
	}
}
