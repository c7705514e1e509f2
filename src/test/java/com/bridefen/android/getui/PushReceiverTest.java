/*
 * Sends a broadcast carrying the push SDK's action and extras, then lets the main looper run the
 * receiver. It checks that notification 0 shows the payload's title in its custom layout. It also
 * checks that tapping the notification fires an ACTION_VIEW intent for the payload's clickUrl.
 */
package com.bridefen.android.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bridefen.android.pad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push delivered as the push SDK delivers it, to the receiver the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void aPushBroadcastShowsItsNotificationWhoseTapOpensTheContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.igexin.sdk.action.bridefenpad");
        // The action code and the UTF-8 JSON payload bytes are the extras the receiver reads to
        // build the notification.
        push.putExtra("action", 10001);
        push.putExtra("payload", "{\"title\":\"新刊上架\",\"text\":\"旅行家第1期\",\"clickUrl\":\"http://127.0.0.1/book/104\"}".getBytes("UTF-8"));
        push.putExtra("appid", "bridefenpad");
        push.putExtra("taskid", "t1");
        push.putExtra("messageid", "m1");
        app.sendBroadcast(push);
        // The broadcast is delivered on the main looper, so it must be idled before the
        // notification exists.
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        // The RemoteViews is inflated against the application so the title TextView can be read
        // from it.
        assertEquals("新刊上架", ((TextView) shown.contentView.apply(app, null).findViewById(R.id.tv_custom_title)).getText().toString());
        // The shadow returns the Intent that was wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("http://127.0.0.1/book/104", tap.getDataString());
    }
}
