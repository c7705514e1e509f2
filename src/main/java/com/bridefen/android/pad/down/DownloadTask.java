package com.bridefen.android.pad.down;

import java.io.Serializable;

/**
 * A volume being downloaded, by its id.
 */
public class DownloadTask implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
