/*
 * Caps the register name field at 12 characters, showing a toast and cutting off everything past
 * the twelfth whenever an edit makes it longer.
 */
package com.bridefen.android.pad.screen.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

class RegisterNameWatcher implements TextWatcher {
	
	final RegisterFragment owner;
	boolean tooLong;
	
	RegisterNameWatcher(RegisterFragment owner){
		this.owner = owner;
		tooLong = false;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		tooLong = editable.length() > 12 ? true : false;

		if (tooLong) {
			int selEndIndex = editable.length() - 1;
			Toast.makeText(
					MyApplication.appContext,
					MyApplication.appContext.getResources().getString(
							R.string.register_notice_9), Toast.LENGTH_SHORT)
					.show();
			// Pasting 15 characters gives delete(12, 15); the deletion re-enters afterTextChanged
			// with length 12, which is not too long, so it stops there.
			editable.delete(12, selEndIndex + 1);
		}
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	

}
