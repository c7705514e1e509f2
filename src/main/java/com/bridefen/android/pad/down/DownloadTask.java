package com.bridefen.android.pad.down;

import com.bridefen.android.models.BookGroup;

import java.io.Serializable;

/**
 * A volume being downloaded: which it is (id, its book, name and version), where it comes from,
 * how far it got (progress of fileSize bytes) and its state: 0 to start, 1 paused, 2
 * downloading, 3 data complete (its key next), 4 unpacking.
 */
public class DownloadTask implements Serializable {
	/**
	 * Fixed, as tasks travel as Serializable intent extras.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private int contentId;
	private String name;
	private String extendedName;
	private String version;
	private String url;
	private String expires;
	private int mode;
	/**
	 * restartTask sets 0 and pauseTask sets 1. getActiveCount counts every state but 1.
	 */
	private int state;
	private int orderState;
	/**
	 * Held as an int of bytes, so a size above Integer.MAX_VALUE does not fit.
	 */
	private int fileSize;
	private int progress;
	/**
	 * When set, DownloadService saves it to the database on start and fills fileSize from its
	 * first item.
	 */
	private BookGroup content;
	/** What the user gave for the volume (its password), sent with the request for its key. */
	private String key;

	public int getId() {
		return id;
	}

	/**
	 * DownloadManager and DownloadService find a task by this id. Change it only before the task
	 * is added.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setExtendedName(String extendedName) {
		this.extendedName = extendedName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setExpires(String expires) {
		this.expires = expires;
	}

	/**
	 * 0 to download the volume, 1 to read it online.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getOrderState() {
		return orderState;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public BookGroup getContent() {
		return content;
	}

	public void setContent(BookGroup content) {
		this.content = content;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
