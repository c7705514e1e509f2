package com.bridefen.android.reader.a;

/**
 * A record of an ad page shown, by its id: the ad report names it.
 */
public class AdRecord {
	/**
	 * Set once at construction; the record's only state.
	 */
	private final String id;

	public AdRecord(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
