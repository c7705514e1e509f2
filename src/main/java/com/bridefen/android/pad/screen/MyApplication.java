/*
 * Application class holding process-wide state in static fields that screens read and write
 * directly: the session user, channel and content caches, the downloaded-content list and the
 * current menu page. onCreate sets the app context, storage paths, sharing SDK and crash handler,
 * and later calls rely on that setup. The static helpers use the shared downloadedContents list to
 * report download state. They send downloaded books to the bound download service and open either
 * the paginated reader, the paper reader or the read-test screen, with a Bundle of id, key and
 * user data.
 */
package com.bridefen.android.pad.screen;

import com.bridefen.android.pad.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.CommentPage;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.models.ContentPage;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.online.models.Task;
import com.bridefen.android.pad.data.ContentPageInfo;
import com.bridefen.android.online.service.IDownloadService;
import com.bridefen.android.pad.down.DownloadManager;
import com.bridefen.android.pad.down.DownloadTask;
import com.bridefen.android.pad.screen.home.BookShelfFragment;
import com.bridefen.android.reader.mainfile.CommonApplication;
import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.vcpaper.PaperReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import test.ReadTestActivity;

public class MyApplication extends CommonApplication {

    // static fields used to keep activity state.
    public static final String DOWN_FINISH_ACTION = "down_finish";
    public static boolean appReady = false;
    public static UserInfo currentUser;
    public static List channelList;
    /**
     * Raw-typed maps and lists are shared across screens with no locking, so they are meant to be
     * touched from the main thread.
     */
    public static HashMap contentMap = new HashMap();
    public static CommentPage commentPage;
    public static ContentPage mcpContents;
    public static HashMap<String, ContentPageInfo> channelContents = new HashMap<String, ContentPageInfo>();
    public static HashMap<String, ContentPageInfo> bookmarkMap = new HashMap<String, ContentPageInfo>();
    public static HashMap<String, ContentPageInfo> searchResults = new HashMap<String, ContentPageInfo>();
    public static HashMap stateMap = new HashMap();
    public static HashMap<String, ContentPageInfo> cacheMap = new HashMap<String, ContentPageInfo>();
    /**
     * Stays null until getDownloadState or openReader loads it from the database; several callers
     * treat null as not yet loaded.
     */
    public static List downloadedContents = null;
    public static boolean debugMode = false;
    public static String channelCode = null;
    public static Context appContext;
    public static Bitmap appIcon;

    /** The pages of the settings menu. */
    public static final int BOOKSHELF = 1;
    public static final int BOOKSTORE = 2;
    public static final int USER_CENTER = 3;
    public static final int ACCOUNT_CENTER = 4;
    /** The page of the settings menu shown last. */
    public static int currentPage = BOOKSTORE;
    /** The shelf, while it is shown. */
    public BookShelfFragment bookShelf;

    // 创建下载服务的接口引用
    public IDownloadService downloadService;

    @Override
    public void onCreate() {
        super.onCreate();

        // Init the app context.
        appContext = getBaseContext();

        // Init the storage and log paths, etc configurations
        AppConfig.storagePath = getAppName();
        AppConfig.initConfigs(this);
        StoragePaths.init(android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConfig.storagePath);

        initShareSdk();

        appIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_app);

        if (AppConfig.logEnabled) {
            // The crash handler is installed only when logging is enabled in the config.
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.install(this));
        }
    }

    /**
     * Returns the last segment of the package name, so "com.example.reader" gives "reader". A name
     * with no dot is returned whole, because lastIndexOf gives -1.
     */
    private String getAppName() {
        String packName = getPackageName();
        return packName.substring(packName.lastIndexOf(".") + 1);

    }

    /**
     * Returns 2 when the first item has an active download task, 1 when it is in the downloaded
     * list, and 0 otherwise, including when contents is null. The downloaded list is reloaded from
     * the database when it is null or needInit is true.
     */
    public static int getDownloadState(List contents, boolean needInit) {
        if (downloadedContents == null || needInit) {
            DbHelper db = new DbHelper(appContext);
            downloadedContents = db.getDownloadedContents();
        }

        // check downloading
        DownloadManager manager = DownloadManager.getInstance(appContext);
        List<DownloadTask> downloads = manager.getTasks();
        for (DownloadTask task : downloads) {
            if (contents != null && task.getId() == ((ContentItem) contents.get(0)).getId()) {
                return 2;
            }
        }

        if (contents != null) {
            boolean hasDownloaded = false;
            // check downloaded
            for (Object content : downloadedContents) {
                List<ContentItem> items = ((BookGroup) content).getItems();
                if (items.get(0).getId() == ((ContentItem) contents.get(0)).getId()) {
                    hasDownloaded = true;
                    break;
                }
            }
            return hasDownloaded ? 1 : 0;
        }

        return 0;
    }

    /**
     * Opens the paper reader with the first item's id as NAME, its stored key, the group id, the
     * storage root and the channel code. The uid is added only for a logged-in user.
     */
    public static void openPaperReader(BookGroup content, Activity activity, String from) {
        List<ContentItem> contents = content.getItems();
        int id = contents.get(0).getId();

        Intent paperReaderIntent = new Intent(appContext, PaperReader.class);
        DbHelper readerDbHelper = new DbHelper(appContext);
        String key = readerDbHelper.getKey(id + "");
        Bundle readerBundle = new Bundle();
        readerBundle.putString("NAME", id + "");
        readerBundle.putString("key", key);
        readerBundle.putString("CONTENTID", content.getContentId() + "");
        readerBundle.putString("rootPath", StoragePaths.rootDir);
        readerBundle.putString("channel_code", MyApplication.channelCode);

        if (MyApplication.currentUser != null
                && !TextUtils.isEmpty(MyApplication.currentUser.getUid()))
            readerBundle.putString("uid", MyApplication.currentUser.getUid());

        paperReaderIntent.putExtras(readerBundle);
        activity.startActivity(paperReaderIntent);
    }

    /**
     * Sends every downloaded group whose stored status is 3 to the download service. The
     * application's downloadService must already be bound, and a RemoteException is only printed.
     */
    public static void syncDownloadTasks(Activity activity) {
        if (downloadedContents != null && downloadedContents.size() > 0) {
            List tasks = new ArrayList();
            Task task = null;
            int cid;
            DbHelper statusDB = new DbHelper(
                    appContext);
            for (int i = 0; i < downloadedContents.size(); i++) {
                cid = ((BookGroup) downloadedContents
                        .get(i)).getItems().get(0).getId();
                if (statusDB.getStatus(cid) == 3) {
                    task = new Task();
                    task.setContentId(((BookGroup) downloadedContents.get(i))
                            .getContentId());
                    task.setId(cid);
                    task.setPath(StoragePaths.booksDir);
                    tasks.add(task);
                }
            }
            try {
                ((MyApplication) activity.getApplicationContext()).downloadService
                        .addTasks(tasks);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the read time in milliseconds and reloads the downloaded list before anything else,
     * so the list includes this book when tasks are synced.
     */
    public static void openReader(BookGroup content, Activity activity, String isFrom,
            boolean isOnline) {
        DbHelper libdb = new DbHelper(
                appContext);
        libdb.updateReadTime(content.getItems().get(0)
                .getId(), String.format("%d", new Date().getTime()));
        downloadedContents = libdb.getDownloadedContents();

        if (isOnline) {
            syncDownloadTasks(activity);
        }

        if (!AppConfig.readPaperEnabled) {
            // Joins the share types with commas and then drops the trailing one, so ["a", "b"]
            // becomes "a,b" and an empty list gives "".
            int size = AppConfig.shareTypes.size();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < size; i++) {
                sb.append(AppConfig.shareTypes.get(i) + ",");
            }
            int length = sb.length();
            if (length > 0) {
                sb.deleteCharAt(length - 1);
            }
            int id = content.getItems().get(0).getId();
            File file = new File(StoragePaths.booksDir
                    + id + "/" + "content.opf");
            // Opens the reader only if the book's content.opf is on disk under booksDir/<id>/;
            // otherwise it shows a no-content toast.
            if (file.exists()) {
                Intent readerintent = new Intent(appContext,
                        Reader.class);

                String key = libdb.getKey(id
                        + "");
                int next = libdb.getBookmark(id + "");
                // -1 from the database means no bookmark, so reading starts at index 0.
                if (next == -1) {
                    next = 0;
                }

                Bundle bundle = new Bundle();
                bundle.putString("NAME", id + "");
                bundle.putString("key", key);
                bundle.putString("FROM", isFrom);
                bundle.putString("CONTENTID", content.getContentId()
                        + "");
                bundle.putBoolean("online", isOnline);
                bundle.putInt("next", next);
                bundle.putString("rootPath", StoragePaths.rootDir);
                bundle.putString("shareTypes", sb.toString());

                if (MyApplication.currentUser != null
                        && !TextUtils.isEmpty(MyApplication.currentUser.getUid()))
                    bundle.putString("uid", MyApplication.currentUser.getUid());

                if (AppConfig.readConfigEnabled) {
                    bundle.putBoolean("isReadTest", true);
                    bundle.putString("readerOption", AppConfig.readConfigToJson());
                }

                readerintent.putExtras(bundle);
                // Started for a result with request code 0; BaseActivity's onActivityResult reads
                // the returned NAME and defaultBookMark.
                activity.startActivityForResult(readerintent, 0);
            } else {
                Toast.makeText(appContext,
                        appContext.getString(R.string.no_content),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            MyApplication.openPaperReader(content, activity, isFrom);

        }
    }

    /**
     * Unlike syncDownloadTasks, this sends every downloaded group to the download service,
     * whatever its status, before it opens the read-test screen with the content, key and current
     * user.
     */
    public static void openReadTest(BookGroup content, Activity activity, String isFrom) {
        if (downloadedContents != null && downloadedContents.size() > 0) {
            List tasks = new ArrayList();
            Task task = null;
            for (int i = 0; i < downloadedContents.size(); i++) {
                task = new Task();
                task.setContentId(((BookGroup) downloadedContents.get(i))
                        .getContentId());
                task.setId(((BookGroup) downloadedContents
                        .get(i)).getItems().get(0).getId());
                task.setPath(StoragePaths.booksDir);
                tasks.add(task);
            }
            try {
                ((MyApplication) activity.getApplicationContext()).downloadService
                        .addTasks(tasks);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        int id = content.getItems().get(0).getId();
        Intent readerintent = new Intent(appContext,
                ReadTestActivity.class);

        DbHelper contentdb = new DbHelper(appContext);
        String key = contentdb.getKey(id + "");

        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putString("key", key);
        bundle.putSerializable("user", currentUser);

        readerintent.putExtras(bundle);
        activity.startActivityForResult(readerintent, 0);
    }

    /**
     * Never returns null: when the package lookup fails, an empty PackageInfo is returned.
     */
    public PackageInfo getPackageInfo() {
        PackageInfo pi = null;

        try {
            PackageManager pm = this.getPackageManager();
            pi = pm.getPackageInfo(this.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }

        return pi == null ? new PackageInfo() : pi;
    }

    /**
     * Clears the user, channel list, content map, page contents and channel code; the other
     * caches, such as channelContents and bookmarkMap, keep their entries.
     */
    public static void clearState() {
        currentUser = null;
        if (channelList != null) {
            channelList.clear();
        }
        channelList = null;
        contentMap.clear();
        mcpContents = null;
        channelCode = null;
    }

    private void initShareSdk() {
        // The SDK is initialised before the connect and read timeouts are set, both to 20000.
        ShareSDK.initSDK(this);
        ShareSDK.setConnTimeout(20000);
        ShareSDK.setReadTimeout(20000);
    }

    /**
     * Notes the page of the settings menu that is shown.
     */
    public void switchToPage(int page) {
        currentPage = page;
    }
}
