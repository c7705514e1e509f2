package com.bridefen.android.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A book or magazine issue as the store lists it: its content id, cover and the volumes
 * (ContentItem) it is sold and downloaded as. The shelf keys it by the id of its first item.
 */
public class BookGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	private int contentId;
	private String name;
	private String coverUrl;
	private Date date;
	/**
	 * Boxed, so null means no rating was set, which differs from a rating of 0.
	 */
	private Float rating;
	private String savePath;
	/**
	 * Starts empty, not null. An empty list has no first item, so the shelf has no id to key the
	 * book by.
	 */
	private List<ContentItem> items = new ArrayList<ContentItem>();
	private boolean checked;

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

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Float getRating() {
		return rating;
	}

	public void setRating(Float rating) {
		this.rating = rating;
	}

	/**
	 * Folder the book was saved to, as the database holds it.
	 */
	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	public List<ContentItem> getItems() {
		return items;
	}

	/**
	 * Keeps the list it is given rather than a copy, so later changes to that list show here.
	 */
	public void setItems(List<ContentItem> items) {
		this.items = items;
	}

	/**
	 * Marked on the shelf in edit mode.
	 */
	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
