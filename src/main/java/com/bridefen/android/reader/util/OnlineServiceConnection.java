package com.bridefen.android.reader.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.bridefen.android.online.service.DownloadServiceStub;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.mainfile.Reader;

/**
 * Binds the reader to the online service: the book read (its volume, Reader.bookName, in the
 * books folder) is started with the reader's callback, then the reader builds its pages.
 */
class OnlineServiceConnection implements ServiceConnection {
	final OnlineTurnController controller;

	OnlineServiceConnection(OnlineTurnController controller) {
		this.controller = controller;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		controller.onlineService = DownloadServiceStub.asInterface(service);
		String contentId = controller.reader.contentId;
		try {
			// Reader.bookName must hold a number, or parseInt throws. An empty or null contentId
			// is sent as 0.
			controller.onlineService.startDownload(new ReaderDownloadListener(controller), AppPaths.dirPrefix,
					Integer.parseInt(Reader.bookName), TextUtils.isEmpty(contentId) ? 0 : Integer.parseInt(contentId));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// The listener is told even when the start call failed with a RemoteException.
		controller.listener.onServiceConnected();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		controller.onlineService = null;
	}
}
