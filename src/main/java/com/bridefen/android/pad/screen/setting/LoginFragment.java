/*
 * Login screen: onCreateView inflates the form and wires in the name-length watcher and the submit
 * and register listeners that the constructor built. A valid submit starts a LoginThread with the
 * trimmed credentials. showManagerFragment swaps the shared content container to an
 * AccountFragment. The register button is hidden when AppConfig.registerEnabled is false, and
 * onActivityCreated keeps the soft keyboard hidden on entry and pans the window instead of
 * resizing it.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.BaseFragment;

/**
 * Login form with account name and password fields, whose result comes back through the handler.
 */
public class LoginFragment extends BaseFragment {
    static final int MSG_SUBMIT = 1;
    private FragmentActivity activity;
    private Button registerButton;
    View.OnClickListener registerListener;
    EditText passwordInput;
    @SuppressLint("HandlerLeak")
    Handler handler;
    TextWatcher lengthWatcher;
    EditText nameInput;
    View.OnClickListener submitListener;
    private Button submitButton;

    public LoginFragment() {
        super();
        // The watcher goes on the name field only; the password field has no length limit.
        lengthWatcher = new LoginNameWatcher(this);
        submitListener = new LoginClickListener(this);
        registerListener = new RegisterButtonListener(this);
        handler = new LoginHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // A missing parent container returns null and leaves every view field unset.
        View view = null;
        if (group != null) {
            view = inflater.inflate(R.layout.settings_feedback, null);
            initViews(view);
        }
        return view;
    }

    private void initViews(View view) {
        // The ids come from the feedback layout: its name and contact fields serve as account and
        // password, and its submit and clear buttons serve as login and register.
        nameInput = (EditText) view.findViewById(R.id.feedback_name);
        nameInput.addTextChangedListener(lengthWatcher);
        passwordInput = (EditText) view.findViewById(R.id.feedback_contact);
        submitButton = (Button) view.findViewById(R.id.feedback_submit);
        submitButton.setOnClickListener(submitListener);
        registerButton = (Button) view.findViewById(R.id.feedback_clear);
        registerButton.setOnClickListener(registerListener);
        if (!AppConfig.registerEnabled)
            registerButton.setVisibility(View.GONE);
    }

    final void showManagerFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        // A detached fragment has no manager, and then nothing changes.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replaces whatever is in R.id.content with a new AccountFragment tagged "manager";
            // the transaction is not added to the back stack, so Back does not return to this
            // form.
            transaction.replace(R.id.content, new AccountFragment(), "manager");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commit();
        }
    }

    /**
     * Each call starts a new LoginThread, so repeated submits run repeated logins.
     */
    final void submit(String name, String password) {
        (new LoginThread(this, name, password)).start();
    }

    /**
     * Does nothing when no view has focus, since hiding needs the focused window's token. The
     * cached activity is never read.
     */
    final void hideKeyboard() {
        if (activity == null) {
            activity = getActivity();
        }
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View focus = this.getActivity().getCurrentFocus();
        if (focus == null) {
            return;
        }
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Keeps the keyboard closed when the screen opens and pans the window so the focused field
        // stays visible.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
