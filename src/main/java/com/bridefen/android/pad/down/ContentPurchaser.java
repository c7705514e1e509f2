/*
 * Decides how a single content item is obtained: it refuses when a stored record already exists or
 * more than four downloads are active, downloads a free item directly, and otherwise asks the
 * server for an order through PurchaseFetchTask. That task and PayStatusTask call back into
 * openOrder, openOrderWithType and startDownload, and read this object's context, item and tradeNo
 * fields. Both tasks also write its progressDialog field. When payment is needed, the user gets
 * OrderActivity directly or, with AppConfig.twAliEnabled, a dialog with two payment buttons.
 * startDownload hands a DownloadTask to DownloadService together with a key derived from the pay
 * type.
 */
package com.bridefen.android.pad.down;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bridefen.android.crypto.CipherUtils;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.models.OrderList;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeActivity;
import com.bridefen.android.pad.screen.home.OrderActivity;

/**
 * Fields are package-private so that PurchaseFetchTask and PayStatusTask can read context, item
 * and tradeNo and store their dialog in progressDialog.
 */
public class ContentPurchaser {
   Context context;
   ProgressDialog progressDialog;
   /**
    * Trade number sent with the pay-status query in PayStatusTask.
    */
   String tradeNo;
   private BookGroup content;
   ContentItem item;

   public ContentPurchaser(Context context, BookGroup content, ContentItem item) {
      this.content = content;
      this.item = item;
      this.context = context;
   }

   /**
    * The checks run in order, so an item already on record is refused before the active-download
    * limit is considered. A price of exactly 0.0 skips the server order query. For example, with
    * five active downloads getActiveCount() is 5, which is greater than 4, so a toast is shown
    * instead of starting a sixth.
    */
   public void purchase() {
      if(this.isOrdered(this.item.getId())) {
         Toast.makeText(this.context, 2131034522, 0).show();
      } else if(DownloadManager.getInstance(this.context).getActiveCount() > 4) {
         Toast.makeText(this.context, 2131034525, 0).show();
      } else if(this.item.getPrice().floatValue() == 0.0F) {
         this.startDownload(this.item, (String)null);
      } else {
         (new PurchaseFetchTask(this, this.item)).execute(new Void[0]);
      }

   }

   /**
    * Called after the server says payment is required. With AppConfig.twAliEnabled the order
    * object is not passed on here; the choice dialog is shown instead.
    */
   void openOrder(OrderList orderResult) {
      if(AppConfig.twAliEnabled) {
         this.showChoiceDialog();
      } else {
         Intent i = new Intent(this.context, OrderActivity.class);
         i.putExtra("order_list", orderResult);
         i.putExtra("content_id", this.content.getContentId());
         i.putExtra("content", this.content);
         this.context.startActivity(i);
      }

   }

   /**
    * Opens OrderActivity unless the type is "ali" and no user with a non-empty token is signed in.
    * In that case a toast is shown and the settings fragment is opened, but only when the context
    * is a HomeActivity; otherwise nothing happens. Any type other than "ali" opens the order
    * screen even with no user.
    */
   void openOrderWithType(OrderList orderResult, String type) {
      if(MyApplication.currentUser != null && !TextUtils.isEmpty(MyApplication.currentUser.getToken()) || !type.equals("ali")) {
         Intent i = new Intent(this.context, OrderActivity.class);
         i.putExtra("order_list", orderResult);
         i.putExtra("content_id", this.content.getContentId());
         i.putExtra("content", this.content);
         i.putExtra("type", type);
         this.context.startActivity(i);
      } else if(this.context instanceof HomeActivity) {
         Toast.makeText(this.context, 2131034528, 0).show();
         ((HomeActivity)this.context).showSettingFragment();
      }

   }

   /**
    * The dialog is shown before the buttons are looked up. Each listener receives this purchaser
    * and the dialog.
    */
   private void showChoiceDialog() {
      View layout = LayoutInflater.from(this.context).inflate(2130903055, null);
      final Dialog dialog = new Dialog(this.context, 2131099681);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setContentView(layout);
      dialog.show();
      View BtnAli = layout.findViewById(2131165257);
      View BtnTest = layout.findViewById(2131165258);
      BtnAli.setOnClickListener(new AliPayClickListener(this, dialog));
      BtnTest.setOnClickListener(new TestPayClickListener(this, dialog));
   }

   /**
    * A non-blank type is encrypted with the current user's id into the key passed to
    * DownloadService, and a blank type becomes an empty key. If encryption throws, the stack trace
    * is printed and the raw type is sent as the key, because key was initialised to it.
    */
   void startDownload(ContentItem item, String type) {
      Toast.makeText(this.context, this.context.getString(2131034524), 0).show();

      String key = type;
      try {
         if(type.trim() != null && !type.trim().equals("")) {
            key = CipherUtils.encrypt(type, MyApplication.currentUser.getUserId());
         } else {
            key = "";
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      DownloadTask task = new DownloadTask();
      task.setId(item.getId());
      task.setFileSize(item.getSize().intValue());
      task.setName(item.getName());
      task.setUrl(item.getUrl());
      // The task starts in state 0 and carries the whole BookGroup along with the item's id, size,
      // name and url.
      task.setState(0);
      task.setContentId(this.content.getContentId());
      task.setContent(this.content);
      // The service receives the task under "task", with action "start", the item id and the
      // computed key.
      Intent intent = new Intent(this.context, DownloadService.class);
      intent.putExtra("id", item.getId());
      intent.putExtra("action", "start");
      intent.putExtra("task", task);
      intent.putExtra("type", 17);
      intent.putExtra("key", key);
      this.context.startService(intent);
   }

   /**
    * Looks the item id passed from purchase() up as a book group id. A record whose content id is
    * 0 counts as not stored.
    */
   private boolean isOrdered(int contentId) {
      DbHelper db = new DbHelper(this.context);
      BookGroup saved = db.findBookGroup(String.valueOf(contentId));
      return saved.getContentId() != 0;
   }
}
