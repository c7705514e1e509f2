/*
 * Holds the resource names one layout lists, in the order they were found, with an on-disk flag
 * per name in insertion order; ResourceCache.getEntry fills the flags and sets done true only when
 * every flag is true, and getProgress turns the flags into a percent.
 */
package com.bridefen.android.online.resource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The resources one page layout names, and which of them are on disk.
 */
public class ResourceEntry {
	private final String layout;
	private final List<String> fileList;
	private final Map<String, Boolean> statusMap = new LinkedHashMap<String, Boolean>();
	private boolean done;

	ResourceEntry(String layout, List<String> fileList) {
		this.layout = layout;
		this.fileList = fileList;
	}

	String getLayout() {
		return layout;
	}

	public List<String> getFileList() {
		return fileList;
	}

	public Map<String, Boolean> getStatusMap() {
		return statusMap;
	}

	public boolean isDone() {
		return done;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	/**
	 * Percent of the layout's resources on disk.
	 */
	public String getProgress(String layout) {
		// A done entry, or a layout naming no resources, reports 100 without counting, which also
		// keeps the division below from dividing by zero.
		if (done || fileList.isEmpty()) {
			return "100";
		}
		int loaded = 0;
		for (Boolean status : statusMap.values()) {
			loaded += Boolean.TRUE.equals(status) ? 1 : 0;
		}
		// Integer percent rounded down: 3 of 4 on disk gives 75, and 1 of 3 gives 33.
		return String.valueOf(loaded * 100 / fileList.size());
	}
}
