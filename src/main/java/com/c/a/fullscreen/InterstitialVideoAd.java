/*
 * Loads and shows a network video interstitial. The constructor stores the app, slot and screen
 * values in static fields shared by every instance, starts IpRecorder on a background thread, and
 * calls preload unless a load is already under way. preload builds the bid JSON, deletes cached
 * video files in a rotating cycle, sets videoPath and posts the request with
 * VideoResponseCallback; AdHandler later turns status codes into listener calls. show2 opens a
 * VideoAdDialog, requests the impression URL and starts the next preload, so every show is
 * followed by a fresh request.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdRequestFactory;
import com.adsdk.core.util.HttpUtils;
import com.adsdk.core.util.NetworkUtil;
import com.adsdk.core.util.StorageFileUtil;
import com.ixrora.model.AdConstants;
import com.ixrora.model.BidJsonBuilder;
import com.ixrora.model.BidRequest;
import com.adsdk.core.listener.DestroyListener;

import java.io.File;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialVideoAd {
    private static final String tag = "InterstitialVideoAdView";
    /**
     * Static, so all instances share one request object; the constructor replaces it, and preload
     * passes it through AdRequestFactory.buildReport before each request.
     */
    private static BidRequest adConfig;

    private static Activity activity;

    static int screenWidth;
    private static int screenHeight;
    private static String slotId = "";
    private static String appId = ""; 

    /**
     * Class-wide guard: while any instance is loading, preload on every instance only logs.
     */
    static boolean isLoading = false;
    static boolean ready = false;

    /**
     * May be null; each use in these classes checks it before calling.
     */
    DestroyListener adListener;

    private Bitmap thumbnail;
    private String adBitmap;
    private String cachedName;

    public URL imageUrl;
    public String clickUrl;
    String showUrl;
    public String adName;

    protected String ipAddress;
    protected String adText;

    private int adWidth;
    private int adHeight;

    /**
     * Position in the cache-file deletion cycle. It starts at 0 for each instance, so a new
     * instance clears all three cached files on its first connected preload.
     */
    private int cacheStep ;
    private int nextCacheStep;

    Handler handler;

    private ImageView imageView;
    private Integer pendingCode;
    private JSONObject requestInfo;

    /**
     * Static display options: the setters below change them for every instance and for every
     * dialog built afterwards.
     */
    static boolean showCloseButton = true;
    static boolean showTopLabel = true;
    static boolean showBottomLabel = true;
    /**
     * Starts empty and stays empty if this instance never gets past preload's loading guard, in
     * which case show2 reports failure instead of opening a dialog.
     */
    String videoPath = "";

    String brandText;


    public void setListener(DestroyListener listener) {
        adListener = listener;
    }

    public InterstitialVideoAd(Activity activity, String appId, String slotId,int screenWidth,int screenHeight) {
        // Handler's no-argument constructor binds to this thread's Looper and throws on a thread
        // without one, so the ad must be built on a looper thread such as the UI thread.
        this.handler = new AdHandler(this);
        InterstitialVideoAd.activity = activity;
        // These assign static fields through this, so a newer instance overwrites the values that
        // an older one uses.
        this.slotId = slotId;
        this.appId = appId;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        // Looks up the public IP off the calling thread, in parallel with preload, and stores the
        // result into ipAddress when the lookup finishes.
        new Thread(new IpRecorder(this, activity)).start();
        adConfig = new BidRequest();
        // No listener can be set yet, so an offline failure during this first preload reaches no
        // one.
        if (!isLoading) {
            preload();
        }
    }


    /**
     * Builds the bid request JSON, prunes cached video files, sets videoPath and, with a network,
     * sends the request; VideoResponseCallback fetches the video into videoPath. While isLoading
     * is set, this only logs; it is cleared when the load ends (offline, answered or failed).
     */
    public void preload() {
        AdLog.info("预加载视频广告");
        if (isLoading) {
            AdLog.info("加载广告中");
        } else {
            isLoading = true;
            adConfig = AdRequestFactory.buildReport(adConfig, activity, slotId,appId, adWidth,adHeight);

            JSONArray creativeArray = new JSONArray().put(0); // 创意类型
            JSONArray adslotArray = new JSONArray().put(1001003); // 广告位类型
            // The slot block is attached to the JSON that buildBidJson returns; a JSONException is
            // only printed, so the request can go out without bidAdSlotInfo.
            requestInfo = BidJsonBuilder.buildBidJson(adConfig, activity);
            try {
                JSONObject bidAdSlotInfo = new JSONObject();
                bidAdSlotInfo.put("slotId", slotId);
                bidAdSlotInfo.put("adSlotType", adslotArray);
                bidAdSlotInfo.put("creativeType", creativeArray);
                bidAdSlotInfo.put("width", adWidth);
                bidAdSlotInfo.put("height", adHeight);
                requestInfo.put("bidAdSlotInfo", bidAdSlotInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // When offline, the guard is cleared at once so a later preload can retry, and
            // cacheStep does not advance, so that retry repeats the same deletion step.
            if (!NetworkUtil.isNetworkConnected(activity)) {
                // no Network connection at all
                isLoading = false;
                if(adListener!=null) {
                    adListener.onAdFailed();
                }
            } else {
                // Step 0 removes cached files 1 to 3 and moves to step 1. Steps 1, 2 and 3 then
                // remove files 3, 1 and 2 and hand on to 2, 3 and back to 1. Example: a fresh
                // instance's connected preloads run steps 0, 1 (file 3), 2 (file 1), 3 (file 2), 1
                // (file 3). A null path skips that deletion.
                switch (cacheStep) {
                    case 0: {
                        nextCacheStep = 1;
                        //如果第一次加载   清除存在本地的视频
                        for (int i=1;i<4;i++) {
                            String videopath = StorageFileUtil.getInterstitialVideoPath(i);
                            if (videopath != null) {
                                File videofile = new File(videopath);
                                videofile.delete();
                            }
                        }

                    }
                    break;
                    case 1: {
                        nextCacheStep = 2;

                        String videopath = StorageFileUtil.getInterstitialVideoPath(3);
                        if (videopath != null) {
                            File videofile = new File(videopath);
                            videofile.delete();
                        }
                        break;
                    }
                    case 2: {
                        nextCacheStep = 3;
                        String videopath = StorageFileUtil.getInterstitialVideoPath(1);
                        if (videopath != null) {
                            File videofile = new File(videopath);
                            videofile.delete();
                        }
                        break;
                    }
                    case 3: {
                        nextCacheStep = 1;
                        String videopath = StorageFileUtil.getInterstitialVideoPath(2);
                        if (videopath != null) {
                            File videofile = new File(videopath);
                            videofile.delete();
                        }
                        break;
                    }
                }
                cacheStep = nextCacheStep;
            }
            // String concatenation turns the storage directory File into its path. videoPath is
            // set whether or not the device is online, and it names one fixed file, separate from
            // the three rotated cache paths.
            String sdCardPath = "" + Environment.getExternalStorageDirectory();
            videoPath = sdCardPath+"/"+"xingchendata"+"/"+"promo.mp4";
            // Connectivity is checked a second time, so the request is posted only when the device
            // is online at this moment.
            if (NetworkUtil.isNetworkConnected(activity)) {
                HttpUtils.post(AdConstants.SSP_PROCESS_URL, requestInfo.toString(), new VideoResponseCallback(this));
            }
            
        }
    }

    /**
     * Returns the class-wide flag, not a per-instance state.
     */
    public boolean isReady() {
        return ready;
    }


    /**
     * The dialog opens only for a non-empty videoPath and reports the impression, and the next
     * preload starts right after it is shown.
     */
    public void show2(Activity activity) {
        if("".equals(videoPath)){
            if(adListener!=null) {
                adListener.onAdFailed();
            }
        }else{
            // The dialog reads videoPath, clickUrl, brandText and the static display options from
            // this ad when it is shown.
            VideoAdDialog videoAdDialog = new VideoAdDialog(this,activity);
            videoAdDialog.show();
            // The impression URL is requested right after show(), before any of the video has
            // played.
            HttpUtils.get(showUrl, null);
            // preload writes the same fixed path into videoPath, so the playing dialog's source
            // does not change, though cached files may be deleted while it plays.
            preload();
        }
        
    }
    /**
     * Each setter writes a static field, so the choice applies to the next dialog of every
     * instance.
     */
    public void setShowTopLabel(boolean showTopLabel){
        this.showTopLabel = showTopLabel;
    }
    public void setShowBottomLabel(boolean showBottomLabel){
        this.showBottomLabel = showBottomLabel;
    }
    public void setShowCloseButton(boolean showCloseButton){
        this.showCloseButton = showCloseButton;
    }

}
