package com.bridefen.android.online.models;

import java.io.Serializable;

/**
 * A book to read online: its volume id, its content id and the folder its pages go to.
 */
public class Task implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * id is the volume's and contentId is the book's; they are different numbers.
	 */
	private int id;
	private int contentId;
	private String path;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
