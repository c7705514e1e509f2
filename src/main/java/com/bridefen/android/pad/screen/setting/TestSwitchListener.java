package com.bridefen.android.pad.screen.setting;

import android.widget.CompoundButton;

/**
 * Saves a test flag as soon as its switch changes.
 */
class TestSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final TestConfigFragment owner;
	final int position;

	TestSwitchListener(TestConfigFragment owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// position comes from the build loop, so it stays below keys.length - 2 and names a switch
		// key.
		owner.saveBoolValue(owner.keys[position], checked, position);
	}
}
