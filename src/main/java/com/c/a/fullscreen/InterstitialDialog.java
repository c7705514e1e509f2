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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        //创建图片所在的布局
        RelativeLayout imgLayout = new RelativeLayout(activity);
        setContentView(imgLayout);
        adView.adImageView = new ImageView(activity);
        adView.adImageView.setBackgroundColor(0xfecaeb);
        BitmapDrawable bd = new BitmapDrawable(activity.getResources(), adView.adBitmap);
        adView.adImageView.setBackground(bd);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.adImageView.setLayoutParams(layoutParams);
        imgLayout.addView(adView.adImageView);
        //画一个圆角的形状
        TextView closeImg = new RoundedTextView(activity);
        RelativeLayout.LayoutParams closeImgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeImgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeImgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeImgParams.setMargins(10, 10, 0, 0);
        closeImg.setLayoutParams(closeImgParams);
        closeImg.setTextSize(15);

        closeImg.setTextColor(Color.parseColor("#FFFFFF"));
        closeImg.setText("关闭");
        closeImg.setSingleLine(true);
        closeImg.setOnClickListener(new DialogCloseListener(this));
        adView.adImageView.setOnClickListener(new DialogClickListener(this));

        if (InterstitialAdView.showCloseButton)
            imgLayout.addView(closeImg);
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
        TextView titleHeadText = new TextView(activity);
        RelativeLayout.LayoutParams titleHeadTextParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleHeadTextParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleHeadTextParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        titleHeadText.setLayoutParams(titleHeadTextParam);
        titleHeadText.setBackgroundColor(0x8c8c8c8c);
        titleHeadText.setTextSize(8);
        titleHeadText.setText("Acme提供的广告");
        titleHeadText.setTextColor(Color.parseColor("#FFFFFF"));
        if ((adView.creativeSource != null && !"null".equals(adView.creativeSource))) {
            titleHeadText.setText(adView.creativeSource);
            AdLog.info("InterstitialAdView", "重新设置广告信息");
        }

        titleHeadText.setSingleLine(true);
        if (InterstitialAdView.showProviderLabel)
            imgLayout.addView(titleHeadText);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = adView.adBitmap.getWidth();
        lp.height = adView.adBitmap.getHeight();
        dialogWindow.setAttributes(lp);


    }
}
