/*
 * Runs in three phases. onPreExecute shows a ProgressView whose cancel listener is a
 * DownloadCancelListener, doInBackground calls downloadContent, and onPostExecute maps the
 * resulting code to opening the reader or aborting through the DownloadListener. The background
 * phase consults the database, the in-memory OnlineDownloadCache and files under
 * StoragePaths.booksDir, all keyed by the id of the content's first item. A fresh download is
 * recorded in the database and in MyApplication.downloadedContents and announced with a
 * "down_finish" broadcast. A failed or cancelled one is undone by cleanupCache.
 */
package com.bridefen.android.pad.down;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.bridefen.android.db.DbHelper;
import com.bridefen.android.util.FileUtils;
import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.online.cache.OnlineDownloadCache;
import com.bridefen.android.online.models.OnlineDownloadInfo;
import com.bridefen.android.pad.content.OnlineDownloader;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.ProgressView;

import java.io.File;
import java.util.Iterator;

/**
 * Fetches one online content item, shows a cancellable progress view meanwhile, then opens the
 * reader or reports failure. The result code is 200 for downloaded or already in the cache, 2000
 * for already stored, -200 for a download whose progress view was cancelled, and any other value
 * is a failure.
 */
public class OnlineDownloadTask extends AsyncTask {
   private static final String TAG = "DownOnline";
   private static final int DELAY_MS = 3000;
   private static final int ALREADY_STORED_CODE = 2000;
   private static final int OK_CODE = 200;
   private static final int CANCEL_CODE = -200;
   /**
    * Id of the content's first item, used as the key for the database, the cache and the file
    * name. The constructor therefore needs content with at least one item.
    */
   private int contentId;
   /**
    * Starts true. When it is false after the download returns, the stored data is cleaned up and
    * the result becomes CANCEL_CODE.
    */
   boolean readOnFinish = true;
   private BookGroup content;
   private Context context;
   private DownloadListener listener;
   private ProgressView loadingDialog;

   protected Object doInBackground(Object... args) {
      return this.downloadContent();
   }

   protected void onPostExecute(Object result) {
      this.showResult((Integer)result);
   }

   public OnlineDownloadTask(BookGroup content, Context context) {
      this.context = context;
      this.content = content;
      this.contentId = content.getItems().get(0).getId();
   }

   protected void onPreExecute() {
      this.loadingDialog = new ProgressView(this.context);
      this.loadingDialog.setOnCancelListener(new DownloadCancelListener(this));
      this.loadingDialog.show();
   }

   protected Integer downloadContent(String... urlList) {
      DbHelper db = new DbHelper(MyApplication.appContext);
      // A database status of 1 skips everything else, including the delay, and leads showResult to
      // open the reader with false instead of true.
      if(db.getStatus(this.contentId) == 1) {
         return Integer.valueOf(ALREADY_STORED_CODE);
      } else {
         // When this resource string reads "true" (the same one DownloadOnlineADActivity checks),
         // the background thread waits three seconds before checking the cache. An interruption
         // only ends the wait early.
         if(this.context.getString(2131034458).equals("true")) {
            try {
               Thread.sleep(DELAY_MS);
            } catch (InterruptedException ex) {
               ex.printStackTrace();
            }
         }

         // A cache entry means this id was already fetched, so OK_CODE is returned without
         // downloading again.
         OnlineDownloadInfo info = (OnlineDownloadInfo)OnlineDownloadCache.get(this.contentId);
         if(info == null) {
            // With no cache entry, any leftover entry and file for this id are removed, and the
            // books directory is created, before a fresh download.
            Log.d(TAG, "清空下载残留文件...");
            OnlineDownloadCache.remove(this.contentId);
            FileUtils.deleteFile(new File(String.valueOf(StoragePaths.booksDir) + this.contentId));
            File dir = new File(StoragePaths.booksDir);
            if(!dir.exists()) {
               dir.mkdirs();
            }

            // OnlineDownloader.download returns a status code. Only OK_CODE, with readOnFinish
            // still true, leads to saving.
            Integer code = Integer.valueOf(OnlineDownloader.download(this.contentId));
            if(code.intValue() == OK_CODE && this.readOnFinish) {
               BookGroup saved = db.findBookGroup(String.valueOf(this.contentId));
               // Saves only if no record with a non-empty save path exists yet. It stores status 3
               // and takes the file path from the cache entry read back after the download. It
               // then refreshes the shared downloaded list and broadcasts "down_finish" with the
               // id under "pwd_id".
               if(saved == null || saved.getSavePath() == null || "".equals(saved.getSavePath())) {
                  info = (OnlineDownloadInfo)OnlineDownloadCache.get(this.contentId);
                  db.saveBookGroup(this.content, info.getFilePath(), 3);
                  MyApplication.downloadedContents = db.getDownloadedContents();
                  Intent intent = new Intent("down_finish");
                  intent.putExtra("pwd_id", this.contentId);
                  MyApplication.appContext.sendBroadcast(intent);
               }
            } else {
               // Reached for any code other than OK_CODE, or when readOnFinish is false; both
               // cases discard whatever was stored.
               Log.d(TAG, "取消下载,不做阅读操作...");
               this.cleanupCache();
            }

            // Example: download returns 200 but readOnFinish has become false, so cleanupCache
            // runs, -200 is returned, and showResult calls onDownloadAborted without a toast. A
            // failure code such as 500 with readOnFinish still true is returned as is and shows
            // the failure toast.
            return this.readOnFinish ? code : Integer.valueOf(CANCEL_CODE);
         } else {
            return Integer.valueOf(OK_CODE);
         }
      }
   }

   /**
    * Removes every trace of this id: the cache entry, the database record, the first matching
    * entry in MyApplication.downloadedContents, and the file. The loop breaks right after
    * removing, so iteration does not continue over the changed list.
    */
   void cleanupCache() {
      OnlineDownloadCache.remove(this.contentId);
      DbHelper dbHelper = new DbHelper(this.context);
      dbHelper.deleteBookGroup(String.valueOf(this.contentId));
      Iterator iterator = MyApplication.downloadedContents.iterator();

      while(iterator.hasNext()) {
         BookGroup content = (BookGroup)iterator.next();
         ContentItem item = content.getItems().get(0);
         if(item.getId() == this.contentId) {
            MyApplication.downloadedContents.remove(content);
            break;
         }
      }

      FileUtils.deleteFile(new File(String.valueOf(StoragePaths.booksDir) + this.contentId));
   }

   /**
    * Runs on the UI thread. OK_CODE and ALREADY_STORED_CODE both open the reader and differ only
    * in the boolean passed to openReader; these two cases need the context to be an Activity for
    * the cast. The progress view is dismissed after the listener is notified, whatever the code.
    */
   protected void showResult(Integer result) {
      if(result.intValue() == OK_CODE) {
         MyApplication.openReader(this.content, (Activity)this.context, null, true);
         if(this.listener != null) {
            this.listener.onReadStarted();
         }
      } else if(result.intValue() == ALREADY_STORED_CODE) {
         MyApplication.openReader(this.content, (Activity)this.context, null, false);
         if(this.listener != null) {
            this.listener.onReadStarted();
         }
      } else if(result.intValue() == CANCEL_CODE) {
         if(this.listener != null) {
            this.listener.onDownloadAborted();
         }
      } else {
         Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(2131034606), Toast.LENGTH_SHORT).show();
         if(this.listener != null) {
            this.listener.onDownloadAborted();
         }
      }

      this.loadingDialog.dismiss();
      this.loadingDialog = null;
   }

   public void setListener(DownloadListener listener) {
      this.listener = listener;
   }
}
