package com.bridefen.android.reader.mainfile;

/**
 * Once the reader is laid out, the pages beside the one read are loaded.
 */
class PostLayoutTask implements Runnable {
	final Reader reader;

	PostLayoutTask(Reader reader) {
		this.reader = reader;
	}

	@Override
	public void run() {
		// Keeps no state of its own; each run loads around whichever page is current then.
		reader.preloadCurrent();
	}
}
