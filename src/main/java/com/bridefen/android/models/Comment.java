/*
 * Holds one reader comment as a serializable value: who wrote it, its text, the score given with
 * it and its date.
 */
package com.bridefen.android.models;

import java.io.Serializable;
import java.util.Date;

/**
 * A reader's comment on a book, with the score given with it.
 */
public class Comment implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userName;
	private String content;
	/**
	 * A plain int, so a comment whose score was never set reads as 0.
	 */
	private int score;
	private Date date;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
