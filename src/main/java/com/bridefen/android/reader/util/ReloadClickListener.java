package com.bridefen.android.reader.util;

import android.view.View;

/**
 * Asks the online service for the page again.
 */
class ReloadClickListener implements View.OnClickListener {
	/**
	 * Any click, whatever view v is, asks the controller to show the reload.
	 */
	final OnlineTurnController controller;

	ReloadClickListener(OnlineTurnController controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		controller.showReload();
	}
}
