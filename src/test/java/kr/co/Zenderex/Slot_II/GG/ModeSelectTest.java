/*
 * Tests the path from the menu into mode select, then character select and the slot game. The
 * normal mode leads to character select with NowMode 0. An unpaid VIP choice only shows the
 * billing message. Back steps out one stage at a time.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Stage 12: from the menu through mode select and character select into the slot game. */
public class ModeSelectTest extends GameHost {
	/**
	 * Two taps on the same row select it and then enter it, as on every menu row.
	 */
	void toModeSelect() throws Exception {
		toMenu();
		play("tap 600 180");
		play("tap 600 180");
		assertEquals(GameInfo.STAGE_MODESELEC, GameInfo.NowStage);
	}

	@Test
	public void normalModeLeadsToTheSlotGameWithDealer0() throws Exception {
		toModeSelect();
		play("tap 220 240");
		assertEquals(GameInfo.STAGE_CHARSELEC, GameInfo.NowStage);
		assertEquals(0, gApp.NowMode);
		// Starting the game without choosing keeps dealer 0.
		play("tap 680 430");
		assertEquals(GameInfo.STAGE_GAME, GameInfo.NowStage);
		assertEquals(0, GameData.NowChar.getValue());
	}

	@Test
	public void vipModeIsOfferedUnpaidWithoutVipmode() throws Exception {
		toModeSelect();
		play("tap 580 240");
		assertEquals(1, main.gameView.modeSelect.popup);
		play("tap 480 320");
		// PurchaseState is 1 while the billing message is up. Its OK resets it to 0, and VIPMODE
		// stays 0 because nothing was paid.
		assertEquals(1, Main.PurchaseState);
		assertEquals(GameInfo.yITEM_VIPMODE, GameInfo.BuyItemIndex);
		play("tap 400 320");
		assertEquals(0, Main.PurchaseState);
		assertEquals(0, GameData.VIPMODE.getValue());
		assertEquals(GameInfo.STAGE_MODESELEC, GameInfo.NowStage);
	}

	@Test
	public void backReturnsThroughModeSelectToTheMenu() throws Exception {
		toModeSelect();
		play("tap 220 240");
		play("back");
		assertEquals(GameInfo.STAGE_MODESELEC, GameInfo.NowStage);
		play("back");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
	}
}
