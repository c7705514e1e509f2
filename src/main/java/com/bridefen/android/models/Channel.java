package com.bridefen.android.models;

import java.io.Serializable;

/**
 * A store channel; type "NEWSAGENCY" marks the channel whose code the app opens with.
 */
public class Channel implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	/**
	 * A plain string, not an enum, so compare it with equals, as with "NEWSAGENCY".
	 */
	private String type;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
