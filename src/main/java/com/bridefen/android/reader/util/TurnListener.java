package com.bridefen.android.reader.util;

import com.bridefen.android.reader.mainfile.Reader;

/**
 * The reader's side of online reading: once the online service is bound, the reader builds its
 * pages.
 */
public class TurnListener {
	private final Reader reader;

	public TurnListener(Reader reader) {
		this.reader = reader;
	}

	/**
	 * Called once the online service is bound, and the pager is built only then.
	 */
	public void onServiceConnected() {
		reader.setupPager();
	}
}
