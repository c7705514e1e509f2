package com.bridefen.android.pad.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A waiting dialog: a spinning wheel; back cancels it.
 */
public class ProgressView extends Dialog {
	public ProgressView(Context context) {
		super(context);
		setContentView(new ProgressBar(context));
		// Back dismisses the dialog, while the work it waits on goes on.
		setCancelable(true);
	}
}
