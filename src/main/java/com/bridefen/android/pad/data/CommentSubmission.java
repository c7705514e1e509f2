package com.bridefen.android.pad.data;

import com.bridefen.android.models.Score;

/**
 * A score and comment for a book on its way to the server, and what the server answered.
 */
public class CommentSubmission {
	private int bookId;
	private float rating;
	private String content;
	/**
	 * 0 until the server's answer is set.
	 */
	private int resultCode;
	/**
	 * null until the server answered.
	 */
	private Score score;

	public CommentSubmission(int bookId, float rating, String content) {
		this.bookId = bookId;
		this.rating = rating;
		this.content = content;
	}

	public int getBookId() {
		return bookId;
	}

	public float getRating() {
		return rating;
	}

	public String getContent() {
		return content;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public Score getScore() {
		return score;
	}

	public void setScore(Score score) {
		this.score = score;
	}
}
