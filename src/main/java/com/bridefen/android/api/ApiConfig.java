/*
 * Builds every content-server request from a static base URL and the AccountHelper settings, and
 * maps the JSON answers onto model objects. get and post assemble a query or form through encode;
 * request sends it with the agent, channel, level, language and app-code headers, and adds the
 * user id and cookie once a session exists. toPage, toBook and toDate then turn the answers into
 * pages, books and dates. login fills UserSession, so calls made before it go out without the user
 * headers. AccountHelper.init must set apiUrl and the header values first, because request reads
 * them as they stand at each call.
 */
package com.bridefen.android.api;

import android.content.Context;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.exception.AccessDeniedException;
import com.bridefen.android.exception.DecryptException;
import com.bridefen.android.exception.KeyFetchException;
import com.bridefen.android.g.UserSession;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.Channel;
import com.bridefen.android.models.ChannelList;
import com.bridefen.android.models.Comment;
import com.bridefen.android.models.CommentPage;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.models.OrderList;
import com.bridefen.android.models.PayData;
import com.bridefen.android.models.PayRequest;
import com.bridefen.android.models.PayResult;
import com.bridefen.android.models.Score;
import com.bridefen.android.models.ContentPage;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.models.VcPayStatus;
import com.bridefen.android.util.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The client of the content server: every call is an HTTP request to apiUrl with an action and
 * the session headers, answered with JSON. A lost network raises AccessDeniedException("No
 * Signal"); any other status, or an answer that cannot be read, raises DecryptException with the
 * status (-1 when the answer was unreadable); a key that is not handed out raises
 * KeyFetchException.
 */
public class ApiConfig {

	/**
	 * Set by AccountHelper.init and read at every request, so changing it redirects later calls
	 * without a new instance.
	 */
	public static String apiUrl;

	private static ApiConfig instance;

	private ApiConfig() {}

	/**
	 * Lazily creates a single instance; it holds no fields, and the context is not kept.
	 */
	public static synchronized ApiConfig getInstance(Context context) {
		if (instance == null) {
			instance = new ApiConfig();
		}
		return instance;
	}

	/**
	 * Proves to the server that the signed-in user asked for this download at this fee.
	 */
	public static String buildOrderToken(int userId, int itemId, String fee) {
		try {
			// Hashes the text "userId|itemId|fee" and returns 32 lowercase hex digits; for
			// example, userId 7, itemId 42 and fee "1.00" hash "7|42|1.00".
			byte[] digest = MessageDigest.getInstance("MD5").digest((userId + "|" + itemId + "|" + fee).getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are both required on every Java platform, so this path is not
			// expected; the exception is rethrown unchecked so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Signs in with an account, or anonymously when the account is empty, and starts its session.
	 */
	public UserInfo login(String account, String password) {
		// post throws on any failure before a field or the session is touched.
		JSONObject json = post("login", "name", account, "password", password);
		UserInfo user = new UserInfo();
		user.setUserId(json.optString("userId"));
		user.setUid(json.optString("uid"));
		user.setToken(json.optString("token"));
		user.setSecret(json.optString("secret"));
		user.setAccountName(json.optString("accountName"));
		user.setUserType(json.optString("userType"));
		// The password comes from the argument, not the answer, so the returned user can be stored
		// with AccountHelper.saveUser and used to sign in again.
		user.setPassword(password);
		UserInfo.Session session = new UserInfo.Session();
		session.setMessage(json.optJSONObject("session").optString("message"));
		user.setSession(session);
		UserInfo.Profile profile = new UserInfo.Profile();
		profile.setVersion(json.optJSONObject("profile").optString("version"));
		user.setProfile(profile);
		// The global session changes only after the answer has been parsed; from here on every
		// request carries x-bridefen-userid and the cookie.
		UserSession.userId = user.getUserId();
		UserSession.cookie = json.optJSONObject("session").optString("cookie");
		return user;
	}

	public UserInfo loginAnonymously() {
		// The empty strings are still sent, as name= and password= in the form, because encode
		// leaves out only null values.
		return login("", "");
	}

	public ChannelList getChannels(String code, boolean flag) {
		JSONArray array = get("channels", "code", code).optJSONArray("channels");
		ChannelList list = new ChannelList();
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.optJSONObject(i);
			Channel channel = new Channel();
			channel.setCode(json.optString("code"));
			channel.setName(json.optString("name"));
			channel.setType(json.optString("type"));
			list.getChannels().add(channel);
		}
		return list;
	}

	public ContentPage getContents(String code, int offset, int limit, boolean isIncremental, boolean isScreen) {
		return toPage(get("contents", "code", code, "offset", offset, "limit", limit));
	}

	public ContentPage getChannelContents(String code, int offset, int limit, boolean isIncremental, boolean isScreen,
			String inputArgument) {
		return toPage(get("contents", "code", code, "offset", offset, "limit", limit, "arg", inputArgument));
	}

	public ContentPage searchContents(String code, int offset, int limit, boolean isIncremental, boolean isInitial) {
		// The search text travels as q; searchConditionContents below sends both code and q.
		return toPage(get("search", "q", code, "offset", offset, "limit", limit));
	}

	public ContentPage searchConditionContents(String code, int offset, int limit, boolean isIncremental,
			boolean isInitial, String key) {
		return toPage(get("search", "code", code, "q", key, "offset", offset, "limit", limit));
	}

	public ContentPage getMcpContents(String code, boolean isIncremental) {
		return toPage(get("contents", "code", code, "offset", 0, "limit", 0));
	}

	public BookGroup getContent(int bookId, boolean isIncremental, boolean isScreen) {
		return toBook(get("content", "id", bookId));
	}

	public BookGroup getContentByUrl(String url) {
		// The URL is used as given, without apiUrl or an action, but it still goes through
		// request, so it gets the same headers and error mapping.
		return toBook(request(url, null));
	}

	public CommentPage getComments(int bookId, int pageIndex, int pageSize) {
		// The page index becomes an item offset: pageIndex 2 with pageSize 20 asks for offset 40
		// and limit 20.
		JSONObject json = get("comments", "id", bookId, "offset", pageIndex * pageSize, "limit", pageSize);
		CommentPage info = new CommentPage();
		info.setTotal(json.optInt("total"));
		JSONArray array = json.optJSONArray("comments");
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			Comment comment = new Comment();
			comment.setUserName(item.optString("userName"));
			comment.setContent(item.optString("content"));
			comment.setScore(item.optInt("score"));
			comment.setDate(toDate(item.optString("date")));
			info.getComments().add(comment);
		}
		return info;
	}

	public Score submitScore(int bookId, int score, String text) {
		// post takes only strings, so the numbers are converted here; a null text is left out of
		// the form by encode.
		JSONObject json = post("score", "id", String.valueOf(bookId), "score", String.valueOf(score), "text", text);
		Score result = new Score();
		result.setScore((float) json.optDouble("score"));
		return result;
	}

	/**
	 * The content key, encrypted with the user's secret; only free or owned content has one, and
	 * a password volume only for its password, given as key.
	 */
	public String fetchKey(int itemId, String key) {
		try {
			return get("key", "id", itemId, "key", key).optString("key");
		} catch (DecryptException e) {
			// A bad status or unreadable answer becomes KeyFetchException with the item and the
			// status, e.g. "No key for 42: 403". A lost network still raises
			// AccessDeniedException, because that exception is not caught here.
			throw new KeyFetchException("No key for " + itemId + ": " + e.getErrorCode());
		}
	}

	public OrderList fetchOrder(Context context, int itemId) {
		JSONObject json = get("order", "id", itemId);
		OrderList list = new OrderList();
		list.setPaymentRequired(json.optBoolean("paymentRequired"));
		JSONArray array = json.optJSONArray("orders");
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			PayRequest request = new PayRequest();
			request.setMethod(item.optString("method"));
			request.setOrderType(item.optString("orderType"));
			request.setFee(item.optString("fee"));
			// optDouble gives NaN when "price" is absent.
			request.setPrice((float) item.optDouble("price"));
			request.setProductId(item.optString("productId"));
			request.setDescription(item.optString("description"));
			list.getOrders().add(request);
		}
		return list;
	}

	public VcPayStatus fetchPayStatus(int userId, int itemId, String tradeNo, float price) {
		VcPayStatus status = new VcPayStatus();
		status.setStatus(get("paystatus", "userid", userId, "id", itemId, "trade", tradeNo, "price", price).optString("status"));
		return status;
	}

	public PayData fetchPayData(int userId, int orderId, String productId, float price) {
		JSONObject json = get("paydata", "userid", userId, "id", orderId, "product", productId, "price", price);
		PayData data = new PayData();
		data.setData(json.optString("data"));
		JSONArray results = json.optJSONArray("results");
		for (int i = 0; i < results.length(); i++) {
			// Only the number of results is kept: one empty PayResult for each array entry.
			data.getResults().add(new PayResult());
		}
		return data;
	}

	/**
	 * GET apiUrl?action=...&name=value..., the values URL-encoded; null values are left out.
	 */
	public JSONObject get(String action, Object... params) {
		// encode starts every pair with "&", which follows the action directly; get("content",
		// "id", 5) gives apiUrl?action=content&id=5.
		return request(apiUrl + "?action=" + action + encode(params, "&"), null);
	}

	/**
	 * POST of a form to apiUrl?action=....
	 */
	public JSONObject post(String action, String... params) {
		// substring(1) drops the leading "&" to form the body; the name "a b" and the password "x"
		// give name=a+b&password=x.
		return request(apiUrl + "?action=" + action, encode(params, "&").substring(1));
	}

	private static String encode(Object[] params, String separator) {
		StringBuilder query = new StringBuilder();
		try {
			// Walks name/value pairs; a trailing name without a value is skipped, and a pair whose
			// value is null is left out entirely.
			for (int i = 0; i + 1 < params.length; i += 2) {
				if (params[i + 1] != null) {
					query.append(separator).append(params[i]).append('=')
							.append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return query.toString();
	}

	private JSONObject request(String url, String form) {
		HttpURLConnection conn = null;
		String body;
		int code;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestProperty("x-bridefen-agent", AccountHelper.AGENT);
			// The user headers are added only once login has set a user id;
			// AccountHelper.clearUser resets it to null.
			if (UserSession.userId != null) {
				conn.setRequestProperty("x-bridefen-userid", UserSession.userId);
				conn.setRequestProperty("cookie", UserSession.cookie);
			}
			conn.setRequestProperty("x-bridefen-refers", AccountHelper.REFERS);
			conn.setRequestProperty("x-bridefen-mcp", AccountHelper.MCP);
			conn.setRequestProperty("x-bridefen-lang", AccountHelper.language);
			conn.setRequestProperty("x-bridefen-app-code", AccountHelper.APP_CODE);
			conn.setConnectTimeout(AccountHelper.TIMEOUT);
			conn.setReadTimeout(AccountHelper.TIMEOUT);
			// A null form leaves the default GET. Turning on output makes HttpURLConnection send a
			// POST.
			if (form != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("content-type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			// Only a 200 body is read. Any other status leaves the body empty and is reported
			// after the connection has been released.
			code = conn.getResponseCode();
			body = code == 200 ? read(conn.getInputStream()) : "";
		} catch (IOException e) {
			// Any I/O failure, including timeouts and refused connections, is reported as "No
			// Signal"; AccountHelper.call turns it into 1.
			throw new AccessDeniedException("No Signal");
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Checked after finally, so the connection is already closed; the status travels in the
		// exception, which AccountHelper.call returns as its result.
		if (code != 200) {
			throw new DecryptException(code, "HTTP " + code + " for " + url);
		}
		try {
			return new JSONObject(body);
		} catch (JSONException e) {
			// -1 marks a 200 answer that is not a JSON object, as opposed to an HTTP status.
			throw new DecryptException(-1, "Unreadable answer for " + url);
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		FileUtils.copy(in, bytes);
		in.close();
		// The whole answer is held in memory and decoded as UTF-8.
		return bytes.toString("UTF-8");
	}

	private static ContentPage toPage(JSONObject json) {
		ContentPage page = new ContentPage();
		page.setTotal(json.optInt("total"));
		JSONArray items = json.optJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			page.getItems().add(toBook(items.optJSONObject(i)));
		}
		return page;
	}

	private static BookGroup toBook(JSONObject json) {
		BookGroup book = new BookGroup();
		book.setContentId(json.optInt("contentId"));
		book.setName(json.optString("name"));
		book.setCoverUrl(json.optString("coverUrl"));
		book.setDate(toDate(json.optString("date")));
		// A missing rating or price defaults to 0, not NaN.
		book.setRating((float) json.optDouble("rating", 0));
		JSONArray items = json.optJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			ContentItem volume = new ContentItem();
			volume.setId(item.optInt("id"));
			volume.setName(item.optString("name"));
			volume.setExtendedName(item.optString("extendedName"));
			volume.setPrice((float) item.optDouble("price", 0));
			volume.setSize(item.optInt("size"));
			volume.setUrl(item.optString("url"));
			volume.setVersion(item.optString("version"));
			volume.setExpires(item.optString("expires"));
			volume.setPageCount(item.optInt("pageCount"));
			// needPassword is kept as a string, "0" when absent.
			volume.setNeedPassword(item.optString("needPassword", "0"));
			book.getItems().add(volume);
		}
		return book;
	}

	private static java.util.Date toDate(String text) {
		try {
			// A new format is made on each call, so no parser state is shared between threads;
			// text not in yyyy-MM-dd, including an empty string from a missing key, gives null.
			return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}
}
