package com.bridefen.android.exception;

/**
 * The server's answer could not be read; the error code is the HTTP status it came with, or -1.
 */
public class DecryptException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Final and set once in the constructor, so it always matches the answer that failed.
	 */
	private final int errorCode;

	public DecryptException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
