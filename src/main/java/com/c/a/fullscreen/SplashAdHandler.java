/*
 * Turns message codes into SplashAdView state changes on the handler's thread. 2 marks the ad
 * shown, reports it and sets the current bitmap as the image. 3 reports dismissal and hides the
 * view, and 4 reports failure and hides it. 5 shows the view and starts SkipTimer when online, and
 * 6 clears the shown flag and hides the view.
 */
package com.c.a.fullscreen;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.NetworkUtil;

class SplashAdHandler extends Handler{
    final SplashAdView adView;

    SplashAdHandler(SplashAdView adView){
        this.adView = adView;
    }

    @Override
    public void handleMessage(Message msg){
        switch (msg.what){
            case 2:
                this.adView.adShowing = true;
                if(this.adView.adListener != null){
                    this.adView.adListener.onAdPresent();
                }
                // The image is applied here because show() builds the views before requestAd runs;
                // adBitmap is read at the moment message 2 is handled.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.adView.getResources(), this.adView.adBitmap);
                this.adView.adImageView.setBackground(bitmapDrawable);
                break;
            case 3:
                //广告展示结束或者跳过广告了   广告消失过程
                if(this.adView.adListener != null){
                    this.adView.adListener.onAdDismissed();
                }
                this.adView.self.setVisibility(View.GONE);
                break;
            case 4:
                //没有可展示的广告
                if(this.adView.adListener != null){
                    this.adView.adListener.onAdFailed();
                }
                this.adView.self.setVisibility(View.GONE);
                break;
            case 5:
                // When offline, the view is not made visible and no countdown starts, so no
                // dismissal message follows.
                if (NetworkUtil.isNetworkConnected(this.adView.activity)) {
                    this.adView.adShowing = true;
                    AdLog.info("FullscreenAdViewNew", "显示开屏广告");
                    this.adView.self.setVisibility(View.VISIBLE);
                    // Runs for skipDelay ms with 200 ms ticks.
                    new SkipTimer(this.adView,this.adView.skipDelay,200).start();	//创建定时器，在跳过按钮上显示倒计时
                }
                break;
            case 6:
                this.adView.adShowing = false;
                this.adView.self.setVisibility(View.GONE);
                break;
        }
    }
}
