package com.bridefen.android.models;

import java.io.Serializable;

/**
 * One way to pay for an order: the method (ali, cup, vcpay, iab, iap), the order type (onetime,
 * monthly, quarter, halfyear, year), its fee and price and the store's product id.
 */
public class PayRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * One of ali, cup, vcpay, iab or iap. It is a plain string, so compare it with equals.
	 */
	private String method;
	private String orderType;
	/**
	 * Fee is kept as an unparsed string, while price is a Float that may be null; they are
	 * separate values.
	 */
	private String fee;
	private Float price;
	private String productId;
	private String description;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
