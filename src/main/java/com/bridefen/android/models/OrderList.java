package com.bridefen.android.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to an order: whether the content must be paid for, and the ways to pay.
 */
public class OrderList implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it is false until set.
	 */
	private boolean paymentRequired;
	/**
	 * Starts empty, not null. setOrders keeps the list it is given as it is.
	 */
	private List<PayRequest> orders = new ArrayList<PayRequest>();

	public boolean isPaymentRequired() {
		return paymentRequired;
	}

	public void setPaymentRequired(boolean paymentRequired) {
		this.paymentRequired = paymentRequired;
	}

	public List<PayRequest> getOrders() {
		return orders;
	}

	public void setOrders(List<PayRequest> orders) {
		this.orders = orders;
	}
}
