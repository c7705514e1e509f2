/*
 * Holds a channel's sub-channels in a list that starts empty, so getCount gives 0 before any list
 * is set.
 */
package com.bridefen.android.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-channels of a channel code.
 */
public class ChannelList {
	private List<Channel> channels = new ArrayList<Channel>();

	public int getCount() {
		return channels.size();
	}

	public List<Channel> getChannels() {
		return channels;
	}

	public void setChannels(List<Channel> channels) {
		this.channels = channels;
	}
}
