package com.bridefen.android.pad.screen.home;

import android.widget.Toast;

import com.bridefen.android.billing.PayEvent;
import com.bridefen.android.billing.PayRecord;
import com.bridefen.android.billing.PaymentListener;
import com.bridefen.android.pad.R;

/**
 * An in-app payment ended: a purchase downloads the book with its receipt; otherwise the user
 * is told it failed.
 */
class IapPaymentListener implements PaymentListener {
	final OrderActivity activity;

	IapPaymentListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPaymentFinished(PayEvent result, PayRecord record) {
		// A success without a record counts as failure, because the download needs the record.
		if (result.isSuccess() && record != null) {
			Toast.makeText(activity, R.string.pay_success, Toast.LENGTH_SHORT).show();
			// The record is passed on as the purchase's receipt.
			activity.startPurchaseDownload(record);
		} else {
			Toast.makeText(activity, R.string.pay_status_failure, Toast.LENGTH_SHORT).show();
		}
	}
}
