/*
 * Runs the revival screen: State passes each frame's logic, draw and touch events to Logic, Draw,
 * KeyD, KeyU and KeyM. On its first tick, Logic calls init, which loads assets and picks one of
 * two modes from GameData.REVMODE: a timed mode with up to five revivals, regaining one per hour
 * by GameInfo.NetTime, or an unlimited mode. Touches can revive (crediting GameData.RevMoney and
 * playing an animation), trade casino levels for money through a slider popup, or start a purchase
 * tracked by netState and Main.PurchaseState. A nonzero result from Logic or KeyD names the next
 * stage, and purchase and popup states take input before the main panels.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class Revival {


	/**
	 * aniCnt drives the revival animation, keyX is the slider offset clamped to 0..405, index is
	 * the number of levels chosen (at least 1), and MaxAdDel is the slider's top value.
	 */
	Bitmap _IMG_BASE [] = new Bitmap [10];
	Bitmap _IMG_REVIVAL [] = new Bitmap [25];
	Bitmap _IMG_POPUP [] = new Bitmap [5];
	int aniCnt = 0 , subAniCnt = 0 , revState = 0 , tSet = 0 ,keyX = 0 , index = 0, MaxAdDel = 0;
	long AdLv = 0 ;
	int popup = 0;
	
	// seconds needed to regain one revival
	final  long ONE_REVIVAL = 60*60; 
	
	/**
	 * Only the logic and touch-down events can return a stage; every other event, and any unknown
	 * subState, returns 0, meaning stay on this screen.
	 */
	int State(int subState){
		switch (subState) {
		case GameInfo.BASE_LOGIC:
			return Logic();
		case GameInfo.BASE_DRAW:
			Draw();
			break;
		case GameInfo.BASE_T_DOWN:
			return KeyD();
		case GameInfo.BASE_T_UP:
			KeyU();
			break;
		case GameInfo.BASE_T_MOVE:
			KeyM();
			break;
		}
		return 0;
	}

	/**
	 * netState moves NET_ITEM_BUY_INIT to NET_ITEM_BUY (Logic), then to NET_ITEM_BUY_S
	 * (NET_ITEM_BUY_LOGIC), and back to NET_NON when the result popup is touched.
	 */
	int connect_state =0 , netState = 0;
	final int NET_NON = 0 , 
				NET_ITEM_BUY_INIT = 1 ,
				NET_ITEM_BUY = 2 , 
				NET_ITEM_BUY_ERR = 3 ,
				NET_ITEM_BUY_S = 4 ;
	


	int Logic(){
		long revTime = GameData.RevivalTime.getDisplayValue();

		// PurchaseState 2 is set by KeyD when the purchase message is dismissed and is cleared
		// here. PurchaseState 10 starts the item-buy sequence.
		switch(Main.PurchaseState){
		case 2:
			Main.PurchaseState = 0;
			break;
			
		case 10:
			
			Main.PurchaseState = 0;
			netState = NET_ITEM_BUY_INIT;
			break;
	
		default:
			
			// While a purchase is in progress, the revState logic below is skipped, so no timer,
			// stage change or asset loading happens.
			if(netState != NET_NON)
			{
				switch(netState){
				case NET_ITEM_BUY_INIT:
					aniCnt = 0;
					connect_state = 0; 
					netState = NET_ITEM_BUY;
					break;
					
				case NET_ITEM_BUY:
					NET_ITEM_BUY_LOGIC();
					break;
				}
				break;
			}
	
			switch(revState){
			case REV_NON:
				init();
				break;
			case REV_TIMEREV:
				// A RevivalTime of 0 means the regeneration timer is stopped, which is the case
				// when the count is full.
				if(revTime==0) break;
				long NowTime =  (GameInfo.NetTime/1000);
				// one more revival for every full hour passed
				if(revTime+ONE_REVIVAL < NowTime){
					GameData.RevivalTime.addValue(ONE_REVIVAL);					
					GameData.RevCnt.addValue(1); 		
					GameData.Save();
				}
				// Caps the count at five and stops the timer, so no more hours are added until a
				// revival is used.
				if(GameData.RevCnt.getValue()>=5){
					GameData.RevCnt.setValue(5); 
					GameData.RevivalTime.setValue(0);		
					GameData.Save();
				}
				break;
			// These move states stop the music and leave on the next logic tick. REV_MOVE_SHOP
			// also records STAGE_GAME as the stage to return to.
			case REV_MOVE_GAME:
				GameInfo.M_Sm.stopBGM();
				return GameInfo.STAGE_GAME;
			case REV_MOVE_MAIN:
				GameInfo.M_Sm.stopBGM();
				return GameInfo.STAGE_GAMEMENU;
			case REV_MOVE_SHOP:
				GameInfo.M_Sm.stopBGM();
				GameInfo.OldStage = GameInfo.STAGE_GAME;
				return GameInfo.STAGE_ITEMSHOP;
			}
			break;
		}
		
		
		return 0;
	}
	
	void Draw(){
		Utils.DrawImg(0, 0, _IMG_BASE[0], 0);		
		
		switch(revState){
		case REV_TIMEREV:
			TIMEREV_Draw();
			break;
		case REV_MUHANREV: 
			MUHANREV_Draw();
			break;
		case REV_REVIVAL:
			RevivalDraw();
			break;
		}
		
		// Purchase messages are drawn over everything. While a purchase is running, a loading
		// indicator replaces the casino and revival popups.
		switch(Main.PurchaseState){
		case 1: 

			Utils.DrawImg(400, 240,_IMG_POPUP[0], 4);
			Utils.SetColor(255, 255, 255);
			Utils.DrawTextWrap(Main.PurchaseMsg, 400, 160,1, 320,GameInfo.pret.size);
			Utils.SetColor(0, 0, 0);
			Utils.DrawImg(400, 280,_IMG_POPUP[2], 1);
			
			break;

		default: 
					
			if(netState != NET_NON){
				switch(netState){
				case NET_ITEM_BUY_ERR:
				case NET_ITEM_BUY_S:
					Utils.SetColor(0, 0, 0);
					Utils.FillRect(0, 0, 800, 480,150);
					Utils.DrawImg(400, 240,_IMG_POPUP[0], 4);
					Utils.DrawImg(400, 295,_IMG_POPUP[2], 1);
					Utils.SetColor(255, 255, 255);
					// The result popup names the item at GameInfo.BuyItemIndex, and the text is
					// rebuilt on every frame.
					GameInfo.pret = GameInfo.PopupTextSET(6,  GameInfo.ITEM_Name[GameInfo.BuyItemIndex], null,null);
					Utils.DrawTextWrap(GameInfo.pret.str, 400, 160,1, 300,GameInfo.pret.size);
					break;
				default:
					GameMenu.DrawLoding();
					break;
				}
				break;
			}
			
			switch(popup){
				case POPUP_NO_CNT:
					popup_No_RevCnt();
					break;  
				case POPUP_MUHAN_BUY:
					popup_Bye_MuhanQ();
					break;				
				case POPUP_DEL_CAZINO:
					popup_Cazino_Del();
					break;
				case POPUP_NO_CAZINO:
					popup_Cazino_NoDel();
					break;
			}
		
			break;			
		
		}
	}
	
	final int POPUP_NON = 0 ,  POPUP_NO_CNT = 1, POPUP_MUHAN_BUY = 2 ,POPUP_DEL_CAZINO = 3 , POPUP_NO_CAZINO = 4;
	final int REV_NON = 0 , REV_TIMEREV = 1 , REV_MUHANREV = 2 , REV_REVIVAL = 3, 
			REV_MOVE_GAME = 99 , REV_MOVE_MAIN = 100 , REV_MOVE_SHOP = 101;

	int KeyD() {

		switch(Main.PurchaseState){
		case 1:
			// The OK box here must match the button drawn at 400,280 in Draw.
			if(Utils.TouchBoxCheck(333, 295,134,56)){ 
				Main.PurchaseState =  2;
			}
			break;
			
		
		default:
			
			
			if(netState != NET_NON){
				switch(netState){
				case NET_ITEM_BUY_ERR:
				case NET_ITEM_BUY_S:
					// Dismissing the purchase result calls Utils.calculatePlus on GameData.Gold
					// with 50, then revives through Revivl_Data.
					if(Utils.TouchBoxCheck(333, 295, 240, 50)){ 
						netState = NET_NON;
						popup = POPUP_NON;
						Utils.calculatePlus(GameData.Gold, 50L);
						Revivl_Data();
					}									
					break;
				default:
					break;
				}
				break;
			}		
			
			switch(popup){
			case POPUP_NO_CNT:
				// The two boxes sit side by side, at x 420 (buy) and x 250 (cancel), matching the
				// buttons that popup_No_RevCnt draws.
				if(Utils.TouchBoxCheck(420, 280,134,56)){ 
					popup = POPUP_MUHAN_BUY;
				}
				if(Utils.TouchBoxCheck(250, 280,134,56)){ 
					popup = POPUP_NON;
				}
				break;
			case POPUP_MUHAN_BUY:

				if(Utils.TouchBoxCheck(420, 280,134,56)){ 
					popup = POPUP_NON;
					// Item 13 is the one offered by popup_Bye_MuhanQ. StoreItemCode_Seting starts
					// the store side, and Logic picks this up once PurchaseState becomes 10.
					GameInfo.BuyItemIndex = 13;
					GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);
				}
				if(Utils.TouchBoxCheck(250, 280,134,56)){ 
					popup = POPUP_NON;
				}
				break;
			case POPUP_DEL_CAZINO:
				// Touching the slider area turns on dragging, which KeyM acts on.
				if(Utils.TouchBoxCheck(160, 210,495,130)){ 
					tSet = 1;
				}
				if(Utils.TouchBoxCheck(202, 379,144,43)){ 
					popup = POPUP_NON;
				}
				
				// trade the chosen casino levels for money
				if(Utils.TouchBoxCheck(471, 379,144,43)){ 
					long AddLv = GameData.AdditionChg[0];
					
					// Example: AdditionChg[0] 30 and index 5 credit 5000 money and leave the level
					// at 25. Since index is at most MaxAdDel, at least one level always remains.
					Utils.calculatePlus(GameData.Money,index*1000);
					AddLv -=index;
					GameData.AdditionChg[0] = AddLv;
					GameInfo.OneBatting = AddLv;
					popup = POPUP_NON;
					keyX = 0;
					subAniCnt = 0;
					aniCnt = 0;
					revState = REV_REVIVAL;
					GameData.Save();
					
				}
				break;
			case POPUP_NO_CAZINO:
				if(Utils.TouchBoxCheck(333, 280,134,56)){ 
					popup = POPUP_NON;
				}
				break;
			default:
				
				switch (revState) {
				case REV_TIMEREV:
					if(Utils.TouchBoxCheck(25, 155,230,200)){   
						int RevivalCnt = GameData.RevCnt.getValue();
						// At zero revivals, the "no revivals left" popup opens instead.
						if(RevivalCnt>0){
							// start the regeneration timer when leaving a full count
							if(RevivalCnt>=5)
							{
								long temp = GameInfo.NetTime/1000;
								GameData.RevivalTime.setValue(temp);
							}
							RevivalCnt--;
							GameData.RevCnt.setValue(RevivalCnt);
							Revivl_Data();
							GameData.Save();
						}else{
							popup = POPUP_NO_CNT;
						}
					}
					if(Utils.TouchBoxCheck(290, 155,230,200)){  
						long AddLv = GameData.AdditionChg[0];
						// At least level 2 is needed, because one level is always kept. Example:
						// level 250 gives AdLv 249 and MaxAdDel 100; level 30 gives MaxAdDel 29.
						if(AddLv>1){
							index = 1;
							keyX = 0;
							MaxAdDel = 0;
							AdLv = AddLv-1;
							if(AdLv>100){
								MaxAdDel = 100;
							} else MaxAdDel =(int)AdLv;
							popup = POPUP_DEL_CAZINO;
						}else {
							popup = POPUP_NO_CAZINO;

						}
					}
					if(Utils.TouchBoxCheck(555, 155,230,200)){  
						popup = POPUP_MUHAN_BUY;
					}
					if(Utils.TouchBoxCheck(321, 415,169,55)){ 
						// Logic turns this state into STAGE_GAMEMENU on the next tick, after
						// stopping the music.
						revState = REV_MOVE_MAIN;
					}
					break;
				case REV_MUHANREV:
					// The unlimited mode revives without checking or spending RevCnt.
					if(Utils.TouchBoxCheck(25, 155,230,200)){   
						Revivl_Data();
					}

					if(Utils.TouchBoxCheck(290, 155,230,200)){ 
						long AddLv = GameData.AdditionChg[0];
						if(AddLv>1){
							index = 1;
							keyX = 0;
							MaxAdDel = 0;
							AdLv = AddLv-1;
							if(AdLv>100){
								MaxAdDel = 100;
							} else MaxAdDel =(int)AdLv;
							popup = POPUP_DEL_CAZINO;
						}else {
							popup = POPUP_NO_CAZINO;
						}
					}
					if(Utils.TouchBoxCheck(555, 155,230,200)){  
						GameInfo.OldStage = GameInfo.STAGE_GAME;
						return GameInfo.STAGE_ITEMSHOP;
					}
					if(Utils.TouchBoxCheck(321, 415,169,55)){  
						revState = REV_MOVE_MAIN;
						return GameInfo.STAGE_GAMEMENU;
					}
					break;
				case REV_REVIVAL:
					// This returns to the game once the animation has started; the box is the
					// button drawn at 400,370 in RevivalDraw.
					if(Utils.TouchBoxCheck(180, 370,440,105)){  
						return GameInfo.STAGE_GAME;
					}
					break;
				default:
					break;
				}
				break;
			}
			break;
		}
		return 0;
	}
	void KeyU() {			
	}
	// drag the slider in the casino level popup
	void KeyM() {	
		int tem = 0;
		if( tSet == 1){
			
			
			// tem is the absolute distance between touch_cx and touch_px.
			if(GameInfo.touch_cx>GameInfo.touch_px)
				tem = GameInfo.touch_cx - GameInfo.touch_px;
			else if(GameInfo.touch_cx<GameInfo.touch_px){
				tem = GameInfo.touch_px -GameInfo.touch_cx;
			}
			// Steps of 1 pixel or less, and steps of 90 or more, are ignored. When touch_cx
			// exceeds touch_px, keyX decreases; otherwise it increases.
			if(tem>1&&tem<90){
				if(GameInfo.touch_cx>GameInfo.touch_px){
					keyX -= tem;
				}
				else if(GameInfo.touch_cx<GameInfo.touch_px){
					keyX += tem;}
			}
			if(keyX<0) keyX = 0; if(keyX>405) keyX = 405;
			// This maps 0..405 onto 0..MaxAdDel, rounding down. Example: keyX 202 with MaxAdDel
			// 100 gives 20200/405 = 49, keyX 405 gives 100, and keyX 2 gives 0, which is raised to
			// 1.
			index = (keyX*MaxAdDel)/405;
			if(index<=0) index = 1;
		}
	}
		
	/**
	 * Runs when Logic sees REV_NON. It loads the images, starts the music and sets the revState
	 * that the panels and KeyD branch on.
	 */
	void init	(){
		int Rev = GameData.REVMODE.getValue();
		Utils.array_Init(_IMG_REVIVAL);
		Utils.array_Init(_IMG_BASE);
		for(int i=0; i<=18 ;i++)  
			_IMG_REVIVAL[i] =  Utils.loadBitmap("img/revival/rv_"+i+GameInfo.PngStr);
		_IMG_REVIVAL[0] =  Utils.loadBitmap("img/revival/rv_"+0+GameInfo.PngStr);
		_IMG_REVIVAL[4] =  Utils.loadBitmap("img/revival/rv_"+4+GameInfo.PngStr);
		_IMG_REVIVAL[5] =  Utils.loadBitmap("img/revival/rv_"+5+GameInfo.PngStr);
		_IMG_REVIVAL[6] =  Utils.loadBitmap("img/revival/rv_"+6+GameInfo.PngStr);
		_IMG_REVIVAL[7] =  Utils.loadBitmap("img/revival/rv_"+7+GameInfo.PngStr);
		_IMG_REVIVAL[9] =  Utils.loadBitmap("img/revival/rv_"+9+GameInfo.PngStr);
		_IMG_REVIVAL[10] =  Utils.loadBitmap("img/revival/rv_"+10+GameInfo.PngStr);
		_IMG_REVIVAL[11] =  Utils.loadBitmap("img/revival/rv_"+11+GameInfo.PngStr);
		_IMG_REVIVAL[18] =  Utils.loadBitmap("img/revival/rv_"+18+GameInfo.PngStr);
		_IMG_REVIVAL[1] =  Utils.loadBitmap("img/revival/rv_"+1+GameInfo.PngStr);
		_IMG_REVIVAL[2] =  Utils.loadBitmap("img/revival/rv_"+2+GameInfo.PngStr);
		_IMG_REVIVAL[3] =  Utils.loadBitmap("img/revival/rv_"+3+GameInfo.PngStr);
		_IMG_REVIVAL[8] =  Utils.loadBitmap("img/revival/rv_"+8+GameInfo.PngStr);
		_IMG_REVIVAL[12] =  Utils.loadBitmap("img/revival/rv_"+12+GameInfo.PngStr);
		_IMG_REVIVAL[13] =  Utils.loadBitmap("img/revival/rv_"+13+GameInfo.PngStr);
		_IMG_REVIVAL[14] =  Utils.loadBitmap("img/revival/rv_"+14+GameInfo.PngStr);
		_IMG_REVIVAL[15] =  Utils.loadBitmap("img/revival/rv_"+15+GameInfo.PngStr);
		_IMG_REVIVAL[16] =  Utils.loadBitmap("img/revival/rv_"+16+GameInfo.PngStr);
		_IMG_REVIVAL[17] =  Utils.loadBitmap("img/revival/rv_"+17+GameInfo.PngStr);
		// Slot 19 is the slider knob drawn by popup_Cazino_Del.
		_IMG_REVIVAL[19] =  Utils.loadBitmap("img/"+"Building"+"/"+7+GameInfo.PngStr);
		
		aniCnt = 0;	
		_IMG_POPUP[0] =  Utils.loadBitmap("img/Ui/"+0+GameInfo.PngStr);
		_IMG_POPUP[1] =  Utils.loadBitmap("img/Ui/"+1+GameInfo.PngStr);
		_IMG_POPUP[2] =  Utils.loadBitmap("img/Ui/"+2+GameInfo.PngStr);
		_IMG_POPUP[3] =  Utils.loadBitmap("img/Ui/"+3+GameInfo.PngStr);
		GameInfo.M_Sm.loadBGM("snd/27.ogg");
		GameInfo.M_Sm.playBGM(false);
		// REVMODE 0 selects the timed mode; any other value selects the unlimited mode, each with
		// its own background.
		if(Rev==0) {
			_IMG_BASE[0] =  Utils.loadBitmap("img/"+"modeSelect"+"/"+0+GameInfo.PngStr);
			revState  = REV_TIMEREV ;
		}else{
			_IMG_BASE[0] =  Utils.loadBitmap("img/HighLow"+"/"+"back_"+0+GameInfo.PngStr);
			revState  = REV_MUHANREV;			
		}
	}
	
	
	void TIMEREV_Draw(){	
		long One = GameData.RevMoney.getDisplayValue();
		int revCnt = GameData.RevCnt.getDisplayValue();
		long revTime = GameData.RevivalTime.getDisplayValue();
		long H=0,M=0,S=0;
		
		long NowTime =  (GameInfo.NetTime/1000);		
		// time left until the next revival
		if(revCnt<5){
			
			// Seconds to the next hourly revival. Example: 4000 seconds elapsed gives 4000 % 3600
			// = 400, so temp is 3200, shown as 0 : 53 : 20. When elapsed is an exact multiple of
			// 3600, temp is 3600 and shows as 1 : 0 : 0. At a full count the clock stays at 0 : 0
			// : 0.
			long temp = ONE_REVIVAL - (NowTime-revTime)%ONE_REVIVAL;
			S = temp%60;
			if(temp>=60) M = (temp/60)%60;
			if(temp>=ONE_REVIVAL) H = (temp/60/60)%60;
		}
		Utils.DrawImg(315,35, _IMG_REVIVAL[0], 0);		
		
		Utils.DrawImg(25, 155, _IMG_REVIVAL[15], 0);	
		Utils.DrawImg(83,177,_IMG_REVIVAL[4],0); 
		Utils.DrawImg(161,230,_IMG_REVIVAL[8],0); 
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber(158, 232,24,1,2, One);
		
		// Five slots sit 40 pixels apart from x 43, and the first revCnt of them are drawn filled.
		for(int i=0;i<5;++i){
			Utils.DrawImg((i*40)+43, 262,_IMG_REVIVAL[2],0);
			if(i<revCnt) Utils.DrawImg((i*40)+43, 262,_IMG_REVIVAL[1],0);
		}
		
		Utils.DrawImg(47, 304,_IMG_REVIVAL[3],0);		
		Utils.SetColor(255, 255, 255);
		Utils.DrawText(H + " : "+ M + " : "+S, 140, 309, 1, 20.0F);	 		
		
		Utils.DrawImg(290, 155, _IMG_REVIVAL[16], 0);	
		Utils.DrawImg(306, 188,_IMG_REVIVAL[6],0); 
		Utils.DrawImg(555, 155, _IMG_REVIVAL[17], 0);	
		Utils.DrawImg(571, 195,_IMG_REVIVAL[7],0); 
		Utils.DrawImg(321, 415, _IMG_REVIVAL[9], 0);
	}   
	 
	void MUHANREV_Draw(){
		long One = GameData.RevMoney.getDisplayValue();
		Utils.DrawImg(315,35, _IMG_REVIVAL[0], 0);		
		Utils.DrawImg(25, 155, _IMG_REVIVAL[15], 0);	
		Utils.DrawImg(83,210,_IMG_REVIVAL[4],0); 
		Utils.DrawImg(161,270,_IMG_REVIVAL[8],0); 
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber(158, 272,24,1,2, One);
		Utils.DrawImg(290, 155, _IMG_REVIVAL[16], 0);	
		Utils.DrawImg(306, 188,_IMG_REVIVAL[6],0); 
		Utils.DrawImg(555, 155, _IMG_REVIVAL[17], 0);	
		Utils.DrawImg(597, 230,_IMG_REVIVAL[5],0); 
		Utils.DrawImg(321, 415, _IMG_REVIVAL[9], 0);	 			
	}
	 
	void RevivalDraw(){
		// Each animation frame lasts four draw calls. Frames 1 and 2 fade image 11 in at alpha 70
		// and then 140, frames 4 to 7 add layers 12 to 14 under it, and frames beyond 7 show it
		// alone.
		subAniCnt = aniCnt>>2;
		Utils.DrawImg(400, 370, _IMG_REVIVAL[10], 1);
		if(subAniCnt>7)
		Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
		switch(subAniCnt){
		case 1:
			GameInfo.M_Pn.setAlpha(70);
			Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
			GameInfo.M_Pn.setAlpha(255);
			break;
		case 2:
			GameInfo.M_Pn.setAlpha(140);
			Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
			GameInfo.M_Pn.setAlpha(255);
			break;
		case 3:
			Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
			break;
		case 4:
			Utils.DrawImg(400, 200, _IMG_REVIVAL[12], 4);
			Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
			break;
		case 5:
		case 6: 
			Utils.DrawImg(400, 200, _IMG_REVIVAL[13], 4);
			Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
			break;
		case 7:
			Utils.DrawImg(400, 200, _IMG_REVIVAL[14], 4);
			Utils.DrawImg(400, 200, _IMG_REVIVAL[11], 4);
			break;		
		}
		aniCnt++;
		// After frame 20, aniCnt is reset to 15, so the next call shows frame 3 and the sequence
		// from frame 4 repeats without the fade.
		if(subAniCnt>20) aniCnt = 15; 
	}
 
	void popup_No_RevCnt(){
		GameInfo.pret = GameInfo.PopupTextSET(  54, null, null,null);
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);

		Utils.DrawImg(400, 240,_IMG_POPUP[0], 4);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 150,1, 320,GameInfo.pret.size);
		Utils.SetColor(0, 0, 0);
		Utils.DrawImg(250, 280,_IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280,_IMG_POPUP[2], 0);	
	}
	 
	
	
	void popup_Bye_MuhanQ(){	
		GameInfo.pret = GameInfo.PopupTextSET(  5, GameInfo.ITEM_Name[13],GameInfo.ItemBye[13]+"",null);
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);

		Utils.DrawImg(400, 240,_IMG_POPUP[0], 4);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 150,1, 320,GameInfo.pret.size);
		Utils.SetColor(0, 0, 0);
		Utils.DrawImg(250, 280,_IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280,_IMG_POPUP[2], 0);	
	}

	/**
	 * The knob follows keyX from x 204. The money shown (index × 1000) matches what the confirm
	 * button credits in KeyD.
	 */
	void popup_Cazino_Del(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		Utils.DrawImg(128, 64,_IMG_REVIVAL[18], 0);
		Utils.DrawImg(keyX+204, 277,_IMG_REVIVAL[19], 4);
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawText(MaxAdDel+"", 470, 215, 1, 23.0F); 
		Utils.DrawText(index+"", 345, 215, 1, 23.0F); 
		
		Utils.DrawTextNumber(505, 156, 20, 1, 2, index*1000);
	}
	
	void popup_Cazino_NoDel(){
		GameInfo.pret = GameInfo.PopupTextSET(  55, null,null,null);
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		
		Utils.DrawImg(400, 240,_IMG_POPUP[0], 4);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160,1, 320,GameInfo.pret.size);
		Utils.SetColor(0, 0, 0);
		Utils.DrawImg(333, 280,_IMG_POPUP[2], 0);	
	}
	
	/**
	 * Credits GameData.RevMoney to GameData.Money and restarts the animation from frame 0. It
	 * saves nothing itself.
	 */
	void Revivl_Data(){
		long RevMoney = GameData.RevMoney.getValue();		
		Utils.calculatePlus(GameData.Money,RevMoney);
		subAniCnt = 0;
		aniCnt = 0;
		revState = REV_REVIVAL;	
	}
	
	void Test(){
	}	
	
	void NET_ITEM_BUY_LOGIC(){
		// The state moves to NET_ITEM_BUY_S whatever item_Buy returns, so the result popup appears
		// either way; only a true result charges the item.
		if(GameInfo.item_Buy(GameInfo.BuyItemIndex, GameInfo.ItemBye[GameInfo.BuyItemIndex]) ==true){
			GameInfo.chargeItem(GameInfo.BuyItemIndex);
		}
		
		netState = NET_ITEM_BUY_S;
		
	} 
}
