package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.view.View.OnClickListener;

import com.bridefen.android.pad.R;

/**
 * Toggles the expandable container between shown and hidden and swaps the arrow on arrowView to
 * match; GONE is treated as closed, any other state as open.
 */
class PasswordPanelListener implements OnClickListener {
	
	final AccountFragment owner;
	
	PasswordPanelListener(AccountFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Focus is cleared and the keyboard hidden before the toggle so an edit field inside the
		// container never keeps focus while it is gone.
		owner.container.clearFocus();
		owner.hideKeyboard();
		// INVISIBLE counts as open, so the next tap hides the panel.
		if (owner.container.getVisibility() == View.GONE) {
			owner.container.setVisibility(View.VISIBLE);
			owner.arrowView.setBackgroundResource(R.drawable.arrow_up);
		} else {
			owner.container.setVisibility(View.GONE);
			owner.arrowView.setBackgroundResource(R.drawable.arrow_down);
		}
	}

}
