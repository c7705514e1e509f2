/*
 * When playback ends, posts message 3, so PasterHandler reports the ad closed to the listener and
 * hides the view on the handler's thread.
 */
package com.c.a.fullscreen;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final PasterVideoAdView owner;

    VideoCompletionListener(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        //隐藏
        owner.handler.sendEmptyMessage(3);
    }
}
