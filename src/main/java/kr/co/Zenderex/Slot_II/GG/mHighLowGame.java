/*
 * A high/low card minigame run as a per-frame state machine. The caller passes a sub-page (logic,
 * draw or touch-down) to HL_Stage(int), which dispatches on the HL_Stage field. Play runs INIT
 * (reset counters, copy GetMoney into StartMoney, load bitmaps), then SET (shuffle
 * GameInfo.HL_Card), GAME (wait for a low or high touch), GAME_ANI, RESTULT_SET (judge the card,
 * rotate the deck, raise or wipe GetMoney) and RESTULT, where draw code steps HL_R_State through
 * animations and touches choose retry or payout. Payout counts GetMoney into GameData.Money, then
 * NextStageSet saves and leaves.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class mHighLowGame
{

	/**
	 * Entries 0 to 52 are loaded; index 52 fills the current-card slot during GAME, and RESTULT
	 * shows GameInfo.HL_Card[51] there instead.
	 */
	Bitmap[]	_IMG_Card			= new Bitmap[55];
	Bitmap[]	_IMG_POPUP			= new Bitmap[5];
	Bitmap[]	_IMG_gUI			= new Bitmap[50];
	Bitmap[]	_IMG_nFont			= new Bitmap[5];

	/**
	 * Copy of GetMoney taken at INIT, one entry per GameData.Money entry; on the final win it is
	 * multiplied by 50 and added to GetMoney.
	 */
	ShiledData[] StartMoney = new ShiledData[GameData.Money.length];
	/**
	 * Four slots set to 3 as winCnt reaches 2, 3, 4 and 5, passed to Gallery_NewCharDress when
	 * drawing the character.
	 */
	int[]		DressOutSet			= new int[4];

	/**
	 * Result sub-state: 0 win animation, 1 loss animation, 2 continue/settle choice, 3 retry, 4
	 * settle, 5 final-win animation, 6 final-win message, 7 an animation that ends in 2.
	 */
	int			HL_R_State			= 0;
	/**
	 * Frame counter for the result animations; shifted right by 3 it gives a frame index that
	 * changes every 8 draws.
	 */
	int			HL_R_AniCnt			= 0;

	int			HL_Stage			= 0;
	/**
	 * Stage to resume after the stop popup; drawing also renders this stage under the popup.
	 */
	int			saveStage			= 0;

	/**
	 * false means the low button was pressed, true the high one.
	 */
	boolean		HL_SELECT			= false;

	int			aniCnt				= 0;
	int			winCnt				= 0;

	/**
	 * 0 win, 1 loss, 2 tie.
	 */
	int			Result				= 0;

	int			NowChar				= 0;

	public mHighLowGame()
	{

	}

	/**
	 * Returns 0 to stay in this minigame, or a GameInfo stage constant once HL_MOVE_MGAME or
	 * HL_MOVE_MAIN is reached. The method shares its name with the HL_Stage field, which Java
	 * allows.
	 */
	int HL_Stage(int subPage)
	{
		switch (subPage)
		{
			// ---< 액션 >-------<S>
			case GameInfo.BASE_LOGIC:
				switch (HL_Stage)
				{
					case HL_INIT:
						Logic_HL_INIT();
						break;
					case HL_SET:
						Logic_HL_SET();
						break;
					case HL_GAME:
						Logic_HL_Game();
						break;
					case HL_GAME_ANI:
						Logic_HL_Ani();
						break;
					case HL_RESTULT_SET:
						Logic_HL_ResutlSet();
						break;
					case HL_RESTULT:
						HL_RESTULT_Logic();
						break;
					case HL_GAME_STOP:
						GAME_STOP_Logic();
						break;
					case HL_MOVE_MGAME:
						return GameInfo.STAGE_GAME;
					case HL_MOVE_MAIN:
						return GameInfo.STAGE_GAMEMENU;
				}
				break;
			// ---< 그림그리기 >-------<D>
			case GameInfo.BASE_DRAW:
				// Draw only handles GAME and RESTULT, so a paused stage other than those shows the
				// popup alone.
				if (HL_Stage == HL_GAME_STOP)
				{
					Draw(saveStage);
					GAME_STOP_Draw();
				}
				else
				{
					Draw(HL_Stage);
				}

				break;
			// ---< 터치 >-------<T>
			case GameInfo.BASE_T_DOWN:
				switch (HL_Stage)
				{
					case HL_GAME:
						KeyD_HL_Game();
						break;
					case HL_RESTULT:
						HL_RESTULT_KeyD();
						break;
					case HL_GAME_STOP:
						GAME_STOP_KeyD();
						break;
					default:
						break;
				}
				break;
		}

		return 0;
	}

	void Draw(int st)
	{

		switch (st)
		{
			case HL_GAME:
				Draw_HL_Game();
				break;
			case HL_RESTULT:
				HL_RESTULT_Draw();
				break;
		}
	}

	// ---------------------------------------------------------------------< GAME_STOP > ---------------------------------
	final int	HL_INIT				= 0;
	/**
	 * Values held in the HL_Stage field; 99 to 101 are outside play, and 100 and 101 make
	 * HL_Stage(int) return a GameInfo stage.
	 */
	final int	HL_SET				= 1;
	final int	HL_GAME				= 2;
	final int	HL_GAME_ANI			= 3;
	final int	HL_RESTULT_SET		= 4;
	final int	HL_RESTULT			= 5;
	final int	HL_GAME_STOP		= 99;
	final int	HL_MOVE_MGAME		= 100;
	final int	HL_MOVE_MAIN		= 101;

	/**
	 * 0 idle, 1 counting GetMoney into Money, 2 finish; a touch during counting jumps straight to
	 * 2.
	 */
	byte		GetMoneyState		= 0;
	int			GetM_Ani			= 0;
	int			GetM_SubAni			= 0;
	/**
	 * Copies of all 13 Money and GetMoney entries taken when payout starts; NextStageSet restores
	 * both before adding, so the step-by-step count only animates and the final totals come from
	 * these copies.
	 */
	int[]		NstageM				= new int[13];
	int[]		NstageG				= new int[13];
	int			GetM_Index				= 0;

	void GAME_STOP_Logic()
	{
		if (GameInfo.touch_back)
		{
			GameInfo.M_Sm.playEffect(4, false);

			GameInfo.touch_back = false;

			HL_Stage = saveStage;
		}

	}

	void GAME_STOP_KeyD()
	{
		// Both boxes match the buttons drawn by GAME_STOP_Draw: left resumes, right leaves to the
		// main menu.
		if (Utils.TouchBoxCheck(250, 280, 134, 56))
		{
			HL_Stage = saveStage; // 복귀
		}

		if (Utils.TouchBoxCheck(420, 280, 134, 56))
		{
			HL_Stage = HL_MOVE_MAIN;
		}

	}

	void GAME_STOP_Draw()
	{
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(14, null, null, null);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1, 320, GameInfo.pret.size);
		Utils.SetColor(0, 0, 0);

		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
	}

	void LoadImage_HL()
	{
		int nowChar = GameData.NowChar.getValue();

		Utils.array_Init(_IMG_POPUP);
		Utils.array_Init(_IMG_nFont);
		Utils.array_Init(_IMG_Card);
		Utils.array_Init(_IMG_gUI);

		_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/0" + GameInfo.PngStr);
		_IMG_POPUP[1] = Utils.loadBitmap("img/Ui/1" + GameInfo.PngStr);
		_IMG_POPUP[4] = Utils.loadBitmap("img/Ui/4" + GameInfo.PngStr);
		_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/2" + GameInfo.PngStr);
		_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/3" + GameInfo.PngStr);

		_IMG_nFont[0] = Utils.loadBitmap("img/GameUi/ingame_font4" + GameInfo.PngStr);
		// Same file as _IMG_gUI[22]; used as the digit strip for the win number.
		_IMG_nFont[1] = Utils.loadBitmap("img/HighLow/17" + GameInfo.PngStr);

		int i = 0;

		for (i = 0; i < 53; i++)
		{
			_IMG_Card[i] = Utils.loadBitmap("img/HighLow/card/c" + i + GameInfo.PngStr);
		}

		// ----------------------< 기타 등등 >--------------------
		for (i = 0; i <= 4; i++)
		{
			_IMG_gUI[i] = Utils.loadBitmap("img/HighLow/back_" + i + GameInfo.PngStr);
		}

		_IMG_gUI[6] = Utils.loadBitmap("img/HighLow/1" + GameInfo.PngStr);
		_IMG_gUI[5] = Utils.loadBitmap("img/HighLow/0" + GameInfo.PngStr);
		_IMG_gUI[7] = Utils.loadBitmap("img/HighLow/2" + GameInfo.PngStr);
		_IMG_gUI[8] = Utils.loadBitmap("img/HighLow/3" + GameInfo.PngStr);
		_IMG_gUI[9] = Utils.loadBitmap("img/HighLow/4" + GameInfo.PngStr);
		_IMG_gUI[10] = Utils.loadBitmap("img/HighLow/5" + GameInfo.PngStr);
		_IMG_gUI[11] = Utils.loadBitmap("img/HighLow/6" + GameInfo.PngStr);

		_IMG_gUI[12] = Utils.loadBitmap("img/HighLow/7" + GameInfo.PngStr);
		_IMG_gUI[13] = Utils.loadBitmap("img/HighLow/8" + GameInfo.PngStr);
		_IMG_gUI[14] = Utils.loadBitmap("img/HighLow/9" + GameInfo.PngStr);
		_IMG_gUI[15] = Utils.loadBitmap("img/HighLow/10" + GameInfo.PngStr);
		_IMG_gUI[16] = Utils.loadBitmap("img/HighLow/11" + GameInfo.PngStr);
		_IMG_gUI[17] = Utils.loadBitmap("img/HighLow/12" + GameInfo.PngStr);
		_IMG_gUI[18] = Utils.loadBitmap("img/HighLow/13" + GameInfo.PngStr);
		_IMG_gUI[19] = Utils.loadBitmap("img/HighLow/14" + GameInfo.PngStr);
		_IMG_gUI[20] = Utils.loadBitmap("img/HighLow/15" + GameInfo.PngStr);
		_IMG_gUI[21] = Utils.loadBitmap("img/HighLow/16" + GameInfo.PngStr);

		_IMG_gUI[22] = Utils.loadBitmap("img/HighLow/17" + GameInfo.PngStr);
		_IMG_gUI[23] = Utils.loadBitmap("img/HighLow/18" + GameInfo.PngStr);
		_IMG_gUI[24] = Utils.loadBitmap("img/HighLow/19" + GameInfo.PngStr);
		_IMG_gUI[25] = Utils.loadBitmap("img/HighLow/20" + GameInfo.PngStr);

		Gallery.CharLodingBmp(nowChar);

	}

	void Logic_HL_INIT()
	{
		aniCnt = 0;
		winCnt = 0;

		int i = 0;
		for (i = 0; i < DressOutSet.length; i++)
		{
			DressOutSet[i] = 0;
		}

		// New objects are built from GetMoney values each INIT, so later multiplication starts
		// from the money held when the minigame began.
		for (i = 0; i < StartMoney.length; i++)
		{
			StartMoney[i] = new ShiledData(GameInfo.GetMoney[i].getValue());
		}
		LoadImage_HL();

		HL_Stage = HL_SET;
	}

	void Logic_HL_SET()
	{
		NowChar = GameData.NowChar.getValue();

		int i = 0;
		int tmp = 0;
		int tem2 = 0;
		// Swap shuffle of entries 0 to 46 only; entries 47 to 51 are left in place and are the
		// five cards drawn in the row.
		for (i = 0; i < 47; i++)
		{
			tmp = Utils.getRandomInt(0, 46);
			tem2 = GameInfo.HL_Card[i];
			GameInfo.HL_Card[i] = GameInfo.HL_Card[tmp];
			GameInfo.HL_Card[tmp] = tem2;
		}

		HL_Stage = HL_GAME;
	}

	void Logic_HL_Game()
	{
		if (GameInfo.touch_back)
		{
			GameInfo.M_Sm.playEffect(4, false);

			GameInfo.touch_back = false;
			saveStage = HL_Stage;
			HL_Stage = HL_GAME_STOP;
		}

	}

	void Draw_HL_Game()
	{
		HL_Game_DrawBase();

		int i = 0;

		// With no wins the two base character layers are drawn; after a win the dressed character
		// with DressOutSet.
		if (winCnt > 0)
		{
			// 나신
			Gallery.Gallery_NewCharDress(180, 60, 0, 1, DressOutSet);
		}
		else
		{
			// 스킨
			Utils.DrawColor(180, 60, Gallery._IMG_CHAR[0], 1, 0);
			Utils.DrawColor(180, 60, Gallery._IMG_CHAR[1], 1, 0);
		}
		// ------------------<카드>------------------
		for (i = 0; i < 5; i++)
		{
			// Row shows HL_Card[47] to [51], 42 px apart from x 340; after each round the judged
			// card lands in [51], so the row reads as recent history.
			Utils.DrawImg(340 + (i * (42)), 62, _IMG_Card[GameInfo.HL_Card[47 + i]], 0);
		}

		Utils.DrawImg(340, 23, _IMG_gUI[5], 0);

		// ------------------<현재카드>------------------
		Utils.DrawImg(510 + 156, 62, _IMG_Card[52], 0);

		// AniCard
		if (aniCnt % 30 < 20)
		{
			Utils.DrawImg((537), 232, _IMG_gUI[6], 4);
		}

		if (aniCnt % 30 < 15)
		{
			Utils.DrawImg(712, 122, _IMG_gUI[7], 4);
		}
		else
		{
			Utils.DrawImg(712, 122, _IMG_gUI[8], 4);
		}

		// ------------------<서택 버튼>-------------
		Utils.DrawImg((340 + 228), 386, _IMG_gUI[11], 0);
		Utils.DrawImg(340, 386, _IMG_gUI[12], 0);

		// ------------------< 애니벗>-------------
		aniCnt++;
		// Wraps the frame counter before it can grow without bound.
		if (aniCnt > 10000000)
		{
			aniCnt = 0;
		}

	}

	void KeyD_HL_Game()
	{

		// Left box picks low, right box picks high; the same boxes later serve as retry and settle
		// in the result choice.
		if (Utils.TouchBoxCheck(340, 386, 140, 50))
		{
			HL_SELECT = false;
			HL_Stage = HL_GAME_ANI;
		}

		if (Utils.TouchBoxCheck((340 + 228), 386, 140, 50))
		{
			HL_SELECT = true;
			HL_Stage = HL_GAME_ANI;
		}

	}

	void HL_Game_DrawBase()
	{
		// ------------------< BackGround>-------------
		Utils.DrawImg(0, 0, _IMG_gUI[0], 0);
		Utils.DrawImg(239, 279, _IMG_gUI[21], 0);

		// ------------------< WinCnt>-------------
		switch (winCnt)
		{
			case 0:
				Utils.DrawNumber(620, 283, 15, 25, 1, _IMG_nFont[1], 2L);
				break;
			case 1:
				Utils.DrawNumber(620, 283, 15, 25, 1, _IMG_nFont[1], 4L);
				break;
			case 2:
				Utils.DrawNumber(620, 283, 15, 25, 1, _IMG_nFont[1], 8L);
				break;
			case 3:
				Utils.DrawNumber(620, 283, 15, 25, 1, _IMG_nFont[1], 16L);
				break;
			case 4:
				Utils.DrawNumber(620, 283, 15, 25, 1, _IMG_nFont[1], 50L);
				break;
		}

		// ------------------< MONEY >----------------
		Utils.DrawShildNumber(725, 323, 21, 41, 2, _IMG_nFont[0], GameInfo.GetMoney);

		// ------------------< 보드>-------------
		Utils.DrawImg(0, 0, _IMG_gUI[1], 0);
		Utils.DrawImg(0, 480, _IMG_gUI[2], 6);
		Utils.DrawImg((100), 10, _IMG_gUI[4], 1);
	}

	void Logic_HL_Ani()
	{
		// 애니메이션!!@!
		GameInfo.M_Sm.playEffect(6, false);
		HL_Stage = HL_RESTULT_SET;
	}

	void Logic_HL_ResutlSet()
	{
		HL_R_State = 0;
		HL_R_AniCnt = 0;
		// Only the value of HL_Card[0] is judged: 23 or less is low, 28 or more high, 24 to 27 a
		// tie whatever was chosen. Example: card 10 with high chosen gives Result 1.
		if (GameInfo.HL_Card[0] <= 23)
		{
			if (HL_SELECT)
			{
				Result = 1;// 실패 카드가 낮음
			}
			else
			{
				Result = 0;// 승리 카드가 낮음
			}

		}
		else if (GameInfo.HL_Card[0] >= 28)
		{
			if (HL_SELECT)
			{
				Result = 0;// 승리 카드가 높음
			}
			else
			{
				Result = 1;// 실패 카드가 높음
			}

		}
		else
		{
			Result = 2;// 카드가 같음
		}

		// 상태 설정
		// 승리 / 패배 / 같음
		switch (Result)
		{
			case 0:
				HL_R_State = 0;
				break;
			case 1:
				HL_R_State = 1;
				break;
			case 2:
				HL_R_State = 2;
				break;
		}

		// 카드 순환
		int TempCard = GameInfo.HL_Card[0];
		for (int i = 0; i < 51; i++)
		{
			GameInfo.HL_Card[i] = GameInfo.HL_Card[i + 1];
		}

		GameInfo.HL_Card[51] = TempCard;

		// 카드 스택
		if (Result == 0)
		{
			// Mode 1 needs 5 wins for the final reward, other modes 3. A win below that adds
			// GetMoney to itself, doubling each entry, e.g. 100 becomes 200.
			winCnt++;
			if (gApp.NowMode != 1)
			{
				if (winCnt >= 3)
				{
					// 보상처리
					HL_R_State = 5; // 이긴 것 수정
					StartMoney = Utils.calculateMultiplication(StartMoney, 50);
					GameInfo.M_Sm.playEffect(22, false);
					Utils.calculatePlus(GameInfo.GetMoney, StartMoney);
				}
				else
				{
					Utils.calculatePlus(GameInfo.GetMoney, GameInfo.GetMoney);
				}
			}
			else
			{
				if (winCnt >= 5)
				{
					// 보상처리
					HL_R_State = 5; // 이긴 것 수정
					StartMoney = Utils.calculateMultiplication(StartMoney, 50);
					GameInfo.M_Sm.playEffect(22, false);
					Utils.calculatePlus(GameInfo.GetMoney, StartMoney);
				}
				else
				{
					Utils.calculatePlus(GameInfo.GetMoney, GameInfo.GetMoney);

				}
			}

			switch (winCnt)
			{
				case 2:
					DressOutSet[0] = 3;
					break;
				case 3:
					DressOutSet[1] = 3;
					break;
				case 4:
					DressOutSet[2] = 3;
					break;
				case 5:
					DressOutSet[3] = 3;
					break;
			}

		}
		else if (Result == 1)
		{
			// A loss zeroes GetMoney, so the later settlement adds nothing.
			Utils.array_Init(GameInfo.GetMoney, 0);
		}
		HL_Stage = HL_RESTULT;
	}

	void HL_RESTULT_KeyD()
	{
		// Skipping is allowed because NextStageSet rebuilds the totals from the copies, giving the
		// same money as a full count.
		if (GetMoneyState != 0)
		{
			// 정산중에는 넘어갈수있다.
			GetMoneyState = 2;
		}
		else
		{
			switch (HL_R_State)
			{
				case 2:// 같음
					if (Utils.TouchBoxCheck(340, 386, 140, 50))
					{
						GameInfo.M_Sm.playEffect(15, false);
						HL_R_State = 3; // 다시하기
					}

					if (Utils.TouchBoxCheck((340 + 228), 386, 140, 50))
					{
						HL_R_State = 4; // 정산하기.
					}
					break;
				// On the final-win message any touch, anywhere, goes to settlement.
				case 6:// 승리
					HL_R_State = 4; // 정산하기.
					break;
			}
		}

	}

	void HL_RESTULT_Draw()
	{
		HL_Game_DrawBase();
		int i = 0;

		if (winCnt > 0)
		{
			// 나신
			Gallery.Gallery_NewCharDress(180, 60, 0, 1, DressOutSet);
		}
		else
		{
			// 스킨
			Utils.DrawColor(180, 60, Gallery._IMG_CHAR[0], 1, 0);
			Utils.DrawColor(180, 60, Gallery._IMG_CHAR[1], 1, 0);
		}
		// ------------------<카드>------------------
		for (i = 0; i < 5; i++)
		{
			Utils.DrawImg(340 + (i * (42)), 62, _IMG_Card[GameInfo.HL_Card[47 + i]], 0);
		}

		Utils.DrawImg(340, 23, _IMG_gUI[5], 0);

		// ------------------<현재카드>------------------
		Utils.DrawImg(510 + 156, 62, _IMG_Card[GameInfo.HL_Card[51]], 0);

		int tAnCnt = 0;
		switch (HL_R_State)
		{
			case 0:
			case 5: // 이김
				HL_R_AniCnt++;
				// HL_R_AniCnt 0 to 7 gives frame 0, 8 to 15 frame 1, later the last image; the
				// state moves on once tAnCnt exceeds 7, after 64 draws, so this timing depends on
				// draw calls.
				tAnCnt = (HL_R_AniCnt >> 3);
				switch (tAnCnt)
				{
					case 0:
						Utils.DrawImg((537), 232, _IMG_gUI[13], 4);
						break;
					case 1:
						Utils.DrawImg((537), 232, _IMG_gUI[14], 4);
						break;
					default:
						Utils.DrawImg((537), 232, _IMG_gUI[15], 4);
						break;
				}

				if (tAnCnt > 7)
				{
					if (HL_R_State == 0)
						HL_R_State = 2; // 계속 / 정산 선택
					if (HL_R_State == 5)
						HL_R_State = 6; // 승리

				}
				break;
			case 1: // 패배
				HL_R_AniCnt++;

				tAnCnt = (HL_R_AniCnt >> 3);
				switch (tAnCnt)
				{
					case 0:
						Utils.DrawImg((537), 232, _IMG_gUI[16], 4);
						break;
					case 1:
						Utils.DrawImg((537), 232, _IMG_gUI[17], 4);
						break;
					case 2:
						Utils.DrawImg((537), 232, _IMG_gUI[18], 4);
						break;
					case 3:
						Utils.DrawImg((537), 232, _IMG_gUI[19], 4);
						break;
					default:
						Utils.DrawImg((537), 232, _IMG_gUI[20], 4);
						break;
				}

				// The loss animation moves to settlement after 72 draws.
				if (tAnCnt > 8)
				{
					HL_R_State = 4; // 정산하기
				}
				break;
			case 2: // 같음
				Utils.SetColor(255, 255, 255);
				GameInfo.pret = GameInfo.PopupTextSET(15, null, null, null);
				Utils.DrawTextWrap(GameInfo.pret.str, 537, 209, 1, 360, GameInfo.pret.size);
				Utils.DrawImg((340 + 228), 386, _IMG_gUI[9], 0);
				Utils.DrawImg(340, 386, _IMG_gUI[10], 0);
				break;
			case 6:
				Utils.SetColor(255, 255, 255);
				GameInfo.pret = GameInfo.PopupTextSET(16, null, null, null);
				Utils.DrawTextWrap(GameInfo.pret.str, 537, 209, 1, 360, GameInfo.pret.size);
				break;
			case 7:
				// 애니메이션파트
				HL_R_AniCnt++;
				tAnCnt = (HL_R_AniCnt >> 3);

				switch (tAnCnt)
				{
					case 0:
						Utils.DrawImg((537), 232, _IMG_gUI[18], 4);
						break;
					case 1:
						Utils.DrawImg((537), 232, _IMG_gUI[19], 4);
						break;
					default:
						Utils.DrawImg((537), 232, _IMG_gUI[20], 4);
						break;
				}

				if (tAnCnt > 7)
				{

					HL_R_State = 2; // OK

				}
				break;
		}

		aniCnt++;
		if (aniCnt > 10000000)
		{
			aniCnt = 0;
		}
	}

	void HL_RESTULT_Logic()
	{
		switch (GetMoneyState)
		{
			case 1:
				GameInfo.M_Sm.playEffect(5, false);
				GetMoneySumLogic();
				break;
			case 2:
				NextStageSet();
				break;
			default:
				boolean ret = false;
				switch (HL_R_State)
				{
					// Retry returns to HL_SET, which reshuffles entries 0 to 46 while winCnt and
					// DressOutSet keep the streak.
					case 3: // 다시한번
						ret = true;
						break;
					case 4: // 정산하기
						// GetMoneySet sets GetMoneyState to 1, so from the next frame the counting
						// branch runs instead.
						GetMoneySet();
						break;
					// 나머지는 애니 진행
				}

				if (ret)
				{
					HL_Stage = HL_SET; // 재시작
				}

				break;
		}

	}

	void GetMoneySet()
	{
		// GetM_SubAni starts at -1 so the first GetMoneySumLogic call differs from GetM_Ani and
		// runs a step.
		GetM_Ani = 0;
		GetM_SubAni = -1;
		GetMoneyState = 1;

		int i = 0;

		for (i = 0; i < 13; i++)
		{
			NstageM[i] = GameData.Money[i].getValue();
			NstageG[i] = GameInfo.GetMoney[i].getValue();
		}

		// Starts the count-up at the highest non-zero entry. If every entry is zero, GetM_Index keeps
		// its earlier value.
		for (i = 12; i >= 0; i--)
		{
			if (NstageG[i] != 0)
			{
				GetM_Index = i;
				break;
			}
		}

	}

	void GetMoneySumLogic()
	{
		int temp = 0;
		int tempGet = 0;
		// Each step moves one chunk: 10000, 1000, 100 or 10 when the value is above it, else 1.
		// Example: 250 gives 150, then 50, then 40 and so on to 0, then the next lower entry.
		if (GetM_Ani != GetM_SubAni)
		{
			GetM_SubAni = GetM_Ani;

			// 돈 변환

			tempGet = GameInfo.GetMoney[GetM_Index].getDisplayValue();

			if (tempGet > 10000)
			{
				temp = 10000;
			}
			else if (tempGet > 1000)
			{
				temp = 1000;
			}
			else if (tempGet > 100)
			{
				temp = 100;
			}
			else if (tempGet > 10)
			{
				temp = 10;
			}
			else
			{
				temp = 1;
			}

			tempGet -= temp;

			if (tempGet >= 0)
			{
				GameInfo.GetMoney[GetM_Index].setValue(tempGet);
			}

			// The chunk is added to GameData.Money even when subtracting it took the entry below
			// zero, in which case the entry keeps its old value.
			Utils.calculatePlus(GameData.Money, temp);

			// 판단 로직
			if (tempGet <= 0)
			{
				// 감소 분기
				if (GetM_Index > 0)
				{
					// 아직 더 있다.
					GetM_Index--;

					// 딜레이 처리를 해야한다.
					GetM_Ani++;
				}
				else
				{
					// 다줬음 끝내자
					GetMoneyState = 2;

				}
			}
			else
			{
				// 계속 정산한다.
				GetM_Ani++;
			}

		}

	}

	void NextStageSet()
	{
		GetMoneyState = 0;

		// Restoring both copies undoes the step-by-step count, then GetMoney is added to Money
		// once, cleared and saved before leaving.
		for (int i = 0; i < 13; i++)
		{
			GameData.Money[i].setValue(NstageM[i]);
			GameInfo.GetMoney[i].setValue(NstageG[i]);
		}

		Utils.calculatePlus(GameData.Money, GameInfo.GetMoney);
		Utils.array_Init(GameInfo.GetMoney, 0);

		GameData.Save();

		HL_Stage = HL_MOVE_MGAME;
	}
}
