package com.bridefen.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.io.File;

/**
 * Share types and their platforms. The type codes are those of AppConfig.buildShareList:
 * 1 WeChat, 2 WeChat Moments, 4 Sina Weibo, 5 QZone, 6 QQ, 7 email, 9 Facebook, 10 Twitter.
 */
public class ShareHelper {
	/**
	 * Every share type, in the order the share dialog lists them.
	 */
	public static final int[] ALL_PLATFORMS = { 1, 2, 4, 5, 6, 7, 9, 10 };

	/**
	 * The platform of a share type, or null for a type not in ALL_PLATFORMS.
	 */
	public static Platform getPlatform(Context context, int type) {
		String name;
		// Codes 3 and 8 have no case here and, like any other unknown code, give null.
		switch (type) {
		case 1:
			name = "Wechat";
			break;
		case 2:
			name = "WechatMoments";
			break;
		case 4:
			name = "SinaWeibo";
			break;
		case 5:
			name = "QZone";
			break;
		case 6:
			name = "QQ";
			break;
		case 7:
			name = "Email";
			break;
		case 9:
			name = "Facebook";
			break;
		case 10:
			name = "Twitter";
			break;
		default:
			return null;
		}
		// A new platform object is made on each call.
		return new Platform(context, name);
	}

	/**
	 * Shares text, with the image at imagePath when that file exists, through the platform; the
	 * outcome goes to listener. Null title, url and imageUrl are left out. A null platform is
	 * reported to listener as an error.
	 */
	public static void share(Context context, PlatformActionListener listener, Platform platform,
			String text, String title, String url, String imageUrl, String imagePath) {
		if (platform == null) {
			// A missing platform reaches the listener as a failure, with a null platform argument.
			listener.onError(null, Platform.ACTION_SHARE,
					new IllegalArgumentException("no platform to share to"));
			return;
		}
		Platform.ShareParams params = new Platform.ShareParams();
		params.text = text;
		params.title = title;
		params.url = url;
		params.imageUrl = imageUrl;
		// A path that is missing or names a folder is left out, and the share goes without the
		// local image.
		if (imagePath != null && new File(imagePath).isFile()) {
			params.imagePath = imagePath;
		}
		// Set before share is called, so the listener receives every outcome of this share.
		platform.setPlatformActionListener(listener);
		platform.share(params);
	}
}
