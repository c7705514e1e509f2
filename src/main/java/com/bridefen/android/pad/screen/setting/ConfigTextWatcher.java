package com.bridefen.android.pad.screen.setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stages the text of one debug row under its position until confirm saves it.
 */
class ConfigTextWatcher implements TextWatcher {
	final ConfigFragment owner;
	final int position;

	ConfigTextWatcher(ConfigFragment owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Each change overwrites the staged value, so the last text wins; cleared text stages an
		// empty string.
		owner.editedValues.put(position, editable.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
