package com.bridefen.android.exception;

/**
 * A content key could not be had from the server.
 */
public class KeyFetchException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked; it carries only a message and no status code.
	 */
	public KeyFetchException(String message) {
		super(message);
	}
}
