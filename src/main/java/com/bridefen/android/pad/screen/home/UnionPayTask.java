/*
 * Fetches pay data for OrderActivity's first item off the main thread and, on success, starts the
 * external payment activity with it; failures become codes that launchUnionPay shows as toasts.
 * The codes follow PayStatusTask: 0 success, 5 no signal, 6 key fetch error and -1 any other
 * access denial, while decrypt errors pass their own code.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.PayData;
import com.bridefen.android.models.PayRequest;
import com.bridefen.android.models.PayResult;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

class UnionPayTask extends AsyncTask<PayRequest, Integer, Integer> {
	final OrderActivity orderActivity;

	PayData payData;
	PayResult payResult;

	@Override
	protected void onPreExecute() {
	}

	UnionPayTask(OrderActivity orderActivity) {
		this.orderActivity = orderActivity;
	}

	@Override
	protected Integer doInBackground(PayRequest... request) {
		return requestPayData(request);
	}

	protected Integer requestPayData(PayRequest... request) {
		ApiConfig apiConfig = ApiConfig.getInstance(orderActivity);
		PayRequest payRequest = request[0];
		try {
			payData = apiConfig.fetchPayData(Integer.parseInt(MyApplication.currentUser.getUserId()),
					orderActivity.firstItem.getId(), payRequest.getProductId(), payRequest.getPrice().floatValue());
			// Only the first result of the pay data is kept.
			payResult = payData.getResult(0);
		} catch (AccessDeniedException e) {
			if ("No Signal".equalsIgnoreCase(e
					.getMessage())) {
				return 5;
			}
			return -1;
		} catch (KeyFetchException e) {
			return 6;
		} catch (DecryptException e) {
			return e.getErrorCode();
		}
		// 0 means payData is set and can be passed to the payment activity.
		return 0;
	}

	@Override
	protected void onPostExecute(Integer statusCode) {
		launchUnionPay(statusCode);
	}

	protected void launchUnionPay(Integer statusCode) {
		switch (statusCode) {
		case 0: // 支付生成正确
			// Extras for the payment activity; the pay data string from the server goes under the
			// PayData key.
			Bundle b = new Bundle();
			b.putBoolean("UseTestMode", true);
		    
			b.putString("SpId", "0001");
			b.putString("SecurityChipType", null);
			b.putString("SysProvide", "00000001");
			b.putString("PayData", payData.getData());
			
			Intent cashierIntent = new Intent();
			cashierIntent.putExtras(b);
			// The activity is named explicitly by package and class, so it starts only when that
			// app is installed.
			cashierIntent.setClassName("com.unionpay.uppay",
					"com.unionpay.uppay.PayActivity");
			orderActivity.startActivity(cashierIntent);
			break;
		case -1:
			Toast.makeText(orderActivity,
					"code:-1;" + orderActivity.getString(R.string.no_signal),
					Toast.LENGTH_SHORT).show();
			break;
		case 5:
			Toast.makeText(orderActivity,
					orderActivity.getString(R.string.no_signal),
					Toast.LENGTH_SHORT).show();
			break;
		case 6:
			Toast.makeText(orderActivity,
					orderActivity.getString(R.string.decrypt_error),
					Toast.LENGTH_SHORT).show();
			break;
		// Any other code, including decrypt error codes, is shown as a number.
		default:
			Toast.makeText(orderActivity, "error-code：" + statusCode,
					Toast.LENGTH_SHORT).show();
		}
	}

}
