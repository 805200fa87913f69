/*
 * Checks that game state survives the save file. The first test taps three times from character
 * select, tears the activity down, waits for its game thread to end and builds a new one, then
 * expects the gold, the AdditionChg entries and the user id to come back. The second holds
 * main.gameView's monitor while it fills each saved field with its own value. It then saves,
 * clears, reads and saves again, and expects the same bytes both times.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The game state in the file sData, written by GameData.Save and read back on start. */
public class SaveTest extends GameHost {
	@Test
	public void aBuildingStartedSurvivesARestart() throws Exception {
		toCharSelect();
		play("tap 600 330");
		play("tap 690 335");
		play("tap 255 375");
		// Taken before the restart so the restored value can be compared exactly.
		long start = GameData.AdditionChg[1];
		int user = GameInfo.UserID;
		controller.pause().stop().destroy();
		// The old game thread must end before array_Init, so nothing from the old activity writes
		// the arrays afterwards.
		main.gameThread.join();
		GameData.array_Init();
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		assertEquals(9, GameData.Gold[0].getValue());
		assertEquals(1, GameData.AdditionChg[2]);
		assertEquals(start, GameData.AdditionChg[1]);
		// a returning user: the same id, and no terms on the way to the menu
		GameInfo.UserID = -1;
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_GAMEMENU, 15000);
		// The same id after reaching the menu shows the restart logged in as the stored user
		// rather than a new one.
		assertEquals(user, GameInfo.UserID);
	}

	@Test
	public void everyFieldIsReadBackWhereItWasWritten() {
		synchronized (main.gameView) {
			// Counts up so no two fields hold the same value, and a field read into the wrong slot
			// changes the bytes.
			int v = 1;
			for (ShiledData[] a : new ShiledData[][] { GameData.Money, GameData.BastMoney, GameData.Gold, GameData.Item, GameData.charLv }) {
				for (ShiledData d : a) d.setValue(v++);
			}
			// Scaled past 32 bits, so a long cut to int shows up; for example, v of 60 gives
			// 600000000000.
			for (ShiledLong d : GameData.charHP) d.setValue(v++ * 10000000000L);
			GameData.information = v++;
			GameData.UserFrofile = v++;
			GameData.AllSpin = v++;
			GameData.NowChar.setValue(v++);
			GameData.VIPMODE.setValue(v++);
			GameData.REVMODE.setValue(v++);
			GameData.RevCnt.setValue(v++);
			GameData.RevivalTime.setValue(v++ * 10000000000L);
			GameData.RevMoney.setValue(v++ * 10000000000L);
			GameData.juFloor.setValue(v++);
			GameData.AllFloor.setValue(v++);
			for (int i = 0; i < 3; i++) GameData.AdditionChg[i] = v++ * 10000000000L;
			GameData.Option_S = v++;
			GameData.Option_V = v++;
			GameData.AllSpinCnt = v++;
			GameData.fistFever = (byte) v++;
			GameData.revew = (byte) v++;
			GameData.push_Chk = 1;
			GameData.Save();
			byte[] written = Utils.file_Read(GameInfo.SAVEFILE);
			GameData.Data_Init();
			GameData.array_Init();
			// Cleared before Read, so the 1 checked below can only have come from the file.
			GameData.push_Chk = 0;
			GameData.Read();
			assertEquals(1, GameData.push_Chk);
			GameData.push_Chk = 0;
			GameData.Save();
			// Identical bytes after a full clear and reload mean every written field was read back
			// into its own slot.
			assertArrayEquals(written, Utils.file_Read(GameInfo.SAVEFILE));
		}
	}
}
