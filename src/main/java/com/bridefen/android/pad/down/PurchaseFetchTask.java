/*
 * Requests the server order for one item of a ContentPurchaser and acts on the outcome, as
 * OrderFetchTask does for OrderLauncher. The background step maps the response or exception to an
 * integer code. On the UI thread, 200 starts the owner's download of this item through
 * startDownload, and 402 returns the order to the owner's openOrder or openOrderWithType.
 * Remaining codes produce toasts. The progress dialog lives in the owner's shared progressDialog
 * field, the same one PayStatusTask writes.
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

class PurchaseFetchTask extends AsyncTask {
   OrderList orderResult;
   ContentItem item;
   String payType;
   /**
    * Passed as the pay type to startDownload for code 200.
    */
   String type;
   final ContentPurchaser owner;

   protected Object doInBackground(Object... args) {
      return this.queryOrder((Void[])args);
   }

   protected void onPostExecute(Object result) {
      this.handleResult((Integer)result);
   }

   public PurchaseFetchTask(ContentPurchaser contentPurchaser, ContentItem item) {
      super();
      this.owner = contentPurchaser;
      this.item = item;
   }

   public PurchaseFetchTask(ContentPurchaser contentPurchaser, ContentItem item, String payType) {
      super();
      this.owner = contentPurchaser;
      this.item = item;
      this.payType = payType;
   }

   protected void onPreExecute() {
      // Stored on the owner before being made non-cancellable, so handleResult can reach and
      // dismiss it through the owner.
      ProgressDialog pp = ProgressDialog.show(this.owner.context, (CharSequence)null, this.owner.context.getString(2131034526), true, true);
      this.owner.progressDialog = pp;
      this.owner.progressDialog.setCanceledOnTouchOutside(false);
      this.owner.progressDialog.setCancelable(false);
   }

   /**
    * Returns -1 for a null order or for an AccessDeniedException whose message is not "No Signal".
    * Returns 2 for "No Signal", compared ignoring case, and 3 for a KeyFetchException. A
    * DecryptException's error code is returned as is. Returns 200 when the order needs no payment
    * and 402 when it does.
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
      // Dismisses the shared dialog only if it is still showing, before dispatching on the code.
      if(this.owner.progressDialog != null && this.owner.progressDialog.isShowing()) {
         this.owner.progressDialog.dismiss();
      }

      switch(code.intValue()) {
      case -1:
         Toast.makeText(this.owner.context, "code:-1;" + this.owner.context.getString(2131034302), 0).show();
         break;
      case 2:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034302), 0).show();
         break;
      case 3:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034300), 0).show();
         break;
      // Unlike OrderFetchTask, free access here downloads the item through the owner's service
      // path instead of reading online.
      case 200:
         this.owner.startDownload(this.item, this.type);
         break;
      case 402:
         // A pay type given at construction skips the choice dialog that openOrder may show.
         if(this.payType != null) {
            this.owner.openOrderWithType(this.orderResult, this.payType);
         } else {
            this.owner.openOrder(this.orderResult);
         }
         break;
      // 419 can only arrive as a DecryptException error code, and it has its own message.
      case 419:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034360), 0).show();
         break;
      // Any other code, such as other DecryptException error codes, is shown raw.
      default:
         Toast.makeText(this.owner.context, "error-code：" + code, 0).show();
      }

   }
}
