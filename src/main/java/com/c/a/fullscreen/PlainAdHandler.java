package com.c.a.fullscreen;

import android.os.Handler;
import android.os.Message;

import com.adsdk.core.util.AdLog;

/**
 * Relays status codes to the ad's listener on the looper of the thread that built the ad. Codes 2
 * and 3 both report ready (and set isReady), 4 reports failure, and any other code is ignored.
 */
class PlainAdHandler extends Handler {
    final PlainInterstitialVideoAd view;

    PlainAdHandler(PlainInterstitialVideoAd ad) {
        this.view = ad;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Only this code logs when no listener is set.
            case 2:
                PlainInterstitialVideoAd.ready = true;
                if (view.adListener != null) {
                    view.adListener.onAdReady();
                } else {
                    AdLog.info("--callBack--", "callBack=null");
                }
                break;
            case 3:
                PlainInterstitialVideoAd.ready = true;
                if(view.adListener!=null) {
                    view.adListener.onAdReady();
                }
                break;

            case 4:
                if(view.adListener!=null) {
                    view.adListener.onAdFailed();
                }
                break;
            default:
                break;
        }
    }
}
