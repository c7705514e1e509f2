/*
 * Asks the server whether the payment for a ContentPurchaser's item has gone through, then reacts
 * on the UI thread. The query needs a signed-in user with a non-empty token and sends the user id,
 * the item id, the purchaser's tradeNo and the item price. Success starts the download through the
 * owner's startDownload. Every other result shows a toast and broadcasts "down_finish" with the
 * item id under "cancel_id". The progress dialog is kept in the owner's progressDialog field, the
 * same field PurchaseFetchTask writes.
 */
package com.bridefen.android.pad.down;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bridefen.android.api.ApiConfig;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.models.VcPayStatus;
import com.bridefen.android.pad.screen.MyApplication;

class PayStatusTask extends AsyncTask {
   /**
    * Passed to startDownload as the pay type when the status is success.
    */
   String type;
   final ContentPurchaser owner;

   protected Object doInBackground(Object... args) {
      return this.checkPayStatus((Void[])args);
   }

   protected void onPostExecute(Object result) {
      this.handleStatus((Integer)result);
   }

   PayStatusTask(ContentPurchaser contentPurchaser) {
      super();
      this.owner = contentPurchaser;
   }

   protected void onPreExecute() {
      // Storing the dialog on the owner lets handleStatus dismiss it; it overwrites whatever
      // dialog the field held before.
      ProgressDialog pp = ProgressDialog.show(this.owner.context, (CharSequence)null, this.owner.context.getString(2131034519), true, true);
      this.owner.progressDialog = pp;
   }

   /**
    * Codes: -2 for no usable user token; 1 for "Success", 2 for "Failure" and 3 for "NotEnough",
    * each compared ignoring case; -1 for any other status or for an AccessDeniedException not
    * saying "No Signal"; 5 for "No Signal"; 4 when the user id is not a decimal integer; 6 for a
    * KeyFetchException; and a DecryptException's own error code. For example, a user id of "abc"
    * gives 4.
    */
   protected Integer checkPayStatus(Void... args) {
      ApiConfig config = ApiConfig.getInstance(this.owner.context);
      if(MyApplication.currentUser != null && MyApplication.currentUser.getToken() != null && !MyApplication.currentUser.getToken().equals("")) {
         try {
            int userId = Integer.parseInt(MyApplication.currentUser.getUserId());
            VcPayStatus status = config.fetchPayStatus(userId, this.owner.item.getId(), this.owner.tradeNo, this.owner.item.getPrice().floatValue());
            if(status.getStatus().equalsIgnoreCase("Success")) {
               return Integer.valueOf(1);
            } else if(status.getStatus().equalsIgnoreCase("Failure")) {
               return Integer.valueOf(2);
            } else {
               return status.getStatus().equalsIgnoreCase("NotEnough")?Integer.valueOf(3):Integer.valueOf(-1);
            }
         } catch (NumberFormatException ex) {
            return Integer.valueOf(4);
         } catch (AccessDeniedException ex) {
            return "No Signal".equalsIgnoreCase(ex.getMessage())?Integer.valueOf(5):Integer.valueOf(-1);
         } catch (KeyFetchException ex) {
            return Integer.valueOf(6);
         } catch (DecryptException ex) {
            return Integer.valueOf(ex.getErrorCode());
         }
      } else {
         return Integer.valueOf(-2);
      }
   }

   protected void handleStatus(Integer code) {
      if(this.owner.progressDialog != null && this.owner.progressDialog.isShowing()) {
         this.owner.progressDialog.dismiss();
      }

      switch(code.intValue()) {
      case -2:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034528), 0).show();
         break;
      case -1:
         Toast.makeText(this.owner.context, "code:-1;" + this.owner.context.getString(2131034302), 0).show();
         break;
      case 1:
         this.owner.startDownload(this.owner.item, this.type);
         break;
      case 2:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034536), 0).show();
         break;
      case 3:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034533), 0).show();
         break;
      case 4:
         Toast.makeText(this.owner.context, "error:NumberFormatException", 0).show();
         break;
      case 5:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034302), 0).show();
         break;
      case 6:
         Toast.makeText(this.owner.context, this.owner.context.getString(2131034300), 0).show();
         break;
      default:
         Toast.makeText(this.owner.context, "error-code：" + code, 0).show();
      }

      // Every code except 1 broadcasts a cancellation for this item, including DecryptException
      // codes that fall into the default toast.
      if(code.intValue() != 1) {
         Intent element = new Intent("down_finish");
         element.putExtra("cancel_id", this.owner.item.getId());
         this.owner.context.sendBroadcast(element);
      }

   }
}
