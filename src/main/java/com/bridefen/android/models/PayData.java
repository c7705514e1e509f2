package com.bridefen.android.models;

import java.util.ArrayList;
import java.util.List;

/**
 * What a union pay order needs: the data handed to the pay client, and the results of the order.
 */
public class PayData {
	private String data;
	private List<PayResult> results = new ArrayList<PayResult>();

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Throws IndexOutOfBoundsException outside the list. There is no setter, so results are added
	 * through getResults().
	 */
	public PayResult getResult(int index) {
		return results.get(index);
	}

	public List<PayResult> getResults() {
		return results;
	}
}
