/*
 * Handles broadcasts whose extras carry an integer action code, and acts only on 10001. For that
 * action it reads the payload and the app, task and message ids. It passes the task and message
 * ids with code 90001 to d.a().a. It then parses the payload as JSON with title, text and clickUrl
 * keys. When all three are present it posts a notification with a custom view showing the current
 * time, the title and the text; tapping it opens clickUrl with a view intent.
 */
package com.bridefen.android.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.igexin.sdk.d;
import com.bridefen.android.ad.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver{
	private String title;
	private String text;
	private String clickUrl;
	public static StringBuilder logBuffer = new StringBuilder();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		//获取SDK发来的broadcast数据
		Bundle bundle = intent.getExtras();
		Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
		
		// Any other action value matches no case and the broadcast is ignored.
		switch (bundle.getInt("action")) {
		case 10001:
			//获取透传（payload）数据
			Log.e("-------Getui--------","收到透传消息。。。。。。。。。");
			byte[] payload = bundle.getByteArray("payload");
			String appid = bundle.getString("appid");
			String taskid = bundle.getString("taskid");
			String messageid = bundle.getString("messageid");
			
			// The returned boolean only picks the success or failure text printed next; nothing
			// below depends on it.
			boolean result= d.a().a(context, taskid, messageid, 90001);
			
			System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

			if (payload != null) {
				// new String(byte[]) decodes the payload with the platform default charset.
				String data = new String(payload);
				try {
					// getString throws JSONException when a key is absent, so a missing key skips
					// the keys after it; the exception is only printed and the null check below
					// decides.
					JSONObject obj = new JSONObject(data);
					title = obj.getString("title");
					Log.i("-----title-----",title);
					text = obj.getString("text");
					Log.i("-----text-----",text);
					clickUrl = obj.getString("clickUrl");
					Log.i("-----clickUrl-----", clickUrl);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The non-short-circuit | is still true when any one of the three is null, so a
				// notification needs all three values.
				if (title == null | text == null | clickUrl == null) {
					Log.i("-----判断-----", "失败");
				} else {
					// Request code 0 with FLAG_IMMUTABLE; the tap target is clickUrl parsed as a
					// Uri.
					PendingIntent contentIntent = PendingIntent.getActivity(
						       context, 
						       0,
						       new Intent(Intent.ACTION_VIEW, Uri.parse("" + clickUrl)),
						       PendingIntent.FLAG_IMMUTABLE);
					NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
					RemoteViews rv = new RemoteViews(context.getPackageName(),R.layout.view_custom_getui);
					rv.setImageViewResource(R.id.custom_icon, R.drawable.push);
					rv.setTextViewText(R.id.tv_custom_time, formatTime());
					rv.setTextViewText(R.id.tv_custom_title, title);
					rv.setTextViewText(R.id.tv_custom_content, text);

					Notification n = 
							new NotificationCompat.Builder(context)
								.setContent(rv)
								.setWhen(System.currentTimeMillis())
								.setTicker("新消息")
								.setAutoCancel(true)
								.setContentIntent(contentIntent)
								.setOngoing(false)
								.setDefaults(Notification.DEFAULT_VIBRATE)
								.setSmallIcon(R.drawable.push).getNotification();
					// The custom view is also assigned straight onto the built notification,
					// besides being passed through setContent.
					n.contentView = rv;
					// With the fixed id 0, each new push replaces the notification this receiver
					// posted before.
					nm.notify(0, n);
 
				}
			}
			break;
		}
	}
	private String formatTime() {
		// Formats a 24-hour time with a trailing space, e.g. 14:05:09 followed by a space.
		return new SimpleDateFormat("HH:mm:ss ").format(new Date(System.currentTimeMillis()));
	}
}
