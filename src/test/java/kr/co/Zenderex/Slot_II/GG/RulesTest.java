package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the slot game and High-Low: win kinds, money arithmetic, bets, bonus awards. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	SlotGamePage p = new SlotGamePage();

	@Before
	public void setUp() {
		GameData.Data_Init();
		GameData.array_Init();
		for (int i = 0; i < 8; i++) GameInfo.BatMoney[i] = new ShiledData(1);
		for (int i = 0; i < 13; i++) GameInfo.GetMoney[i] = new ShiledData(0);
		GameInfo.M_Sm = new SoundManager(RuntimeEnvironment.getApplication());
		GameInfo.EventGame = false;
		GameInfo.winCnt = 0;
		GameInfo.Fever.setValue(0);
		p.OneBet = 1;
	}

	/** Scores the grid (row by row); R_S_Check's first row: line, symbol, kind. */
	int[] score(int... grid) {
		for (int i = 0; i < 9; i++) p.SimbolData[i][0] = grid[i];
		p.SlotGameWincheck();
		return p.R_S_Check[0];
	}

	static ShiledData[] sd(int... limbs) {
		ShiledData[] d = new ShiledData[13];
		for (int i = 0; i < 13; i++) d[i] = new ShiledData(i < limbs.length ? limbs[i] : 0);
		return d;
	}

	@Test
	public void winKinds() {
		assertArrayEquals(new int[] { 2, 1, 1 }, score(1, 1, 1, 4, 0, 3, 2, 3, 0)); // three berries
		assertArrayEquals(new int[] { 2, 5, 3 }, score(5, 5, 0, 1, 2, 3, 2, 3, 1)); // two cherries
		assertArrayEquals(new int[] { 4, 5, 2 }, p.R_S_Check[1]); // one cherry
		assertArrayEquals(new int[] { 2, 20, 4 }, score(4, 6, 7, 1, 2, 3, 2, 3, 1)); // three jewels
		assertArrayEquals(new int[] { 25, 23, 5 }, score(0, 1, 3, 5, 0, 1, 3, 5, 0)); // all fruit
		assertArrayEquals(new int[] { 25, 23, 6 }, score(4, 6, 7, 6, 7, 4, 7, 4, 6)); // all jewel
		assertArrayEquals(new int[] { 25, 2, 7 }, score(2, 2, 2, 2, 2, 2, 2, 2, 2)); // all the same
		assertArrayEquals(new int[] { 25, 1, 11 }, score(8, 1, 9, 1, 2, 3, 2, 3, 8)); // three sevens
		p.Slot3X3_result_GetMoney();
		assertEquals(6, p.winPoint); // their pay counts in the win
		score(10, 1, 10, 1, 2, 3, 2, 10, 0);
		assertTrue(GameInfo.EventGame); // three event symbols: the roulette
		GameInfo.BatMoney[1].setValue(0); // no bet on line 2: no pay
		assertEquals(-1, score(1, 1, 1, 4, 0, 3, 2, 3, 0)[0]);
	}

	@Test
	public void moneyArithmetic() {
		int[] a = new int[13];
		a[0] = 9999;
		Utils.calculatePlus(a, 1L); // carry
		assertEquals(0, a[0]);
		assertEquals(1, a[1]);
		a[12] = 1999999999; // the top limb is clamped
		Utils.calculatePlus(a, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5 });
		assertEquals(2000000000, a[12]);
		ShiledData[] m = sd(0, 1); // borrow
		Utils.calculateMinus(m, 1L);
		assertEquals(9999, m[0].getValue());
		assertEquals(0, m[1].getValue());
		assertEquals(50000000L, Utils.calculateMinus(150000000L, new int[] { 0, 0, 1 }));
		// compare: 1 larger, 2 smaller, 0 equal; equal top limbs go on to the lower ones
		assertEquals(2, Utils.calculateCompare(new int[] { 5000, 4 }, 48000L));
		assertEquals(0, Utils.calculateCompare(new int[] { 5000, 4 }, 45000L));
		assertEquals(1, Utils.calculateCompare(sd(5001, 4), 45000L));
		assertEquals(1, Utils.calCompare(sd(1, 2), sd(9999, 1)));
		assertEquals(0, Utils.calCompare(sd(7, 3), sd(7, 3)));
		assertEquals(5000L, Utils.calDivision(sd(5000, 3), 7L));
		assertEquals(2200000000L, Utils.calDivision(sd(0, 0, 22), 1L));
	}

	@Test
	public void calCompareAcrossLengths() {
		// the longer side's top limbs are zero, so the shared limbs decide
		assertEquals(2, Utils.calCompare(sd(9999, 1), Arrays.copyOf(sd(5, 2), 2)));
		assertEquals(1, Utils.calCompare(Arrays.copyOf(sd(5, 2), 2), new int[] { 9999, 1, 0 }));
		assertEquals(2, Utils.calCompare(new int[] { 4, 7 }, sd(5, 7)));
		assertEquals(2, Utils.calCompare(new int[] { 0, 5, 0 }, new int[] { 0, 9 }));
	}

	@Test
	public void drawingPadsZeroGroupsAndKeepsColours() {
		List<Object> drawn = new ArrayList<>();
		Canvas cv = GameInfo.M_Cv;
		Paint pn = GameInfo.M_Pn;
		GameInfo.M_Pn = new Paint();
		GameInfo.M_Cv = new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(text);
			}

			@Override
			public void drawBitmap(Bitmap b, float x, float y, Paint paint) {
				drawn.add(((LightingColorFilter) paint.getColorFilter()).getColorMultiply() & 0xFFFFFF);
			}
		};
		GameInfo.country = GameInfo.COUNTRY_ECT; // lower limbs padded to four digits
		Utils.DrawTextNumber(0, 0, 20, 1, 0, new int[] { 5, 0, 12 });
		GameInfo.country = GameInfo.COUNTRY_KOR;
		Utils.DrawColor(0, 0, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 0, 0);
		GameInfo.M_Cv = cv;
		GameInfo.M_Pn = pn;
		assertEquals(Arrays.asList("1200000005", 0xFFFFFF), drawn); // ColorType 0 multiplies by white
	}

	@Test
	public void savedImageBytesDecode() {
		byte[] png = Utils.byteArrayXimg(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888));
		byte[] data = new byte[png.length + 4];
		System.arraycopy(png, 0, data, 4, png.length);
		byte[] saved = data.clone();
		assertEquals(3, Utils.getXimg(null, data, 4, png.length).getWidth());
		assertArrayEquals(saved, data);
	}

	@Test
	public void betsAreClampedToTheLimitAndTheMoney() {
		GameInfo.OneBatting = 1;
		for (ShiledData b : GameInfo.BatMoney) b.setValue(9);
		p.GAME_SET_Logic();
		assertEquals(5, GameInfo.BatMoney[7].getValue());
		assertEquals(40, p.AllBat[0]);
		assertEquals(p.GAME_BATING, p.GameStage);
		GameData.Money[0].setValue(25); // 25 coins over 8 lines
		p.MyMoneyOverCheck(new int[] { 5, 5, 5, 5, 5, 5, 5, 5 });
		assertEquals(4, GameInfo.BatMoney[0].getValue());
		assertEquals(3, GameInfo.BatMoney[7].getValue());
		assertEquals(25, p.AllBat[0]);
		GameData.VIPMODE.setValue(1); // VIP: 10 a line
		for (ShiledData b : GameInfo.BatMoney) b.setValue(12);
		GameData.Money[0].setValue(3000);
		p.GAME_SET_Logic();
		assertEquals(10, GameInfo.BatMoney[0].getValue());
	}

	@Test
	public void bonusAwards() {
		GameInfo.Bonus_SpicCnt = 0;
		GameInfo.Bonus_2.setValue(5);
		GameInfo.Bonus_4.setValue(1);
		GameInfo.Bonus_5.setValue(3);
		GameInfo.Bonus_5_LINE.setValue(0);
		SlotGamePage.CheackBounsGame();
		assertEquals(12, GameInfo.Bonus_SpicCnt);
		assertEquals(4, GameInfo.Bonus_Slot_Id);
		assertEquals(3, GameInfo.Bonus_5.getValue()); // only the counters that triggered are spent
		GameInfo.Bonus_5.setValue(9);
		GameInfo.Bonus_5_LINE.setValue(1);
		SlotGamePage.CheackBounsGame();
		assertEquals(14, GameInfo.Bonus_SpicCnt);
		assertEquals(5, GameInfo.Bonus_Slot_Id);
		// an orange line counts towards Bonus_2 only with 8 or more bet
		score(2, 2, 2, 4, 0, 3, 1, 3, 0);
		p.GameStage = p.GAME_RESULT_INIT;
		p.AllBat[0] = 7;
		p.Slot3X3_result_GetMoney();
		assertEquals(0, GameInfo.Bonus_2.getValue());
		p.AllBat[0] = 8;
		p.Slot3X3_result_GetMoney();
		assertEquals(1, GameInfo.Bonus_2.getValue());
		GameInfo.Bonus_SpicCnt = 0;
	}

	void guess(mHighLowGame h, int card, boolean high) {
		GameInfo.HL_Card[0] = card;
		h.HL_SELECT = high;
		h.Logic_HL_ResutlSet();
	}

	@Test
	public void highLowWinChainTiesAndLoss() {
		mHighLowGame h = new mHighLowGame();
		gApp.NowMode = 0;
		for (int i = 0; i < 52; i++) GameInfo.HL_Card[i] = i;
		GameInfo.GetMoney[0].setValue(100);
		for (int i = 0; i < 13; i++) h.StartMoney[i] = new ShiledData(GameInfo.GetMoney[i].getValue());
		guess(h, 0, false); // low card, low guess: doubled
		assertEquals(200, GameInfo.GetMoney[0].getValue());
		assertEquals(0, GameInfo.HL_Card[51]); // the card went to the history
		guess(h, 26, true); // a seven ties either way: kept, no win counted
		assertEquals(2, h.Result);
		assertEquals(200, GameInfo.GetMoney[0].getValue());
		assertEquals(1, h.winCnt);
		guess(h, 40, true);
		assertEquals(400, GameInfo.GetMoney[0].getValue());
		guess(h, 10, false); // third win: the jackpot adds 50 times the stake
		assertEquals(5, h.HL_R_State);
		assertEquals(400 + 100 * 50, GameInfo.GetMoney[0].getValue());
		guess(h, 10, true); // a loss clears the pot
		assertEquals(1, h.Result);
		assertEquals(0, GameInfo.GetMoney[0].getValue());
	}
}
