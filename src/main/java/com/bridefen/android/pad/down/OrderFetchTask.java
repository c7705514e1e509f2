/*
 * Asks the server for the order of one content item on behalf of an OrderLauncher. The background
 * step reduces the outcome to an integer code, and the UI thread acts on it. Code 200 means no
 * payment is needed and starts an OnlineDownloadTask for the launcher's content. Code 402 hands
 * the order to the launcher's openOrder, or to openOrderWithType when a pay type was given. Other
 * codes end in a toast. A non-cancellable progress dialog covers the request.
 */
package com.bridefen.android.pad.down;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.models.OrderList;
import com.bridefen.android.pad.screen.AppConfig;

class OrderFetchTask extends AsyncTask {
   OrderList orderResult;
   ContentItem item;
   ProgressDialog progressDialog;
   /**
    * Set only by the three-argument constructor; when non-null it selects openOrderWithType.
    */
   String payType;
   String type;
   final OrderLauncher owner;

   protected Object doInBackground(Object... args) {
      return this.queryOrder((Void[])args);
   }

   protected void onPostExecute(Object result) {
      this.handleResult((Integer)result);
   }

   public OrderFetchTask(OrderLauncher orderLauncher, ContentItem item) {
      super();
      this.owner = orderLauncher;
      this.item = item;
   }

   public OrderFetchTask(OrderLauncher orderLauncher, ContentItem item, String payType) {
      super();
      this.owner = orderLauncher;
      this.item = item;
      this.payType = payType;
   }

   protected void onPreExecute() {
      // Shown with cancelable true, then made non-cancellable at once, so the user cannot dismiss
      // it by back or touch before handleResult runs.
      this.progressDialog = ProgressDialog.show(this.owner.context, (CharSequence)null, this.owner.context.getString(2131034526), true, true);
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.setCancelable(false);
   }

   /**
    * Code mapping: a null order gives -1, an order that needs no payment gives 200, and any other
    * order gives 402. An AccessDeniedException whose message is "No Signal" in any case gives 2,
    * and any other message gives -1. A KeyFetchException gives 3. A DecryptException passes its
    * own error code through, which is the only way a value such as 419 reaches handleResult.
    */
   protected Integer queryOrder(Void... args) {
      ApiConfig apiConfig = ApiConfig.getInstance(this.owner.context);

      Integer code;
      try {
         this.orderResult = apiConfig.fetchOrder(this.owner.context, this.item.getId());
         if(this.orderResult == null) {
            code = Integer.valueOf(-1);
            return code;
         }

         if(!this.orderResult.isPaymentRequired()) {
            return Integer.valueOf(200);
         }

         code = Integer.valueOf(402);
      } catch (AccessDeniedException ex) {
         if("No Signal".equalsIgnoreCase(ex.getMessage())) {
            code = Integer.valueOf(2);
         } else {
            code = Integer.valueOf(-1);
         }

         return code;
      } catch (KeyFetchException ex) {
         code = Integer.valueOf(3);
         return code;
      } catch (DecryptException ex) {
         code = Integer.valueOf(ex.getErrorCode());
         return code;
      }

      return code;
   }

   protected void handleResult(Integer code) {
      AccountHelper.language = AppConfig.language;
      // The null and showing checks make the dismissal harmless when the dialog is already gone.
      if(this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

      switch(code.intValue()) {
      case -1:
         // -1 shows the same message as code 2, with a "code:-1;" prefix that tells the two apart.
         Toast.makeText(this.owner.context, "code:-1;" + this.owner.context.getString(2131034302), 0).show();
         break;
      case 2:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034302), 0).show();
         break;
      case 3:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034300), 0).show();
         break;
      // Free access goes straight to an OnlineDownloadTask for the launcher's content, with no
      // listener set on it.
      case 200:
         (new OnlineDownloadTask(this.owner.content, this.owner.context)).execute(new String[0]);
         break;
      case 402:
         if(this.payType != null) {
            this.owner.openOrderWithType(this.orderResult, this.payType);
         } else {
            this.owner.openOrder(this.orderResult);
         }
         break;
      case 419:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034360), 0).show();
         break;
      // Unlisted codes, such as other DecryptException error codes, are shown raw.
      default:
         Toast.makeText(this.owner.context, "error-code：" + code, 0).show();
      }

   }
}
