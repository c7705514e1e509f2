/*
 * Keeps the row's button so showValuePopup receives it as the anchor, whatever view the listener
 * is set on.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.widget.Button;

/**
 * Opens the display-mode choices under the row's button.
 */
class ValueButtonListener implements View.OnClickListener {
	final PreferenceListFragment owner;
	final Button button;

	ValueButtonListener(PreferenceListFragment owner, Button button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		owner.showValuePopup(button);
	}
}
