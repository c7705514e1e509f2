package com.bridefen.android.models;

import java.io.Serializable;

/**
 * One volume of a BookGroup: the unit that is priced, ordered and downloaded. Its id names the
 * book's folder and its row in the database.
 */
public class ContentItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This id names the volume's folder and database row. Changing it after a download leaves both
	 * under the old id.
	 */
	private int id;
	private String name;
	private String extendedName;
	/**
	 * Boxed, like size, so null means unset, which differs from 0.
	 */
	private Float price;
	private Integer size;
	private String url;
	private String version;
	/**
	 * Kept as a string and never parsed here.
	 */
	private String expires;
	/**
	 * Primitive, so it is 0 until set.
	 */
	private int pageCount;
	/**
	 * "1" when the volume is opened with a password.
	 */
	private String needPassword;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExtendedName() {
		return extendedName;
	}

	public void setExtendedName(String extendedName) {
		this.extendedName = extendedName;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getExpires() {
		return expires;
	}

	public void setExpires(String expires) {
		this.expires = expires;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public String getNeedPassword() {
		return needPassword;
	}

	public void setNeedPassword(String needPassword) {
		this.needPassword = needPassword;
	}
}
