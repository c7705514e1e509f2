package com.bridefen.android.reader.layout;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The reader's waiting dialog; the one showing is kept in dialog, so that a page change can
 * close it.
 */
public class LoadingDialog extends Dialog {
	public static Dialog dialog;

	public LoadingDialog(Context context) {
		super(context);
		setContentView(new ProgressBar(context));
		setCancelable(false);
	}

	@Override
	public void show() {
		dialog = this;
		super.show();
	}
}
