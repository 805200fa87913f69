/*
 * Runs a swipeable help screen of eight pages, loaded in Korean or English depending on
 * GameInfo.country. The caller drives it through GameHelpState, passing a sub-stage that selects
 * logic, drawing, touch-up or touch-down handling. A touch-down inside the page area records the
 * start x. The touch-up compares against it and, on a swipe, changes index and enters a slide
 * state; the draw routines advance the slide counter, and Logic returns to the resting state once
 * the counter passes 6. Back is signalled through GameInfo.touch_back and returns
 * GameInfo.OldStage, and a box on page 6 opens a mail composer.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

public class GameHelp {
	
	/**
	 * NowStage holds one of the HELP_ constants below.
	 */
	int NowStage = 0;
	
	/**
	 * index is the page shown and subindex the page sliding out. aniCnt counts draw calls during a
	 * slide and subAniCnt is that count divided by four. tSet marks a touch-down that may become a
	 * swipe, and keyX holds its x.
	 */
	int index = 0, subindex = 0, aniCnt = 0,  subAniCnt = 0,  tSet = 0,  keyX = 0;
	
	Bitmap[] _IMG_BACK = new Bitmap[5];
	Bitmap[] _IMG = new Bitmap[10];
	Bitmap[] _IMG_HELP = new Bitmap[10]; 
	
	final int HELP_INIT = 0;
	final int HELP_STR = 1;	
	final int HELP_M_R = 2;
	final int HELP_M_L = 3;	
	
	public void init(){
		
		Utils.array_Init(_IMG_BACK);
		Utils.array_Init(_IMG);
		
		_IMG_BACK[0] = Utils.image_Load("img/HighLow/back_0"+ GameInfo.PngStr); //stage Back
		_IMG_BACK[1] = Utils.image_Load("img/HighLow/back_1"+ GameInfo.PngStr);  
		_IMG_BACK[2] = Utils.image_Load("img/HighLow/back_2"+ GameInfo.PngStr); 
		
		_IMG[0] = Utils.image_Load("img/Ui/9"+ GameInfo.PngStr);
		_IMG[1] = Utils.image_Load("img/Ui/10"+ GameInfo.PngStr);
		_IMG[2] = Utils.image_Load("img/Ui/11"+ GameInfo.PngStr);
		_IMG[3] = Utils.image_Load("img/Ui/12"+ GameInfo.PngStr);
		_IMG[4] = Utils.image_Load("img/Ui/13"+ GameInfo.PngStr);
		_IMG[7] = Utils.image_Load("img/Ui/16"+ GameInfo.PngStr);
		 
		if(GameInfo.country == GameInfo.COUNTRY_KOR){ 
			_IMG[5] = Utils.image_Load("img/Ui/14"+ GameInfo.PngStr);
			_IMG[6] = Utils.image_Load("img/Ui/15"+ GameInfo.PngStr);
		}else {
			_IMG[5] = Utils.image_Load("img/Ui/eng/14"+ GameInfo.PngStr);
			_IMG[6] = Utils.image_Load("img/Ui/eng/15"+ GameInfo.PngStr);
		}
		 
		// Only slots 0 to 7 of _IMG_HELP are filled, matching the range index wraps within in
		// KeyU.
		if(GameInfo.country == GameInfo.COUNTRY_KOR){
			for (int i = 0; i <= 7; i++) { 
				_IMG_HELP[i] = Utils.image_Load("img/Help/"+i+ GameInfo.PngStr); 
			}
		}else {
			for (int i = 0; i <= 7; i++) { 
				_IMG_HELP[i] = Utils.image_Load("img/Help/eng/"+i+ GameInfo.PngStr); 
			}
		} 
		
		// Cleared on entry so that a back flag set before this screen opened does not end it on
		// the first Logic call.
		GameInfo.touch_back = false;
		
		NowStage = HELP_INIT;
		index = 0;
		// HELP_INIT and HELP_STR are handled alike in Draw and KeyD, so the screen rests in
		// HELP_STR.
		NowStage = HELP_STR; 
		
	} 
	
	
	int GameHelpState(int substage) {
		
		
		switch(substage){ 
		case GameInfo.BASE_LOGIC:
			return Logic(); 
		case GameInfo.BASE_DRAW:
			Draw();
			break;  
		case GameInfo.BASE_T_UP:
			KeyU();
			break;
		case GameInfo.BASE_T_DOWN:
			KeyD();
			break; 
			
		}   
		// Only the logic sub-stage can return a non-zero value.
		return 0;
	} 
	
	
	void Draw(){   
		Utils.DrawImg(0, 0, _IMG_BACK[0], 0); 
		Utils.DrawImg(0, 0, _IMG_BACK[1], 0); 
		Utils.DrawImg(0, 480, _IMG_BACK[2], 6); //back


		Utils.DrawImg( 100, 10  , _IMG[6], 1);	//title
		Utils.DrawImg( 680, 438  , _IMG[5], 1);	//back 
		
		
		switch(NowStage){
		case HELP_STR:
		case HELP_INIT: 
			N_Move_Draw();  
			break;
		case HELP_M_R:
			R_Move_Draw(); 
			break;
		case HELP_M_L:
			L_Move_Draw(); 
			break;
		}   
		
	}
	
	
	
	int Logic(){
		int q = 0;
		   
		// Back takes priority over finishing a slide. The flag is consumed here so it acts once,
		// and q becomes the stage to return to.
		if(GameInfo.touch_back){
			GameInfo.touch_back = false; 
			GameInfo.M_Sm.playEffect(4, false); 
			q = GameInfo.OldStage; 
		}   
		else if(NowStage == HELP_M_R || NowStage == HELP_M_L ){
			// subAniCnt exceeds 6 after 28 draw calls of a slide, the same point at which the
			// slide routines start drawing the new page centred.
			if(subAniCnt > 6){
				aniCnt = 0;
				subAniCnt = 0;
				NowStage = HELP_STR;
			}
		}
		
		return q;
	}
	
	
	void KeyD(){
		 
		// The back box only sets a flag; Logic acts on it at its next call.
		if(Utils.TouchBoxCheck(575, 425, 225,  55)){
			GameInfo.touch_back = true;
		} 
		
		if(Utils.TouchBoxCheck(122, 85, 556, 309)){
			// A swipe can start only while no slide is running.
			if(NowStage == HELP_INIT || NowStage == HELP_STR ){
				tSet = 1; 
				keyX =  GameInfo.touch_cx;
			}
		}  
		
		// Page 6 has a touch box that opens the mail composer.
		if(index==6){
			if(Utils.TouchBoxCheck(307, 283, 186, 44)){
				sendEMAIL();
			}
		}
		
	}
	
	// a horizontal swipe of more than 30 px turns the help page
	void KeyU(){
		 
		// For example, with a touch-down at x = 300, a touch-up at 340 moves back one page (0
		// wraps to 7) with a rightward slide. A touch-up at 260 moves forward (7 wraps to 0) with
		// a leftward slide, and anything within 30 px leaves the page unchanged.
		if(tSet == 1){
			
			if(GameInfo.touch_cx > keyX+ 30){
				aniCnt = 0;
				
				subindex = index;
				index --;
				if(index < 0){ index = 7; }
				NowStage = HELP_M_R; 
			}

			if(GameInfo.touch_cx  < keyX- 30){
				aniCnt = 0;
				subindex = index;
				index ++;
				if(index > 7){ index = 0; }
				NowStage = HELP_M_L; 
			} 
			
		}
		
		// Reset in every case, so each swipe needs a fresh touch-down in the page area.
		tSet = 0; 
	}
	
	
	void N_Move_Draw(){
	    Utils.DrawImg(400, 240 , _IMG_HELP[index] , 4);
	}
	
	
	
	void R_Move_Draw(){
		// aniCnt 0 to 3 gives frame 0, 4 to 7 gives frame 1, and so on. The incoming page moves
		// from x = -350 to 400 while the outgoing one moves from 450 to 1200.
		subAniCnt = aniCnt>>2;  aniCnt++;
		if(subAniCnt > 6){   Utils.DrawImg(400, 240 , _IMG_HELP[index] , 4); }
		
		switch(subAniCnt){
		case 0:
			 Utils.DrawImg(450, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(350*-1, 240 , _IMG_HELP[index] , 4);
		break;
		case 1:
			 Utils.DrawImg(500, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(300*-1, 240 , _IMG_HELP[index] , 4);
		break;
		case 2:
			 Utils.DrawImg(600, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(200*-1, 240 , _IMG_HELP[index] , 4);
		break;
		case 3:
			 Utils.DrawImg(800, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(0, 240 , _IMG_HELP[index] , 4);
		break;
		case 4:
			 Utils.DrawImg(1100, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(300, 240 , _IMG_HELP[index] , 4);
		break;
		case 5:
			 Utils.DrawImg(1150, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(350, 240 , _IMG_HELP[index] , 4);
		break;
		case 6:
			 Utils.DrawImg(1200, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(400, 240 , _IMG_HELP[index] , 4);
		break; 
		
		}
		
	}
	
	
	
	
	void L_Move_Draw(){
		 // Mirror of R_Move_Draw: the incoming page enters at x = 1150 and stops at 400, while the
		 // outgoing one moves from 350 to -400.
		 subAniCnt = aniCnt>>2;  aniCnt++;
		if(subAniCnt > 6){   Utils.DrawImg(400, 240 , _IMG_HELP[index] , 4); }
		
		switch(subAniCnt){
		case 0:    
			 Utils.DrawImg(350, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(1150, 240 , _IMG_HELP[index] , 4); 
		break; 
		case 1:
			 Utils.DrawImg(300, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(1100, 240 , _IMG_HELP[index] , 4); 
		break; 
		case 2:
			 Utils.DrawImg(200, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(1000, 240 , _IMG_HELP[index] , 4); 
		break;
		case 3:
			 Utils.DrawImg(0, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(800, 240 , _IMG_HELP[index] , 4);
		break;
		case 4:
			 Utils.DrawImg(300*-1, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(500, 240 , _IMG_HELP[index] , 4);
		break;
		case 5:
			 Utils.DrawImg(350*-1, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(450, 240 , _IMG_HELP[index] , 4); 
		break; 
		case 6:
			 Utils.DrawImg(400*-1, 240 , _IMG_HELP[subindex] , 4);
			 Utils.DrawImg(400, 240 , _IMG_HELP[index] , 4); 
		break; 
		
		}
		
	}  
	
	
	void sendEMAIL() { 

		String title = "[섹시슬롯 게임문의]";
		String Msg_0 = "전화번호 :";
		String Msg_1 = "통신사 : ";
		String Msg_2 = "다운받은마켓정보 : ";
		String Msg_3 = "게임버전 : ";
		String Msg_4 = "os버전 : ";
		String Addr = "help@support.example";

		// Non-Korean builds get English labels; the recipient stays the same.
		if(GameInfo.country != GameInfo.COUNTRY_KOR){
			title = "[C/S information about sexy slot 2]";
			Msg_0 = "Phone number :";
			Msg_1 = "Service provider : ";
			Msg_2 = "Market information : ";
			Msg_3 = "Game version : ";
			Msg_4 = "OS version : ";
		}
		 
		Uri uri = Uri.parse("mailto:" + Addr);
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		// The body lists phone number, carrier, market (entry 4 of GameInfo.market_name), a fixed
		// version string and GameInfo.currOS, one per line.
		intent.putExtra(Intent.EXTRA_TEXT, Msg_0 + GameInfo.telNumStr + "\n" + Msg_1  + GameInfo.tel_Name + "\n" + Msg_2  + GameInfo.market_name[4]  + "\n" + Msg_3 + "0.1" + "\n" + Msg_4 + GameInfo.currOS + "\n" );
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			GameInfo.mainActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No mail app: the address is shown instead
			GameInfo.mainActivity.runOnUiThread(new Runnable() {
				public void run() { Toast.makeText(GameInfo.mainActivity, Addr, Toast.LENGTH_LONG).show(); }
			});
		}

	}





}
