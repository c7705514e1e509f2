package com.bridefen.android.online.loader;

/**
 * Downloading: the loader's turn is fetched first, then the rest of the volume.
 */
public class DownloadingState extends LoaderState {
	private OnlineLoader loader;

	@Override
	void run(OnlineLoader loader) {
		// Kept so that refresh() can run later with the same loader; refresh() throws if run() has
		// not set it.
		this.loader = loader;
		loader.listener.onStartDownload(loader.version);
		refresh();
	}

	/**
	 * Moves the download to the loader's current turn.
	 */
	public void refresh() {
		loader.downManager.setCurrentTurn(loader.turn);
		loader.downManager.requestPage(loader.turn);
	}
}
