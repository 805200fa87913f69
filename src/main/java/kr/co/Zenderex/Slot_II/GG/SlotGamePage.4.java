package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class SlotGamePage {

	int SlotAniCnt;

	Bitmap _IMG_Simbol[][];
	Bitmap[] _IMG_gUI;

	int NowMap;

	int SumData[];
	int SimbolData[][];
	int SimbolAniCnt[];

	int SpinStopAniCnt[];

	int ResultDataAniCnt[];
	boolean ResultDataAni[];

	int FeverData[][];

	int feverAniCnt;
	
	int Hold[];

	boolean MaxBattingCheck[];
	
	int R_S_Check[][];

	int BonuseOk;
	
	boolean JackPotEvent;
	
	int NowChar;
	long NowCharHp;

	boolean SlotBongTouch;
	int GameStage;
	int StageCnt;

	int ResultPopup;

	int Move_Y;
	int MaxY_Size;

	int tSet;
	
	long winPoint;
	boolean MaxBat;
	
	int holdSaveSimbol[];
	boolean holdcheck[];
	
	boolean FeverEffDraw;

	void GAME_BASE_DrawSimbol(int simbolState) {
		int FeverSpin = GameInfo.FeverSpin.getDisplayValue();
		boolean FeverEff = false;
		if (FeverSpin > 0) {
			FeverEff = true;
		}
		for (int i = 0; i < 9; i++) {
			// Cell i sits at column i%3, row i/3; centre x = col*146+340, y = row*104+105. For i=4
			// that gives (486, 209).
			Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[8], 4);
			if (SimbolData[i][0] >= 0) {	
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[1][SimbolData[i][0]], 4);
			}
			if (FeverData[i][0] == 1) {			// 피버
				Utils.DrawImg((i % 3) * 146 + 340 + 54, (i / 3) * 104 + 105 + 34, _IMG_gUI[17], 4);
			}
			
			// (feverAniCnt>>3)%2 switches the frame every 8 ticks: ticks 0-7 show the fever frame,
			// 8-15 the map frame.
			if(FeverEff&&(feverAniCnt>>3)%2==0&&GameStage!=6){
				Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[34], 4);
			}else{
				Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
			}
		}
	}
	
	void GAME_BASE_BattingUiDraw(){
		int tembatM[] = new int[8];
		for(int i=0;i<tembatM.length;i++){
			tembatM[i] = GameInfo.BatMoney[i].getValue();
		}
		
		// MaxBattingCheck and BatMoney indices are not in screen order; index 3 is the top entry
		// of the left column.
		if(MaxBattingCheck[3]){		// 무궁
			Utils.DrawImg(244, 35, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 35, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[1]){		// 무지개
			Utils.DrawImg(244, 89, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 89, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[0]){		// 일월야
			Utils.DrawImg(244, 200, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 200, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[2]){		// 별달이
			Utils.DrawImg(244, 298, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 298, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[4]){		// 애일천 
			Utils.DrawImg(244, 353, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 353, _IMG_gUI[24], 0);
		}
	
		if(MaxBattingCheck[5]){		// 무지 빅윈
			Utils.DrawImg(324, 35, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(324, 35, _IMG_gUI[24], 0);
		}

		if(MaxBattingCheck[6]){		// 일월 빅윈
			Utils.DrawImg(470, 35, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(470, 35, _IMG_gUI[24], 0);
		}
		
		// Index 7 also draws the jackpot marker.
		if(MaxBattingCheck[7]){		// 별달 빅윈 + 잭팟
			Utils.DrawImg(615, 35, _IMG_gUI[25], 0);

			Utils.DrawImg(553, 415, _IMG_gUI[36], 0);
		}else{
			Utils.DrawImg(615, 35, _IMG_gUI[24], 0);
		}
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawText(260, 43, 1, 20.0F, ""+tembatM[3]);		// 무궁
		Utils.DrawText(260, 97, 1, 20.0F, ""+tembatM[1]);		// 무지
		Utils.DrawText(260, 208, 1, 20.0F, ""+tembatM[0]);		// 일월
		Utils.DrawText(260, 306, 1, 20.0F, ""+tembatM[2]);		// 별달
		Utils.DrawText(260, 361, 1, 20.0F, ""+tembatM[4]);		// 애일 
		
		Utils.DrawText(340, 43, 1, 20.0F, ""+tembatM[5]);		// 무지
		Utils.DrawText(486, 43, 1, 20.0F, ""+tembatM[6]);		// 일월
		
		Utils.DrawText(631, 43, 1, 20.0F, ""+tembatM[7]);		// 별달
		
	}

	void GAME_SPINSET_Logic() {
		GameInfo.M_Sm.playEffect(10, false);
		
		for (int i = 0; i < SpinStopAniCnt.length; i++) {
			SpinStopAniCnt[i] = 21;
		}
		
		SlotAniCnt = 0;
		SlotBongTouch = true;
		
		StageCnt = 0;

		// Snapshot the visible symbols before SetSimbolData overwrites them, so that held columns
		// can be put back below.
		for(int i=0;i<holdSaveSimbol.length;i++){
			holdSaveSimbol[i] = SimbolData[i][0];
			holdcheck[i] = false;
		}
		
		// 심볼 값 지정
		SetSimbolData();
		// Start counts fall by one per frame, so the middle row (58, 63, 68) stops first, then the
		// top row, then the bottom, each cell 5 frames after its left neighbour.
		SimbolAniCnt[0] = 73;
		SimbolAniCnt[1] = 78;
		SimbolAniCnt[2] = 83;
		SimbolAniCnt[3] = 58;
		SimbolAniCnt[4] = 63;
		SimbolAniCnt[5] = 68;
		SimbolAniCnt[6] = 88;
		SimbolAniCnt[7] = 93;
		SimbolAniCnt[8] = 98;

		GameData.AllSpinCnt++;

		GameStage = 4;
		
		// Hold value 2 marks a held column; cells c, c+3 and c+6 keep their old symbol and get a
		// zero count, so they never spin.
		if(Hold[0] == 2){		// 홀드 했던애들
			SimbolAniCnt[0] = 0;
			SimbolAniCnt[3] = 0;
			SimbolAniCnt[6] = 0;
			
			SimbolData[0][0] = holdSaveSimbol[0];
			SimbolData[3][0] = holdSaveSimbol[3];
			SimbolData[6][0] = holdSaveSimbol[6];
			
			holdcheck[0] = true;
			holdcheck[3] = true;
			holdcheck[6] = true;
		}
		
		if(Hold[1] == 2){		// 홀드 했던애들
			SimbolAniCnt[1] = 0;
			SimbolAniCnt[4] = 0;
			SimbolAniCnt[7] = 0;
			
			SimbolData[1][0] = holdSaveSimbol[1];
			SimbolData[4][0] = holdSaveSimbol[4];
			SimbolData[7][0] = holdSaveSimbol[7];
			
			holdcheck[1] = true;
			holdcheck[4] = true;
			holdcheck[7] = true;
		}
		
		if(Hold[2] == 2){		// 홀드 했던애들
			SimbolAniCnt[2] = 0;
			SimbolAniCnt[5] = 0;
			SimbolAniCnt[8] = 0;
			
			SimbolData[2][0] = holdSaveSimbol[2];
			SimbolData[5][0] = holdSaveSimbol[5];
			SimbolData[8][0] = holdSaveSimbol[8];
			
			holdcheck[2] = true;
			holdcheck[5] = true;
			holdcheck[8] = true;
		}

		GameData.Save();
	}

	void GAME_SPIN_ANI_KeyD() {
		// 스핀 버튼
		if (Utils.TouchBoxCheck(715, 333, 86, 147)) {
			for (int i = 0; i < 9; i++) {
				SimbolAniCnt[i] = 0;
			}
			SlotBongTouch = true;
			SlotAniCnt = 0;
			GameStage = 7;
			return;
		}
	}

	void GAME_SPIN_ANI_Logic() {
		if (StageCnt == 1) {
			for (int i = 0; i < 9; i++) {
				if (SimbolAniCnt[i] > 0) {
					SimbolAniCnt[i]--;
				}
			}
		}
		
		if (SlotBongTouch) {
			SlotAniCnt++;
			
			// At 11 frames the lever is released and StageCnt 1 starts the reel countdown in the
			// block above.
			if(SlotAniCnt>=11){
				SlotBongTouch = false;
				StageCnt = 1;
			}
		} else {
			if(SlotAniCnt>0){
				SlotAniCnt--;
			}
		}

		// The phase ends when the middle-row cell of the first unheld column reaches zero. If all
		// three columns are held, cell 5 is already zero and it ends at once.
		if(Hold[0]!= 2){
			if (SimbolAniCnt[3] == 0) {
				StageCnt = 0;
				GameStage = 7;
				return;
			}
		}else if(Hold[1]!= 2){
			if (SimbolAniCnt[4] == 0) {
				StageCnt = 0;
				GameStage = 7;
				return;
			}
		}else{
			if (SimbolAniCnt[5] == 0) {
				StageCnt = 0;
				GameStage = 7;
				return;
			}
		}
	}

	void GAME_SPIN_ANI_Draw() {
		int FeverSpin = GameInfo.FeverSpin.getDisplayValue();
		boolean FeverEff = false;
		if (FeverSpin > 0) {
			FeverEff = true;
		}
		
		GAME_BASE_UI();
		
		if(StageCnt==0){
			for(int i=0;i<9;i++){
				GameInfo.M_Cv.save();
				// The clip is the 146x104 cell whose centre is the draw point, so shifted symbols
				// never spill into neighbours.
				GameInfo.M_Cv.clipRect((i % 3) * 146 + 267, (i / 3) * 104 + 53, (i % 3) * 146 + 267 + 146, (i / 3) * 104 + 53 + 104);

				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[8], 4);
				if(GameInfo.ResultSimbol[i]>=0){
					// While the lever is pulled, the previous result lifts 3 px per frame, up to
					// 33 px at SlotAniCnt 11.
					Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105 - SlotAniCnt*3, _IMG_Simbol[1][GameInfo.ResultSimbol[i]], 4);
				}
				GameInfo.M_Cv.restore();
				if(FeverEff&&(feverAniCnt>>3)%2==0){
					Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[34], 4);
				}else{
					Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
				}
			}
		}else{
			for(int i=0;i<9;i++){
				// Each cell's strip is read at SimbolAniCnt+1, so every SimbolData row needs at
				// least 100 entries for the highest start value of 98.
				int temSimbol = SimbolData[i][SimbolAniCnt[i]];
				int temSimbol2 = SimbolData[i][SimbolAniCnt[i]+1];
				Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[8], 4);
				if(holdcheck[i]){
					if(temSimbol>=0){
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_Simbol[1][temSimbol], 4);
					}

					Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
				}else{
					// Even counts show one centred symbol; odd counts show two symbols half a cell
					// apart to suggest movement between cells.
					if(SimbolAniCnt[i]%2==0){
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]], 4);
					}else{
						GameInfo.M_Cv.save();
						GameInfo.M_Cv.clipRect((i % 3) * 146 + 267, (i / 3) * 104 + 53, (i % 3) * 146 + 267 + 146, (i / 3) * 104 + 53 + 104);

						if(temSimbol>=0){
							Utils.DrawImg((i%3)*146+340, (i/3)*104+105-55, _IMG_Simbol[3][temSimbol], 4);
						}
						if(temSimbol2>=0){
							Utils.DrawImg((i%3)*146+340, (i/3)*104+105+50, _IMG_Simbol[3][temSimbol2], 4);
						}
						GameInfo.M_Cv.restore();
					}

					if(FeverEff&&(feverAniCnt>>3)%2==0){
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[34], 4);
					}else{
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
					}
				}
			}
		}
				
		GAME_BASE_BattingUiDraw();
	}
	
	void GAME_SPINSTOP_Logic(){
		// 앞에서부터 차례로 멈춤
		for(int i=0;i<9;i++){
			if(SimbolAniCnt[i]>0){
				SimbolAniCnt[i]--;
			}
			
			if(SimbolAniCnt[i]<=0){
				if(SpinStopAniCnt[i]>0){
					SpinStopAniCnt[i]--;
				}
			}
			
		}
		
		if (SlotBongTouch) {
			SlotAniCnt++;
			
			if(SlotAniCnt>=11){
				SlotBongTouch = false;
				return;
			}
		}

		// Only cell 8 is checked, because it has the largest start count among unheld reels.
		if (SpinStopAniCnt[8] <= 0) {
			GameStage = 5;
			return;
		}
	}

	void GAME_SPINSTOP_Draw() {
		GAME_BASE_UI();

		for (int i = 0; i < 9; i++) {
			Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[8], 4);
			if (holdcheck[i]) {
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[1][SimbolData[i][SimbolAniCnt[i]]], 4);
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[NowMap + 5], 4);
			} else {
				GameInfo.M_Cv.save();
				GameInfo.M_Cv.clipRect((i % 3) * 146 + 267, (i / 3) * 104 + 53, (i % 3) * 146 + 267 + 146, (i / 3) * 104 + 53 + 104);
				
				if(SimbolAniCnt[i]>0){
					if(SimbolAniCnt[i] %2==0){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]], 4);
					}else{
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105 - 55, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]], 4);
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105 + 50, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]+1]], 4);
					}
				}else{
					// Once a reel stops, the 21-tick SpinStopAniCnt drives a settle: the symbol
					// drops, dips to +110, then rests at the centre for the last 3 ticks.
					if(SpinStopAniCnt[i] <3){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <6){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 110, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <9){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 110, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <12){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 90, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <15){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 70, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <18){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 50, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else{
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 40, _IMG_Simbol[1][SimbolData[i][0]], 4);
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 160, _IMG_Simbol[1][SimbolData[i][1]], 4);
					}
				}

				GameInfo.M_Cv.restore();
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[NowMap + 5], 4);
			}
		}
		
		GAME_BASE_BattingUiDraw();
	}

	void GAME_RESULT_INIT_Logic() {
		int FeverCnt = 0;
		int FeverSpin = GameInfo.FeverSpin.getValue();
		StageCnt = 0;

		SlotGameWincheck();

		Slot3X3_result_GetMoney();

		
		// The fever meter only charges outside fever spins, 5 per fever cell: three fever cells
		// add 15.
		if (FeverSpin <= 0) {
			for (int i = 0; i < FeverData.length; i++) {
				if (FeverData[i][0] == 1) {
					FeverCnt++;
				}
			}

			GameInfo.Fever.addValue(FeverCnt * 5);
		}
		
		if(FeverSpin>0){
			FeverSpin--;
			// 피버 타임 체크
			FeverEffDraw = true;
			if(FeverSpin<0){
				FeverEffDraw = false;
				FeverSpin = 0;
			}
			GameInfo.FeverSpin.setValue(FeverSpin);
			
			// During fever spins the payout is doubled before the win check.
			SumData = Utils.calculateMultiplication(SumData, 2);	// 피버 2배 계산 되도록 한다
		}

		ResultPopup = 0;

		// 1 승리
		if (Utils.calculateCompare(SumData, 0L)==1) {
			GameInfo.winCnt++;

			// Any win clears all holds.
			if (Hold[0] != 0 || Hold[1] != 0 || Hold[2] != 0) {
				for (int i = 0; i < Hold.length; i++) {
					Hold[i] = 0;
				}
			}
			
			if(Utils.calCompare(GameData.BastMoney, SumData)==2){
				// Clearing then adding copies SumData into BastMoney.
				Utils.array_Init(GameData.BastMoney, 0);
				Utils.calculatePlus(GameData.BastMoney, SumData);
			}
			
			if(MaxBat){
				if(winPoint >50){
					JackPotEvent = true;
				}
			}
			
			DamageSum(SumData);
			ResultPopup = 1;
			
			// BonuseOk 0 꽝
			// BonuseOk 1 빅윈
			// BonuseOk 2 콤보
			// BonuseOk 3 콤빅
			BonuseOk = 0;
			
			// Only the first matching bonus tier applies, in the order 1, 2, 3.
			if(GameInfo.Bonus_5.getValue() >=9||GameInfo.Bonus_5_LINE.getValue() >=1){
				BonuseOk = 1;
			}else if(GameInfo.Bonus_4.getValue()>=1){
				BonuseOk = 2;
			}else if(GameInfo.Bonus_2.getValue()>=5){
				BonuseOk = 3;
			}

			Utils.array_Init(ResultDataAniCnt, 0);
			for(int i = 0;i < ResultDataAni.length;i++){
				ResultDataAni[i] = false;
			}

			// Only the 15 line rows can animate; slot 15 is always shown.
			for(int i = 0;i < 15;i++){
				if(R_S_Check[i][0]>=0){
					ResultDataAni[i] = true;
				}
			}
			
			ResultDataAni[15] = true;
			
			for (int i = 0; i < GameInfo.GetMoney.length; i++) {
				GameInfo.GetMoney[i].setValue(SumData[i]);
			}

			// Each winning line adds 60 px of scroll height: 4 lines give 240.
			MaxY_Size = 0;
			for (int i = 0; i < R_S_Check.length; i++) {
				if(R_S_Check[i][0]>=0){
					MaxY_Size += 60;
				}
			}
			GameStage = 6;
			return;
		}else{				// 게임 못맞춤
			// On a loss, a spin that used a hold clears every hold. When no hold was set, all
			// become 1 and a hold is offered. Mixed states stay as they are.
			if (Hold[0] == 2 || Hold[1] == 2 || Hold[2] == 2) {
				for (int i = 0; i < Hold.length; i++) {
					Hold[i] = 0;
				}
			} else {
				
				if(Hold[0] == 0&&Hold[1] == 0&& Hold[2] == 0){
					for (int i = 0; i < Hold.length; i++) {
						Hold[i] = 1;
					}
				}
			}
		GameStage = 1;
		}
	}
	
	void DamageSum(int[] damage){
		// Only a compare result of 2 subtracts the damage; any other result sets HP straight to 0.
		if(Utils.calculateCompare(damage, NowCharHp)!=2){
			NowCharHp = 0;
			GameData.charHP[NowChar].setValue(NowCharHp);
		}else{
			NowCharHp = Utils.calculateMinus(NowCharHp, damage);
			if(NowCharHp<0){
				NowCharHp = 0;
			}
			GameData.charHP[NowChar].setValue(NowCharHp);
		}
	}

	void GAME_RESULT_KeyU() {
		if (tSet == 1) {
			if(Move_Y<0){
				Move_Y = 0;
			}
			if(MaxY_Size>200){
				// With MaxY_Size 240, any Move_Y above 40 snaps to 60.
				if(Move_Y>(MaxY_Size-200)){
					Move_Y = (MaxY_Size-180);
				}
			}else{
				if (Move_Y > 0) {
					Move_Y = 0;
				}
			}
			tSet = 0;
		}
	}

	void GAME_RESULT_KeyM() {
		// 터치 체크로 상하 전환 처리 해야하는 부분

		if (tSet == 1) {

			int tem = 0;

			if (GameInfo.touch_cy > GameInfo.touch_py) {
				tem = GameInfo.touch_cy - GameInfo.touch_py;
			} else if (GameInfo.touch_cy < GameInfo.touch_py) {
				tem = GameInfo.touch_py - GameInfo.touch_cy;
			}

			// Moves of 5 px or less between the current and previous touch are ignored, so small
			// jitter doesn't scroll.
			if (tem > 5) {
				if (GameInfo.touch_cy > GameInfo.touch_py) {
					Move_Y += tem;
				} else if (GameInfo.touch_cy < GameInfo.touch_py) {
					Move_Y -= tem;
				}
			}
		}
	}

}
