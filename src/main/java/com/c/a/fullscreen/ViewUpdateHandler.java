/*
 * Turns status codes for an AdImageData view into view changes and listener calls on this
 * handler's looper. Code 2 sizes and reveals the view, sets its image and provider label, requests
 * showUrl and reports ready. Code 3 cancels skipTimer when present, reports cancel and hides the
 * view. Code 4 reports failure and hides the view, and any other code is ignored.
 */
package com.c.a.fullscreen;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.HttpUtils;

class ViewUpdateHandler extends Handler {
    final AdImageData view;

    ViewUpdateHandler(AdImageData adImageData) {
        this.view = adImageData;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 2:
                // The view takes the screen width and the static scaledHeight before it becomes
                // visible, keeping the position rule that buildViews gave it.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.width = view.screenWidth;
                params.height = AdImageData.scaledHeight;
                view.setLayoutParams(params);
                view.selfRef.setVisibility(View.VISIBLE);
                view.adImageView.setBackground(new BitmapDrawable(view.getResources(), view.adBitmap));
                // A creativeSource that is null or the literal text "null" leaves the provider
                // label as it was.
                if (view.creativeSource != null && !"null".equals(view.creativeSource)) {
                    view.providerLabel.setText(view.creativeSource);
                    AdLog.info("重新设置广告信息");
                }

                // showUrl is requested through HttpUtils before onAdReady is called.
                HttpUtils.get(view.showUrl, null);
                if (view.listener != null) {
                    view.listener.onAdReady();
                }
                break;
            // skipTimer is stopped before onAdCancel runs, and the view is hidden only after the
            // listener returns.
            case 3:
                if (view.skipTimer != null) {
                    view.skipTimer.cancel();
                }
                if (view.listener != null) {
                    view.listener.onAdCancel();
                }
                view.selfRef.setVisibility(View.GONE);
                break;
            // Unlike code 3, failure leaves skipTimer as it is.
            case 4:
                if (view.listener != null) {
                    view.listener.onAdFailed();
                }
                view.selfRef.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
