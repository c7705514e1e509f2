/*
 * Holds the app's settings as static fields that the rest of the app reads directly. Values come
 * first from string resources and can then be overridden by three SharedPreferences files: debug
 * for server and payment values, test for feature and share flags, and read for reader settings.
 * initConfigs reads the three switch flags, loads the resource defaults once, and runs each
 * enabled sync. On a file's first run, a sync seeds the file with the current fields; on later
 * runs it reads the stored values back into the fields. The reset methods clear one file and
 * re-seed it from resources, and the get/save helpers edit single keys.
 */
package com.bridefen.android.pad.screen;

import com.bridefen.android.pad.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.bridefen.android.AccountHelper;

public class AppConfig {

	/**
	 * Name of the preferences file that holds reader settings under READ_KEYS.
	 */
	public static final String READ_CONFIG_FILE = "read_config";
	/**
	 * Each sync method sets this to true when it first seeds its file, and later uses it to choose
	 * between reading stored values and writing current ones.
	 */
	public static final String INIT_FLAG_KEY = "is_init";
	public static boolean phoneOrPad = false;
	public static boolean readFromSdcard = false;
	public static boolean myLogControl = false;
	public static boolean adControl = false;
	public static boolean imageZoomOut = false;
	public static boolean pageZoomIn = false;
	public static boolean copyrightPage = false;
	public static boolean firstAppearMenu = false;
	public static boolean menuVisible = false;
	public static boolean bottomMenu = false;
	public static String displayMode;
	public static String bookKey;
	public static String bookPath;
	public static String logPath;
	/**
	 * Position matters: index 0 maps to phoneOrPad through index 13 to displayMode, in field
	 * order, in syncReadConfig and readConfigToJson alike. Reordering the array remaps every
	 * stored key.
	 */
	public static final String[] READ_KEYS = { "phone_or_pad", "readFromSdcard", "MyLogContorl", "ADContorl", "Image_Zoom_Out", "page_zoom_in", "CopyRight_Page",
			"first_appear_menu", "menu_visible", "bottom_menu", "book_key", "book_path", "log_path", "display_mode" };
	private static final String CLIENT_CONFIG_FILE = "client_config";
	public static final String VERSION_KEY = "version";

	/**
	 * Filled from resources by loadServerConfig, possibly replaced by syncDebugConfig, then handed
	 * to AccountHelper.init by initSdk.
	 */
	public static String channelCode;
	public static String serverUrl;
	public static String appCode;
	public static String language;
	public static String clientType;
	public static String versionNum;
	public static String channelLevel;
	/**
	 * Only syncDebugConfig assigns this, from the stored debug file; no resource sets it.
	 */
	public static String storagePath;
	public static final String HOME_ACTIVITY_CLASS = "com.bridefen.android.pad.screen.home.HomeActivity";
	public static final String UPDATE_KEY = "update";

	public static boolean vcpayEnabled = false;
	public static boolean aliEnabled = false;
	public static boolean cupEnabled = false;
	public static boolean iabEnabled = false;
	/**
	 * Indexes 0 to 3 map to vcpayEnabled, aliEnabled, cupEnabled and iabEnabled in
	 * syncDebugConfig.
	 */
	public static final String[] PAY_KEYS = { "vcpay", "ali", "cup", "iab" };
	public static final String DEBUG_CONFIG_FILE = "debug_config";
	public static boolean debugConfigEnabled = false;

	public static boolean paperEnabled = false;
	public static boolean weixinEnabled = false;
	public static boolean wxMomentsEnabled = false;
	public static boolean weiboEnabled = false;
	public static boolean qzoneEnabled = false;
	public static boolean qqEnabled = false;
	public static boolean emailEnabled = false;
	public static boolean facebookEnabled = false;
	public static boolean twitterEnabled = false;
	public static boolean logEnabled = false;
	/**
	 * Boxed Boolean; loadGeneralConfig assigns it before any sync, which matters because
	 * putBoolean in syncTestConfig unboxes it.
	 */
	public static Boolean paperFirst;
	public static boolean readPaperEnabled = false;
	public static boolean purchaseLoginEnabled;
	public static boolean registerEnabled;
	public static boolean commentEnabled;
	public static boolean twAliEnabled = false;
	/**
	 * Codes 1 to 4 select fixed or sensor landscape or portrait in DialogUtil.applyOrientation;
	 * any other value means free sensor rotation.
	 */
	public static int orientation = 0;
	public static int forceLogin;
	/**
	 * Raw list of Integer share codes, rebuilt by buildShareList from the share flags.
	 */
	public static List shareTypes = null;
	public static boolean devModeEnabled = false;
	public static String hostUrl;
	public static boolean updateCheckEnabled = false;
	public static final String TEST_CONFIG_FILE = "test_config";
	public static boolean testConfigEnabled = false;
	public static boolean readConfigEnabled = false;

	/**
	 * Positional map to fields: 0 paperEnabled, 1 to 5 weixin, wxMoments, weibo, qzone and qq,
	 * then 6 email, 7 facebook and 8 twitter, 9 logEnabled, 10 paperFirst, 11 to 15 the remaining
	 * flags. Keys 16 forceLogin and 17 orientation are stored as ints, the rest as booleans.
	 */
	public static final String[] TEST_KEYS = { "paper", "weixin", "wxMoments", "weibo", "qzone", "qq", "email", "facebook", "twitter", "isLog", "isPaperFirst",
			"isReadPaper", "isPurchaseLogin", "isRegister", "isComment", "isTwAli", "forcelogin", "orientation" };

	/**
	 * Indexes 0 to 7 map to channelCode, serverUrl, appCode, language, clientType, versionNum,
	 * channelLevel and storagePath.
	 */
	public static final String[] DEBUG_KEYS = { "channel_code", "server", "app_code", "lang", "client_type", "version_num", "channel_level", "path" };

	/**
	 * Order matters here. Resource defaults must be loaded before any sync, because a sync's first
	 * run writes the current fields into its file. initSdk must come last so AccountHelper
	 * receives any overridden server values.
	 */
	public static void initConfigs(Context context) {
		testConfigEnabled = Boolean.parseBoolean(context.getString(R.string.test_state));
		debugConfigEnabled = Boolean.parseBoolean(context.getString(R.string.debug_state));
		readConfigEnabled = Boolean.parseBoolean(context.getString(R.string.read_config));

		initAll(context);
		// Debug mode forces the test and read groups on as well, so all three stored files are
		// applied.
		if (debugConfigEnabled) {
			testConfigEnabled = true;
			readConfigEnabled = true;
			syncDebugConfig(context);
		}
		if (testConfigEnabled) {
			syncTestConfig(context);
		}
		if (readConfigEnabled) {
			syncReadConfig(context);
		}
		initSdk(context);
	}
	/**
	 * Guards initAll so the resource defaults load only once per process; repeated initConfigs
	 * calls skip the reload but still re-run the syncs.
	 */
	private static boolean initialized = false;
	public static void initAll(Context context){
		if(!initialized){
			loadGeneralConfig(context);
			loadServerConfig(context);
			loadReaderConfig(context);
			initialized = true;
		}
	}
	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case, and false for anything
	 * else. Integer.parseInt throws NumberFormatException if force_login or orientation is not
	 * integer text.
	 */
	private static void loadGeneralConfig(Context context) {
		paperEnabled = Boolean.parseBoolean(context.getString(R.string.paper_enabled));
		devModeEnabled = Boolean.parseBoolean(context.getString(R.string.dev_mode));
		hostUrl = context.getString(R.string.host_url);
		forceLogin = Integer.parseInt(context.getString(R.string.force_login));
		updateCheckEnabled = Boolean.parseBoolean(context.getString(R.string.update_enabled));
		logEnabled = Boolean.parseBoolean(context.getString(R.string.test_log));
		orientation = Integer.parseInt(context.getString(R.string.orientation));
		paperFirst = Boolean.parseBoolean(context.getString(R.string.test_paper_first));
		readPaperEnabled = Boolean.parseBoolean(context.getString(R.string.read_paper_enabled));
		purchaseLoginEnabled = Boolean.parseBoolean(context.getString(R.string.purchase_login_enabled));
		registerEnabled = Boolean.parseBoolean(context.getString(R.string.register_enabled));
		commentEnabled = Boolean.parseBoolean(context.getString(R.string.comment_enabled));
		twAliEnabled = Boolean.parseBoolean(context.getString(R.string.tw_ali_enabled));
		// Runs last so the share list is built from the share flags just loaded.
		loadTestFlags(context);

	}

	/**
	 * Overwrites all server and payment fields with resource values; resetDebugConfig relies on
	 * this before re-seeding.
	 */
	private static void loadServerConfig(Context context) {
		channelCode = context.getString(R.string.channelcode);
		serverUrl = context.getString(R.string.serverurl);
		appCode = context.getString(R.string.appcode);
		language = context.getString(R.string.lang);
		clientType = context.getString(R.string.client_type);
		versionNum = context.getString(R.string.version);
		channelLevel = context.getString(R.string.channellevel);
		vcpayEnabled = Boolean.parseBoolean(context.getString(R.string.vcpay_enabled));
		aliEnabled = Boolean.parseBoolean(context.getString(R.string.ali_enabled));
		cupEnabled = Boolean.parseBoolean(context.getString(R.string.cup_enabled));
		iabEnabled = Boolean.parseBoolean(context.getString(R.string.iab_enabled));

	}

	@SuppressLint("UseValueOf")
	private static void loadReaderConfig(Context context) {
		phoneOrPad = Boolean.parseBoolean(context.getString(R.string.phone_or_pad));
		// This resource is integer text rather than a boolean: "1" gives true, any other integer
		// gives false, and non-numeric text throws.
		if (Integer.parseInt(context.getString(R.string.readFromSdcard)) == 1) {
			readFromSdcard = true;
		} else
			readFromSdcard = false;
		myLogControl = Boolean.parseBoolean(context.getString(R.string.myLogContorl));
		adControl = Boolean.parseBoolean(context.getString(R.string.ad_contorl));
		imageZoomOut = Boolean.parseBoolean(context.getString(R.string.image_Zoom_Out));
		pageZoomIn = Boolean.parseBoolean(context.getString(R.string.page_zoom_in));
		copyrightPage = Boolean.parseBoolean(context.getString(R.string.copyright_page));
		firstAppearMenu = Boolean.parseBoolean(context.getString(R.string.first_appear_menu));
		menuVisible = Boolean.parseBoolean(context.getString(R.string.menu_visible));
		bottomMenu = Boolean.parseBoolean(context.getString(R.string.bottom_menu));
		bookKey = context.getString(R.string.book_key);
		bookPath = context.getString(R.string.book_path);
		logPath = context.getString(R.string.log_path);
		displayMode = context.getString(R.string.display_mode);
	}

	private static void loadTestFlags(Context context) {
		weixinEnabled = Boolean.parseBoolean(context.getString(R.string.test_weixin));
		wxMomentsEnabled = Boolean.parseBoolean(context.getString(R.string.test_wxmoments));
		weiboEnabled = Boolean.parseBoolean(context.getString(R.string.test_weibo));
		qzoneEnabled = Boolean.parseBoolean(context.getString(R.string.test_qzone));
		qqEnabled = Boolean.parseBoolean(context.getString(R.string.test_qq));
		twitterEnabled = Boolean.parseBoolean(context.getString(R.string.test_twitter));
		facebookEnabled = Boolean.parseBoolean(context.getString(R.string.test_facebook));
		emailEnabled = Boolean.parseBoolean(context.getString(R.string.test_email));
		buildShareList();
	}

	/**
	 * Clears and reuses an existing list instead of replacing it, so code holding the reference
	 * sees the new contents. Codes are added in check order: with weixin and email enabled the
	 * list is [1, 7]. Twitter's 10 is added before facebook's 9.
	 */
	public static void buildShareList() {
		if (shareTypes != null) {
			shareTypes.clear();
		} else {
			shareTypes = new ArrayList();
		}
		if (weixinEnabled)
			shareTypes.add(1);
		if (wxMomentsEnabled)
			shareTypes.add(2);
		if (weiboEnabled)
			shareTypes.add(4);
		if (qzoneEnabled)
			shareTypes.add(5);
		if (qqEnabled)
			shareTypes.add(6);
		if (twitterEnabled)
			shareTypes.add(10);
		if (facebookEnabled)
			shareTypes.add(9);
		if (emailEnabled)
			shareTypes.add(7);
	}

	public static void initSdk(Context context) {
		// channelLevel must parse as an int. An empty string, as syncDebugConfig returns for a
		// missing key, throws NumberFormatException here.
		AccountHelper.init(context, serverUrl, appCode, channelCode, language, clientType, versionNum, Integer.parseInt(channelLevel));
	}

	/**
	 * If the file is already seeded, its values replace the fields; a missing string key gives ""
	 * and a missing flag gives false. Otherwise the current resource-derived fields are written
	 * along with the init flag. For example, the first debug launch writes the defaults, and every
	 * later launch reads whatever was saved since.
	 */
	public static void syncDebugConfig(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(DEBUG_CONFIG_FILE, Context.MODE_APPEND);
		if (preferences.getBoolean(INIT_FLAG_KEY, false)) {
			channelCode = preferences.getString(DEBUG_KEYS[0], "");
			serverUrl = preferences.getString(DEBUG_KEYS[1], "");
			appCode = preferences.getString(DEBUG_KEYS[2], "");
			language = preferences.getString(DEBUG_KEYS[3], "");
			clientType = preferences.getString(DEBUG_KEYS[4], "");
			versionNum = preferences.getString(DEBUG_KEYS[5], "");
			channelLevel = preferences.getString(DEBUG_KEYS[6], "");
			storagePath = preferences.getString(DEBUG_KEYS[7], "");
			vcpayEnabled = preferences.getBoolean(PAY_KEYS[0], false);
			aliEnabled = preferences.getBoolean(PAY_KEYS[1], false);
			cupEnabled = preferences.getBoolean(PAY_KEYS[2], false);
			iabEnabled = preferences.getBoolean(PAY_KEYS[3], false);
		} else {
			Editor editor = preferences.edit();
			editor.putBoolean(INIT_FLAG_KEY, true);
			editor.putString(DEBUG_KEYS[0], channelCode);
			editor.putString(DEBUG_KEYS[1], serverUrl);
			editor.putString(DEBUG_KEYS[2], appCode);
			editor.putString(DEBUG_KEYS[3], language);
			editor.putString(DEBUG_KEYS[4], clientType);
			editor.putString(DEBUG_KEYS[5], versionNum);
			editor.putString(DEBUG_KEYS[6], channelLevel);
			editor.putString(DEBUG_KEYS[7], storagePath);
			editor.putBoolean(PAY_KEYS[0], vcpayEnabled);
			editor.putBoolean(PAY_KEYS[1], aliEnabled);
			editor.putBoolean(PAY_KEYS[2], cupEnabled);
			editor.putBoolean(PAY_KEYS[3], iabEnabled);
			// commit writes synchronously, so the flag and values are on disk before initConfigs
			// continues.
			editor.commit();
		}
	}

	/**
	 * Same seed-or-read scheme as syncDebugConfig for the test file. In the read branch, a missing
	 * forcelogin defaults to 1 and a missing orientation to 0.
	 */
	public static void syncTestConfig(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(TEST_CONFIG_FILE, Context.MODE_APPEND);
		if (preferences.getBoolean(INIT_FLAG_KEY, false)) {
			paperEnabled = preferences.getBoolean(TEST_KEYS[0], false);
			weixinEnabled = preferences.getBoolean(TEST_KEYS[1], false);
			wxMomentsEnabled = preferences.getBoolean(TEST_KEYS[2], false);
			weiboEnabled = preferences.getBoolean(TEST_KEYS[3], false);
			qzoneEnabled = preferences.getBoolean(TEST_KEYS[4], false);
			qqEnabled = preferences.getBoolean(TEST_KEYS[5], false);
			emailEnabled = preferences.getBoolean(TEST_KEYS[6], false);
			facebookEnabled = preferences.getBoolean(TEST_KEYS[7], false);
			twitterEnabled = preferences.getBoolean(TEST_KEYS[8], false);
			logEnabled = preferences.getBoolean(TEST_KEYS[9], false);
			paperFirst = preferences.getBoolean(TEST_KEYS[10], false);
			readPaperEnabled = preferences.getBoolean(TEST_KEYS[11], false);
			purchaseLoginEnabled = preferences.getBoolean(TEST_KEYS[12], false);
			registerEnabled = preferences.getBoolean(TEST_KEYS[13], false);
			commentEnabled = preferences.getBoolean(TEST_KEYS[14], false);
			twAliEnabled = preferences.getBoolean(TEST_KEYS[15], false);
			forceLogin = preferences.getInt(TEST_KEYS[16], 1);
			orientation = preferences.getInt(TEST_KEYS[17], 0);
			// Rebuilt here so shareTypes matches the share flags just read from the file.
			buildShareList();
		} else {
			Editor editor = preferences.edit();
			editor.putBoolean(INIT_FLAG_KEY, true);
			editor.putBoolean(TEST_KEYS[0], paperEnabled);
			editor.putBoolean(TEST_KEYS[1], weixinEnabled);
			editor.putBoolean(TEST_KEYS[2], wxMomentsEnabled);
			editor.putBoolean(TEST_KEYS[3], weiboEnabled);
			editor.putBoolean(TEST_KEYS[4], qzoneEnabled);
			editor.putBoolean(TEST_KEYS[5], qqEnabled);
			editor.putBoolean(TEST_KEYS[6], emailEnabled);
			editor.putBoolean(TEST_KEYS[7], facebookEnabled);
			editor.putBoolean(TEST_KEYS[8], twitterEnabled);
			editor.putBoolean(TEST_KEYS[9], logEnabled);
			editor.putBoolean(TEST_KEYS[10], paperFirst);
			editor.putBoolean(TEST_KEYS[11], readPaperEnabled);
			editor.putBoolean(TEST_KEYS[12], purchaseLoginEnabled);
			editor.putBoolean(TEST_KEYS[13], registerEnabled);
			editor.putBoolean(TEST_KEYS[14], commentEnabled);
			editor.putBoolean(TEST_KEYS[15], twAliEnabled);
			editor.putInt(TEST_KEYS[16], forceLogin);
			editor.putInt(TEST_KEYS[17], orientation);
			editor.commit();
		}
	}

	/**
	 * Same seed-or-read scheme for the reader file. In the read branch, a missing display mode
	 * falls back to the resource value instead of "".
	 */
	public static void syncReadConfig(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(READ_CONFIG_FILE, Context.MODE_APPEND);
		if (preferences.getBoolean(INIT_FLAG_KEY, false)) {
			phoneOrPad = preferences.getBoolean(READ_KEYS[0], false);
			readFromSdcard = preferences.getBoolean(READ_KEYS[1], false);
			myLogControl = preferences.getBoolean(READ_KEYS[2], false);
			adControl = preferences.getBoolean(READ_KEYS[3], false);
			imageZoomOut = preferences.getBoolean(READ_KEYS[4], false);
			pageZoomIn = preferences.getBoolean(READ_KEYS[5], false);
			copyrightPage = preferences.getBoolean(READ_KEYS[6], false);
			firstAppearMenu = preferences.getBoolean(READ_KEYS[7], false);
			menuVisible = preferences.getBoolean(READ_KEYS[8], false);
			bottomMenu = preferences.getBoolean(READ_KEYS[9], false);
			bookKey = preferences.getString(READ_KEYS[10], "");
			bookPath = preferences.getString(READ_KEYS[11], "");
			logPath = preferences.getString(READ_KEYS[12], "");
			// In the read branch this is the only default taken from a resource.
			displayMode = preferences.getString(READ_KEYS[13], context.getString(R.string.display_mode));
		} else {
			Editor editor = preferences.edit();
			editor.putBoolean(INIT_FLAG_KEY, true);
			editor.putBoolean(READ_KEYS[0], phoneOrPad);
			editor.putBoolean(READ_KEYS[1], readFromSdcard);
			editor.putBoolean(READ_KEYS[2], myLogControl);
			editor.putBoolean(READ_KEYS[3], adControl);
			editor.putBoolean(READ_KEYS[4], imageZoomOut);
			editor.putBoolean(READ_KEYS[5], pageZoomIn);
			editor.putBoolean(READ_KEYS[6], copyrightPage);
			editor.putBoolean(READ_KEYS[7], firstAppearMenu);
			editor.putBoolean(READ_KEYS[8], menuVisible);
			editor.putBoolean(READ_KEYS[9], bottomMenu);
			editor.putString(READ_KEYS[10], bookKey);
			editor.putString(READ_KEYS[11], bookPath);
			editor.putString(READ_KEYS[12], logPath);
			editor.putString(READ_KEYS[13], displayMode);
			editor.commit();
		}
	}

	/**
	 * After the file is cleared its init flag is gone, so syncTestConfig takes the write branch
	 * and re-seeds the file from the values loadGeneralConfig just reloaded. loadGeneralConfig
	 * also resets fields that are not in TEST_KEYS, such as hostUrl and devModeEnabled.
	 */
	public static void resetTestConfig(Context context) {
		Editor editor = context.getSharedPreferences(TEST_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.clear().commit();
		loadGeneralConfig(context);
		syncTestConfig(context);
	}

	/**
	 * Clear, reload from resources, then re-seed the file through syncReadConfig's write branch.
	 */
	public static void resetReadConfig(Context context) {
		Editor editor = context.getSharedPreferences(READ_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.clear().commit();
		loadReaderConfig(context);
		syncReadConfig(context);
	}

	/**
	 * Clear, reload the server and payment fields from resources, then re-seed the file through
	 * syncDebugConfig's write branch.
	 */
	public static void resetDebugConfig(Context context) {
		Editor editor = context.getSharedPreferences(DEBUG_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.clear().commit();
		loadServerConfig(context);
		syncDebugConfig(context);
	}

	/**
	 * Changes only the stored file; the matching static field keeps its value until
	 * syncDebugConfig next runs.
	 */
	public static void saveDebugString(Context context, String key, String value) {
		Editor editor = context.getSharedPreferences(DEBUG_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static String getDebugString(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(DEBUG_CONFIG_FILE, Context.MODE_APPEND);
		// Returns "" for a key that was never stored.
		return preferences.getString(key, "");
	}

	public static void saveDebugBoolean(Context context, String key, boolean value) {
		Editor editor = context.getSharedPreferences(DEBUG_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static boolean getDebugBoolean(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(DEBUG_CONFIG_FILE, Context.MODE_APPEND);
		return preferences.getBoolean(key, false);
	}

	// save test flag
	public static void saveTestBoolean(Context context, String key, boolean value) {
		// Like the other save helpers, this leaves the static fields alone; syncTestConfig applies
		// the change on the next initConfigs.
		Editor editor = context.getSharedPreferences(TEST_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * Use this for the forcelogin and orientation keys, because syncTestConfig reads them with
	 * getInt, and SharedPreferences throws ClassCastException when a key holds another type.
	 */
	public static void saveTestInt(Context context, String key, int value) {
		Editor editor = context.getSharedPreferences(TEST_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static boolean getTestBoolean(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(TEST_CONFIG_FILE, Context.MODE_APPEND);
		return preferences.getBoolean(key, false);
	}

	public static int getTestInt(Context context, String key, int defValue) {
		SharedPreferences preferences = context.getSharedPreferences(TEST_CONFIG_FILE, Context.MODE_APPEND);
		// Returns defValue when the key is absent.
		return preferences.getInt(key, defValue);
	}

	// save read flag
	public static void saveReadBoolean(Context context, String key, boolean value) {
		// Takes effect on the fields only when syncReadConfig next reads the file.
		Editor editor = context.getSharedPreferences(READ_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static boolean getReadBoolean(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(READ_CONFIG_FILE, Context.MODE_APPEND);
		return preferences.getBoolean(key, false);
	}

	public static void saveReadString(Context context, String key, String value) {
		Editor editor = context.getSharedPreferences(READ_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static String getReadString(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(READ_CONFIG_FILE, Context.MODE_APPEND);
		return preferences.getString(key, "");
	}

	public static boolean saveClientVersion(Context context, String value) {
		Editor editor = context.getSharedPreferences(CLIENT_CONFIG_FILE, Context.MODE_APPEND).edit();
		editor.putString(VERSION_KEY, value);
		// Returns commit's result: true once the value is written to storage.
		return editor.commit();
	}

	public static String getClientVersion(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(CLIENT_CONFIG_FILE, Context.MODE_APPEND);
		// "0.0.0" stands for no stored version.
		return preferences.getString(VERSION_KEY, "0.0.0");
	}

	/**
	 * Serialises the current reader fields under the same READ_KEYS names used in the read file. A
	 * JSONException is only printed, and whatever was added before it is still returned.
	 */
	public static String readConfigToJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put(READ_KEYS[0], phoneOrPad);
			obj.put(READ_KEYS[1], readFromSdcard);
			obj.put(READ_KEYS[2], myLogControl);
			obj.put(READ_KEYS[3], adControl);
			obj.put(READ_KEYS[4], imageZoomOut);
			obj.put(READ_KEYS[5], pageZoomIn);
			obj.put(READ_KEYS[6], copyrightPage);
			obj.put(READ_KEYS[7], firstAppearMenu);
			obj.put(READ_KEYS[8], menuVisible);
			obj.put(READ_KEYS[9], bottomMenu);
			obj.put(READ_KEYS[10], bookKey);
			obj.put(READ_KEYS[11], bookPath);
			obj.put(READ_KEYS[12], logPath);
			obj.put(READ_KEYS[13], displayMode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}
}
