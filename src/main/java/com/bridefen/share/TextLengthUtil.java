package com.bridefen.share;

/**
 * Text length as a microblog counts it against its 140 limit.
 */
public class TextLengthUtil {
	/**
	 * A Chinese (or any non-ASCII) character counts 1 and an ASCII character half, rounded up, so
	 * 140 Chinese characters or 280 ASCII ones fill the limit. Null counts 0.
	 */
	public static int countChars(String text) {
		if (text == null) {
			return 0;
		}
		int halves = 0;
		// Steps by code point, so a surrogate pair counts as one character of 2 halves.
		for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
			halves += text.codePointAt(i) < 0x80 ? 1 : 2;
		}
		// Rounds halves up: 3 ASCII characters make 3 halves, which count 2.
		return (halves + 1) / 2;
	}
}
