package com.bridefen.android.pad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The switch of the settings pages.
 */
public class MySwitch extends Switch {
	/**
	 * Only the constructor with attributes is defined, so the switch is made from layouts.
	 */
	public MySwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
