/*
 * Caps the login name field at 12 characters.
 */
package com.bridefen.android.pad.screen.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

class LoginNameWatcher implements TextWatcher {
    final LoginFragment fragment;
    boolean tooLong;

    LoginNameWatcher(LoginFragment loginFragment) {
        fragment = loginFragment;
        tooLong = false;
    }

    // Truncates the input to 12 characters and warns the user
    @Override
    public void afterTextChanged(Editable editable) {
        // tooLong keeps the result of the latest check.
        tooLong = editable.length() > 12;
        if (tooLong) {
            int j = editable.length() - 1;
            Toast.makeText(MyApplication.appContext,
                    MyApplication.appContext.getResources().getString(R.string.toast_fillout_too_long), Toast.LENGTH_SHORT).show();
            // For 15 characters j is 14, so delete(12, 15) removes the last three; this edit calls
            // afterTextChanged again, which sees 12 characters and stops.
            editable.delete(12, j + 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
