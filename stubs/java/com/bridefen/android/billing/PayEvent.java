package com.bridefen.android.billing;

/**
 * Stand-in for the billing library, which cannot be had here: how a billing call ended.
 */
public class PayEvent {
	private final boolean success;
	private final String message;

	public PayEvent(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
