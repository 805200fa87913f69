/*
 * Runs a scrolling screen where the player adds floors to a building that finish over time. The
 * game loop drives it through State with logic, draw and touch phases. The saved build record is
 * GameData.AdditionChg: index 0 holds the completed floor count, index 1 the start time of a
 * pending build, and index 2 the floors in that build, each taking ONE_BUILDING ms against
 * GameInfo.NetTime. Logic counts down the remaining time and moves between popups, KeyD changes
 * the popup and the record from taps, and Draw paints the scene and then the active popup. init
 * must run first to load bitmaps and place the scroll offset keyMove.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class Building 
{
	/**
	 * Ten sky tiles that backDraw_0 stacks 646 px apart and scrolls at a quarter of keyMove.
	 */
	Bitmap	_IMG_BACK[]		=new Bitmap[10];
	Bitmap 	_IMG_FONT,_IMG_BACKBUT;
	Bitmap 	_IMG_POPUP[] = new Bitmap[10];
	/**
	 * Indexes 19, 21, 22, 24, 26, 28 and 30 load from an eng folder when the country is not
	 * COUNTRY_KOR; the rest share one path.
	 */
	Bitmap 	_IMG_ADD[]	= new Bitmap[36];
	Bitmap 	_IMG_BUILD[]	= new Bitmap[28];
	Bitmap 	_IMG_DECO[] = new Bitmap[20];
	
	/**
	 * AddState starts at 0 (BUILD_INIT), so the first Logic call runs init, which then sets
	 * BUILD_NON.
	 */
	final int 	BUILD_INIT=0,BUILD_NON=1;
	int 	AddState;
	
	final short POPUP_NON 				= 0;
	final short POPUP_QUESTION 		= 1;
	final short POPUP_BILLDING 			= 2;
	final short POPUP_AT_ONEC 			= 3;
	/**
	 * POPUP_OPEN_INIT lasts only one Logic frame, which unlocks the character and switches to
	 * POPUP_OPEN_CHAR.
	 */
	final short POPUP_OPEN_INIT 		= 4;
	final short POPUP_OPEN_CHAR 		= 5;
	final short POPUP_NO_GOLD 			= 6;
	final short POPUP_CHARGE_QUESTION 	= 7;
	final short POPUP_CHARGE_ITEM 		= 8;
	final short POPUP_NO_ITEM 			= 9;
	final short POPUP_ITEMSHOP 			= 10;
	final short POPUP_HELP 				= 11;
	final short POPUP_MAX_BUILDING		= 20;

	/**
	 * Help page: 0 is the text page, and 1 to 3 show _IMG_BUILD[24] to [26]; tapping next on page
	 * 3 closes the popup.
	 */
	int help_Cnt=0;
	// build time of one floor in milliseconds
	static final long ONE_BUILDING	=1000*30;

	
	/**
	 * Routes one phase code to its handler. Only the logic phase can return nonzero, which is the
	 * stage to leave to (GameInfo.OldStage on back); the draw and touch phases always return 0.
	 */
	int State(int switch_state)
	{
		int re_data=0;
		
		switch (switch_state) 
		{
		case GameInfo.BASE_LOGIC:
			re_data=Logic();
			break;
		case GameInfo.BASE_DRAW:
			Draw();
			break;
		case GameInfo.BASE_T_UP:
			KeyU();
			break;
		case GameInfo.BASE_T_MOVE:
			KeyM();
			break;
		case GameInfo.BASE_T_DOWN:
			KeyD();
			break;
		}
		return re_data;
	}
	int netState=-1,aniCnt=0,connect_state=0; // -1 is NET_NON: idle, so the first Logic runs init
	/**
	 * Purchase steps: INIT resets connect_state and moves to BUY, BUY runs NET_ITEM_BUY_LOGIC
	 * once, and ERR shows the result popup and returns to idle.
	 */
	final int NET_NON				= -1,
			  NET_ITEM_BUY_INIT 	= 2, 
			  NET_ITEM_BUY 			= 3,
			  NET_ITEM_BUY_ERR 		= 4, NET_FALSE = 50;
	
	int popup=POPUP_NON;
	/**
	 * bAniCnt is the frame counter divided by 8 and drives all sprite animation; index is the
	 * floor count chosen in the question popup (1 to 100); itemNo is the shop slot picked.
	 */
	int bAniCnt=0,bAniSubCnt=0,index=1,itemNo=0;
	/**
	 * Hold-to-repeat state for the plus and minus buttons, set in KeyD, counted in Logic and
	 * cleared in KeyU.
	 */
	int push_Cnt=0; boolean push_Check=false;
	int OpenCharNo=0;
	/**
	 * keyMove is the vertical scroll offset, subtracted from world y; 0 shows the ground and more
	 * negative values reveal higher floors. barW is the width of the progress-bar cover, from 0 to
	 * 450 px.
	 */
	int keyMove=0,barW=0;
	/**
	 * Remaining seconds of the pending build; a negative value means it is finished and waiting to
	 * be collected, and many branches test for that.
	 */
	long BuildTime=0;
	int Logic() 
	{
		// Shifting by 3 advances bAniCnt once every 8 frames; the sub counter wraps at 10,000,000
		// to stay in int range.
		bAniCnt=bAniSubCnt>>3;
		bAniSubCnt++;
		if (bAniSubCnt>10000000) {bAniSubCnt=0;}
		// PurchaseState 2 is set when the purchase message is dismissed and is simply cleared
		// here; 10 clears it and starts the purchase sequence.
		switch (Main.PurchaseState) {
		case 2:Main.PurchaseState=0; break;
		case 10:Main.PurchaseState=0;netState=NET_ITEM_BUY_INIT;break;
		default:
			// While a network step is active, Logic does that one step and returns, so the timer,
			// popups and back key pause and Draw shows the loading overlay.
			if(netState!=NET_NON)
			{
				switch (netState) 
				{
					case NET_ITEM_BUY_INIT:connect_state=0;netState=NET_ITEM_BUY;break;
					case NET_ITEM_BUY:NET_ITEM_BUY_LOGIC();break;
					case NET_ITEM_BUY_ERR:popup=POPUP_CHARGE_ITEM;netState=NET_NON;break;
				}
				return 0;
			}
			
			// Back closes an open popup first; only with no popup open does it return OldStage to
			// leave the screen.
			if(GameInfo.touch_back==true)
			{
				GameInfo.M_Sm.playEffect(4,false);
				GameInfo.touch_back=false;
				if(popup!=POPUP_NON){popup=POPUP_NON; return 0;}
				return GameInfo.OldStage;
			}
			
			// Example: 2 floors started at T with NetTime T+15000 gives temSum4 60000, temSum3 60
			// and BuildTime 45, so barW is 45*450/60 = 337. Integer division rounds toward zero,
			// so BuildTime only goes negative once NetTime is at least one full second past the
			// end.
			if(buildingCheack==true)
			{
				long[] TempAd=new long[3];
				System.arraycopy(GameData.AdditionChg,0, TempAd, 0, TempAd.length);
				
				// remaining build time in seconds and the width of the progress bar
				long temSum4=(TempAd[2]*ONE_BUILDING);
				long temSum3=0;if(temSum4!=0){ temSum3=(temSum4/1000);}
				BuildTime = (TempAd[1]+temSum4-GameInfo.NetTime)/1000;
				if(temSum3!=0){barW=(int) ((BuildTime*450)/temSum3);}
			}
			switch (AddState) {
			case BUILD_INIT:init(); break;
			default:
				switch (popup) {
				case POPUP_QUESTION:
					// KeyD zeroes push_Cnt on the first tap. After more than 4 frames of holding
					// the same box, index steps by one each frame. Above 1000 the count resets to
					// 5 so it stays past the delay without overflowing.
					if (push_Check==true) 
					{
						push_Cnt++;
						if (push_Cnt>1000) {push_Cnt=5;}
						if (Utils.TouchBoxCheck2(200, 245, 60, 50)==true && index>1 && push_Cnt>4) {index--; }
						else if (Utils.TouchBoxCheck2(420, 245, 60, 50)==true && index<100 && push_Cnt>4) {index++;}
					}
					
					break;
				// Timed completion while the instant-finish popup is open: the pending floors are
				// added to index 0, the start time and count are cleared, the floor totals are
				// updated and saved, and the result popup is shown. KeyD runs the same steps from
				// the building tap.
				case POPUP_AT_ONEC:
					if (BuildTime<0) 
					{
						long FloorLv=GameData.AdditionChg[2];
						popup=POPUP_BILLDING;
						BuildTime=0;
						buildingCheack=false;
						GameData.AdditionChg[0]+=FloorLv;
						GameData.AdditionChg[1]=0;
						GameData.AdditionChg[2]=0;
						GameData.juFloor.addValue(FloorLv);
						GameData.AllFloor.addValue(FloorLv);
						GameData.Save();						
					}
					break;
				case POPUP_OPEN_INIT:
					// Unlocks character OpenCharNo by loading its art, setting level 1 and HP for
					// that level, and saving before the announcement popup.
					Gallery.CharLodingBmp(OpenCharNo);
					GameData.charLv[OpenCharNo].setValue(1);
					GameData.charHP[OpenCharNo].setValue(GameData.CharLvDataSet(OpenCharNo, 1));
					GameData.Save();
					popup=POPUP_OPEN_CHAR;
					break;
				}
				
				break;
			}
			break;
		}
		return 0;
	}
	boolean buildingCheack=false;
	/**
	 * Sets up the screen once per entry: restores whether a build is pending, loads every bitmap
	 * set for the current language, and scrolls to show the top floor.
	 */
	void init() 
	{
		popup=POPUP_NON;
		long temAdditon=GameData.AdditionChg[0];
		long temAdditon_2=GameData.AdditionChg[2];
		
		// Derived from the saved pending count so that a build in progress survives leaving and
		// re-entering the screen.
		if (temAdditon_2!=0) {buildingCheack=true;}
		
		Utils.array_Init(_IMG_FONT);
		_IMG_FONT=Utils.loadBitmap("img/Building/Font_0"+GameInfo.PngStr);
		
		Utils.array_Init(_IMG_BACKBUT);
		
		Utils.array_Init(_IMG_BACK);
		for (int i = 0; i < _IMG_BACK.length; i++) 
		{
			_IMG_BACK[i]=Utils.loadBitmap("img/Building/back_"+i+GameInfo.PngStr);
		}
		
		Utils.array_Init(_IMG_POPUP);
			_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr);
			_IMG_POPUP[1] = Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr);
			// The country flag picks between the default and eng art folders for text-bearing
			// images.
			if(GameInfo.country==GameInfo.COUNTRY_KOR)
			{
				_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr);
				_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/3"+GameInfo.PngStr);
				_IMG_POPUP[4] = Utils.loadBitmap("img/itemShop/1"+GameInfo.PngStr);
			}
			else
			{
				_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/eng/2"+GameInfo.PngStr);
				_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/eng/3"+GameInfo.PngStr);
				_IMG_POPUP[4] = Utils.loadBitmap("img/itemShop/eng/1"+GameInfo.PngStr);
			}
		
			_IMG_POPUP[5] = Utils.loadBitmap("img/charSelect/16"+GameInfo.PngStr);
		
		Utils.array_Init(_IMG_ADD);
			_IMG_ADD[0] = Utils.loadBitmap("img/Building/add_0"+GameInfo.PngStr);
			_IMG_ADD[1] = Utils.loadBitmap("img/Building/add_1"+GameInfo.PngStr);
			_IMG_ADD[2] = Utils.loadBitmap("img/Building/add_2"+GameInfo.PngStr);
			_IMG_ADD[3] = Utils.loadBitmap("img/Building/add_3"+GameInfo.PngStr);
			_IMG_ADD[4] = Utils.loadBitmap("img/Building/add_4"+GameInfo.PngStr);
			_IMG_ADD[5] = Utils.loadBitmap("img/Building/add_5"+GameInfo.PngStr);
			_IMG_ADD[6] = Utils.loadBitmap("img/Building/add_6"+GameInfo.PngStr);
			_IMG_ADD[7] = Utils.loadBitmap("img/Building/add_7"+GameInfo.PngStr);
			_IMG_ADD[8] = Utils.loadBitmap("img/Building/add_8"+GameInfo.PngStr);
			_IMG_ADD[9] = Utils.loadBitmap("img/Building/add_9"+GameInfo.PngStr);
			_IMG_ADD[10] = Utils.loadBitmap("img/Building/add_10"+GameInfo.PngStr);
			_IMG_ADD[11] = Utils.loadBitmap("img/Building/add_11"+GameInfo.PngStr);
			_IMG_ADD[12] = Utils.loadBitmap("img/Building/add_12"+GameInfo.PngStr);
			_IMG_ADD[13] = Utils.loadBitmap("img/Building/add_13"+GameInfo.PngStr);
			_IMG_ADD[14] = Utils.loadBitmap("img/Building/add_14"+GameInfo.PngStr);
			_IMG_ADD[15] = Utils.loadBitmap("img/Building/add_15"+GameInfo.PngStr);
			_IMG_ADD[16] = Utils.loadBitmap("img/Building/add_16"+GameInfo.PngStr);
			_IMG_ADD[17] = Utils.loadBitmap("img/Building/add_17"+GameInfo.PngStr);
			_IMG_ADD[18] = Utils.loadBitmap("img/Building/add_18"+GameInfo.PngStr);
			_IMG_ADD[20] = Utils.loadBitmap("img/Building/add_20"+GameInfo.PngStr);
			_IMG_ADD[23] = Utils.loadBitmap("img/Building/add_23"+GameInfo.PngStr);
			_IMG_ADD[25] = Utils.loadBitmap("img/Building/add_25"+GameInfo.PngStr);
			_IMG_ADD[27] = Utils.loadBitmap("img/Building/add_27"+GameInfo.PngStr);
			_IMG_ADD[29] = Utils.loadBitmap("img/Building/add_29"+GameInfo.PngStr);
			_IMG_ADD[31] = Utils.loadBitmap("img/Building/add_31"+GameInfo.PngStr);
			_IMG_ADD[32] = Utils.loadBitmap("img/Building/add_32"+GameInfo.PngStr);
			_IMG_ADD[33] = Utils.loadBitmap("img/Building/add_33"+GameInfo.PngStr);
			_IMG_ADD[34] = Utils.loadBitmap("img/Building/add_34"+GameInfo.PngStr);
			_IMG_ADD[35] = Utils.loadBitmap("img/Building/add_35"+GameInfo.PngStr);
			if(GameInfo.country==GameInfo.COUNTRY_KOR)
			{
				_IMG_ADD[19] = Utils.loadBitmap("img/Building/add_19"+GameInfo.PngStr);
				_IMG_ADD[21] = Utils.loadBitmap("img/Building/add_21"+GameInfo.PngStr);
				_IMG_ADD[22] = Utils.loadBitmap("img/Building/add_22"+GameInfo.PngStr);
				_IMG_ADD[24] = Utils.loadBitmap("img/Building/add_24"+GameInfo.PngStr);
				_IMG_ADD[26] = Utils.loadBitmap("img/Building/add_26"+GameInfo.PngStr);
				_IMG_ADD[28] = Utils.loadBitmap("img/Building/add_28"+GameInfo.PngStr);
				_IMG_ADD[30] = Utils.loadBitmap("img/Building/add_30"+GameInfo.PngStr);
				 _IMG_BACKBUT = Utils.loadBitmap("img/gallery/2"+GameInfo.PngStr);
			}
			else
			{
				_IMG_ADD[19] = Utils.loadBitmap("img/Building/eng/add_19"+GameInfo.PngStr);
				_IMG_ADD[21] = Utils.loadBitmap("img/Building/eng/add_21"+GameInfo.PngStr);
				_IMG_ADD[22] = Utils.loadBitmap("img/Building/eng/add_22"+GameInfo.PngStr);
				_IMG_ADD[24] = Utils.loadBitmap("img/Building/eng/add_24"+GameInfo.PngStr);
				_IMG_ADD[26] = Utils.loadBitmap("img/Building/eng/add_26"+GameInfo.PngStr);
				_IMG_ADD[28] = Utils.loadBitmap("img/Building/eng/add_28"+GameInfo.PngStr);
				_IMG_ADD[30] = Utils.loadBitmap("img/Building/eng/add_30"+GameInfo.PngStr);
				 _IMG_BACKBUT = Utils.loadBitmap("img/gallery/eng/2"+GameInfo.PngStr);			
			}
			
		Utils.array_Init(_IMG_BUILD);
			_IMG_BUILD[0] = Utils.loadBitmap("img/Building/0"+GameInfo.PngStr);
			_IMG_BUILD[4] = Utils.loadBitmap("img/Building/4"+GameInfo.PngStr);
			_IMG_BUILD[5] = Utils.loadBitmap("img/Building/5"+GameInfo.PngStr);
			_IMG_BUILD[6] = Utils.loadBitmap("img/Building/6"+GameInfo.PngStr);
			_IMG_BUILD[7] = Utils.loadBitmap("img/Building/7"+GameInfo.PngStr);
			_IMG_BUILD[8] = Utils.loadBitmap("img/Building/8"+GameInfo.PngStr);
			_IMG_BUILD[9] = Utils.loadBitmap("img/Building/9"+GameInfo.PngStr);
			_IMG_BUILD[10] = Utils.loadBitmap("img/Building/10"+GameInfo.PngStr);
			_IMG_BUILD[15] = Utils.loadBitmap("img/Building/15"+GameInfo.PngStr);
			_IMG_BUILD[17] = Utils.loadBitmap("img/Building/17"+GameInfo.PngStr);
			_IMG_BUILD[18] = Utils.loadBitmap("img/Building/18"+GameInfo.PngStr);
			_IMG_BUILD[20] = Utils.loadBitmap("img/Building/20"+GameInfo.PngStr);
			_IMG_BUILD[21] = Utils.loadBitmap("img/Building/21"+GameInfo.PngStr);
			_IMG_BUILD[22] = Utils.loadBitmap("img/Building/22"+GameInfo.PngStr);
			_IMG_BUILD[23] = Utils.loadBitmap("img/Building/23"+GameInfo.PngStr);
			_IMG_BUILD[24] = Utils.loadBitmap("img/Building/24"+GameInfo.PngStr);
			_IMG_BUILD[25] = Utils.loadBitmap("img/Building/25"+GameInfo.PngStr);
			_IMG_BUILD[26] = Utils.loadBitmap("img/Building/26"+GameInfo.PngStr);
			_IMG_BUILD[27] = Utils.loadBitmap("img/Building/27"+GameInfo.PngStr);
			
			
		if(GameInfo.country==GameInfo.COUNTRY_KOR)
		{
			_IMG_BUILD[1] = Utils.loadBitmap("img/Building/1"+GameInfo.PngStr);
			_IMG_BUILD[2] = Utils.loadBitmap("img/Building/2"+GameInfo.PngStr);
			_IMG_BUILD[3] = Utils.loadBitmap("img/Building/3"+GameInfo.PngStr);
			_IMG_BUILD[11] = Utils.loadBitmap("img/Building/11"+GameInfo.PngStr);
			_IMG_BUILD[12] = Utils.loadBitmap("img/Building/12"+GameInfo.PngStr);
			_IMG_BUILD[13] = Utils.loadBitmap("img/Building/13"+GameInfo.PngStr);
			_IMG_BUILD[14] = Utils.loadBitmap("img/Building/14"+GameInfo.PngStr);
			_IMG_BUILD[16] = Utils.loadBitmap("img/Building/16"+GameInfo.PngStr);
			_IMG_BUILD[19] = Utils.loadBitmap("img/Building/19"+GameInfo.PngStr);
		}
		else
		{
			_IMG_BUILD[1] = Utils.loadBitmap("img/Building/eng/1"+GameInfo.PngStr);
			_IMG_BUILD[2] = Utils.loadBitmap("img/Building/eng/2"+GameInfo.PngStr);
			_IMG_BUILD[3] = Utils.loadBitmap("img/Building/eng/3"+GameInfo.PngStr);
			_IMG_BUILD[11] = Utils.loadBitmap("img/Building/eng/11"+GameInfo.PngStr);
			_IMG_BUILD[12] = Utils.loadBitmap("img/Building/eng/12"+GameInfo.PngStr);
			_IMG_BUILD[13] = Utils.loadBitmap("img/Building/eng/13"+GameInfo.PngStr);
			_IMG_BUILD[14] = Utils.loadBitmap("img/Building/eng/14"+GameInfo.PngStr);
			_IMG_BUILD[16] = Utils.loadBitmap("img/Building/eng/16"+GameInfo.PngStr);
			_IMG_BUILD[19] = Utils.loadBitmap("img/Building/eng/19"+GameInfo.PngStr);
		}
			
		Utils.array_Init(_IMG_DECO);
			_IMG_DECO[0] = Utils.loadBitmap("img/Building/back_1_0"+GameInfo.PngStr);
			_IMG_DECO[1] = Utils.loadBitmap("img/Building/back_1_1"+GameInfo.PngStr);
			_IMG_DECO[2] = Utils.loadBitmap("img/Building/back_1_2"+GameInfo.PngStr);
			
			
		// With at least 8 floors the view starts scrolled up. Example: 10 floors and no pending
		// build gives yPosSum (10-8)*32 = 64 and keyMove -214.
		if (temAdditon>=8) 
		{
			
			long temTime=0;
			long NowLv=0;
			if(temAdditon_2>0)
			{
				final long StartTime=GameData.AdditionChg[1];
				final long TemSumTime=GameInfo.NetTime-StartTime;
				// Visible pending floors: all of them once finished, otherwise the whole 30-second
				// steps elapsed (95 s elapsed gives 3), and 0 if no time has passed. The same
				// formula appears in BuildDraw, AddFloorDraw, KeyD and KeyM.
				if (BuildTime<0) {NowLv=(temAdditon_2);}
				else if (TemSumTime>0) 
				{
					NowLv=(TemSumTime/ONE_BUILDING);
				}else {NowLv=(temTime);}
				if (NowLv<0) {NowLv=0;}
			}
			
			int yPosSum=(int) ((temAdditon+NowLv-8)*32);
			keyMove=-150-yPosSum;
		}
		
		// Leaving BUILD_INIT stops Logic from calling init again; netState is reset so a leftover
		// purchase step does not block input.
		AddState=BUILD_NON;
		netState=NET_NON;
	}
	
	/**
	 * Layers go back to front: sky, building top, floors, then HUD. After that comes either the
	 * purchase message (PurchaseState 1), the loading overlay during a network step, or the active
	 * popup.
	 */
	void Draw() 
	{
		backDraw_0();
		BuildDraw();
		AddFloorDraw();
		backDraw_1();
		
		switch(Main.PurchaseState)
		{
		case 1:
			Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
			Utils.SetColor(255,255,255);
			Utils.DrawTextWrap			(Main.PurchaseMsg, 400, 160, 1,320,GameInfo.pret.size);	
			Utils.SetColor(0,0,0);
			Utils.DrawImg			(400, 280, _IMG_POPUP[2], 1);
			break;
		default:
			if(netState!=NET_NON)
			{
				Utils.SetColor(0,0,0);
				Utils.FillRect(0,0,800,480,150);
				GameMenu.DrawLoding();
				break;
			}
			switch (popup)
			{
			case POPUP_QUESTION:PopupAdditionQuestion();break;
			case POPUP_BILLDING:PopupBilldingLvSet();break;
			case POPUP_AT_ONEC:at_onceBillding();break;
			case POPUP_OPEN_CHAR:CharOpenPopup();break;
			case POPUP_NO_GOLD:NoGoldDraw();break;
			case POPUP_CHARGE_QUESTION:OneChargeDraw();break;
			case POPUP_NO_ITEM:NoItemDraw();break;
			case POPUP_CHARGE_ITEM:GetItem();break;
			case POPUP_MAX_BUILDING:MaxBuildingDraw();break;
			
			case POPUP_HELP:draw_Help();break;
			case POPUP_ITEMSHOP:ItemByeQ_Popup();break;
			}
			break;
		}
		
	}
	void backDraw_0()
	{
		Utils.SetColor(12, 10, 60);
		Utils.FillRect	(0,0,800,480,0);
		// Tiles columns every 10 px across 800 px, with 10 rows up the sky; keyMove>>2 gives the
		// sky a slower parallax than the building.
		for (int i = 0; i < 80; i++) 
		{
			for (int j = 0; j < 10; j++) 
			{
				Utils.DrawImg			(0+(i*10), 480-(j*646)-(keyMove>>2), _IMG_BACK[j], 6);
			}
		}
		// Scenery pieces move with the full keyMove, so they stay fixed relative to the building.
		Utils.DrawImg			(0, 298-keyMove, _IMG_ADD[17], 0);
		Utils.DrawImg			(406, -68-keyMove, _IMG_ADD[9], 0);
		Utils.DrawImg			(675, -249-keyMove, _IMG_ADD[7], 0);
		Utils.DrawImg			(130, 6-keyMove, _IMG_ADD[10], 0);
		Utils.DrawImg			(113, -66-keyMove, _IMG_ADD[8], 0);
		Utils.DrawImg			(-124, 95-keyMove, _IMG_ADD[2], 0);
		Utils.DrawImg			(42, 190-keyMove, _IMG_ADD[11], 0);
		Utils.DrawImg			(562, 188-keyMove, _IMG_ADD[3], 0);
		Utils.DrawImg			(625, 198-keyMove, _IMG_ADD[1], 0);
	}
	
	/**
	 * Draws the piece at the top of the building, placed by the floor count, in one of three
	 * looks: finished (_IMG_ADD[24]), idle with the animated build prompt, or building
	 * (_IMG_ADD[22]). KeyD's tap box at x 615 uses the same y formula.
	 */
	void BuildDraw()
	{
		final long AddLv=GameData.AdditionChg[0];
		final long aFloor=GameData.AdditionChg[2];
		long NowLv=0;
		if(aFloor>0)
		{
			final long StartTime=GameData.AdditionChg[1];
			final long TemSumTime=GameInfo.NetTime-StartTime;
			if (BuildTime<0) {NowLv=(aFloor);}
			else if (TemSumTime>0) 
			{
				NowLv=(TemSumTime/ONE_BUILDING);
			}else {NowLv=(0);}
			if (NowLv<0) {NowLv=0;}
		}
		// Each floor is 32 px tall. Example: 3 floors and none pending give yPosSum 64, so the top
		// piece sits at 221-keyMove.
		int yPosSum=(int) ((AddLv+NowLv-1)*32);
		Utils.DrawImg			(615, 285-yPosSum-keyMove, _IMG_ADD[20], 0);
		if (BuildTime<0) 
		{
			Utils.DrawImg			(669, 304-yPosSum-keyMove, _IMG_ADD[24], 0);
		}
		else if(buildingCheack==false)
		{
			Utils.DrawImg			(204, 267-yPosSum-keyMove, _IMG_ADD[14], 0);
			// bAniCnt%4 cycles blank, frame 15, blank, frame 16, blinking the prompt.
			if(bAniCnt%4==1)
			Utils.DrawImg			(322, 267-yPosSum-keyMove, _IMG_ADD[15], 0);
			else if(bAniCnt%4==3)
			Utils.DrawImg			(322, 267-yPosSum-keyMove, _IMG_ADD[16], 0);
			
			Utils.DrawImg			(655, 300-yPosSum-keyMove, _IMG_ADD[21], 0);
		}
		else
		{
			Utils.DrawImg			(669, 304-yPosSum-keyMove, _IMG_ADD[22], 0);
		}
	}
	
	/**
	 * Draws the stacked floors, the partly built floor fading in with its worker and machine, the
	 * ground base, the progress bar and ground decorations.
	 */
	void AddFloorDraw()
	{
		final long AddLv=GameData.AdditionChg[0];
		final long aFloor=GameData.AdditionChg[2];
		long NowLv=0;
		int temFloor=0;
		if(aFloor>0)
		{
			final long StartTime=GameData.AdditionChg[1];
			final long TemSumTime=GameInfo.NetTime-StartTime;
			if (BuildTime<0) {NowLv=(aFloor);}
			else if (TemSumTime>0) 
			{
				NowLv=(TemSumTime/ONE_BUILDING);
			}else {NowLv=(0);}
			if (NowLv<0) {NowLv=0;}
		}
		int yPosSum=(int) ((AddLv+NowLv-1)*32);
		// aTime ends as seconds into the current 30-second floor step and stays 30 when nothing is
		// building. Example: 47,500 ms elapsed gives 47, then 17, so the new floor draws at alpha
		// 150.
		long aTime=30;
		if(aFloor>0)
		{
			final long StartTime=GameData.AdditionChg[1];
			if(BuildTime>0)
			{
				aTime=GameInfo.NetTime-StartTime;
				if(aTime>0) aTime=aTime/1000;
				aTime=aTime%30;
			}
		
			// temFloor is still 0 here, and i>0 skips the first passes, so floors 1 up to the
			// visible total minus one are drawn 32 px apart.
			for(int i=temFloor-1;i<=(int)(AddLv+NowLv-1);i++)
			{	
				if(i>0)
					Utils.DrawImg			(204, 317-((i-1)*32)-keyMove, _IMG_ADD[13], 0);
			}
			if (BuildTime>0) 
			{
				// floor under construction fades in over each 30 second step
				if(aTime<6)
				{
					GameInfo.M_Pn.setAlpha(50);
				}
				else if(aTime<12)
				{
					GameInfo.M_Pn.setAlpha(100);
				}
				else if(aTime<18)
				{
					GameInfo.M_Pn.setAlpha(150);
				}
				else if(aTime<24)
				{
					GameInfo.M_Pn.setAlpha(190);
				}
				else
				{
					GameInfo.M_Pn.setAlpha(240);
				}
				Utils.DrawImg			(204, 317-yPosSum-keyMove, _IMG_ADD[13], 0);
				// Alpha is restored to full so later images are not drawn faded.
				GameInfo.M_Pn.setAlpha(255);
				// The worker and machine sit one floor lower than the fading floor.
				yPosSum=(int) ((AddLv+NowLv-2)*32);
				Utils.DrawImg		(204, 258-yPosSum-keyMove, _IMG_ADD[31], 0);
			
				// Alternates frames 32 and 33 each step while the x offset swings by 4 px around
				// two base positions every 4 steps.
				if (bAniCnt%8<4) 
					Utils.DrawImg		(350+((bAniCnt%2)<<2), 291-yPosSum-keyMove, _IMG_ADD[32+(bAniCnt%2)], 0);
				else 
					Utils.DrawImg		(360-((bAniCnt%2)<<2), 291-yPosSum-keyMove, _IMG_ADD[32+(bAniCnt%2)], 0);
				Utils.DrawImg		(526, 319-yPosSum-keyMove, _IMG_ADD[34+(bAniCnt%2)], 8);
			}
			else 
			{
				Utils.DrawImg			(204, 267-yPosSum-keyMove, _IMG_ADD[14], 0);
			}
		}
		yPosSum=(int) ((AddLv+NowLv-2)*32);
		// Draws the completed floors below the top one, then the ground base at y 342.
		if(AddLv!=1)
		{
			for(temFloor=0;temFloor<=AddLv;temFloor++)
			{	
				if(temFloor!=0&&temFloor<AddLv)	Utils.DrawImg			(204, 317-((temFloor-1)*32)-keyMove, _IMG_ADD[13], 0);
			}
				Utils.DrawImg			(200, 342-keyMove, _IMG_ADD[12], 0);
		}
		else 
		{
			Utils.DrawImg			(200, 342-keyMove, _IMG_ADD[12], 0);
		}
		// The black rectangle ends at x 607 and is barW wide, so it shrinks as BuildTime falls and
		// reveals more of the bar image.
		if(buildingCheack==true)
		{
			Utils.DrawImg			(150, 325-yPosSum-keyMove, _IMG_ADD[28], 0);
			if (barW>0) 
			{
				Utils.SetColor(0,0,0);
				Utils.FillRect		(450-barW+157, 354-yPosSum-keyMove, barW, 18,0);
			}
		}
		Utils.DrawImg			(20, 374-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(100, 374-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(700, 374-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(750, 374-keyMove, _IMG_ADD[0], 0);
		
		Utils.DrawImg			(40, 380-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(120, 380-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(680, 380-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(730, 380-keyMove, _IMG_ADD[0], 0);
		Utils.DrawImg			(680, 380-keyMove, _IMG_ADD[0], 0);
		
	}
	/**
	 * Three cloud x positions that move 2, 3 and 1 px per frame and wrap from past 400 back to
	 * -303.
	 */
	int[] decoX=new int[3];
	void backDraw_1()
	{	
		final long AddLv=GameData.AdditionChg[0];
		decoX[0]+=2;
		if(decoX[0]>400)
		decoX[0]=-303;
		decoX[1]+=3;
		if(decoX[1]>400)
		decoX[1]=-303;
		decoX[2]+=1;
		if(decoX[2]>400)
		decoX[2]=-303;
		// bAniCnt%3 bobs the clouds by up to 2 px.
		Utils.DrawImg			(decoX[0], (bAniCnt%3)-400-keyMove, _IMG_DECO[0], 0);
		Utils.DrawImg			(decoX[1], (bAniCnt%3)-410-keyMove, _IMG_DECO[1], 0);
		Utils.DrawImg			(decoX[2], (bAniCnt%3)-440-keyMove, _IMG_DECO[2], 0);
		
		Utils.DrawImg			(471, 346-keyMove, _IMG_ADD[(bAniCnt%2)+5], 0);
		
		// The HUD ignores keyMove so it stays fixed on screen while the scene scrolls.
		Utils.DrawImg			(0, 0-0, _IMG_ADD[26], 0);
		Utils.DrawImg			(0 ,0+427 , _IMG_BUILD[21], 0);
		Utils.DrawImg			(5,0+55 , _IMG_BUILD[22], 0);
		Utils.DrawImg			(580,0+437 , _IMG_BACKBUT, 0);
		
		Utils.DrawImg			(5,0+334 , _IMG_ADD[27], 0);
		// Item 0's count feeds the instant-finish cost. Gold and Money go in the bottom bar, and
		// the completed floor count is drawn at two top positions.
		Utils.DrawNumber		(8, 399, 17, 23, 0, _IMG_FONT, GameData.Item[0].getDisplayValue());
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber(175, 447, 20, 1,1, GameData.Gold);
		Utils.DrawTextNumber(460, 447, 20, 1,1, GameData.Money);
		Utils.DrawTextNumber(395, 15, 20, 1,2, AddLv);
		Utils.DrawTextNumber(655, 15, 20, 1,2, AddLv);
	}
	
	
	/**
	 * Question popup for a new build of index floors. The time shown is index*30 s. Example: index
	 * 7 gives 210 s, so H 0, M 3, S 30, shown as "00 : 03 : 30"; the maximum of 100 gives 50
	 * minutes.
	 */
	void PopupAdditionQuestion()
	{
			long S=0,M=0,H=0;
			final long TempTime=((ONE_BUILDING*index)/1000);
			S=TempTime%60;
			if (TempTime>=60) {M=(TempTime/60)%60;}
			if (TempTime>=60*60) {H=(TempTime/60)/60%60;}
			
			String s_Str=""+S;
			String m_Str=""+M;
			String h_Str=""+H;
			
			Utils.SetColor(0,0,0);
			Utils.FillRect(0,0,800,480,150);

			Utils.DrawImg(400,     45, _IMG_BUILD[0], 1);
			Utils.DrawImg(400,     60, _IMG_BUILD[1], 1);
			Utils.DrawImg(195,    132, _IMG_BUILD[2], 0);
			Utils.DrawImg(195,   182, _IMG_BUILD[3], 0);
			Utils.DrawImg(305,   120, _IMG_BUILD[4], 0);
			Utils.DrawImg(305,   170, _IMG_BUILD[4], 0);
			Utils.DrawImg(558,    135, _IMG_BUILD[5], 0);
			Utils.DrawImg(400, 250, _IMG_BUILD[23], 1);

			Utils.DrawImg(480,	       355, _IMG_BUILD[11], 0);
			Utils.DrawImg(185,	       355, _IMG_BUILD[12], 0);
			Utils.SetColor(255,255,255);
			Utils.DrawTextWrap			(index+"/ 100", 337, 258, 1,260,25);
			GameInfo.pret = GameInfo.PopupTextSET(0, null, null, null);
			Utils.DrawTextWrap			(GameInfo.pret.str, 400, 315, 1,400,GameInfo.pret.size);
			Utils.DrawTextWrap(""+index, 545, 132, 2,260,23);

			// Padding is applied after the plain strings are built, so single digits get a leading
			// zero only in the final text.
			if (H<10) {h_Str="0"+H;}
			if (M<10) {m_Str="0"+M;}
			if (S<10) {s_Str="0"+S;}
			
			
			Utils.DrawTextWrap(h_Str+" : "+m_Str+" : "+s_Str, 470, 182, 1,260,23);
			 
	}
	void PopupBilldingLvSet()
	{
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,150);
		Utils.DrawImg			(400, 45, _IMG_BUILD[0], 1);
		Utils.DrawImg			(400, 60, _IMG_BUILD[13], 1);
		Utils.DrawImg			(400, 355, _IMG_BUILD[12], 1);
		
		Utils.DrawImg(195,    132, _IMG_BUILD[14], 0);
		Utils.DrawImg(195,   182, _IMG_BUILD[15], 0);
		Utils.DrawImg(305,   120, _IMG_BUILD[4], 0);
		Utils.DrawImg(305,   170, _IMG_BUILD[4], 0);
		Utils.DrawImg(558,    135, _IMG_BUILD[16], 0);
		Utils.DrawImg(558,    185, _IMG_BUILD[17], 0);
		Utils.SetColor(255,255,255);
		// Both lines show the completed floor count in AdditionChg[0], already raised by the
		// completion step.
		Utils.DrawTextWrap(GameData.AdditionChg[0]+"", 545, 132, 2,260,23);
		Utils.DrawTextWrap(GameData.AdditionChg[0]+"", 545, 182, 2,260,23);
		Utils.DrawTextCenter_Color_Text("배팅액이 ["+GameData.AdditionChg[0]+"Coin]으로 증가하였습니다.", 400, 280, 800, 24, -1,0xffffff00,0);
	}
	
	/**
	 * Instant-finish popup showing the time left and the item cost, computed the same way as KeyD
	 * charges it.
	 */
	void at_onceBillding()
	{
		long[] TempAd=new long[3];
		
		long S=0,M=0,H=0,temSum=0;
		System.arraycopy(GameData.AdditionChg,0, TempAd, 0, TempAd.length);
		
		// one item finishes up to five floors
		temSum=(TempAd[2]/5);
		// Rounds up. Example: 12 floors gives 12/5 = 2 with remainder 2, so 3 items.
		if((TempAd[2]%5)!=0){ temSum++;}
		
		// Same remaining-seconds formula as BuildTime in Logic; unlike the question popup, the H :
		// M : S here is not zero-padded.
		final long TempTiem=((TempAd[1]+(TempAd[2]*ONE_BUILDING)-GameInfo.NetTime)/1000);
		S=TempTiem%60;
		if (TempTiem>=60) {M=(TempTiem/60)%60;}
		if (TempTiem>=60*60) {H=(TempTiem/60)/60%60;}
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,150);
		
		Utils.DrawImg			(400, 45, _IMG_BUILD[0], 1);
		Utils.DrawImg			(400, 60, _IMG_BUILD[1], 1);
		Utils.DrawImg			(480, 355, _IMG_BUILD[11], 0);
		Utils.DrawImg			(185, 355, _IMG_BUILD[12], 0);
		Utils.DrawImg(195,    132, _IMG_BUILD[3], 0);
		Utils.DrawImg(305,    120, _IMG_BUILD[4], 0);
		
		Utils.SetColor(255,255,255);
		Utils.DrawTextWrap			(H+" : "+M+" : "+S, 470, 132, 1,260,23);
		GameInfo.pret = GameInfo.PopupTextSET(1, temSum+"", null, null);
		
		 Utils.SetColor(255,255,255);
		 Utils.DrawTextWrap(GameInfo.pret.str, 400, 200, 1,400,GameInfo.pret.size);
		
	}
	
	void CharOpenPopup()
	{
		// OpenCharNo indexes this array, so it needs an entry for every index of
		// GameInfo.OpenCharBilding.
		final String Name[]={"Rebecca","Caroline","Amy","Sophia","Sarah","Sydney","Frances","Victoria","Hannah"};
		
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,200);
		Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
		Utils.DrawImg			(400, 295, _IMG_POPUP[2], 1);
		Utils.SetColor(255,255,255);
		GameInfo.pret = GameInfo.PopupTextSET(2, Name[OpenCharNo], null, null);
		Utils.DrawTextWrap			(GameInfo.pret.str, 400, 160, 1,300,GameInfo.pret.size);
	}
	/**
	 * Shop panel; the tap boxes for its two rows and the close icon at 710,25 are handled in KeyD.
	 */
	void ItemByeQ_Popup()
	{
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,150);
		Utils.DrawImg			(400, 50, _IMG_BUILD[18], 1);
		Utils.DrawImg			(400,90, _IMG_POPUP[4], 1);
		Utils.DrawImg			(710, 25, _IMG_POPUP[5], 0);
	}
	void NoItemDraw()
	{
		Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
		GameInfo.pret = GameInfo.PopupTextSET(3, null, null, null);
		Utils.SetColor(255,255,255);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1,320,GameInfo.pret.size);
		Utils.SetColor(0,0,0);
		 Utils.DrawImg			(250, 280, _IMG_POPUP[3], 0);
		 Utils.DrawImg			(420, 280, _IMG_POPUP[2], 0);
	}
	void NoGoldDraw()
	{	
		GameInfo.pret = GameInfo.PopupTextSET(4, null, null, null);
		 Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
		 Utils.SetColor(255,255,255);
		 Utils.DrawTextWrap			(GameInfo.pret.str, 400, 160, 1,320,GameInfo.pret.size);
		 Utils.SetColor(0,0,0);
		 Utils.DrawImg			(250, 280, _IMG_POPUP[3], 0);
		 Utils.DrawImg			(420, 280, _IMG_POPUP[2], 0);
		 
	}
	void OneChargeDraw()
	{	
		// itemNo is offset by 4 to reach the store item tables, the same offset KeyD uses for
		// BuyItemIndex.
		GameInfo.pret = GameInfo.PopupTextSET(5, GameInfo.ITEM_Name[itemNo+4], GameInfo.ItemBye[itemNo+4]+"", null);
		 Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
		 Utils.SetColor(255,255,255);
		 Utils.DrawTextWrap			(GameInfo.pret.str, 400, 160, 1,320,GameInfo.pret.size);
		 Utils.SetColor(0,0,0);
		 Utils.DrawImg			(250, 280, _IMG_POPUP[3], 0);
		 Utils.DrawImg			(420, 280, _IMG_POPUP[2], 0);
		 
	}
	void draw_Help()
	{
		// Page 0 is a dimmed text box. Pages 1 to 3 draw _IMG_BUILD[24] to [26] with the next
		// arrow blinking every 10 frames, and aniCnt wraps at 10000.
		if (help_Cnt==0) 
		{
			
			Utils.SetColor(0,0,0);
			Utils.FillRect(0,0,800,480,150);
			
			Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
			Utils.DrawImg			(400, 295, _IMG_POPUP[2], 1);
			Utils.SetColor(255,255,255);
			Utils.DrawTextWrap("카지노를 증축해서^배팅 금액을 올리고^새로운 딜러를 오픈하세요!", 400, 160, 1,300,20);
		}
		else if (help_Cnt<4) 
		{
			aniCnt++;
			Utils.DrawImg			(400, 240, _IMG_BUILD[help_Cnt+23], 4);
			if(aniCnt%20<10)Utils.DrawImg			(580,0+438 , _IMG_BUILD[27], 0);
		if(aniCnt>10000)aniCnt=0;
		}
	}
	void GetItem()
	{
		// Reports the item just processed, found by GameInfo.BuyItemIndex.
		GameInfo.pret = GameInfo.PopupTextSET(6, GameInfo.ITEM_Name[GameInfo.BuyItemIndex], null, null);
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,150);
		Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
		 Utils.DrawImg			(400, 295, _IMG_POPUP[2], 1);
		 Utils.SetColor(255,255,255);
			Utils.DrawTextWrap			(GameInfo.pret.str, 400, 160, 1,300,GameInfo.pret.size);
		
	}
	void MaxBuildingDraw()
	{
		Utils.SetColor(0,0,0);
		Utils.FillRect(0,0,800,480,150);
		Utils.DrawImg			(400, 240, _IMG_POPUP[0], 4);
		 Utils.DrawImg			(400, 295, _IMG_POPUP[2], 1);
		 Utils.SetColor(255,255,255);
		 Utils.DrawTextWrap			("증축 층 수가 최대에 도달하였습니다.", 400, 160, 1,300,20);
	}
	/**
	 * Handles a touch-down. The build record is read once at the start, so every branch sees the
	 * values from before this tap changes them.
	 */
	void KeyD()
	{
		long temAddLv=GameData.AdditionChg[0];
		long aFloor=GameData.AdditionChg[2];
		long NowLv=0;
		long StartTime=GameData.AdditionChg[1];
		switch (Main.PurchaseState) 
		{
		// While the purchase message is up, only its OK box is checked; it sets state 2 for Logic
		// to clear.
		case 1:
			if(Utils.TouchBoxCheck(333,295,134,56)==true)
			{
				Main.PurchaseState=2;
			}
			break;
		default:
			// Taps are ignored while a network step runs.
			if(netState!=NET_NON)return;
			switch (popup)
			{
			case POPUP_ITEMSHOP:
			{
				// The first row of four boxes, 155 px apart, sets itemNo 0 to 3. Only if itemNo is
				// still 0 is the second row of three checked, giving 4 to 6.
				if(Utils.TouchBoxCheck(710,25,72,72)==true){popup=POPUP_NON;}
				itemNo=0;
				for (int i = 0; i < 4; i++) 
				{
					if (Utils.TouchBoxCheck(98+(i*155),171,140,64)==true) 
					{
						itemNo=i;
						popup=POPUP_CHARGE_QUESTION;
						break;
					}
				}
				if(itemNo==0)
				{
					for (int i = 0; i < 3; i++) 
					{
						if (Utils.TouchBoxCheck(174+(i*155),328,140,64)==true) 
						{
							itemNo=i+4;
							popup=POPUP_CHARGE_QUESTION;
							break;
						}
					}
				}
			}break;
			case POPUP_QUESTION:
				// Plus and minus stay within 1 to 100 and arm hold-to-repeat; the box at 480 jumps
				// to 100.
				if(Utils.TouchBoxCheck(200,245,60,50)==true && index >1)
				{
					push_Cnt=0;
					index--;
					push_Check=true;
				}
				else if(Utils.TouchBoxCheck(420,245,60,50)==true && index<100)
				{ 
					push_Cnt=0;
					index++;
					push_Check=true;
				}
				else if(Utils.TouchBoxCheck(480,245,120,50)==true)
				{
					index =100;
				}
				
				// Confirming costs index gold, where calculateCompare returning 2 sends the player
				// to the no-gold popup. Otherwise gold is deducted, NetTime becomes the start
				// time, index becomes the pending count, and the record is saved.
				if(Utils.TouchBoxCheck(185,355,140,40)==true)
				{
					popup=POPUP_NON;
					if(index!=0)
					{
						if (GameData.AdditionChg[2]>1000000000000000000L) {popup=POPUP_MAX_BUILDING;}
						else	if(Utils.calculateCompare(GameData.Gold,index)!=2)
						{
							Utils.calculateMinus(GameData.Gold,index);
							GameData.AdditionChg[1]=(GameInfo.NetTime);
							GameData.AdditionChg[2]=(index);
							buildingCheack=true;
							GameData.Save();
						}
						else
						{
							popup=POPUP_NO_GOLD;
						}
					}
				}						
				else if(Utils.TouchBoxCheck(480,355,140,40)==true)
				{
					popup=POPUP_NON;
				}
				break;
			// Instant finish costs one item per started group of five floors. Example: 7 floors
			// costs 2 items. With enough items the cost is taken and the build completes exactly
			// as a timed completion does.
			case POPUP_AT_ONEC:
				if(Utils.TouchBoxCheck(185,355,140,40)==true)
				{
					int AddItem=GameData.Item[0].getValue();
					long AddLv=GameData.AdditionChg[2];
					if(AddLv>0)
					{
						// one item finishes up to five floors
						int sum=(int) (AddLv/5);
						if((AddLv%5)!=0){ sum++;}
						if(AddItem>=sum)
						{
							AddItem-=sum;
							GameData.Item[0].setValue(AddItem);
							popup=POPUP_BILLDING;
							BuildTime=0;
							buildingCheack=false;
							GameData.AdditionChg[0]+=AddLv;
							GameData.AdditionChg[1]=0;
							GameData.AdditionChg[2]=0;
							GameData.juFloor.addValue(AddLv);
							GameData.AllFloor.addValue(AddLv);
							GameData.Save();
						}
						else
						{
							popup=POPUP_NO_ITEM;
						}
					}
				}
				else if(Utils.TouchBoxCheck(480,355,140,40)==true)
				{
					popup=POPUP_NON;
				}
				break;
			case POPUP_BILLDING: 
				if(Utils.TouchBoxCheck(330,355,140,40)==true)
				{
					popup=POPUP_NON;
					
					// Rescrolls to the top after completion: keyMove becomes -(150 +
					// (floors-8)*32) once there are 8 or more floors.
					if (temAddLv>=8) 
					{
						int yPosSum1=(int) ((temAddLv-8)*32);
						int yPosSum2=150+yPosSum1;
						
						keyMove=-yPosSum2;
					}
					int Cnt=0;
					// For each locked character (level below 1), it opens when the floor count is
					// at least its threshold and below the next one, or at least the last
					// threshold for the last entry. Later matches overwrite OpenCharNo, so the
					// highest qualifying index wins. RevMoney has its current value passed to
					// addValue.
					while (Cnt<GameInfo.OpenCharBilding.length) 
					{
						long reMoney=0;
						if(GameData.charLv[Cnt].getDisplayValue()<1)
						{
							if (Cnt==GameInfo.OpenCharBilding.length-1) 
							{
								if (temAddLv>=GameInfo.OpenCharBilding[Cnt]) 
								{
									reMoney=GameData.RevMoney.getValue();
									GameData.RevMoney.addValue(reMoney);
									popup=POPUP_OPEN_INIT;
									OpenCharNo=Cnt;
								}
							}
							else if(temAddLv>=GameInfo.OpenCharBilding[Cnt]&&
									temAddLv<GameInfo.OpenCharBilding[Cnt+1])
							{
								reMoney=GameData.RevMoney.getValue();
								GameData.RevMoney.addValue(reMoney);
								popup=POPUP_OPEN_INIT;
								OpenCharNo=Cnt;
							}
						}
						Cnt++;
					}
				}
				
				break;
			case POPUP_OPEN_CHAR:
				if(Utils.TouchBoxCheck(333,295,134,56)==true)
				{
					popup=POPUP_NON;
				}
				break;
			case POPUP_CHARGE_QUESTION: 
				if(Utils.TouchBoxCheck(253,295,134,56)==true)
				{
					popup=POPUP_NON;
				}
				// Confirm stores the chosen item as BuyItemIndex (itemNo+4) and hands it to
				// StoreItemCode_Seting. The result arrives later through Main.PurchaseState.
				if(Utils.TouchBoxCheck(413,295,134,56)==true)
				{
					popup=POPUP_NON;
					GameInfo.BuyItemIndex=itemNo+4;
					GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);				
				}
				
				break;
			
			
			case POPUP_HELP:
			{
				// The OK box advances only from the text page. The bottom-right box advances pages
				// 1 and 2 and closes on page 3.
				if(Utils.TouchBoxCheck(333,295,134,56)==true && help_Cnt==0)
				{
					help_Cnt++;
				}
				else if(Utils.TouchBoxCheck(575, 430, 225, 50)==true && 3>help_Cnt)
				{
					help_Cnt++;
				}
				else if(Utils.TouchBoxCheck(575,430,225,50)==true && 3==help_Cnt)
				{
					popup=POPUP_NON;
				}	
			}break;
			case POPUP_CHARGE_ITEM:
			case POPUP_MAX_BUILDING:
				if(Utils.TouchBoxCheck(333,295,134,56)==true)
				{
					popup=POPUP_NON;
				}
				break;
			case POPUP_NO_GOLD:
			case POPUP_NO_ITEM:
				if(Utils.TouchBoxCheck(253,295,134,56)==true)
				{
					popup=POPUP_NON;
				}
				if(Utils.TouchBoxCheck(413,295,134,56)==true)
				{
					// No-gold and no-item offer the shop; the case then falls through, so the
					// main-screen taps below are also tested on the same touch.
					popup=POPUP_ITEMSHOP;
				}
				// falls through to the main screen handling
			default:

				// A touch in the middle strip sets touch_set, which KeyM needs before it drags the
				// view.
				if(Utils.TouchBoxCheck(200, 0,400,480)==true)
				{
					GameInfo.touch_set=1;
				}
				
				if(Utils.TouchBoxCheck(5,334,65,65)==true)
				{
					popup=POPUP_ITEMSHOP;
					break;
				}
				if (aFloor>0) 
				{
					final long TemSumTime=GameInfo.NetTime-StartTime;
					if (BuildTime<0) {NowLv=(aFloor);}
					else if (TemSumTime>0) 
					{
						NowLv=(TemSumTime/ONE_BUILDING);
					}else {NowLv=(0);}
					if (NowLv<0) {NowLv=0;}
				}
				// Tap box for the building top, matching BuildDraw. Example: 3 floors with keyMove
				// 0 gives y 285-64 = 221.
				int yPosSum1=(int) (((temAddLv+NowLv)-1)*32);
				int yPosSum2=285-yPosSum1-keyMove;
				
				if(Utils.TouchBoxCheck(615,yPosSum2,148,112)==true)
				{
					// A finished build is collected, an idle building opens the floor question
					// with index reset to 1, and a running build opens instant finish.
					if (BuildTime<0) 
					{
						long FloorLv=GameData.AdditionChg[2];
						popup=POPUP_BILLDING;
						BuildTime=0;
						buildingCheack=false;
						GameData.AdditionChg[0]+=FloorLv;
						GameData.AdditionChg[1]=0;
						GameData.AdditionChg[2]=0;
						GameData.juFloor.addValue(FloorLv);
						GameData.AllFloor.addValue(FloorLv);
						GameData.Save();						
					}
					else if(buildingCheack==false)
					{
						index=1;
						popup=POPUP_QUESTION;
					}
					else 
					{
						
						popup=POPUP_AT_ONEC;
					}
				}
				if(Utils.TouchBoxCheck(655,425,145,55)==true)
				{
					GameInfo.touch_back=true;
				}
				if(Utils.TouchBoxCheck(720,0,80,55)==true)
				{
					// Jumps to the top: -150 for under 8 visible floors, otherwise -150 minus 32
					// px per floor above 8.
					int tem_y=(int) ((((temAddLv+NowLv)-8))*32);
					if ((temAddLv+NowLv)-8>0) 
					{
						keyMove=-150-tem_y;
					}else keyMove=-150;
				}
				// The help box resets the page and blink counters so help always opens on its
				// first page.
				if(Utils.TouchBoxCheck(0,50,100,50+50)==true)
				{
					help_Cnt=0;
					aniCnt=0;
					popup=POPUP_HELP;
				}
				
				break;
			}
			
			break;
		}
	}
	/**
	 * Release ends drag scrolling and any plus or minus hold-repeat.
	 */
	void KeyU()
	{
		switch (popup)
		{
		case POPUP_NON:
			GameInfo.touch_set=0;
			break;
			case POPUP_QUESTION:
				if(GameInfo.touch_set==1)GameInfo.touch_set=0;
				if(push_Check==true) {push_Cnt=0;push_Check=false;}
				break;
		}				
	}
	/**
	 * Drag scrolling on the main view, only after the touch-down set touch_set; NowLv is counted
	 * the same way as in BuildDraw so the scroll limit follows the visible top.
	 */
	void KeyM() 
	{
		long temAddLv=GameData.AdditionChg[0];
		final long aFloor=GameData.AdditionChg[2];
		long NowLv=0;
		if(aFloor>0)
		{
			final long StartTime=GameData.AdditionChg[1];
			final long TemSumTime=GameInfo.NetTime-StartTime;
			if (BuildTime<0) {NowLv=(aFloor);}
			else if (TemSumTime>0) 
			{
				NowLv=(TemSumTime/ONE_BUILDING);
			}else {NowLv=(0);}
			if (NowLv<0) {NowLv=0;}
		}
		int tem=0;
		switch (popup)
		{
		case POPUP_NON:
			if(GameInfo.touch_set==1)
			{
				
				// tem is the absolute finger movement since the previous point. Only moves from 2
				// to 89 px scroll, so jitter and large jumps are ignored.
				if(GameInfo.touch_cy>GameInfo.touch_py){tem=(GameInfo.touch_cy-GameInfo.touch_py);}
				else if(GameInfo.touch_cy<GameInfo.touch_py){tem=(GameInfo.touch_py-GameInfo.touch_cy);}
				
				// drag scrolls the view at twice the finger distance
				if(tem>1 && tem<90 )
				{
					if(GameInfo.touch_cy>GameInfo.touch_py)
					{keyMove+=(tem<<1);}
					else if(GameInfo.touch_cy<GameInfo.touch_py)
					{keyMove-=(tem<<1);}
				}
				
				// Clamps keyMove between 0 (ground) and the top limit. Example: 20 visible floors
				// give a limit of -150-(12*32) = -534.
				if((temAddLv+NowLv)<8){if(keyMove<-150){keyMove=-150;}}
				else
				{
					int tem_y=(int) ((((temAddLv+NowLv))-8)*32);
					if(keyMove<-150-tem_y) {keyMove=-150-tem_y;}
				}
				if(keyMove>0){keyMove=0;}
			}
			break;
		}
	}
	
	/**
	 * Calls item_Buy with the item and its price and credits the item only when it returns true.
	 * Either way it shows the result popup and returns netState to idle.
	 */
	void NET_ITEM_BUY_LOGIC()
	{
		if(GameInfo.item_Buy(GameInfo.BuyItemIndex,GameInfo.ItemBye[GameInfo.BuyItemIndex])==true)
		{
			GameInfo.chargeItem(GameInfo.BuyItemIndex);
		}
		popup=POPUP_CHARGE_ITEM;
		netState=NET_NON;
	}
}
