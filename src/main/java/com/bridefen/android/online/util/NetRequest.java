/*
 * Both entry points build a target file and hand it to fetch, which asks the content server for
 * one file of a volume, streams it into a ".part" file beside the target and renames it into place
 * only after the copy ends. A file under its real name is therefore complete, which ResourceCache
 * relies on when it counts a resource as loaded because its file exists.
 */
package com.bridefen.android.online.util;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.g.UserSession;
import com.bridefen.android.online.resource.ResourceCallback;
import com.bridefen.android.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches one file of a book read online from the content server
 * (apiUrl?action=online&id=volume&file=name) into the book's folder, basePath/volume/.
 */
public class NetRequest {

	/**
	 * A layout file of the volume, saved as saveName.
	 */
	public static NetResponse download(ResourceCallback callback, String path, int version, String name, String saveName) {
		// The volume id is also the folder: path "/b/", version 12 and saveName "content.opf" give
		// /b/12/content.opf.
		return fetch(version + "", name, new File(path + version + "/" + saveName));
	}

	/**
	 * A resource of a layout of the volume.
	 */
	public static NetResponse send(ResourceCallback callback, String path, String volume, String file, String layout) {
		// The resource is saved under its own name, so a name with folders such as "img/a.png"
		// lands in a subfolder that fetch creates.
		return fetch(volume, file, new File(path + volume + "/" + file));
	}

	private static NetResponse fetch(String volume, String name, File target) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(ApiConfig.apiUrl + "?action=online&id=" + volume + "&file="
					+ URLEncoder.encode(name, "UTF-8")).openConnection();
			// The session headers are sent only when a user id is set; otherwise the request goes
			// without them.
			if (UserSession.userId != null) {
				conn.setRequestProperty("x-bridefen-userid", UserSession.userId);
				conn.setRequestProperty("cookie", UserSession.cookie);
			}
			conn.setConnectTimeout(AccountHelper.TIMEOUT);
			conn.setReadTimeout(AccountHelper.TIMEOUT);
			int code = conn.getResponseCode();
			if (code != 200) {
				return new NetResponse(code, Boolean.FALSE);
			}
			target.getParentFile().mkdirs();
			// A copy that fails leaves only the .part file, never a partial file under the target
			// name.
			File part = new File(target.getPath() + ".part");
			InputStream in = conn.getInputStream();
			FileUtils.copy(in, part);
			in.close();
			// The status is 200 here even when the rename fails; the Boolean result tells whether
			// the file was saved.
			return new NetResponse(200, Boolean.valueOf(part.renameTo(target)));
		} catch (IOException e) {
			AppLog.error("NetRequest:" + name + "-" + e);
			// Any network or file error is reported as code 1 with no file saved.
			return new NetResponse(1, Boolean.FALSE);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
