package com.bridefen.android.advertise.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bridefen.android.advertise.AdListener;

/**
 * Stand-in for the company's own ad engine's ad view, which cannot be had here: a plain empty
 * view that layouts can declare. It holds the listener it is given and never shows an ad.
 */
public class AdLayout extends FrameLayout {
	private AdListener listener;

	public AdLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
