package com.bridefen.android.pad.screen.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the help page inside its WebView.
 */
class HelpWebViewClient extends WebViewClient {
	final HelpFragment owner;

	HelpWebViewClient(HelpFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True means the app handled the link; loading it here keeps it in this WebView.
		return true;
	}
}
