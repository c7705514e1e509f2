/*
 * Adapts ChannelFragment's channel list to rows of the channel_sub layout. It reads
 * fragment.channels and fragment.selectedIndex on each call, so after changing either field the
 * caller must call notifyDataSetChanged. The selected row gets its own background color and icon.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridefen.android.models.Channel;
import com.bridefen.android.pad.R;

class ChannelListAdapter extends BaseAdapter {
	final ChannelFragment fragment;

	private LayoutInflater inflater;

	public ChannelListAdapter(ChannelFragment f, Context context) {
		fragment = f;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown before channels are set.
		return fragment.channels == null ? 0 : fragment.channels.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.channels == null ? null : fragment.channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder;
		// Rows are recycled: a view is inflated only when none is passed in, and its child views
		// are cached in the tag so later calls skip findViewById.
		if (convertView == null) {
			holder = new ChannelViewHolder();
			convertView = inflater.inflate(R.layout.channel_sub, null);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.sub_bg);
			holder.title = (TextView) convertView.findViewById(R.id.sub_item_text);
			holder.icon = (ImageView) convertView.findViewById(R.id.sub_item_icon);
			convertView.setTag(holder);
		} else {
			holder = (ChannelViewHolder) convertView.getTag();
		}
		// Both branches set the background and icon because a recycled view may still carry the
		// other row state.
		if (fragment.selectedIndex == position) {
			holder.layout.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.item_select_bg));
			holder.icon.setBackgroundResource(R.drawable.channel_item_selected);
		} else {
			holder.layout.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.item_unselect_bg));
			holder.icon.setBackgroundResource(R.drawable.channel_item_icon_bg);
		}
		
		// Unlike getCount, this reads channels without a null check; it is only reached for
		// positions below the count getCount returned.
		holder.title.setText(((Channel) fragment.channels.get(position)).getName());
		return convertView;
	}
}
