/*
 * Runs the startup screen as a per-frame state machine entered through State: init loads the
 * notice and popup bitmaps and starts the intro music, then a user-id packet is exchanged with the
 * server. The reply leads to the game menu, the two-checkbox notice screen, or an error popup.
 * Logic advances inforState, Draw renders whatever inforState holds, and KeyD turns touches into
 * state or flag changes; all three share inforState, popup and the two check flags. The quit popup
 * drawn when popup is 1 overlays every state, and only the next-stage and exit states make Logic
 * return nonzero.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

import kr.co.Zenderex.Slot_II.Net.NetConnectGame;
import kr.co.Zenderex.Slot_II.Net.NetStateIF;

public class Information {
	
	/**
	 * Values of inforState; starting at INFO_NON makes the first Logic call run init.
	 */
	final int INFO_NON   = 0;
	final int INFO_1_STAGE =1;
	final int NET_STATE_INIT=10;
	final int NET_STATE_USER_ID=11;
	final int NET_STATE_S=20;
	final int NET_STATE_BLACKUSER=31;
	final int NET_STATE_GAMEVER=32;
	final int NET_STATE_FALSE=33;
	final int INFO_NEXT_STAGE=99;
	final int INFO_EXIT=100;
	
	int inforState=INFO_NON;
	
	
	/**
	 * 1 while the quit confirmation is shown; KeyD then tests only its two buttons and ignores the
	 * screen beneath.
	 */
	int popup=0;
	/**
	 * Frame counter for NET_USER_ID_LOGIC: the value 1 triggers the socket connect, and later
	 * values measure how long the reply has taken.
	 */
	int aniCnt=0;
	int connect_state=0;
	
	/**
	 * Both flags must be true before the confirm button on the notice screen can advance.
	 */
	boolean Check_0=false;
	boolean Check_1=false;
	
	
	
	Bitmap[] _IMG_NOTICE;
	Bitmap[] _IMG_POPUP;
	Bitmap[] _IMG_UFILE;
	

	
	/**
	 * Arrays are only sized here; init fills NOTICE slots 0, 2, 4 to 8 and POPUP slots 0 to 3,
	 * leaving the rest null.
	 */
	public Information(){
		_IMG_NOTICE =new Bitmap[10];
		_IMG_POPUP=new Bitmap[5];
		_IMG_UFILE=new Bitmap[15];
	}
	
	
	/**
	 * Runs once from Logic in INFO_NON; leaving inforState at NET_STATE_INIT is what stops it from
	 * running again.
	 */
	void init(){
		
		_IMG_NOTICE[0]=Utils.loadBitmap("img/notice/0"+GameInfo.PngStr);
		_IMG_NOTICE[5]=Utils.loadBitmap("img/notice/5"+GameInfo.PngStr);
		_IMG_NOTICE[6]=Utils.loadBitmap("img/notice/6"+GameInfo.PngStr);
		_IMG_NOTICE[2]=Utils.loadBitmap("img/notice/2"+GameInfo.PngStr);
		_IMG_NOTICE[4]=Utils.loadBitmap("img/notice/4"+GameInfo.PngStr);
		_IMG_NOTICE[7]=Utils.loadBitmap("img/gameMenu/6"+GameInfo.PngStr);
		_IMG_NOTICE[8]=Utils.loadBitmap("img/charSelect/16"+GameInfo.PngStr);
		
		
		_IMG_POPUP[0]=Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr);
		_IMG_POPUP[1]=Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr);
		_IMG_POPUP[2]=Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr);
		_IMG_POPUP[3]=Utils.loadBitmap("img/Ui/3"+GameInfo.PngStr);
		
		
		GameInfo.M_Sm.loadBGM("snd/intro.mp3");
		GameInfo.M_Sm.playBGM(true);
		
		inforState=NET_STATE_INIT;
	}
	
	/**
	 * Only the logic pass can return a stage code; draw and touch passes always return 0.
	 */
	int State(int subState){
		switch(subState){
		
		case GameInfo.BASE_LOGIC:
			return Logic();
			
		case GameInfo.BASE_DRAW:
			Draw();
			break;
			
		case GameInfo.BASE_T_DOWN:
			KeyD();
			break;
			
		}
		return 0;
	}
	

	void KeyD(){
		
		if(popup==1){
			
			// quit confirmation: exit
			if(Utils.TouchBoxCheck(413, 295, 134, 56)== true ){
				inforState=INFO_EXIT;
			}
			
			// quit confirmation: cancel
			if(Utils.TouchBoxCheck(253, 295, 134, 56)== true){
				GameInfo.touch_back=true;
			}
		}else{
			
			// In the loading states a touch redraws the loading screen instead of changing state.
			switch(inforState){
			
			case INFO_1_STAGE:
				InfoKeyD();
				break;
				
			case NET_STATE_INIT:
			case NET_STATE_USER_ID:
			case NET_STATE_S:
				Utils.SetColor(0, 0, 0);
				Utils.FillRect(0, 0, 800, 480, 0);
				GameMenu.DrawLoding();
				break;
				
			case NET_STATE_BLACKUSER:
				if(Utils.TouchBoxCheck(333, 295, 134, 56)== true){
					inforState=INFO_EXIT;
				}
				break;
				
			case NET_STATE_GAMEVER:
				if(Utils.TouchBoxCheck(333, 295, 134, 56)== true){
					// Unlike the other error popups, the version popup's button sends a handler
					// message rather than setting INFO_EXIT.
					GameInfo.t_Handler.setMessage(50, 100);
				}
				break;
				
			case NET_STATE_FALSE :
			default:
				if(Utils.TouchBoxCheck(333, 295, 134, 56)== true){
					inforState=INFO_EXIT;
				}
				break;
			
			}
			
			
			
		}
	}
	
	int Logic(){
		
		if(GameInfo.touch_back==true){
			// Cleared first so one back request toggles the popup only once.
			GameInfo.touch_back=false;
			
			GameInfo.M_Sm.playEffect(4, false);
			
			switch(inforState){
			case INFO_1_STAGE:
				// Toggles: popup 0 becomes 1 and popup 1 becomes 0, each with its own pair of
				// handler messages; outside INFO_1_STAGE the request is consumed with no effect.
				if(popup!=0){
					GameInfo.t_Handler.setMessage(10, 100);
					GameInfo.t_Handler.setMessage(11, 100);
					popup=0;
				}else if(popup==0){
					GameInfo.t_Handler.setMessage(10, 101);
					GameInfo.t_Handler.setMessage(11, 101);
					popup=1;
				}
				break;
			}
			
			
		
		}else{
		
			switch(inforState){
			
			case INFO_NON : 
				init();
				break;
				
				
			// Zeroing aniCnt makes the next NET_USER_ID_LOGIC call see 1 and attempt the
			// connection.
			case NET_STATE_INIT :
				aniCnt=0;
				connect_state=0;
				inforState=NET_STATE_USER_ID;
			break;
			
			case NET_STATE_USER_ID:
				NET_USER_ID_LOGIC();
			break;
			
			
			case NET_STATE_S :
				
				// information is set to 1 and saved when the notice is accepted, so returning
				// users skip the notice screen.
				if(GameData.information==1){
					inforState=INFO_NEXT_STAGE;
				}else{
					GameInfo.t_Handler.setMessage(10, 100);
					GameInfo.t_Handler.setMessage(11, 100);
					inforState=INFO_1_STAGE;
				}
			
			break;
			
			
			case INFO_NEXT_STAGE:
				return GameInfo.STAGE_GAMEMENU;
				
			case INFO_EXIT:
				return GameInfo.FINISH_GAME;
			}
			
		}
		
	
		
		return 0;
	}

	/**
	 * The white fill is overdrawn by most states; the quit popup is drawn last so it sits above
	 * everything.
	 */
	void Draw(){
		
		Utils.SetColor(255,255, 255);
		Utils.FillRect(0, 0, 800, 480, 0);
		
		switch(inforState){
		
		case INFO_1_STAGE:
			InfoDraw();
			break;
			
		case NET_STATE_INIT:
		case NET_STATE_USER_ID:
		case NET_STATE_S:
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 0);
			GameMenu.DrawLoding();
			break;
			
		case NET_STATE_BLACKUSER:
			DrawNetPopupBase("제제 조치된 유저로 판명 되었습니다.");
			break;
			
			case NET_STATE_GAMEVER:
				Utils.SetColor(0, 0, 0);
				Utils.FillRect(0, 0, 800, 480, 0);
				
				
				Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
				Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
				
				Utils.SetColor(255,255,255);
				Utils.DrawTextWrap("현재 게임의 상위 버전이 존재합니다. 업데이트 된 게임을 재설치 하신후 다시 시작해 주세요.", 400, 170, 1, 300, 23);
				break;
			
			
		case NET_STATE_FALSE :
			// The failure text is fetched again on every frame.
			GameInfo.pret = GameInfo.PopupTextSET(23, null, null, null);
			DrawNetPopupBase(GameInfo.pret.str);
			break;
			
		default:
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 0);
			GameMenu.DrawLoding();
			break;
			
		}
		
		if(popup==1){
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 150);
	
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			Utils.DrawImg(320, 295, _IMG_POPUP[3], 1);
			Utils.DrawImg(480, 295, _IMG_POPUP[2], 1);
			
			Utils.SetColor(255,255,255);
			if(GameInfo.country==GameInfo.COUNTRY_KOR)
				Utils.DrawTextWrap("게임을 종료^하시겠습니까?", 400, 170, 1, 300, 23);
			else
			Utils.DrawTextWrap("Quit Game ?", 400, 170, 1, 300, 23);
			
		}
		
	}
	
	void InfoKeyD(){
		
		// The 72x72 box matches the image drawn at 728,0 and routes through touch_back, the same
		// path Logic uses for the quit popup.
		if(Utils.TouchBoxCheck(728, 0, 72, 72)== true ){
			GameInfo.touch_back=true;
		}else{
			
			if(Utils.TouchBoxCheck(271,398,258,61)){
				
				// With both boxes ticked, the press saves the acceptance and leaves; otherwise it
				// ticks both, so a second press is needed.
				if(Check_0 && Check_1){
					GameInfo.t_Handler.setMessage(10, 101);
					GameInfo.t_Handler.setMessage(11, 101);
					
					GameData.information=1;
					GameData.Save();
					
					inforState=INFO_NEXT_STAGE;
				}else{
					Check_0=true;
					Check_1=true;
					
					if(Check_1==true){
						GameInfo.mainActivity.ReleaseHandler.sendEmptyMessage(0);
					}
					
				}
			}
			
			
			if(Utils.TouchBoxCheck(24,263,150,40)){
				
				if(Check_0){
					Check_0=false;
				}else{
					Check_0=true;
				}
				
			}
			
			if(Utils.TouchBoxCheck(24,381,150,40)){
				
				// Each change of Check_1 also signals ReleaseHandler: 0 when it becomes set, 1
				// when it is cleared.
				if(Check_1){
					Check_1=false;
					GameInfo.mainActivity.ReleaseHandler.sendEmptyMessage(1);
				}else{
					Check_1=true;
					GameInfo.mainActivity.ReleaseHandler.sendEmptyMessage(0);
				}
				
			}
		}
	}
	
	
	
	void InfoDraw(){
		
		Utils.DrawImg(0, 0, _IMG_NOTICE[0], 0);
		
		Utils.DrawImg(400, 398, _IMG_NOTICE[7], 1);
		
		
		// The confirm button image changes to show whether both boxes are ticked.
		if(Check_0 && Check_1){
			Utils.DrawImg(400, 413, _IMG_NOTICE[5], 1);
		}else{
			Utils.DrawImg(400, 413, _IMG_NOTICE[6], 1);
		}
		
		
	
		if(Check_0){
			Utils.DrawImg(29, 269, _IMG_NOTICE[4], 0);
		}
		
		if(Check_1){
			Utils.DrawImg(29, 387, _IMG_NOTICE[4], 0);
		}

		
		Utils.DrawImg(728, 0, _IMG_NOTICE[8], 0);
	}
	

	/**
	 * Shared error popup: black screen, panel, one button at 400,295, and Msg wrapped at width
	 * 300.
	 */
	void DrawNetPopupBase(String Msg){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 0);
		
		
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
		Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
		
		Utils.SetColor(255,255,255);
		Utils.DrawTextWrap(Msg, 400, 160, 1, 300, 23);
		
	}

	
	
	/**
	 * Called once per frame from Logic while in NET_STATE_USER_ID.
	 */
	void NET_USER_ID_LOGIC(){
		
		aniCnt++;
		
		
		if(aniCnt ==1){
			
			// A failed connect goes straight to the failure popup without waiting for the timeout.
			if(GameInfo.network.socketConnect(GameInfo.connectGame)==false){
				aniCnt=0;
				inforState=NET_STATE_FALSE;
			}
			
		}else{
		
			// Builds the request only when connected and no packet is pending, so it is queued
			// once per connection.
			if(GameInfo.network.isConnected()==true && GameInfo.network.isPacketSend()==false){
		
				System.out.println("--------시작:");
				
				int Size =0;
				byte Sendchk=0;
				int  SendMacLen=0;
				byte[] SendMac=null;
				long SendTelNum=GameInfo.telNumLong;
				short SendGameVer=1;
				short SendCountry=GameInfo.country;
				byte SendStore=4;
				
				byte SendPS=1;
				
				int SendPLen=0;
				byte[] SendPush=null;
				
				Sendchk=1;
				SendMac=GameInfo.Mac_Address.getBytes();
				SendMacLen=SendMac.length;
				SendPush=GameInfo.pushId.getBytes();
				SendPLen=SendPush.length;
				// Returning users (information 1) send check value 2 and omit the push fields.
				if(GameData.information==1)
				Sendchk=2;
						
				int tP=0;
				
				// new users also send the push agreement and push id
				if(Sendchk==1)
				Size=1+4+SendMacLen+8+2+2+1+1+SendPLen+4;
				else
				Size=1+4+SendMacLen+8+2+2+1;
					
				byte buff[] = new byte[Size]; 
					// Layout: check byte, MAC length (4), MAC bytes, phone number (8), version
					// (2), country (2), store byte, then for new users the push flag, push length
					// (4) and push bytes.
					buff[tP]=Sendchk;
					tP++;
					Utils.setInt(buff, tP, SendMacLen);
					tP+=4;
					System.arraycopy(SendMac, 0, buff, tP, SendMacLen);
					tP+=SendMacLen;
					Utils.setLong(buff, tP,SendTelNum );
					tP+=8;
					Utils.setShort(buff, tP,SendGameVer);
					tP+=2;
					Utils.setShort(buff, tP,SendCountry);
					tP+=2;
					buff[tP]=SendStore;
					tP++;
				
					if(Sendchk==1){
						System.out.println("pushAgree [ new ] : "+SendPLen);
						buff[tP]=SendPS;
						tP++;
						
						Utils.setInt(buff, tP, SendPLen);
						tP+=4;
		
						System.arraycopy(SendPush, 0, buff, tP, SendPLen);
						tP+=SendPLen;
					}
					
				GameInfo.network.setSendPacket(NetStateIF.STATE_USER_ID,buff);
		}
		
		if((GameInfo.network.isPacketReceive()==true)){
		
			
			// A result of 1 carries UserID at offset 0, the vip byte at 4 and the rev byte at 5; a
			// flag of 1 turns the matching mode on and other values leave it as stored.
			if(GameInfo.network.getReciveResult()==1){
				
						byte[] tempReceive=GameInfo.network.getReceivePacket();
				
						int temp=0;
						GameInfo.UserID = Utils.getInt(tempReceive, temp);
						temp+=4;
						
						GameInfo.vip_sc=tempReceive[temp];
						temp++;
						
						GameInfo.rev_sc=tempReceive[temp];
						temp++;
						
						if(GameInfo.vip_sc==1)GameData.VIPMODE.setValue(1);
						if(GameInfo.rev_sc==1)GameData.REVMODE.setValue(1);
							
						inforState=NET_STATE_S;
			}else{
				
				
				switch(GameInfo.network.getReceiveCode()){
				
				case NetConnectGame.SC_USER_ID_F_BLACKUSER : inforState=NET_STATE_BLACKUSER; break;
				// This code carries the same three fields, which are stored before the version
				// popup is shown.
				case NetConnectGame.SC_USER_ID_S_GVERSION 
				:
					byte[] tempReceive=GameInfo.network.getReceivePacket();
				
					int temp=0;
					GameInfo.UserID = Utils.getInt(tempReceive, temp);
					temp+=4;
					
					GameInfo.vip_sc=tempReceive[temp];
					temp++;
					
					GameInfo.rev_sc=tempReceive[temp];
					temp++;
	
					if(GameInfo.vip_sc==1)GameData.VIPMODE.setValue(1);
					if(GameInfo.rev_sc==1)GameData.REVMODE.setValue(1);
					
					
					inforState=NET_STATE_GAMEVER;
					break;
					
				default :
					inforState=NET_STATE_FALSE;
					break;
				}
			}
			
			// Any reply, accepted or not, ends the exchange and closes the connection.
			aniCnt=0;
			GameInfo.network.disconnect();
		}
			
		
		// give up after too many frames without a response
		if(aniCnt>1000){
			aniCnt=0;
			inforState=NET_STATE_FALSE;
			GameInfo.network.initConnect();
			GameInfo.network.disconnect();
		}
		
		
	}
	
}
	
	
}
