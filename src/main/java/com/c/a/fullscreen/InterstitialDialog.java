/*
 * Builds the interstitial dialog's content in onCreate from the bitmap already loaded into the
 * InterstitialAdView: the ad image, a close button, an ad label and a provider label, the last
 * three each gated by the view's static flags. The window is then sized to the bitmap, so adBitmap
 * must be set before show is called, which InterstitialAdView.showAd ensures through adLoaded.
 * Taps go to DialogClickListener and DialogCloseListener, both of which dismiss this dialog and
 * start a new ad request.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.widget.RoundedTextView;

public class InterstitialDialog extends Dialog {
    final InterstitialAdView adView;
    Activity activity;

    public InterstitialDialog(InterstitialAdView adView, Activity activity) {
        super(activity);
        this.adView = adView;
        this.activity = activity;
        // The title feature has to be requested before any content is set, so it is done here,
        // ahead of the setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches are ignored, so closing by tap goes through the close or image listener,
        // which report to the PauseListener.
        this.setCanceledOnTouchOutside(false);
        //创建图片所在的布局
        RelativeLayout imgLayout = new RelativeLayout(activity);
        setContentView(imgLayout);
        // The new ImageView replaces the one stored on the ad view, so each shown dialog gets a
        // fresh image view and click wiring.
        adView.adImageView = new ImageView(activity);
        adView.adImageView.setBackgroundColor(0xfecaeb);
        BitmapDrawable bd = new BitmapDrawable(activity.getResources(), adView.adBitmap);
        // The bitmap is the background rather than the image source; with WRAP_CONTENT the view's
        // size follows that drawable.
        adView.adImageView.setBackground(bd);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.adImageView.setLayoutParams(layoutParams);
        imgLayout.addView(adView.adImageView);
        //画一个圆角的形状
        TextView closeButton = new RoundedTextView(activity);
        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Fixed 10-pixel margins, unlike the banner, whose margins scale with the screen height.
        closeButtonParams.setMargins(10, 10, 0, 0);
        closeButton.setLayoutParams(closeButtonParams);
        closeButton.setTextSize(15);

        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
        closeButton.setText("关闭");
        closeButton.setSingleLine(true);
        closeButton.setOnClickListener(new DialogCloseListener(this));
        adView.adImageView.setOnClickListener(new DialogClickListener(this));

        // The static flags are read when the dialog is created, so a change takes effect on the
        // next showAd.
        if (InterstitialAdView.showCloseButton)
            imgLayout.addView(closeButton);
        //在图片左下角添加文字标签
        TextView adLableText = new TextView(activity);
        RelativeLayout.LayoutParams adLableTextParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adLableTextParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adLableTextParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adLableText.setLayoutParams(adLableTextParam);
        adLableText.setBackgroundColor(0x8c8c8c8c);
        adLableText.setTextSize(8);
        adLableText.setTextColor(Color.parseColor("#FFFFFF"));
        adLableText.setText("广告");
        adLableText.setSingleLine(true);

        if (InterstitialAdView.showAdLabel)
            imgLayout.addView(adLableText);
        //在图片右上角添加文字标签
        TextView providerLabel = new TextView(activity);
        RelativeLayout.LayoutParams providerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        providerLabelParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        providerLabelParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        providerLabel.setLayoutParams(providerLabelParam);
        providerLabel.setBackgroundColor(0x8c8c8c8c);
        providerLabel.setTextSize(8);
        providerLabel.setText("Acme提供的广告");
        providerLabel.setTextColor(Color.parseColor("#FFFFFF"));
        // org.json's getString gives the text "null" for a JSON null, so that text is treated like
        // a missing source and the default label stays.
        if ((adView.creativeSource != null && !"null".equals(adView.creativeSource))) {
            providerLabel.setText(adView.creativeSource);
            AdLog.info("InterstitialAdView", "重新设置广告信息");
        }

        providerLabel.setSingleLine(true);
        if (InterstitialAdView.showProviderLabel)
            imgLayout.addView(providerLabel);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The window takes the scaled bitmap's size, for example 864 x 518 on a 1080-pixel-wide
        // screen; a null adBitmap here would throw.
        lp.width = adView.adBitmap.getWidth();
        lp.height = adView.adBitmap.getHeight();
        dialogWindow.setAttributes(lp);


    }
}
