package com.bridefen.android.pad.screen.home;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a channel row.
 */
class ChannelViewHolder {
	RelativeLayout layout;
	TextView title;
	ImageView icon;
}
