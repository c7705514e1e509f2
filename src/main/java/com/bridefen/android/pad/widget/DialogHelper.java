package com.bridefen.android.pad.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.bridefen.android.pad.R;

/**
 * The app's two standard dialogs: a question with OK and, when asked, Cancel; and a waiting
 * dialog.
 */
public class DialogHelper {

	/**
	 * Static methods only, so it is never instantiated.
	 */
	private DialogHelper() {}

	/**
	 * Asks the question; OK goes to the listener.
	 */
	public static Dialog showDialog(Activity activity, String title, String message, boolean withCancel,
			boolean cancelable, DialogInterface.OnClickListener onOk) {
		AlertBuilder builder = new AlertBuilder(activity);
		// cancelable governs back and outside taps; the OK button is always added.
		builder.setTitle(title).setMessage(message).setCancelable(cancelable).setPositiveButton(R.string.ok, onOk);
		if (withCancel) {
			// A null listener makes Cancel only close the dialog.
			builder.setNegativeButton(R.string.cancel, null);
		}
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}

	/**
	 * Shows that the app is waiting; a cancel goes to the listener.
	 */
	public static ProgressDialog show(Activity activity, String title, String message, boolean indeterminate,
			boolean cancelable, DialogInterface.OnCancelListener onCancel) {
		// The dialog is already showing when returned; the caller must dismiss it.
		return ProgressDialog.show(activity, title, message, indeterminate, cancelable, onCancel);
	}
}
