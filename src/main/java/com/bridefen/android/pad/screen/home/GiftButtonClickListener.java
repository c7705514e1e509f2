/*
 * On a click, starts the PaperReader activity with the app's channel code as the channel_code
 * extra and HomeActivity's class name as the FROM extra.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Intent;
import android.view.View;

import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.vcpaper.PaperReader;

/**
 * The gift button opens the paper of the news channel.
 */
class GiftButtonClickListener implements View.OnClickListener {
	final HomeActivity activity;

	GiftButtonClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PaperReader.class);
		intent.putExtra("channel_code", MyApplication.channelCode);
		intent.putExtra("FROM", HomeActivity.class.getName());
		activity.startActivity(intent);
	}
}
