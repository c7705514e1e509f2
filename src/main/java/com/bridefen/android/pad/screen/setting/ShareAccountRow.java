/*
 * Each row wraps the platform ShareHelper gives for its type, plus its inflated item_bind view;
 * bind must be called to label the button and attach the click. A click on a bound platform
 * removes the account and relabels at once. Otherwise the row registers itself as the action
 * listener and starts authorization, and only the success callback relabels it.
 */
package com.bridefen.android.pad.screen.setting;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bridefen.android.pad.R;
import com.bridefen.share.ShareHelper;

import java.util.HashMap;

/**
 * One share-account row: icon, name and a button that binds the account or, when bound, removes
 * it.
 */
class ShareAccountRow implements View.OnClickListener, PlatformActionListener {
	final ShareAccountsFragment owner;
	final Platform platform;
	View root;
	View icon;
	TextView label;
	Button button;

	ShareAccountRow(ShareAccountsFragment owner, Integer type) {
		this.owner = owner;
		platform = ShareHelper.getPlatform(owner.getActivity(), type);
		root = owner.inflater.inflate(R.layout.item_bind, null);
		icon = root.findViewById(R.id.bind_icon);
		label = (TextView) root.findViewById(R.id.bind_label);
		button = (Button) root.findViewById(R.id.bind_button);
	}

	void bind() {
		button.setText(platform.isValid() ? R.string.share_unbind : R.string.share_bind);
		button.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (platform.isValid()) {
			platform.removeAccount();
			bind();
		} else {
			platform.setPlatformActionListener(this);
			platform.authorize();
		}
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		// The relabel is posted to the main looper so the button is touched on the UI thread,
		// whatever thread the callback arrives on.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				bind();
			}
		});
	}

	/**
	 * An error or a cancel leaves the label unchanged, so the row still offers to bind.
	 */
	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}
}
