package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class SlotGamePage
{
	Bitmap _IMG_FEVER[];
	int GameStage;
	int GameStopStage;
	int subindex;
	Bitmap _IMG_paytable[];
	int DressOutSet[];
	
	int rouletteState;
	int roulSpinCnt;
	int roulSCnt_0;
	ShiledData  roulResult;
	int roulResultset;
	
	int aniCnt, SB_aniCnt;
	
	int index;
	
	
	int keyX;
	int tSet;
	
	int char_X;
	
	int payTablePage;
	Bitmap[] _IMG_POPUP;

	void ROULETTE_2_Draw()
	{
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		GameInfo.M_Cv.save();
		// The wheel is rotated about its own centre (730,242). save/restore keeps the rotation
		// from affecting the pointer and character drawn after it.
		GameInfo.M_Cv.rotate(roulSCnt_0, 730, 242);
		if(rouletteState==1) 
			Utils.DrawImg(730, 242, _IMG_FEVER[2], 4);
		else Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1,DressOutSet);
	}
	
	
	
	void ROULETTE_3_Logic()
	{
		// Each tick lowers the count by a step that shrinks as the count nears zero, so the wheel
		// slows down. From 700 it falls by 30 until it is at most 600, then by 20, and so on, with
		// the last 50 ticks at 1 each. No step can take a positive count below zero, so it always
		// stops at exactly 0.
		if(roulSpinCnt>0)
			//감속
		{
			if(roulSpinCnt>600)
				roulSpinCnt-=30;
			else if(roulSpinCnt>500)
				roulSpinCnt-=20;
			else if(roulSpinCnt>400)
				roulSpinCnt-=15;
			else if(roulSpinCnt>270)
				roulSpinCnt-=8;
			else if(roulSpinCnt>170)
				roulSpinCnt-=5;
			
			else if(roulSpinCnt>120)
			roulSpinCnt-=4;
			else if(roulSpinCnt>80)
			roulSpinCnt-=3;
			else if(roulSpinCnt>50)
				roulSpinCnt-=2;
			else roulSpinCnt-=1;
		}
		else
		{
			// The spin is over here, so the result is fixed and play moves to stage 74.
			rouletteState=0; roulSpinCnt=0;
			ROULETTE_ResultSet();
			GameStage=74;
		}
	}
	
	void ROULETTE_3_Draw()
	{
		// The remaining count is added to the final angle, so the wheel comes to rest on the
		// display value when the count reaches 0. For example, display 100 with 300 left gives
		// (100+300)%360 = 40.
		int cnt=(roulResult.getDisplayValue()+roulSpinCnt)%360;
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(cnt, 730, 242);
		Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1,DressOutSet);
	}
	
	
	////////////////////////////////////////////////////////////////////
	void ROULETTE_4_KeyD()
	{
		// Results 2, 6 and 10 pay nothing here. GameStage is set in order: 1 by default, then 50
		// if bonus spins are pending, and result 2 overrides both with 71.
		if(Utils.TouchBoxCheck(333, 295, 134, 56))
		{
			switch(roulResultset)
			{
			case 0: Utils.calculatePlus(GameData.Gold, 20L); break;
			case 1: Utils.calculatePlus(GameData.Money, 30000L); break;
			case 3: GameInfo.Bonus_SpicCnt=9; GameInfo.Bonus_Slot_Id=2; break;
			case 4: Utils.calculatePlus(GameData.Gold, 10L); break;
			case 5: Utils.calculatePlus(GameData.Money, 10000L); break;
			case 7: GameInfo.Bonus_SpicCnt=6; GameInfo.Bonus_Slot_Id=2; break;
			case 8: Utils.calculatePlus(GameData.Gold, 50L); break;
			case 9: Utils.calculatePlus(GameData.Money, 5000L); break;
			case 11: GameInfo.Bonus_SpicCnt=3; GameInfo.Bonus_Slot_Id=2;break;
			default:
			}
			GameStage = 1;
			
			if(GameInfo.Bonus_SpicCnt>0)
				GameStage = 50;
			if(roulResultset==2) GameStage = 71;
		}
	}
	
	void ROULETTE_4_Draw()
	{
		int cnt = roulResult.getDisplayValue();
		// roulSpinCnt was zeroed by ROULETTE_3_Logic and counts frames again here. bCnt switches
		// between images 5 and 6 every 8 frames.
		int bCnt = roulSpinCnt>>3;
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(cnt, 730, 242);
		Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1,DressOutSet);
		Utils.DrawImg(400, 240, _IMG_FEVER[bCnt%2+5], 4);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
		// The button and reward text only appear after more than 5 frames.
		if(roulSpinCnt>5)
		{
		Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
		
		switch(roulResultset)
		{
		case 0: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("20 Gold", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 1: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("30,000 Coin", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 2:
			Utils.SetColor(255, 255, 50);
			GameInfo.pret= GameInfo.PopupTextSET(62, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 3:
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("Bonus Spin 9", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 4: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("10 Gold", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 5: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("10,000 Coin", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 6:
			Utils.SetColor(255, 255, 50);
			GameInfo.pret= GameInfo.PopupTextSET(63, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(64, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 7:
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("Bonus Spin 6", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 8: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("50 Gold", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 9: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("5,000 Coin", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 10: 
			Utils.SetColor(255, 255, 50);
			GameInfo.pret= GameInfo.PopupTextSET(63, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(64, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 11:
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("Bonus Spin 3", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		}
		}
		roulSpinCnt++;
		// This wraps the frame counter long before an int could overflow.
		if(roulSpinCnt > 10000000)roulSpinCnt=0;
	}

	/**
	 * This maps a value from 1 to 360 onto 12 sectors of 29 to 31 each. A value outside that range
	 * leaves roulResultset as it was.
	 */
	void ROULETTE_ResultSet()
	{
		int NowNum = roulResult.getValue();
		
		if (NowNum >= 1 && NowNum <= 30) roulResultset = 0;
		else if (NowNum >= 31 && NowNum <= 60) roulResultset = 1;
		else if (NowNum >= 61 && NowNum <= 90) roulResultset = 2;
		else if (NowNum >= 91 && NowNum <= 119) roulResultset = 3;
		else if (NowNum >= 120 && NowNum <= 150) roulResultset = 4;
		else if (NowNum >= 151 && NowNum <= 180) roulResultset = 5;
		else if (NowNum >= 181 && NowNum <= 210) roulResultset = 6;
		else if (NowNum >= 211 && NowNum <= 241) roulResultset = 7;
		else if (NowNum >= 242 && NowNum <= 270) roulResultset = 8;
		else if (NowNum >= 271 && NowNum <= 300) roulResultset = 9;
		else if (NowNum >= 301 && NowNum <= 330) roulResultset = 10;
		else if (NowNum >= 331 && NowNum <= 360) roulResultset = 11;
	}
	
////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		
	void GAME_STOP_Logic()
	{
		// Back first closes any open submenu and returns to the main stop menu. From the main menu
		// it resumes play at stage 1.
		if(GameInfo.touch_back)
		{
			GameInfo.M_Sm.playEffect(4, false);
			GameInfo.touch_back=false;
			if(GameStopStage!=0){
				GameStopStage=0;
			}
			else GameStage=1;
		}
		
		else
		switch(GameStopStage)
		{	
			case 4: GameStage=104; break;
			
			// The slide animation is done once SB_aniCnt passes 7, and the pay table view (stage
			// 3) is shown again.
			case 5: if(SB_aniCnt>7) {GameStopStage=3;};
			case 6: if(SB_aniCnt>7) {GameStopStage=3;};
			
		}
	}
	
	void GAME_STOP_KeyD()
	{
		switch(GameStopStage)
		{
			case 0:
				if(Utils.TouchBoxCheck(710, 10, 72, 72))
				{GameInfo.touch_back=true;}
				
				if(Utils.TouchBoxCheck(271, 110, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);GameStopStage=4; }
				if(Utils.TouchBoxCheck(271, 190, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);payTablePage=0; GameStopStage=3;}
				
				if(Utils.TouchBoxCheck(271, 270, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);GameInfo.OldStage = 20 ;GameStage=103; } //시스템
				
				if(Utils.TouchBoxCheck(271, 350, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);GameStopStage=1;}//나가기
				
				break;
				
			case 1://나가기 
				if(Utils.TouchBoxCheck(250, 280, 134, 56))
					 {GameStage=1;}
				
				if(Utils.TouchBoxCheck(420, 280, 134, 56))
					 {GameStage=101;}
				
				break;
			case 4:
				break;
			case 3:
				
				if(Utils.TouchBoxCheck(710, 10, 72, 72))
				{GameInfo.touch_back=true;}
				
				// A touch inside the pay table records the start x for a swipe, and tSet marks
				// that a drag began there.
				if(Utils.TouchBoxCheck(122, 85, 556, 310))
				{tSet  =1;keyX=GameInfo.touch_px;}
				break;
		}
	}
	
	void GAME_STOP_KEYU()
	{
		switch(GameStopStage)
		{
			case 3:
			if(tSet==1)
			{
				// A swipe must move more than 30 px. There are only two pages, so index wraps 0↔1.
				// subindex keeps the outgoing page for the slide.
				if(GameInfo.touch_cx > keyX +30)
				{
					aniCnt=0; 
					SB_aniCnt=0;
					subindex= index;
					index--;
					if(index < 0)index=1;
					GameStopStage = 5;
				}
				if(GameInfo.touch_cx < keyX - 30)
				{aniCnt=0;
					SB_aniCnt = 0;
					subindex= index;
					index++;
					if(index > 1)index = 0;
					GameStopStage = 6;
				}
			}
			// This is cleared on every release, so a release without a matching press in the table
			// never turns the page.
			tSet =0;
			break;	
		}
	}

	
	
	void GAME_STOP_Draw()
	{
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		switch(GameStopStage)
		{
			case 0:
			
				Utils.DrawImg(400, 40,_IMG_POPUP[4], 1);
				Utils.DrawImg(400, 110,_IMG_POPUP[5], 1);
				Utils.DrawImg(400, 190,_IMG_POPUP[6], 1);
				Utils.DrawImg(400, 270,_IMG_POPUP[7], 1);
				Utils.DrawImg(400, 350,_IMG_POPUP[8], 1);
				Utils.DrawImg(710,10, _IMG_POPUP[1], 0);
				
								
			break;
				
			case 1:
				
				Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);	
				
				Utils.SetColor(255,255, 255);
				GameInfo.pret= GameInfo.PopupTextSET(14, null, null, null);
				Utils.DrS6str(GameInfo.pret.str, 400, 160, 1,320,GameInfo.pret.size);
				
				Utils.SetColor(0, 0, 0);
				
				Utils.DrawImg(250, 280,_IMG_POPUP[3], 0);
				Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);	
			break;
			
			case 3://pay TABLE
				
				Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
				Utils.DrawImg(710, 10, _IMG_POPUP[1], 0);
				break; 
				
			case 5: 
				R_Move_Draw();
		
				break;
			
			case 6: 
				L_Move_Draw();
			
				break;	
		}
	}
	
	/**
	 * The outgoing page slides right while the incoming one follows 800 px to its left, from -350
	 * up to 400.
	 */
	void R_Move_Draw()
	{
		// Each animation step lasts 4 draws (aniCnt 24 gives step 6). From step 6 on, the new page
		// is centred at 400.
		SB_aniCnt= aniCnt>>2;
		aniCnt++;
		if(SB_aniCnt > 6)
		{
			Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		}
		
		switch(SB_aniCnt)
		{
		case 0: Utils.DrawImg(400+50, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(-350, 240, _IMG_paytable[index], 4);
		break;
		
		case 1: Utils.DrawImg(400+100, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(-300, 240, _IMG_paytable[index], 4);
		break;
		
		case 2: Utils.DrawImg(400+200, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(-200, 240, _IMG_paytable[index], 4);
		break;
		
		case 3: Utils.DrawImg(400+400, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400-400, 240, _IMG_paytable[index], 4);
		break;
		
		case 4: Utils.DrawImg(400+700, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400-100, 240, _IMG_paytable[index], 4);
		break;
		
		case 5: Utils.DrawImg(400+750, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400-50, 240, _IMG_paytable[index], 4);
		break;
		
		case 6: Utils.DrawImg(400+800, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		break;
		}		
	}
	
	/**
	 * This mirrors R_Move_Draw: the outgoing page slides left while the incoming one follows 800
	 * px to its right, from 1150 down to 400.
	 */
	void L_Move_Draw()
	{
		SB_aniCnt= aniCnt>>2;
		aniCnt++;
		if(SB_aniCnt > 6)
		{
			Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		}
		
		switch(SB_aniCnt)
		{
		case 0: Utils.DrawImg(400-50, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+750, 240, _IMG_paytable[index], 4);
		break;
		
		case 1: Utils.DrawImg(400-100, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+700, 240, _IMG_paytable[index], 4);
		break;
		
		case 2: Utils.DrawImg(400-200, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+600, 240, _IMG_paytable[index], 4);
		break;
		
		case 3: Utils.DrawImg(400-400, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+400, 240, _IMG_paytable[index], 4);
		break;
		
		case 4: Utils.DrawImg(400-700, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+100, 240, _IMG_paytable[index], 4);
		break;
		
		case 5: Utils.DrawImg(400-750, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+50, 240, _IMG_paytable[index], 4);
		break;
		
		case 6: Utils.DrawImg(400-800, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		break;
		}
		
	}

}
