/*
 * Hosts the ad-supported online download screen: it sizes the download layout, optionally binds
 * the ad engine service, and starts an OnlineDownloadTask for the BookGroup passed in the
 * launching intent. The activity is also that task's DownloadListener and finishes as soon as the
 * task reports that reading started or the download was aborted. One string resource switches the
 * ad view and the binding on or off. A second resource decides whether the layout is resized to a
 * fixed aspect ratio.
 */
package com.bridefen.android.pad.down;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bridefen.android.ad.AdEngineService;
import com.bridefen.android.ad.AdManager;
import com.bridefen.android.advertise.AdEngineProvider;
import com.bridefen.android.advertise.AdListener;
import com.bridefen.android.advertise.wigdet.AdLayout;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.screen.AppUtil;
import com.bridefen.android.pad.screen.DialogUtil;

public class DownloadOnlineADActivity extends FragmentActivity implements AdListener, AdEngineProvider, DownloadListener {
   private static final String TAG = "DownloadOnlineADActivity";
   /**
    * Stays null in the code shown here. bindAdService binds only while it is null, and onDestroy
    * clears it.
    */
   public AdManager adEngine;
   public ServiceConnection serviceConnection;
   /**
    * True only when bindService succeeded; this decides whether onDestroy unbinds.
    */
   public boolean bound = false;
   private AdLayout adLayout;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2130903040);
      // Binding comes before startOnlineDownload so the ad engine may already be connecting while the
      // download task runs.
      this.bindAdService();
      this.setupLayout();
      this.startOnlineDownload();
   }

   protected void onResume() {
      super.onResume();
      DialogUtil.applyOrientation(this);
   }

   private void setupLayout() {
      DownloadOnlineADLayout layout = (DownloadOnlineADLayout)this.findViewById(2131165210);
      this.adLayout = (AdLayout)this.findViewById(2131165329);
      this.adLayout.setAdListener(this);
      // The ad view is hidden only when the resource string reads exactly "false"; any other value
      // shows it.
      if(this.getString(2131034458).equals("false")) {
         this.adLayout.setVisibility(View.GONE);
      } else {
         this.adLayout.setVisibility(View.VISIBLE);
      }

      // When this flag is "false", the layout gets a width of half the shorter screen side and a
      // height of 10/7 of that width. For example, a 1280x800 screen takes the else branch: w =
      // 400 and h is about 571.4, which is cast to 571.
      if(this.getString(2131034460).equals("false")) {
         double w;
         double h;
         if(AppUtil.screenWidth - AppUtil.screenHeight < 0) {
            w = (double)(AppUtil.screenWidth / 2);
            h = 10.0D / 7.0D * w;
         } else {
            w = (double)(AppUtil.screenHeight / 2);
            h = 10.0D / 7.0D * w;
         }

         // The existing params are changed in place. This takes effect because it runs from
         // onCreate, before the first layout pass.
         ViewGroup.LayoutParams params = layout.getLayoutParams();
         params.width = (int)w;
         params.height = (int)h;
      }

   }

   private void startOnlineDownload() {
      // The intent must carry a BookGroup with at least one item under this key, because the task
      // constructor reads its first item.
      BookGroup content = (BookGroup)this.getIntent().getSerializableExtra("online_ad_content");
      OnlineDownloadTask task = new OnlineDownloadTask(content, this);
      task.setListener(this);
      task.execute(new String[0]);
   }

   private void bindAdService() {
      // Binds only while no engine is set and only when ads are enabled by the same resource flag
      // that setupLayout checks.
      if(this.adEngine == null && !this.getString(2131034458).equals("false")) {
         Intent intent = new Intent(this, AdEngineService.class);
         this.serviceConnection = new AdServiceConnection(this);
         this.bound = this.bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
      }

   }

   protected void onDestroy() {
      // Unbinding only when bound avoids unbinding a connection that was never registered. The
      // fields are reset so that a later check sees no engine.
      if(this.bound) {
         this.unbindService(this.serviceConnection);
         this.adEngine = null;
         this.serviceConnection = null;
         this.bound = false;
         Log.d(TAG, "unbind service ad ...");
      }

      super.onDestroy();
   }

   @Override
   public AdManager getAdEngine() {
      return this.adEngine;
   }

   @Override
   public void onAdShow() {
   }

   @Override
   public void onAdClick() {
   }

   @Override
   public void onAdClose() {
   }

   /**
    * Both listener callbacks close this screen.
    */
   @Override
   public void onReadStarted() {
      this.finish();
   }

   @Override
   public void onDownloadAborted() {
      this.finish();
   }
}
