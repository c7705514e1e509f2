/*
 * Works out which action a content item's download button offers, draws the button for that action
 * and carries out the action when the button is tapped. getDownloadStatus picks one of the five
 * STATUS_* strings from the download manager's active tasks, the cached
 * MyApplication.downloadedContents list and the item's password and price fields. updateButton
 * then sets the button's label and stores the status as its tag. onButtonClick takes that status
 * and opens the store's order flow, the reader or online-ad screen, or the password dialog.
 * Statuses are compared by reference, so callers pass these constants rather than equal strings
 * built elsewhere.
 */
package com.bridefen.android.pad.down;

import com.bridefen.android.pad.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.HomeActivity;
import com.bridefen.android.pad.widget.AlertBuilder;

import java.util.List;

public class DownloadButtons {

    public static final String STATUS_READ = "read";
    public static final String STATUS_DOWNING = "downing";
    public static final String STATUS_DOWN = "down";
    public static final String STATUS_FEE = "fee";
    public static final String STATUS_PWD = "pwd";

    public static void init() {
    }

    /**
     * An active task in DownloadManager wins first, then a match in the downloaded list, then the
     * password flag, then the price. For example, an item that is not downloaded, has needPassword
     * "0" and price 2.5 gives STATUS_FEE. If downloadedContents is still null, the result is
     * STATUS_DOWN and neither password nor price is checked.
     */
    public static String getDownloadStatus(Context context, ContentItem contentOverview) {
        String state = STATUS_DOWN;
        if (DownloadManager.getInstance(context).getTask(contentOverview.getId()) != null) {
            state = STATUS_DOWNING;
        } else if (MyApplication.downloadedContents != null) {
            boolean downloaded = false;
            for (Object downloadedContent : MyApplication.downloadedContents) {
                List<ContentItem> items = ((BookGroup) downloadedContent).getItems();
                // A downloaded group is matched on the id of its first item only, so every group
                // in the list needs at least one item.
                if (items.get(0).getId() == contentOverview.getId()) {
                    state = STATUS_READ;
                    downloaded = true;
                    break;
                }
            }
            if (!downloaded) {
                if (contentOverview.getNeedPassword().equals("1")) {
                    state = STATUS_PWD;
                } else if (contentOverview.getPrice().floatValue() > 0) {
                    state = STATUS_FEE;
                } else {
                    state = STATUS_DOWN;
                }
            }
        } else {
            state = STATUS_DOWN;
        }
        return state;
    }

    /**
     * Each branch sets the label, keeps the button clickable and tags it with the status so a
     * click handler can read the status back. A status outside the five constants leaves the
     * button unchanged.
     */
    @SuppressLint("ResourceAsColor")
    public static void updateButton(Button downBtn, float fee,
            String status) {
        String priceFormat = "";

        if (status == STATUS_DOWN) {
            downBtn.setText(R.string.down);
            downBtn.setClickable(true);
            downBtn.setTag(status);
        } else if (status == STATUS_FEE) {
            // The fee is appended as a float, so fee 3.0 under "cn" shows "￥3.0". A language other
            // than cn, tw or en leaves the label empty.
            if (AppConfig.language.equals("cn")) {
                priceFormat = "￥" + fee;
            } else if (AppConfig.language.equals("tw")) {
                priceFormat = "NT$" + fee;
            } else if (AppConfig.language.equals("en")) {
                priceFormat = "$" + fee;
            }

            downBtn.setText(priceFormat);
            downBtn.setClickable(true);
            downBtn.setTag(status);
        } else if (status == STATUS_DOWNING) {
            downBtn.setText(R.string.down_downloading);
            downBtn.setClickable(true);
            downBtn.setTag(status);
        } else if (status == STATUS_READ) {
            downBtn.setText(R.string.down_read);
            downBtn.setClickable(true);
            downBtn.setTag(status);
        } else if (status == STATUS_PWD) {
            downBtn.setText(R.string.down_pwd);
            downBtn.setClickable(true);
            downBtn.setTag(status);
        }
    }

    /**
     * context must be an Activity for the read branch and a HomeActivity for the password branch,
     * because those branches cast it.
     */
    public static void onButtonClick(Context context, BookGroup content, ContentItem contentOverview, String status,
            Button downBtn) {
        // The down branch only relabels the button as read and retags it; no download starts here.
        if (status == STATUS_DOWN) {
            downBtn.setText(R.string.down_read);
            downBtn.setClickable(true);
            downBtn.setTag(STATUS_READ);

        } else if (status == STATUS_FEE) {
            // A paid item needs a logged-in user with a non-empty token before the order flow
            // opens; otherwise only a toast is shown.
            if (MyApplication.currentUser == null || TextUtils.isEmpty(MyApplication.currentUser.getToken())) {
                Toast.makeText(context, R.string.need_login, Toast.LENGTH_SHORT).show();
            } else {
                OrderLauncher temp = new OrderLauncher(context, content);
                temp.checkAndOpen();
            }
        } else if (status == STATUS_DOWNING) {
        } else if (status == STATUS_READ) {

            // The show_online_ad string resource decides whether the ad screen is shown before the
            // content, or the content opens straight away through OnlineDownloadTask.
            if (context.getString(R.string.show_online_ad).equals("true")) {
                Intent online = new Intent();
                online.setClass(context, DownloadOnlineADActivity.class);
                online.putExtra("online_ad_content", content);
                context.startActivity(online);
                ((Activity) context).overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            } else {
                new OnlineDownloadTask(content, context).execute();
            }

        } else if (status == STATUS_PWD) {
            // The task is filled from the item and its group with state 0 and is handed to the
            // password dialog, whose confirm listener takes the typed password.
            DownloadTask task = new DownloadTask();
            task.setId(contentOverview.getId());
            task.setExpires(contentOverview.getExpires());
            task.setName(contentOverview.getName());
            task.setUrl(contentOverview.getUrl());
            task.setState(0);
            task.setContentId(content.getContentId());
            task.setContent(content);

            HomeActivity activity = (HomeActivity) context;
            showPasswordDialog(activity, task);
        }
    }

    /**
     * The EditText is passed to the confirm listener so the listener can read the password when
     * confirm is pressed. Touching outside the dialog does not close it, so it closes only through
     * its buttons.
     */
    public static void showPasswordDialog(Activity activity,
            DownloadTask task) {
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout loginLayout = (LinearLayout) inflater.inflate(R.layout.custom_dialog_password,
                null);
        EditText pwdEdt = (EditText) loginLayout.findViewById(R.id.edt_pwd);

        AlertBuilder dialogBuilder = new AlertBuilder(activity);
        dialogBuilder.setTitle(R.string.down_pwd)
                .setView(loginLayout)
                .setPositiveButton(R.string.confirm,
                        new PasswordConfirmListener(task, pwdEdt, activity))
                .setNegativeButton(R.string.cancel, new CancelListener());
        Dialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
