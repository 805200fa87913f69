package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class SlotGamePage {
	
	int SlotAniCnt;
	static int batIndex = 0;


	
	int GameStage;
	long winPoint;
	int StageCnt;
	boolean Popup_150401;
	Bitmap _IMG_Simbol[][];
	Bitmap _IMG_gUI[];
	Bitmap _IMG_BACK[];
	Bitmap _IMG_POPUP[];
	Bitmap _IMG_FeverEff[];
	Bitmap _IMG_ICON[];	
	int NowMap;
	
	int SumData[];
	int AllBat[];
	int SimbolAniCnt[];
	int SpinStopAniCnt[];
	int FeverData[][];
	
	int feverAniCnt;
	int Hold[];
	int MaxBatCnt;
	int GameStopStage;
	
	boolean MaxBattingCheck[];
	int MaxFever;
	
	long NowCharMaxHp;
	long NowCharHp;
	
	int saveStage;
	
	int NowChar;
	int NowLv;
	
	long OneBet;
	
	void GAME_SET_Logic(){
		int glodKeep = Utils.calculateCompare(GameData.Gold,0L);
		int feverD = GameInfo.Fever.getValue();
		int tembatM[] = new int[GameInfo.BatMoney.length];
		
		winPoint = 0;
		
		// These popups run before any other setup and return early, so bets, HP and fever are not
		// prepared on that pass. Stage 152 needs winCnt to be 10 or a nonzero multiple of 35, and
		// glodKeep to be 1.
		if(GameInfo.winCnt !=0 && (GameInfo.winCnt == 10 && glodKeep ==1 || GameInfo.winCnt%35 == 0 && glodKeep == 1 ) ){
			GameStage = 152;
			return;
		}else{
			if(GameInfo.winCnt == 20 && GameData.revew == 0){
				GameStage = 150;
				return;
			}
		}
		
		
		OneBet = GameInfo.OneBatting;
		
		SlotAniCnt = 0;
		GameInfo.touch_back = false;
		
		if(GameData.VIPMODE.getDisplayValue() == 1 ){
			MaxBatCnt = 10;
		}else{
			MaxBatCnt = 5;
		}

		// Bets are clamped to the VIP or normal limit before MyMoneyOverCheck, so the
		// affordability pass never sees more than MaxBatCnt per line.
		for(int i=0;i<tembatM.length;i++){
			tembatM[i] = GameInfo.BatMoney[i].getValue();
			if(tembatM[i] > MaxBatCnt){
				GameInfo.BatMoney[i].setValue(MaxBatCnt);
				tembatM[i] = MaxBatCnt;
			}
		}
		
		for(int i=0;i<SimbolAniCnt.length;i++){
			SimbolAniCnt[i] = 0;
		}
		for(int i=0;i<SpinStopAniCnt.length;i++){
			SpinStopAniCnt[i] = 0;
		}
		
		NowChar = GameData.NowChar.getValue();
		NowLv = GameData.charLv[NowChar].getValue();
		NowCharMaxHp = GameData.CharLvDataSet(NowChar, NowLv);
		NowCharHp = GameData.charHP[NowChar].getValue();
		
		Utils.array_Init(SumData, 0);
		Utils.array_Init(GameInfo.GetMoney, 0);
		StageCnt = 0;
		
		for(int i=0;i<MaxBattingCheck.length;i++){
			MaxBattingCheck[i] = false;
		}
		MyMoneyOverCheck(tembatM);
		
		GameStage = 2;
		
		// A full gauge is spent here: it becomes 10 fever spins. The first time, the fever popup
		// returns early, which skips the event, money and gift-popup steps.
		if(feverD >= MaxFever ){
			GameInfo.Fever.setValue(0);
			GameInfo.FeverSpin.setValue(10);
			
			
			if(GameData.fistFever ==0){
				GameStage = 151;
				GameData.fistFever = 1;
				return;
			}
		}
		
		if(GameInfo.EventGame ){
			GameInfo.EventGame = false;
			GameStage = 70;
			return;
		}
		
		
		
		// If the money cannot cover even a single OneBet, the stage changes to 105 instead of 2.
		if(Utils.calculateCompare(GameData.Money,OneBet) == 2 ){
			GameStage = 105;
		}
		
		
		Popup_150401 = false;

	}
	

	void GAME_REVEW_END_KeyD(){
		if(Utils.TouchBoxCheck(333, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
	}
	
	
	void GAME_REVEW_END_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameStage = 1;
		}
	}
	void GAME_REVEW_END_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		
		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(56, null, null, null);
		Utils.DrS6str(GameInfo.pret.str, 400, 135, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(333, 280, _IMG_POPUP[2], 0);
		
	}
	
	
	void GAME_REVEW_KeyD(){
		
		if(Utils.TouchBoxCheck(250, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
		
		if(Utils.TouchBoxCheck(420, 280, 134, 56) ){
			Utils.calculatePlus(GameData.Money, 10000L);
			GameData.Save();
			GameData.revew = 1;
			GameInfo.t_Handler.setMessage(1, 100);
			GameStage = 153;
		
		}
	}
	
	void GAME_REVEW_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			// Counting the decline moves winCnt past 20, so the review check in GAME_SET_Logic
			// does not match again. Accepting sets revew to 1 instead.
			GameInfo.winCnt+=1;
			GameStage = 1;
		}
	}
	void GAME_REVEW_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(57, null, null, null);
		Utils.DrS6str(GameInfo.pret.str, 400, 160, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
		
	}
	

	void GAME_FIRST_FEVER_KeyD(){
		if(Utils.TouchBoxCheck(333, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
	}
	
	
	void GAME_FIRST_FEVER_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameStage = 1;
		}
	}
	void GAME_FIRST_FEVER_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		
		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(58, null, null, null);
		Utils.DrS6str(GameInfo.pret.str, 400, 135, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(333, 280, _IMG_POPUP[2], 0);
		
	}
	
	
	
	
	void GAME_FLOOR_NOTICE_KeyD(){
		if(Utils.TouchBoxCheck(250, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
		
		if(Utils.TouchBoxCheck(420, 280, 134, 56) ){
			GameStage = 106;
		}
	}
	
	
	void GAME_FLOOR_NOTICE_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameInfo.winCnt+=1;
			GameStage = 1;
		}
	}
	void GAME_FLOOR_NOTICE_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		
		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(59, null, null, null);
		Utils.DrS6str(GameInfo.pret.str, 400, 160, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
		
	}
	
	
	/**
	 * Recomputes AllBat as the sum of every line's count times OneBet, and if that exceeds the
	 * money, rebuilds the counts from what can be afforded. Always walks exactly 8 lines, so
	 * tembatM needs at least 8 entries.
	 */
	void MyMoneyOverCheck(int[] tembatM){
		int sum; 

		Utils.array_Init(AllBat, 0);
		
		for(int i =0;i<8;i++){
			Utils.calculatePlus(AllBat,(tembatM[i] * OneBet) ) ;
		}
		
		
		// total bet exceeds the money: spread what can be afforded over the 8 lines
		if(Utils.calCompare(AllBat, GameData.Money) == 1){
			sum = (int)Utils.calDivision(GameData.Money, OneBet);
		
			for(int i =0;i<8;i++){
				tembatM[i] = 0;
			}
			// batIndex is static and is left just past the last line dealt (25 leaves it at 1), so
			// the next PLUS continues the rotation from there.
			batIndex = 0;
			
			for(int i =0;i<sum;i++){
				tembatM[batIndex] ++;
				batIndex++;
				if(batIndex > 7){
					batIndex = 0;
				}
			}
			
			
			Utils.array_Init(AllBat, 0);
			
			for(int i =0;i<8;i++){
				Utils.calculatePlus(AllBat,(tembatM[i] * OneBet) ) ;
			}
			
		}

		for(int i=0;i<tembatM.length;i++){
			GameInfo.BatMoney[i].setValue(tembatM[i]);
		}
	}
	
	void GAME_BATING_Logic(){
		int tembatM[] = new int[8];
		int batCnt = 0; 
		
		for(int i =0;i<tembatM.length;i++){
			tembatM[i] = GameInfo.BatMoney[i].getValue();
			if(tembatM[i] >= MaxBatCnt){
				MaxBattingCheck[i] = true;
				batCnt++;
			}else{
				MaxBattingCheck[i] = false;
			}
		}
		
		if(batCnt >= 8){
			// Index 8 is true only when all 8 lines are at the maximum, so MaxBattingCheck needs
			// at least 9 entries.
			MaxBattingCheck[8] = true;
		}else{
			MaxBattingCheck[8] = false;
		}
		
		if(GameInfo.touch_back){
			GameInfo.M_Sm.playEffect(4, false);
			GameInfo.touch_back = false;
			// Stores the current stage so the stage 100 screen has it in saveStage.
			saveStage =  GameStage;
			GameStopStage = 0;
			GameStage = 100;
		}
	}
	
	void GAME_BATING_KeyU(){
		
	}
	
	
	void GAME_BATING_KeyD(){
		int tembatM[] = new int[8];
		
		if(Popup_150401 == false){
			for(int i =0;i<tembatM.length;i++){
				tembatM[i] = GameInfo.BatMoney[i].getValue();
			}
			if(Utils.TouchBoxCheck(715, 0, 75, 70)){ // <gift>
				Popup_150401 = true;
				return;
			}
			
			
			if(Utils.TouchBoxCheck(715, 70, 75, 75)){ // <Card>
				GameInfo.OldStage = 20;
				GameInfo.M_Sm.playEffect(0, false);
				GameStage =104;
				return;
			}
			
			if(Utils.TouchBoxCheck(715, 150, 75, 110)){  // <fever >
				GameStage = 151;
				return;
			}
			
			if(Utils.TouchBoxCheck(0, 0, 232, 108)){ //<<profile>
				GameStage = 21;
				return;
			}
			
			if(Utils.TouchBoxCheck(261, 417, 82, 63)){ //<MINUS>
				GameInfo.M_Sm.playEffect(7, false);
				// MINUS steps back first, so it undoes the line the last PLUS raised.
				batIndex--;
				if(batIndex < 0){
					batIndex = 7;
				}
				tembatM[batIndex] -= 1;
				if(tembatM[7] < 0){
					for(int i =0;i<8;i++){
						tembatM[i] = MaxBatCnt;
					}
					batIndex = 0;
				}
				
				MyMoneyOverCheck(tembatM);
			}
			
			if(Utils.TouchBoxCheck(436, 417, 82, 63)){ //<<PLUS>>>
				GameInfo.M_Sm.playEffect(6, false);
				tembatM[batIndex] += 1;
				batIndex++;
				if(batIndex > 7){
					batIndex = 0;
				}
				if(tembatM[0] > MaxBatCnt){
					for(int i =0;i<8;i++){
						tembatM[i] = 0;
					}
					batIndex = 0;
				}
				MyMoneyOverCheck(tembatM);
			}
			
			if(Utils.TouchBoxCheck(555, 417, 149, 63)){ //<MAX>
				GameInfo.M_Sm.playEffect(16, false);
				for(int i =0;i<8;i++){
					tembatM[i] = MaxBatCnt;
				}
				batIndex = 0;
				MyMoneyOverCheck(tembatM);
			}
			
			
			if(Utils.TouchBoxCheck(715, 333, 86, 147)){ //<START>
			if(Utils.calculateCompare(AllBat,0L) == 1){ // something is bet
				// Money is taken only when something is bet and the money is not below AllBat;
				// otherwise the stage stays unchanged.
				if(Utils.calCompare(GameData.Money, AllBat) != 2 ){ // money covers the bet
					Utils.calculateMinus(GameData.Money, AllBat);
					GameStage = 3;
				}
			}
			}
			
			if(Utils.TouchBoxCheck(286, 369, 109, 34)){ //<<1hold>
				
				// Hold toggles only between 1 and 2. Any other value ignores the touch and plays
				// no sound.
				if(Hold[0] == 1){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[0] = 2;
				}else if(Hold[0] == 2){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[0] = 1;
				}
			}
			
			
			if(Utils.TouchBoxCheck(430, 369, 109, 34)){ //<<2hold>
				if(Hold[1] == 1){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[1] = 2;
				}else if(Hold[1] == 2){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[1] = 1;
				}
				
			}
			
			if(Utils.TouchBoxCheck(578, 369, 109, 34)){ //<<3hold>
				
				if(Hold[2] == 1){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[2] = 2;
				}else if(Hold[2] == 2){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[2] = 1;
				}
				
				
			}
			

			for(int i=0;i<tembatM.length;i++){
				GameInfo.BatMoney[i].setValue(tembatM[i]);
			}
		}else{
			// While the gift popup is open, only its confirm box is checked. The 1800000 ms (30
			// minutes) cooldown matches the popup text.
			if(Utils.TouchBoxCheck(333, 295, 134, 56) ){
				
				GameInfo.point_Gift_Time = 1800000L;
				Utils.calculatePlus(GameData.Gold, 2L);
				GameData.Save();
				GameInfo.mainActivity.AddMob.sendEmptyMessage(0);
				Popup_150401 = false;
			}
		}
	}
	
	
	
	
	
	void GAME_BATING_Draw(){

		boolean FeverEff = false;
		int FeverSpin =  GameInfo.FeverSpin.getDisplayValue();
		
		if(FeverSpin >0){
			FeverEff = true;
		}
		
		GAME_BASE_UI();

		for(int i =0;i<9;i++){
			// 3x3 grid: i%3 is the column and i/3 is the row. For example, cell 4 is drawn at
			// (486, 209).
			Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_gUI[8], 4);
			if(GameInfo.ResultSimbol[i] >=0){
				Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_Simbol[1][GameInfo.ResultSimbol[i] ], 4);
			}
			
			if(FeverData[i][0] == 1 ){ 
				Utils.DrawImg(i%3*146+394, i/3*104+139, _IMG_gUI[17], 4);
			}
			
			
			
			// The fever frame blinks every 8 frames of feverAniCnt and is hidden during stage 6.
			if(FeverEff && (feverAniCnt >> 3)%2 == 0 && GameStage != 6){	//스핀횟수가 1이상일때만 
				Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_gUI[34+0], 4);
			}else{
				Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_gUI[NowMap+5], 4);
			}
		}
		
		
		GAME_BASE_BattingUiDraw();

		if(Popup_150401){
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 180);
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
			
			
			Utils.SetColor(255, 255, 0);
			Utils.DrawText("무료 골드 2개 지급!", 400, 170, 1, 18);
			Utils.SetColor(255, 255, 255);
			Utils.DrawText("30분 후에 다시 받을 수 있으니", 400, 200, 1, 18);
			Utils.DrawText("꼭 다시 받으세요.", 400, 230, 1, 18);

		}
			
		
	}


	void GAME_BASE_UI(){
		int Bn_5 = 9- GameInfo.Bonus_5.getDisplayValue(); 
		int Bn_2 = 5- GameInfo.Bonus_2.getDisplayValue(); 
		int Bn_4 = 1- GameInfo.Bonus_4.getDisplayValue(); 
		int feverD = GameInfo.Fever.getValue();
		int fever=0;
		int fever_DH=0;
		long hp = 0;
		int feverCnt = GameInfo.FeverSpin.getDisplayValue();
		
			
		// Both guards avoid division by zero. The HP bar is 198 px wide: 50 of 200 HP draws 49 px.
		if(NowCharMaxHp !=0 && NowCharHp != 0){
			hp = NowCharHp* 198 / NowCharMaxHp;
		}
		if(MaxFever != 0){
			// The gauge is 138 px tall and fills from the bottom. feverD 30 of 60 gives fever_DH
			// 69, so it is clipped from y 261.
			fever_DH =  feverD*138 / MaxFever;
			fever = 138 - fever_DH;
		}
			

		if(Bn_5 < 0){
			Bn_5 = 0;
		}
		if(Bn_2 < 0){
			Bn_2 = 0;
		}
		if(Bn_4 < 0){
			Bn_4 = 0;
		}
		
		
		Utils.DrawImg(0, 0, _IMG_BACK[0], 0);
		Utils.DrawImg(400, 0, _IMG_BACK[1], 0);
		Utils.DrawImg(0, 240, _IMG_BACK[2], 0);
		Utils.DrawImg(400, 240, _IMG_BACK[3], 0);
		
		Utils.DrawImg(0, 108, _IMG_gUI[0], 6);
		Utils.DrawImg(230, 10, _IMG_gUI[40], 2);

		if(NowLv < 5 ){
			Utils.DrawImg(5, 85, _IMG_gUI[10], 0);  //CHAR 바탕끼
			Utils.ClipDrawImg(5, 85, _IMG_gUI[11], 0, 0, (int)hp, 22);  //HP 램대
			Utils.DrawImg(183, 75, _IMG_ICON[0+NowLv-1], 0);
		 
		}
		
		if(SlotAniCnt < 3){
			Utils.DrawImg(757, 377, _IMG_gUI[16], 4);
		}else if(SlotAniCnt < 6){
			Utils.DrawImg(757, 400, _IMG_gUI[16], 4);	
		}else{
			Utils.DrawImg(757, 425, _IMG_gUI[16], 4);
		}
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber( 127,450,20, 1, 1,GameData.Money);
		Utils.DrawTextNumber( 396,450,20, 1, 1, AllBat);
		Utils.DrawText("BET ( "+OneBet +" )", 396, 425, 1, 18);
	
		
		Utils.DrawText(Bn_5+"", 109, 154, 1, 17);
		Utils.DrawText(Bn_2+"", 109, 255, 1, 17);
		Utils.DrawText(Bn_4+"", 109, 315, 1, 17);
		
		
		if(Hold[0] == 1){ //초기상태 bitmap
			Utils.DrawImg( 286, 369, _IMG_gUI[15], 0);
		}else if(Hold[0] == 2){ //i Hold	
			Utils.DrawImg( 286, 369, _IMG_gUI[14], 0);
		}
		
		if(Hold[1] == 1){ //초기상태 bitmap
			Utils.DrawImg(430, 369, _IMG_gUI[15], 0);
		}else if(Hold[1] == 2){ //i Hold	
			Utils.DrawImg(430, 369, _IMG_gUI[14], 0);
		}
		
		if(Hold[2] == 1){ //초기상태 bitmap
			Utils.DrawImg(578, 369, _IMG_gUI[15], 0);
		}else if(Hold[2] == 2){ //i Hold	
			Utils.DrawImg(578, 369, _IMG_gUI[14], 0);
		}
		


		Utils.DrawImg(716, 75, _IMG_ICON[5], 0);
		
		if(GameInfo.point_Gift_Time > 0){
			Utils.draw_ColorMatrix(_IMG_ICON[4], 716, 3, 0);
			
			String time = "";
			// Formatted as zero-padded mm:ss. 1800000 shows 30:00 and 65000 shows 01:05; minutes
			// are not capped.
			long time_sec = GameInfo.point_Gift_Time / 1000;
			if(time_sec/60 > 9){
				time +=time_sec/60;
			}else{
				time +="0";
				time +=time_sec/60;
			}
			time +=":";
			
			if(time_sec % 60> 9){
				time +=time_sec%60;
			}else{
				time +="0";
				time +=time_sec%60;
			}
			Utils.SetColor(255, 255, 255);
			Utils.DrawText("("+time+")", 756, 53, 1, 12);
		}else{
			Utils.DrawImg(716, 3, _IMG_ICON[4], 0);
			Utils.SetColor(255, 255, 255);
			Utils.DrawText("선물받기", 756, 53, 1, 12);
		}
		
		if(MaxFever >= feverD && feverCnt <= 0 ){
			Utils.DrawImg(755, 150, _IMG_gUI[18], 1);
			Utils.DrawImg(744, 192, _IMG_gUI[12], 0);  //fever BG_END
		}else{
			int fCnt = feverAniCnt >> 3;
			Utils.DrawImg(755, 170, _IMG_FeverEff[(fCnt%2)+0], 4);
			Utils.DrawImg(755, 150, _IMG_gUI[(fCnt%6)+18], 1);
			Utils.DrawImg(744, 192, _IMG_gUI[12], 0);  //fever BG_END
			
			feverAniCnt++;
			// Resets well before int overflow. Only feverAniCnt >> 3 modulo 2 or 6 is used, so the
			// reset causes at most one jump.
			if(feverAniCnt > 100000000){
				feverAniCnt = 0; 
			}
		}
		
		if(feverCnt > 0){
			// Each remaining fever spin shows 14 px. 3 spins show 42 px, and 10 spins would need
			// 140, so it is clamped to the full 138.
			int sumFever = 138 - (feverCnt) *14;
			if(sumFever < 0){
				sumFever = 0;
			}
			
			int sumFeverDh = 138 - sumFever;
			Utils.ClipDrawImg(744, 192+sumFever, _IMG_gUI[13], 0, sumFever, 22,  sumFeverDh);
		}else{
			if(MaxFever >= feverD ){
				Utils.ClipDrawImg(744, 192+fever, _IMG_gUI[13], 0, fever, 22,  fever_DH);
			}else{
				Utils.DrawImg(744, 192, _IMG_gUI[13], 0);  //fever
			}
		}
	
	}

}
