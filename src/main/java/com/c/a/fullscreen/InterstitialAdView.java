/*
 * Loads an interstitial ad and shows it in a dialog on request. requestAd posts a bid JSON to the
 * server; InterstitialResponseCallback parses the reply, downloads and scales the image, sets the
 * static adLoaded flag and sends message 2 through InterstitialHandler, which calls the
 * PauseListener. showAd then opens InterstitialDialog, whose click and close listeners call
 * requestAd again for the next ad. The activity, ids, config, server IP, load flag, show counter
 * and label flags are static, so all instances share them.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.widget.ImageView;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.listener.PauseListener;
import com.ixrora.model.BidJsonBuilder;
import com.ixrora.model.BidRequest;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.AdRequestFactory;
import com.adsdk.core.util.HttpUtils;
import com.adsdk.core.util.NetworkUtil;

public class InterstitialAdView {
    private final static String TAG = "InterstitialAdView";
    String imageSrc = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=446129991,1753863499&fm=23&gp=0.jpg";
    protected String showUrl, creativeSource;
    public String targetUrl;
    public String adId;
    public URL imageUrl;
    private String creativeText;
    /**
     * Scaled creative image, set by the download code before adLoaded becomes true; the dialog
     * takes its window size from it.
     */
    Bitmap adBitmap;
    private static Activity hostActivity;
    ImageView adImageView;

    Handler handler = new InterstitialHandler(this);
    static BidRequest adConfig;
    static String serverIp;

    //bidRequest报文
    private JSONObject bidRequest;
    //广告位id
    private static String slotId = "";
    //媒体id
    private static String appId = "";
    /**
     * Starts at 1; the first successful image load sends the ready message and increments it, so
     * later loads by any instance do not call onAdReady again.
     */
    protected static int showCount = 1;
    /**
     * Static and set true once a bitmap has been scaled; showAd opens no dialog until then.
     */
    static boolean adLoaded = false;
    static boolean showCloseButton = true;
    static boolean showProviderLabel = true;
    static boolean showAdLabel = true;

    //传入尺寸
    int adWidth;
    private int adHeight;

    PauseListener listener;

    /**
     * Overwrites the static activity, slotId and appId for every instance, starts an IP lookup
     * thread without waiting for it, and replaces the shared adConfig.
     */
    public InterstitialAdView(final Activity hostActivity, String appId, String slotId, int adWidth, int adHeight) {
        this.hostActivity = hostActivity;
        this.appId = appId;
        this.slotId = slotId;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        new Thread(new IpFetchTask(this, hostActivity)).start();
        adConfig = new BidRequest();
    }

    public void setListener(PauseListener listener) {
        this.listener = listener;
    }

    public void setAdConfig(BidRequest bidRequest) {
        adConfig = AdRequestFactory.buildReport(bidRequest, hostActivity, slotId, appId, adWidth, adHeight);
    }

    /**
     * 请求广告的网络接口
     */
    public void requestAd() {

        //组装请求所需要的信息
        adConfig = AdRequestFactory.buildReport(adConfig, hostActivity, slotId, appId, adWidth, adHeight);
        //填充creativeType字段
        JSONArray creativeType = new JSONArray().put(0);
        //填充adSlotType字段
        JSONArray adSlotType = new JSONArray().put(1001003);
        // Built from the shared adConfig after buildReport has merged in slot, app and size; the
        // two debug lines below only log the IP and timestamp stored by IpFetchTask.
        bidRequest = BidJsonBuilder.buildBidJson(adConfig, hostActivity);


        AdLog.debug(TAG, "AdViewLastIpTime=" + (Long) AdPreferences.get(hostActivity, "AdViewLastIpTime", 0L));
        AdLog.debug(TAG, "AdViewIP=" + (String) AdPreferences.get(hostActivity, "AdViewIP", ""));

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
            e.printStackTrace();
        }

        //请求广告
        if (NetworkUtil.isNetworkConnected(hostActivity)) {
            // The reply goes to InterstitialResponseCallback; with no network, message 4 makes
            // InterstitialHandler call onAdFailed.
            HttpUtils.post("https://ssp.adserver.example:9988/ssp-manager/bidding/ssp/process", bidRequest.toString(), new InterstitialResponseCallback(this));
        } else {
            handler.sendEmptyMessage(4);
        }
    }


    /**
     * Ignores the source aspect ratio and stretches to 80% of screenWidth by 80% of a 15:9 height.
     * For 1080: height = 1080 / 15 * 9 * 0.8 = 72 * 9 * 0.8 = 518 after truncation, width = 864.
     * The integer division runs first, so 1000 gives 66 * 9 * 0.8 = 475.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int screenWidth) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        //宽度取80%，高度按15:9的比例取80%
        int scaledAdHeight = (int) (screenWidth / 15 * 9 * 0.8);
        int scaledAdWidth = (int) (screenWidth * 0.8);

        //放大缩小图片
        Matrix matrix = new Matrix();
        matrix.postScale((float) scaledAdWidth / originalWidth, (float) scaledAdHeight / originalHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);
    }

    /**
     * 用来判断广告是否加载完成
     */
    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * 用来显示插屏广告
     */
    public void showAd(Activity context) {
        // Does nothing before a load has finished; after showing, the impression URL from the last
        // reply is requested with a GET.
        if (adLoaded) {
            InterstitialDialog dialog = new InterstitialDialog(this, context);
            dialog.show();
            HttpUtils.get(showUrl,null);
        }

    }




    public void setShowProviderLabel(boolean isShow) {
        showProviderLabel = isShow;
    }

    /**
     * 是否显示广告标签，默认为显示
     *
     * @param isShow 是否显示
     */
    public void setShowAdLabel(boolean isShow) {
        showAdLabel = isShow;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        InterstitialAdView.showCloseButton = showCloseButton;
    }

}
