/*
 * Runs one volume's online load as states: execute starts the current LoaderState on a new thread,
 * and the states move it on with setState. As the download manager's observer, it forwards reports
 * to the listener tagged with the version, and an error or a full load resets it to StartState.
 */
package com.bridefen.android.online.loader;

import com.bridefen.android.online.DownloadListener;
import com.bridefen.android.online.download.DownManager;
import com.bridefen.android.online.download.DownloadObserver;
import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.util.AppLog;

/**
 * Loads one volume for online reading into path/version/, a state at a time, and passes its
 * download manager's reports on to the listener with the version.
 */
public class OnlineLoader implements DownloadObserver {
	final int bookId;
	final int version;
	final String path;
	final DownloadListener listener;
	Turn turn;
	/**
	 * A new loader is idle, since StartState only stops a download manager that already exists.
	 */
	private LoaderState state = new StartState();
	public DownManager downManager;

	public OnlineLoader(int bookId, int version, String path, DownloadListener listener) {
		this.bookId = bookId;
		this.version = version;
		this.path = path;
		this.listener = listener;
	}

	public void setTurn(Turn turn) {
		this.turn = turn;
	}

	public synchronized LoaderState getState() {
		return state;
	}

	public synchronized void setState(LoaderState state) {
		this.state = state;
	}

	/**
	 * Runs the current state on a worker thread.
	 */
	public void execute() {
		// The state is read once here, so a later setState affects the next execute, not this one.
		final LoaderState current = getState();
		new Thread(new Runnable() {
			@Override
			public void run() {
				current.run(OnlineLoader.this);
			}
		}).start();
	}

	@Override
	public void onLayoutReady(int turnId) {
		listener.onFinishedXml(version, turnId);
	}

	@Override
	public void onError(int code, String error) {
		setState(new StartState());
		listener.onException(version, code, error);
	}

	@Override
	public void onTurnReady(Turn turn) {
		listener.onFinishedResOfXml(version, turn);
	}

	@Override
	public void onAllLoaded() {
		setState(new StartState());
		listener.onComplete(version);
	}

	@Override
	public void onFinish() {
		// This is only logged; the listener learns of completion through onAllLoaded.
		AppLog.info("OnlineLoader:" + version + " layouts on disk");
	}
}
