package kr.co.Zenderex.Slot_II.GG;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The phone that hosts Main: a touch screen, a back key and an 800x480 display. It starts the
 * game and plays the actions of a script, one a line: tap X Y, drag X1 Y1 X2 Y2, back, wait MS,
 * shot FILE.png (coordinates in the game's 800x480 space).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHost {
	ActivityController<Main> controller;
	Main main;

	@Before
	public void start() {
		kr.co.Zenderex.Slot_II.stubs.StandIns.start();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GameInfo.permissions);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("01012345678");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
	}

	@After
	public void stop() throws InterruptedException {
		controller.pause().stop().destroy();
		main.gameThread.join();
		GameInfo.network.disconnect(); // as the app's process ends: no reader thread lives on into the next test
	}

	/** Plays one script line. */
	void play(String line) throws Exception {
		String[] a = line.trim().split("\\s+");
		int[] n = new int[a.length];
		for (int i = 1; i < a.length; i++) {
			if (!a[0].equals("shot")) n[i] = Integer.parseInt(a[i]);
		}
		switch (a[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, n[1], n[2]);
			touch(MotionEvent.ACTION_UP, n[1], n[2]);
			break;
		case "drag":
			touch(MotionEvent.ACTION_DOWN, n[1], n[2]);
			for (int step = 1; step <= 10; step++) {
				touch(MotionEvent.ACTION_MOVE, n[1] + (n[3] - n[1]) * step / 10, n[2] + (n[4] - n[2]) * step / 10);
				pause(30);
			}
			touch(MotionEvent.ACTION_UP, n[3], n[4]);
			break;
		case "back":
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			break;
		case "wait":
			pause(n[1]);
			return;
		case "shot":
			Bitmap copy;
			synchronized (main.gameView) {
				copy = main.gameView.frame.copy(Bitmap.Config.ARGB_8888, false);
			}
			try (FileOutputStream out = new FileOutputStream(a[1])) {
				copy.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			return;
		default:
			throw new IllegalArgumentException("unknown action: " + line);
		}
		pause(200);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		float sx = main.gameView.getWidth() / (float) GameInfo.SCREEN_WIDTH;
		float sy = main.gameView.getHeight() / (float) GameInfo.SCREEN_HEIGHT;
		MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		main.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Lets the game run for ms of real time while the phone's UI thread handles its messages, then waits out the frame in progress and handles the messages it sent. */
	void pause(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
		synchronized (main.gameView) {
			// the frame in progress is done
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts that draw puts on the game's canvas, drawn between two frames. */
	List<String> textsDrawn(Runnable draw) {
		List<String> texts = new ArrayList<>();
		synchronized (main.gameView) {
			Canvas game = GameInfo.M_Cv;
			GameInfo.M_Cv = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					texts.add(text);
				}
			};
			draw.run();
			GameInfo.M_Cv = game;
		}
		return texts;
	}

	/** Lets the game run until the condition holds; fails after maxMs. */
	void waitFor(BooleanSupplier condition, long maxMs) throws InterruptedException {
		long end = System.currentTimeMillis() + maxMs;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out at stage " + GameInfo.NowStage);
			pause(50);
		}
	}

	/** Plays the start: logo, login, both terms ticked and confirmed, the title; ends on the main menu. */
	void toMenu() throws Exception {
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_INFORMATION && main.gameView.information.inforState == 1, 15000);
		play("tap 400 420");
		play("tap 400 420");
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_GAMEMENU, 5000);
		if (GameInfo.DrawTitle == 0) play("tap 400 240");
		waitFor(() -> GameInfo.DrawTitle == 2, 5000);
		pause(50); // the frame that showed the menu is done, and its messages handled
	}

	/** Plays the start, the menu's mode select row and normal mode; ends on character select. */
	void toCharSelect() throws Exception {
		toMenu();
		play("tap 600 180");
		play("tap 600 180");
		play("tap 220 240");
	}

	interface Steps {
		void run() throws Exception;
	}

	/** Plays the steps with every web request answered by web instead of the stand-in. */
	void withWeb(com.sun.net.httpserver.HttpHandler web, Steps steps) throws Exception {
		com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", web);
		server.start();
		String port = System.getProperty("http.proxyPort");
		try {
			System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
			steps.run();
		} finally {
			System.setProperty("http.proxyPort", port);
			server.stop(0);
		}
	}

	/** Plays the steps with billing paid and a purchase server that confirms every purchase. */
	void paidAndConfirmed(Steps steps) throws Exception {
		java.lang.reflect.Field paid = kr.co.Zenderex.Slot_II.stubs.BillingStandIn.class.getDeclaredField("paid");
		paid.setAccessible(true);
		try {
			paid.set(null, true);
			withWeb(x -> {
				x.sendResponseHeaders(200, 1);
				x.getResponseBody().write('0');
				x.close();
			}, steps);
		} finally {
			paid.set(null, false);
		}
	}
}
