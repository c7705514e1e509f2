package com.bridefen.android.reader.mainfile;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap opens the reader's menu, or closes it.
 */
class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
	final Reader reader;

	DoubleTapListener(Reader reader) {
		this.reader = reader;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (reader.scrollMenu.menu.isShowing()) {
			reader.scrollMenu.menu.close();
		} else {
			reader.scrollMenu.menu.show();
		}
		// Every double tap is consumed, whether it opens or closes the menu. Single taps are left
		// to other handlers.
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}
}
