package com.bridefen.android.pad.screen.home;

import android.view.View;
import android.widget.AdapterView;

import com.bridefen.android.models.PayRequest;

/**
 * A way to pay chosen: in-app billing looks for the user's purchase first; union pay fetches
 * its pay data; the others ask the server whether the order was paid.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final OrderActivity activity;

	ItemClickListener(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PayRequest request = (PayRequest) activity.orderList.get(position);
		// Stored first, so whichever listener or task answers can find the chosen order.
		activity.selectedOrder = request;
		// Without iabHelper, the in-app method falls through to the server status check.
		if (OrderActivity.IAB_METHOD.equals(request.getMethod()) && activity.iabHelper != null) {
			activity.iabHelper.queryInventory(activity.iabListener);
		} else if (OrderActivity.CUP_METHOD.equals(request.getMethod())) {
			new UnionPayTask(activity).execute(request);
		} else {
			new PayStatusTask(activity).execute(request);
		}
	}
}
