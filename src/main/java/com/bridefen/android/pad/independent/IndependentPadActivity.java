/*
 * Runs the welcome screen and decides where the app goes next. onCreate picks a logo image by
 * orientation and calls loadData. loadData starts LoadAccountTask, which logs in and loads
 * channels in the background. On a 200 result, showAd lays an OpenLayoutAd over the screen. The ad
 * view reaches showRetryDialog in two ways: through AdFailedCallback when the ad fails or is
 * dismissed, or through ShowDialogHandler when its 5-second timeout fires. showRetryDialog, its OK
 * listener, and the failure paths all end in openNext, which starts the next screen and finishes
 * this one.
 */
package com.bridefen.android.pad.independent;

import com.bridefen.android.pad.R;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.ad.AdManager;
import com.bridefen.android.util.NetworkUtil;
import com.bridefen.android.stats.analytics.AnalyticsEvent;
import com.bridefen.android.stats.analytics.AnalyticsSession;
import com.bridefen.android.stats.analytics.ThirdAdConfig;
import com.bridefen.android.pad.down.DownloadManager;
import com.bridefen.android.pad.screen.AppUtil;
import com.bridefen.android.pad.screen.DialogUtil;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.home.HomeActivity;
import com.bridefen.android.vcpaper.PaperReader;

/**
 * The welcome activity.
 * 
 */
public class IndependentPadActivity extends FragmentActivity {

    public ServiceConnection serviceConnection;

    private RelativeLayout rootLayout;
    private ImageView logoView;
    private static final String TAG = "IndependentPadActivity";
    /**
     * Kept so that showRetryDialog can tell whether a retry dialog is already on screen.
     */
    private Dialog updateFailedDialog;
    public boolean dataLoaded = false;
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.independent_pad_welcome);
        this.rootLayout = (RelativeLayout) findViewById(R.id.welcome_parent);
        this.logoView = (ImageView) findViewById(R.id.welcome_image);
        Configuration mConfiguration = this.getResources().getConfiguration(); // 获取设置的配置信息
        int ori = mConfiguration.orientation; // 获取屏幕方向
        // Both orientations initialise the display metrics, so AppUtil's screen sizes are set
        // whichever logo is chosen.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            logoView.setImageResource(R.drawable.hengping);
            AppUtil.initDisplayMetrics(this);
        } else {
            logoView.setImageResource(R.drawable.shuping);
            AppUtil.initDisplayMetrics(this);
        }

        loadData();
    }

    private void loadData() {
        // Without a connection, only a confirm dialog appears, and no login, ad or navigation is
        // started here.
        if (NetworkUtil.isNetworkConnected()) {

            AppUtil.createAppDirectories();
            DownloadManager.init(this);

            // Login is attempted only when this second availability check also passes; otherwise a
            // toast is shown and the home screen opens with fragment 1.
            if (AppUtil.isNetworkAvailable(this)) {
                // 有网络，刷新内容
                MyApplication.currentUser = AccountHelper.loadUser(this);
                new LoadAccountTask(this).execute(MyApplication.currentUser);
            } else {
                // 无网络
                Toast.makeText(this, getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
                openNext(1);
            }
            // Third-party ad setup runs on both branches above, after the login task has been
            // started or navigation has begun.
            ThirdAdConfig config = ThirdAdConfig.getInstance(this);
            if (config != null) {
                config.init(this);
            }

        } else {
            DialogUtil.showConfirmDialog(this);
        }

    }

    /**
     * A value of 1 always opens HomeActivity directly. Any other value, such as 2 from the retry
     * paths, opens PaperReader when both paper flags are on, and otherwise opens HomeActivity for
     * a result with request code 0.
     */
    final void openNext(int fragment) {
        final Intent intent = new Intent();

        if (fragment == 1) {
            intent.setClass(this, HomeActivity.class);
            intent.putExtra("fragment", fragment);
            startActivity(intent);
        } else if (AppConfig.paperEnabled && AppConfig.paperFirst) {
            intent.putExtra("channel_code", MyApplication.channelCode);
            intent.putExtra("FROM", "com.bridefen.android.pad.screen.home.HomeActivity");
            intent.setClass(this, PaperReader.class);
            startActivity(intent);
        } else {
            intent.setClass(this, HomeActivity.class);
            intent.putExtra("fragment", fragment);
            startActivityForResult(intent, 0);
        }
        // Runs on every branch, so the welcome screen never stays on the back stack.
        finish();
    }

    final void showRetryDialog() {
        // Both the timeout message and an ad failure can arrive, so this guard keeps a second
        // dialog from stacking on one that is still showing.
        if (updateFailedDialog != null && updateFailedDialog.isShowing()) {
            return;
        }
        final String message = MyApplication.currentUser.getSession().getMessage();
        // A session message decides the path. With one, the user sees it and continues to
        // openNext(2) from the OK button; the back key only dismisses the dialog. With an empty
        // message, the app moves on at once.
        if (!TextUtils.isEmpty(message)) {
            updateFailedDialog = DialogUtil.createDialog(this, getString(R.string.text_update_failed), message,
                    new UpdateFailedOkListener(this), null);
            updateFailedDialog.setOnKeyListener(new KeyDismissListener(this));
            updateFailedDialog.show();
        } else {
            openNext(2);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            logoView.setImageResource(R.drawable.hengping);
        } else {
            logoView.setImageResource(R.drawable.shuping);
        }
    }

    final void showAd() {
        // Building the ad view starts the ad and queues the handler's timeout message, so the
        // retry path is armed before the listener is attached.
        OpenLayoutAd adLayout = new OpenLayoutAd(this, new ShowDialogHandler(this));
        // The ad id resource is parsed as an int, so non-numeric text throws NumberFormatException
        // here.
        adLayout.setAdId(Integer.parseInt(getString(R.string.init_ad_id)));
        // Failures reported before this line find no listener, and nothing is posted for them.
        adLayout.setListener(new AdFailedCallback(this));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        rootLayout.addView(adLayout, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, ": activity onDestroy ...");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page start and page end use the same page name, so the analytics session can pair this
        // screen's visits.
        AnalyticsSession.onResume(this);
        AnalyticsEvent event = new AnalyticsEvent();
        event.setPageName("IndependentPadActivity");
        AnalyticsSession.onPageStart(event);

    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsSession.onPause(this);
        AnalyticsEvent event = new AnalyticsEvent();
        event.setPageName("IndependentPadActivity");
        AnalyticsSession.onPageEnd(event);
    }
}
