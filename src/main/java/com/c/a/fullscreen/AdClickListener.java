/*
 * Handles a tap on the dialog's full-size click layer: it opens clickUrl with an ACTION_VIEW
 * intent from the dialog's activity and then reports onAdClick to the listener; when clickUrl is
 * null, the tap is only logged.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;

class AdClickListener implements View.OnClickListener {
    final VideoAdDialog dialog;

    AdClickListener(VideoAdDialog videoAdDialog) {
        this.dialog = videoAdDialog;
    }

    @Override
    public void onClick(View v) {
        AdLog.info("点击");
        if (dialog.view.clickUrl != null) {
            Uri uri = Uri.parse(dialog.view.clickUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // If no app can handle the intent, startActivity throws and onAdClick is never
            // reached.
            dialog.activity.startActivity(it);
            if(dialog.view.adListener!=null) {
                dialog.view.adListener.onAdClick();
            }
        }
    }
}
