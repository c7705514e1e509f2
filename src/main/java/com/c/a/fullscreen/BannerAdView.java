/*
 * Shows one image banner inside this RelativeLayout and moves it between states through
 * BannerHandler messages: 2 ready, 3 closed, 4 failed. show() queues a hide, reads the screen
 * size, posts the bid request and builds a container holding the image, a close button and two
 * labels. The bid reply and the image download arrive later and report back through the handler,
 * whose cases make the visible changes. The click, close and timer helpers read this class's
 * package-private fields. The activity, bid request, timeout and show flags are static, so all
 * banners share them.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdRequestFactory;
import com.adsdk.core.util.HttpUtils;
import com.adsdk.core.util.NetworkUtil;
import com.ixrora.model.AdConstants;
import com.ixrora.model.BidJsonBuilder;
import com.ixrora.model.BidRequest;
import com.adsdk.core.listener.StartListener;

/**
 * 横幅图片广告
 */
public class BannerAdView extends RelativeLayout {

    private String publisherId;
    private String slotId;
    /**
     * Pixel sizes that size the ad container in show() and are sent as width and height in
     * bidAdSlotInfo.
     */
    private int adWidth;
    private int adHeight;

    /**
     * Read by BannerImageLoader as the bitmap's target width; it stays 0 until show() fills it.
     */
    int screenWidth;
    private int screenHeight;

    /**
     * Static, so every constructor replaces it: building a second banner discards a request an
     * earlier banner got through setAdRequest.
     */
    private static BidRequest adRequest;
    private JSONObject requestJson;
    ImageView adImage; // 广告图片
    public String adKey;

    // 创意地址
    public URL creativeUrl;
    // 默认展示图片
    String defaultImageUrl = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=446129991,1753863499&fm=23&gp=0.jpg";
    // 点击广告跳转网址
    public String clickUrl;
    // 关闭按钮
    TextView closeButton;
    //计时器
    CountDownTimer closeTimer;
    // 监听器
    StartListener listener;
    // 自身引用
    BannerAdView self = this;
    // 广告位置
    private int position = 8;
    // 关闭广告倒计时
    static int timeoutMillis = 10000;
    /**
     * Static and overwritten by each constructor; BannerClickListener starts its intent from it,
     * so taps open through the activity of the most recently constructed banner.
     */
    static Activity activity;
    // 消息处理
    Handler handler = new BannerHandler(this);
    // 广告素材
    Bitmap adBitmap;
    /**
     * Holds the image and overlays; BannerCountDownTimer hides only this container when time runs
     * out, while the outer view keeps its visibility.
     */
    RelativeLayout adContainer;
    /**
     * Kept as a field so message 2 can replace its default text with creativeSource.
     */
    TextView brandLabel;

    /**
     * Message 2 treats both null and the text "null" as absent.
     */
    protected String creativeSource;//创意来源
    private String title; //创意标题
    private String showUrl; //展示上报
    /**
     * These flags are read only in show() and are static, so a setter call must come before
     * show(), and it also changes every banner shown afterwards.
     */
    private static boolean showCloseButton = true;
    private static boolean showBrandLabel = true;
    private static boolean showAdLabel = true;

    /**
     * @param adWidth  广告宽度，像素
     * @param adHeight 广告高度，像素
     */
    public BannerAdView(Activity activity, String publisherId, String slotId, int adWidth, int adHeight) {
        // The handler field was created before this body runs, on the constructing thread's
        // Looper, and Handler throws when that thread has none. Build the view on a Looper thread,
        // normally the UI thread, where all message cases then run.
        super(activity);
        this.activity = activity;
        this.publisherId = publisherId;
        this.slotId = slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        // Starts the shared request fresh; a later setAdRequest replaces it again.
        BannerAdView.adRequest = new BidRequest();


    }

    /**
     * @param timeoutMillis 关闭广告倒计时
     * @param adWidth       广告宽度，像素
     * @param adHeight      广告高度，像素
     */
    public BannerAdView(Activity activity, String publisherId, String slotId, int timeoutMillis, int adWidth, int adHeight) {
        super(activity);
        // timeoutMillis is static, so this value sets the countdown for every banner whose message
        // 2 arrives afterwards, not only this one.
        this.timeoutMillis = timeoutMillis;
        this.activity = activity;
        this.publisherId = publisherId;
        this.slotId = slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;

        BannerAdView.adRequest = new BidRequest();

    }

    /**
     * 设置广告状态监听器
     */
    public void setListener(StartListener listener) {
        this.listener = listener;
    }

    /**
     * 设置竞价参数
     */
    public void setAdRequest(BidRequest bidRequest) {
        // prepareRequest builds on the factory result once more, so call this before show() for it
        // to reach the request that goes out.
        adRequest = AdRequestFactory.buildReport(bidRequest, activity, slotId, publisherId, adWidth, adHeight);
    }


    /**
     * 开始请求广告并显示
     */
    public void show() {
        // Processed later on the handler's thread: it cancels any running countdown, calls
        // onAdCancel on the listener and hides the view until message 2 makes it visible.
        handler.sendEmptyMessage(3);
        Display display = activity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        // Pixel sizes of the default display; screenWidth becomes the bitmap's target width and
        // screenHeight sets the close button's margins below.
        screenHeight = display.getHeight();
        AdLog.info("width", "" + screenWidth);
        prepareRequest();
        adContainer = new RelativeLayout(activity);
        LayoutParams adContainerLp = new LayoutParams(adWidth, adHeight);
        // Position defaults to 8, which puts the container at the bottom, and 7 puts it at the
        // top. Any other value adds no rule, so RelativeLayout places the container at the
        // top-left.
        if (8 == position) {
            adContainerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (7 == position) {
            adContainerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        this.addView(adContainer, adContainerLp);
        adImage = new ImageView(activity);
        // The close button, added later, sits above the image and takes taps on its own area.
        adImage.setOnClickListener(new BannerClickListener(this));
        LayoutParams adImageLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        adContainer.addView(adImage, adImageLp);
        closeButton = new TextView(activity);
        RelativeLayout.LayoutParams closeButtonLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeButtonLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeButtonLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Margins scale with screen height: on a 1920-pixel screen the top margin is 1920 / 35 =
        // 54 and the right margin 1920 / 54 = 35 pixels, after integer division.
        closeButtonLp.setMargins(0, screenHeight / 35, screenHeight / 54, 0);
        closeButton.setLayoutParams(closeButtonLp);
        closeButton.setBackgroundColor(0x55777777);
        closeButton.setTextSize(15);
        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
        closeButton.setSingleLine(true);
        // The button is built and wired even when hidden, so the countdown can still set its text;
        // the flag decides only whether it is attached.
        closeButton.setOnClickListener(new BannerCloseListener(this));
        if (showCloseButton) {
            adContainer.addView(closeButton);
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
            adContainer.addView(adLabel);
        }
        // 加上广告来源标签
        brandLabel = new TextView(activity);
        RelativeLayout.LayoutParams brandLabelLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        brandLabelLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Shares the top-right corner with the close button; only the button's margins set them
        // apart.
        brandLabelLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        brandLabel.setLayoutParams(brandLabelLp);
        brandLabel.setBackgroundColor(0x8C8C8C8C);
        brandLabel.setTextSize(8);
        brandLabel.setText("云帆提供的广告");
        brandLabel.setTextColor(Color.parseColor("#FFFFFF"));
        brandLabel.setSingleLine(true);
        if (showBrandLabel) {
            adContainer.addView(brandLabel);
        }

    }

    private void prepareRequest() {
        adRequest = AdRequestFactory.buildReport(adRequest, activity, slotId, publisherId, adWidth, adHeight);
        JSONArray creativeTypes = new JSONArray().put(0);
        JSONArray adSlotTypes = new JSONArray().put(1001001);
        // The factory supplies the common request body; the slot details below are added to it as
        // bidAdSlotInfo.
        requestJson = BidJsonBuilder.buildBidJson(adRequest, activity);
        try {
            // 构建发送请求的json
            JSONObject bidAdSlotInfo = new JSONObject();
            bidAdSlotInfo.put("slotId", slotId);
            bidAdSlotInfo.put("adSlotType", adSlotTypes);
            bidAdSlotInfo.put("creativeType", creativeTypes);
            bidAdSlotInfo.put("width", adWidth);
            bidAdSlotInfo.put("height", adHeight);
            requestJson.put("bidAdSlotInfo", bidAdSlotInfo);
        } catch (JSONException e) {
            // On a JSONException the request below still goes out, possibly without bidAdSlotInfo.
            e.printStackTrace();
        }
        // When offline, message 4 reports the failure and hides the banner. Otherwise the request
        // is sent, and BannerBidCallback takes the answer and fetches its creative.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            handler.sendEmptyMessage(4);
        } else {
            HttpUtils.post(AdConstants.SSP_PROCESS_URL, requestJson.toString(), new BannerBidCallback(this));
        }
    }


    public static Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        // Integer math: a 640x320 bitmap scaled to 1080 gets height 1080 * 320 / 640 = 540, and
        // both scale factors come to 1.6875.
        int newHeight = newWidth * height / width;
        float scaleWidth = ((float) newWidth) / width;
        Matrix matrix = new Matrix();
        // The vertical factor comes from the rounded newHeight, not from scaleWidth, so the output
        // height matches newHeight even when the division truncated.
        matrix.postScale(scaleWidth, ((float) newHeight) / height);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * 设置广告露出位置
     */
    public void setPosition(int position) {
        // Read only by show(), so set it first; 7 and 8 are the only values that add an alignment
        // rule.
        this.position = position;
    }


    /**
     * Writes the static flag, so it applies to every banner whose show() runs later.
     */
    public void setShowBrandLabel(boolean showBrandLabel) {
        this.showBrandLabel = showBrandLabel;
    }

    public void setShowAdLabel(boolean showAdLabel) {
        this.showAdLabel = showAdLabel;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

}
