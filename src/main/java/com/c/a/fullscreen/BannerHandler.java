/*
 * Applies banner state changes on the thread whose Looper created it, so other threads, such as
 * the image loader, report only by message number. Code 2 shows the downloaded bitmap and starts
 * the close countdown, 3 cancels the countdown and hides the view as closed, and 4 hides it as
 * failed; other codes are ignored.
 */
package com.c.a.fullscreen;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.adsdk.core.util.AdLog;

class BannerHandler extends Handler {
    final BannerAdView owner;

    BannerHandler(BannerAdView bannerAdView) {
        owner = bannerAdView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                owner.self.setVisibility(View.VISIBLE);
                BitmapDrawable bd = new BitmapDrawable(owner.getResources(),
                        owner.adBitmap);
                owner.adImage.setBackgroundDrawable(bd);
                //显示广告营销信息
                if (owner.creativeSource != null && !"null".equals(owner.creativeSource)) {
                    owner.brandLabel.setText(owner.creativeSource);
                    AdLog.info("重新设置广告信息");
                }
                if (owner.listener != null) {
                    owner.listener.onAdReady();
                }

                // A new timer starts on each message 2, ticking every 200 ms for the shared static
                // timeoutMillis, which defaults to 10 s.
                owner.closeTimer = new BannerCountDownTimer(owner, BannerAdView.timeoutMillis, 200).start();
                break;
            case 3:
                // Null when no message 2 has come yet, as when show() posts 3 before any ad has
                // loaded.
                if (owner.closeTimer != null) {
                    owner.closeTimer.cancel();
                }
                if (owner.listener != null) {
                    owner.listener.onAdCancel();
                }
                owner.self.setVisibility(View.GONE);
                break;
            case 4:
                if (owner.listener != null) {
                    owner.listener.onAdFailed();
                }
                owner.self.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
