package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;

/**
 * Notices after the title (GameMenu NotiySet, GameInfo.get_INFO_TEXT, ThreadHandler code 30). The web
 * stand-in has no notices and serves every run on the machine, so this test's own JVM alone asks a
 * proxy of its own, which counts 2 notices, while the title asks.
 */
public class NoticeTest extends GameHost {
	@After
	public void noNotices() {
		GameInfo.NoticeSize = 0;
	}

	@Test
	public void noticesShowOneByOneAfterTheTitle() throws Exception {
		HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		web.createContext("/", ex -> {
			boolean check = ex.getRequestURI().getPath().endsWith("notice_check.asp");
			ex.sendResponseHeaders(check ? 200 : 404, check ? 1 : -1);
			if (check) ex.getResponseBody().write('2');
			ex.close();
		});
		web.start();
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "" + web.getAddress().getPort());
		try {
			GameInfo.DrawTitle = 0; // a new start shows the title, which asks for the notices
			toMenu();
		} finally {
			System.setProperty("http.proxyPort", port);
			web.stop(0);
		}
		GameMenu menu = main.gameView.gameMenu;
		for (int n = 1; n <= 2; n++) {
			final int num = n;
			waitFor(() -> menu.NotiySet == 1 && GameInfo.NoticeNumber == num, 2000);
			pause(100);
			assertTrue(shadowOf(GameInfo.t_Handler.views.get(30)).getLastLoadedUrl().endsWith("num=" + n));
			play("tap 750 455");
		}
		waitFor(() -> menu.NotiySet == 0, 2000);
		pause(100);
		assertNull(GameInfo.t_Handler.views.get(30));
		assertEquals(0, GameInfo.NoticeSize);
		play("tap 600 420");
		assertEquals(5, menu.index);
	}
}
