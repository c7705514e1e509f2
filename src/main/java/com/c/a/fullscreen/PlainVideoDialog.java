package com.c.a.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.widget.RoundedTextView;

import java.io.IOException;

/**
 * Like VideoAdDialog, but with no tap overlay, so taps on the video do nothing. Every view is
 * built on PlainInterstitialVideoAd.activity, the activity from the latest constructor call.
 */
public class PlainVideoDialog extends Dialog {



    final PlainInterstitialVideoAd view;
    VideoView videoView;


    /**
     * The activity passed here only owns the dialog window.
     */
    public PlainVideoDialog(PlainInterstitialVideoAd view, Activity activity) {

        super(activity);
        this.view = view;
        // This has to happen before any content is set, because requesting a window feature after
        // setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        //  RelativeLayout(可以全屏的布局)
        RelativeLayout rLayout = new RelativeLayout(PlainInterstitialVideoAd.activity);
        setContentView(rLayout);
        //点击空白不消失
        setCanceledOnTouchOutside(false);

        videoView = new VideoView(PlainInterstitialVideoAd.activity);
        rLayout.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // With an empty videoPath, only the blank video view is shown.
        if(!"".equals(view.videoPath)) {
            Uri uri = Uri.parse(view.videoPath);

            videoView.setVideoURI(uri);
            videoView.start();

            videoView.getDuration();

            //"关闭"按钮
            RoundedTextView close = new RoundedTextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams dismissParamsView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dismissParamsView.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            dismissParamsView.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            dismissParamsView.leftMargin = 10;
            dismissParamsView.topMargin = 10;
            close.setLayoutParams(dismissParamsView);
            close.setTextSize(15);
            close.setTextColor(Color.parseColor("#FFFFFF"));
            close.setText("关闭");
            close.setSingleLine(true);
            //  链接视图类和监听类
            close.setOnClickListener(new PlainDismissListener(this));
            // The close button and its listener are always built, and the countdown updates it.
            // Only adding it to the layout depends on the flag.
            if(PlainInterstitialVideoAd.showCloseButton) {
                rLayout.addView(close);
            }

            //"广告标识"按钮
            TextView pct1 = new TextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams pctParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            pctParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            pctParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            pct1.setLayoutParams(pctParams1);
            pct1.setBackgroundColor(0x8C8C8C8C);
            pct1.setTextSize(8);
            pct1.setText("星辰提供的广告");
            // A non-empty brandText replaces the default top label.
            if(view.brandText!=null&&!"".equals(view.brandText)) {
                pct1.setText(view.brandText);
            }
            pct1.setTextColor(Color.parseColor("#FFFFFF"));
            pct1.setSingleLine(true);
            if(PlainInterstitialVideoAd.showTopLabel) {
                rLayout.addView(pct1);
            }

            //"广告类型"按钮
            TextView pct2 = new TextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams pctParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            pctParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            pctParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            pct2.setLayoutParams(pctParams2);
            pct2.setBackgroundColor(0x8C8C8C8C);
            pct2.setTextSize(8);
            pct2.setTextColor(Color.parseColor("#FFFFFF"));
            pct2.setText("广告");
            pct2.setSingleLine(true);
            if(PlainInterstitialVideoAd.showBottomLabel) {
                rLayout.addView(pct2);
            }

            //"暂停"按钮
            TextView pct4 = new TextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams pctParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            pctParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            pctParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            pctParams4.rightMargin = 10;
            pctParams4.bottomMargin = 10;
            pct4.setLayoutParams(pctParams4);
            pct4.setBackgroundColor(0x8C8C8C8C);
            pct4.setTextSize(15);
            pct4.setText("暂停");
            pct4.setTextColor(Color.parseColor("#FFFFFF"));
            pct4.setSingleLine(true);
            pct4.setOnClickListener(new PlainPlayPauseListener(this));
            // The pause control is always added, unlike the other controls.
            rLayout.addView(pct4);

            Window win = getWindow();
            WindowManager.LayoutParams params = win.getAttributes();

            // Overwrites the shared static screen width with the current display width.
            PlainInterstitialVideoAd.screenWidth = PlainInterstitialVideoAd.activity.getResources().getDisplayMetrics().widthPixels;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Reads the file at videoPath directly. An invalid path throws
            // IllegalArgumentException here.
            retriever.setDataSource(view.videoPath);
            Bitmap bitmap = retriever.getFrameAtTime(); //获得视频第一帧的Bitmap对象
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The window is 80% of the screen width. Its height follows the first frame's aspect
            // ratio plus 6%. Example: screen 1080, frame 1920x1080 gives 864 wide, 486 high, and a
            // 864x515 window. Without a decodable first frame it keeps its own size.
            if (bitmap != null) {
                AdLog.info("视频第一针信息", "宽=" + bitmap.getWidth() + "  高=" + bitmap.getHeight());
                double sWidth = PlainInterstitialVideoAd.screenWidth * 0.8;
                double scale = (bitmap.getWidth() / sWidth);
                double changeHeight = (bitmap.getHeight() / scale);
                params.width = (int) (PlainInterstitialVideoAd.screenWidth * 0.8);
                params.height = (int) (changeHeight * 1.06);
                win.setAttributes(params);
            }
            // The countdown thread gets the close view so it can show the remaining seconds on it.
            new Thread(new PlainCountdownTask(this, close)).start();

        }

    }

}
