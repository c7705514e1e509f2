/*
 * Builds the video dialog for PlainInterstitialVideoAd when it is first shown. onCreate lays a
 * VideoView over the whole RelativeLayout and starts playing videoPath. It adds an optional close
 * button, two optional labels and an always-present pause button, sizes the window from a frame of
 * the video, and starts PlainCountdownTask to tick the close label. All views use the static
 * PlainInterstitialVideoAd.activity as context, while the dialog itself is attached to the
 * activity given to the constructor. There is no tap-to-open layer, so taps reach only the
 * buttons.
 */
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

public class PlainVideoDialog extends Dialog {



    /**
     * The dialog reads videoPath, brandText and the listener from this ad; the display flags are
     * read from static fields instead.
     */
    final PlainInterstitialVideoAd view;
    /**
     * Created in onCreate, so it is null until the first show(); PlainPlayPauseListener and
     * PlainCountdownUpdate read it.
     */
    VideoView videoView;


    public PlainVideoDialog(PlainInterstitialVideoAd view, Activity activity) {

        super(activity);
        this.view = view;
        // Window features must be requested before any content is set, and onCreate sets content
        // only on the first show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        //  RelativeLayout(可以全屏的布局)
        RelativeLayout rLayout = new RelativeLayout(PlainInterstitialVideoAd.activity);
        // The back key still cancels the dialog, since setCancelable keeps its default; that path
        // skips PlainDismissListener, so no onAdClose is reported.
        setContentView(rLayout);
        //点击空白不消失
        setCanceledOnTouchOutside(false);

        videoView = new VideoView(PlainInterstitialVideoAd.activity);
        // Added first, so every later child is drawn above the video.
        rLayout.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // An empty videoPath leaves only the blank VideoView: no buttons, no resizing and no
        // countdown thread.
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
            // The close view keeps its listener even when hidden, and PlainCountdownTask still
            // rewrites its text off-screen.
            if(PlainInterstitialVideoAd.showCloseButton) {
                rLayout.addView(close);
            }

            //"广告标识"按钮
            TextView brandLabel = new TextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams brandLabelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            brandLabelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            brandLabelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            brandLabel.setLayoutParams(brandLabelParams);
            brandLabel.setBackgroundColor(0x8C8C8C8C);
            brandLabel.setTextSize(8);
            brandLabel.setText("星辰提供的广告");
            // A non-empty brandText replaces the default label text; null or empty keeps the
            // default.
            if(view.brandText!=null&&!"".equals(view.brandText)) {
                brandLabel.setText(view.brandText);
            }
            brandLabel.setTextColor(Color.parseColor("#FFFFFF"));
            brandLabel.setSingleLine(true);
            if(PlainInterstitialVideoAd.showTopLabel) {
                rLayout.addView(brandLabel);
            }

            //"广告类型"按钮
            TextView adLabel = new TextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams adLabelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            adLabel.setLayoutParams(adLabelParams);
            adLabel.setBackgroundColor(0x8C8C8C8C);
            adLabel.setTextSize(8);
            adLabel.setTextColor(Color.parseColor("#FFFFFF"));
            adLabel.setText("广告");
            adLabel.setSingleLine(true);
            if(PlainInterstitialVideoAd.showBottomLabel) {
                rLayout.addView(adLabel);
            }

            //"暂停"按钮
            TextView pauseButton = new TextView(PlainInterstitialVideoAd.activity);
            RelativeLayout.LayoutParams pauseButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            pauseButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            pauseButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            pauseButtonParams.rightMargin = 10;
            pauseButtonParams.bottomMargin = 10;
            pauseButton.setLayoutParams(pauseButtonParams);
            pauseButton.setBackgroundColor(0x8C8C8C8C);
            pauseButton.setTextSize(15);
            pauseButton.setText("暂停");
            pauseButton.setTextColor(Color.parseColor("#FFFFFF"));
            pauseButton.setSingleLine(true);
            pauseButton.setOnClickListener(new PlainPlayPauseListener(this));
            // Added without any flag check, so the pause button is always present.
            rLayout.addView(pauseButton);

            Window win = getWindow();
            WindowManager.LayoutParams params = win.getAttributes();

            // Overwrites the static screenWidth with the display width on each creation, replacing
            // the value the constructor stored.
            PlainInterstitialVideoAd.screenWidth = PlainInterstitialVideoAd.activity.getResources().getDisplayMetrics().widthPixels;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(view.videoPath);
            Bitmap bitmap = retriever.getFrameAtTime(); //获得视频第一帧的Bitmap对象
            try {
                // release() is declared to throw IOException, which is only printed here; the
                // frame already taken stays usable.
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
            // Started on every creation with the close view, even when that view was not added to
            // the layout.
            new Thread(new PlainCountdownTask(this, close)).start();

        }

    }

}
