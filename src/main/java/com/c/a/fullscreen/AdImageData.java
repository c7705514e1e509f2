/*
 * Builds a banner ad as a RelativeLayout that requests an ad from the bidding server and lays a
 * close button and two text labels over the ad image. buildViews sends the request and lays out
 * the children. The POST reply goes to BannerResponseCallback, taps go to BannerUrlClickListener
 * and BannerCloseClickListener, and status codes are posted as messages to ViewUpdateHandler.
 * hostActivity, adConfig, scaledHeight, serverIp and the three show flags are static, so every
 * instance shares them and the most recent constructor call decides the activity and
 * configuration. Each constructor also starts a background thread for the server IP lookup.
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

import com.adsdk.core.listener.StartListener;
import com.ixrora.model.BidJsonBuilder;
import com.ixrora.model.BidRequest;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdRequestFactory;
import com.adsdk.core.util.HttpUtils;
import com.adsdk.core.util.NetworkUtil;

public class AdImageData extends RelativeLayout {
    String defaultImageUrl = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=446129991,1753863499&fm=23&gp=0.jpg";
    protected String creativeSource;
    public URL imageUrl;
    String showUrl;
    public String adId;
    public String targetUrl;
    /**
     * Read from the default display in buildViews and used only for the close button margins.
     */
    int screenWidth, screenHeight ;
    ImageView adImageView;

    /**
     * The show flags are static and read only in buildViews, so a change affects every banner
     * built afterwards by any instance.
     */
    private static boolean showCloseButton = true;
    private static boolean showProviderLabel = true;
    private static boolean showAdLabel = true;

    //显示位置：8为底部，7为顶部
    private int position = 8;
    Bitmap adBitmap;
    /**
     * Static, so the six-argument constructor overwrites the timeout for every instance.
     */
    private static int requestTimeout = 10000;

    private String requestId;

    /**
     * Receives the numbered status messages sent from buildViews and requestAd.
     */
    Handler handler = new ViewUpdateHandler(this);
    /**
     * Static: each constructor overwrites it, so all instances build views and requests with the
     * activity passed most recently.
     */
    static Activity hostActivity;
    //用来存放请求报文相关的信息
    static BidRequest adConfig;
    private JSONObject bidRequest;

    private String appId;

    private String slotId;

    int adWidth ;
    int adHeight;
    /**
     * Static; scaleBitmap writes the height of the last bitmap it scaled here.
     */
    static int scaledHeight;
    CountDownTimer skipTimer;

    /**
     * Reference to this view, handed to the click listeners and the response callback.
     */
    AdImageData selfRef = this;

    StartListener listener;

    TextView closeButton;

    TextView providerLabel;

    static String serverIp = "";

    //设置ip
    public void setServerIp(String serverIp) {
        // Null or empty input is ignored and the previous value is kept; the field is static, so
        // the value applies to every banner.
        if (serverIp != null && !serverIp.equals("")) {
            AdLog.info("Banner设置ip===" + serverIp);
            this.serverIp = serverIp;
        }
    }

    /**
     * Stores the size used both for the layout and for the slot info in the request, and replaces
     * the shared adConfig with a fresh BidRequest; the IP lookup thread is started but not
     * awaited.
     */
    public AdImageData(final Activity context, String appId, String slotId, int adWidth, int adHeight) {
        super(context);
        hostActivity = context;
        this.appId = appId;
        this.slotId=slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        adConfig = new BidRequest();
        new Thread(new BannerIpFetcher(this, hostActivity)).start();

    }

    /**
     * Like the five-argument constructor, but it also sets the shared request timeout and starts
     * BannerIpResolver instead of BannerIpFetcher.
     */
    public AdImageData(final Activity context, String appId, String slotId, int timeout, int adWidth, int adHeight) {
        super(context);
        requestTimeout = timeout ;
        hostActivity = context;
        this.appId = appId;
        this.slotId=slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        new Thread(new BannerIpResolver(this, hostActivity)).start();
        adConfig = new BidRequest();
    }

    public void setListener(StartListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the caller's request through AdRequestFactory.buildReport with this view's slot, app
     * and size; requestAd runs the result through buildReport again before sending.
     */
    public void setAdConfig(BidRequest bidRequest) {
        adConfig = AdRequestFactory.buildReport(bidRequest, hostActivity, slotId, appId, adWidth, adHeight);
    }

    /**
     * 用于广告展示，在传入的Context实例里绘制此广告
     */
    public void buildViews() {
        // Message 3 is posted first, then the screen size is read and the request goes out. The
        // POST is handed to a callback, so the children below are created without waiting for the
        // reply.
        handler.sendEmptyMessage(3);
        Display display = hostActivity.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        AdLog.info("width", screenWidth + "");
        requestAd();





        // The banner keeps the requested adWidth by adHeight; position 8 pins it to the parent's
        // bottom, 7 to the top, and any other value adds neither rule.
        RelativeLayout.LayoutParams adViewLayout = new RelativeLayout.LayoutParams(adWidth, adHeight);
        if (8 == position) {
            adViewLayout.addRule(ALIGN_PARENT_BOTTOM);
        } else if (7 == position) {
            adViewLayout.addRule(ALIGN_PARENT_TOP);
        }
        setLayoutParams(adViewLayout);

        adImageView = new ImageView(hostActivity);
        adImageView.setOnClickListener(new BannerUrlClickListener(selfRef));
        addView(adImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        //在图片右上角添加关闭按钮
        closeButton = new TextView(hostActivity);

        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(ALIGN_PARENT_TOP);
        layoutParams1.addRule(ALIGN_PARENT_RIGHT);
        // Margins follow the screen height: on a 1920-pixel-high screen the top margin is 1920 /
        // 35 = 54 and the right margin is 1920 / 54 = 35.
        layoutParams1.setMargins(0, screenHeight / 35, screenHeight / 54, 0);
        closeButton.setLayoutParams(layoutParams1);
        closeButton.setBackgroundColor(0x55777777);
        closeButton.setText("关闭");
        closeButton.setTextSize(15);
        closeButton.setTextColor(Color.parseColor("#FFFFFF"));
        closeButton.setSingleLine(true);
        closeButton.setOnClickListener(new BannerCloseClickListener(selfRef));
        // The button is always created and wired, but it is added only while the shared flag is
        // set.
        if (showCloseButton)
            addView(closeButton);

        //在图片左下角添加文字标签
        TextView adLableText = new TextView(hostActivity);
        LayoutParams adLableTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adLableTextParam.addRule(ALIGN_PARENT_BOTTOM);
        adLableTextParam.addRule(ALIGN_PARENT_LEFT);
        adLableText.setLayoutParams(adLableTextParam);
        adLableText.setBackgroundColor(0x8c8c8c8c);
        adLableText.setTextSize(8);
        adLableText.setTextColor(Color.parseColor("#FFFFFF"));
        adLableText.setText("广告");
        adLableText.setSingleLine(true);
        if (showAdLabel)
            addView(adLableText);

        //在图片右上角添加文字标签
        providerLabel = new TextView(hostActivity);
        LayoutParams providerLabelParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Anchored top-right like the close button, so when both are shown they share that corner.
        providerLabelParam.addRule(ALIGN_PARENT_TOP);
        providerLabelParam.addRule(ALIGN_PARENT_RIGHT);

        providerLabel.setLayoutParams(providerLabelParam);
        providerLabel.setBackgroundColor(0x8c8c8c8c);
        providerLabel.setTextSize(8);
        providerLabel.setText("Acme提供的广告");
        providerLabel.setTextColor(Color.parseColor("#FFFFFF"));
        providerLabel.setSingleLine(true);
        if (showProviderLabel)
            addView(providerLabel);


    }
    /**
     * Builds the bid JSON from the shared adConfig, attaches a bidAdSlotInfo object with slot id,
     * slot type, creative type and size, then posts it if the network is connected; otherwise
     * message 4 is posted and nothing is sent.
     */
    private void requestAd() {

        //组装请求所需要的信息
        adConfig = AdRequestFactory.buildReport(adConfig, hostActivity, slotId, appId, adWidth, adHeight);

        //填充creativeType字段
        JSONArray creativeType = new JSONArray().put(0);
        //填充adSlotType字段
        JSONArray adSlotType = new JSONArray().put(1001001);
        bidRequest = BidJsonBuilder.buildBidJson(adConfig, hostActivity);


        //填充广告位信息
        try {
            JSONObject adInfo = new JSONObject();
            adInfo.put("slotId", slotId);
            adInfo.put("adSlotType", adSlotType);
            adInfo.put("creativeType", creativeType);
            adInfo.put("width", adWidth);
            adInfo.put("height", adHeight);
            bidRequest.put("bidAdSlotInfo", adInfo);
        } catch (JSONException e) {
            // The stack trace is printed and the request below is still sent, possibly without
            // bidAdSlotInfo.
            e.printStackTrace();
        }

        if (NetworkUtil.isNetworkConnected(hostActivity)) {
            AdLog.info("BannerlAdView", "准备post");
            // The reply is handled by BannerResponseCallback, which is given this view.
            HttpUtils.post("https://ssp.adserver.example:9988/ssp-manager/bidding/ssp/process", bidRequest.toString(), new BannerResponseCallback(selfRef));
        } else {
            //网络未连接
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Scales to widthAvailable and keeps the aspect ratio: a 600 x 300 bitmap with widthAvailable
     * 1080 gives scaledHeight = 1080 * 300 / 600 = 540 and a factor of 1.8 on both axes. The
     * integer height is also kept in the static scaledHeight.
     */
    public static Bitmap scaleBitmap(final Bitmap bitmap, int widthAvailable) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        scaledHeight = widthAvailable * originalHeight / originalWidth;
        float scaleHeight = (float) scaledHeight / originalHeight;
        float scaleWidth = (float) widthAvailable / originalWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);
    }

    /**
     * 设置此Banner的显示位置
     *
     * @param position Banner的显示位置，8为底部，7为顶部
     */
    public void setPosition(int position) {
        // Read only in buildViews, so it takes effect only if set before that call.
        this.position = position;
    }

    /**
     * Banner是否显示服务商标签，默认为显示
     *
     * @param isShow 是否显示
     */
    public void setShowProviderLabel(boolean isShow) {
        // Static flag: it applies to every banner built after the call.
        showProviderLabel = isShow;
    }

    /**
     * Banner是否显示广告标签，默认为显示
     *
     * @param isShow 是否显示
     */
    public void setShowAdLabel(boolean isShow) {
        showAdLabel = isShow;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        AdImageData.showCloseButton = showCloseButton;
    }
}
