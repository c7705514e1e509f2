/*
 * Handles the close button: it reports onAdClose when a listener is set, then dismisses the
 * dialog, and CountdownTask's loop ends at its next isShowing check.
 */
package com.c.a.fullscreen;

import android.view.View;

class DismissListener implements android.view.View.OnClickListener {
    final VideoAdDialog dialog;

    DismissListener(VideoAdDialog videoAdDialog) {
        this.dialog = videoAdDialog;
    }

    @Override
    public void onClick(View v) {
        if(dialog.view.adListener!=null) {
            dialog.view.adListener.onAdClose();
        }
        dialog.dismiss();
    }
}
