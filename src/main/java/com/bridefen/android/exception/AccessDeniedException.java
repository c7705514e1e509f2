package com.bridefen.android.exception;

/**
 * The server could not be reached or refused the request; the message is "No Signal" when the
 * network is gone.
 */
public class AccessDeniedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers need not declare it; it carries only a message.
	 */
	public AccessDeniedException(String message) {
		super(message);
	}
}
