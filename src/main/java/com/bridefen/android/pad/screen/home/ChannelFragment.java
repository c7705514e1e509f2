/*
 * Shows the store's channels as a plain list in the sliding menu. The channel list is read from
 * MyApplication when the view is created. A tap marks that row as selected, hands HomeActivity a
 * new StoreFragment for the channel, and then toggles the menu.
 */
package com.bridefen.android.pad.screen.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bridefen.android.models.Channel;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.List;

/**
 * The menu behind the home screen: the store's channels; choosing one shows its books.
 */
public class ChannelFragment extends BaseFragment {
	List channels;
	int selectedIndex;
	private ChannelListAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		channels = MyApplication.channelList;
		ListView list = new ListView(getActivity());
		adapter = new ChannelListAdapter(this, getActivity());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The channel shown is the one at the same position in channels, so the adapter's
				// rows must follow that list's order.
				selectItem(position);
				((HomeActivity) getActivity()).showStoreFragment(StoreFragment.newInstance((Channel) channels.get(position)));
				toggleMenu();
			}
		});
		return list;
	}

	/**
	 * Marks the menu entry at the position as the one shown.
	 */
	public void selectItem(int position) {
		selectedIndex = position;
		adapter.notifyDataSetChanged();
	}

	public void toggleMenu() {
		((HomeActivity) getActivity()).getSlidingMenu().toggle();
	}
}
