package com.bridefen.android.models;

/**
 * A book's average score after a score was submitted.
 */
public class Score {
	/**
	 * Boxed, so it is null until set, which differs from a score of 0.
	 */
	private Float score;

	public Float getScore() {
		return score;
	}

	public void setScore(Float score) {
		this.score = score;
	}
}
