package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ad server, which cannot be had here: it listens on 127.0.0.1 at the port the
 * ad SDK names (9988; its host names reach this machine through the hosts file stubs/server/hosts).
 * A bid request (a POST to any path ending in /bidding/ssp/process) is answered with the creative
 * of its data folder stubs/server/ad (ad.json names the image, the click target and the source
 * label); it serves that image and counts the impressions reported to its show address.
 */
public class AdServer {
	public static final int PORT = 9988;

	private final File dataDir;
	private final HttpServer server;
	private final AtomicInteger bids = new AtomicInteger();
	private final AtomicInteger impressions = new AtomicInteger();

	public AdServer(File dataDir) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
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
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
			JSONObject ad = new JSONObject(new String(Files.readAllBytes(new File(dataDir, "ad.json").toPath()), "UTF-8"));
			if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/bidding/ssp/process")) {
				JSONObject bid = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
				String slot = bid.getJSONObject("bidAdSlotInfo").getString("slotId");
				bids.incrementAndGet();
				JSONObject answer = new JSONObject().put("creativeUrl", base + "/creative/" + ad.getString("creative"))
						.put("targetUrl", ad.getString("targetUrl")).put("showUrl", base + "/show?slot=" + slot)
						.put("creativeSource", ad.getString("creativeSource"));
				ContentServer.send(exchange, 200, answer.toString().getBytes("UTF-8"), "application/json; charset=UTF-8");
			} else if (path.equals("/creative/" + ad.getString("creative"))) {
				ContentServer.send(exchange, 200, Files.readAllBytes(new File(dataDir, ad.getString("creative")).toPath()), "image/png");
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
