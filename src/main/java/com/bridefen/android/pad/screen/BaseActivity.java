/*
 * Base screen for the app's activities, built on the sliding-menu activity. Each resumed instance
 * listens for the ACTION_EXIT_APP broadcast, so sendExitBroadcast can reach the screens that are
 * in the foreground. The back key opens a confirm-exit dialog, and finishApp closes the activity.
 * The class also prunes old cache files and stores the user and bookmark that a reader returns in
 * its result.
 */
package com.bridefen.android.pad.screen;

import com.bridefen.android.pad.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;

import com.slidingmenu.lib.app.SlidingFragmentActivity;
import com.bridefen.android.AccountHelper;
import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.widget.DialogHelper;
import com.bridefen.android.util.FileUtils;

import java.io.File;
import java.util.Date;

public class BaseActivity extends SlidingFragmentActivity {

    public static final String ACTION_EXIT_APP = "exit_app";
    /**
     * Registered in onResume and unregistered in onPause, so the receiver is only live while the
     * activity is in the foreground; the two calls must stay paired or unregisterReceiver throws.
     */
    private BroadcastReceiver exitReceiver = new ExitReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogUtil.applyOrientation(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_EXIT_APP);
        registerReceiver(exitReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        unregisterReceiver(exitReceiver);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed on key-up only, which replaces the default finish with the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                showExitDialog();
                return true;
            }
        }

        return false;
    }

    public void showExitDialog() {
        DialogHelper.showDialog(this,
                getString(R.string.tip_exit_title),
                getString(R.string.tip_exit_message),
                true, true, new ExitDialogListener(this));
    }

    void finishApp() {
        finish();
    }

    /**
     * Deletes cache files that have not been modified for more than 30 days. If the cache
     * directory is missing or empty, it returns at once.
     */
    protected void clearExpiredFiles() {
        File[] expireFiles = new File(StoragePaths.cacheDir).listFiles();
        if (expireFiles == null || expireFiles.length == 0) {
            return;
        }

        Date curDate = new Date();
        long time = curDate.getTime();
        for (int i = 0; i < expireFiles.length; i++) {
            // The path is rebuilt by joining cacheDir and the file name, so cacheDir must end with
            // a separator.
            File lastModifyFile = new File(
                    StoragePaths.cacheDir
                            + expireFiles[i].getName());
            long diff = time - lastModifyFile.lastModified();
            // older than 30 days
            if (diff > (30 * 24 * 60 * 60 * 1000L)) {
                FileUtils.deleteFile(lastModifyFile);
            }
        }
    }

    public void sendExitBroadcast() {
        Intent intent = new Intent();
        intent.setAction(ACTION_EXIT_APP);
        sendBroadcast(intent);
    }

    public void handleEvent(Object... args) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and then data must be non-null with extras. A returned user
        // replaces the session user and is saved, and the bookmark index is stored under the
        // returned NAME key.
        switch (resultCode) {
            case Activity.RESULT_OK:
                Bundle bundle = data.getExtras();
                int next = bundle.getInt("defaultBookMark");
                String key = bundle.getString("NAME");
                UserInfo user = (UserInfo) bundle
                        .getSerializable("user");
                if (user != null) {
                    MyApplication.currentUser = user;
                    AccountHelper.saveUser(this, user);
                }

                DbHelper contentdb = new DbHelper(
                        this);
                contentdb.saveBookmark(key, next);
                break;
            default:
                break;
        }
    }

}
