package com.bridefen.android.pad.screen.setting;

import android.webkit.WebView;

/**
 * Hands the help page's load to the WebView on the UI thread.
 */
class HelpLoadThread extends Thread {
	final HelpFragment owner;
	final WebView view;
	final String url;

	HelpLoadThread(HelpFragment owner, WebView view, String url) {
		this.owner = owner;
		this.view = view;
		this.url = url;
	}

	@Override
	public void run() {
		// loadUrl has to run on the UI thread, so this thread only posts it.
		view.post(new Runnable() {
			@Override
			public void run() {
				view.loadUrl(url);
			}
		});
	}
}
