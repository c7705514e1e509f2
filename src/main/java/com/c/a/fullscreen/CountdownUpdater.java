/*
 * Runs on the UI thread, posted by CountdownPoller about once a second, and writes the whole
 * seconds of video left into the close button.
 */
package com.c.a.fullscreen;

class CountdownUpdater implements Runnable {
    final CountdownPoller poller;

    CountdownUpdater(CountdownPoller countdownPoller) {
        poller = countdownPoller;
    }

    @Override
    public void run() {
        // For a 15000 ms video at position 4300 ms this gives 10700 / 1000 = 10.
        int duration = (poller.owner.videoView.getDuration() - poller.owner.videoView.getCurrentPosition()) / 1000;
        poller.owner.closeButton.setText("关闭(" + duration + ")");
    }
}
