/*
 * Shows a video from one fixed file in external storage as an interstitial, with no network
 * request. The constructor stores the activity and other settings in static fields shared by all
 * instances, starts PlainIpRecorder on a background thread and sets videoPath. show3 opens a
 * PlainVideoDialog, which builds its views with the static activity rather than the one passed to
 * show3, and no impression is reported. PlainAdHandler relays status codes to the listener.
 */
package com.c.a.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import java.net.URL;

import org.json.JSONObject;

import com.ixrora.model.BidRequest;
import com.adsdk.core.listener.DestroyListener;

public class PlainInterstitialVideoAd {
    private static final String tag = "InterstitialVideoAdView";
    private static BidRequest adConfig;


    static int screenWidth;
    private static int screenHeight;
    private static String slotId = "";
    private static String appId = "";

    /**
     * Class-wide; PlainAdHandler sets it on codes 2 and 3, and isReady returns it.
     */
    static boolean ready = false;


    DestroyListener adListener;

    private Bitmap thumbnail;
    private String adBitmap;
    private String cachedName;

    public URL imageUrl;
    public String clickUrl;
    public String adName;

    protected String ipAddress;
    protected String adText;

    private int adWidth;
    private int adHeight;

    private int cacheStep ;
    private int nextCacheStep;

    Handler handler;

    private ImageView imageView;
    private Integer pendingCode;
    private JSONObject requestInfo;

    static boolean showCloseButton = true;
    static boolean showTopLabel = true;
    static boolean showBottomLabel = true;
    String videoPath;

    String brandText;

    /**
     * PlainVideoDialog uses it as the view context and PlainCountdownTask as its UI-thread target;
     * each new instance replaces it.
     */
    static Activity activity;


    public void setListener(DestroyListener listener) {
        adListener = listener;
    }

    public PlainInterstitialVideoAd(Activity activity, String appId, String slotId, int screenWidth, int screenHeight) {
        // Handler's no-argument constructor binds to this thread's Looper and throws on a thread
        // without one.
        this.handler = new PlainAdHandler(this);
        this.activity = activity;
        this.slotId = slotId;
        this.appId = appId;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        new Thread(new PlainIpRecorder(this, activity)).start();
        adConfig = new BidRequest();
        // Because the constructor always sets a non-empty videoPath, show3 opens the dialog even
        // when the file does not exist.
        resolveVideoPath();
    }


    public void resolveVideoPath() {

        String sdCardPath = "" + Environment.getExternalStorageDirectory();
        videoPath = sdCardPath+"/"+"xingchendata"+"/"+"promo.mp4";
    }

    public boolean isReady() {
        return ready;
    }



    public void show3(Activity activity) {
        if("".equals(videoPath)){
            if(adListener!=null) {
                adListener.onAdFailed();
            }
        }else {
            PlainVideoDialog videoAdDialog = new PlainVideoDialog(this,activity);
            videoAdDialog.show();
        }

    }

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
