/*
 * Lets the back key close a dialog without triggering its buttons; the retry dialog uses it so
 * that backing out does not navigate.
 */
package com.bridefen.android.pad.independent;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyDismissListener implements DialogInterface.OnKeyListener {

    final IndependentPadActivity activity;

    KeyDismissListener(IndependentPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on the key release. The down event and all other keys return false, so the
        // dialog handles them normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
