/*
 * A full-screen ad overlay placed over an Activity that shows the ad cached by an earlier call
 * and, in the same call, fetches the next one. show() reads the slot counter from preferences. For
 * 0 it only requests an ad and reports failure; otherwise it loads that slot's stored bitmap and
 * strings, builds the image, skip button and labels, attaches itself and requests again.
 * AdRequestCallback and CreativeImageThread fill the next slot, and FullscreenAdHandler turns
 * message codes into visibility changes and listener calls. skipDelay, localIp, adShowing and
 * requestInfo are static, so every instance shares them.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrora.model.BidJsonBuilder;
import com.ixrora.model.BidRequest;
import com.adsdk.core.listener.AdListener;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.AdRequestFactory;
import com.adsdk.core.util.HttpUtils;
import com.adsdk.core.util.NetworkUtil;
import com.adsdk.core.util.StorageFileUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FullscreenAdView extends RelativeLayout {
    private String appId;
    Activity activity;
    FullscreenAdView self;//引用自己，在Handler中使用
    Bitmap adBitmap;//广告图片的bitmap对象
    int screenWidth;//屏幕的宽度，用于图片的缩放
    TextView skipButton;//跳过控件
    /**
     * Static: the six-argument constructor overwrites it for every instance, not only the one
     * being built.
     */
    static int skipDelay = 5000;//展示页面停留的时间
    static String localIp;//获取到的ip地址
    private static boolean showSkipButton = true;//是否展示跳过控件
    private static boolean showAdLabel = true;//是否展示广告标签
    private static boolean showCreativeSource = true;//是否展示创作单元来源
    private TextView adLabel;
    private ImageView adImageView;//用于显示广告图片的ImageView
    /**
     * Set from the stored counter on each show(). 0 means nothing is cached yet, and 1 to 3 name
     * the slot read now. The fetch callbacks use it to pick the next slot.
     */
    Integer adIndex;//用于标识第一、二、三、四个广告
    String clickUrl;//广告点击之后跳转的页面
    private String showUrl;//广告创作单元曝光通知链接
    String creativeUrl;//广告创作单元图片链接
    private String creativeSource;
    private String slotId;
    private int adWidth;
    private int adHeight;

    /**
     * Static: each constructor replaces it with a fresh BidRequest, and setRequestInfo or
     * requestAd on any instance replaces it for all instances.
     */
    private static BidRequest requestInfo;

    private JSONObject requestJson;


    AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setRequestInfo(BidRequest requestInfo) {
        // Passes the caller's request through buildReport with this view's ids and size, and keeps
        // the result in the shared field. It reads activity, so it needs a constructed view.
        FullscreenAdView.requestInfo = AdRequestFactory.buildReport(requestInfo, activity, slotId, appId, adWidth, adHeight);
    }

    public FullscreenAdView(Activity activity, String appId, String slotId, int adWidth, int adHeight) {
        super(activity);
        this.activity = activity;
        this.self=this;//引用自己
        this.appId=appId;
        this.slotId=slotId;
        this.adWidth=adWidth;
        this.adHeight=adHeight;
        // Resolves the public IP on a separate thread so the network lookup stays off the calling
        // thread; the result goes to the static localIp and to preferences.
        new Thread(new IpCacheRunnable(this, activity)).start();
        requestInfo = new BidRequest();
    }

    public FullscreenAdView(Activity activity, String appId, String slotId, int skipDelay, int adWidth, int adHeight) {
        super(activity);
        this.activity = activity;
        FullscreenAdView.skipDelay = skipDelay;
        this.self=this;//引用自己
        this.appId=appId;
        this.slotId=slotId;
        this.adWidth=adWidth;
        this.adHeight=adHeight;
        new Thread(new IpCacheTask(this, activity)).start();
        requestInfo = new BidRequest();
    }


//=================显示开屏广告=====================

    /**
     * 开始显示广告
     *
     * */
    public void show() {
        //初始化状态
        handler.sendEmptyMessage(6);
        // Read before requestAd so that CreativeImageThread has a width to scale the downloaded
        // image to.
        screenWidth = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;// 获取屏幕的宽度

        adImageView=new ImageView(activity);//创建一个imageView对象
        // CreativeImageThread writes this counter after a successful download; it defaults to 0
        // when nothing is stored.
        adIndex = (Integer) AdPreferences.get(activity, "FullscreenAdViewNum", 0);//每次显示之前获取sp存储中的变量
        Log.i("FullscreenAdViewNum", adIndex+"");
        //如果是首次显示
        if (adIndex ==0) {
            // Nothing is cached yet, so the request only fills slot 1 for a later show(), and
            // message 4 reports failure and hides the view now.
            AdLog.info("首次启动");
            requestAd();
            handler.sendEmptyMessage(4);
        } else {//有已经存在的开屏广告
            // Loads the bitmap and three strings saved under this slot. The ad is shown only when
            // the bitmap exists and none of the strings is empty.
            adBitmap= StorageFileUtil.loadFullscreenBitmap(adIndex);
            clickUrl=(String) AdPreferences.get(activity, "FullscreenAdViewClickUrl"+adIndex,"");
            showUrl=(String) AdPreferences.get(activity, "FullscreenAdViewShowUrl"+adIndex,"");
            creativeSource=(String) AdPreferences.get(activity, "FullscreenAdViewCreativeSource"+adIndex,"");
            Log.i("mClickUrl"+adIndex,clickUrl);
            Log.i("mShowUrl"+adIndex, showUrl);
            Log.i("creativeSource"+adIndex, creativeSource);
            if(adBitmap!=null&&!"".equals(clickUrl)&&!"".equals(showUrl)&&!"".equals(creativeSource)){
                   // Set directly rather than through message 2, because attachToActivity below
                   // checks the flag before the handler has run any queued message.
                   adShowing = true;
                adImageView.setOnClickListener(new ClickUrlListener(this));
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), adBitmap);
                    adImageView.setBackground(bitmapDrawable);//设置ImageView的图片为广告图片

                    // Messages are handled in the order sent, so the reset queued as 6 at the top
                    // of show() runs before this 2 and before the 5 from attachToActivity.
                    handler.sendEmptyMessage(2);
                    addView(adImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));//把自定义imageView挂载到自定义view上，添加到view中展示

                    //==============初始化跳过按钮对象==================
                    skipButton=new TextView(activity);
                    LayoutParams layoutParams=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(ALIGN_PARENT_TOP);
                    layoutParams.addRule(ALIGN_PARENT_RIGHT);
                    // Margins are in pixels, so the visual gap changes with screen density.
                    layoutParams.topMargin=60;
                    layoutParams.rightMargin=20;
                    skipButton.setLayoutParams(layoutParams);
                    skipButton.setBackgroundColor(0x55777777);
                    skipButton.setTextSize(15);
                    skipButton.setTextColor(Color.parseColor("#ffffff"));
                    skipButton.setSingleLine(true);
                    skipButton.setOnClickListener(new SkipClickListener(this));//设置监听器
                    if(showSkipButton){
                        addView(skipButton);
                    }

                    //==============添加广告与创作单元来源标签=====================
                    TextView adLabel = new TextView(activity);
                    LayoutParams layoutParams2=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams2.addRule(ALIGN_PARENT_BOTTOM);
                    layoutParams2.addRule(ALIGN_PARENT_LEFT);
                    adLabel.setLayoutParams(layoutParams2);
                    adLabel.setBackgroundColor(0x8C8C8C8C);
                    adLabel.setTextSize(8);
                    adLabel.setTextColor(Color.parseColor("#ffffff"));
                    adLabel.setText("广告");
                    adLabel.setSingleLine(true);
                    if(showAdLabel){
                        addView(adLabel);
                    }

                    TextView creativeSourceView = new TextView(activity);
                    LayoutParams layoutParams3=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // Anchored top-right like the skip button but with no margins, so this label
                    // sits in the corner while the button sits 60 px down and 20 px in.
                    layoutParams3.addRule(ALIGN_PARENT_TOP);
                    layoutParams3.addRule(ALIGN_PARENT_RIGHT);
                    creativeSourceView.setLayoutParams(layoutParams3);
                    creativeSourceView.setBackgroundColor(0x8C8C8C8C);
                    creativeSourceView.setTextSize(8);
                    creativeSourceView.setTextColor(Color.parseColor("#ffffff"));
                    creativeSourceView.setText(creativeSource);
                    creativeSourceView.setSingleLine(true);
                    if(showCreativeSource){
                        addView(creativeSourceView);
                    }
                    // Adds the view over the activity content and sends the impression request,
                    // since adShowing is already true.
                    attachToActivity();
                    // Fetches the next ad while the cached one is on screen; the reply writes the
                    // following slot.
                    requestAd();
            }else {
                // The counter names a slot but its stored data is incomplete, so a new ad is
                // fetched and failure is reported now.
                AdLog.error("获取数据失败");
                requestAd();
                handler.sendEmptyMessage(4);
            }
        }
    }


    /**
     * Builds the bid JSON from the shared requestInfo plus a bidAdSlotInfo object holding slot id,
     * ad slot type, creative type, width and height. It posts the JSON with AdRequestCallback as
     * the receiver. When offline, message 4 is sent instead and nothing is posted.
     */
    private void requestAd() {
        requestInfo = AdRequestFactory.buildReport(requestInfo, activity, slotId, appId, adWidth, adHeight);
        JSONArray type = new JSONArray().put(0);
        JSONArray adSlotType = new JSONArray().put(1001004);
        requestJson = BidJsonBuilder.buildBidJson(requestInfo, activity);
        try {
            JSONObject bidAdSlotInfo = new JSONObject();
            bidAdSlotInfo.put("slotId", slotId);
            bidAdSlotInfo.put("adSlotType", adSlotType);
            bidAdSlotInfo.put("creativeType", type);
            bidAdSlotInfo.put("width", adWidth);
            bidAdSlotInfo.put("height", adHeight);
            // A JSONException here is only printed; the request is still posted with whatever
            // fields were added.
            requestJson.put("bidAdSlotInfo", bidAdSlotInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (NetworkUtil.isNetworkConnected(activity)) {
            HttpUtils.post("https://ssp.example:9988/ad-ssp-manager/bidding/ssp/process", requestJson.toString(), new AdRequestCallback(this));
        } else {
            handler.sendEmptyMessage(4);
        }
    }

    /*自定义HANDLER类，在handleMessage中接收运行子线程的数据，并在此方法中动态改变UI界面*/
    Handler handler=new FullscreenAdHandler(this);

    /**
     * Static, so isAdShowing reports one flag shared by all instances. show() and messages 2 and 5
     * set it, and message 6 clears it.
     */
    static boolean adShowing=false;

    /**
     * 缩放bitmap大小，宽度为传参，高度参照图片大小按比例计算
     * @param bitmap 图片的bitmap对象
     * @param widthNew 要缩放的宽度数值
     * @return 缩放后的bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int widthNew){
        // Keeps the aspect ratio by computing the new height in integer math as height × widthNew
        // / width. For example, a 720×1280 image at widthNew 1080 gives 1280×1080/720 = 1920.
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        int heightNew=height*widthNew/width;
        Matrix matrix=new Matrix();
        // Both factors equal the same ratio up to integer rounding of heightNew; the filter flag
        // smooths the scaled pixels.
        matrix.postScale((float)widthNew/width,(float)heightNew/height);
        return Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true);//使用Matrix
    }

    /**
     * 获取广告展示状态
     * @return 广告展示的状态，展示为true，反之为false
     */
    public boolean isAdShowing(){
        return adShowing;
    }

    public void attachToActivity() {
        // Does nothing unless adShowing is true, in which case the view is never added and no
        // impression is sent.
        if (adShowing) {
            activity.addContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Once the handler reaches it, message 5 makes the view visible and starts the
            // countdown.
            handler.sendEmptyMessage(5);
                        /*曝光通知*/
            HttpUtils.get(showUrl,null);
        }
    }
}
