/*
 * Toggles playback of VideoAdDialog's VideoView on each tap: it pauses while playing and otherwise
 * starts or resumes, and the button text stays the same.
 */
package com.c.a.fullscreen;

import android.view.View;

import com.adsdk.core.util.AdLog;

class PlayPauseListener implements android.view.View.OnClickListener {
    final VideoAdDialog dialog;

    PlayPauseListener(VideoAdDialog videoAdDialog) {
        this.dialog = videoAdDialog;
    }

    @Override
    public void onClick(View v) {
        AdLog.info("点击");
        if (dialog.videoView.isPlaying()) {
            dialog.videoView.pause();
        }else{
            dialog.videoView.start();
        }
    }
}
