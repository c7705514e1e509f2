/*
 * Offers a grid of share targets and opens ShareControlActivity with the chosen share type,
 * content id and content name. The ids come from ShareHelper.ALL_PLATFORMS, and getShareTitle and
 * setShareIcon map each id to a string and an icon. The ids titled share_email, share_wx and
 * share_friends go straight to the share screen. For the others, the sharing library's Platform is
 * authorized first when it has no valid account, and the screen opens from the success callback.
 * The context must be an Activity, since it is cast for overridePendingTransition.
 */
package com.bridefen.android.pad.screen.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.share.ShareControlActivity;
import com.bridefen.share.ShareHelper;

public class ShareDialog extends Dialog {
	private GridView gridView;
	LayoutInflater inflater;
	/**
	 * Passed, with contentName, in every intent to the share screen.
	 */
	private final int contentId;
	private String contentName;
	
	Context context;

	public ShareDialog(Context context, int contentId, String contentName, int theme) {
		super(context, theme);
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.contentId = contentId;
		this.contentName = contentName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dlg_share);

		gridView = (GridView) findViewById(R.id.share_grid);
		gridView.setAdapter(new ShareItemAdapter());

		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// getItemAtPosition returns the boxed platform id from getItem.
				shareTo((Integer) parent.getItemAtPosition(position));
			}
		});
	}
	
	private class ShareItemAdapter extends BaseAdapter {
		/**
		 * Refers to the same array as ShareHelper.ALL_PLATFORMS; its order is the grid order.
		 */
		private final int[] shareIds = ShareHelper.ALL_PLATFORMS;

		@Override
		public int getCount() {
			return shareIds.length;
		}

		@Override
		public Object getItem(int position) {
			return shareIds[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Only a new view gets the default icon. An id missing from setShareIcon's switch
			// keeps that default, or on a recycled view the previous platform's icon.
			if (view == null) {
				view = inflater.inflate(R.layout.item_share, parent, false);
				view.findViewById(R.id.share_icon).setBackgroundResource(R.drawable.share_icon);
			}
			int shareId = shareIds[position];
			((TextView)view.findViewById(R.id.platform_name)).setText(getShareTitle(context, shareId));
			ImageView icon = (ImageView) view.findViewById(R.id.share_icon);
			setShareIcon(icon, shareId);
			return view;
		}
	}
	
	/**
	 * An id without a case yields an empty title.
	 */
	public String getShareTitle(Context context, int shareId) {
		String title = "";
		switch (shareId) {
		case 1:
			title = context.getString(R.string.share_wx);
			break;
		case 2:
			title = context.getString(R.string.share_friends);
			break;
		case 4:
			title = context.getString(R.string.share_sina);
			break;
		case 5:
			title = context.getString(R.string.share_qzone);
			break;
		case 6:
			title = context.getString(R.string.share_qq);
			break;
		case 7:
			title = context.getString(R.string.share_email);
			break;
		case 9:
			title = context.getString(R.string.share_facebook);
			break;
		case 10:
			title = context.getString(R.string.share_twitter);
			break;
		}
		return title;
	}
	
	private void setShareIcon(ImageView v, int shareId) {
		switch (shareId) {
		case 1:
			v.setBackgroundResource(R.drawable.weixin);
			break;
		case 2:
			v.setBackgroundResource(R.drawable.quan);
			break;
		case 4:
			v.setBackgroundResource(R.drawable.xinlang_weibo);
			break;
		case 5:
			v.setBackgroundResource(R.drawable.qqzone);
			break;
		case 6:
			v.setBackgroundResource(R.drawable.qq);
			break;
		case 7:
			v.setBackgroundResource(R.drawable.email);
			break;
		case 9:
			v.setBackgroundResource(R.drawable.icon_facebook);
			break;
		case 10:
			v.setBackgroundResource(R.drawable.icon_twitter);
			break;
		}
	}
	
	/**
	 * Every path opens the share screen with the same three extras. Only an unbound platform waits
	 * for authorization first, and the dialog is dismissed only where the screen opens.
	 */
	final void shareTo(final int shareId) {
		// these share types are handled locally without platform authorization
		boolean localAction = shareId == 7
				|| shareId == 1 || shareId == 2;
		if (localAction) {
			Intent intent = new Intent(context, ShareControlActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("share_type", shareId);
			bundle.putInt("content_id", contentId);
			bundle.putString("content_name", contentName);
			intent.putExtras(bundle);
			this.context.startActivity(intent);
			((Activity) context).overridePendingTransition(
					android.R.anim.fade_in, android.R.anim.fade_out);
			ShareDialog.this.dismiss();
		} else {
			Platform plat = ShareHelper.getPlatform(getContext(), shareId);
			if (plat != null && !plat.isValid()) {
				// Only a platform with no bound account is authorized first; with no platform
				// there is nothing to authorize, and the share screen reports the failed share.
				plat.setPlatformActionListener(new PlatformActionListener() {

					@Override
					public void onError(Platform platform, int action, Throwable throwable) {
						// The error text goes to ShareControlActivity.toastHandler as a message
						// with what 0, and the dialog stays open.
						throwable.printStackTrace();
						Message m = new Message();
						m.what = 0;
						m.obj = context.getString(R.string.share_auth_error);
						ShareControlActivity.toastHandler.sendMessage(m);
					}

					@Override
					public void onComplete(Platform platform, int action,
							HashMap<String, Object> result) {
						platform.removeAccount();
						Intent intent = new Intent(context, ShareControlActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("share_type", shareId);
						bundle.putInt("content_id", contentId);
						bundle.putString("content_name", contentName);
						intent.putExtras(bundle);
						context.startActivity(intent);
						((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						ShareDialog.this.dismiss();
					}

					// Cancelling does nothing, and the dialog stays open.
					@Override
					public void onCancel(Platform platform, int action) {
					}
				});
				// Results arrive through the listener set just above, which must be in place
				// before this call.
				plat.authorize();
			} else {
				Intent intent = new Intent(context, ShareControlActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("share_type", shareId);
				bundle.putInt("content_id", contentId);
				bundle.putString("content_name", contentName);
				intent.putExtras(bundle);
				context.startActivity(intent);
				((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				ShareDialog.this.dismiss();
			}
		}
	}
}
