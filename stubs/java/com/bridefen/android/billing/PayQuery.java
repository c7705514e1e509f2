package com.bridefen.android.billing;

import java.util.Map;

/**
 * Stand-in for the billing library, which cannot be had here: the purchases of the user, by
 * product id.
 */
public class PayQuery {
	private final Map<String, PayRecord> records;

	PayQuery(Map<String, PayRecord> records) {
		this.records = records;
	}

	/**
	 * The purchase of the product; null when it was not bought.
	 */
	public PayRecord getRecord(String productId) {
		return records.get(productId);
	}
}
