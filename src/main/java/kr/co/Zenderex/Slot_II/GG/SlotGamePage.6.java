package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

/**
 * Bonus 3x3 slot and roulette stages: each stage has Logic, Draw and KeyD/KeyMove handlers, and
 * GameStage picks which one runs next.
 */
public class SlotGamePage {
	int SlotAniCnt;

	// 이미지 변환
	Bitmap[][] _IMG_Simbol;
	Bitmap[] _IMG_gUI;
	Bitmap[] _IMG_FONT;
	Bitmap[] _IMG_FEVER;
	int NowMap;

	// 보너스 게임
	int[] DressOutSet;// 드래스 착용 여부

	// 데이터 표시용
	int[] SumData;
	int[][] SimbolData;// 심볼 결과 표시
	int[] SimbolAniCnt;
	int[] SpinStopAniCnt;// 스핀 스탑 모션용 카운팅
	int[] ResultDataAniCnt;
	boolean[] ResultDataAni;
	int[][] FeverData;
	int[][] R_S_Check;// 결과 정보를 저장함 ReSimbolResultCheck
	boolean[] R_S_Win;
	boolean[] JocboAni;
	boolean JackPotEvent;

	int NowMode, NowChar, NowLv;
	long NowCharHp;

	boolean SlotBongTouch;
	int GameStage, StageCnt, saveStage;

	int rouletteState, roulSpinCnt, roulSCnt_0, roulSCnt_1, roulSCnt_2;// 0= normal , 1 = move, 2 = Wsit
	ShiledData roulResult;

	int char_X, aniCnt, SB_aniCnt, ResultPopup, Move_Y, MaxY_Size;
	byte GetMoneyState;
	int GetM_Ani, GetM_SubAni, NstageM[], NstageG[], Ninded, tSet;

	void BOUNS_SLOT_SPIN_Logic() {
		aniCnt++;
		// Wrap the frame counter long before int overflow so modulo-based blinking stays valid.
		if (aniCnt > 10000000) {
			aniCnt = 0;
		}
		if (StageCnt == 1) {
			for (int i = 0; i < 9; i++) {
				if (SimbolAniCnt[i] > 0) {
					SimbolAniCnt[i]--;
				}
			}
		}
		// The lever animation runs 11 frames before the reels start counting down; SlotAniCnt then
		// slides back to 0 when the lever is not held.
		if (SlotBongTouch == true) {
			SlotAniCnt++;
			if (SlotAniCnt >= 11) {
				SlotBongTouch = false;
				StageCnt = 1;
			}
		} else if (SlotAniCnt > 0) {
			SlotAniCnt--;
		}
		// Only cell 3 is checked, so its counter decides when the whole spin hands over to stage
		// 55, even if other cells are still counting.
		if (SimbolAniCnt[3] == 0) {
			StageCnt = 0;
			GameStage = 55;
		}
	}

	void BOUNS_SLOT_SPIN_Draw() {
		GAME_BASE_UI();
		// Draw
		Bouns_CntDraw();

		if (StageCnt == 0) {
			for (int i = 0; i < 9; i++) {
				// Cell i sits at column i%3 and row i/3, centred at (340+146*col, 105+104*row);
				// for i=4 that is (486, 209).
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
			}
			Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
			for (int i = 0; i < 9; i++) {
				GameInfo.M_Cv.save();
				// The clip is the cell box, i.e. the centre minus half a cell (73, 52); for i=4 it
				// spans x 413..559 and y 157..261, so shifted symbols never spill into neighbours.
				GameInfo.M_Cv.clipRect(267 + i % 3 * 146, 53 + i / 3 * 104, 267 + i % 3 * 146 + 146, 53 + i / 3
						* 104 + 104);
				if (GameInfo.ResultSimbol[i] >= 0) {
					// Lifts the previous result by 3 px per lever frame, up to 33 px at SlotAniCnt
					// 11.
					Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104 - SlotAniCnt * 3,
							_IMG_Simbol[1][GameInfo.ResultSimbol[i]], 4);
				}
				GameInfo.M_Cv.restore();
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
			}
		} else {
			for (int i = 0; i < 9; i++) {
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
			}
			Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
			for (int i = 0; i < 9; i++) {
				int tempSimbol = SimbolData[i][SimbolAniCnt[i]];
				// Reads one entry past the current count, so every SimbolData row needs at least
				// SimbolAniCnt[i]+2 entries.
				int tempSimbol2 = SimbolData[i][SimbolAniCnt[i] + 1];
				// Even counts show one centred symbol; odd counts show two half-way symbols at 50
				// and 155 px, which gives the scrolling look.
				if (SimbolAniCnt[i] % 2 == 0) {
					if (tempSimbol >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[3][tempSimbol], 4);
					}
				} else {
					GameInfo.M_Cv.save();
					GameInfo.M_Cv.clipRect(267 + i % 3 * 146, 53 + i / 3 * 104, 267 + i % 3 * 146 + 146, 53 + i / 3
							* 104 + 104);
					if (tempSimbol >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 50 + i / 3 * 104, _IMG_Simbol[3][tempSimbol], 4);
					}
					if (tempSimbol2 >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 155 + i / 3 * 104, _IMG_Simbol[3][tempSimbol2], 4);
					}
					GameInfo.M_Cv.restore();
				}
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
			}
		}
		GAME_BASE_BattingUiDraw();
	}

	void BOUNS_SLOT_SPIN_STOP_Logic() {
		aniCnt++;
		if (aniCnt > 10000000) {
			aniCnt = 0;
		}
		for (int i = 0; i < 9; i++) {
			if (SimbolAniCnt[i] > 0) {
				SimbolAniCnt[i]--;
			}
			// The bounce countdown starts only after this cell's reel count has reached 0.
			if (SimbolAniCnt[i] <= 0) {
				if (SpinStopAniCnt[i] > 0) {
					SpinStopAniCnt[i]--;
				}
			}
		}
		if (SlotBongTouch == true) {
			SlotAniCnt++;
			if (SlotAniCnt >= 11) {
				SlotBongTouch = false;
			}
		}
		// Leaving depends on cell 8 alone, so cell 8 must be the last cell to finish its bounce.
		if (SpinStopAniCnt[8] <= 0) {
			GameStage = 56;
		}
	}

	void BOUNS_SLOT_SPIN_STOP_Draw() {
		GAME_BASE_UI();
		// Draw
		Bouns_CntDraw();
		for (int i = 0; i < 9; i++) {
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
		}
		Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
		for (int i = 0; i < 9; i++) {
			GameInfo.M_Cv.save();
			GameInfo.M_Cv.clipRect(267 + i % 3 * 146, 53 + i / 3 * 104, 267 + i % 3 * 146 + 146,
					53 + i / 3 * 104 + 104);
			if (SimbolAniCnt[i] > 0) {
				if (SimbolAniCnt[i] % 2 == 0) {
					if (SimbolData[i][SimbolAniCnt[i]] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]],
								4);
					}
				} else {
					if (SimbolData[i][SimbolAniCnt[i]] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 50 + i / 3 * 104, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]],
								4);
					}
					if (SimbolData[i][SimbolAniCnt[i] + 1] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 155 + i / 3 * 104,
								_IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i] + 1]], 4);
					}
				}
			} else {
				// The bounce plays from the highest count down: 40/160 px split, then 50, 70, 90,
				// 110, 110 and the rest position of 105.
				if (SpinStopAniCnt[i] < 3) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 6) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 110 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 9) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 110 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 12) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 90 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 15) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 70 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 18) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 50 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 40 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
					if (SimbolData[i][1] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 160 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][1]], 4);
					}
				}
			}
			GameInfo.M_Cv.restore();
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
		}
		GAME_BASE_BattingUiDraw();
	}

	void BOUNS_SLOT_ResultSet() {
		StageCnt = 0;
		// Order matters: wins must be checked before money is computed from them, and the bonus
		// count is only reduced afterwards.
		SlotGameWincheck();
		Slot3X3_result_GetMoney();
		GameInfo.Bonus_SpicCnt--;// 다한 횟수 1회 차감
		ResultPopup = 0;
		if (Utils.calculateCompare(SumData, 0L) == 1) {
			DamageSum(SumData);
			ResultPopup = 1;
			Utils.array_Init(ResultDataAniCnt, 0);
			for (int i = 0; i < ResultDataAni.length; i++) {
				ResultDataAni[i] = false;
			}
			for (int i = 0; i < 15; i++) {
				if (R_S_Check[i][0] >= 0) {
					ResultDataAni[i] = true;
				}
			}
			// Entry 15 is set as well, so ResultDataAni needs at least 16 entries.
			ResultDataAni[15] = true;
			for (int i = 0; i < GameInfo.GetMoney.length; i++) {
				GameInfo.GetMoney[i].setValue(SumData[i]);
			}
			MaxY_Size = 0;
			for (int i = 0; i < R_S_Check.length; i++) {
				if (R_S_Check[i][0] >= 0) {
					// Each winning line adds 60 px of height to the detail list.
					MaxY_Size += 60;
				}
			}
			GameStage = 57;
		} else {
			// With no win, another bonus spin follows if any are left; otherwise play returns to
			// stage 1.
			GameStage = 1;
			if (GameInfo.Bonus_SpicCnt > 0) {
				GameStage = 50;
			}
		}
	}

	void BOUNS_RESULT_KeyD() {
		// Any touch during the money count skips straight to the final totals.
		if (GetMoneyState != 0) {
			GetMoneyState = 2;
		} else {
			if (ResultPopup == 2) {
				if (Utils.TouchBoxCheck(260, 95, 525, 240) == true) {
					tSet = 1;
					return;
				}
			}
			// Buttons stay locked until every line animation has finished.
			for (int i = 0; i < 15; i++) {
				if (ResultDataAni[i]) {
					return;
				}
			}
			if (Utils.TouchBoxCheck(264, 425, 169, 55) == true) {
				GameInfo.M_Sm.playEffect(15, false);
				Move_Y = 0;
				if (ResultPopup == 1) {
					ResultPopup = 2;
				} else if (ResultPopup == 2) {
					ResultPopup = 1;
				}
			} else if (Utils.TouchBoxCheck(439, 425, 169, 55) == true) {
				GetMoneySet();
			} else if (Utils.TouchBoxCheck(613, 425, 169, 55) == true) {
				GameInfo.M_Sm.playEffect(15, false);
				CheackBounsGame();
				GameStage = 102;
			}
		}
	}

	void BOUNS_RESULT_Logic() {
		aniCnt++;
		if (aniCnt > 10000000) {
			aniCnt = 0;
		}

		switch (GetMoneyState) {
		case 1:
			GameInfo.M_Sm.playEffect(5, false);
			GetMoneySumLogic();
			break;

		case 2:
			NextStageSet();
			break;

		default:
			if (ResultPopup == 0) {
				GetMoneySet();
			}
			break;
		}
	}

	void BOUNS_RESULT_Draw() {
		GAME_BASE_UI();
		// Draw
		Bouns_CntDraw();
		for (int i = 0; i < 9; i++) {
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
		}
		Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
		for (int i = 0; i < 9; i++) {
			if (SimbolData[i][0] >= 0) {
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
			}
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
		}

		// Only one line animation plays per frame, and the return skips the rest of the screen for
		// its 31 frames.
		for (int i = 0; i < 15; i++) {
			if (ResultDataAni[i]) {
				DrawWinAni(i);
				GAME_BASE_BattingUiDraw();
				// R_S_Check[i][0] holds the line number counted from 1.
				DrawWinLine(R_S_Check[i][0] - 1);
				ResultDataAniCnt[i]++;
				if (ResultDataAniCnt[i] > 30) {
					ResultDataAni[i] = false;
				}
				return;
			}
		}
		for (int i = 0; i < 15; i++) {
			if (R_S_Check[i][0] >= 0) {
				DrawWinAni(i);
			}
		}

		for (int i = 0; i < 15; i++) {
			if (R_S_Check[i][0] >= 0) {
				DrawWinLine(R_S_Check[i][0] - 1);
			}
		}

		for (int i = 0; i < 9; i++) {
			if (FeverData[i][0] == 1) {
				Utils.DrawImg(340 + i % 3 * 146 + 54, 105 + i / 3 * 104 + 34, _IMG_gUI[17], 4);
			}
		}
		GAME_BASE_BattingUiDraw();

		if (JackPotEvent) {
			jackPotEventDraw();
		} else {
			for (int i = 0; i < R_S_Check.length; i++) {
				if (R_S_Win[i]) {
					if (R_S_Check[i][2] == 5 && R_S_Win[i] && JocboAni[0]) {
						Jocbo_All_Fruit(i);
						return;
					} else if (R_S_Check[i][2] == 6 && R_S_Win[i] && JocboAni[1]) {
						Jocbo_ALL_Jewel(i);
						return;
					} else if (R_S_Check[i][2] == 7 && R_S_Win[i] && (R_S_Check[i][1] == 8 || R_S_Check[i][1] == 9) && JocboAni[2]) {
						Jocbo_All_Jackpot(i);
						return;
					}
					// The flag is cleared once checked, so each combo animation can start only
					// once per result.
					R_S_Win[i] = false;
				}
			}
			if (ResultPopup == 1 || ResultPopup == 2) {
				if (ResultPopup == 2) {
					Utils.DrawImg(247, 87, _IMG_gUI[35], 0);
					GameInfo.M_Cv.save();
					GameInfo.M_Cv.clipRect(260, 95, 783, 335);
					ResultDrawDetail();
					GameInfo.M_Cv.restore();
				}
				Utils.DrawImg(247, 480, _IMG_gUI[4], 6);
				Utils.DrawImg(264, 425, _IMG_gUI[1], 0);
				Utils.DrawImg(439, 425, _IMG_gUI[2], 0);
				Utils.DrawImg(613, 425, _IMG_gUI[3], 0);
				Utils.DrawShildNumber(700, 372, 21, 41, 2, _IMG_FONT[3], GameInfo.GetMoney);
			}
		}
	}

	void GetMoneySet() {
		GetM_Ani = 0;
		GetM_SubAni = -1;
		GetMoneyState = 1;
		// The counting animation changes both Money and GetMoney, so both are copied first and
		// NextStageSet can restore the exact starting values.
		for (int i = 0; i < 13; i++) {
			NstageM[i] = GameData.Money[i].getValue();
			NstageG[i] = GameInfo.GetMoney[i].getValue();
		}
		// Counting starts at the highest non-zero entry of the 13.
		for (int i = 12; i >= 0; i--) {
			if (NstageG[i] != 0) {
				Ninded = i;
				break;
			}
		}
	}

	void GetMoneySumLogic() {
		if (GetM_Ani != GetM_SubAni) {
			GetM_SubAni = GetM_Ani;
			int tempGet = GameInfo.GetMoney[Ninded].getDisplayValue();
			int temp = 1;
			// The step shrinks with the amount: 2500 moves 1000 and leaves 1500, and 8 moves 1 and
			// leaves 7.
			if (tempGet > 10000) {
				temp = 10000;
			} else if (tempGet > 1000) {
				temp = 1000;
			} else if (tempGet > 100) {
				temp = 100;
			} else if (tempGet > 10) {
				temp = 10;
			} else {
				temp = 1;
			}
			tempGet -= temp;
			if (tempGet >= 0) {
				GameInfo.GetMoney[Ninded].setValue(tempGet);
			}
			Utils.calculatePlus(GameData.Money, temp);
			if (tempGet <= 0) {
				if (Ninded > 0) {
					Ninded--;
					GetM_Ani++;
				} else {
					GetMoneyState = 2;
				}
			} else {
				GetM_Ani++;
			}
		}
	}

	void NextStageSet() {
		GetMoneyState = 0;
		// Restoring the copies and then adding GetMoney in one step gives the same total however
		// far the animation got.
		for (int i = 0; i < 13; i++) {
			GameData.Money[i].setValue(NstageM[i]);
			GameInfo.GetMoney[i].setValue(NstageG[i]);
		}
		Utils.calculatePlus(GameData.Money, GameInfo.GetMoney);
		Utils.array_Init(GameInfo.GetMoney, 0);
		GameData.Save();
		GameStage = 1;
		CheackBounsGame();
		if (GameInfo.Bonus_SpicCnt > 0) {
			GameStage = 50;
		}
		saveStage = GameStage;
		// Running out of HP below level 5 overrides the next stage, but saveStage keeps the stage
		// chosen above.
		if (NowCharHp <= 0 && NowLv < 5) {
			aniCnt = 0;
			StageCnt = 0;
			SB_aniCnt = 0;
			Gallery.CharLodingBmp(NowChar);
			GameStage = 20;
		}
	}

	////////////////////////////// ROULETTE/////////////////////////////////////
	void Roulette_INIT_Logic() {
		NowMode = gApp.NowMode;
		NowChar = GameData.NowChar.getValue();
		NowLv = GameData.charLv[NowChar].getValue();

		SB_aniCnt = 0;
		aniCnt = 0;
		char_X = 0;
		rouletteState = 0;
		roulSpinCnt = 0;
		Gallery.CharLodingBmp(NowChar);
		for (int i = 0; i < DressOutSet.length; i++) {
			DressOutSet[i] = 0;
		}
		// In mode 1, each level above 1 unlocks one more dress slot; level 3 sets slots 0 and 1.
		if (NowMode == 1) {
			if (NowLv > 1) {
				DressOutSet[0] = 1;
			}
			if (NowLv > 2) {
				DressOutSet[1] = 1;
			}
			if (NowLv > 3) {
				DressOutSet[2] = 1;
			}
			if (NowLv > 4) {
				DressOutSet[3] = 1;
			}
		}

		GameStage = 71;
	}

	void ROULETTE_1_KeyMove() {
		if (rouletteState == 1) {
			int tem = 0;
			if (GameInfo.touch_cy > GameInfo.touch_py) {
				tem = GameInfo.touch_cy - GameInfo.touch_py;
			} else if (GameInfo.touch_cy < GameInfo.touch_py) {
				tem = GameInfo.touch_py - GameInfo.touch_cy;
			}
			// Only a drag of more than 5 px counts: downward cancels the pull and upward starts
			// the spin.
			if (tem > 5) {
				if (GameInfo.touch_cy > GameInfo.touch_py) {
					rouletteState = 0;
				} else if (GameInfo.touch_cy < GameInfo.touch_py) {
					rouletteState = 2;
				}
			}
		}
	}

	void ROULETTE_1_Logic() {
		// The step grows by 1 each frame, so after n frames aniCnt is n(n-1)/2 and passes 180 at
		// frame 20.
		aniCnt += SB_aniCnt;
		SB_aniCnt++;

		if (aniCnt < 180) {
			char_X = aniCnt;
		}

		if (rouletteState == 2) {
			roulSCnt_0 = 0;
			roulSCnt_1 = 0;
			roulSCnt_2 = 0;
			rouletteState = 0;
			roulSpinCnt = 0;
			GameStage = 72;
		}
	}

	void ROULETTE_1_KeyD() {
		if (Utils.TouchBoxCheck(480, 0, 320, 480) == true) {
			// Touches on the right half are ignored until the character has finished sliding in.
			if (aniCnt >= 180) {
				rouletteState = 1;
			}
		}
	}

	void ROULETTE_1_Draw() {
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(roulSpinCnt, 730, 242);
		Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		if (aniCnt >= 180) {
			Utils.DrawImg(260, 0, _IMG_FEVER[4], 0);
			GameInfo.pret = GameInfo.PopupTextSET(60, null, null, null);
			Utils.DrS6str(GameInfo.pret.str, 380, 35, 1, 160, GameInfo.pret.size);
		}
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
	}

	void ROULETTE_2_Logic() {
		// The result is redrawn every frame, so the value left when the stage changes is the one
		// kept.
		roulResult.setValue(Utils.getRandomInt(1, 360));
		roulSCnt_0 -= roulSCnt_1;
		// Speed rises by 2 per frame up to the cap of 70 after 35 frames, is held for about 51
		// more frames, and then the stage moves on to 73.
		roulSCnt_1 += 2;
		if (roulSCnt_1 > 70) {
			roulSCnt_1 = 70;
			rouletteState = 1;
		}
		if (roulSCnt_1 >= 70) {
			roulSCnt_2++;
			if (roulSCnt_2 > 50) {
				rouletteState = 0;
				roulSpinCnt = 800;
				GameStage = 73;
			}
		}
	}

	////////////////////////////// ROULETTE END////////////////////////////////////
}
