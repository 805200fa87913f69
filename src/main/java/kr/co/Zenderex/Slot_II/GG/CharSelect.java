/*
 * Runs the character-select screen: it loads the screen's bitmaps, draws a sliding character
 * carousel with stats and popups, and turns touches into character switches, unlock-purchase
 * prompts or stage changes. CharSelectState is the single entry point, sending each tick or touch
 * to Logic, Draw, KEY_DOWN or KEY_MOVE. Touch handlers only set flags such as charChg, chgState_s,
 * popup and GameInfo.touch_back, and Logic acts on them on the next tick. That tick loads the new
 * character images and starts a 21-tick slide animation. A purchase moves netState from
 * NET_ITEM_BUY_INIT through NET_ITEM_BUY and NET_ITEM_BUY_S to ITEM_GET_STAGE_INIT, and that last
 * state makes Logic call init() again.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

public class CharSelect {

	Bitmap[] _IMG = new Bitmap[30];
	Bitmap[] _IMG_POPUP = new Bitmap[10];
	Bitmap[] _IMG_C_OPEN = new Bitmap[15];
	Bitmap	 _IMG_OldChar;
	Bitmap	 _IMG_NowChar;
	Bitmap	 _IMG_Profile;
	
	boolean	charChg = false;
	
	/**
	 * index is the character shown in the stats panel; Logic sets it to GameInfo.charCnt after
	 * each switch. aniCnt is a frame counter whose bit 4, read as (aniCnt>>4)%2, toggles every 16
	 * frames for the blinking arrows and buy button.
	 */
	int	index = 0, aniCnt = 0;		
	/**
	 * chgState_s is the pending slide direction written by touches; Logic copies it into chgState
	 * when it starts the animation, and chgCnt counts the animation ticks.
	 */
	int oldChar = 0, chgState = 0, chgState_s = 0, chgCnt = 0;	
	
	/**
	 * Set to 1 when a press lands in the character area, arming KEY_MOVE to treat the next short
	 * horizontal drag as a switch.
	 */
	int touchSet = 0;
	int connect_state = 0, netState = 0;

	/**
	 * Selects the overlay: 0 none, 1 locked-character prompt, 2 unlock-method list, 3 and 4
	 * confirmation for store items 11 and 14.
	 */
	int popup = 0;

	/**
	 * netState values; any value other than NET_NON blocks normal touches and dims the screen in
	 * Draw.
	 */
	final int NET_NON = 0, NET_ITEM_BUY_INIT = 2, NET_ITEM_BUY = 3, NET_ITEM_BUY_ERR = 4,  NET_ITEM_BUY_S = 5, ITEM_GET_STAGE_INIT = 10;
	
	void init()
	{
		popup = 0;

		// Passes the previous bitmaps to Utils.array_Init before reloading, because a completed
		// purchase calls init() again on the same instance.
		GameInfo.M_Sm.stopBGM();
		
		Utils.array_Init(_IMG_C_OPEN);
		Utils.array_Init(_IMG_OldChar);
		Utils.array_Init(_IMG_NowChar);
		Utils.array_Init(_IMG_Profile);
		
		GameInfo.OneBatting = GameData.AdditionChg[0];
		
		
		// Korean builds read popup button images 2 and 3 from img/Ui/, and every other country
		// reads them from img/Ui/eng/.
		if(GameInfo.country == GameInfo.COUNTRY_KOR)
		{	
			_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/"+2+GameInfo.PngStr);
			_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/"+3+GameInfo.PngStr);
		}else
		{
			_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/eng/"+2+GameInfo.PngStr);
			_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/eng/"+3+GameInfo.PngStr);
		}
		_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/"+0+GameInfo.PngStr);
		_IMG_POPUP[1] = Utils.loadBitmap("img/Ui/"+1+GameInfo.PngStr);
		_IMG_POPUP[4] = Utils.loadBitmap("img/Ui/"+4+GameInfo.PngStr);
		_IMG_POPUP[5] = Utils.loadBitmap("img/Ui/"+5+GameInfo.PngStr);
		_IMG_POPUP[6] = Utils.loadBitmap("img/Ui/"+6+GameInfo.PngStr);
		_IMG_POPUP[7] = Utils.loadBitmap("img/Ui/"+7+GameInfo.PngStr);
		_IMG_POPUP[8] = Utils.loadBitmap("img/Ui/"+8+GameInfo.PngStr);
		
		if(gApp.NowMode == 1)
			_IMG[0] = Utils.loadBitmap("img/modeSelect/"+0+GameInfo.PngStr);
		else
			_IMG[0] = Utils.loadBitmap("img/HighLow/back_"+0+GameInfo.PngStr); 
		
		_IMG[1] = Utils.loadBitmap("img/charSelect/"+1+GameInfo.PngStr); 
		_IMG[2] = Utils.loadBitmap("img/charSelect/"+2+GameInfo.PngStr); 
		_IMG[11] = Utils.loadBitmap("img/charSelect/"+11+GameInfo.PngStr); 
		_IMG[12] = Utils.loadBitmap("img/charSelect/"+12+GameInfo.PngStr); 
		_IMG[13] = Utils.loadBitmap("img/charSelect/"+13+GameInfo.PngStr); 
		_IMG[15] = Utils.loadBitmap("img/charSelect/"+15+GameInfo.PngStr); 
		_IMG[16] = Utils.loadBitmap("img/charSelect/"+16+GameInfo.PngStr); 
		_IMG[17] = Utils.loadBitmap("img/charSelect/"+17+GameInfo.PngStr); 
		_IMG[18] = Utils.loadBitmap("img/charSelect/"+18+GameInfo.PngStr); 
		_IMG[19] = Utils.loadBitmap("img/charSelect/"+19+GameInfo.PngStr); 
		_IMG[22] = Utils.loadBitmap("img/charSelect/"+22+GameInfo.PngStr); 
		
		_IMG[23] = Utils.loadBitmap("img/HighLow/back_"+3+GameInfo.PngStr);
		_IMG[24] = Utils.loadBitmap("img/Ui/"+5+GameInfo.PngStr);

		for(int i = 0; i < 10; i++)
			_IMG_C_OPEN[i] = Utils.loadBitmap("img/charSelect/open_"+i+GameInfo.PngStr); 
		_IMG_C_OPEN[10] = Utils.loadBitmap("img/charSelect/open_Title"+GameInfo.PngStr); 
		_IMG_C_OPEN[11] = Utils.loadBitmap("img/Option/2"+GameInfo.PngStr);
		
		if(GameInfo.country == GameInfo.COUNTRY_KOR)
		{			
			_IMG[14] = Utils.loadBitmap("img/charSelect/"+14+GameInfo.PngStr); 			
			_IMG[20] = Utils.loadBitmap("img/charSelect/"+20+GameInfo.PngStr); 
			_IMG[21] = Utils.loadBitmap("img/charSelect/"+21+GameInfo.PngStr); 
			_IMG_C_OPEN[10] = Utils.loadBitmap("img/charSelect/open_Title"+GameInfo.PngStr); 
			
			
			_IMG[25] = Utils.loadBitmap("img/charSelect/"+"bankuptcy"+GameInfo.PngStr); 
		}else
		{
			_IMG[14] = Utils.loadBitmap("img/charSelect/eng/"+14+GameInfo.PngStr); 			
			_IMG[20] = Utils.loadBitmap("img/charSelect/eng/"+20+GameInfo.PngStr); 
			_IMG[21] = Utils.loadBitmap("img/charSelect/eng/"+21+GameInfo.PngStr); 
			_IMG_C_OPEN[10] = Utils.loadBitmap("img/charSelect/eng/open_Title"+GameInfo.PngStr); 
			
			_IMG[25] = Utils.loadBitmap("img/charSelect/eng/"+"bankuptcy"+GameInfo.PngStr); 
		}
		
		if(GameInfo.country == GameInfo.COUNTRY_KOR)
			_IMG_Profile = Utils.loadBitmap("img/char/char"+GameInfo.charCnt+"_prfile"+GameInfo.PngStr);
		else
			_IMG_Profile = Utils.loadBitmap("img/char/eng/char"+GameInfo.charCnt+"_prfile"+GameInfo.PngStr);
		
		// Both levels come from the same character here, so the old and current images match until
		// the first switch. The file number is charCnt+23 when unlocked and charCnt+32 when
		// locked; for charCnt 3 that gives 26 or 35.
		int lv = GameData.charLv[GameInfo.charCnt].getValue();
		int oldLv = GameData.charLv[GameInfo.charCnt].getValue();
		
		if(oldLv > 0)
			_IMG_OldChar = Utils.loadBitmap("img/charSelect/"+(GameInfo.charCnt + 23)+GameInfo.PngStr);
		else
			_IMG_OldChar = Utils.loadBitmap("img/charSelect/"+(GameInfo.charCnt + 32)+GameInfo.PngStr);
		
		if(lv > 0)
			_IMG_NowChar = Utils.loadBitmap("img/charSelect/"+(GameInfo.charCnt + 23)+GameInfo.PngStr);
		else
			_IMG_NowChar = Utils.loadBitmap("img/charSelect/"+(GameInfo.charCnt + 32)+GameInfo.PngStr);
		
		Gallery.CharLodingBmp(0);
		
		
		// Reset last, so a reinit triggered from ITEM_GET_STAGE_INIT returns the screen to normal
		// input and drawing.
		netState = NET_NON;
	}
	
	/**
	 * Only BASE_LOGIC, BASE_T_UP and BASE_T_DOWN produce a result. A nonzero result is a stage id
	 * for the caller to move to, and 0 means stay.
	 */
	public int CharSelectState(int key)
	{
		int r = 0;
		switch(key)
		{
		case GameInfo.BASE_LOGIC: // update
			r = Logic();
			break;
		case GameInfo.BASE_DRAW:
			Draw();
			break;
		case GameInfo.BASE_T_UP: // touch up
			r = KEY_UP();
			break;
		case GameInfo.BASE_T_MOVE: // touch Move
			KEY_MOVE();
			break;
		case GameInfo.BASE_T_DOWN : // touch Down
			r = KEY_DOWN();
			break;
		}
		
		return r;
	}
	
	void  KEY_MOVE()
	{
		if(netState == NET_NON)
		{
			if(touchSet == 1)
			{
				// tem is the absolute horizontal distance between the current and the previous
				// touch point.
				int tem = 0;
				
				if(GameInfo.touch_cx > GameInfo.touch_px)
				{
					tem = GameInfo.touch_cx - GameInfo.touch_px;
				}else if(GameInfo.touch_cx < GameInfo.touch_px)
				{
					tem = GameInfo.touch_px - GameInfo.touch_cx;
				}
				
				// Only moves of 2 to 89 pixels count. For px=100 and cx=130, tem is 30 and a
				// rightward drag sets direction 2. touchSet is cleared on a switch so that one
				// drag causes one switch.
				if(tem > 1 && tem < 90)
				{
					if(GameInfo.touch_cx > GameInfo.touch_px)
					{
						oldChar = GameInfo.charCnt;
						chgState_s = 2;
						charChg = true;
						touchSet = 0;
						
					}else if(GameInfo.touch_cx < GameInfo.touch_px)
					{
						oldChar = GameInfo.charCnt;
						chgState_s = 1;
						charChg = true;
						touchSet = 0;
					}
				}
			}
		}
	}
	
	int KEY_UP()
	{
		return 0;
	}
	
	int  KEY_DOWN()
	{
		int r = 0;
		// A store message popup (PurchaseState 1) takes every touch until its OK is pressed. Logic
		// then turns state 2 back to 0.
		switch(Main.PurchaseState)
		{
		case 1:
			if(Utils.TouchBoxCheck(333,295,134,56)) // ok 
			{
				Main.PurchaseState = 2;
			}
			break;
		default:
			if(netState == NET_NON)
			{
				switch(popup)
				{
				case 1:				
					if(Utils.TouchBoxCheck(253,295,134,56)) // back 
					{
						popup = 0;
					}
					if(Utils.TouchBoxCheck(413,295,134,56)) // ok 
					{
						popup = 2;
					}
					break;
				case 2:
					// The first list row remembers the character being unlocked in charByeNo
					// before asking to confirm item 11. The second row asks to confirm item 14.
					if(Utils.TouchBoxCheck(638,57,72,72))
					{
						popup = 0;
					}				
					if(Utils.TouchBoxCheck(140,150,520,112))
					{
						GameInfo.charByeNo = index;
						popup = 3;
					}
					if(Utils.TouchBoxCheck(140,270,520,112))
					{
						popup = 4;
					}
					break;
				case 3:
					if(Utils.TouchBoxCheck(253,295,134,56)) // back 
					{
						popup = 0;
					}
					
					if(Utils.TouchBoxCheck(413,295,134,56)) // ok 
					{
						popup = 0;
						
						GameInfo.BuyItemIndex = 11;
						// StoreItemCode_Seting starts the store flow; the result returns later
						// through Main.PurchaseState 10, which Logic handles.
						GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);
					}
					break;
				case 4:
					if(Utils.TouchBoxCheck(253,295,134,56)) // back 
					{
						popup = 0;
					}
					
					if(Utils.TouchBoxCheck(413,295,134,56)) // ok 
					{
						popup = 0;
						
						GameInfo.BuyItemIndex = 14;
						GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);
					}
					break;
				default:
					// The hit tests run in order, and each break ends the tap, so the first
					// matching region wins. This lock-icon test ends the tap only for a locked
					// character; otherwise the tap goes on to the later regions.
					if(Utils.TouchBoxCheck(192,219,56,75)) // 구매 하기
					{
						int lv = GameData.charLv[index].getValue();

						if(lv <= 0)
						{
							popup = 1;
							break;
						}
					}
					
					// The left arrow requests direction 2, which Logic treats as charCnt+1. The
					// right arrow requests direction 1, which means charCnt-1.
					if(Utils.TouchBoxCheck(10,230,51,71)) // 왼쪽
					{
						GameInfo.M_Sm.playEffect(0, false);
						oldChar = GameInfo.charCnt;
						chgState_s = 2;
						charChg = true;
						break;
					}
					if(Utils.TouchBoxCheck(380,230,51,71)) // 오른쪽 
					{
						GameInfo.M_Sm.playEffect(0, false);
						oldChar = GameInfo.charCnt;
						chgState_s = 1;
						charChg = true;
						break;
					}
					
					if(Utils.TouchBoxCheck(71,64,300,295)) // 이동
					{
						touchSet = 1;
						break;
					}
					
					// Start button: an unlocked character becomes GameData.NowChar, fever and
					// DRankMove are reset, and STAGE_GAME is returned. A locked character opens
					// the unlock prompt instead.
					if(Utils.TouchBoxCheck(570,395,230,85))
					{
						GameInfo.M_Sm.playEffect(0, false);
						int lv = GameData.charLv[index].getValue();
						if(lv > 0)
						{
							GameData.NowChar.setValue(index);
							GameInfo.Fever.setValue(0);
							GameInfo.DRankMove = 0;
							r = GameInfo.STAGE_GAME;
						}else{
							popup = 1;
						}
						break;
					}
					
					if(Utils.TouchBoxCheck(507,303,203,55))
					{
						GameInfo.M_Sm.playEffect(0, false);
						// Records this stage as the return point before the ADDITION stage opens.
						GameInfo.OldStage = GameInfo.STAGE_CHARSELEC;
						r = GameInfo.STAGE_ADDITION;
						break;
					}
					if(Utils.TouchBoxCheck(729,15,72,72)) // back
					{
						// Only a flag is set here; Logic plays the sound and either closes a popup
						// or leaves the screen.
						GameInfo.touch_back = true;
					}
	
					if(Utils.TouchBoxCheck(472,15,251,72)) // 상점
					{
						GameInfo.M_Sm.playEffect(0, false);
						r = GameInfo.ITEM_SHOP_IN();	
					}
					break;
				}
			}else if(netState == NET_ITEM_BUY_S)
			{
				// In the result state only this OK region reacts, and it sets ITEM_GET_STAGE_INIT
				// so that Logic reinitialises the screen.
				if(Utils.TouchBoxCheck(333,295,240,50)) // ok
				{
					netState = ITEM_GET_STAGE_INIT;
				}
			}
			break;
		}

		
		return r;
	}
	
	void Draw()
	{
		int lv = GameData.charLv[index].getValue();
		
		// While reinit is pending, only the loading indicator is drawn.
		if(netState == ITEM_GET_STAGE_INIT)
		{
			GameMenu.DrawLoding();
		}else
		{
			Utils.DrawImg(0,0,_IMG[0],0);
			Utils.DrawImg(0,0,_IMG[12],0);		
			
			CharDraw();
			
			// The arrows shift by 1 pixel every 16 frames, in opposite directions.
			Utils.DrawImg(10+(aniCnt>>4)%2,230,_IMG[1],0);
			Utils.DrawImg((380-(aniCnt>>4)%2),230,_IMG[2],0);
			
			Utils.DrawImg(0,480,_IMG[13],6);
			
			Utils.SetColor(255,255,255);
			
			Utils.DrawImg(1,433,_IMG[17],0);
			Utils.DrawTextNumber(129,448,20,1,1,GameData.Gold);			
			
			Utils.DrawImg(205,433,_IMG[18],0);
			Utils.DrawTextNumber(377,448,20,1,1,GameData.Money);
			
			Utils.DrawImg(11,10,_IMG[23],0);
			Utils.DrawImg(729,15,_IMG[16],0); // back
			Utils.DrawImg(470,16,_IMG[24],0);
			
			Utils.DrawImg(100,10,_IMG[14],1); // Select Carctor Text
			
			Utils.DrawImg(680,417,_IMG[15],1);
					
			if(lv <= 0)
			{
				Utils.DrawImg(439,92,_IMG[19],0); // lock
				Utils.DrawImg(478,108,_IMG_Profile,0); // Profile
			}else
			{
				// Stats are shown only for an unlocked character. Zero or negative HP adds the
				// bankruptcy badge.
				long oneBet = GameInfo.OneBatting;
				Utils.DrawImg(439,92,_IMG[22],0);
				long NowHp = GameData.charHP[index].getDisplayValue();
				
				Utils.DrawTextNumber(489,160,35,1,0,NowHp);	
				Utils.DrawTextNumber(700,254,20,1,2,oneBet); // 1회 베팅 금액		
				
				if(NowHp <= 0)
					Utils.DrawImg(615,110,_IMG[25],1);
				
				// Alternates between images 20 and 21 every 16 frames.
				Utils.DrawImg(507,303,_IMG[(aniCnt>>4)%2+20],0); // buy
			}

			switch(Main.PurchaseState)
			{
			case 1:
				Utils.DrawImg(400,240,_IMG_POPUP[0],4); // 팝업창
				Utils.SetColor(255,255,255);
				Utils.DrawTextWrap(Main.PurchaseMsg,400,160,1,320,GameInfo.pret.size);
				Utils.SetColor(0,0,0);
				Utils.DrawImg(400,280,_IMG_POPUP[2],1); // ok
				break;
			default:
				if(netState != NET_NON)
				{
					Utils.SetColor(0,0,0);
					Utils.FillRect(0,0,800,480,150);	
					
					// This break leaves the outer PurchaseState switch, so while the result popup
					// is up no other popup is drawn and aniCnt stops advancing.
					if(netState == NET_ITEM_BUY_S)
					{
						Utils.SetColor(0,0,0);
						Utils.FillRect(0,0,800,480,150);						
						Utils.DrawImg(400,240,_IMG_POPUP[0],4); // 팝업창						
						Utils.DrawImg(400,295,_IMG_POPUP[2],1); // ok					
						
						Utils.SetColor(255,255,255);
						// The popup text is rebuilt every frame from the name of the item just
						// bought.
						GameInfo.pret = GameInfo.PopupTextSET(6, ""+GameInfo.ITEM_Name[GameInfo.BuyItemIndex], null, null);
						Utils.DrawTextWrap(GameInfo.pret.str,400,170,1,300,GameInfo.pret.size);
						break;
					}else
					{			
						GameMenu.DrawLoding();
					}
				}
	
				switch(popup)
				{
				case 1:				
					CharNonPopup();
					break;
				case 2:
					Utils.SetColor(0,0,0);
					Utils.FillRect(0,0,800,480,150);
	
					
					Utils.DrawImg(400,80,_IMG_C_OPEN[11],1);
					Utils.DrawImg(400,95,_IMG_C_OPEN[10],1);
					// _IMG_C_OPEN[index+1] is the list row for the character on screen; images 1
					// to 9 were loaded for characters 0 to 8.
					Utils.DrawImg(400,150,_IMG_C_OPEN[index+1],1);
					Utils.DrawImg(400,270,_IMG_C_OPEN[0],1);
					
					Utils.DrawImg(638,57,_IMG[16],0); 
	
					break;
				case 3:
					Utils.SetColor(0,0,0);
					Utils.FillRect(0,0,800,480,150);							
					
					Utils.DrawImg(400,240,_IMG_POPUP[0],4); // 팝업창						
					
					Utils.SetColor(255,255,255);
					GameInfo.pret = GameInfo.PopupTextSET(7, ""+GameInfo.ItemBye[11], null, null);
					Utils.DrawTextWrap(GameInfo.pret.str,400,160,1,320,GameInfo.pret.size);
					Utils.SetColor(0,0,0);
					Utils.DrawImg(250,280,_IMG_POPUP[3],0); // back
					Utils.DrawImg(420,280,_IMG_POPUP[2],0); // ok
					break;
				case 4:
					Utils.SetColor(0,0,0);
					Utils.FillRect(0,0,800,480,150);							
					
					Utils.DrawImg(400,240,_IMG_POPUP[0],4); // 팝업창						
					GameInfo.pret = GameInfo.PopupTextSET(8, ""+GameInfo.ItemBye[14], null, null);
					Utils.SetColor(255,255,255);
					Utils.DrawTextWrap(GameInfo.pret.str,400,160,1,320,GameInfo.pret.size);
					Utils.SetColor(0,0,0);
					Utils.DrawImg(250,280,_IMG_POPUP[3],0); // back
					Utils.DrawImg(420,280,_IMG_POPUP[2],0); // ok
					break;
				default:
					break;
				}
				// Wrapping far below the int limit keeps the counter positive, so the blink phase
				// stays valid.
				aniCnt++;
				if(aniCnt > 10000000)
					aniCnt = 0;
				break;
			}			
		}
	
	}
	
	void CharDraw()
	{
		int lv = GameData.charLv[index].getDisplayValue();
		
		GameInfo.M_Cv.save();			
		// Clipping to the left 430 pixels keeps the sliding images inside the carousel area.
		GameInfo.M_Cv.clipRect(0, 0, 430, 480);

		if(chgState == 0)
		{
			if(lv > 0)
			{
				Utils.DrawImg(220,80,_IMG_NowChar,1);
			}else{
				Utils.DrawImg(220,80,_IMG_NowChar,1);
				Utils.DrawImg(192,219,_IMG[11],0);
			}
		}else if(chgState == 1)
		{
			// In direction 1, the old image moves right from x 220 while fading from alpha 255,
			// and the new image enters from x 20. At chgCnt 20 the old image is at 420 with alpha
			// 55 and the new one rests at 220 with alpha 255. Direction 2 mirrors this from the
			// right side.
			GameInfo.M_Pn.setAlpha(255-(chgCnt*10));
			Utils.DrawImg(220+(chgCnt*10),80,_IMG_OldChar,1);
			
			GameInfo.M_Pn.setAlpha(255);
			
			GameInfo.M_Pn.setAlpha(55+(chgCnt*10));
			Utils.DrawImg(20+(chgCnt*10),80,_IMG_NowChar,1);
			GameInfo.M_Pn.setAlpha(255);
		}else if(chgState == 2)
		{			
			GameInfo.M_Pn.setAlpha(255-(chgCnt*10));
			Utils.DrawImg(220-(chgCnt*10),80,_IMG_OldChar,1);
			
			GameInfo.M_Pn.setAlpha(255);
			
			GameInfo.M_Pn.setAlpha(55+(chgCnt*10));
			Utils.DrawImg(420-(chgCnt*10),80,_IMG_NowChar,1);
			GameInfo.M_Pn.setAlpha(255);
		}
		GameInfo.M_Cv.restore();
	}
	
	void CharNonPopup()
	{
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,150);

		Utils.DrawImg(400,240,_IMG_POPUP[0],4); // 팝업창
		Utils.SetColor(255,255,255);
		// The text is cleared first, so an index above 8 draws an empty message rather than stale
		// text.
		GameInfo.pret.str ="";
		
		if(index <= 8)
			GameInfo.pret = GameInfo.PopupTextSET(9, ""+GameInfo.OpenCharBilding[index], null, null);
		
		Utils.DrawTextWrap(GameInfo.pret.str,400,150,1,320,GameInfo.pret.size);
		Utils.SetColor(0,0,0);
		Utils.DrawImg(250,280,_IMG_POPUP[3],0); // back
		Utils.DrawImg(420,280,_IMG_POPUP[2],0); // ok
	}
	
	int Logic()
	{
		int r = 0;
		switch(Main.PurchaseState)
		{
		case 2:
			// The OK on the store message popup is acknowledged here, which lets normal input
			// resume.
			Main.PurchaseState = 0;
			break;
		case 10:
			// A paid purchase is granted once, by NET_ITEM_BUY_LOGIC when the server confirms it.
			Main.PurchaseState = 0;			
			
			Log.d("debug", " ItemBye [ "+GameInfo.BuyItemIndex+" ]");
			netState = NET_ITEM_BUY_INIT;
			
			break;
		default :
			// While a purchase is in progress, the purchase state machine runs instead of back
			// handling and carousel updates.
			if(netState != NET_NON)
			{
				switch(netState)
				{
				case NET_ITEM_BUY_INIT : // 아이템 구매
					// The entry state resets counters and moves straight to NET_ITEM_BUY, which
					// runs on the following tick.
					aniCnt = 0;
					connect_state = 0;
					netState = NET_ITEM_BUY;
					break;
				case NET_ITEM_BUY : // 아이템 구매
					NET_ITEM_BUY_LOGIC();
					break;
				case NET_ITEM_BUY_ERR : // 실패 하였습니다.
					netState = NET_ITEM_BUY_S;
					break;
				case ITEM_GET_STAGE_INIT: // 초기화 시키고 돌아간다.
					init();
					break;
				}	
				break;
			}
			
			if(GameInfo.touch_back)
			{
				GameInfo.M_Sm.playEffect(4, false);
				GameInfo.touch_back = false;
				// Back first closes an open popup, and only with no popup does it return to mode
				// select.
				if(popup != 0)
				{
					popup = 0;
				}else{
					r = GameInfo.STAGE_MODESELEC;	
				}
				break;
			}
			switch(popup)
			{
			// While the locked prompt is open, the carousel stays frozen.
			case 1:
				break;
			default:	
									
				// A running animation advances one step per tick and ends after chgCnt passes 20.
				// A pending charChg waits until then.
				if(chgState != 0)
				{
					chgCnt++;
					if(chgCnt > 20)
					{
						chgState = 0;
					}
					break;
				}
				
				if(charChg)
				{
					charChg = false;
					
					// Character numbers wrap over 0 to 8: going down from 0 gives 8, and going up
					// from 8 gives 0.
					if(chgState_s == 1)
					{
						GameInfo.charCnt--;

						if(GameInfo.charCnt < 0)
							GameInfo.charCnt = 8;
					}else
					{
						GameInfo.charCnt++;
						if(GameInfo.charCnt > 8)
							GameInfo.charCnt = 0;
					}						
					
					Utils.array_Init(_IMG_OldChar);
					Utils.array_Init(_IMG_NowChar);
					Utils.array_Init(_IMG_Profile);	

					if(GameInfo.country == GameInfo.COUNTRY_KOR)
						_IMG_Profile = Utils.loadBitmap("img/char/char"+GameInfo.charCnt+"_prfile"+GameInfo.PngStr);
					else
						_IMG_Profile = Utils.loadBitmap("img/char/eng/char"+GameInfo.charCnt+"_prfile"+GameInfo.PngStr);

			
					int lv = GameData.charLv[GameInfo.charCnt].getValue();
					// The outgoing image is chosen by the previous character's lock state and the
					// incoming image by the new one's, using the same +23 and +32 numbering as
					// init.
					int oldLv = GameData.charLv[oldChar].getValue();
					
					if(oldLv > 0)
						_IMG_OldChar = Utils.loadBitmap("img/charSelect/"+(oldChar + 23)+GameInfo.PngStr);
					else
						_IMG_OldChar = Utils.loadBitmap("img/charSelect/"+(oldChar + 32)+GameInfo.PngStr);
					
					if(lv > 0)
						_IMG_NowChar = Utils.loadBitmap("img/charSelect/"+(GameInfo.charCnt + 23)+GameInfo.PngStr);
					else
						_IMG_NowChar = Utils.loadBitmap("img/charSelect/"+(GameInfo.charCnt + 32)+GameInfo.PngStr);
					

					index =	GameInfo.charCnt;					
					// Setting chgState with chgCnt 0 starts the animation on the next Draw.
					chgState = chgState_s;
					chgCnt = 0;
				}
				
				break;
			}		
			break;
		}
					
		return r;
	}
	
	void NET_ITEM_BUY_LOGIC()
	{

		// The item index and its price are passed to GameInfo.item_Buy, and the item is credited
		// only if that returns true. The result popup opens in both cases.
		if(GameInfo.item_Buy(GameInfo.BuyItemIndex, GameInfo.ItemBye[GameInfo.BuyItemIndex]))
		{
			GameInfo.chargeItem(GameInfo.BuyItemIndex);				
		}
		
		netState = NET_ITEM_BUY_S;
	}	
}
