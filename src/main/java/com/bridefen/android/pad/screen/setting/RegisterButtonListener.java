/*
 * Replaces whatever the content container shows with a new register page, tagged
 * HomeFragment.TAG_REGISTER.
 */
package com.bridefen.android.pad.screen.setting;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.home.HomeFragment;

/**
 * Opens the register page over the login page; back returns to it.
 */
class RegisterButtonListener implements View.OnClickListener {
	final LoginFragment owner;

	RegisterButtonListener(LoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		FragmentTransaction transaction = owner.getFragmentManager().beginTransaction();
		transaction.replace(R.id.content, new RegisterFragment(), HomeFragment.TAG_REGISTER);
		// The back-stack entry lets back undo the replace; RegisterFragment pops this same entry
		// before it shows the account page.
		transaction.addToBackStack(null);
		transaction.commit();
	}
}
