package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class SlotGamePage {
	Bitmap _IMG_FeverCoinIcon;

	Bitmap[][] _IMG_Simbol;
	Bitmap[] _IMG_gUI, _IMG_BACK, _IMG_FONT, _IMG_FEVER, _IMG_paytable, _IMG_Result, _IMG_POPUP,
			_IMG_FeverEff;
	Bitmap[] _IMG_Jocbo;
	Bitmap[] _IMG_ICON;
	int NowMap;

	int[] SumData;
	int[] AllBat;
	int[] NotWinData;
	int SimbolData[][];
	int FeverData[][];
	int Hold[];
	int NowMode, NowChar, NowLv;
	long NowCharHp;
	int GameStage;

	long OneBet;

	void GAME_INIT_Logic() {

		OneBet = GameInfo.OneBatting;
		NowMap = Utils.getRandomInt(0, 2);
		NowChar = GameData.NowChar.getValue();
		NowLv = GameData.charLv[NowChar].getValue();
		NowMode = gApp.NowMode;
		NowCharHp = GameData.charHP[NowChar].getValue();

		Utils.array_Init(_IMG_Simbol[0]);
		Utils.array_Init(_IMG_Simbol[1]);
		Utils.array_Init(_IMG_Simbol[2]);
		Utils.array_Init(_IMG_Simbol[3]);
		Utils.array_Init(_IMG_POPUP);
		Utils.array_Init(_IMG_BACK);
		Utils.array_Init(_IMG_gUI);
		Utils.array_Init(_IMG_FONT);
		Utils.array_Init(_IMG_FEVER);
		Utils.array_Init(_IMG_paytable);
		Utils.array_Init(_IMG_Result);
		Utils.array_Init(_IMG_ICON);
		Utils.array_Init(_IMG_Jocbo);
		Utils.array_Init(_IMG_FeverCoinIcon);
		Utils.array_Init(_IMG_FeverEff);

		_IMG_FeverEff[0] = Utils.loadBitmap("img/GameUi/coin_ef_0" + GameInfo.PngStr);
		_IMG_FeverEff[1] = Utils.loadBitmap("img/GameUi/coin_ef_1" + GameInfo.PngStr);

		_IMG_FeverCoinIcon = Utils.loadBitmap("img/GameUi/FeverCoinIcon" + GameInfo.PngStr);

		_IMG_ICON[0] = Utils.loadBitmap("img/GameUi/icon0" + GameInfo.PngStr);
		_IMG_ICON[1] = Utils.loadBitmap("img/GameUi/icon1" + GameInfo.PngStr);
		_IMG_ICON[2] = Utils.loadBitmap("img/GameUi/icon2" + GameInfo.PngStr);

		_IMG_ICON[3] = Utils.loadBitmap("img/GameUi/icon3" + GameInfo.PngStr);

		_IMG_ICON[5] = Utils.loadBitmap("img/gameMenu/i_13" + GameInfo.PngStr); // 포인트
		_IMG_ICON[4] = Utils.loadBitmap("img/gameMenu/i_14" + GameInfo.PngStr); // 환상열쇠

		_IMG_ICON[6] = Utils.loadBitmap("img/gameMenu/150313_Moer_Back" + GameInfo.PngStr);

		_IMG_paytable[0] = Utils.loadBitmap("img/GameUi/pay_table_0" + GameInfo.PngStr);
		_IMG_paytable[1] = Utils.loadBitmap("img/GameUi/pay_table_1" + GameInfo.PngStr);

		_IMG_FEVER[0] = Utils.loadBitmap("img/roulette/0" + GameInfo.PngStr);
		_IMG_FEVER[1] = Utils.loadBitmap("img/roulette/1" + GameInfo.PngStr);
		_IMG_FEVER[2] = Utils.loadBitmap("img/roulette/2" + GameInfo.PngStr);
		_IMG_FEVER[3] = Utils.loadBitmap("img/roulette/3" + GameInfo.PngStr);
		_IMG_FEVER[4] = Utils.loadBitmap("img/roulette/4" + GameInfo.PngStr);
		_IMG_FEVER[5] = Utils.loadBitmap("img/roulette/5" + GameInfo.PngStr);
		_IMG_FEVER[6] = Utils.loadBitmap("img/roulette/6" + GameInfo.PngStr);

		// Each of the four symbol sizes needs at least 12 slots.
		for (int i = 0; i <= 11; i++) {
			_IMG_Simbol[0][i] = Utils.loadBitmap("img/simbol/bic/" + i + GameInfo.PngStr);
			_IMG_Simbol[1][i] = Utils.loadBitmap("img/simbol/nomal/" + i + GameInfo.PngStr);
			_IMG_Simbol[2][i] = Utils.loadBitmap("img/simbol/small/" + i + GameInfo.PngStr);
			_IMG_Simbol[3][i] = Utils.loadBitmap("img/simbol/spin/" + i + GameInfo.PngStr);

		}

		for (int i = 0; i <= 8; i++)
			_IMG_POPUP[i] = Utils.loadBitmap("img/Ui/" + i + GameInfo.PngStr);// popup
		for (int i = 0; i <= 29; i++)
			_IMG_Result[i] = Utils.loadBitmap("img/Result/" + i + GameInfo.PngStr);
		_IMG_FONT[0] = Utils.loadBitmap("img/GameUi/ingame_font1" + GameInfo.PngStr);// 1
		_IMG_FONT[1] = Utils.loadBitmap("img/GameUi/ingame_font2" + GameInfo.PngStr);// 2
		_IMG_FONT[2] = Utils.loadBitmap("img/GameUi/ingame_font3" + GameInfo.PngStr);// 3
		_IMG_FONT[3] = Utils.loadBitmap("img/GameUi/ingame_font4" + GameInfo.PngStr);// 4
		_IMG_FONT[4] = Utils.loadBitmap("img/GameUi/ingame_font5" + GameInfo.PngStr);// 5
		_IMG_FONT[5] = Utils.loadBitmap("img/GameUi/ingame_font6" + GameInfo.PngStr);// 6
		_IMG_FONT[6] = Utils.loadBitmap("img/GameUi/ingame_font7" + GameInfo.PngStr);// 7

		// Map n loads ingame_bg(4n+1) to ingame_bg(4n+4), so map 1 uses bg5-bg8. There is no
		// default case, so a NowMap outside 0-2 loads no background.
		switch (NowMap) { // 배경 이미지
		case 0:

			_IMG_BACK[0] = Utils.loadBitmap("img/GameUi/ingame_bg1" + GameInfo.PngStr);// BG 1
			_IMG_BACK[1] = Utils.loadBitmap("img/GameUi/ingame_bg2" + GameInfo.PngStr);// BG 2
			_IMG_BACK[3] = Utils.loadBitmap("img/GameUi/ingame_bg4" + GameInfo.PngStr);// BG 4
			_IMG_BACK[2] = Utils.loadBitmap("img/GameUi/ingame_bg3" + GameInfo.PngStr);// BG 3

			break;
		case 1:

			_IMG_BACK[0] = Utils.loadBitmap("img/GameUi/ingame_bg5" + GameInfo.PngStr);// BG 5
			_IMG_BACK[1] = Utils.loadBitmap("img/GameUi/ingame_bg6" + GameInfo.PngStr);// BG 6
			_IMG_BACK[3] = Utils.loadBitmap("img/GameUi/ingame_bg8" + GameInfo.PngStr);// BG 8
			_IMG_BACK[2] = Utils.loadBitmap("img/GameUi/ingame_bg7" + GameInfo.PngStr);// BG 7

			break;
		case 2:

			_IMG_BACK[0] = Utils.loadBitmap("img/GameUi/ingame_bg9" + GameInfo.PngStr);// BG 9
			_IMG_BACK[1] = Utils.loadBitmap("img/GameUi/ingame_bg10" + GameInfo.PngStr);// BG 10
			_IMG_BACK[3] = Utils.loadBitmap("img/GameUi/ingame_bg12" + GameInfo.PngStr);// BG 12
			_IMG_BACK[2] = Utils.loadBitmap("img/GameUi/ingame_bg11" + GameInfo.PngStr);// BG 11

			break;
		}

		// _IMG_gUI needs at least 42 slots. Slots 0, 40 and 41 hold images for NowChar, and slots
		// 1-39 hold the ingame sheets.
		_IMG_gUI[0] = Utils.loadBitmap("img/char/char_f_" + NowChar + GameInfo.PngStr);

		_IMG_gUI[1] = Utils.loadBitmap("img/GameUi/ingame1" + GameInfo.PngStr);
		for (int i = 2; i <= 39; i++) {
			_IMG_gUI[i] = Utils.loadBitmap("img/GameUi/ingame" + i + GameInfo.PngStr);
		}

		_IMG_gUI[40] = Utils.loadBitmap("img/char/char_n_" + NowChar + GameInfo.PngStr);

		_IMG_gUI[41] = Utils.loadBitmap("img/char/char" + NowChar + "_prfile" + GameInfo.PngStr);

		// temp decides how many entries become 0. With temp 30 and 100 entries there are 30 zeros
		// and 70 ones, and DataMix then scatters them.
		int temp = Utils.getRandomInt(0, 99);

		for (int i = 0; i < NotWinData.length; i++) {
			if (i < temp) {
				NotWinData[i] = 0;
			} else {
				NotWinData[i] = 1;
			}

		}

		DataMix(NotWinData);

		SetSimbolData();

		Utils.array_Init(AllBat, 0);
		Utils.array_Init(SumData, 0);
		for (int i = 0; i < Hold.length; i++) {
			Hold[i] = 0;
		}

		// Stage 50 replaces stage 1 while bonus spins remain. It is set last, after the reel data
		// is ready.
		GameStage = 1;
		if (GameInfo.Bonus_SpicCnt > 0) {
			GameStage = 50;
		}
	}

	/**
	 * Fills reel i with a fixed distribution but does not shuffle it. On a 100-slot reel symbol 0
	 * gets 14 slots and symbol 10 gets the last 5.
	 */
	public void simbol_Set_1(int i) {
		for (int j = 0; j < SimbolData[i].length; j++) {
			if (j < 14) {
				// 수박
				SimbolData[i][j] = 0;
			} else if (j < 28) {
				// 딸기
				SimbolData[i][j] = 1;
			} else if (j < 38) {
				// 베
				SimbolData[i][j] = 2;
			} else if (j < 50) {
				// 파프
				SimbolData[i][j] = 3;
			} else if (j < 58) {
				// 칼
				SimbolData[i][j] = 4;

			} else if (j < 70) {
				// 불단지
				SimbolData[i][j] = 5;

			} else if (j < 78) {
				// 말
				SimbolData[i][j] = 6;

			} else if (j < 86) {
				// 코카
				SimbolData[i][j] = 7;

			} else if (j < 92) {
				// 스카
				SimbolData[i][j] = 8;
			} else if (j < 95) {
				// 레트
				SimbolData[i][j] = 9;
			} else {
				// 초코
				SimbolData[i][j] = 10;
			}
		}

	}

	/**
	 * Same layout as simbol_Set_1 with other cut points, and also left unshuffled.
	 */
	public void simbol_Set_2(int i) {
		for (int j = 0; j < SimbolData[i].length; j++) {
			if (j < 16) {
				// 수박
				SimbolData[i][j] = 0;
			} else if (j < 32) {
				// 딸기
				SimbolData[i][j] = 1;
			} else if (j < 42) {
				// 베
				SimbolData[i][j] = 2;
			} else if (j < 56) {
				// 파프
				SimbolData[i][j] = 3;
			} else if (j < 60) {
				// 칼
				SimbolData[i][j] = 4;

			} else if (j < 72) {
				// 불단지
				SimbolData[i][j] = 5;

			} else if (j < 80) {
				// 말
				SimbolData[i][j] = 6;

			} else if (j < 86) {
				// 코카
				SimbolData[i][j] = 7;

			} else if (j < 92) {
				// 스카
				SimbolData[i][j] = 8;
			} else if (j < 94) {
				// 레트
				SimbolData[i][j] = 9;
			} else {
				// 초코
				SimbolData[i][j] = 10;
			}
		}

	}

	/**
	 * Same layout as simbol_Set_1 with other cut points, and also left unshuffled.
	 */
	public void simbol_Set_3(int i) {
		for (int j = 0; j < SimbolData[i].length; j++) {
			if (j < 18) {
				// 수박
				SimbolData[i][j] = 0;
			} else if (j < 30) {
				// 딸기
				SimbolData[i][j] = 1;
			} else if (j < 42) {
				// 베
				SimbolData[i][j] = 2;
			} else if (j < 56) {
				// 파프
				SimbolData[i][j] = 3;
			} else if (j < 66) {
				// 칼
				SimbolData[i][j] = 4;

			} else if (j < 76) {
				// 불단지
				SimbolData[i][j] = 5;

			} else if (j < 84) {
				// 말
				SimbolData[i][j] = 6;

			} else if (j < 90) {
				// 코카
				SimbolData[i][j] = 7;

			} else if (j < 94) {
				// 스카
				SimbolData[i][j] = 8;
			} else if (j < 96) {
				// 레트
				SimbolData[i][j] = 9;
			} else {
				// 초코
				SimbolData[i][j] = 10;
			}
		}

	}

	void SetSimbolData() {
		int temp_sb;
		int set_Type;
		// Each row holds one reel's cumulative cut points. Symbol k fills the slots from the
		// previous cut up to simbol_Data[i][k], and symbol 10 takes every slot after the last cut.
		// Row 0 gives symbol 0 slots 0-23 (24 slots) and symbol 1 slots 24-37 (14 slots). Cuts
		// must not decrease, and there are 9 rows, so SimbolData may hold at most 9 reels.
		int[][] simbol_Data = { { 24, 38, 50, 64, 74, 79, 86, 91, 94, 95 },
				{ 12, 28, 44, 58, 66, 71, 82, 92, 94, 96 },
				{ 12, 32, 46, 62, 68, 73, 84, 90, 94, 96 },
				{ 12, 24, 40, 54, 66, 72, 80, 91, 94, 96 },
				{ 16, 34, 48, 64, 72, 80, 86, 91, 94, 95 },
				{ 24, 40, 50, 64, 74, 80, 86, 90, 94, 96 },
				{ 22, 34, 50, 64, 74, 80, 86, 91, 94, 95 },
				{ 12, 26, 40, 54, 62, 76, 84, 91, 94, 96 },
				{ 10, 28, 42, 56, 68, 76, 84, 91, 94, 96 } };

		for (int i = 0; i < SimbolData.length; i++) {

			for (int j = 0; j < SimbolData[i].length; j++) {

				if (j < simbol_Data[i][0]) {
					// 수박
					SimbolData[i][j] = 0;

				} else if (j < simbol_Data[i][1]) {
					// 딸기
					SimbolData[i][j] = 1;
				} else if (j < simbol_Data[i][2]) {
					// 베
					SimbolData[i][j] = 2;
				} else if (j < simbol_Data[i][3]) {
					// 파프
					SimbolData[i][j] = 3;
				} else if (j < simbol_Data[i][4]) {
					// 칼
					SimbolData[i][j] = 4;

				} else if (j < simbol_Data[i][5]) {
					// 불단지
					SimbolData[i][j] = 5;
				} else if (j < simbol_Data[i][6]) {
					// 말
					SimbolData[i][j] = 6;

				} else if (j < simbol_Data[i][7]) {
					// 코카
					SimbolData[i][j] = 7;

				} else if (j < simbol_Data[i][8]) {
					// 스카
					SimbolData[i][j] = 8;
				} else if (j < simbol_Data[i][9]) {
					// 레트
					SimbolData[i][j] = 9;
				} else {
					// 초코
					SimbolData[i][j] = 10;
				}
			}
		}

		// The shuffle must follow the ordered fill above, or every reel would run in sorted blocks
		// of one symbol.
		for (int i = 0; i < SimbolData.length; i++)
			DataMix(SimbolData[i]);
		// Every fever row ends up with exactly 20 ones (fewer only if the row is shorter),
		// scattered among the zeros by the shuffle below.
		for (int i = 0; i < FeverData.length; i++) {
			for (int j = 0; j < FeverData[i].length; j++) {
				FeverData[i][j] = 0;
				if (j < 20) {
					FeverData[i][j] = 1;
				}
			}
		}
		for (int i = 0; i < FeverData.length; i++)
			DataMix(FeverData[i]);

		// Occasionally put a preset symbol line into the first slot of each reel, then swap those slots between reels
		if (Utils.rand_Int(0, 100) < GameInfo.sb_Per) {
			int[][] set_sb = {
					{ 0, 1, 2, 3, 4, 4, 7, 8, 10 },
					{ 0, 1, 3, 3, 4, 7, 7, 0, 10 },
					{ 1, 1, 2, 2, 4, 6, 6, 4, 10 },

					{ 0, 1, 2, 3, 4, 6, 4, 8, 0 },
					{ 0, 1, 2, 2, 7, 6, 7, 9, 6 },

					{ 1, 1, 2, 2, 6, 6, 7, 7, 10 },
					{ 10, 1, 3, 3, 4, 6, 6, 8, 10 },
					{ 0, 1, 1, 3, 0, 7, 7, 10, 10 },
					{ 10, 1, 2, 3, 4, 3, 7, 9, 10 },
					{ 0, 2, 2, 3, 4, 4, 7, 9, 10 }
			};

			set_Type = Utils.rand_Int(0, 10);

			for (int i = 0; i < SimbolData.length; i++) {

				// This write comes after the shuffle, so slot 0 keeps the preset value. Each
				// set_sb row has 9 entries, one per reel, and set_Type must stay within the 10
				// rows.
				SimbolData[i][0] = set_sb[set_Type][i];

			}

			// Each pass swaps slot 0 of two reels, so the preset symbols are only moved between
			// reels; none is lost or duplicated.
			for (int i = 0; i < SimbolData.length; i++) {

				temp_sb = SimbolData[i][0];

				set_Type = Utils.rand_Int(0, 9);

				SimbolData[i][0] = SimbolData[set_Type][0];

				SimbolData[set_Type][0] = temp_sb;

			}

		}

	}

	/**
	 * Only ids 5, 4 and 2 rebuild the reels. Any other id leaves SimbolData as it was, but it is
	 * still reshuffled and FeverData is still reset.
	 */
	void SetBonusSimbolData() {

		if (GameInfo.Bonus_Slot_Id == 5) {

			for (int i = 0; i < SimbolData.length; i++) {
				for (int j = 0; j < SimbolData[i].length; j++) {

					if (j < 4) {
						SimbolData[i][j] = 5;

					} else if (j < 24) {
						SimbolData[i][j] = 4;
					} else if (j < 43) {
						SimbolData[i][j] = 6;

					} else if (j < 62) {
						SimbolData[i][j] = 7;

					} else if (j < 70) {
						SimbolData[i][j] = 8;

					} else if (j < 78) {
						SimbolData[i][j] = 9;
					} else {
						// -1 lies outside the symbol range 0-10, so anything that uses these
						// values to index _IMG_Simbol must skip it.
						SimbolData[i][j] = -1;
					}

				}
			}

		} else if (GameInfo.Bonus_Slot_Id == 4) {

			for (int i = 0; i < SimbolData.length; i++) {
				for (int j = 0; j < SimbolData[i].length; j++) {

					if (j < 18) {
						// For id 4, both the slots below 18 and the slots from 80 on are -1.
						SimbolData[i][j] = -1;

					} else if (j < 36) {
						SimbolData[i][j] = 4;
					} else if (j < 53) {
						SimbolData[i][j] = 6;

					} else if (j < 70) {
						SimbolData[i][j] = 7;

					} else if (j < 75) {
						SimbolData[i][j] = 8;

					} else if (j < 80) {
						SimbolData[i][j] = 9;
					} else {
						SimbolData[i][j] = -1;
					}

				}
			}
		} else if (GameInfo.Bonus_Slot_Id == 2) {

			for (int i = 0; i < SimbolData.length; i++) {

				for (int j = 0; j < SimbolData[i].length; j++) {

					if (j < 18) {
						SimbolData[i][j] = 2;

					} else if (j < 36) {
						SimbolData[i][j] = 4;
					} else if (j < 53) {
						SimbolData[i][j] = 6;

					} else if (j < 70) {
						SimbolData[i][j] = 7;

					} else if (j < 75) {
						SimbolData[i][j] = 8;

					} else if (j < 80) {
						SimbolData[i][j] = 9;
					} else {
						SimbolData[i][j] = -1;
					}

				}
			}
		}

		for (int i = 0; i < SimbolData.length; i++)
			DataMix(SimbolData[i]);
		for (int i = 0; i < FeverData.length; i++) {
			for (int j = 0; j < FeverData[i].length; j++) {
				FeverData[i][j] = 0;
				if (j < 20) {
					FeverData[i][j] = 1;
				}
			}
		}
		for (int i = 0; i < FeverData.length; i++)
			DataMix(FeverData[i]);

	}

}
