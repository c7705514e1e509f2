package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the ad server, which cannot be had here: it listens over HTTPS on 127.0.0.1 at the
 * port the ad SDK names (9988; its host names reach this machine through the hosts file
 * stubs/server/hosts). Its certificate, self-signed for those host names, localhost and 127.0.0.1,
 * is in stubs/server/ad/adserver.p12 (PKCS12, password changeit), which the tests' JVM takes as its
 * trust store; the server reads its key from that same trust store, whatever data folder it is given.
 * A bid request (a POST to any path ending in /bidding/ssp/process) is answered by its slot's type
 * and size from its data folder stubs/server/ad: ad.json lists each slot (adSlotType, width,
 * height) with its creative (an image, or the placeholder video for a video slot), click target
 * and source label; a slot it does not list gets an empty answer, no ad. The interstitial video
 * sends no size, so its slot is listed at 0 by 0. It serves the creatives and counts the
 * impressions reported to its show address.
 */
public class AdServer {
	public static final int PORT = 9988;
	private static final char[] PASSWORD = "changeit".toCharArray();

	private final File dataDir;
	private final HttpServer server;
	private final AtomicInteger bids = new AtomicInteger();
	private final AtomicInteger impressions = new AtomicInteger();

	public AdServer(File dataDir) throws IOException, GeneralSecurityException {
		this.dataDir = dataDir;
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keys.load(in, PASSWORD);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		this.server = server;
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", this::handle);
	}

	public AdServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public int bids() {
		return bids.get();
	}

	public int impressions() {
		return impressions.get();
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String base = "https://" + exchange.getRequestHeaders().getFirst("Host");
			JSONArray ads = new JSONArray(new String(Files.readAllBytes(new File(dataDir, "ad.json").toPath()), "UTF-8"));
			if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/bidding/ssp/process")) {
				JSONObject slot = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"))
						.getJSONObject("bidAdSlotInfo");
				bids.incrementAndGet();
				String answer = "";
				for (int i = 0; i < ads.length(); i++) {
					JSONObject ad = ads.getJSONObject(i);
					if (ad.getInt("adSlotType") == slot.getJSONArray("adSlotType").getInt(0)
							&& ad.getInt("width") == slot.getInt("width") && ad.getInt("height") == slot.getInt("height")) {
						answer = new JSONObject().put("creativeUrl", base + "/creative/" + ad.getString("creative"))
								.put("targetUrl", ad.getString("targetUrl")).put("showUrl", base + "/show?slot=" + slot.getString("slotId"))
								.put("creativeSource", ad.getString("creativeSource")).toString();
						break;
					}
				}
				ContentServer.send(exchange, 200, answer.getBytes("UTF-8"), "application/json; charset=UTF-8");
			} else if (path.matches("/creative/[\\w-]+\\.(png|mp4)")) {
				ContentServer.send(exchange, 200, Files.readAllBytes(new File(dataDir, path.substring(10)).toPath()),
						path.endsWith(".mp4") ? "video/mp4" : "image/png");
			} else if (path.equals("/show")) {
				impressions.incrementAndGet();
				ContentServer.send(exchange, 200, new byte[0], "text/plain");
			} else {
				ContentServer.send(exchange, 404, new byte[0], "text/plain");
			}
		} catch (Exception e) {
			ContentServer.send(exchange, 500, String.valueOf(e).getBytes("UTF-8"), "text/plain");
		}
	}
}
