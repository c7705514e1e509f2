/*
 * Lays out a video ad over the whole view and steers it with PasterHandler messages. The
 * constructor starts a public-IP lookup thread, resets the shared bid request and calls show().
 * show() queues a hide, adds the video, a transparent click layer, a close button and two labels,
 * and posts the bid request only on Wi-Fi. Once the response callback has set videoUrl, play()
 * starts the video, a countdown thread and the show message, and requests statsUrl. The bid
 * request, client IP, visibility flag and show options are static, so every instance shares them.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.adsdk.core.util.AdRequestFactory;
import com.adsdk.core.util.HttpUtils;
import com.adsdk.core.util.NetworkUtil;
import com.ixrora.model.AdConstants;
import com.ixrora.model.BidJsonBuilder;
import com.ixrora.model.BidRequest;
import com.adsdk.core.listener.ResumeListener;
import com.adsdk.core.widget.RoundedTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏视频广告view
 */
public class PasterVideoAdView extends RelativeLayout {
    private static final String TAG = "PasterVidowAdView";
    private String adSource;
    private String sessionToken;
    String labelText;
    private String sourceName;
    /**
     * Gets a GET request from play() each time a video starts.
     */
    String statsUrl;

    /**
     * Static, so all video views share it; IpResolveTask writes it from its own thread, so it may
     * still be unset while the request is built.
     */
    static String clientIp;

    private static int skipDelayMillis = 5000;

    protected String clickUrl; //点击广告跳转网址
    private JSONObject adRequestJson;
    String videoUrl; // 视频链接
    private String slotId, publisherId;
    private int adWidth, adHeight;
    private Bitmap adBitmap;
    /**
     * Static and replaced by each constructor, so it holds the request of the most recently built
     * view until setAdRequest or prepareRequest replaces it.
     */
    private static BidRequest adRequest;
    ResumeListener adListener;
    Activity activity;
    VideoView videoView;
    /**
     * Created as a field, before the constructor body, on the constructing thread's Looper;
     * Handler throws if that thread has none. Build the view on a Looper thread, where all state
     * changes then run.
     */
    Handler handler = new PasterHandler(this);
    TextView closeButton; // 关闭按钮
    /**
     * Set before show() in the constructor; the handler hides and shows the view through it.
     */
    PasterVideoAdView self; //自身引用
    private TextView hintLabel;
    TextView brandLabel;

    /**
     * Static: any instance changes it, and isAdVisible() reports the shared value.
     */
    static boolean adVisible = false;
    /**
     * Read in buildViews, which first runs inside the constructor, so the setters below affect
     * only a later show() call or a later view.
     */
    private static boolean showCloseButton = true;
    private static boolean showBrandLabel = true;
    private static boolean showAdLabel = true;

    public void setAdListener(ResumeListener adListener) {
        this.adListener = adListener;
    }

    public void setAdRequest(BidRequest bidRequest) {
        // The constructor has already sent a request by now; the next show() call uses this one,
        // after one more buildReport.
        adRequest = AdRequestFactory.buildReport(bidRequest,activity,slotId,publisherId,adWidth,adHeight);
    }

    public PasterVideoAdView(Activity activity, String publisherId, String slotId, int adWidth, int adHeight) {
        super(activity);
        this.activity = activity;
        self = this;
        this.publisherId = publisherId;
        this.slotId = slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        // Runs alongside the request built in show(); nothing waits for the lookup to finish.
        new Thread(new IpResolveTask(this,activity)).start();
        adRequest = new BidRequest();
        show();
    }

    public void show() {
        // Processed later on the handler's thread: it hides the view and clears adVisible until
        // play() posts message 5.
        handler.sendEmptyMessage(6);
        buildViews();
        prepareRequest();
    }

    private void buildViews() {
        // 视频播放
        videoView = new VideoView(activity);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        addView(videoView, params);
        // 覆盖在视频上的点击层
        ImageView clickLayer = new ImageView(activity);
        RelativeLayout.LayoutParams clickLayerLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        clickLayer.setAlpha(100);
        clickLayer.setLayoutParams(clickLayerLp);
        clickLayer.setOnClickListener(new PasterClickListener(this)
        );
        // Added after the video view, so the layer sits above the video and takes its taps; the
        // close button added next sits above the layer and gets taps on its own area.
        addView(clickLayer);
        // 关闭按钮
        closeButton = new RoundedTextView(activity);
        RelativeLayout.LayoutParams closeButtonLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeButtonLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeButtonLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Fixed 10-pixel margins, unlike the banner's screen-relative ones.
        closeButtonLp.leftMargin = 10;
        closeButtonLp.topMargin = 10;
        closeButton.setLayoutParams(closeButtonLp);
        closeButton.setTextSize(15);
        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
        closeButton.setText("关闭");
        closeButton.setSingleLine(true);
        closeButton.setOnClickListener(new PasterCloseListener(this));
        if (showCloseButton) {
            addView(closeButton);
        }
        // 加上广告来源标签
        brandLabel = new TextView(activity);
        RelativeLayout.LayoutParams brandLabelLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        brandLabelLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        brandLabelLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        brandLabel.setLayoutParams(brandLabelLp);
        brandLabel.setBackgroundColor(0x8C8C8C8C);
        brandLabel.setTextSize(8);
        brandLabel.setText("云帆提供的广告");
        // labelText replaces the default text only when it is non-empty at the moment the views
        // are built.
        if (!(labelText == null || "".equals(labelText))) {
            brandLabel.setText(labelText);
        }
        brandLabel.setTextColor(Color.parseColor("#FFFFFF"));
        brandLabel.setSingleLine(true);
        if (showBrandLabel) {
            addView(brandLabel);
        }
        // 广告
        TextView adLabel = new TextView(activity);
        RelativeLayout.LayoutParams adLabelLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adLabelLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adLabelLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adLabel.setLayoutParams(adLabelLp);
        adLabel.setBackgroundColor(0x8C8C8C8C);
        adLabel.setTextSize(8);
        adLabel.setTextColor(Color.parseColor("#FFFFFF"));
        adLabel.setText("广告");
        adLabel.setSingleLine(true);
        if (showAdLabel) {
            addView(adLabel);
        }

    }

    private void prepareRequest() {
        adRequest = AdRequestFactory.buildReport(adRequest,activity,slotId,publisherId,adWidth,adHeight);
        JSONArray creativeTypes = new JSONArray().put(0);

        JSONArray adSlotTypes = new JSONArray().put(1001004);
        adRequestJson = BidJsonBuilder.buildBidJson(adRequest,activity);

        try {
            // 构建发送请求的json
            JSONObject bidAdSlotInfo = new JSONObject();
            bidAdSlotInfo.put("slotId", slotId);
            bidAdSlotInfo.put("adSlotType", adSlotTypes);
            bidAdSlotInfo.put("creativeType", creativeTypes);
            bidAdSlotInfo.put("width", adWidth);
            bidAdSlotInfo.put("height", adHeight);
            adRequestJson.put("bidAdSlotInfo", bidAdSlotInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without Wi-Fi, message 4 reports the failure and hides the view. Otherwise the request
        // is sent, and videoUrl names the video once PasterResponseCallback has fetched it.
        videoUrl = "";
        if (!NetworkUtil.isWifiConnected(activity)) {
            handler.sendEmptyMessage(4);
        } else {
            HttpUtils.post(AdConstants.SSP_PROCESS_URL, adRequestJson.toString(), new PasterResponseCallback(this));
        }
    }

    /**
     * Reports the static flag, which any video view may have changed.
     */
    public boolean isAdVisible() {
        return adVisible;
    }
    public void play() {
        // Empty until the response callback sets videoUrl, because prepareRequest clears it; a
        // play() call before then does nothing.
        if (!"".equals(videoUrl)) {
            Uri uri = Uri.parse(videoUrl);
            videoView.setVideoURI(uri);
            videoView.start();
            // Each call starts a new poller thread; the poller stops once the view is hidden or
            // detached, which also happens at the end of the video through message 3.
            new Thread(new CountdownPoller(this)).start();
            // When offline, message 5 leaves the view hidden from message 6, so the poller finds
            // it hidden and stops after its first pass.
            handler.sendEmptyMessage(5);
            // statsUrl is requested once per play() call that has a video.
            HttpUtils.get(statsUrl, null);
        }
    }

    public void setShowBrandLabel(boolean showBrandLabel) {
        // Writes the static flag, shared by all video views.
        this.showBrandLabel = showBrandLabel;
    }

    public void setShowAdLabel(boolean showAdLabel) {
        this.showAdLabel = showAdLabel;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }
}
