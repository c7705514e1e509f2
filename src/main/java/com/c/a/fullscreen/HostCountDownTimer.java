/*
 * Times an AdImageData ad: each tick writes the whole seconds left into its close button. The
 * finish hides the whole view through selfRef, whereas the banner timer hides only its container.
 */
package com.c.a.fullscreen;

import android.os.CountDownTimer;
import android.view.View;

class HostCountDownTimer extends CountDownTimer {
    final AdImageData owner;

    public HostCountDownTimer(AdImageData adImageData,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = adImageData;
    }

    @Override
    public void onFinish() {
        owner.selfRef.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner.closeButton != null) {
            owner.closeButton.setText("关闭(" + millisUntilFinished / 1000
                    + ")");
        }
    }
}
