/*
 * Runs the tablet home screen: a store panel in front, a channel menu behind it in a sliding menu,
 * and a title bar of buttons. Screens are swapped as fragments in store_panel, and the static
 * currentTab records which one is up (store, shelf, settings or detail dialog). onKeyUp and
 * onActivityResult branch on that tab. showSettingFragment stacks a fragment over the store with a
 * back-stack entry; restoreStoreFragment pops it, puts back the title and buttons, and can reopen
 * a detail dialog saved in pendingContent. onCreate also loads downloaded contents, listens for
 * download-finished broadcasts, may offer a newer version and binds the download service.
 */
package com.bridefen.android.pad.screen.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.slidingmenu.lib.SlidingMenu;
import com.bridefen.android.stats.analytics.AnalyticsSession;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.Channel;
import com.bridefen.android.online.service.OnlineService;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.AppUtil;
import com.bridefen.android.pad.screen.BaseActivity;
import com.bridefen.android.pad.screen.DialogUtil;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.independent.VersionUtils;

public class HomeActivity extends BaseActivity {
	public static final String TAG = "HomeActivity";
	public static final String TITLE_NAME_KEY = "titlename";
	private String title;
	public static final String DIALOG_TAG = "dialog";
	public static final String SHELF_TAG = "shelf";
	public static final String STORE_TAG = "store";
	public static final String SETTING_TAG = "setting";
	/**
	 * Static, so it is shared by every instance of this activity. It is null until the first
	 * showStoreFragment, which onCreate reaches through showHomeContent. Later only
	 * showStoreFragment, showSettingFragment and restoreStoreFragment change it.
	 */
	public static String currentTab;
	/**
	 * Set only when bindOnlineService actually binds, which is why onDestroy unbinds only when it
	 * is non-null.
	 */
	private ServiceConnection serviceConnection;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme);
		// Reloaded from the database into the shared static field at every creation, before the
		// layout and fragments are set up.
		MyApplication.downloadedContents = new DbHelper(this).getDownloadedContents();
		setContentView(R.layout.main);

		// set the Behind View
		setBehindContentView(R.layout.menu);
		// Order matters: initViews fills the button and title fields that bindClickListeners,
		// showHomeContent and hideMenuForSingleChannel use, so it must run first.
		initViews();
		bindClickListeners();
		configureSlidingMenu();

		showHomeContent();

		IntentFilter filter = new IntentFilter();
		filter.addAction(MyApplication.DOWN_FINISH_ACTION);
		// Registered on each creation and unregistered in onDestroy, so every instance holds
		// exactly one registration.
		registerReceiver(downloadReceiver, filter);

		// versionOffered starts false and is set only by offerNewVersion, so on a fresh
		// instance this check always passes.
		if (!versionOffered) {
			offerNewVersion();
		}
		bindOnlineService();
	}

	/**
	 * 启动并绑定后台下载服务。
	 */
	private void bindOnlineService() {
		// Binds only when the application holds no downloadService yet. Otherwise
		// serviceConnection stays null and nothing is unbound later.
		MyApplication myApp = (MyApplication) getApplicationContext();
		if (myApp.downloadService == null) { // 服务未启动
			Intent serviceIntent = new Intent(this, OnlineService.class);
			serviceConnection = new OnlineServiceConnection(this);
			bindService(serviceIntent, serviceConnection,
					Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * Called from onCreate and again from resetToHome, so each call replaces both the store panel
	 * and the channel menu.
	 */
	public void showHomeContent() {
		Channel channel = null;
		// A non-empty channelList opens the store on its first entry, cast to Channel; a null or
		// empty list opens the store with no channel.
		if (MyApplication.channelList != null
				&& MyApplication.channelList.size() != 0) {
			channel = (Channel) MyApplication.channelList.get(0);
			StoreFragment storeFragment = StoreFragment.newInstance(channel);
			showStoreFragment(storeFragment);
		} else {
			showStoreFragment(StoreFragment.newInstance(null)); // 显示网上书店
		}

		// 加载侧滑菜单面板
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.menu_frame, new ChannelFragment());
		transaction.commit();

		// 如果频道列表只有一个频道，隐藏面板切换按钮
		hideMenuForSingleChannel();
	}

	private void hideMenuForSingleChannel() {
		// A null list leaves the menu alone, while a list of 0 or 1 channels disables it. Once
		// menuEnabled is false, setMenuButtonVisible and restoreStoreFragment no longer touch
		// menuButton or the sliding menu.
		if (MyApplication.channelList != null
				&& MyApplication.channelList.size() <= 1) {
			menuEnabled = false;
			menuButton.setVisibility(View.GONE);
			setMenuButtonVisible(false);
			getSlidingMenu().k(2);
		}
	}

	/**
	 * 清除待显示的内容，关闭书架和设置页面并重新加载首页。
	 */
	public void resetToHome() {
		// Cleared first so that a later restoreStoreFragment does not reopen a detail dialog saved
		// from an earlier settings visit.
		pendingContent = null;
		shelfButton.performClick(); // 切换到设置页面
		showHomeContent();
	}

	private void configureSlidingMenu() {
		SlidingMenu menu = getSlidingMenu();
		// The multiply runs before the integer divide. Example: screenWidth 1280, sliding_width
		// 300, density 240 gives 300*240/160 = 450, and 1280-450 = 830 is passed.
		menu.e(AppUtil.screenWidth
				- getResources().getInteger(R.integer.sliding_width)
				* (int) AppUtil.screenDensityDpi / 160);
		menu.b(0.35f);
		menu.k(1);
	}

	private void offerNewVersion() {
		// Each link of the chain is checked so that a missing user, profile or version, or an
		// empty version string, skips the offer without a dialog.
		if (MyApplication.currentUser != null
				&& MyApplication.currentUser.getProfile() != null
				&& MyApplication.currentUser.getProfile().getVersion() != null
				&& !MyApplication.currentUser.getProfile().getVersion().equals("")) {

			String newVersion = VersionUtils.getSecondSegment(MyApplication.currentUser
					.getProfile().getVersion());
			String clientVersion = AppConfig.getClientVersion(this);

			// The dialog appears only when both isOlderVersion checks pass, against the built-in
			// version_code string and against the stored client version. Only then is
			// versionOffered set.
			if (VersionUtils.isOlderVersion(getString(R.string.version_code),
					newVersion)
					&& VersionUtils.isOlderVersion(clientVersion, newVersion)) {
				DialogUtil.showOptionDialog(this, clientVersion, newVersion);
				versionOffered = true;
			}
		}
	}

	private boolean versionOffered = false;
	TextView titleView;
	private ImageView menuButton;
	private ImageView storeButton;
	private ImageView backButton;
	private ImageView searchButton;
	private ImageView shelfButton;
	private ImageView giftButton;
	private boolean menuEnabled = true;

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_title);
		title = getString(R.string.title_store);
		titleView.setText(title);

		menuButton = (ImageView) findViewById(R.id.button_menu);
		storeButton = (ImageView) findViewById(R.id.button_store);
		backButton = (ImageView) findViewById(R.id.button_back);
		giftButton = (ImageView) findViewById(R.id.button_gift);
		searchButton = (ImageView) findViewById(R.id.button_search);
		shelfButton = (ImageView) findViewById(R.id.button_shelf);

		// The gift button is shown only when paper content is enabled in AppConfig.
		if (!AppConfig.paperEnabled) {
			giftButton.setVisibility(View.GONE);
		} else {
			giftButton.setVisibility(View.VISIBLE);
		}
	}

	private void bindClickListeners() {
		menuButton.setOnClickListener(menuClickListener);
		storeButton.setOnClickListener(storeClickListener);
		backButton.setOnClickListener(backClickListener);
		giftButton.setOnClickListener(giftClickListener);
		searchButton.setOnClickListener(searchClickListener);
		shelfButton.setOnClickListener(shelfClickListener);
	}

	/**
	 * Holds the content of a detail dialog that showSettingFragment dismissed.
	 * restoreStoreFragment reopens it once and then clears it.
	 */
	private BookGroup pendingContent;
	private BroadcastReceiver downloadReceiver = new DownloadReceiver(this);

	/**
	 * The back and store buttons always take opposite visibilities, so exactly one of them shows.
	 */
	final void setBackButtonVisible(boolean visible) {
		if (visible) {
			backButton.setVisibility(View.VISIBLE);
			storeButton.setVisibility(View.GONE);
		} else {
			backButton.setVisibility(View.GONE);
			storeButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The shelf and menu buttons take opposite visibilities, but menuButton changes only while
	 * menuEnabled is true.
	 */
	final void setMenuButtonVisible(boolean visible) {
		if (visible) {
			shelfButton.setVisibility(View.VISIBLE);
			if (menuEnabled) {
				menuButton.setVisibility(View.GONE);
			}
		} else {
			shelfButton.setVisibility(View.GONE);
			if (menuEnabled) {
				menuButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Passes results to the settings fragment only while settings are the current tab.
		if (currentTab.equals(SETTING_TAG)) {
			HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
					.findFragmentByTag(SETTING_TAG);
			homeFragment.showAccountFragment();
		}
	}

	public void showSettingFragment() {
		titleView.setText(R.string.setting);

		setBackButtonVisible(false);
		setMenuButtonVisible(true);

		HomeFragment homeFragment = HomeFragment.newInstance(getString(R.string.setting));
		// 隐藏书架
		if (HomeActivity.currentTab == SHELF_TAG) { // 目前打开了书架
			getSupportFragmentManager().popBackStack(); // 隐藏书架
		}
		// 隐藏图书详细信息对话框
		ContentDetailDialog dialog = (ContentDetailDialog) getSupportFragmentManager()
				.findFragmentByTag(DIALOG_TAG);
		if (dialog != null) {
			// The dialog's "content" argument is saved before dismissing, so that
			// restoreStoreFragment can reopen the same book.
			pendingContent = (BookGroup) dialog.getArguments().get(
					"content");
			dialog.dismiss();
		}
		// 打开设置页面
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_in_below,
				R.anim.slide_out_below, R.anim.slide_in_below,
				R.anim.slide_out_below);
		transaction.add(R.id.store_panel, homeFragment, SETTING_TAG);
		// This back-stack entry is what the popBackStack in restoreStoreFragment removes.
		transaction.addToBackStack(null);
		transaction.commit();
		getSlidingMenu().h();
		HomeActivity.currentTab = SETTING_TAG;

		getSlidingMenu().k(2);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(downloadReceiver);
		if (serviceConnection != null) {
			unbindService(serviceConnection);
		}
		super.onDestroy();
	}

	public void showStoreFragment(Fragment fragment) {
		backButton.setVisibility(View.GONE);
		storeButton.setVisibility(View.VISIBLE);
		currentTab = STORE_TAG;

		// The title changes only when the fragment carries arguments. The title field is kept so
		// that restoreStoreFragment can put it back after the shelf or settings.
		Bundle arg = fragment.getArguments();
		if (arg != null) {
			title = arg.getString(HomeActivity.TITLE_NAME_KEY);
			titleView.setText(title);
		}

		getSupportFragmentManager().beginTransaction()
				.replace(R.id.store_panel, fragment, STORE_TAG).commit();
		Handler handler = new Handler();
		// The Handler binds to the calling thread's looper, and the task runs 100 ms after the
		// replace is committed.
		handler.postDelayed(new DelayedFragmentTask(this), 100);
	}

	final void restoreStoreFragment() {
		// Removes whichever screen (shelf or settings) was stacked over the store.
		getSupportFragmentManager().popBackStack();
		currentTab = STORE_TAG;
		titleView.setText(title);
		setBackButtonVisible(false);
		setMenuButtonVisible(false);

		if (menuEnabled) {
			getSlidingMenu().k(1);
		}

		// Reopens a dialog set aside by showSettingFragment, slid in from the right, and marks it
		// as the current tab.
		if (pendingContent != null) {
			ContentDetailDialog newFragment = ContentDetailDialog
					.newInstance(pendingContent);
			getSupportFragmentManager()
					.beginTransaction()
					.setCustomAnimations(R.anim.slide_in_right,
							R.anim.slide_out_right, R.anim.slide_in_right,
							R.anim.slide_out_right)
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
					.add(newFragment, DIALOG_TAG).commit();
			currentTab = DIALOG_TAG;
			pendingContent = null;
		}
	}

	/**
	 * 拦截“返回”按键
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		boolean flag = false;

		// The checks run in priority order: the shelf first, then the sliding menu, then settings,
		// and otherwise the exit dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			flag = true;

			if (currentTab.equals(SHELF_TAG)) {
				restoreStoreFragment();
			} else if (getSlidingMenu().j()) {
				getSlidingMenu().h();
			} else if (currentTab.equals(SETTING_TAG)) {
				HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
						.findFragmentByTag(SETTING_TAG);
				// The settings fragment gets the first chance to consume back. The store returns
				// only when it declines.
				if (homeFragment.handleBack()) {
					return true;
				}
				restoreStoreFragment();
			} else {
				showExitDialog();
			}
		}
		// True for any back key-up. Other keys return false without reaching super.onKeyUp.
		return flag;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Screen orientation changed, reset drawer position/size
		SlidingMenu menu = getSlidingMenu();

		// Display metrics are refreshed before recomputing, so the configureSlidingMenu formula
		// uses the new screen width.
		AppUtil.initDisplayMetrics(this);
		menu.e(AppUtil.screenWidth
				- getResources().getInteger(R.integer.sliding_width)
				* (int) AppUtil.screenDensityDpi / 160);
	}

	private View.OnClickListener shelfClickListener = new ShelfButtonClickListener(
			this);

	private View.OnClickListener searchClickListener = new SearchButtonClickListener(
			this);

	private View.OnClickListener storeClickListener = new ShelfClickListener(this);

	private View.OnClickListener giftClickListener = new GiftButtonClickListener(
			this);

	private View.OnClickListener backClickListener = new BackButtonClickListener(
			this);

	private View.OnClickListener menuClickListener = new MenuButtonClickListener(this);

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsSession.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		AnalyticsSession.onPause(this);
	}

	/**
	 * The channel menu behind the home screen.
	 */
	ChannelFragment getMainMenu() {
		return (ChannelFragment) getSupportFragmentManager().findFragmentById(R.id.menu_frame);
	}
}
