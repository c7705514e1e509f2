/*
 * Adds nothing to AlertDialog.Builder; DialogHelper builds its question dialogs through it.
 */
package com.bridefen.android.pad.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialogs.
 */
public class AlertBuilder extends AlertDialog.Builder {
	public AlertBuilder(Context context) {
		super(context);
	}
}
