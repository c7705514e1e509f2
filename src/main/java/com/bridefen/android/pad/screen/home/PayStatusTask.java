/*
 * Asks the server, off the main thread, for the payment status of OrderActivity's first item and
 * turns the answer into an integer code, which onPostExecute maps to a download, an order refresh
 * or a toast. A cancellable spinner is shown from onPreExecute until the result arrives. The codes
 * are 1 success, 2 failure, 3 not enough, 4 bad user id and 5 no signal, 6 key fetch error.
 * Decrypt errors pass their own code, and everything else gives -1.
 */
package com.bridefen.android.pad.screen.home;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.PayRequest;
import com.bridefen.android.models.VcPayStatus;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

class PayStatusTask extends AsyncTask<PayRequest, Integer, Integer> {
	String status;
	final OrderActivity orderActivity;
	PayStatusTask(OrderActivity orderActivity) {
		this.orderActivity =orderActivity;
	}
	private ProgressDialog progress;
	@Override
	protected void onPreExecute() {
		progress = new ProgressDialog(orderActivity);
		// Cancelling the spinner goes to PayCancelListener.
		progress.setOnCancelListener(new PayCancelListener(this));
		progress.setCancelable(true);
		progress.setCanceledOnTouchOutside(true);
		progress.show();
		
	}

	@Override
	protected Integer doInBackground(PayRequest... request) {
		return payInBackground(request);
	}

	/**
	 * Only the first request is used, and a null one gives -1. The user id is parsed from a
	 * string, which is where code 4 comes from.
	 */
	protected Integer payInBackground(PayRequest... request) {
		PayRequest payRequest = request[0];
		ApiConfig apiConfig = ApiConfig.getInstance(orderActivity);
		if (payRequest == null) {
			return -1;
		}
		try {
			VcPayStatus payStatus = apiConfig.fetchPayStatus(Integer.parseInt(MyApplication.currentUser.getUserId()),
					orderActivity.firstItem.getId(), payRequest.getProductId(), payRequest.getPrice().floatValue());

			// Status words are compared ignoring case; any other word falls through to -1.
			if (payStatus.getStatus().equalsIgnoreCase("Success")) {
				return 1;
			} else if (payStatus.getStatus().equalsIgnoreCase("Failure")) {
				return 2;
			} else if (payStatus.getStatus().equalsIgnoreCase("NotEnough")) {
				return 3;
			}
		} catch (NumberFormatException e) {
			return 4;
		} catch (AccessDeniedException e) {
			// An access denial counts as no signal only with that exact message, ignoring case;
			// otherwise the result is -1.
			if ("No Signal"
					.equalsIgnoreCase(e.getMessage())) {
				return 5;
			}
		} catch (KeyFetchException e) {
			return 6;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		return -1;
	}

	@Override
	protected void onPostExecute(Integer statusCode) {
		// The spinner is closed first, whatever the code.
		if (progress.isShowing()) {
			progress.dismiss();
		}

		switch (statusCode) {
		case -1:
			Toast.makeText(orderActivity,
					"code:-1;"+orderActivity.getString(R.string.no_signal),
					Toast.LENGTH_SHORT).show();
			break;
		case 1:
			//支付成功
			orderActivity.startDownloadWithoutPurchase();
			Toast.makeText(orderActivity,orderActivity.getString(R.string.pay_status_success),
					Toast.LENGTH_SHORT).show();
			break;
		// Failure and not-enough both reload the order for the first item before telling the user.
		case 2:
			orderActivity.refreshOrder(orderActivity.firstItem.getId());
			Toast.makeText(orderActivity,orderActivity.getString(R.string.pay_status_failure),
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			orderActivity.refreshOrder(orderActivity.firstItem.getId());
			Toast.makeText(orderActivity,orderActivity.getString(R.string.pay_status_notenough),
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(orderActivity,
					"error:NumberFormatException", Toast.LENGTH_SHORT)
					.show();
			break;
		case 5:
			Toast.makeText(orderActivity, orderActivity.getString(R.string.no_signal),
					Toast.LENGTH_SHORT).show();
			break;
		case 6:
			Toast.makeText(orderActivity, orderActivity.getString(R.string.decrypt_error),
					Toast.LENGTH_SHORT).show();
			break;
		default:
			Toast.makeText(orderActivity,"error-code："+statusCode,
					Toast.LENGTH_SHORT).show();
		}
	}

}
