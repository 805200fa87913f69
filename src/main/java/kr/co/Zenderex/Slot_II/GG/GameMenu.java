/*
 * Runs the title screen and main menu as a small state machine. init loads the bitmaps and starts
 * the intro music. After that, an outside loop calls KEY_DOWN on touches, Logic once per tick, and
 * Draw to render. GameInfo.DrawTitle picks the phase: 0 is the title animation, 1 is the menu
 * slide-in, 2 is the interactive menu. The popup and NotiySet fields put an overlay and a notice
 * sequence on top, and these take input before the menu does. Touches mostly set flags (stageChg,
 * index, GameInfo.touch_back), and Logic consumes them on its next call, turning a chosen entry
 * into a returned stage constant.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class GameMenu {
	Bitmap _IMG[] = new Bitmap[10];
	/**
	 * init loads only slots 0–13 and 18–21 of this array.
	 */
	Bitmap _IMG_MENU[] = new Bitmap[30];
	Bitmap _IMG_POPUP[] = new Bitmap[5];
	/**
	 * Static, so it is shared by every instance; DrawLoding loads it on first use.
	 */
	static Bitmap _IMG_Loding[] = new Bitmap[5];
	/**
	 * Grows by one on each loading frame that is drawn; DrawLoding takes it modulo 360 as a
	 * rotation in degrees.
	 */
	static int LodingRotat = 0;
	
	int SmsAllCnt, SmsMoveMax;	
	/**
	 * NotiySet is 0 for no notice, 1 while a notice image waits for a touch, and 2 for the frame
	 * that moves to the next notice. SubAniCnt is rederived from AniCnt inside the draw methods.
	 */
	int NotiySet = 0, AniCnt = 0, SubAniCnt = 0;
	/**
	 * index is the highlighted menu row (0–6), or 20 for the top-right button. popup is the open
	 * overlay: 1 exit, 2 gifts, 4 settings, 10 image, 20 free gold.
	 */
	int index = 0, popup = 0, SmsMove = 0;
	boolean stageChg;


	int tSet=0;
	/**
	 * Title banner progress: 0 before the first touch, 1 while the banner shows and its close box
	 * is active, 2 once it has been dismissed.
	 */
	private int playBanner = 0;

	void init(){
		// Arrays are cleared before reloading, so slots that init does not load stay cleared.
		Utils.array_Init(_IMG);
		Utils.array_Init(_IMG_MENU);
		Utils.array_Init(_IMG_POPUP);
		for (int i = 0; i <10; i++) {
			_IMG[i] = Utils.loadBitmap("img/title/"+i+GameInfo.PngStr);
		} 
		_IMG_MENU[ 0] = Utils.loadBitmap("img/gameMenu/0"+GameInfo.PngStr);
		_IMG_MENU[ 1] = Utils.loadBitmap("img/gameMenu/1"+GameInfo.PngStr);
		_IMG_MENU[ 2] = Utils.loadBitmap("img/gameMenu/2"+GameInfo.PngStr);
		_IMG_MENU[ 3] = Utils.loadBitmap("img/gameMenu/3"+GameInfo.PngStr);
		_IMG_MENU[ 4] = Utils.loadBitmap("img/gameMenu/4"+GameInfo.PngStr);
		_IMG_MENU[ 5] = Utils.loadBitmap("img/gameMenu/5"+GameInfo.PngStr);
		_IMG_MENU[ 6] = Utils.loadBitmap("img/gameMenu/6"+GameInfo.PngStr);
		_IMG_MENU[ 7] = Utils.loadBitmap("img/gameMenu/7"+GameInfo.PngStr);
		_IMG_MENU[ 8] = Utils.loadBitmap("img/gameMenu/8"+GameInfo.PngStr);
		_IMG_MENU[ 9] = Utils.loadBitmap("img/gameMenu/9"+GameInfo.PngStr);
		_IMG_MENU[10] = Utils.loadBitmap("img/gameMenu/10"+GameInfo.PngStr);
		_IMG_MENU[11] = Utils.loadBitmap("img/gameMenu/11"+GameInfo.PngStr);
		_IMG_MENU[12] = Utils.loadBitmap("img/gameMenu/12"+GameInfo.PngStr);
		_IMG_MENU[13] = Utils.loadBitmap("img/gameMenu/13"+GameInfo.PngStr);
		_IMG_MENU[18] = Utils.loadBitmap("img/gameMenu/i_14"+GameInfo.PngStr);
		_IMG_MENU[19] = Utils.loadBitmap("img/gameMenu/i_15"+GameInfo.PngStr);
		_IMG_MENU[20] = Utils.loadBitmap("img/gameMenu/notice"+GameInfo.PngStr);
		_IMG_MENU[21] = Utils.loadBitmap("img/gameMenu/i_16"+GameInfo.PngStr);
		_IMG_POPUP[ 0] = Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr);
		_IMG_POPUP[ 1] = Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr);
		_IMG_POPUP[ 2] = Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr);
		_IMG_POPUP[ 3] = Utils.loadBitmap("img/Ui/3"+GameInfo.PngStr);
		GameInfo.M_Sm.loadBGM("snd/intro.mp3");
		GameInfo.M_Sm.playBGM(true);
		GameInfo.EventGame = false;
		AniCnt = 0; SubAniCnt = 0;
	}
	void KEY_MOVE(){
	}
	int KEY_UP() {
		return 0;
	}

	/**
	 * Returns GameInfo.FINISH_GAME only when the exit popup is confirmed; otherwise it returns 0.
	 * While a notice is active, every touch is handled here and the menu below ignores it.
	 */
	int KEY_DOWN() {
		int ret=0;
		if(NotiySet>0){
			switch (NotiySet) {
			case 1:///공지사항
				// Touching the close box moves to state 2, so Logic shows the next notice on its
				// next tick.
				if(Utils.TouchBoxCheck(700, 430, 100, 50)){
					NotiySet = 2;
					GameInfo.t_Handler.setMessage(30, 101);
				}
				break;
			case 2:
				break;
			}
		}else{
			
			switch (popup) {
			case 1: //종료 팝업
				// When the banner is present, the popup panel is drawn centred at x 580 instead of
				// 400. Its buttons shift by the same 180 px, so confirm is at 593 instead of 413.
				if(GameInfo.banner_Check==1){
					if(Utils.TouchBoxCheck(593, 295, 134, 56)){ ret = GameInfo.FINISH_GAME;
					}else if(Utils.TouchBoxCheck(433, 295, 134, 56)){ GameInfo.touch_back = true;
					}
				}else{
					if(Utils.TouchBoxCheck(413, 295, 134, 56)){ ret = GameInfo.FINISH_GAME;
					}else if(Utils.TouchBoxCheck(253, 295, 134, 56)){ GameInfo.touch_back = true;
					}
				}
				return ret;
			case 2: //SMS화면
				if(Utils.TouchBoxCheck(635, 30, 72, 72)){ GameInfo.touch_back = true;
				}
				// Five gift buttons sit 98 px apart; for example, i = 2 covers x 357–438. A gift
				// is granted only while its value is 1, and setting it to 2 stops a second claim.
				// Both stores are saved at once.
				for (int i = 0; i < 5; i++) {
					if(Utils.TouchBoxCheck(161+98*i, 330, 82, 41) && SmsData.getGift[i].getValue()==1){
						SmsData.getGift[i].setValue(2);
						switch (i) {
						case 0: Utils.calculatePlus(GameData.Money, 10000L); break;
						case 1: Utils.calculatePlus(GameData.Gold, 50L); break;
						case 2: GameData.RevMoney.addValue(10000L); break;
						case 3: GameData.Item[0].addValue(50); break;
						case 4: GameData.VIPMODE.setValue(1); break;
						}
						GameData.Save();
						SmsData.Save();
					}
				}
				return ret;
			case 20: //포인트 화면
				if(Utils.TouchBoxCheck(333, 295, 134, 56)){ 
					// 1000*60*30 ms is 30 minutes. While this stays positive, DrawMainMenu shows a
					// countdown, and the button at x 640 will not reopen this popup.
					GameInfo.point_Gift_Time = 1000*60*30L;
					Utils.calculatePlus(GameData.Gold, 2L);
					GameData.Save();
					BannerOneOpen();
					GameInfo.mainActivity.AddMob.sendEmptyMessage(0);
					popup = 0;
				}
				return ret;				
			case 3: //이벤트 화면
				return ret;
			// Unlike the other popups, this case breaks instead of returning, so the same touch
			// also reaches the phase switch below.
			case 4: //환경설정
				if(Utils.TouchBoxCheck(333, 295, 134, 56)){ GameInfo.touch_back = true;
				}
				break;
			case 10:
				if(Utils.TouchBoxCheck(720, 0, 80, 70)){ GameInfo.touch_back = true; 
				}
				return ret;
			}
			
			switch (GameInfo.DrawTitle) {
			case 0:
				// With the banner, the first touch only shows it. After that, only a touch on the
				// close box at (580, 0) moves on to the slide-in. Without the banner, any touch
				// moves on.
				if(GameInfo.banner_Check==1){
					if(playBanner==0){
						GameInfo.t_Handler.setMessage(8, 100);
						playBanner=1;
					}else if(playBanner==1){
						if(Utils.TouchBoxCheck(580, 0, 60, 56)){
							playBanner=2;
							GameInfo.t_Handler.setMessage(8, 101);
							AniCnt = 0; SubAniCnt = 0;
							GameInfo.DrawTitle   = 1;
						}
					}
				}else{
					AniCnt = 0; SubAniCnt = 0;
					GameInfo.DrawTitle   = 1;
				}
				break;
			case 2:
				// Rows are 60 px tall and start 65 px apart from y 95. A touch at y 300 hits i = 3
				// (290–349). The first tap selects a row; tapping the selected row again sets
				// stageChg.
				for (int i = 0; i < 7; i++) {
					if(Utils.TouchBoxCheck(500, 95+i*65 , 260, 60)){
						GameInfo.M_Sm.playEffect(0, false); 
						if(i!=index){ index = i; 
						}else {
							stageChg = true;  
						}
						return ret;						
					}
				}
				
				if(Utils.TouchBoxCheck(445, 0, 107, 80)){
					GameInfo.t_Handler.setMessage(3, 100);
				}else if(Utils.TouchBoxCheck(560, 5, 73, 74)){
					GameInfo.t_Handler.setMessage(6, 100);
				}else if(Utils.TouchBoxCheck(640, 5, 73, 74)){
					if(GameInfo.point_Gift_Time<=0){
						BannerOneClose();
						popup = 20;
					}
				}else if(Utils.TouchBoxCheck(725, 5, 74, 65)){ stageChg = true; index = 20; }
				break;
			}			
		}
		return ret;		
	}
	

	/**
	 * Drawing order matters: first the phase, then a dark veil at alpha 180 when any popup is
	 * open, then the notice layer, then the popup contents on top.
	 */
	void Draw(){
		switch (GameInfo.DrawTitle) {
		case 0:
			DrawInTitle();
			break;
		case 1:
			DrawMainMenuIn();
			break;
		case 2:
			DrawMainMenu();
			break;

		default:
			break;
		}
		
		if(popup!=0){
			Utils.SetColor(0,0,0);
			Utils.FillRect(0,0, 800,480, 180);
		}

		switch (NotiySet) {
		case 1:
			Utils.SetColor(255,255,255);
			Utils.FillRect(0, 0, 800, 480, 0);
			Utils.DrawImg(0, 480, _IMG_MENU[20], 6);

			break;
		case 2:
			DrawLoding();
			break;
		}
		
		switch (popup) {
		case 1:
			if(GameInfo.banner_Check==1){
				Utils.DrawImg(580, 240, _IMG_POPUP[0], 4);
				Utils.DrawImg(500, 295, _IMG_POPUP[3], 1);
				Utils.DrawImg(660, 295, _IMG_POPUP[2], 1);
				Utils.SetColor(255,255,255);
				// The popup text is fetched into the shared GameInfo.pret before it is drawn.
				GameInfo.pret = GameInfo.PopupTextSET(10, null,null,null);
				Utils.DrawTextWrap(GameInfo.pret.str, 580, 170, 1, 300, GameInfo.pret.size);				
			}else{
				Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
				Utils.DrawImg(320, 295, _IMG_POPUP[3], 1);
				Utils.DrawImg(480, 295, _IMG_POPUP[2], 1);
				Utils.SetColor(255,255,255);
				GameInfo.pret = GameInfo.PopupTextSET(10, null,null,null);
				Utils.DrawTextWrap(GameInfo.pret.str, 400, 170, 1, 300, GameInfo.pret.size);				
			}
			break;
		case 10:
			Utils.DrawImg(0, 0, _IMG_MENU[19], 0);
			break;
		case 20: //포인트
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
			Utils.SetColor(255,255,0);
			Utils.DrawText("무료 골드 2개 지급!", 400, 170, 1, 18);
			Utils.SetColor(255,255,255);
			Utils.DrawText("30분 후에 다시 받을 수 있으니", 400, 200, 1, 18);
			Utils.DrawText("꼭 다시 받으세요.", 400, 230, 1, 18);			
			break;
		}
	}
 
	/**
	 * Draws a fixed-position panel with the message wrapped at 320 px and two buttons below it.
	 */
	void DrawPopup(String Msg){
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
		Utils.SetColor(255,255,255);
		Utils.DrawTextWrap(Msg, 400, 160, 1, 320, 25);		
		Utils.SetColor(0,0,0);
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);		
	}
	
	/**
	 * Order of checks: the notice sequence, then a back touch, then stage changes and phase
	 * animation. Returns a stage constant once a menu choice is confirmed, otherwise 0.
	 */
	int Logic() {
		int ret = 0;
		if(NotiySet==1){
			
		}else if(NotiySet==2){
			// Example with NoticeSize 2: NoticeNumber starts at 0, ticks to 1 and 2 (each shown),
			// and at 3 the run ends. Resetting NoticeSize to 0 keeps the next menu entry from
			// repeating the notices.
			GameInfo.NoticeNumber++;
			if(GameInfo.NoticeNumber>GameInfo.NoticeSize){
				GameInfo.NoticeSize = 0;
				NotiySet = 0;
				BannerOneOpen();
			}else{
				GameInfo.t_Handler.setMessage(30, 100);
				NotiySet = 1;
			}
		}else if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameInfo.M_Sm.playEffect(4, false);
			switch (GameInfo.DrawTitle) {
			case 2:
				if(popup!=0){
					BannerOneOpen();
					if(GameInfo.banner_Check==1 && popup==1) GameInfo.t_Handler.setMessage(7, 101);
					popup = 0;
				}else if(popup==0){//종료
					BannerOneClose();
					if(GameInfo.banner_Check==1) GameInfo.t_Handler.setMessage(7, 100);
					popup = 1;
				}
				break;
			}
		}else{
			if(stageChg){
				BannerOneClose();
				// Going back to phase 1 means the slide-in plays again when this screen is
				// re-entered.
				GameInfo.DrawTitle = 1;
				GameInfo.OldStage = GameInfo.STAGE_GAMEMENU;
				switch (index) {
				case 0: return GameInfo.STAGE_GALLERY; 	//일러스트
				case 1: //타이쿤모드
					return GameInfo.STAGE_MODESELEC;
				case 2:
					return GameInfo.ITEM_SHOP_IN(); //아이템샵
				case 3: //런치선택
					return GameInfo.STAGE_GAMEHELP;
				case 4: return GameInfo.STAGE_OPTION;     //미션
				case 5: return GameInfo.STAGE_RANK;    //이벤트
				case 20: return GameInfo.STAGE_GIFT;
				}
			}
			switch (GameInfo.DrawTitle) {
			case 0:
				AniCnt++;
				// The info text and the daily-user request fire on the first and second title
				// ticks only. DrawInTitle wraps AniCnt to 1000, not 0, so neither fires again.
				switch (AniCnt) {
				case 1:
					GameInfo.get_INFO_TEXT();
					break;
				case 2:
					// The request carries GameInfo.UserID as a query parameter.
					GameInfo.get_DAY_USER("http://slotgame.example/day_user.asp?uid="+GameInfo.UserID+"&ver=1&store=g&gid=6");
					break;

				default:
					break;
				}
				break;
			case 1:
				AniCnt++;
				// SubAniCnt comes from DrawMainMenuIn as AniCnt>>2, so the phase ends once AniCnt
				// reaches 32 (32>>2 = 8) and a draw has run. Pending notices start here; otherwise
				// the banner opens.
				if(SubAniCnt>7){
					GameInfo.DrawTitle = 2; 
					if(GameInfo.NoticeSize>0){
						GameInfo.NoticeNumber = 0;
						NotiySet = 2;
					}else{		
						NotiySet = 0;
						BannerOneOpen();

					}
				}
				break;
			}			
		}
		return ret;
	}
	void DrawInTitle(){
		// One step per 8 frames; for example, AniCnt 40 gives step 5, a full white flash. Steps
		// 1–4 slide the character in, steps 6–7 fade the logo in, and past 9 the prompt blinks,
		// hidden on every third step.
		SubAniCnt = (AniCnt>>3);
		Utils.DrawImg(0, 0, _IMG[0], 0);
		Utils.DrawImg(400, 0, _IMG[1], 0);
		Utils.DrawImg(0, 240, _IMG[3], 0);
		Utils.DrawImg(400, 240, _IMG[2], 0);
		if(SubAniCnt>4) Utils.DrawImg( 95, 36, _IMG[6], 0);
		if(SubAniCnt>7) Utils.DrawImg(315, 50, _IMG[7], 0);
		if(SubAniCnt>9){
			if(SubAniCnt%3!=0) Utils.DrawImg(400, 410, _IMG[8], 1);
			if(AniCnt>100000000) AniCnt = 1000;
		}
		
		switch (SubAniCnt) {
		case 1: Utils.DrawImg(-100,  36, _IMG[4], 0); break;
		case 2: Utils.DrawImg(  0,  36, _IMG[4], 0); break;
		case 3: Utils.DrawImg( 50,  36, _IMG[5], 0); break;
		case 4: Utils.DrawImg( 95,  36, _IMG[6], 0); break;
		case 5: Utils.SetColor(255,255,255);
				Utils.FillRect(0, 0, 800,480, 0);
			break;
		case 6: GameInfo.M_Pn.setAlpha( 70);
				Utils.DrawImg(315, 50, _IMG[7], 0);
				GameInfo.M_Pn.setAlpha(255);
			break;
		case 7: GameInfo.M_Pn.setAlpha(180);
				Utils.DrawImg(315, 50, _IMG[7], 0);
				GameInfo.M_Pn.setAlpha(255);
			break;
		}
		// The banner state dims the title, and the close icon shows only while the banner is up.
		if(playBanner>0){
			Utils.SetColor(0,0,0);
			Utils.FillRect(0, 0, 800, 480, 180);
			if(playBanner==1){
				Utils.DrawImg(580, 10, _IMG[9], 0);
			}
		}
	}
	
	void DrawMainMenuIn(){
		// One step per 4 frames. Steps 1–5 slide the button column in from x 750 to 499 while the
		// stripe count grows (5, 7, 20, 30, 45). Past step 5 it draws the final layout that
		// DrawMainMenu uses.
		SubAniCnt = (AniCnt>>2);
		Utils.DrawImg(0, 0, _IMG[0], 0);
		Utils.DrawImg(400, 0, _IMG[1], 0);
		Utils.DrawImg(0, 240, _IMG[3], 0);
		Utils.DrawImg(400, 240, _IMG[2], 0);
		if(SubAniCnt>5){
			for (int i = 0; i < 48; i++) {
				Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);
			}
			for (int i = 0; i < 7; i++) {
				Utils.DrawImg(500, 95+65*i, _IMG_MENU[6], 0);
				Utils.DrawImg(629, 95+65*i+13, _IMG_MENU[8+i], 1);
			}
			Utils.DrawImg( 95, 136, _IMG[6], 0);
		}
		
		switch (SubAniCnt) {
		case 0:
			Utils.DrawImg(315, 50, _IMG[7], 0);
			break;
		case 1:
			GameInfo.M_Pn.setAlpha(200);
				Utils.DrawImg(315, 50, _IMG[7], 0);
			GameInfo.M_Pn.setAlpha(255);
				for (int i = 0; i < 5; i++) {
					Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);
				}
				for (int i = 0; i < 7; i++) {
					Utils.DrawImg(750, 95+65*i, _IMG_MENU[6], 0);
				}
				Utils.DrawImg( 95, 36, _IMG[6], 0);
			break;
		case 2:
			GameInfo.M_Pn.setAlpha(140);
				Utils.DrawImg(315, 50, _IMG[7], 0);
			GameInfo.M_Pn.setAlpha(255);
				for (int i = 0; i < 7; i++) {
					Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);
				}
				for (int i = 0; i < 7; i++) {
					Utils.DrawImg(700, 95+65*i, _IMG_MENU[6], 0);
					Utils.DrawImg(828, 95+65*i+13, _IMG_MENU[8+i], 1);
				}
				Utils.DrawImg( 95, 56, _IMG[6], 0);
			break;
		case 3:
			GameInfo.M_Pn.setAlpha(70);
				Utils.DrawImg(315, 50, _IMG[7], 0);
			GameInfo.M_Pn.setAlpha(255);
				for (int i = 0; i < 20; i++) {
					Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);
				}
				for (int i = 0; i < 7; i++) {
					Utils.DrawImg(600, 95+65*i, _IMG_MENU[6], 0);
					Utils.DrawImg(728, 95+65*i+13, _IMG_MENU[8+i], 1);
				}
				Utils.DrawImg( 95, 86, _IMG[6], 0);
			break;
		case 4:
				for (int i = 0; i < 30; i++) {
					Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);
				}
				for (int i = 0; i < 7; i++) {
					Utils.DrawImg(550, 95+65*i, _IMG_MENU[6], 0);
					Utils.DrawImg(678, 95+65*i+13, _IMG_MENU[8+i], 1);
				}
				Utils.DrawImg( 95, 116, _IMG[6], 0);
			break;
		case 5:
				for (int i = 0; i < 45; i++) {
					Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);
				}
				for (int i = 0; i < 7; i++) {
					Utils.DrawImg(499, 95+65*i, _IMG_MENU[6], 0);
					Utils.DrawImg(628, 95+65*i+13, _IMG_MENU[8+i], 1);
				}
				Utils.DrawImg( 95, 137, _IMG[6], 0);
			break;
		}
	}
	
	void DrawMainMenu(){
		Utils.DrawImg(0, 0, _IMG[0], 0);
		Utils.DrawImg(400, 0, _IMG[1], 0);
		Utils.DrawImg(0, 240, _IMG[3], 0);
		Utils.DrawImg(400, 240, _IMG[2], 0);
		for (int i = 0; i < 48; i++) {
			Utils.DrawImg(0, 0+10*i, _IMG_MENU[0], 0);		
		}
		for (int i = 0; i < 7; i++) {
			// The selected row uses the highlighted bitmap in slot 7, and the others use slot 6.
			if(index==i){
				Utils.DrawImg(500, 95+65*i, _IMG_MENU[7], 0);
			}else{
				Utils.DrawImg(500, 95+65*i, _IMG_MENU[6], 0);
			}
			Utils.DrawImg(629, 95+65*i+13, _IMG_MENU[8+i], 1);
		}
		Utils.DrawImg( 95, 136, _IMG[6], 0);

		Utils.DrawImg(725,   5, _IMG_MENU[1], 0); //코인버튼
		Utils.DrawImg(560,   5, _IMG_MENU[19], 0);
		Utils.DrawImg(445,   5, _IMG_MENU[21], 0);
		
		// The countdown shows as mm:ss with zero padding. For example, 754000 ms is 754 s, which
		// prints as 12:34. Minutes above 99 print in full.
		if(GameInfo.point_Gift_Time>0){
			Utils.draw_ColorMatrix(_IMG_MENU[18], 640, 5, 0);			
			String time = "";
			long time_sec = GameInfo.point_Gift_Time/1000;
			if((time_sec/60)>9){
				time += (time_sec/60);
			}else{
				time += "0"+(time_sec/60);
			}
			time += ":";
			if((time_sec%60)>9){
				time += (time_sec%60);
			}else{
				time += "0"+(time_sec%60);
			}
			Utils.SetColor(255,255,255);
			Utils.DrawText("("+time+")", 682, 55, 1, 12);
		}else{			
			Utils.DrawImg(640,   5, _IMG_MENU[18], 0); //무료 선물 버튼
			Utils.SetColor(255,255,255);
			Utils.DrawText("선물받기", 682, 55, 1, 12);
		}
		
		// The counter wraps back to 0 so it cannot overflow while the menu stays open.
		AniCnt++;
		if(AniCnt>100000000) AniCnt = 0;
	}
	
	void test_page(){
	}
	
	
	static void LodingIMGLoad(){
		Utils.array_Init(_IMG_Loding);
		_IMG_Loding[0] = Utils.loadBitmap("img/loding/i_loading_0"+GameInfo.PngStr);
		_IMG_Loding[1] = Utils.loadBitmap("img/loding/i_loading_1"+GameInfo.PngStr);
	}
	/**
	 * The first call only loads the images and draws nothing. Later calls rotate the spinner about
	 * (400, 218), and the save and restore keep the rotation off the second image.
	 */
	static void DrawLoding(){
		int LodingCnt = LodingRotat%360;
		if(_IMG_Loding[0]==null){
			LodingIMGLoad();
		}else{
			GameInfo.M_Cv.save();
			GameInfo.M_Cv.rotate(LodingCnt, 400, 218);
			Utils.DrawLIGHT(342, 160, _IMG_Loding[0], 0);
			GameInfo.M_Cv.restore();
			Utils.DrawLIGHT(265, 320, _IMG_Loding[1], 0);
			LodingRotat++;
		}
	}
	/**
	 * Banner show and hide post message 4, with 100 to show and 101 to hide.
	 */
	void BannerOneOpen(){
		GameInfo.t_Handler.setMessage(4, 100);
	}
	void BannerOneClose() {
		GameInfo.t_Handler.setMessage(4, 101);
	}
}
