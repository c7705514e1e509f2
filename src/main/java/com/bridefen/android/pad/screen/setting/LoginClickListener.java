/*
 * Checks the login form and passes non-empty credentials to LoginFragment.submit.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;

class LoginClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginClickListener(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        // Both values are trimmed, so whitespace-only input counts as empty and surrounding spaces
        // are never sent.
        String name = fragment.nameInput.getText().toString().trim();
        String password = fragment.passwordInput.getText().toString().trim();
        if (name == null || password == null || "".equals(name) || "".equals(password)) {
            // The warning is built with the application context, so it does not depend on the
            // fragment's activity.
            Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(R.string.toast_opinion_null), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The keyboard is hidden before submitting.
            fragment.hideKeyboard();
            fragment.submit(name, password);
            return;
        }
    }
}
