package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a share platform of the share SDK, so the app's code runs without that SDK. Like a
 * plain sign-in service it needs no network: authorize() binds the account at once (kept in the
 * app's preferences, so it outlives this object), removeAccount() unbinds it, and share() takes the
 * text and image as shared, kept in shared by the platform's name. Each reports to its listener on
 * the main thread.
 */
public class Platform {
	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_SHARE = 2;

	private static final String PREFS = "sharesdk_standin";
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** What each platform was last given to share, by the platform's name. */
	public static final Map<String, ShareParams> shared = new HashMap<String, ShareParams>();

	private final Context context;
	private final String name;
	private PlatformActionListener listener;

	/** What a share sends; a field left null is not sent. */
	public static class ShareParams {
		public String text;
		public String title;
		public String url;
		public String imageUrl;
		public String imagePath;
	}

	public Platform(Context context, String name) {
		this.context = context.getApplicationContext();
		this.name = name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/** Whether an account is bound. */
	public boolean isValid() {
		return prefs().getBoolean(name, false);
	}

	public void authorize() {
		prefs().edit().putBoolean(name, true).commit();
		complete(ACTION_AUTHORIZING, new HashMap<String, Object>());
	}

	public void removeAccount() {
		prefs().edit().remove(name).commit();
	}

	/**
	 * Every share ends in onComplete: this stub never calls onError or onCancel, unlike the share
	 * SDK, which reports failed and cancelled shares.
	 */
	public void share(ShareParams params) {
		shared.put(name, params);
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("text", params.text);
		if (params.imagePath != null) {
			result.put("imagePath", params.imagePath);
		}
		complete(ACTION_SHARE, result);
	}

	private void complete(final int action, final HashMap<String, Object> result) {
		final PlatformActionListener target = listener;
		if (target == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				target.onComplete(Platform.this, action, result);
			}
		});
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
