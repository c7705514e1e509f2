/*
 * Counts down the ad's display time, refreshing the skip button label on each tick and sending
 * message 3 at the end.
 */
package com.c.a.fullscreen;

import android.os.CountDownTimer;

class SkipCountDownTimer extends CountDownTimer {
    final FullscreenAdView adView;

    public SkipCountDownTimer(FullscreenAdView adView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);//第一个参数是倒计时的总时长，第二个参数是倒计时的间隔
        this.adView = adView;
    }

    @Override
    public void onFinish() {
        //倒计时结束的时候调用
        this.adView.handler.sendEmptyMessage(3);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        //在倒计时的过程中需要进行的操作
        if(this.adView.skipButton!=null){
            // Shows whole seconds left, truncated: 4800 ms left shows 跳过(4), and the final second
            // can read 0.
            this.adView.skipButton.setText("跳过("+millisUntilFinished/1000+")");
        }
    }
}
