package com.bridefen.android.reader.util;

/**
 * The state of the page being read: where it is (index, screen, depth of hidden pages), whether
 * it runs, and the timer that measures how long it is shown; a listener of the page or of its
 * views may follow it.
 */
public class ReaderState {
	private static ReaderState instance;
	/**
	 * One static timer shared by all, so neither reset nor clear touches it.
	 */
	public static PageTimer timer = new PageTimer();

	private int index;
	private int screen;
	private int layers;
	private boolean running;
	private Object pageListener;
	private Object viewListener;

	public static synchronized ReaderState getInstance() {
		if (instance == null) {
			instance = new ReaderState();
		}
		return instance;
	}

	public void updateState(int index, int screen, int layers) {
		this.index = index;
		this.screen = screen;
		this.layers = layers;
	}

	public int getIndex() {
		return index;
	}

	public int getScreen() {
		return screen;
	}

	public int getLayers() {
		return layers;
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {
		running = true;
	}

	public void resume() {
		running = true;
	}

	public void pause() {
		running = false;
	}

	public void pauseState() {
		running = false;
	}

	public void stopState() {
		running = false;
	}

	public void stopAll() {
		running = false;
		timer.stop();
	}

	public void stopTimer() {
		timer.stop();
	}

	public void resetTimer() {
		timer.reset();
	}

	public void clear() {
		// Sets the position back to 0 but leaves the running flag, the listeners and the timer as
		// they are.
		updateState(0, 0, 0);
	}

	public void reset() {
		// Drops only the listeners; the position and the timer stay.
		pageListener = null;
		viewListener = null;
	}

	public void release() {
		// The elapsed time is lost, even while a page is shown.
		timer.reset();
	}

	public void attachPageListener(Object listener) {
		pageListener = listener;
	}

	public void detachPageListener(Object listener) {
		// Drops the listener whatever argument is passed.
		pageListener = null;
	}

	public void setPageListener(Object listener) {
		pageListener = listener;
	}

	public void attachViewListener(Object listener) {
		viewListener = listener;
	}

	public void detachViewListener(Object listener) {
		viewListener = null;
	}

	public void setViewListener(Object listener) {
		viewListener = listener;
	}

	/**
	 * How long the page has been shown, in milliseconds, while it is started.
	 */
	public static class PageTimer {
		private long startedAt;
		private long elapsed;

		public synchronized void start() {
			// Starting again while already started keeps the first start time, so no time is
			// counted twice.
			if (startedAt == 0) {
				startedAt = System.currentTimeMillis();
			}
		}

		public synchronized void stop() {
			// Adds the running span once; a second stop adds nothing.
			if (startedAt != 0) {
				elapsed += System.currentTimeMillis() - startedAt;
				startedAt = 0;
			}
		}

		public synchronized void reset() {
			startedAt = 0;
			elapsed = 0;
		}

		public synchronized long getElapsed() {
			// Includes the span still running: 4000 ms stored plus 1500 ms since the start gives
			// 5500.
			return elapsed + (startedAt == 0 ? 0 : System.currentTimeMillis() - startedAt);
		}
	}
}
