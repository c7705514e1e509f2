/*
 * Turns a volume's content.opf into a download manager observed by the loader, then switches to
 * DownloadingState and runs it on the same thread.
 */
package com.bridefen.android.online.loader;

import com.bridefen.android.online.download.DownManager;
import com.bridefen.android.online.models.ManifestConfig;
import com.bridefen.android.online.util.NetRequest;
import com.bridefen.android.online.util.NetResponse;

/**
 * Gets the volume's page list (its content.opf, fetched when not on disk, signing in again when
 * the server asks), builds the download manager, then starts downloading.
 */
public class PrepareState extends LoaderState {
	@Override
	void run(OnlineLoader loader) {
		ManifestConfig config = ManifestConfig.load(loader.path, loader.version);
		if (config == null) {
			NetResponse response = NetRequest.download(null, loader.path, loader.version, "content.opf", "content.opf");
			// Status 420 triggers one sign-in and one retry; if onLogon does not return 200, the
			// first response's code is the one reported.
			if (response.getCode() == 420 && loader.listener.onLogon() == 200) {
				response = NetRequest.download(null, loader.path, loader.version, "content.opf", "content.opf");
			}
			// Success is judged by parsing the file again, not by the response code.
			config = ManifestConfig.load(loader.path, loader.version);
			if (config == null) {
				loader.setState(new StartState());
				loader.listener.onException(loader.version, response.getCode(), "content.opf");
				return;
			}
		}
		loader.downManager = new DownManager(loader.bookId, loader.version, loader.path, config, String.valueOf(loader.version));
		loader.downManager.setController(loader);
		loader.listener.onPrepare(loader.version);
		loader.setState(new DownloadingState());
		loader.getState().run(loader);
	}
}
