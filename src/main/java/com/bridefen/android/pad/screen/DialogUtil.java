/*
 * Static UI helpers for activities: a rapid-click guard, building and showing dialogs for
 * confirmation, version choice and purchase, applying the configured orientation, and hiding the
 * soft keyboard. Every dialog uses the same AlertBuilder style and icon, and touches outside it do
 * not dismiss it. Button behaviour lives in separate listener classes that receive the activity
 * and, for the purchase dialog, the dialog itself.
 */
package com.bridefen.android.pad.screen;

import com.bridefen.android.pad.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.widget.AlertBuilder;

/**
 * The dialog utility class.
 */
public class DialogUtil {
	public static final String FRAGMENT_KEY = "fragment";
	public static final int MODE_SINGLE = 1;
	public static final int MODE_DOUBLE = 2;

	/**
	 * Time of the last click accepted by isRapidClick; it is shared by every caller.
	 */
	private static long lastClickTime;

	/**
	 * A click is rapid when it comes 1 to 799 ms after the last accepted click, and a rapid click
	 * does not reset the timer. For clicks at 1000, 1500 and 2100 ms, with the timer at 0: 1000 is
	 * accepted, 1500 is rapid (500 ms), and 2100 is accepted (1100 ms after 1000). A difference of
	 * 0 or less counts as not rapid.
	 */
	public static boolean isRapidClick() {
		long time = System.currentTimeMillis();
		long diff = time - lastClickTime;
		boolean isRapid = (0 < diff && diff < 800);
		if (!isRapid) {
			lastClickTime = time;
		}
		return isRapid;
	}

	/**
	 * Each button is added only if its listener is non-null, so passing two nulls gives a dialog
	 * with no buttons. The dialog is returned unshown.
	 */
	public static Dialog createDialog(Activity activity, String title, String message, DialogInterface.OnClickListener positive,
			DialogInterface.OnClickListener negative) {
		AlertBuilder builder = new AlertBuilder(activity);
		builder.setTitle(title);
		builder.setIcon(R.drawable.ic_statustip_large);
		builder.setMessage(message);
		if (positive != null) {
			builder.setPositiveButton(R.string.ok, positive);
		}
		if (negative != null) {
			builder.setNegativeButton(R.string.cancel, negative);
		}
		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Shows a confirmation dialog with a single OK button.
	 *
	 * @param activity
	 *            the activity
	 */
	public static void showConfirmDialog(final Activity activity) {
		AlertBuilder dialog = new AlertBuilder(activity);
		dialog.setTitle(activity.getString(R.string.app_title)).setIcon(R.drawable.ic_statustip_large).setMessage(R.string.dialog_exit_msg)
				.setPositiveButton(activity.getString(R.string.ok), new ConfirmOkListener(activity));
		Dialog confirmDialog = dialog.create();
		// The key listener gets the activity, so key presses on this dialog are handled by
		// ConfirmKeyListener rather than by default dismissal alone.
		confirmDialog.setOnKeyListener(new ConfirmKeyListener(activity));
		confirmDialog.setCanceledOnTouchOutside(false);
		confirmDialog.show();
	}

	/**
	 * Offers three choices: download the new version, switch to it, or cancel.
	 */
	public static void showOptionDialog(final Activity context, final String clientVersion, final String newVersion) {
		// newVersion is inserted into the message string; clientVersion goes only to the
		// switch-version listener.
		final String message = context.getString(R.string.dialog_download_msg, newVersion);
		AlertBuilder dialog = new AlertBuilder(context);
		dialog.setTitle(context.getString(R.string.app_title)).setIcon(R.drawable.ic_statustip_large).setMessage(message)
				.setPositiveButton(context.getString(R.string.download_new), new DownloadNewListener(context))
				.setNegativeButton(context.getString(R.string.cancel), new OptionCancelListener())
				.setNeutralButton(context.getString(R.string.switch_version), new SwitchVersionListener(context, newVersion, clientVersion));
		Dialog optionDialog = dialog.create();
		optionDialog.setOnKeyListener(new OptionKeyListener());
		optionDialog.setCanceledOnTouchOutside(false);
		optionDialog.show();
	}

	/**
	 * Apply the setting entity's orientation to a activity.
	 */
	public static void applyOrientation(Activity activity) {
		// 1 is fixed landscape, 2 fixed portrait, 3 sensor landscape, 4 sensor portrait; 0 and any
		// other value give free sensor rotation.
		if (1 == AppConfig.orientation) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (2 == AppConfig.orientation) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (3 == AppConfig.orientation) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else if (4 == AppConfig.orientation) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		} else {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
	}

	/**
	 * Hide the keyboard of an activity.
	 *
	 * @param activity
	 *            the activity.
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		// Without a focused view there is no window token, so the keyboard is left as it is.
		if (focus != null) {
			inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/**
	 * Inflates a custom layout instead of using builder buttons. The dialog is shown before the
	 * listeners are attached, which works because the views come from the already inflated
	 * dialogView.
	 */
	public static void showPurchaseDialog(final Activity activity, final BookGroup group, final ContentItem item) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View dialogView = inflater.inflate(R.layout.dialog_purchase, null);
		AlertBuilder builder = new AlertBuilder(activity);
		builder.setTitle(R.string.purchase).setIcon(R.drawable.ic_statustip_large).setView(dialogView);
		Dialog dialog = builder.create();
		dialog.setOnKeyListener(new OptionKeyListener());
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		final View purchaseButton = dialogView.findViewById(R.id.button_purchase);
		View cancelButton = dialogView.findViewById(R.id.button_cancel);
		// Both listeners receive the dialog, so the purchase and cancel handlers work with the
		// same dialog instance that was shown.
		purchaseButton.setOnClickListener(new PurchaseClickListener(dialog, activity, group, item));
		cancelButton.setOnClickListener(new PurchaseCancelListener(dialog, activity));
	}
}
