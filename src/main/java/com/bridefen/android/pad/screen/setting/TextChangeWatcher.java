package com.bridefen.android.pad.screen.setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stages the text of one reader text row under its position until save writes it.
 */
class TextChangeWatcher implements TextWatcher {
	final PreferenceListFragment owner;
	final int position;

	TextChangeWatcher(PreferenceListFragment owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Each edit replaces the staged text for this position, so only the latest text waits for
		// save.
		owner.selectedValues.put(position, editable.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
