package com.bridefen.android.online.util;

/**
 * What one file fetch came to: the HTTP status (1 when the network failed) and whether the file
 * was saved.
 */
public class NetResponse {
	private final int code;
	/**
	 * TRUE only when the fetched file was renamed into place.
	 */
	private final Boolean result;

	public NetResponse(int code, Boolean result) {
		this.code = code;
		this.result = result;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Handed out as Object, so callers cast it back to Boolean.
	 */
	public Object getResult() {
		return result;
	}
}
