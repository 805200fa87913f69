/*
 * Tests the login that runs on start, mostly by polling the live game through login() until the
 * Information page settles and then checking the state it settled in. A first login from UserID -1
 * ends with a positive id and the first terms state. A phone number the server bans ends in the
 * black-user state. A forced failure state draws popup text 23. The last test runs a SocketNetwork
 * reader over an empty stream and expects its thread to finish.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import kr.co.Zenderex.Slot_II.Net.SocketNetwork;

import org.junit.Test;

/** Login on start, against the game server stand-in (stubs/). */
public class LoginTest extends GameHost {
	@Test
	public void firstLoginReachesTheTerms() throws Exception {
		// Starting from -1, the assertion below can only pass if the login exchange assigned a
		// positive id.
		GameInfo.UserID = -1;
		Information info = login();
		assertEquals(info.INFO_1_STAGE, info.inforState);
		assertTrue(GameInfo.UserID > 0);
	}

	@Test
	public void bannedDeviceIsRefused() throws Exception {
		// stubs/standins.properties bans this phone number
		shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("01099999999");
		// The PhoneManager is rebuilt after the number changes, as RankTest.newPhone does, so the
		// login uses the banned number.
		GameInfo.M_PhonM = new PhoneManager(main);
		Information info = login();
		assertEquals(info.NET_STATE_BLACKUSER, info.inforState);
	}

	@Test
	public void failedLoginSaysSo() throws Exception {
		Information info = login();
		// Only text drawn while the lambda runs is captured, so the popup for the forced
		// NET_STATE_FALSE is what gets checked.
		List<String> texts = textsDrawn(() -> {
			info.inforState = info.NET_STATE_FALSE;
			info.Draw();
		});
		// The first drawn string must be part of popup text 23; texts.toString() is the failure
		// message, so it shows what was drawn.
		assertTrue(texts.toString(), !texts.isEmpty() && GameInfo.PopupTextSET(23, null, null, null).str.contains(texts.get(0)));
	}

	@Test
	public void readerEndsWhenTheServerClosesBeforeReplying() throws Exception {
		Constructor<SocketNetwork> make = SocketNetwork.class.getDeclaredConstructor();
		make.setAccessible(true);
		// The constructor is reached by reflection, and the three fields that run() reads are then
		// set by hand.
		SocketNetwork network = make.newInstance();
		// An empty byte stream reaches end of stream on the first read, as when the server closes
		// before replying.
		Object[][] fields = { { "dis", new DataInputStream(new ByteArrayInputStream(new byte[0])) },
				{ "lockObject", new Object() }, { "isActivate", true } };
		for (Object[] f : fields) {
			Field field = SocketNetwork.class.getDeclaredField((String) f[0]);
			field.setAccessible(true);
			field.set(network, f[1]);
		}
		Thread reader = new Thread(network);
		// As a daemon thread, a reader that never ends cannot keep the test JVM alive; join waits
		// at most 2 s.
		reader.setDaemon(true);
		reader.start();
		reader.join(2000);
		assertFalse(reader.isAlive());
	}

	/** Waits out the logo and the login exchange (at most 15 s); the Information page after it. */
	Information login() throws InterruptedException {
		Information info = null;
		// 150 polls of 100 ms cap the wait at 15 s; if the stage never settles, the last info is
		// returned and the caller's assertion fails.
		for (int i = 0; i < 150; i++) {
			pause(100);
			info = main.gameView.information;
			// These four states mean the login is still in progress, so the loop keeps waiting
			// while any of them holds.
			if (GameInfo.NowStage == GameInfo.STAGE_INFORMATION && info.inforState != info.INFO_NON
					&& info.inforState != info.NET_STATE_INIT && info.inforState != info.NET_STATE_USER_ID
					&& info.inforState != info.NET_STATE_S) break;
		}
		return info;
	}
}
