package com.bridefen.android.online.service;

import android.os.Binder;

/**
 * The callback's stub: a reader's callback extends it and is handed to the service.
 */
public abstract class DownloadListener extends Binder implements ServiceCallback {
}
