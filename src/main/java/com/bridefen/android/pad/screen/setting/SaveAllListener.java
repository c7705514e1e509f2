/*
 * On click writes every pending entry in owner.selectedValues through saveTextValue, or shows the
 * saved notice when nothing is pending; entries stay in the array afterwards and each value must
 * be a String.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.bridefen.android.pad.R;

class SaveAllListener implements OnClickListener {
	
	final PreferenceListFragment owner;
	
	SaveAllListener(PreferenceListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.selectedValues ==null || owner.selectedValues.size() == 0) {
			Toast.makeText(owner.getActivity(), R.string.saved_ok_notice, Toast.LENGTH_SHORT).show();
		}else {
			for (int i = 0; i < owner.selectedValues.size(); i++) {
				owner.saveTextValue(
						owner.selectedValues.keyAt(i),
						(String)owner.selectedValues.valueAt(i));
			}	
		}
		
	}

}
