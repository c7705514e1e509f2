/*
 * Handles the OK button of the update-failed dialog. It closes the dialog and continues past the
 * welcome screen with openNext(2).
 */
package com.bridefen.android.pad.independent;

import android.content.DialogInterface;

class UpdateFailedOkListener implements DialogInterface.OnClickListener {

    final IndependentPadActivity activity;

    UpdateFailedOkListener(IndependentPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.openNext(2);
    }
}
