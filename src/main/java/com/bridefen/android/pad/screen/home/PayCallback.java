/*
 * Handles the result of a purchase query for OrderActivity's selected order. A record found for
 * its product is treated as paid: the callback toasts success and starts the download from that
 * record. Otherwise it launches the pay flow for that product.
 */
package com.bridefen.android.pad.screen.home;

import android.widget.Toast;

import com.bridefen.android.billing.PayEvent;
import com.bridefen.android.billing.PayListener;
import com.bridefen.android.billing.PayQuery;
import com.bridefen.android.billing.PayRecord;
import com.bridefen.android.pad.R;

class PayCallback implements PayListener {
	final OrderActivity activity;
	PayCallback(OrderActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onQueryFinished(PayEvent result, PayQuery query) {
		PayRecord record = query.getRecord(activity.selectedOrder.getProductId());
		if(record!=null){
			Toast.makeText(activity, R.string.pay_success, Toast.LENGTH_SHORT).show();
			activity.startPurchaseDownload(record);
		}else{
			activity.iabHelper.launchPayFlow(activity, activity.selectedOrder.getProductId(), 10001, activity.iapListener, null);
		}
		
	}
}
