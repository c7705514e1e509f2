/*
 * Handles a tap on one display-mode option in the popup from
 * PreferenceListFragment.showValuePopup: records the option's tag as the pending value for key
 * index 13, relabels the target button and closes the popup.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.bridefen.android.pad.R;

class PopupOptionListener implements OnClickListener {
	
	final PreferenceListFragment owner;
	Button targetButton;
	
	public PopupOptionListener(PreferenceListFragment owner, Button target) {
		this.owner = owner;
		this.targetButton = target;
	}


	@Override
	public void onClick(View v) {
		// append replaces any earlier pick for 13; nothing is persisted until SaveAllListener
		// runs.
		owner.selectedValues.append(13, v.getTag().toString());
		if (v.getTag().equals("0")) {
			this.targetButton.setText(owner.getString(R.string.display_model_global));
		} else if (v.getTag().equals("1")) {
			this.targetButton.setText(owner.getString(R.string.display_model_orientation));
		} else if (v.getTag().equals("3")) {
			this.targetButton.setText(owner.getString(R.string.display_model_Interface));
		}
		
		if (owner.popup != null && owner.popup.isShowing()) {
			owner.popup.dismiss();
			owner.popup = null;
		}	
	}

}
