package com.bridefen.android.online.loader;

/**
 * Idle: the loader's downloads are stopped until a turn prepares it again.
 */
public class StartState extends LoaderState {
	@Override
	void run(OnlineLoader loader) {
		// There is nothing to stop before PrepareState has built the download manager.
		if (loader.downManager != null) {
			loader.downManager.stopDownload();
			loader.listener.onStopDownload(loader.version);
		}
	}
}
