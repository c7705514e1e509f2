package com.bridefen.android.models;

/**
 * The state of a payment: "Success", "Failure" or "NotEnough".
 */
public class VcPayStatus {
	/**
	 * A plain string; compare it with equals against the three states above.
	 */
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
