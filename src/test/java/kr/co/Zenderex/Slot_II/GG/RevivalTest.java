package kr.co.Zenderex.Slot_II.GG;

import static kr.co.Zenderex.Slot_II.GG.BuildingTest.at;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Stage 22: the slot game sends a player with no money to revival. */
public class RevivalTest extends GameHost {
	@Test
	public void brokePlayerIsOfferedThePassAndRevives() throws Exception {
		toCharSelect();
		GameData.Money[0].setValue(0);
		play("tap 680 430");
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_REVIVAL && main.gameView.revival.revState == 1, 3000);
		// the lifetime pass, unpaid: the billing message and its OK
		play("tap 670 250");
		play("tap 480 300");
		assertEquals(1, Main.PurchaseState);
		assertEquals(GameInfo.yITEM_ONRYREV, GameInfo.BuyItemIndex);
		play("tap 400 320");
		assertEquals(0, Main.PurchaseState);
		assertEquals(0, GameData.REVMODE.getValue());
		// a timed revive: one of five, the money back and on to the game
		play("tap 140 250");
		assertEquals(4, GameData.RevCnt.getValue());
		assertEquals(3000, GameData.Money[0].getValue());
		play("tap 400 420");
		assertEquals(GameInfo.STAGE_GAME, GameInfo.NowStage);
	}

	@Test
	public void countTimerSellingFloorsAndUnlimitedMode() {
		Revival r = new Revival();
		r.Logic();
		long now = GameInfo.NetTime / 1000;
		// one back an hour, the timer moving on by the hour
		GameData.RevCnt.setValue(3);
		GameData.RevivalTime.setValue(now - 3601);
		r.Logic();
		r.Logic();
		assertEquals(4, GameData.RevCnt.getValue());
		assertEquals(now - 1, GameData.RevivalTime.getValue());
		// at five the count stops and so does the timer
		GameData.RevivalTime.setValue(now - 3 * 3600);
		r.Logic();
		assertEquals(5, GameData.RevCnt.getValue());
		assertEquals(0, GameData.RevivalTime.getValue());
		// leaving a full count starts the timer
		at(140, 250);
		r.KeyD();
		assertEquals(4, GameData.RevCnt.getValue());
		assertEquals(now, GameData.RevivalTime.getValue(), 2);
		// none left: the popup leads to the pass offer
		r.revState = r.REV_TIMEREV;
		GameData.RevCnt.setValue(0);
		r.KeyD();
		assertEquals(r.POPUP_NO_CNT, r.popup);
		at(480, 300);
		r.KeyD();
		assertEquals(r.POPUP_MUHAN_BUY, r.popup);
		// selling floors: 1000 each, one floor always stays
		r.popup = 0;
		GameData.AdditionChg[0] = 8;
		GameData.Money[0].setValue(0);
		at(400, 250);
		r.KeyD();
		assertEquals(7, r.MaxAdDel);
		at(300, 250);
		r.KeyD();
		GameInfo.touch_cx = 0;
		GameInfo.touch_px = 89;
		for (int i = 0; i < 5; i++) r.KeyM();
		at(540, 400);
		r.KeyD();
		assertEquals(7000, GameData.Money[0].getValue());
		assertEquals(1, GameData.AdditionChg[0]);
		// unlimited mode revives without the count
		GameData.REVMODE.setValue(1);
		r = new Revival();
		r.Logic();
		assertEquals(r.REV_MUHANREV, r.revState);
		at(140, 250);
		r.KeyD();
		assertEquals(0, GameData.RevCnt.getValue());
		assertEquals(10000, GameData.Money[1].getValue() * 10000 + GameData.Money[0].getValue());
		assertEquals(r.REV_REVIVAL, r.revState);
	}
}
