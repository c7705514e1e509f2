/*
 * Runs on the Looper of the thread that built the video view, so callbacks and timers from other
 * threads change its state only by posting these codes. adVisible is static, so every video view
 * shares it and isAdVisible() reads it.
 */
package com.c.a.fullscreen;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.NetworkUtil;

/**
 * Applies state changes on the thread that created the handler. The codes are: 2 shown, 3 closed,
 * 4 failed, 5 show if online (then 2), 6 hide.
 */
class PasterHandler extends Handler {
    final PasterVideoAdView owner;

    PasterHandler(PasterVideoAdView pasterVideoAdView) {
        this.owner = pasterVideoAdView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // Within this handler, only code 6 clears adVisible; closing (3) or failing (4)
                // hides the view but leaves the flag as it was.
                owner.adVisible = true;
                if (owner.adListener != null)
                    owner.adListener.onAdShown();
                break;
            case 3:
                if (owner.adListener != null)
                    owner.adListener.onAdClosed();
                owner.self.setVisibility(View.GONE);
                break;
            case 4:
                if (owner.adListener != null)
                    owner.adListener.onAdFailed();
                owner.self.setVisibility(View.GONE);
                break;
            case 5:
                if (NetworkUtil.isNetworkConnected(owner.activity)) {
                    owner.adVisible = true;
                    AdLog.info("PasterVidowAdView", "显示开屏广告");
                    owner.self.setVisibility(View.VISIBLE);
                    // Showing is reported in a later message, so onAdShown runs after the view is
                    // made visible; when offline, code 5 does nothing and the view stays hidden.
                    sendEmptyMessage(2);
                }
                break;
            case 6:
                owner.adVisible = false;
                owner.self.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
