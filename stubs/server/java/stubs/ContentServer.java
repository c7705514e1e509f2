package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the content server, which cannot be had here: a small HTTP server on 127.0.0.1
 * over the data folder stubs/server/content (catalog.json, a cover, and one folder per volume
 * id under books/, a help page). It answers the app's calls (apiUrl?action=...) from that data and what it
 * was sent: channels, paged contents, details, comments that are stored, scores, search, content
 * keys, orders and downloads of book folders (zipped, with ranges). Sign-in is a plain stand-in:
 * accounts live in memory. Nothing is paid here: priced content stays unpaid until a test marks
 * it paid with markPaid.
 */
public class ContentServer {

	private final File dataDir;
	private final HttpServer server;
	private final JSONArray channels;
	/** The catalog's books, as the app is answered them; a test may change one. */
	public final JSONArray books;
	/** The app's newest version that sign-in announces (catalog.json's "profile"). */
	public final JSONObject profile;
	private final Map<String, JSONObject> usersByName = new HashMap<String, JSONObject>();
	private final Map<String, JSONObject> usersById = new HashMap<String, JSONObject>();
	private final Map<Integer, List<JSONObject>> comments = new HashMap<Integer, List<JSONObject>>();
	private final Set<String> paid = new HashSet<String>();
	private int nextUserId = 1000;
	/** A test's own hold: while set, a download sends the first half of its bytes and the rest once it is counted down. */
	public volatile CountDownLatch hold;
	/** A test's own switch: when off, a download ignores the range asked for and answers 200 with the whole folder. */
	public volatile boolean ranges = true;

	public ContentServer(File dataDir) throws IOException, JSONException {
		this.dataDir = dataDir;
		JSONObject catalog = new JSONObject(new String(Files.readAllBytes(new File(dataDir, "catalog.json").toPath()), "UTF-8"));
		channels = catalog.getJSONArray("channels");
		books = catalog.getJSONArray("books");
		profile = catalog.getJSONObject("profile");
		JSONArray users = catalog.getJSONArray("users");
		for (int i = 0; i < users.length(); i++) {
			JSONObject user = users.getJSONObject(i);
			addUser(user.getString("name"), user.getString("password"), user.optString("type"));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/api", this::handle);
	}

	public ContentServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	/** The address the app's server URL setting takes. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
	}

	/** A test's own call: the user has paid for the volume. */
	public synchronized void markPaid(String userId, int itemId) {
		paid.add(userId + ":" + itemId);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		try {
			Map<String, String> p = params(exchange);
			JSONObject user = sessionUser(exchange);
			String action = p.get("action");
			if ("download".equals(action)) {
				download(exchange, p, user);
				return;
			}
			if ("online".equals(action)) {
				online(exchange, p, user);
				return;
			}
			if (exchange.getRequestURI().getPath().endsWith("/help")) {
				send(exchange, 200, Files.readAllBytes(new File(dataDir, "help.html").toPath()), "text/html; charset=UTF-8");
				return;
			}
			if ("cover".equals(action)) {
				send(exchange, 200, Files.readAllBytes(new File(dataDir, "cover.png").toPath()), "image/png");
				return;
			}
			Object answer = answer(action, p, user, exchange);
			if (answer instanceof Integer) {
				send(exchange, (Integer) answer, new byte[0], "text/plain");
			} else {
				send(exchange, 200, answer.toString().getBytes("UTF-8"), "application/json; charset=UTF-8");
			}
		} catch (Exception e) {
			send(exchange, 500, String.valueOf(e).getBytes("UTF-8"), "text/plain");
		}
	}

	/** The JSON answer of an action, or an Integer status with no body. */
	private Object answer(String action, Map<String, String> p, JSONObject user, HttpExchange exchange) throws Exception {
		switch (String.valueOf(action)) {
		case "login":
			return login(p.get("name"), p.get("password"));
		case "register":
			if (usersByName.containsKey(p.get("name"))) {
				return 413;
			}
			addUser(p.get("name"), p.get("password"), "");
			return new JSONObject();
		case "password":
			if (user == null || !user.getString("password").equals(p.get("old"))) {
				return 411;
			}
			user.put("password", p.get("new"));
			return new JSONObject();
		case "delete":
			if (user == null || user.getString("name").isEmpty()) {
				return 403;
			}
			usersByName.remove(user.getString("name"));
			usersById.remove(user.getString("userId"));
			return new JSONObject();
		case "channels":
			JSONArray list = new JSONArray();
			for (int i = 0; i < channels.length(); i++) {
				if (channels.getJSONObject(i).getString("parent").equals(p.get("code"))) {
					list.put(channels.getJSONObject(i));
				}
			}
			return new JSONObject().put("channels", list);
		case "contents":
			return page(p, p.get("code"), null);
		case "search":
			return page(p, p.get("code"), p.get("q"));
		case "content":
			JSONObject book = findBook(Integer.parseInt(p.get("id")), false);
			return book == null ? Integer.valueOf(404) : describe(book);
		case "comments":
			return comments(Integer.parseInt(p.get("id")), num(p, "offset"), num(p, "limit"));
		case "score":
			return score(Integer.parseInt(p.get("id")), Integer.parseInt(p.get("score")), p.get("text"), user);
		case "key":
			return key(Integer.parseInt(p.get("id")), user, p.get("key"));
		case "order":
			return order(Integer.parseInt(p.get("id")), user);
		case "paystatus":
			return new JSONObject().put("status", paid.contains(p.get("userid") + ":" + p.get("id")) ? "Success" : "Failure");
		case "paydata":
			return new JSONObject().put("data", "order-" + p.get("id") + "-" + p.get("userid")).put("results", new JSONArray().put(new JSONObject()));
		default:
			return 404;
		}
	}

	private JSONObject addUser(String name, String password, String type) throws JSONException {
		JSONObject user = new JSONObject().put("name", name).put("password", password).put("type", type)
				.put("userId", String.valueOf(nextUserId++)).put("secret", UUID.randomUUID().toString());
		usersById.put(user.getString("userId"), user);
		if (!name.isEmpty()) {
			usersByName.put(name, user);
		}
		return user;
	}

	private Object login(String name, String password) throws JSONException {
		JSONObject user;
		if (name == null || name.isEmpty()) {
			user = addUser("", "", "");
		} else {
			user = usersByName.get(name);
			if (user == null) {
				return 410;
			}
			if (!user.getString("password").equals(password)) {
				return 411;
			}
		}
		user.put("cookie", UUID.randomUUID().toString());
		return new JSONObject().put("userId", user.getString("userId")).put("uid", "u" + user.getString("userId"))
				.put("token", name == null || name.isEmpty() ? "" : UUID.randomUUID().toString())
				.put("secret", user.getString("secret")).put("accountName", user.getString("name"))
				.put("userType", user.getString("type"))
				.put("session", new JSONObject().put("message", "").put("cookie", user.getString("cookie")))
				.put("profile", profile);
	}

	/** The user of the request's session; null when it names none, or its cookie is stale. */
	private JSONObject sessionUser(HttpExchange exchange) {
		JSONObject user = usersById.get(exchange.getRequestHeaders().getFirst("x-bridefen-userid"));
		if (user != null && user.optString("cookie").equals(exchange.getRequestHeaders().getFirst("cookie"))) {
			return user;
		}
		return null;
	}

	private JSONObject page(Map<String, String> p, String code, String query) throws Exception {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < books.length(); i++) {
			JSONObject book = books.getJSONObject(i);
			if ((code == null || book.getString("channel").equals(code) || code.equals(parentOf(book.getString("channel"))))
					&& (query == null || book.getString("name").contains(query))) {
				found.add(book);
			}
		}
		int offset = Math.min(num(p, "offset"), found.size());
		int limit = num(p, "limit");
		int end = limit == 0 ? found.size() : Math.min(found.size(), offset + limit);
		JSONArray items = new JSONArray();
		for (JSONObject book : found.subList(offset, end)) {
			items.put(describe(book));
		}
		return new JSONObject().put("total", found.size()).put("items", items);
	}

	/** The code of the channel a channel belongs to. */
	private String parentOf(String channel) throws JSONException {
		for (int i = 0; i < channels.length(); i++) {
			if (channels.getJSONObject(i).getString("code").equals(channel)) {
				return channels.getJSONObject(i).getString("parent");
			}
		}
		return null;
	}

	/** A book as the app reads it: with its cover address, average score and volume sizes. */
	private JSONObject describe(JSONObject book) throws Exception {
		JSONObject answer = new JSONObject(book.toString());
		answer.put("coverUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api?action=cover&id=" + book.getInt("contentId"));
		answer.put("rating", average(book.getInt("contentId")));
		JSONArray items = answer.getJSONArray("items");
		for (int i = 0; i < items.length(); i++) {
			items.getJSONObject(i).remove("key");
			items.getJSONObject(i).remove("password");
			items.getJSONObject(i).put("size", zip(items.getJSONObject(i).getInt("id")).length);
		}
		return answer;
	}

	private JSONObject findBook(int id, boolean byItem) throws JSONException {
		for (int i = 0; i < books.length(); i++) {
			JSONObject book = books.getJSONObject(i);
			if (!byItem && book.getInt("contentId") == id) {
				return book;
			}
			if (byItem && book.getJSONArray("items").getJSONObject(0).getInt("id") == id) {
				return book.getJSONArray("items").getJSONObject(0);
			}
		}
		return null;
	}

	private JSONObject comments(int bookId, int offset, int limit) throws JSONException {
		List<JSONObject> list = commentsOf(bookId);
		JSONArray page = new JSONArray();
		for (int i = list.size() - 1 - offset; i >= 0 && i > list.size() - 1 - offset - limit; i--) {
			page.put(list.get(i));
		}
		return new JSONObject().put("total", list.size()).put("comments", page);
	}

	private List<JSONObject> commentsOf(int bookId) {
		if (!comments.containsKey(bookId)) {
			comments.put(bookId, new ArrayList<JSONObject>());
		}
		return comments.get(bookId);
	}

	private Object score(int bookId, int score, String text, JSONObject user) throws JSONException {
		if (findBook(bookId, false) == null) {
			return 404;
		}
		String name = user == null || user.getString("name").isEmpty() ? "游客" : user.getString("name");
		commentsOf(bookId).add(new JSONObject().put("userName", name).put("content", text).put("score", score)
				.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
		return new JSONObject().put("score", average(bookId));
	}

	private double average(int bookId) throws JSONException {
		List<JSONObject> list = commentsOf(bookId);
		double sum = 0;
		for (JSONObject comment : list) {
			sum += comment.getInt("score");
		}
		return list.isEmpty() ? 0 : sum / list.size();
	}

	private boolean owns(JSONObject user, JSONObject item) throws JSONException {
		return item.getDouble("price") == 0 || (user != null && paid.contains(user.getString("userId") + ":" + item.getInt("id")));
	}

	/**
	 * The volume's key, encrypted with the user's secret, for free or owned content only; for a
	 * password volume only to whoever gives its password (423 none, 422 a wrong one).
	 */
	private Object key(int itemId, JSONObject user, String password) throws Exception {
		JSONObject item = findBook(itemId, true);
		if (item == null) {
			return 404;
		}
		if (user == null) {
			return 403;
		}
		if (!owns(user, item)) {
			return 402;
		}
		if ("1".equals(item.optString("needPassword")) && !item.getString("password").equals(password)) {
			return password == null || password.isEmpty() ? 423 : 422;
		}
		byte[] nonce = new byte[12];
		new SecureRandom().nextBytes(nonce);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		byte[] key = MessageDigest.getInstance("SHA-256").digest(user.getString("secret").getBytes("UTF-8"));
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
		byte[] sealed = cipher.doFinal(item.getString("key").getBytes("UTF-8"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(nonce);
		out.write(sealed);
		return new JSONObject().put("key", Base64.getEncoder().encodeToString(out.toByteArray()));
	}

	/** The ways to pay for a priced volume; none for free or owned content. */
	private Object order(int itemId, JSONObject user) throws JSONException {
		JSONObject item = findBook(itemId, true);
		if (item == null) {
			return 404;
		}
		JSONArray orders = new JSONArray();
		boolean required = !owns(user, item);
		if (required) {
			for (String method : new String[] {"ali", "iab"}) {
				orders.put(new JSONObject().put("method", method).put("orderType", "onetime")
						.put("fee", item.get("price")).put("price", item.getDouble("price"))
						.put("productId", "item_" + itemId).put("description", item.getString("name") + " 有效期: 永久"));
			}
		}
		return new JSONObject().put("paymentRequired", required).put("orders", orders);
	}

	/** The volume's folder zipped, from the asked range on. */
	private void download(HttpExchange exchange, Map<String, String> p, JSONObject user) throws Exception {
		int itemId = Integer.parseInt(p.get("id"));
		JSONObject item = findBook(itemId, true);
		if (item == null) {
			send(exchange, 404, new byte[0], "text/plain");
			return;
		}
		if (!owns(user, item)) {
			send(exchange, user == null && exchange.getRequestHeaders().containsKey("x-bridefen-userid") ? 420 : 402,
					new byte[0], "text/plain");
			return;
		}
		byte[] zip = zip(itemId);
		String range = ranges ? exchange.getRequestHeaders().getFirst("range") : null;
		int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
		byte[] part = java.util.Arrays.copyOfRange(zip, Math.min(from, zip.length), zip.length);
		exchange.getResponseHeaders().add("content-range", "bytes " + from + "-" + (zip.length - 1) + "/" + zip.length);
		CountDownLatch held = hold;
		if (held == null) {
			send(exchange, range == null ? 200 : 206, part, "application/zip");
			return;
		}
		exchange.getResponseHeaders().set("content-type", "application/zip");
		exchange.sendResponseHeaders(range == null ? 200 : 206, part.length);
		OutputStream out = exchange.getResponseBody();
		out.write(part, 0, part.length / 2);
		out.flush();
		// The rest waits on its own thread, so the server goes on answering meanwhile.
		new Thread(() -> {
			try {
				held.await();
				out.write(part, part.length / 2, part.length - part.length / 2);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
	}

	/** One file of the volume's folder, for reading online: 400 when the volume has no such file. */
	private void online(HttpExchange exchange, Map<String, String> p, JSONObject user) throws Exception {
		JSONObject item = findBook(Integer.parseInt(p.get("id")), true);
		File file = new File(dataDir, "books/" + p.get("id") + "/" + p.get("file"));
		if (item == null || !file.isFile() || !file.getParentFile().getName().equals(p.get("id"))) {
			send(exchange, 400, new byte[0], "text/plain");
		} else if (!owns(user, item)) {
			send(exchange, user == null && exchange.getRequestHeaders().containsKey("x-bridefen-userid") ? 420 : 402,
					new byte[0], "text/plain");
		} else {
			send(exchange, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
		}
	}

	private byte[] zip(int itemId) throws IOException {
		File folder = new File(dataDir, "books/" + itemId);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		File[] files = folder.listFiles();
		java.util.Arrays.sort(files);
		for (File file : files) {
			ZipEntry entry = new ZipEntry(file.getName());
			entry.setTime(0);
			zip.putNextEntry(entry);
			zip.write(Files.readAllBytes(file.toPath()));
			zip.closeEntry();
		}
		zip.close();
		return bytes.toByteArray();
	}

	private static int num(Map<String, String> p, String name) {
		return p.containsKey(name) ? Integer.parseInt(p.get(name)) : 0;
	}

	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		InputStream in = exchange.getRequestBody();
		String form = new String(in.readAllBytes(), "UTF-8");
		for (String source : new String[] {query, form}) {
			if (source == null || source.isEmpty()) {
				continue;
			}
			for (String pair : source.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return params;
	}

	static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("content-type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
