/*
 * Each switch row has its own listener holding its row index, which picks the key from owner.keys
 * and is passed on to saveBoolValue with the new state.
 */
package com.bridefen.android.pad.screen.setting;

import android.widget.CompoundButton;

/**
 * Saves a reader option as soon as its switch changes.
 */
class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
	final PreferenceListFragment owner;
	final int position;

	SwitchCheckListener(PreferenceListFragment owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		owner.saveBoolValue(owner.keys[position], checked, position);
	}
}
