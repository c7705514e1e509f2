/*
 * Account settings screen that shows the signed-in account name and wires its buttons to listeners
 * for saving, confirming a password change, logging out and deleting the account. The constructor
 * builds every listener and the handler once, and initViews attaches them to the views that
 * onCreateView inflates, so no listener can fire before initViews has run. Deletion and password
 * changes each start a new worker thread object per call, so repeated taps start repeated threads.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.DialogHelper;

public class AccountFragment extends BaseFragment {
    private TextView accountText;
    ImageView arrowView;
    LinearLayout container;
    View.OnClickListener confirmListener;
    View.OnClickListener deleteListener;
    private Button confirmButton;
    private Button deleteButton;
    EditText confirmPassword;
    View.OnClickListener logoutListener;
    EditText newPassword;
    EditText oldPassword;

    View.OnClickListener saveListener;
    private Button saveButton;
    @SuppressLint("HandlerLeak")
    Handler handler;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private Button logoutButton;

    /**
     * Listeners and the handler hold this fragment and are made before any view exists, so the
     * same objects are reattached each time the view is recreated.
     */
    public AccountFragment() {
        super();
        deleteListener = new DeleteAccountClickListener(this);
        logoutListener = new LogoutClickListener(this);
        saveListener = new PasswordPanelListener(this);
        confirmListener = new PasswordChangeListener(this);
        handler = new AccountHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Returns null without inflating when there is no parent container, so initViews is
        // skipped and every view field stays unset.
        View view = null;
        if (group != null) {
            view = inflater.inflate(R.layout.settings_account, null);
            initViews(view);
        }
        return view;
    }

    private void initViews(View view) {
        container = (LinearLayout) view.findViewById(R.id.account_user_container);
        accountText = (TextView) view.findViewById(R.id.account_user_account);
        // Label is the localized account tip, then " : ", then the current user's account name; a
        // tip of "Account" and a name of "abc" give "Account : abc".
        accountText.setText(String.valueOf(getString(R.string.login_accounttip)) + " : " + MyApplication.currentUser.getAccountName());
        saveButton = (Button) view.findViewById(R.id.account_user_save);
        saveButton.setOnClickListener(saveListener);
        oldPassword = (EditText) view.findViewById(R.id.account_user_oldpassword);
        newPassword = (EditText) view.findViewById(R.id.account_user_newpassword);
        confirmPassword = (EditText) view.findViewById(R.id.account_user_confirmpassword);
        confirmButton = (Button) view.findViewById(R.id.account_user_confirm);
        confirmButton.setOnClickListener(confirmListener);
        logoutButton = (Button) view.findViewById(R.id.account_user_logout);
        logoutButton.setOnClickListener(logoutListener);
        arrowView = (ImageView) view.findViewById(R.id.account_user_avatar);
        deleteButton = (Button) view.findViewById(R.id.account_user_delete);
        deleteButton.setOnClickListener(deleteListener);
        // The delete button is made visible only for a current user with a non-empty account name
        // whose user type equals "MCPTEST"; otherwise it keeps the visibility its layout gives it.
        if (MyApplication.currentUser != null && MyApplication.currentUser.getAccountName() != null &&
                !MyApplication.currentUser.getAccountName().equals("") && MyApplication.currentUser.getUserType() != null && MyApplication.currentUser.getUserType().equals("MCPTEST")) {
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    public void showConfirmDialog() {
        // Builds the dialog on the hosting activity, so it must only be called while the fragment
        // is attached.
        DialogHelper.showDialog(getActivity(), getString(R.string.dialog_confirm), getString(R.string.dialog_account_delete), true, true, new DeleteConfirmListener(this));
    }

    final void deleteAccount() {
        // Each call starts a fresh DeleteAccountThread holding this fragment, and nothing here
        // stops a second call from starting another.
        new DeleteAccountThread(this).start();
    }

    /**
     * Both passwords are handed over exactly as given; no checks are made at this step.
     */
    protected void changePassword(String oldPsw, String newPsw) {
        (new ChangePasswordThread(this, oldPsw, newPsw)).start();


    }

    /**
     * Hides the keyboard through accountText's window token, so initViews must have run and the
     * fragment must be attached; the 0 flag asks for no extra hide options.
     */
    final void hideKeyboard() {
        InputMethodManager inputmethodmanager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmethodmanager.hideSoftInputFromWindow(accountText.getWindowToken(), 0);
    }

}
