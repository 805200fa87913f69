package kr.co.Zenderex.Slot_II.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game's web servers, which can't be had here. The JVM reaches it as its HTTP
 * proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so requests carry absolute URIs; it
 * answers by the page's name whatever the host: notice_check.asp (count of notices.txt),
 * notice_view.asp (notice num), item_buy.asp and adult_data.asp (purchase checks: always refused,
 * as billing is unpaid), slot2_prob_data.asp and play_banner_chk.asp (from standins.properties),
 * day_user.asp (counts each day's users), setting_up.asp (records the push consent),
 * TIME_CHECK.ASP (the current time) and small HTML pages for the banners and the terms.
 */
public class WebServerStandIn implements HttpHandler {
	/** Day ("yyyy-MM-dd") to the user ids seen that day. */
	final Map<String, Set<String>> dayUsers = new HashMap<String, Set<String>>();
	/** User id to push consent, as setting_up.asp was told. */
	final Map<String, String> pushConsent = new HashMap<String, String>();

	static void start() throws IOException {
		String port = System.getProperty("http.proxyPort");
		if (port == null) {
			System.out.println("WebServerStandIn: no -Dhttp.proxyPort, not started");
			return;
		}
		InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(port));
		HttpServer server = HttpServer.create(address, 0);
		server.createContext("/", new WebServerStandIn());
		server.start();
	}

	static Map<String, String> query(URI uri) {
		Map<String, String> q = new HashMap<String, String>();
		if (uri.getRawQuery() == null) return q;
		for (String pair : uri.getRawQuery().split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) q.put(pair.substring(0, eq).toLowerCase(), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	static String html(String title, String text) {
		return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
				+ "</h3><p>" + text + "</p></body></html>";
	}

	public void handle(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		String path = exchange.getRequestURI().getPath();
		String page = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
		Map<String, String> q = query(exchange.getRequestURI());
		String type = "text/plain";
		int status = 200;
		String answer;
		switch (page) {
		case "notice_check.asp":
			answer = "" + StandIns.notices().size();
			break;
		case "notice_view.asp":
			List<String> notices = StandIns.notices();
			int num = q.getOrDefault("num", "").matches("[0-9]{1,9}") ? Integer.parseInt(q.get("num")) : 0;
			type = "text/html";
			if (num >= 1 && num <= notices.size()) {
				answer = html("공지사항 " + num, notices.get(num - 1));
			} else {
				status = 404;
				answer = html("공지사항", "없는 공지입니다.");
			}
			break;
		case "item_buy.asp":
		case "adult_data.asp":
			// "0" is what the client takes as a paid purchase; billing here is never paid
			System.out.println("WebServerStandIn: refused " + page + " uid " + q.get("uid") + " item " + q.get("itemnum"));
			answer = "1";
			break;
		case "slot2_prob_data.asp":
			answer = StandIns.setting("prob", "10");
			break;
		case "play_banner_chk.asp":
			answer = StandIns.setting("playBanner", "0");
			break;
		case "day_user.asp":
			String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			dayUsers.computeIfAbsent(day, d -> new HashSet<String>()).add(q.getOrDefault("uid", ""));
			answer = "" + dayUsers.get(day).size();
			break;
		case "setting_up.asp":
			pushConsent.put(q.getOrDefault("uid", ""), q.getOrDefault("agree", ""));
			answer = q.getOrDefault("agree", "");
			break;
		case "time_check.asp":
			answer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			break;
		case "banner_view.asp":
			type = "text/html";
			answer = html("Slot II", "배너");
			break;
		case "play_banner.asp":
			type = "text/html";
			answer = html("Slot II", "플레이 배너");
			break;
		case "register1.html":
			type = "text/html";
			answer = html("이용약관", "게임 이용약관에 동의합니다.");
			break;
		case "register2.html":
			type = "text/html";
			answer = html("알림 수신", "게임 알림(푸시) 수신에 동의합니다.");
			break;
		default:
			status = 404;
			answer = "not found";
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
