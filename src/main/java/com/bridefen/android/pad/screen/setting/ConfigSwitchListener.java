/*
 * Each switch row has its own listener holding its row index, which picks the name from
 * owner.switchNames and is passed on to saveSwitch with the new state.
 */
package com.bridefen.android.pad.screen.setting;

import android.widget.CompoundButton;

/**
 * Saves a payment switch as soon as it changes.
 */
class ConfigSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final ConfigFragment owner;
	final int position;

	ConfigSwitchListener(ConfigFragment owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		owner.saveSwitch(owner.switchNames[position], checked, position);
	}
}
