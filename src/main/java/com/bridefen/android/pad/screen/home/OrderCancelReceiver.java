package com.bridefen.android.pad.screen.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An order cancelled elsewhere, or its download started: the order screen closes.
 */
class OrderCancelReceiver extends BroadcastReceiver {
	final OrderActivity activity;

	OrderCancelReceiver(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any "order_cancel" extra closes the screen, whatever its value; a start_id of 0 or a
		// missing one (-1) does not.
		if (intent.hasExtra("order_cancel") || intent.getIntExtra("start_id", -1) > 0) {
			activity.finish();
		}
	}
}
