package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the help page's loading progress, hiding the bar once it is complete.
 */
class HelpChromeClient extends WebChromeClient {
	final HelpFragment owner;

	HelpChromeClient(HelpFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		owner.progressBar.setProgress(progress);
		// At 100 the bar is hidden; any lower value shows it.
		owner.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
	}
}
