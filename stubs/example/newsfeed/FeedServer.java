package example.newsfeed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push feed server (api.newsfeed.example, which stubs/hosts points at this
 * machine): an HTTP server on 127.0.0.1 port 80. For type=newmsg it reads the messages file, a
 * JSON array of messages whose "date" is in seconds, at each request and answers those newer than
 * begindate as {"status":"1","time":now,"info":[...]}, or {"status":"0"} when there are none.
 * Other types get 404.
 */
public class FeedServer {
	public static final int PORT = 80;

	public static HttpServer start(final File messages) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
				byte[] body = new byte[0];
				int code = 404;
				if ("newmsg".equals(query.get("type"))) {
					try {
						body = answer(Long.parseLong(query.get("begindate")), messages).getBytes(StandardCharsets.UTF_8);
						code = 200;
					} catch (JSONException e) {
						code = 500;
					}
				}
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	static String answer(long begindate, File messages) throws IOException, JSONException {
		JSONArray all = new JSONArray(new String(Files.readAllBytes(messages.toPath()), StandardCharsets.UTF_8));
		JSONArray info = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject message = all.getJSONObject(i);
			if (Long.parseLong(message.getString("date")) > begindate)
				info.put(message);
		}
		JSONObject reply = new JSONObject();
		if (info.length() == 0)
			return reply.put("status", "0").toString();
		return reply.put("status", "1").put("time", System.currentTimeMillis() / 1000).put("info", info).toString();
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	public static void main(String[] args) throws IOException {
		File messages = new File(args.length > 0 ? args[0] : "stubs/messages.json");
		start(messages);
		System.out.println("Push feed stand-in on http://127.0.0.1:" + PORT + "/, messages from " + messages);
	}
}
