package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/** Stage 6 (menu row 4): the settings, and backup to (command 40) and restore from (41) the game server. */
public class OptionTest extends GameHost {
	Option toOptions() throws Exception {
		RankTest.newPhone(main);
		toMenu();
		play("tap 600 355");
		play("tap 600 355");
		assertEquals(GameInfo.STAGE_OPTION, GameInfo.NowStage);
		return main.gameView.option;
	}

	/** Plays taps, then waits for the exchange's result popup and closes it with OK. */
	void exchange(Option o, int result, String... taps) throws Exception {
		for (String tap : taps) play(tap);
		waitFor(() -> o.netState == result, 5000);
		play("tap 400 320");
		assertEquals(o.NET_NON, o.netState);
	}

	@Test
	public void backupThenRestore() throws Exception {
		Option o = toOptions();
		String[] save = { "tap 395 345", "tap 480 355", "tap 400 355" }, load = { "tap 575 345", "tap 480 355" };
		// even without a save file, the game as it stands is backed up
		main.deleteFile(GameInfo.SAVEFILE);
		GameData.Gold[0].setValue(1234);
		exchange(o, o.NET_DOSAVE_S, save);
		assertEquals(10, GameData.Gold[0].getValue()); // the backup starts this phone over
		exchange(o, o.NET_DOLOAD_S, load);
		assertEquals(1234, GameData.Gold[0].getValue());
		// the server handed its backup back and holds none now (code 21)
		exchange(o, o.NET_DOLOAD_F, load);
	}

	@Test
	public void settingsApplyAndPersist() throws Exception {
		Option o = toOptions();
		play("tap 575 140"); // the box's right end: the slider's end
		assertEquals(5, GameData.Option_S);
		play("drag 540 140 420 140");
		assertEquals(1, GameData.Option_S);
		assertEquals(0.2f, GameInfo.M_Sm.volume, 0.001f);

		play("tap 520 224");
		assertEquals(0, GameData.Option_V);
		assertEquals(0, shadowOf(GameInfo.M_Vr).getMilliseconds());
		play("tap 430 224");
		assertEquals(1, GameData.Option_V);
		assertEquals(500, shadowOf(GameInfo.M_Vr).getMilliseconds());

		// the web server is told the chosen setting
		List<String> asked = new CopyOnWriteArrayList<>();
		withWeb(x -> {
			asked.add(x.getRequestURI().toString());
			x.sendResponseHeaders(200, -1);
			x.close();
		}, () -> {
			play("tap 520 294");
			waitFor(() -> asked.toString().contains("setting_up.asp"), 3000);
		});
		assertTrue(asked.toString(), asked.toString().contains("agree=1"));
		assertEquals(1, Utils.file_Read("slot_push")[0]);
		play("tap 430 294");
		assertEquals(0, Utils.file_Read("slot_push")[0]);

		play("tap 220 345");
		assertEquals(o.OP_MY_DATA, o.option_state);
		play("tap 670 95");
		assertEquals(o.OP_MAIN, o.option_state);

		play("back");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
		GameData.Option_S = 3;
		GameData.Option_V = 0;
		GameData.Read();
		assertEquals(1, GameData.Option_S);
		assertEquals(1, GameData.Option_V);
	}
}
