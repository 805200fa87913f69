/*
 * Drives the gift-box screen: the main screen calls State with a phase code, which routes to
 * Logic, Draw or a touch handler. Logic runs a network state machine in netState that fetches the
 * gift list, and fetches it again after each single-gift receive. Draw renders the rows and an
 * overlay chosen by netState. Touch handlers scroll through MoveY and pick a gift by index, and a
 * successful receive credits the reward into GameData and saves it.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;

import kr.co.Zenderex.Slot_II.Net.NetConnectGame;
import kr.co.Zenderex.Slot_II.Net.NetStateIF;

public class GiftBox {
	Bitmap[] _IMG_GIFT = new Bitmap[20];
	Bitmap[] _IMG_FONT = new Bitmap[2];
	/**
	 * Indexed by gift ItemId, so slot 0 stays empty and IDs 1-6 map to the loaded icons.
	 */
	Bitmap[] _IMG_ITEM_ICON = new Bitmap[10];
	Bitmap[] _IMG_POPUP = new Bitmap[10];
	private ArrayList<GiftItem> GiftList = new ArrayList<GiftItem>();	
	int GiftStage = 0;
	/**
	 * Set to 1 by a press inside the list area; while it is 1, KeyM scrolls MoveY, and KeyU then
	 * clamps MoveY and clears the flag.
	 */
	int tSet=0;
	/**
	 * Index into GiftList of the gift whose receive button was pressed; NET_MAIL_RCV_LOGIC reads
	 * it both to build the request and to credit the reward.
	 */
	int getGiftIndex = 0;
	/**
	 * Makes stage 1 request the list only once after init; refreshes after a receive go straight
	 * to NET_MAIL_LIST_INIT instead.
	 */
	boolean MailListLoding = false;
	
    final int 			GIFT_NON_STAGE = 0;
    final int 			GIFT_1_STAGE = 1;
	
    
    int 			netState = 0;
    /**
     * Frame counter for the current request: frame 1 opens the socket, and more than 500 frames
     * without a reply counts as failure.
     */
    int 			aniCnt = 0;
    int				connect_state=0;
    
    final int 		NET_NON					= 0; //일반화면
    final int 		NET_MAIL_LIST_INIT 		= 10; //초기화
    final int 		NET_MAIL_LIST 			= 11; //서버와통신
    final int 		NET_MAIL_RCV_INIT 		= 12; //초기화
    final int 		NET_MAIL_RCV 			= 13; //서버와통신
    
    /**
     * The result states that Draw shows as popups are set back to NET_NON by the OK button in
     * KeyD.
     */
    final int 		NET_MAIL_LIST_NON 		= 30;
    final int 		NET_MAIL_LIST_FALSE 	= 31;
    final int 		NET_MAIL_RCV_FALSE 		= 32;
    final int 		NET_MAIL_RCVALL_FALSE 	= 33;
    final int 		NET_MAIL_SEND_FALSE 	= 34;
    final int 		NET_MAIL_RCV_NOITEM 	= 35;
    final int 		NET_MAIL_CHECK_TIME 	= 36;
    
    /**
     * Scroll offset in pixels, with 70 pixels per list row; it is only clamped when the touch is
     * released.
     */
    int MoveY = 0;
    
    int State(int subState) {       				   //int subState - 메인화면에서 전달해주는 처리 단계
		switch(subState){
			case GameInfo.BASE_LOGIC:
				return Logic();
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
		return 0;
	}
    
	void init(){		
		_IMG_GIFT[0] = Utils.loadBitmap("img/modeSelect/0"+GameInfo.PngStr);//배경
		_IMG_GIFT[2] = Utils.loadBitmap("img/modeSelect/3"+GameInfo.PngStr);//하단 바
		_IMG_GIFT[3] = Utils.loadBitmap("img/HighLow/back_1"+GameInfo.PngStr);//상단배경
		_IMG_GIFT[4] = Utils.loadBitmap("img/Rank/2"+GameInfo.PngStr);       //게이지바
		_IMG_GIFT[5] = Utils.loadBitmap("img/Rank/11"+GameInfo.PngStr);//팝업창
		_IMG_GIFT[6] = Utils.loadBitmap("img/Rank/18"+GameInfo.PngStr);//팝업창
		
		_IMG_GIFT[1] = Utils.loadBitmap("img/modeSelect/2"+GameInfo.PngStr);//메뉴 이미지
		
		
		_IMG_GIFT[11] = Utils.loadBitmap("img/giftBox/1"+GameInfo.PngStr);//선물백
		_IMG_GIFT[14] = Utils.loadBitmap("img/giftBox/4"+GameInfo.PngStr);//선물받기버튼
		_IMG_GIFT[12] = Utils.loadBitmap("img/giftBox/2"+GameInfo.PngStr); 
		_IMG_GIFT[13] = Utils.loadBitmap("img/giftBox/3"+GameInfo.PngStr); 		
		
		_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr); 		//공백
		_IMG_POPUP[1] = Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr); 		//텍스트백
		_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr); 		//확인버튼
		_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/3"+GameInfo.PngStr); 		//취소버튼
		_IMG_ITEM_ICON[1] = Utils.loadBitmap("img/giftBox/item_0"+GameInfo.PngStr);//돈
		_IMG_ITEM_ICON[2] = Utils.loadBitmap("img/giftBox/item_1"+GameInfo.PngStr);//골드
		_IMG_ITEM_ICON[3] = Utils.loadBitmap("img/giftBox/item_2"+GameInfo.PngStr);//바로증표
		_IMG_ITEM_ICON[4] = Utils.loadBitmap("img/giftBox/item_3"+GameInfo.PngStr);//부활티켓
		_IMG_ITEM_ICON[5] = Utils.loadBitmap("img/giftBox/item_4"+GameInfo.PngStr);//VIP보너스
		_IMG_ITEM_ICON[6] = Utils.loadBitmap("img/giftBox/item_5"+GameInfo.PngStr);//부활쿠폰
		GiftStage = GIFT_1_STAGE;
		MailListLoding = false;
	}
	
	/**
	 * A pending network state takes priority over the back button, so back is ignored until the
	 * request and its popup end. Returns 0 to stay on this screen, or GameInfo.OldStage after a
	 * back press.
	 */
	int Logic(){
		int i =0;
		if(netState!=NET_NON){
			switch(netState){
				case NET_MAIL_LIST_INIT:
					aniCnt = 0;
					connect_state=0;
					GiftList.clear();
					netState = NET_MAIL_LIST;
					break;
				case NET_MAIL_LIST:
					NET_MAIL_LIST_LOGIC();
					break;
				case NET_MAIL_RCV_INIT:
					aniCnt = 0;
					connect_state=0;
					netState = NET_MAIL_RCV;
					break;
				case NET_MAIL_RCV:
					NET_MAIL_RCV_LOGIC();
					break;
			}
		}else if(GameInfo.touch_back){
			GameInfo.M_Sm.playEffect(4, false);
			GameInfo.touch_back = false;
			
			GameInfo.mainActivity.AddMob.sendEmptyMessage(0);
			i			  = GameInfo.OldStage;
			
		}else{
			switch(GiftStage){
				case GIFT_NON_STAGE:init();break;
				case GIFT_1_STAGE:
						if( MailListLoding == false){
							MailListLoding = true;
							netState = NET_MAIL_LIST_INIT;
						}
					break;
			}	
		}
		return i;
	}
	
	/**
	 * Network states with no popup case, including the in-progress ones, fall to the default
	 * dimmed loading overlay drawn above the list.
	 */
	void Draw(){
		Utils.DrawImg(0, 0, _IMG_GIFT[0], 0);		
		Utils.DrawImg(0, 0, _IMG_GIFT[3], 0);
		Utils.DrawImg(100, 10, _IMG_GIFT[11], 1);
		Utils.DrawImg(0, 402, _IMG_GIFT[2], 0);		
		Utils.DrawImg(680, 438, _IMG_GIFT[1], 1);
		
		Utils.DrawImg(400, 240, _IMG_GIFT[4], 4);
		DrawMailList();
		
		if(netState!=NET_NON){
			switch(netState){
			case NET_MAIL_LIST_NON:
				 GameInfo.pret = GameInfo.PopupTextSET(11,null,null,null);
				DrawNetPopupBase(GameInfo.pret.str,GameInfo.pret.size);				
				break;
			case NET_MAIL_LIST_FALSE:
			case NET_MAIL_RCV_FALSE:
				 GameInfo.pret = GameInfo.PopupTextSET(12,null,null,null);
				DrawNetPopupBase(GameInfo.pret.str,GameInfo.pret.size);
				break;
				
			case NET_MAIL_RCV_NOITEM:
				 GameInfo.pret = GameInfo.PopupTextSET(13,null,null,null);
				DrawNetPopupBase(GameInfo.pret.str,GameInfo.pret.size);
				break;
				
			case NET_MAIL_CHECK_TIME:
				DrawNetPopupBase("현재 선물함 서버를 점검 중입니다.^정리 예상 시간(03:00 ~ 03:59)^이후에 다시 시도해 주세요.",20);
				break;	
			default:
				Utils.SetColor(0,0, 0);
				Utils.FillRect(0, 0, 800, 480, 150);
				GameMenu.DrawLoding();
				break;
			}
		}
	}
	/**
	 * Draws at most five rows, starting at row MoveY/70. Example: MoveY 150 with 8 gifts draws
	 * rows 2 to 6, and row 2 lands at y 110+140-150 = 100, partly hidden by the clip that starts
	 * at 105.
	 */
	void DrawMailList(){
		int forSize = GiftList.size();
		int tempMoveCnt = 0;
		if(MoveY >0){
			tempMoveCnt = MoveY/70;
		}
		int tempMoveMaxCnt = tempMoveCnt+5;
		if(tempMoveMaxCnt>forSize){
			tempMoveMaxCnt = forSize;
		}
		
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.clipRect(75, 105, 725, 376);
		
		Utils.SetColor(255, 255, 255);
		
		if(tempMoveCnt<tempMoveMaxCnt){
			for(int i =tempMoveCnt;i<tempMoveMaxCnt;i++){
				GiftItem tempList = GiftList.get(i);
				String TemMsg = "";
				
				Utils.DrawImg(77, 110+(i*70)-MoveY, _IMG_GIFT[5], 0);
				
				if(tempList.ItemId >= 0 && tempList.ItemId < _IMG_ITEM_ICON.length){
					Utils.DrawImg(85, 109+(i*70)-MoveY, _IMG_ITEM_ICON[tempList.ItemId], 0);
				}
				
				// IDs 4 to 6 and unknown IDs leave the text empty, though the icon is still drawn
				// whenever the ID fits the icon array.
				switch(tempList.ItemId){
    				case 1:
    					TemMsg = tempList.itemCnt+"000 Coin";
    					break;
    				case 2:
    					TemMsg = tempList.itemCnt+" Gold";
    					break;
    				case 3:
    					TemMsg = "바로증표 X"+tempList.itemCnt;
    					break;
				}
				Utils.DrawText(TemMsg, 165, 128+(i*70)-MoveY,0,23);
				
				Utils.DrawImg(623, 122+(i*70)-MoveY, _IMG_GIFT[14], 0);
				
			}
		}else{
			Utils.DrawText("도착한 선물이 없습니다.", 400, 220,1,24);
		}
		GameInfo.M_Cv.restore();
	}
	void DrawNetPopupBase(String Msg,int size){
		Utils.SetColor(0,0, 0);
		Utils.FillRect(0, 0, 800, 480, 150);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
		
		Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);//확인
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(Msg, 400, 160, 1, 300, size);
	}
	
	/**
	 * While a popup state is active, only its OK button responds. Otherwise the menu button sets
	 * touch_back for Logic, and a press in the list area arms scrolling and tests each visible
	 * row's button using the same window arithmetic as DrawMailList.
	 */
	void KeyD(){
		if(netState!=NET_NON){
			switch(netState){
				case NET_MAIL_LIST_NON:
				case NET_MAIL_LIST_FALSE:
				case NET_MAIL_RCV_FALSE:
				case NET_MAIL_CHECK_TIME:
				case NET_MAIL_RCV_NOITEM:
					if(Utils.TouchBoxCheck(333, 295, 134, 56)){
						netState = NET_NON;
					}
				break;
			};
		}else{
			switch(GiftStage){
				case GIFT_1_STAGE:								
							if(Utils.TouchBoxCheck(575, 425, 225, 55)){
								GameInfo.touch_back = true;
							}
							if(Utils.TouchBoxCheck(75, 105, 650, 273)){
								tSet =1;
								int forSize = GiftList.size();
								int tempMoveCnt = 0;
								if(MoveY >0){
									tempMoveCnt = MoveY/70;
								}
								int tempMoveMaxCnt = tempMoveCnt+5;
								if(tempMoveMaxCnt>forSize){
									tempMoveMaxCnt = forSize;
								}
								
								for(int i = tempMoveCnt;i<tempMoveMaxCnt;i++){
									if(Utils.TouchBoxCheck(623, 121+(70*i)-MoveY, 83, 41)){
										getGiftIndex = i;
										netState = NET_MAIL_RCV_INIT;
									}	
								}
							}
							
						
						break;	
					}
				}
		}
	
	
	
	/**
	 * Clamps MoveY to 0..(size-3)*70 so the last three rows stay reachable; 8 gifts give a maximum
	 * of 350, and three or fewer pin it to 0.
	 */
	void KeyU(){
		if(tSet==1){
			int forSize = GiftList.size();
			int MoveMax = 0;
			if(forSize>3)
				MoveMax = (forSize-3)*70;
			
			if(MoveY<0)
				MoveY = 0;
			if(MoveY>MoveMax)
				MoveY = MoveMax;
			
			tSet=0;
		}
		
	}
	/**
	 * Moves MoveY by the distance between the current and previous touch y and ignores moves of 5
	 * pixels or less; a drag toward larger y raises MoveY.
	 */
	void KeyM(){
	    if (netState == NET_NON && tSet == 1) {  
	        int tem = 0;  
	  
	        if (GameInfo.touch_cy > GameInfo.touch_py) {  
	            tem = GameInfo.touch_cy - GameInfo.touch_py;  
	        } else if (GameInfo.touch_cy < GameInfo.touch_py) {  
	            tem = GameInfo.touch_py - GameInfo.touch_cy;  
	        }  
	  
	        if (tem > 5) {  
	            if (GameInfo.touch_cy > GameInfo.touch_py) {  
	                MoveY = MoveY + tem;  
	            } else if (GameInfo.touch_cy < GameInfo.touch_py) {  
	                MoveY = MoveY - tem;  
	            }  
	        }  
	    }  
	}	
	/**
	 * Runs once per frame while netState is NET_MAIL_LIST. Frame 1 opens the socket; later frames
	 * send the user-ID request once connected and poll for the reply. Any reply resets and closes
	 * the connection and restarts the counters.
	 */
	void NET_MAIL_LIST_LOGIC(){
		
		aniCnt++;
		if(connect_state == 0){
			if(aniCnt==1){
				if(!GameInfo.network.socketConnect(GameInfo.connectGame)){
					aniCnt=0;
					netState = NET_MAIL_LIST_FALSE;			
				}			
			}else{
			
				if (GameInfo.network.isConnected()&& !GameInfo.network.isPacketSend()) { 
					int funCode = NetStateIF.STATE_GIFTBOX_LIST;
					int UserID = GameInfo.UserID;
					int   PKsize    = 4;
					byte[] bodyByte  = new byte[PKsize];
					int   offset    = 0;
					Utils.setInt(bodyByte, offset,UserID);
					offset = offset + 4;  
			  
				    GameInfo.network.setSendPacket(funCode, bodyByte);
				    Log.d("MAIL_LIST", "MAIL_LIST Send");
				}
				if (GameInfo.network.isPacketReceive()) { 
				  
					  if (GameInfo.network.getReciveResult() == 1) {
						     byte[] mData = GameInfo.network.getReceivePacket();
						     System.out.println("mData  >> "+mData.length);
						     int offset = 0;        
						    
						     // Reply layout is a 4-byte record count, then 44-byte records made of
						     // a 36-byte UUID string, a 4-byte item ID and a 4-byte count. A reply
						     // shorter than 4 bytes reads as zero records.
						     int recordSize = mData.length >= 4 ? Utils.getInt(mData, offset) : 0;
						     offset = offset + 4;
						     System.out.println("recordSize  >> "+recordSize);
						     // The length check stops at the last whole record: with count 2, a
						     // 92-byte reply yields both records, but a 91-byte reply yields only
						     // the first.
						     for(int i=0; i<recordSize && offset + 44 <= mData.length; i++){
						    	 GiftItem temItem = new GiftItem();
						    	 byte[] temStr = new byte[36];//UUID
						    	 System.arraycopy( mData, offset, temStr, 0, 36);
						         offset = offset + 36; 
						         try {
						        	 temItem.Msg = new String(temStr,0,36,"UTF-8").trim();				        	
						        	 System.out.println("temItem.Msg  >> "+temItem.Msg);
						        	 
								} catch (Exception e) {
									System.out.println("Exception  >> "+e);
									e.printStackTrace();
								}
						        temItem.ItemId = Utils.getInt(mData, offset);
						        offset = offset + 4; 
						        temItem.itemCnt = Utils.getInt(mData, offset);
						        offset = offset + 4; 
						        GiftList.add(temItem);
						     }    			        
						     netState = NET_NON;
						     if(recordSize<0){						    	 
									 netState = NET_MAIL_LIST_NON;
							    }	
					    }else{			  				    	
							netState = NET_MAIL_LIST_FALSE;
							// The cleaning-time code gets its own maintenance popup; any other
							// failure code shows the generic error.
							switch(GameInfo.network.getReceiveCode()){
								case NetConnectGame.SC_GIFTBOX_CLEANTIME:
									netState = NET_MAIL_CHECK_TIME;
									break;
							}
						}
					  
					GameInfo.network.initConnect();
					GameInfo.network.disconnect();
					aniCnt = 0;
					connect_state=0;
				}
					
					// Times out after 500 polling frames with no reply, so the wait in real time
					// depends on the loop's sleep speed.
					if(aniCnt>500){
						aniCnt = 0;
						
						GameInfo.network.disconnect();
						netState = NET_MAIL_LIST_FALSE;
					}
				}
		}
	}
	/**
	 * Follows the same frame pattern as NET_MAIL_LIST_LOGIC, for the single gift at getGiftIndex;
	 * on success it credits and saves the gift, then refetches the list.
	 */
	void NET_MAIL_RCV_LOGIC(){
		
		aniCnt++;
		if(connect_state == 0){
			if(aniCnt==1){
				if(!GameInfo.network.socketConnect(GameInfo.connectGame)){
					aniCnt=0;
					netState = NET_MAIL_RCV_FALSE;			
				}
			}else{				
				if (GameInfo.network.isConnected()&& !GameInfo.network.isPacketSend()) { 
					GiftItem temList = GiftList.get(getGiftIndex);					 
					int funCode = NetStateIF.STATE_GIFTBOX_RCVONE;
					int UserID = GameInfo.UserID;
					byte[] listUuid =  temList.Msg.getBytes();   // UUID
					// The body is the 4-byte user ID followed by the gift's UUID bytes, cut to 36;
					// a shorter UUID leaves the tail as zero bytes.
					int   PKsize    = 4+36;
					byte[] bodyByte  = new byte[PKsize];
					int   offset    = 0;
					Utils.setInt(bodyByte, offset,UserID);
					offset = offset + 4;  
					System.arraycopy(listUuid, 0, bodyByte, offset,Math.min(listUuid.length, 36));
					offset = offset + 36; 
					
				    GameInfo.network.setSendPacket(funCode, bodyByte);
				    Log.d("RCV", "RCV Send");
				}
				if (GameInfo.network.isPacketReceive()) { 
				  
					  if (GameInfo.network.getReciveResult() == 1) {
					     	GiftItem temList = GiftList.get(getGiftIndex);
					    	RevResultMail(temList);
				        	GameData.Save();//게임정보 저장					    	
				        	Log.d("RCV", "RCV SUCCESS");
						    netState = NET_MAIL_LIST_INIT;
					  }else{
							netState = NET_MAIL_RCV_FALSE;
							switch(GameInfo.network.getReceiveCode()){
								case NetConnectGame.SC_GIFTBOX_RCVONE_F_ALREADYRCV:
									netState = NET_MAIL_RCV_NOITEM;
									break;
								case NetConnectGame.SC_GIFTBOX_CLEANTIME:
									netState = NET_MAIL_CHECK_TIME;
									break;
							}
					   }
					GameInfo.network.initConnect();
					GameInfo.network.disconnect();
					aniCnt = 0;
					connect_state=0;
				}
					
					if(aniCnt>500){
						aniCnt = 0;				
						GameInfo.network.disconnect();
						netState = NET_MAIL_RCV_FALSE;
					}
				}
		}
	}
	/**
	 * Applies a received gift by ItemId. ID 1 passes 1000 times the count for Money, matching the
	 * list text where count 5 reads 5000 Coin. ID 2 passes the count for Gold, and ID 3 adds it to
	 * Item[0]. IDs 4 and 5 set their mode flags to 1 whatever the count. ID 6 sets level 5 and the
	 * matching HP for characters 0-8.
	 */
	void RevResultMail(GiftItem temList){
		
		switch(temList.ItemId){
			case 1:
				Utils.calculatePlus(GameData.Money, 1000*temList.itemCnt);
				break;
			case 2:
				Utils.calculatePlus(GameData.Gold, temList.itemCnt);
				break;
			case 3:
				GameData.Item[0].addValue(temList.itemCnt);
				break;
			case 4:
				GameData.VIPMODE.setValue(1);
				break;
			case 5:
				GameData.REVMODE.setValue(1);	
				break;
			case 6:
				for(int i=0;i<9;i++){
					GameData.charLv[i].setValue(5);
					GameData.charHP[i].setValue(GameData.CharLvDataSet(GameInfo.charByeNo, 5));
				}
				break;
		}
	}
	/**
	 * One gift row: Msg holds the 36-byte UUID text from the list reply, which is sent back to
	 * identify the gift on receive.
	 */
	class GiftItem{
		String Msg = "";
		int ItemId = 0;
		int itemCnt = 0;
	}
	void test(){
	}
}
