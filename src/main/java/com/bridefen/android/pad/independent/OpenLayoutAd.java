/*
 * Lays out the full-screen opening ad and starts it as soon as it is built. A FullscreenAdView is
 * configured from string resources and reports to OpenAdListener, which reads this view's handler,
 * listener and closeButton. When a handler is supplied, the view queues message 1 after
 * AD_TIMEOUT_MS. A dismissal or failure from the ad removes that message before the handler fires;
 * otherwise the handler opens the retry dialog.
 */
package com.bridefen.android.pad.independent;

import com.bridefen.android.pad.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.c.a.fullscreen.FullscreenAdView;
import com.bridefen.android.advertise.wigdet.AdLayout;

import java.util.Timer;
import java.util.TimerTask;

public class OpenLayoutAd extends RelativeLayout {

    /**
     * Five seconds, the delay before message 1 reaches the handler.
     */
    private static final int AD_TIMEOUT_MS = 5 * 1000;
    /**
     * Also serves as the view whose post() moves ad callbacks onto the UI thread.
     */
    Button closeButton;
    ShowDialogHandler handler;
    private static final String TAG = "OpenLayoutAD";
    private Timer timer;
    private TimerTask timerTask;
    private AdLayout adLayout;
    AdStateListener listener;

    public OpenLayoutAd(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The context must be an Activity, because initView casts it for FullscreenAdView.
     */
    public OpenLayoutAd(final Context context, ShowDialogHandler handler) {
        super(context);
        this.handler = handler;
        initView(context);
    }

    private void initView(final Context context) {

        LayoutInflater.from(context).inflate(R.layout.open_ad, this);

        adLayout = (AdLayout) findViewById(R.id.ad_main_view);
        closeButton = (Button) findViewById(R.id.btn_close);

        FullscreenAdView fullscreenAdView;

        // The version, timeout and retry resources are parsed as ints, so non-numeric text throws
        // here during construction.
        fullscreenAdView = new FullscreenAdView((Activity) context, getResources().getString(R.string.banner_ad_id),
                getResources().getString(R.string.ad_appKey), Integer.parseInt(getResources().getString(R.string.ad_ver)), Integer
                        .parseInt(getResources().getString(R.string.time_out)), Integer.parseInt(getResources().getString(
                        R.string.time_out_retry)));
        fullscreenAdView.setAdListener(new OpenAdListener(this));
        fullscreenAdView.show();
        // An ad that never answers moves the activity on through its retry dialog.
        if (handler != null) handler.sendEmptyMessageDelayed(1, AD_TIMEOUT_MS);

    }

    /**
     * The id is stored only as the inner ad layout's view tag.
     */
    public void setAdId(int adId) {
        this.adLayout.setTag(adId);
    }

    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

}
