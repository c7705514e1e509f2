package com.bridefen.android.pad.content;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.online.cache.OnlineDownloadCache;
import com.bridefen.android.online.models.OnlineDownloadInfo;
import com.bridefen.android.online.util.NetRequest;
import com.bridefen.android.online.util.NetResponse;

/**
 * Gets a volume ready for reading online: its page list (content.opf) into its folder under the
 * books folder; the pages themselves follow through the online service as they are read.
 */
public class OnlineDownloader {

	/**
	 * 200 when the volume can be opened, else the server's status (1 without network).
	 */
	public static int download(int itemId) {
		// No callback is passed. The page list lands at booksDir + itemId + "/content.opf".
		NetResponse response = NetRequest.download(null, StoragePaths.booksDir, itemId, "content.opf", "content.opf");
		if (response.getCode() == 200) {
			// The cache entry is made only on status 200. Any other code leaves the cache
			// untouched.
			OnlineDownloadCache.put(itemId, new OnlineDownloadInfo(StoragePaths.booksDir + itemId + "/"));
		}
		return response.getCode();
	}
}
