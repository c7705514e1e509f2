package com.bridefen.android.pad.down;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The frame of the online-reading wait screen, holding its ad.
 */
public class DownloadOnlineADLayout extends RelativeLayout {
	/**
	 * The two-argument constructor is the one layout inflation calls.
	 */
	public DownloadOnlineADLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
