package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Stage 20 played from the menu: bets, spins that land on set grids, results and the extras. */
public class SlotGameTest extends GameHost {
	static final int[] LOSS = { 1, 2, 3, 4, 0, 2, 2, 3, 1 };
	static final int[] BERRY_TOP = { 1, 1, 1, 4, 0, 3, 2, 3, 0 }; // line 2 pays 14 a coin
	static final int[] SEVENS_MIDDLE = { 1, 2, 3, 7, 7, 7, 2, 3, 1 }; // 100 a coin: jackpot at max bet
	SlotGamePage s;

	void toSlot() throws Exception {
		GameInfo.winCnt = 0;
		GameInfo.EventGame = false;
		GameInfo.Bonus_SpicCnt = 0;
		for (ShiledData d : new ShiledData[] { GameInfo.Fever, GameInfo.FeverSpin, GameInfo.Bonus_2, GameInfo.Bonus_4,
				GameInfo.Bonus_5, GameInfo.Bonus_5_LINE }) d.setValue(0);
		toCharSelect();
		play("tap 680 430");
		s = main.gameView.slotGame;
		betting();
	}

	/** Spins, lands the unheld cells on grid (row by row), stops, and waits for what follows. */
	void spin(int... grid) throws Exception {
		play("tap 750 400");
		assertEquals(s.GAME_SPIN_ANI, s.GameStage);
		synchronized (main.gameView) {
			for (int i = 0; i < 9; i++) {
				if (!s.holdcheck[i]) s.SimbolData[i][0] = grid[i];
				s.FeverData[i][0] = 0;
			}
		}
		play("tap 750 400");
		waitFor(() -> s.GameStage != s.GAME_SPIN_ANISTOP && s.GameStage != s.GAME_RESULT_INIT && s.GameStage != s.GAME_SET, 3000);
	}

	/** Waits out the win lines' animations and a jackpot. */
	void settle() throws Exception {
		waitFor(() -> {
			for (int i = 0; i < 15; i++) if (s.ResultDataAni[i]) return false;
			return !s.JackPotEvent;
		}, 20000);
	}

	/** Collects the win; ends on whatever stage follows. */
	void collect() throws Exception {
		settle();
		play("tap 520 450");
		waitFor(() -> s.GetMoneyState == 0 && s.GameStage != s.GAME_RESULT && s.GameStage != s.BOUNS_RESULT
				&& s.GameStage != s.GAME_SET, 5000);
	}

	void betting() throws Exception {
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_GAME && s.GameStage == s.GAME_BATING, 5000);
	}

	long money() {
		return GameData.Money[0].getValue() + 10000L * GameData.Money[1].getValue();
	}

	@Test
	public void betSpinHoldResultDetailAndCollect() throws Exception {
		toSlot();
		play("tap 470 440"); // plus, plus, minus
		play("tap 470 440");
		play("tap 300 440");
		assertEquals(1, GameInfo.BatMoney[0].getValue());
		assertEquals(0, GameInfo.BatMoney[1].getValue());
		play("tap 620 440"); // max
		assertEquals(40, s.AllBat[0]);
		spin(LOSS);
		assertEquals(s.GAME_BATING, s.GameStage);
		assertEquals(2960, money());
		play("tap 340 385"); // hold the left column
		assertEquals(2, s.Hold[0]);
		spin(BERRY_TOP);
		assertEquals(s.GAME_RESULT, s.GameStage);
		assertTrue(s.holdcheck[3]); // the held column did not spin
		assertArrayEquals(new int[] { 2, 1, 1 }, s.R_S_Check[0]);
		assertEquals(70, GameInfo.GetMoney[0].getValue());
		assertEquals(20000 - 70, GameData.charHP[0].getValue());
		settle();
		play("tap 340 450"); // detail list
		assertEquals(2, s.ResultPopup);
		collect();
		assertEquals(2960 - 40 + 70, money());
		// all jewels: the detail list draws its row (the game drew past a 30-slot array before)
		spin(4, 6, 7, 6, 7, 4, 7, 4, 6);
		assertArrayEquals(new int[] { 25, 23, 6 }, s.R_S_Check[0]);
		settle();
		play("tap 340 450");
		pause(300);
		collect();
		assertEquals(2990 - 40 + 2000, money());
		synchronized (main.gameView) {
			// a bell line win: every image its animation draws is loaded
			s.JocboAniCnt = 0;
			s.Jocbo_Line_Bell();
			assertNotNull(s._IMG_Jocbo[3]);
			// a held right column: the spin ends only once every reel has settled
			s.Hold[2] = 2;
			s.GAME_SPINSET_Logic();
			while (s.GameStage == s.GAME_SPIN_ANI) s.GAME_SPIN_ANI_Logic();
			while (s.GameStage == s.GAME_SPIN_ANISTOP) s.GAME_SPINSTOP_Logic();
			assertEquals(0, s.SpinStopAniCnt[7]);
		}
	}

	@Test
	public void doubleUpHighLowAndBack() throws Exception {
		toSlot();
		play("tap 620 440");
		spin(BERRY_TOP);
		settle();
		play("tap 700 450");
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_HL_GAME && main.gameView.highLow.HL_Stage == 2, 3000);
		mHighLowGame h = main.gameView.highLow;
		play("back"); // pause, then carry on
		assertEquals(h.HL_GAME_STOP, h.HL_Stage);
		play("tap 310 300");
		assertEquals(h.HL_GAME, h.HL_Stage);
		GameInfo.HL_Card[0] = 0; // a low card
		play("tap 400 410");
		waitFor(() -> h.HL_R_State == 2, 5000);
		assertEquals(140, GameInfo.GetMoney[0].getValue());
		play("tap 630 410"); // collect
		betting();
		assertEquals(3000 - 40 + 140, money());
	}

	@Test
	public void jackpotDealerClearAndProfile() throws Exception {
		toSlot();
		// the dealer's profile, then OK: back to the betting, with no new start of the game
		android.graphics.Bitmap map = s._IMG_BACK[0];
		play("tap 100 50");
		assertEquals(s.CHACR_VEW, s.GameStage);
		waitFor(() -> s.StageCnt == 3, 3000);
		play("tap 700 440");
		assertEquals(s.GAME_BATING, s.GameStage);
		assertSame(map, s._IMG_BACK[0]);
		assertEquals(3000, money());
		play("tap 620 440");
		spin(SEVENS_MIDDLE);
		assertTrue(s.JackPotEvent);
		waitFor(() -> s.JackPotEventAni > 8, 15000);
		play("tap 400 240"); // dismiss before the animation's end
		assertTrue(!s.JackPotEvent);
		collect();
		spin(0, 1, 3, 5, 0, 1, 3, 5, 0); // all fruit: its animation frees the jackpot images
		collect();
		long before = money();
		spin(SEVENS_MIDDLE); // the next jackpot loads them again
		collect();
		assertEquals(before - 40 + 500, money());
		// a win larger than the dealer's HP clears her: reveal, level 2, full HP
		synchronized (main.gameView) {
			GameData.charHP[0].setValue(10);
		}
		spin(LOSS);
		spin(BERRY_TOP);
		assertEquals(0, GameData.charHP[0].getValue());
		collect();
		assertEquals(s.CHACR_CLEAR, s.GameStage);
		waitFor(() -> s.StageCnt == 3, 3000);
		play("tap 700 440");
		betting();
		assertEquals(2, GameData.charLv[0].getValue());
		assertEquals(30000, GameData.charHP[0].getValue());
		play("back"); // pause menu, exit, yes
		play("tap 400 380");
		play("tap 480 300");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
	}

	@Test
	public void feverBonusSlotRouletteAndRevival() throws Exception {
		toSlot();
		play("tap 620 440");
		GameInfo.Fever.setValue(s.MaxFever);
		spin(LOSS);
		waitFor(() -> s.GameStage == s.GAME_FIRST_FEVER, 1000);
		play("tap 400 300");
		assertEquals(10, GameInfo.FeverSpin.getValue());
		GameInfo.Bonus_2.setValue(5);
		spin(BERRY_TOP);
		assertEquals(140, GameInfo.GetMoney[0].getValue()); // fever pays double
		assertEquals(9, GameInfo.FeverSpin.getValue());
		collect();
		assertEquals(5, GameInfo.Bonus_SpicCnt);
		waitFor(() -> s.GameStage == s.BOUNS_SPIN, 3000);
		for (int k = 0; k < 300 && s.GameStage != s.GAME_BATING; k++) {
			if (s.GameStage == s.BOUNS_RESULT) collect();
			else pause(200);
		}
		assertEquals(0, GameInfo.Bonus_SpicCnt);
		GameInfo.EventGame = true; // three event symbols set it
		spin(LOSS);
		waitFor(() -> s.GameStage == s.ROULETTE_1 && s.aniCnt >= 180, 3000);
		play("drag 640 100 640 400");
		waitFor(() -> s.GameStage == s.ROULETTE_3, 8000);
		synchronized (main.gameView) {
			s.roulResult.setValue(40); // the 30,000 coin sector
		}
		waitFor(() -> s.GameStage == s.ROULETTE_4, 15000);
		long before = money();
		pause(300);
		play("tap 400 320");
		assertEquals(before + 30000, money());
		betting();
		GameData.Money[1].setValue(0); // money runs out: revival
		GameData.Money[0].setValue(40);
		spin(LOSS);
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_REVIVAL, 3000);
	}

	@Test
	public void giftReviewPauseMenuAndFloorNotice() throws Exception {
		toSlot();
		GameInfo.point_Gift_Time = 0; // an earlier test's countdown is over
		play("tap 750 30");
		play("tap 400 320");
		assertEquals(12, GameData.Gold[0].getValue());
		assertTrue(GameInfo.point_Gift_Time > 0);
		play("tap 750 30"); // not again during the countdown
		assertFalse(s.GiftPopup);
		play("tap 620 440");
		GameInfo.winCnt = 19;
		spin(BERRY_TOP);
		collect();
		waitFor(() -> s.GameStage == s.GAME_REVEW, 1000);
		long before = money();
		play("tap 480 300");
		assertEquals(before + 10000, money());
		play("tap 400 300");
		betting();
		play("back"); // pause menu: paytable, help, shop
		assertEquals(s.GAME_STOP, s.GameStage);
		play("tap 400 220");
		play("drag 500 240 200 240");
		assertEquals(1, s.index);
		play("back");
		play("tap 400 300");
		assertEquals(GameInfo.STAGE_GAMEHELP, GameInfo.NowStage);
		play("back");
		betting();
		play("back");
		play("tap 400 140");
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_ITEMSHOP, 1000);
		play("back");
		betting();
		GameInfo.winCnt = 34; // every 35th win while holding gold
		spin(BERRY_TOP);
		collect();
		waitFor(() -> s.GameStage == s.GAME_FLOOR_NOTICE, 1000);
		play("tap 480 300");
		assertEquals(GameInfo.STAGE_ADDITION, GameInfo.NowStage);
	}
}
