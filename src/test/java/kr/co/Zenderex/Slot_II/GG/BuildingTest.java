package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Stage 14, entered from character select: floors for gold, on a timer or at once with items. */
public class BuildingTest extends GameHost {
	/** Puts a touch at x, y for a page's key calls made from the test. */
	static void at(int x, int y) {
		GameInfo.touch_px = x;
		GameInfo.touch_py = y;
		GameInfo.touch_state = GameInfo.TOUCH_EVNE_NOMAL;
	}

	@Test
	public void extendCollectInstantScrollHelpAndBack() throws Exception {
		toCharSelect();
		play("tap 600 330");
		assertEquals(GameInfo.STAGE_ADDITION, GameInfo.NowStage);
		Building b = main.gameView.building;
		// one floor on the timer: 1 gold, collected once its 30 s have passed
		play("tap 690 335");
		play("tap 255 375");
		assertEquals(9, GameData.Gold[0].getValue());
		assertEquals(1, GameData.AdditionChg[2]);
		GameData.AdditionChg[1] -= 32000;
		play("wait 300");
		play("tap 690 300");
		assertEquals(2, GameData.AdditionChg[0]);
		play("tap 400 375");
		// three floors for 3 gold, finished at once with one item
		play("tap 690 300");
		play("tap 450 270");
		play("tap 450 270");
		play("tap 255 375");
		assertEquals(6, GameData.Gold[0].getValue());
		GameData.Item[0].setValue(1);
		play("tap 690 300");
		play("tap 255 375");
		assertEquals(0, GameData.Item[0].getValue());
		assertEquals(5, GameData.AdditionChg[0]);
		play("tap 400 375");
		assertEquals(0, b.popup);
		play("drag 400 100 400 300");
		assertEquals(-150, b.keyMove);
		// help: the note, then three pages
		play("tap 50 75");
		play("tap 400 320");
		play("tap 680 450");
		play("tap 680 450");
		assertEquals(b.POPUP_HELP, b.popup);
		play("tap 680 450");
		assertEquals(0, b.popup);
		play("tap 720 450");
		assertEquals(GameInfo.STAGE_CHARSELEC, GameInfo.NowStage);
	}

	@Test
	public void costsTimeDealerUnlockAndScrollLimits() {
		Building b = new Building();
		b.Logic();
		// 2 floors take one minute: the question shows it
		b.index = 2;
		List<String> texts = textsDrawn(b::PopupAdditionQuestion);
		assertTrue(texts.toString(), texts.contains("00 : 01 : 00"));
		// gold: one a floor
		GameData.Gold[0].setValue(10);
		b.popup = b.POPUP_QUESTION;
		b.index = 11;
		at(255, 375);
		b.KeyD();
		assertEquals(b.POPUP_NO_GOLD, b.popup);
		assertEquals(0, GameData.AdditionChg[2]);
		// items: one for up to five floors, 12 floors take 3
		GameData.AdditionChg[1] = GameInfo.NetTime;
		GameData.AdditionChg[2] = 12;
		GameData.Item[0].setValue(2);
		b.popup = b.POPUP_AT_ONEC;
		b.KeyD();
		assertEquals(b.POPUP_NO_ITEM, b.popup);
		GameData.Item[0].setValue(3);
		b.popup = b.POPUP_AT_ONEC;
		b.KeyD();
		assertEquals(0, GameData.Item[0].getValue());
		assertEquals(13, GameData.AdditionChg[0]);
		// dealer 1 opens at 150 floors
		GameData.AdditionChg[0] = 150;
		at(400, 375);
		b.KeyD();
		assertEquals(b.POPUP_OPEN_INIT, b.popup);
		b.Logic();
		assertEquals(1, GameData.charLv[1].getValue());
		// 20 floors open with the top in view; a drag stops there and at the ground
		GameData.AdditionChg[0] = 20;
		b = new Building();
		b.Logic();
		assertEquals(-150 - 12 * 32, b.keyMove);
		GameInfo.touch_set = 1;
		GameInfo.touch_cy = 300;
		GameInfo.touch_py = 250;
		b.KeyM();
		assertEquals(-434, b.keyMove);
		for (int i = 0; i < 9; i++) b.KeyM();
		assertEquals(0, b.keyMove);
		GameInfo.touch_cy = 250;
		GameInfo.touch_py = 300;
		for (int i = 0; i < 9; i++) b.KeyM();
		assertEquals(-534, b.keyMove);
	}
}
