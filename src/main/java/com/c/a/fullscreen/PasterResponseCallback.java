package com.c.a.fullscreen;

import android.os.Environment;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.StorageFileUtil;

/**
 * Reads the paster's bid answer: its click and stats addresses and label, and its video, fetched
 * into the SDK's folder for play() to play. An empty answer (no ad) or a failure is message 4.
 */
class PasterResponseCallback implements AdLoadListener {
    final PasterVideoAdView owner;

    PasterResponseCallback(PasterVideoAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String info) {
        try {
            JSONObject resp = new JSONObject(info);
            // A missing key throws before the label or the video is touched.
            owner.clickUrl = resp.getString("targetUrl");
            owner.statsUrl = resp.getString("showUrl");
            owner.labelText = resp.getString("creativeSource");
            // The label is already on screen with its built-in text: it takes the answer's.
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    owner.brandLabel.setText(owner.labelText);
                }
            });
            // The file name is fixed, so each new paster video replaces the last one.
            String path = Environment.getExternalStorageDirectory() + "/etongdata/pasterVideo.mp4";
            StorageFileUtil.saveVideo(resp.getString("creativeUrl"), path);
            // Set only after saveVideo returns, so a save that throws leaves videoUrl as it was.
            owner.videoUrl = path;
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        AdLog.error("PasterVidowAdView", "no video: " + e);
        owner.handler.sendEmptyMessage(4);
    }
}
