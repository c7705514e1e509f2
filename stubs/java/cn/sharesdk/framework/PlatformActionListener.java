package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for the share SDK's callback, so the app's code runs without that SDK: a platform
 * tells it how an authorization or a share ended.
 */
public interface PlatformActionListener {
	void onComplete(Platform platform, int action, HashMap<String, Object> result);

	void onError(Platform platform, int action, Throwable throwable);

	void onCancel(Platform platform, int action);
}
