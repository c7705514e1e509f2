/*
 * Serializable numeric range with nullable minimum and maximum bounds and a primitive step that is
 * 0 until set.
 */
package com.ixrora.model;

import java.io.Serializable;

public class BidNumericInfo implements Serializable {
	private static final long serialVersionUID = 1631766637482017745L;
	private Integer minValue;
	private Integer maxValue;
	/**
	 * Unlike the bounds, step cannot be null, and nothing here ties it or min to max.
	 */
	private int step;

	public Integer getMinValue() {
		return minValue;
	}

	public void setMinValue(Integer minValue) {
		this.minValue = minValue;
	}

	public Integer getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Integer maxValue) {
		this.maxValue = maxValue;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}
}
