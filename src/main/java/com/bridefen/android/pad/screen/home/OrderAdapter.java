/*
 * Lists the order activity's pay requests as padded dark grey text rows. Each row is the
 * activity's formatted title and duration for that request, separated by two spaces.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridefen.android.models.PayRequest;

/**
 * The ways to pay for the order: what each costs and how long it lasts.
 */
class OrderAdapter extends BaseAdapter {
	final OrderActivity activity;
	private final Context context;

	OrderAdapter(OrderActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null order list counts as empty, so the list shows no rows until the activity sets it.
		return activity.orderList == null ? 0 : activity.orderList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.orderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change if the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
		row.setPadding(16, 16, 16, 16);
		row.setTextColor(Color.DKGRAY);
		PayRequest request = (PayRequest) getItem(position);
		row.setText(activity.formatOrderTitle(request) + "  " + activity.formatOrderDuration(request));
		return row;
	}
}
