/*
 * Each spinner row has its own listener holding its key; a selection passes the zero-based
 * position, not the item's text, to saveSpinnerValue.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the selected index of a spinner row under its key.
 */
class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
	final TestConfigFragment owner;
	final String key;

	SpinnerSelectedListener(TestConfigFragment owner, String key) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		owner.saveSpinnerValue(key, position);
	}

	/**
	 * With nothing selected, the stored value stays as it was.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
