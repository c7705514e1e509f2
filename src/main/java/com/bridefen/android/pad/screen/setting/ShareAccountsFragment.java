/*
 * Lists one share-account row per entry in AppConfig.shareTypes. For each type a ShareAccountRow
 * is built; types 4, 5, 6, 9 and 10 then get an icon, a label and a button tag equal to the type,
 * while types 1, 2 and 7 are dropped by clearing the root. Every row that still has a root is kept
 * in rows under the type's string form, appended to the inflated container and bound.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;

import java.util.HashMap;
import java.util.List;

public class ShareAccountsFragment extends BaseFragment {

	LayoutInflater inflater;
	private LinearLayout container;
	private HashMap rows = new HashMap();

	@SuppressLint("InflateParams") @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With no parent container the fragment shows no view and builds no rows.
		if (container == null) {
			return null;
		}
		
		this.inflater = inflater;
		this.container = (LinearLayout) inflater.inflate(R.layout.fragment_account, null);
		buildRows();

		return this.container;
	}
	
	private void buildRows() {
		List types = AppConfig.shareTypes;
		final int count = types.size();
		
		for (int i = 0; i < count; i++) {
			// shareTypes must hold Integer values, since both the constructor argument and the
			// switch cast each entry.
			final ShareAccountRow holder = new ShareAccountRow(this,(Integer) types.get(i));
			
			// A type not listed here keeps the root set up by ShareAccountRow and is added without
			// icon, label or tag.
			switch ((Integer) types.get(i)) {
			case 1: // these types get no row
				holder.root = null;
				break;
			case 2:
				holder.root = null;
				break;
			case 4:
				holder.icon.setBackgroundResource(R.drawable.icon_sina);
				holder.label.setText(getString(R.string.share_weibo));
				holder.button.setTag(4);
				break;
			case 5:
				holder.icon.setBackgroundResource(R.drawable.qqzone);
				holder.label.setText(getString(R.string.share_qzone));
				holder.button.setTag(5);
				break;
			case 6:
				holder.icon.setBackgroundResource(R.drawable.icon_tencent);
				holder.label.setText(getString(R.string.share_qq));
				holder.button.setTag(6);
				break;
			case 7:
				holder.root = null;
				break;
			case 9:
				holder.icon.setBackgroundResource(R.drawable.icon_facebook);
				holder.label.setText(getString(R.string.share_facebook));
				holder.button.setTag(9);
				break;
			case 10:
				holder.icon.setBackgroundResource(R.drawable.icon_twitter);
				holder.label.setText(getString(R.string.share_twitter));
				holder.button.setTag(10);
				break;
			}
			
			if (holder.root != null) {
				// Type 4 is stored under the key "4".
				rows.put(types.get(i) + "", holder);
				container.addView(holder.root);
				// bind runs only after the row's root has been added to the container.
				holder.bind();
			}
		}
	}

}
