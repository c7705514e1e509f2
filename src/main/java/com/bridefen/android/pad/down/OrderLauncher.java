/*
 * Starts the order flow for online reading of a BookGroup, using its first item as the thing to
 * order. checkAndOpen runs an OrderFetchTask, which calls back into openOrder or openOrderWithType
 * when the server requires payment. Both open OrderActivity with the "reader_type" extra set to
 * "online". With AppConfig.twAliEnabled, openOrder shows a dialog with two payment buttons
 * instead. The fields are package-private so that OrderFetchTask can read the context and content.
 */
package com.bridefen.android.pad.down;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.models.OrderList;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeActivity;
import com.bridefen.android.pad.screen.home.OrderActivity;

public class OrderLauncher {
   Context context;
   BookGroup content;
   ContentItem item;

   /**
    * The content must have at least one item, since the first one becomes the ordered item.
    */
   public OrderLauncher(Context context, BookGroup content) {
      this.context = context;
      this.content = content;
      this.item = (ContentItem)content.getItems().get(0);
   }

   public void checkAndOpen() {
      (new OrderFetchTask(this, this.item)).execute(new Void[0]);
   }

   /**
    * Matches ContentPurchaser.openOrder except for the added "reader_type" extra set to "online".
    */
   final void openOrder(OrderList orderResult) {
      if(AppConfig.twAliEnabled) {
         this.showChoiceDialog();
      } else {
         Intent i = new Intent(this.context, OrderActivity.class);
         i.putExtra("order_list", orderResult);
         i.putExtra("content_id", this.content.getContentId());
         i.putExtra("content", this.content);
         i.putExtra("reader_type", "online");
         this.context.startActivity(i);
      }

   }

   /**
    * Only pay type "ali" requires a signed-in user with a non-empty token. Without one, a
    * HomeActivity context gets a toast and its settings fragment, and any other context gets
    * nothing.
    */
   final void openOrderWithType(OrderList orderResult, String type) {
      if(MyApplication.currentUser != null && !TextUtils.isEmpty(MyApplication.currentUser.getToken()) || !type.equals("ali")) {
         Intent i = new Intent(this.context, OrderActivity.class);
         i.putExtra("order_list", orderResult);
         i.putExtra("content_id", this.content.getContentId());
         i.putExtra("content", this.content);
         i.putExtra("type", type);
         i.putExtra("reader_type", "online");
         this.context.startActivity(i);
      } else if(this.context instanceof HomeActivity) {
         Toast.makeText(this.context, 2131034528, 0).show();
         ((HomeActivity)this.context).showSettingFragment();
      }

   }

   /**
    * Same layout and dialog style as in ContentPurchaser, but the buttons get the online
    * listeners, which hold this launcher.
    */
   private void showChoiceDialog() {
      View layout = LayoutInflater.from(this.context).inflate(2130903055, null);
      final Dialog dialog = new Dialog(this.context, 2131099681);
      dialog.setCanceledOnTouchOutside(true);
      dialog.setContentView(layout);
      dialog.show();
      View BtnAli = layout.findViewById(2131165257);
      View BtnTest = layout.findViewById(2131165258);
      BtnAli.setOnClickListener(new OnlineAliPayClickListener(this, dialog));
      BtnTest.setOnClickListener(new OnlineTestPayClickListener(this, dialog));
   }
}
