/*
 * Runs on the UI thread for each tick of PlainCountdownTask and writes the whole seconds left in
 * the dialog's video into the close label. For example, 9,999 ms left shows 9, because the
 * division truncates.
 */
package com.c.a.fullscreen;

import android.widget.TextView;

class PlainCountdownUpdate implements Runnable {
    final PlainCountdownTask task;
    private final TextView view;

    PlainCountdownUpdate(PlainCountdownTask countdownTask, TextView textView) {
        this.task = countdownTask;
        this.view = textView;
    }

    @Override
    public void run() {
        int timeLength = task.dialog.videoView.getDuration() - task.dialog.videoView.getCurrentPosition();
        int seconds = timeLength / 1000;//秒
        view.setText("关闭(" + seconds + ")");
    }
}
