/*
 * Runs the game's options screen as a frame-driven state machine: State receives a sub-state code
 * and routes it to a touch handler, the per-frame logic or the drawing. option_state picks the
 * panel that is drawn and handled (main settings, player data, save and load confirmations).
 * netState, while not NET_NON, runs a server save or load exchange that replaces the menu logic,
 * and until its result popup is dismissed it blocks menu touches. Touch handlers mostly set fields
 * or raise GameInfo.touch_back, which Logic consumes on a later logic tick; settings go into
 * GameData, which is saved when the screen exits.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.Zenderex.Slot_II.Net.NetConnectGame;
import kr.co.Zenderex.Slot_II.Net.NetStateIF;

public class Option {
	/**
	 * Option panel images; InitLogic fills indices 0 to 14.
	 */
	Bitmap _IMG_OP[] = new Bitmap[25];
	/**
	 * Background, frame, close and exit images; InitLogic fills indices 0 to 8.
	 */
	Bitmap _IMG_OP_BACK[] = new Bitmap[10];
	/**
	 * Popup frame and button images; InitLogic fills indices 0 to 3.
	 */
	Bitmap[] _IMG_POPUP = new Bitmap[5];

	
	/**
	 * Current panel, one of the OP_ values; it starts at OP_INIT, so the first logic tick loads
	 * the images.
	 */
	int option_state = 0;
	/**
	 * Set to 1 when a key down lands on the sound slider track, so KeyM and KeyU only act on drags
	 * that began there.
	 */
	int touch = 0;
	
	final int OP_INIT  = 0;
	final int OP_MAIN  = 1;
	final int OP_MY_DATA  = 10;
	final int OP_SAVE_ALIM  = 20;
	final int OP_SAVE_ALIM2  = 21;
	final int OP_LOAD_ALIM  = 30;
	
    final int OP_MOVE_MAIN  = 99;
    
	/**
	 * Frame counter for the network step: frame 1 opens the socket, and after 500 frames the
	 * exchange times out.
	 */
	int aniCnt = 0;
	int connect_state = 0;
	
	/**
	 * Network sub-state. It moves from an _INIT value to its running value on the next tick, and
	 * from there to a result value (_S, _ERR or _F). A tap on the popup's OK box returns it to
	 * NET_NON.
	 */
	int netState = 0;
	final int NET_NON = (0);
	
	final int NET_DOSAVE_INIT = 20;
	final int NET_DOSAVE = 21;
	final int NET_DOSAVE_S = 22;
	final int NET_DOSAVE_ERR = 23;
	
	final int NET_DOLOAD_INIT = 40;
	final int NET_DOLOAD = 41;
	final int NET_DOLOAD_S = 42;
	final int NET_DOLOAD_ERR = 43;
	final int NET_DOLOAD_F = 44;
	
	int KeyMove = 0;
	/**
	 * Total spin count, copied from GameData once in InitLogic and shown on the player data panel.
	 */
	long spinCnt = 0;

	// Sub states: 1 logic, 2 draw, 4 key up, 5 key move, 6 key down
	int State(int State)
    {
    	switch (State)
    	{
    	case GameInfo.BASE_T_MOVE:
    		KeyM();
    		break;
    	case GameInfo.BASE_T_DOWN:
    		KeyD();
    		break;
    	case GameInfo.BASE_T_UP:
    		KeyU();
    		break;
    	case GameInfo.BASE_LOGIC:
    		Logic();
    		
    		// Logic may have just chosen to leave the screen. The settings are saved before the
    		// menu stage code is returned; every other call returns 0.
    		if(option_state == OP_MOVE_MAIN)
    		{
        		GameData.Save();
    			return GameInfo.STAGE_GAMEMENU;
    		}
    		break;
    	case GameInfo.BASE_DRAW:
    		Draw();
    		break;
    	}
    	return 0;
    } 
	void Logic()
	{
		// While an exchange is active only the network step runs, so panel init and back handling
		// wait until the result popup is closed.
		if(netState != NET_NON)
		{
			switch(netState)
			{
			// The _INIT states reset the counters and move to the running state; the first network
			// step therefore runs one tick later.
			case NET_DOSAVE_INIT:
				aniCnt = 0;
				connect_state = 0;
				netState = NET_DOSAVE;
				break;
			case NET_DOSAVE:
				NET_DOSAVE_LOGIC();
				break;
			case NET_DOLOAD_INIT:
				aniCnt = 0;
				connect_state = 0;
				netState = NET_DOLOAD;
				break;
			case NET_DOLOAD:
				NET_DOLOAD_LOGIC();
				break;
			}
		}
		else
		{
		    if(option_state == OP_INIT)  InitLogic();
	
		    // Back from the main panel leaves the screen. From any sub-panel it returns to the
		    // main panel, which is how the sub-panel close and cancel buttons in KeyD take effect.
		    if (GameInfo.touch_back)
		    {
		    	GameInfo.M_Sm.playEffect(4, false);
				GameInfo.touch_back = false;
				if(option_state == OP_MAIN)
				{
					option_state = OP_MOVE_MAIN;
				}	
				else option_state = OP_MAIN;
			}		
		}
	}
	
	void Draw()
	{
	    // The four background quadrants meet at x 400 and y 240 on the 800x480 screen. The strip
	    // drawn 48 times at 10 px steps covers the full 480 px height.
	    Utils.DrawImg(0, 0, _IMG_OP_BACK[0], 0);
	    Utils.DrawImg(400, 0, _IMG_OP_BACK[1], 0);
	    Utils.DrawImg(0,240, _IMG_OP_BACK[3], 0);
	    Utils.DrawImg(400,240, _IMG_OP_BACK[2], 0);
	    for(int i =0; i < 48; i++)
	    {
	    	Utils.DrawImg(0, 0+(i*10), _IMG_OP_BACK[6], 0);
	    }
	    Utils.DrawImg(0,0, _IMG_OP_BACK[4], 0);
	    Utils.DrawImg(0,400, _IMG_OP_BACK[5], 0);
	    
	    Utils.DrawImg(680,438, _IMG_OP_BACK[7], 1);
	    
	    Utils.DrawImg(100,10, _IMG_OP[0], 1);
	    switch(option_state)
	    {
	    case OP_MAIN:
	    	MainDraw();
	    	break;
	    case OP_MY_DATA:
	    	MyDataDraw();
	    	break;
	    case OP_SAVE_ALIM:
	    	SaveAlim();
	    	break;
	    case OP_SAVE_ALIM2:
	    	SaveAlim1();
	    	break;
	    case OP_LOAD_ALIM:
	    	LoadAlim();
	    	break;
	    }
	    
		// The result states show a popup with an OK button. The _INIT and running states fall to
		// default, which draws the loading indicator.
		if(netState != NET_NON)
		{
			switch(netState)
			{
			case NET_DOSAVE_S:
				GameInfo.pret = GameInfo.PopupTextSET(20, null, null, null); 
				DrawNetPopupBase(GameInfo.pret.str, GameInfo.pret.size);
				break;
			case NET_DOSAVE_ERR:
			case NET_DOLOAD_ERR:
				GameInfo.pret = GameInfo.PopupTextSET(23, null, null, null); 
				DrawNetPopupBase(GameInfo.pret.str, GameInfo.pret.size);
				break;
			case NET_DOLOAD_S:
				GameInfo.pret = GameInfo.PopupTextSET(22, null, null, null); 
				DrawNetPopupBase(GameInfo.pret.str, GameInfo.pret.size);
				break;
			case NET_DOLOAD_F:
				GameInfo.pret = GameInfo.PopupTextSET(21, null, null, null); 
				DrawNetPopupBase(GameInfo.pret.str, GameInfo.pret.size);
				break;
			default:
				GameMenu.DrawLoding();
				break;
			}
		}
	}
	
	void KeyD()
	{
		if(netState != NET_NON)
		{
			// Only the five result states react to touches: a tap inside the OK box, which is 134
			// px wide and centered on x 400, closes the popup. Touches during the _INIT and
			// running states are ignored.
			switch(netState)
			{
			case NET_DOSAVE_S:
			case NET_DOSAVE_ERR:
			case NET_DOLOAD_S:
			case NET_DOLOAD_ERR:
			case NET_DOLOAD_F:
				if(Utils.TouchBoxCheck(333, 295, 134, 56))
				{
					netState = NET_NON;
				}
			}
		}
		else
		{
		    // A back request raised elsewhere is handled here at once and skips the panel buttons
		    // for this touch.
		    if (GameInfo.touch_back)
		    {
		    	GameInfo.M_Sm.playEffect(4, false);
				GameInfo.touch_back = false;
				option_state = OP_MOVE_MAIN;
				return;
			}
		    switch(option_state)
		    {
		    case OP_MAIN:
			    if(Utils.TouchBoxCheck(385, 118, 191, 50))
			    {
			    	touch= 1;
			    	// KeyMove is the slider offset measured from the track start at x 385. A touch
			    	// left of that start gives 0, one past the track's end 155.
			    	int tem = GameInfo.touch_px - 385;
			    	// Example: a touch at x 480 gives tem 95 and KeyMove 95, so KeyU later stores
			    	// sound level 95 / 31 = 3.
			    	if(tem>0)
			    	{
				    	KeyMove = Math.min(tem, 155);
			    	}
			    	else
			    	{
			    		KeyMove = 0;
			    	}
			    }
			    
			    // The left box turns vibration on and vibrates once as a sample; the right box
			    // turns it off. MainDraw puts the knob on the left when Option_V is 1.
			    if(Utils.TouchBoxCheck(385, 195, 94, 58))
			    {
			    	GameData.Option_V = 1;
			    	GameInfo.PlayVibrate();
			    }
			    if(Utils.TouchBoxCheck(479, 195, 94, 58))
			    {
			    	GameData.Option_V = 0;
			    }
			    
			    if(Utils.TouchBoxCheck(385, 265, 94, 58))
			    {
					// The URL carries the newly chosen push_Chk. The request runs on a background
					// task, and its result is not read here.
				    GameData.push_Chk = 0;
					String url_="http://slotgame.example/setting_up.asp?uid=" + GameInfo.UserID + "&agree="
				            + (int) GameData.push_Chk +"&gid=6";
				    new HttpPingAsyncTask().execute(url_);
					// The handler gets push_Chk (0 or 1) as the message code.
					GameInfo.mainActivity.ReleaseHandler.sendEmptyMessage(GameData.push_Chk);
			    }
			    if(Utils.TouchBoxCheck(479, 265, 94, 58))
			    {
				    GameData.push_Chk = 1;
					String url_="http://slotgame.example/setting_up.asp?uid=" + GameInfo.UserID + "&agree="
				            + (int) GameData.push_Chk +"&gid=6";
				    new HttpPingAsyncTask().execute(url_);
					GameInfo.mainActivity.ReleaseHandler.sendEmptyMessage(GameData.push_Chk);
			    }
			    
			    // The exit button only raises touch_back; Logic then leaves the screen from the
			    // main panel.
			    if(Utils.TouchBoxCheck(575, 425, 225, 55))
			    {
					GameInfo.touch_back = true;
				}
			    if(Utils.TouchBoxCheck(150,325, 141, 40))
			    {
			    	option_state = OP_MY_DATA;
			    }
			    if(Utils.TouchBoxCheck(325,325, 141, 40))
			    {
			    	option_state = OP_SAVE_ALIM;
			    }
			    if(Utils.TouchBoxCheck(505,325, 141, 40))
			    {
			    	option_state = OP_LOAD_ALIM;
			    }
		    	break;
		    case OP_MY_DATA:
		    	if(Utils.TouchBoxCheck(635,60,72,72))
			    {
		    		option_state = OP_MAIN;
			    }
		    	if(Utils.TouchBoxCheck(575, 425, 225, 55))
			    {
					GameInfo.touch_back = true;
				}
		    	break;
		    case OP_LOAD_ALIM:
		    	// On the confirmation panels, close, exit and cancel all raise touch_back, which
		    	// Logic turns into a return to the main panel.
		    	if(Utils.TouchBoxCheck(635, 60, 72, 72) || Utils.TouchBoxCheck(575, 425, 225, 55))
			    {
					GameInfo.touch_back = true;
				}
		    	if(Utils.TouchBoxCheck(250, 330, 134, 56))
		    	{
		    		GameInfo.touch_back = true;
		    	}
		    	if(Utils.TouchBoxCheck(420, 330, 134, 56))
		    	{
		    		// Confirming the load goes back to the main panel and starts the exchange in
		    		// the same step, so the result popup is drawn over the main panel.
		    		option_state = OP_MAIN;
		    		netState = NET_DOLOAD_INIT;
		    	}
		    	break;
		    case OP_SAVE_ALIM:
		    	if(Utils.TouchBoxCheck(635, 60, 72, 72) || Utils.TouchBoxCheck(575, 425, 225, 55))
			    {
					GameInfo.touch_back = true;
				}
		    	if(Utils.TouchBoxCheck(250, 330, 134, 56))
		    	{
		    		GameInfo.touch_back = true;
		    	}
		    	if(Utils.TouchBoxCheck(420, 330, 134, 56))
		    	{
		    		// Saving needs a second confirmation; only the single button on OP_SAVE_ALIM2
		    		// starts the exchange.
		    		option_state = OP_SAVE_ALIM2;
		    	}
		    	break;
		    case OP_SAVE_ALIM2:
		    	if(Utils.TouchBoxCheck(635, 60, 72, 72) || Utils.TouchBoxCheck(575, 425, 225, 55))
			    {
					GameInfo.touch_back = true;
				}
		    	if(Utils.TouchBoxCheck(333, 330, 134, 56))
		    	{
		    		option_state = OP_MAIN;
		    		netState = NET_DOSAVE_INIT;
		    	}
		    	break;
		    }
		    
		}
	}

	void KeyU()
	{
		switch(option_state)
	    {
		case OP_MAIN:
			// On release the slider position is committed: Option_S is recomputed, the volume is
			// applied and a sample effect plays. During the drag, KeyM only updates Option_S.
			if(touch == 1)
			{
				touch = 0;
				if(KeyMove>0)
				{
					// KeyMove is clamped to 0 to 155, so the level ranges from 0 to 5 (155 / 31 =
					// 5).
					GameData.Option_S = KeyMove /31;
				}else
				{
					GameData.Option_S = 0;
				}
				GameInfo.M_Sm.setSoundVolume(GameData.Option_S);
				GameInfo.M_Sm.playEffect(1, false);
			}
			break;
		}
	}
	
	void KeyM()
	{
		switch(option_state)
	    {
		case OP_MAIN:
			if(touch == 1)
			{
				int tem = 0;
				// tem is the distance between touch_cx and touch_px. A jump of 1 px or less, or of
				// 90 px or more, is ignored.
				if(GameInfo.touch_cx>GameInfo.touch_px)
				{
					tem = GameInfo.touch_cx-GameInfo.touch_px;
				}else
				if(GameInfo.touch_cx<GameInfo.touch_px)
				{
					tem = GameInfo.touch_px-GameInfo.touch_cx;
				}
				if(tem>1 && tem<90)
				{
					// Example: touch_px 300 and touch_cx 280 give tem 20, and KeyMove grows by 20;
					// with the values swapped it shrinks by 20.
					if(GameInfo.touch_cx>GameInfo.touch_px)
					{
						KeyMove-= tem;
					}else
					if(GameInfo.touch_cx<GameInfo.touch_px)
					{
						KeyMove+=tem;
					}				
				}
				// The clamp keeps the fill width and the handle within the 155 px track drawn by
				// MainDraw.
				if(KeyMove<0)
				{
					KeyMove=0;
				}
				if(KeyMove>155)
				{
					KeyMove = 155;
				}
					if(KeyMove>0)
					{
						GameData.Option_S = KeyMove /31;
					}else
					{
						GameData.Option_S = 0;
					}
			}
			break;
		}
	}
	void InitLogic()
	{
		Utils.array_Init(_IMG_OP);
		Utils.array_Init(_IMG_OP_BACK);

		_IMG_POPUP[0]  = Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr);
		_IMG_POPUP[1]  = Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr);

		_IMG_OP_BACK[0] = Utils.loadBitmap("img/title/0"+GameInfo.PngStr);
		_IMG_OP_BACK[1] = Utils.loadBitmap("img/title/1"+GameInfo.PngStr);
		_IMG_OP_BACK[2] = Utils.loadBitmap("img/title/2"+GameInfo.PngStr);
		_IMG_OP_BACK[3] = Utils.loadBitmap("img/title/3"+GameInfo.PngStr);
		_IMG_OP_BACK[4] = Utils.loadBitmap("img/charSelect/12"+GameInfo.PngStr);
		_IMG_OP_BACK[5] = Utils.loadBitmap("img/modeSelect/3"+GameInfo.PngStr);
		_IMG_OP_BACK[6]=   Utils.loadBitmap("img/gameMenu/0"+GameInfo.PngStr);		
		
		_IMG_OP_BACK[8] = Utils.loadBitmap("img/charSelect/16"+GameInfo.PngStr);
		_IMG_POPUP[2]  = Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr);
		_IMG_POPUP[3]  = Utils.loadBitmap("img/Ui/3"+GameInfo.PngStr);

		_IMG_OP_BACK[7]=   Utils.loadBitmap("img/modeSelect/2"+GameInfo.PngStr);
		_IMG_OP[0]=   Utils.loadBitmap("img/Option/1"+GameInfo.PngStr);
		_IMG_OP[2]=   Utils.loadBitmap("img/Option/3"+GameInfo.PngStr);
		_IMG_OP[3]=   Utils.loadBitmap("img/Option/4"+GameInfo.PngStr);
		_IMG_OP[4]=   Utils.loadBitmap("img/Option/5"+GameInfo.PngStr);
		_IMG_OP[5]=   Utils.loadBitmap("img/Option/6"+GameInfo.PngStr);
		_IMG_OP[6]=   Utils.loadBitmap("img/Option/7"+GameInfo.PngStr);
		_IMG_OP[7]=   Utils.loadBitmap("img/Option/8"+GameInfo.PngStr);

		_IMG_OP[8]=   Utils.loadBitmap("img/Option/9"+GameInfo.PngStr);
		_IMG_OP[1]=   Utils.loadBitmap("img/Option/2"+GameInfo.PngStr);
		_IMG_OP[9]=   Utils.loadBitmap("img/Option/10"+GameInfo.PngStr);

		_IMG_OP[10]=   Utils.loadBitmap("img/Option/11"+GameInfo.PngStr);
		_IMG_OP[11]=   Utils.loadBitmap("img/Option/12"+GameInfo.PngStr);
		_IMG_OP[12]=   Utils.loadBitmap("img/Option/13"+GameInfo.PngStr);
		_IMG_OP[13]=   Utils.loadBitmap("img/Option/14"+GameInfo.PngStr);
		_IMG_OP[14]=   Utils.loadBitmap("img/Option/15"+GameInfo.PngStr);


		// Snapshot taken once, so the player data panel shows the count from when the screen was
		// entered.
		spinCnt = GameData.AllSpinCnt;
		// Puts the slider handle at the saved level: level 3 becomes offset 93.
		KeyMove = GameData.Option_S *31;
		// Leaving OP_INIT here means the next logic ticks do not load the images again.
		option_state = OP_MAIN;
	}	
	
	
	void MainDraw()
	{       
		
		Utils.DrawImg(400, 80, _IMG_OP[1], 1);
		
		Utils.DrawImg(150,325, _IMG_OP[4], 0);
		Utils.DrawImg(325,325, _IMG_OP[5], 0);
		Utils.DrawImg(505,325, _IMG_OP[6], 0);
		
		Utils.DrawImg(230, 135, _IMG_OP[7], 0);
		Utils.DrawImg(230, 205, _IMG_OP[7], 0);
		Utils.DrawImg(230, 275, _IMG_OP[7], 0);
		Utils.SetColor(255, 255, 255);
		Utils.DrawText("사운드", 300, 139, 1, 24);
		Utils.DrawText("진동", 300, 209, 1, 24);
		Utils.DrawText("메세지", 300, 279, 1, 24);
		
		Utils.DrawImg(413, 204, _IMG_OP[12], 0);
		if(GameData.Option_V==1)
		{
			Utils.DrawImg(417, 207, _IMG_OP[13], 0);
		}else
		{
			Utils.DrawImg(482, 207, _IMG_OP[14], 0);
		}
		
		Utils.DrawImg(413, 274, _IMG_OP[12], 0);
		// The push toggle uses the opposite test to vibration: push_Chk 0 puts the knob on the
		// left, matching the left box in KeyD that sets it to 0.
		if(GameData.push_Chk==0)
		{
			Utils.DrawImg(417, 277, _IMG_OP[13], 0);
		}else
		{
			Utils.DrawImg(482, 277, _IMG_OP[14], 0);
		}
		
		
		Utils.SetColor(24, 255, 79);
		// The green fill and the handle both start at x 401, so the fill ends at the handle; the
		// level number is drawn above the handle.
		Utils.FillRect(401, 155, 0+KeyMove, 11, 0);
		Utils.DrawImg(395, 150, _IMG_OP[9], 0);
		Utils.DrawImg(401+KeyMove, 155, _IMG_OP[10], 7);	
		Utils.DrawNumber(401+KeyMove,125, 13,18,1, _IMG_OP[11],GameData.Option_S);

	}
	
	void MyDataDraw()
	{  
		Utils.DrawImg(400, 80, _IMG_OP[1], 1);
		Utils.DrawImg(400, 170, _IMG_OP[2], 1);
		// Close button image; its 72x72 hit box at 635,60 is checked in KeyD.
		Utils.DrawImg(635,60, _IMG_OP_BACK[8], 0);

		Utils.DrawImg(400, 100, _IMG_OP[3], 1);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber(580,180, 23, 1, 2, spinCnt);
		Utils.DrawTextNumber(580,248, 23, 1, 2, GameData.AdditionChg[0]);
		Utils.DrawTextNumber(580,317, 23, 1, 2, GameData.AdditionChg[0]);
	}
	
	void DrawNetPopupBase(String Msg, int size)
	{
		Utils.SetColor(0, 0, 0);
		// Covers the whole 800x480 screen first, so the popup stands out from the panel below it.
		Utils.FillRect(0, 0, 800, 480, 150);
		Utils.DrawImg(400, 240,_IMG_POPUP[0], 4);
		Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);

		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(Msg, 400, 160, 1, 310, size);
	}
	
	void SaveAlim()
	{  
		Utils.DrawImg(400, 80, _IMG_OP[1], 1);

		Utils.DrawImg(635, 60, _IMG_OP_BACK[8], 0);

		// Cancel and confirm buttons; their positions match the 134x56 boxes at x 250 and 420 that
		// KeyD checks on OP_SAVE_ALIM.
		Utils.DrawImg(250, 330, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 330, _IMG_POPUP[2], 0);

		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(24, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 110, 1, GameInfo.pret.size);
		Utils.SetColor(120, 110, 255);
		GameInfo.pret = GameInfo.PopupTextSET(25, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 140, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(26, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 40);
		GameInfo.pret = GameInfo.PopupTextSET(27, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 200, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(28, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 230, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(29, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 260, 1, GameInfo.pret.size);

	}
	void SaveAlim1()
	{  
		Utils.DrawImg(400, 80, _IMG_OP[1], 1);

		Utils.DrawImg(635, 60, _IMG_OP_BACK[8], 0);

		// The single confirm button matches the box at 333,330 that starts the save.
		Utils.DrawImg(333, 330, _IMG_POPUP[2], 0);

		GameInfo.pret = GameInfo.PopupTextSET(30, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 110, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(31, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 140, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 40);
		GameInfo.pret = GameInfo.PopupTextSET(32, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(33, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 200, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(34, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 230, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(35, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 260, 1, GameInfo.pret.size);

	}
	void LoadAlim()
	{  
		Utils.DrawImg(400, 80, _IMG_OP[1], 1);

		Utils.DrawImg(635, 60, _IMG_OP_BACK[8], 0);

		// Same button layout as SaveAlim; confirming here starts the load directly, with no second
		// panel.
		Utils.DrawImg(250, 330, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 330, _IMG_POPUP[2], 0);

		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(36, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 110, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(37, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 140, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 40);
		GameInfo.pret = GameInfo.PopupTextSET(38, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
		Utils.SetColor(255, 255, 255);
		GameInfo.pret = GameInfo.PopupTextSET(39, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 200, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(40, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 230, 1, GameInfo.pret.size);
		GameInfo.pret = GameInfo.PopupTextSET(41, null, null, null); 
		Utils.DrawText(GameInfo.pret.str, 400, 260, 1, GameInfo.pret.size);

	}

	/**
	 * Called once per logic tick while netState is NET_DOSAVE. Frame 1 opens the socket, later
	 * frames send the request once and then poll for the reply. Whether the reply arrives or the
	 * 500-frame timeout is reached, the connection is closed and netState moves to a result state,
	 * so this step stops being called.
	 */
	void NET_DOSAVE_LOGIC()
	{
		aniCnt++;

		if(connect_state == 0)
		{
			if(aniCnt ==1)
			{
				if(!GameInfo.network.socketConnect(GameInfo.connectGame))
				{
					aniCnt = 0;
					netState = NET_DOSAVE_ERR;
				}
			}
			else
			{
				// The packet is built only while nothing has been sent on the connection, so it
				// goes out once per exchange.
				if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
				{
					// body: user id, save data size, save data
					int bodySize = 4 + 4 + 10000,offset = 0;
					byte[] bodyByte = new byte[bodySize];
					int UserID = GameInfo.UserID;
					
					// Saving first makes the file sent to the server hold the current game state.
					GameData.Save();
					byte[] saveData = Utils.file_Read("sData");
					int data_size = saveData.length;
					
					// Body layout: 4-byte user id, 4-byte data length, then the save bytes, in a
					// buffer of 10008 bytes.
					Utils.setInt(bodyByte, offset, UserID);
					offset += 4;
					Utils.setInt(bodyByte, offset, data_size);
					offset += 4;
					System.arraycopy(saveData, 0, bodyByte,offset,data_size);
					offset += data_size;
					GameInfo.network.setSendPacket(NetStateIF.STATE_GAMEDATA_SAVE, bodyByte);
					Log.d("DOSAVE","DOSAVE Send");
				}

				if(GameInfo.network.isPacketReceive())
				{
					// A result of 1 is success. After it, GameData.array_Init runs and the data is
					// saved again.
					if(GameInfo.network.getReciveResult() == 1)
					{
						netState = NET_DOSAVE_S;
						GameData.array_Init();
						GameData.Save();
						Log.d("DOSAVE","DOSAVE SUCCESS");
					}
					else
					{
						netState = NET_DOSAVE_ERR;
					}
					// Runs on success and on failure alike, so the next exchange starts from a
					// reset connection.
					GameInfo.network.initConnect();
					GameInfo.network.disconnect();
					aniCnt = 0;
					connect_state = 0;
				}

				// Counted from the socket opening; at about 500 ticks without a reply the exchange
				// is marked failed.
				if(aniCnt> 500)
				{
					aniCnt = 0;
					GameInfo.network.disconnect();
					netState = NET_DOSAVE_ERR;
				}	
			}
		}
	}
	/**
	 * Same frame-driven sequence as NET_DOSAVE_LOGIC; the request body holds only the 4-byte user
	 * id.
	 */
	void NET_DOLOAD_LOGIC()
	{
		aniCnt++;

		if(connect_state == 0)
		{
			if(aniCnt ==1)
			{
				if(!GameInfo.network.socketConnect(GameInfo.connectGame))
				{
					aniCnt = 0;
					netState = NET_DOLOAD_ERR;
				}
			}
			else
			{
				if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
				{
					int bodySize = 4,offset = 0;
					byte[] bodyByte = new byte[bodySize];
					int UserID = GameInfo.UserID;
					
					Utils.setInt(bodyByte, offset, UserID);
					offset += 4;
					
					GameInfo.network.setSendPacket(NetStateIF.STATE_GAMEDATA_LOAD, bodyByte);
					Log.d("DOSAVE","DOSAVE Send");
				}

				if(GameInfo.network.isPacketReceive())
				{
					if(GameInfo.network.getReciveResult() == 1)
					{
						// reply: data size followed by the save data
						byte[] mData = GameInfo.network.getReceivePacket();
						int offset = 0;
						// A missing reply or one shorter than 4 bytes gives size -1, which fails
						// the check below.
						int size = (mData != null && mData.length >= 4) ? Utils.getInt(mData, offset) : -1;
						offset += 4;
						// The declared length must fit in the bytes after the prefix. Example: a
						// 104-byte reply with size 100 fits (100 <= 104 - 4); size 101 is an
						// error.
						if(size >= 0 && size <= mData.length - offset)
						{
							byte[] data = new byte[size];
							System.arraycopy(mData, offset, data,0,size);
							// The received data is applied and then saved at once, so a later exit
							// keeps it.
							GameData.NeyDataRead(data);
							GameData.Save();
							netState = NET_DOLOAD_S;
							Log.d("DOSAVE","DOSAVE SUCCESS");
						}
						else
						{
							netState = NET_DOLOAD_ERR;
						}
					}
					else
					{
						netState = NET_DOLOAD_ERR;
						// The two listed failure codes show their own popup (text 21); any other
						// failure shows the generic error popup (text 23).
						switch(GameInfo.network.getReceiveCode())
						{
						case NetConnectGame.SC_GAMEDATA_LOAD_F_NULL:
						case NetConnectGame.SC_GAMEDATA_LOAD_F_ALREADYLOAD:
							netState = NET_DOLOAD_F;
							break;
						}
					}
					GameInfo.network.initConnect();
					GameInfo.network.disconnect();
					aniCnt = 0;
					connect_state = 0;
				}

				if(aniCnt> 500)
				{
					aniCnt = 0;
					GameInfo.network.disconnect();
					netState = NET_DOLOAD_ERR;
				}	
			}
		}
	}
	void test()
	{
	}
	
	/**
	 * Sends a GET to the given URL and reads the whole response into one line of text, which it
	 * prints. It returns true only when the status is HTTP 200, and any exception gives false.
	 */
	static class HttpPingAsyncTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... urls) {
			try {
				HttpURLConnection urlConnection;
				URL url = new URL(urls[0]);
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setUseCaches(false);
				urlConnection.setDoInput(true);
				urlConnection.setRequestMethod("GET");


				InputStreamReader inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
				BufferedReader bf = new BufferedReader(inputStreamReader);
				StringBuilder buff = new StringBuilder();

				String line = "";
				do {
					line = bf.readLine();
					if(line==null)break;
					buff.append(line);
				} while (true);
				bf.close();
				// Lines are joined without separators, then trimmed only for the printout.
				String tempString = buff.toString().trim();
				System.out.println(">>>>>>>>> " + tempString);
				return urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK;
			}
			catch(Exception e)
			{
				return false;
			}
		}
	}

}
