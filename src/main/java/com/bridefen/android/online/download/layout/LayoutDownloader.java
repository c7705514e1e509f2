package com.bridefen.android.online.download.layout;

import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.resource.ResourceCallback;

/**
 * Fetches a volume's page layouts on one worker thread (LayoutThread), the pages asked for
 * first.
 */
public class LayoutDownloader extends LayoutQueue {
	private LayoutListener listener;
	private ResourceCallback callback;
	private LayoutThread worker;

	public LayoutDownloader(String path, int version) {
		super(path, version);
	}

	public void setListeners(LayoutListener listener, ResourceCallback callback) {
		this.listener = listener;
		this.callback = callback;
	}

	public boolean isLayoutReady(Turn turn) {
		return isLayoutReady(turn.getTurnId());
	}

	/**
	 * Asks for the turn's layout; one already on disk is reported at once.
	 */
	public synchronized void request(Turn turn) {
		if (isLayoutReady(turn.getTurnId())) {
			listener.onLayoutDownloaded(turn.getTurnId());
		} else {
			ask(turn.getTurnId());
		}
		// Only one worker runs at a time; a later request just queues its page for that worker.
		if (worker == null) {
			final LayoutThread thread = new LayoutThread(path, this, listener, callback);
			worker = thread;
			new Thread(new Runnable() {
				@Override
				public void run() {
					thread.run();
					// Runs however the worker ended; finished() tells a stopped worker from one
					// that ran out of pages by identity.
					finished(thread);
				}
			}).start();
		}
	}

	/**
	 * A worker that ran out of pages, rather than being stopped, reports that all are on disk.
	 */
	private synchronized void finished(LayoutThread thread) {
		// stop() has already cleared a stopped worker, so its end is not reported as onFinish.
		if (worker == thread) {
			worker = null;
			listener.onFinish();
		}
	}

	public synchronized void stop() {
		if (worker != null) {
			worker.stop();
			// Cleared here so the next request starts a fresh worker.
			worker = null;
		}
	}
}
