/*
 * Shows a dialog-styled list of ways to pay for one book and starts its download. onCreate reads
 * the order list and content from the intent extras, then drops payment methods that AppConfig
 * disables. It narrows the list to the requested method when one is given and shows an empty note
 * if nothing is left. Google Play billing is set up when enabled, and onActivityResult passes
 * results to it. After payment or without it, a download starts either as an online task or as a
 * DownloadService request built from the first item. The formatting helpers build localized row
 * titles and durations.
 */
package com.bridefen.android.pad.screen.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridefen.android.billing.IabUtil;
import com.bridefen.android.billing.PayListener;
import com.bridefen.android.billing.PayRecord;
import com.bridefen.android.billing.PaymentListener;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.models.OrderList;
import com.bridefen.android.models.PayRequest;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.down.DownloadService;
import com.bridefen.android.pad.down.DownloadTask;
import com.bridefen.android.pad.down.OnlineDownloadTask;
import com.bridefen.android.pad.screen.AppConfig;
import com.bridefen.android.pad.screen.DialogUtil;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.Iterator;
import java.util.List;

public class OrderActivity extends Activity {

	private int contentId;
	BookGroup content; // 单本书
	/**
	 * Raw list whose entries are cast to PayRequest. Both filters remove from it in place, and
	 * refreshOrder replaces it.
	 */
	List orderList;

	String orderTypeName;
	private OrderAdapter orderAdapter;
	private ListView listView;
	IabUtil iabHelper;
	PayRequest selectedOrder;

	PayListener iabListener = new PayCallback(this);
	PaymentListener iapListener = new IapPaymentListener(this);
	ContentItem firstItem;
	private TextView emptyView;
	/**
	 * Never changed in this class, so filterUnavailablePayments removes every iap entry.
	 */
	private boolean iapEnabled = false;

	private String readerType;
	private String orderType;

	public static final String ALI_METHOD = "ali";
	public static final String CUP_METHOD = "cup";
	public static final String VCPAY_METHOD = "vcpay";
	public static final String IAB_METHOD = "iab";
	public static final String IAP_METHOD = "iap";
	public static final String ONLINE_TYPE = "online";
	public static final String LOCAL_TYPE = "LOCAL";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DialogUtil.applyOrientation(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		IntentFilter filter = new IntentFilter();
		filter.addAction("down_finish");
		// Listens on "down_finish", the same action that broadcastOrderCancel sends. onDestroy
		// unregisters it.
		registerReceiver(cancelReceiver, filter);

		setContentView(R.layout.dialog_pay);

		// 读取Intent中传入的数据
		Intent orderIntent = getIntent();
		Bundle params = orderIntent.getExtras();
		if (params != null) {

			OrderList data = (OrderList) params.getSerializable("order_list");
			orderList = data.getOrders();
			contentId = params.getInt("content_id");
			content = (BookGroup) params.getSerializable("content");
			// The first item of the book supplies the id, version and names for the download tasks
			// below.
			firstItem = ((ContentItem) (content.getItems().get(0)));

			orderType = params.getString("type");
			readerType = params.getString("reader_type");
		}

		// Both filters run before the emptiness check and the adapter, so the empty note reflects
		// only methods that can be shown.
		filterUnavailablePayments();

		if (!TextUtils.isEmpty(orderType)) {
			filterByOrderType();
		}

		emptyView = (TextView) findViewById(R.id.tv_empty);
		if (orderList.size() == 0) {
			emptyView.setText(R.string.no_order);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		// 显示订单列表
		listView = (ListView) findViewById(R.id.list);
		orderAdapter = new OrderAdapter(this, this);
		listView.setAdapter(orderAdapter);

		listView.setOnItemClickListener(itemClickListener);
		if (AppConfig.iabEnabled) { // 初始化GooglePlay支付
			iabHelper = new IabUtil(this);
			iabHelper.startSetup(new IabSetupListener(this));
		}
	}

	/**
	 * 去除配置中屏蔽的支付手段。
	 */
	private void filterUnavailablePayments() {
		// 过滤掉本阅读器不具备的支付渠道
		Object order;
		PayRequest request;
		Iterator iterator = orderList.iterator();
		while (iterator.hasNext()) {
			order = iterator.next();
			request = (PayRequest) order;
			// Each request has a single method, so at most one of these checks matches and removes
			// it per pass.
			if (!AppConfig.aliEnabled && request.getMethod().equals(ALI_METHOD)) {
				iterator.remove();
			}

			if (!AppConfig.cupEnabled && request.getMethod().equals(CUP_METHOD)) {
				iterator.remove();
			}

			if (!AppConfig.vcpayEnabled && request.getMethod().equals(VCPAY_METHOD)) {
				iterator.remove();
			}

			if (!AppConfig.iabEnabled && request.getMethod().equals(IAB_METHOD)) {
				iterator.remove();
			}

			if (!iapEnabled && request.getMethod().equals(IAP_METHOD)) {
				iterator.remove();
			}
		}
	}

	private void filterByOrderType() {
		// 仅保留指定的支付方式
		Object order;
		PayRequest request;
		Iterator iterator;
		iterator = orderList.iterator();
		while (iterator.hasNext()) {
			order = iterator.next();
			request = (PayRequest) order;
			// Exact match. Example: orderType "ali" keeps only ali entries, and a value matching
			// no method empties the list.
			if (!request.getMethod().equals(orderType)) {
				iterator.remove();
			}
		}
	}

	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(IAB_METHOD, "onActivityResult(" + requestCode + "," + resultCode
				+ "," + data);
		// IabUtil gets the first chance at every result. Only results it does not handle go to the
		// base class.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d(IAB_METHOD, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	protected void onDestroy() {
		if (iabHelper != null)
			iabHelper.dispose();

		unregisterReceiver(cancelReceiver);
		super.onDestroy();
	}

	/**
	 * Google 支付成功后启动下载。
	 */
	void startPurchaseDownload(PayRecord outReceipt) {
		// A non-null readerType from the extras selects the online download task. Otherwise a
		// DownloadService request is built.
		if (readerType != null) { // Online 模式下载
			new OnlineDownloadTask(content, this).execute();
		} else {
			DownloadTask task = new DownloadTask();

			task.setId(firstItem.getId());
			task.setVersion(firstItem.getVersion());
			task.setName(firstItem.getName());
			task.setExtendedName(firstItem.getExtendedName());
			task.setMode(0);
			task.setContentId(contentId);
			task.setContent(content);

			Bundle data = new Bundle();
			// Unlike the free path, this request also carries the fee, order type, the IAB method
			// and the store receipt. The activity is not finished here.
			data.putString("fee", selectedOrder.getFee().toString());
			data.putString("OrderType", selectedOrder.getOrderType());
			data.putString("OrderMethod", IAB_METHOD);
			data.putString("OutReceipt", outReceipt.getReceipt());
			data.putInt("type", 21);
			data.putString("action", "start");
			data.putInt("id", task.getId());
			data.putSerializable("task", task);

			Intent intent = new Intent(this, DownloadService.class);
			intent.putExtras(data);
			startService(intent);
		}
	}

	/**
	 * 不经支付直接启动下载。
	 */
	final void startDownloadWithoutPurchase() {

		if (readerType != null) { // Online 模式下载
			new OnlineDownloadTask(content, this).execute();
		} else {
			DownloadTask task = new DownloadTask();

			task.setId(firstItem.getId());
			task.setVersion(firstItem.getVersion());
			task.setName(firstItem.getName());
			task.setExtendedName(firstItem.getExtendedName());
			task.setMode(0);
			task.setContentId(contentId);
			task.setContent(content);

			Intent intent = new Intent(this, DownloadService.class);
			intent.putExtra("action", "start");
			intent.putExtra("id", task.getId());
			intent.putExtra("type", 17);
			intent.putExtra("task", task);
			intent.putExtra("key", "");
			startService(intent);
			// The activity closes only on this local path. The online branch leaves it open.
			finish();
		}
	}

	private BroadcastReceiver cancelReceiver = new OrderCancelReceiver(this);

	public void broadcastOrderCancel(int event) {
		Intent intent = new Intent("down_finish");
		// The event number is sent as a string. This activity's own cancelReceiver listens on the
		// same action.
		intent.putExtra("order_cancel", event + "");
		MyApplication.appContext.sendBroadcast(intent);
	}

	String formatOrderTitle(PayRequest request) {

		String fee = "";

		String method = "";

		String title = "";

		// Each language has its own block: 4 entries per block in methods and 5 in periods. Any
		// other language keeps index 0, so it gets English labels, no fee and the
		// simplified-Chinese format.
		int index = 0;

		if (AppConfig.language.equals("en")) {
			index = 0;
		} else if (AppConfig.language.equals("tw")) {
			index = 1;
		} else if (AppConfig.language.equals("cn")) {
			index = 2;
		}

		String[] methods = { "Vc Coin", "AliPay", "China UnionPay",
				"Google Wallet", "Vc幣支付", "支付宝支付", "銀聯支付", "Google Wallet",
				"Vc币支付", "支付宝支付", "银联支付", "Google Wallet" };

		String[] periods = { "one copy", "1 month", "3 month", "6 month",
				"12 month", "單本", "包月", "包季度", "包半年", "包年", "单本", "包月",
				"包季度", "包半年", "包年" };

		if (request.getMethod().equals(VCPAY_METHOD)) {
			// Example: language "tw" and method "ali" gives 1 + 1*4 = methods[5]. A method not
			// listed here, such as iap, leaves the label empty.
			method = methods[0 + index * 4];
		} else if (request.getMethod().equals(ALI_METHOD)) {
			method = methods[1 + index * 4];
		} else if (request.getMethod().equals(CUP_METHOD)) {
			method = methods[2 + index * 4];
		} else if (request.getMethod().equals(IAB_METHOD)) {
			method = methods[3 + index * 4];
		}

		if (AppConfig.language.equals("cn")) {
			fee = "￥" + request.getFee();
		} else if (AppConfig.language.equals("tw")) {
			fee = "NT$" + request.getFee();
		} else if (AppConfig.language.equals("en")) {
			fee = "$" + request.getFee();
		}

		String months = "";
		if (request.getOrderType().equals("onetime")) {
			// Example: language "cn" and orderType "monthly" gives 1 + 2*5 = periods[11].
			months = periods[0 + index * 5];
		} else if (request.getOrderType().equals("monthly")) {
			months = periods[1 + index * 5];
		} else if (request.getOrderType().equals("quarter")) {
			months = periods[2 + index * 5];
		} else if (request.getOrderType().equals("halfyear")) {
			months = periods[3 + index * 5];
		} else if (request.getOrderType().equals("year")) {
			months = periods[4 + index * 5];
		}

		if (AppConfig.language.equals("tw"))
			title = String.format("%1s訂購： %2s  %3s", months, fee, method);
		else if (AppConfig.language.equals("en"))
			title = String.format("Purchase %1s： %2s  %3s", months, fee, method);
		else
			title = String.format("%1s订购： %2s  %3s", months, fee, method);
		return title;
	}

	final String formatOrderDuration(PayRequest request) {

		String duration = "";
		if (AppConfig.language.equals("cn") || AppConfig.language.equals("tw")) {
			// The description must contain the marker, because indexOf returns -1 without it and
			// substring then throws. The result runs from the marker to the end. Other languages
			// return an empty string.
			duration = request.getDescription().substring(request.getDescription().indexOf("有效期"));
		} else if (AppConfig.language.equals("en")) {
			duration = request.getDescription().substring(request.getDescription().indexOf("Duration"));
		}
		return duration;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	/**
	 * Asks the server for the volume's ways to pay again, after a payment that did not go
	 * through, and shows them.
	 */
	void refreshOrder(final int itemId) {
		// The fetch runs on a new thread, and the list is replaced only on the UI thread, where
		// the adapter is notified.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final OrderList fresh = com.bridefen.android.api.ApiConfig.getInstance(OrderActivity.this).fetchOrder(
							OrderActivity.this, itemId);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							orderList = fresh.getOrders();
							// The fresh list is filtered the same way as in onCreate, so disabled
							// and off-type methods stay hidden.
							filterUnavailablePayments();
							if (!TextUtils.isEmpty(orderType)) {
								filterByOrderType();
							}
							orderAdapter.notifyDataSetChanged();
						}
					});
				} catch (RuntimeException e) {
					Log.e(IAB_METHOD, "refreshOrder: " + e);
				}
			}
		}).start();
	}
}
