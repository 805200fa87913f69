/*
 * Runs the shop screen: a gold page of four bundles and an item page of seven choices, each
 * leading to a confirm popup and then a purchase. The host calls State with a BASE_* code, which
 * sends logic, drawing and touch-down to Logic, Draw and KeyD; a logic call returns the next stage
 * id when the screen is left. KeyD keeps the selection in index0 or index1 and, on confirm, stores
 * it in BuyItemIndex (gold 0–3, items 4–10) and calls StoreItemCode_Seting. Logic then reacts to
 * Main.PurchaseState and runs the netState steps, which block touch input and show a loading
 * overlay until netState returns to NET_NON.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

public class ItemShop {

	/**
	 * Logic or KeyD set one of the move states, and the next BASE_LOGIC call in State turns it
	 * into a stage id.
	 */
	final int STATE_NON = 0;
	final int STATE_MOVE_GIFT = 1;
	final int STATE_MOVE_BACK = 2;
	
	// 이미지
	Bitmap[] _IMG_SHOP = new Bitmap[30];
	Bitmap[] _IMG_POPUP = new Bitmap[10];
	
	int itemState = STATE_NON;
	/**
	 * aniCnt counts logic ticks: it sets animation frames through aniCnt>>3 and, during a network
	 * step, counts the ticks since the step began.
	 */
	int aniCnt = 0;
	/**
	 * index0 is the selected gold bundle (0–3); index1 is the item-page choice (0–6), kept as
	 * BuyItemIndex minus 4.
	 */
	int index0 = 0;
	int index1 = 0;
	
	int connect_state = 0;
	
	
	/**
	 * Returns a stage id only from a BASE_LOGIC call after a move state is set; every other path
	 * returns 0.
	 */
	int State (int i) {
		switch (i) {
		case GameInfo.BASE_LOGIC:
			Logic();
			if(itemState == STATE_MOVE_BACK){ //스테이지 넘어감
				return GameInfo.OldStage;
			}else if (itemState ==STATE_MOVE_GIFT) { //선물 상자로 넘어감
				return GameInfo.STAGE_GIFT;
			}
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
		return STATE_NON;
	}
	
	void init(){
		aniCnt = 0;
		index0 = 0;
		index1 = 0;
		itemState = STATE_NON;
		
		// Restores the last selection: for example, BuyItemIndex 6 leaves index0 at 0 and sets
		// index1 to 2, so popup 2 would offer entry 6 again.
		if(GameInfo.BuyItemIndex <= 3){// 골드 샵 화면 초기 세팅 
			index0 = GameInfo.BuyItemIndex;
		}else{ // 아이템 샵 화면 초기 세팅 
			index1 = GameInfo.BuyItemIndex - 4;
		}
		
		
		Utils.array_Init(_IMG_SHOP);
		Utils.array_Init(_IMG_POPUP);
		
		// Draw code reads these slots by fixed index: for example, gold tile i uses 7+2i and 8+2i,
		// and its amount label uses 20+i.
		_IMG_SHOP[0] = Utils.loadBitmap("img/HighLow/back_0"+GameInfo.PngStr);
		
		_IMG_SHOP[1] = Utils.loadBitmap("img/itemShop/1"+GameInfo.PngStr);
		_IMG_SHOP[4] = Utils.loadBitmap("img/itemShop/4"+GameInfo.PngStr);
		_IMG_SHOP[5] = Utils.loadBitmap("img/itemShop/5"+GameInfo.PngStr);
		_IMG_SHOP[6] = Utils.loadBitmap("img/itemShop/6"+GameInfo.PngStr);
		_IMG_SHOP[7] = Utils.loadBitmap("img/itemShop/7"+GameInfo.PngStr);
		_IMG_SHOP[8] = Utils.loadBitmap("img/itemShop/8"+GameInfo.PngStr);
		_IMG_SHOP[9] = Utils.loadBitmap("img/itemShop/9"+GameInfo.PngStr);
		_IMG_SHOP[10] = Utils.loadBitmap("img/itemShop/10"+GameInfo.PngStr);
		_IMG_SHOP[11] = Utils.loadBitmap("img/itemShop/11"+GameInfo.PngStr);
		_IMG_SHOP[12] = Utils.loadBitmap("img/itemShop/12"+GameInfo.PngStr);
		_IMG_SHOP[13] = Utils.loadBitmap("img/itemShop/13"+GameInfo.PngStr);
		_IMG_SHOP[14] = Utils.loadBitmap("img/itemShop/14"+GameInfo.PngStr);
		
		_IMG_SHOP[17] = Utils.loadBitmap("img/itemShop/17"+GameInfo.PngStr);
		_IMG_SHOP[20] = Utils.loadBitmap("img/itemShop/20"+GameInfo.PngStr);
		_IMG_SHOP[21] = Utils.loadBitmap("img/itemShop/21"+GameInfo.PngStr);
		_IMG_SHOP[22] = Utils.loadBitmap("img/itemShop/22"+GameInfo.PngStr);
		_IMG_SHOP[23] = Utils.loadBitmap("img/itemShop/23"+GameInfo.PngStr);
		
		_IMG_SHOP[2] = Utils.loadBitmap("img/itemShop/2"+GameInfo.PngStr);
		_IMG_SHOP[3] = Utils.loadBitmap("img/itemShop/3"+GameInfo.PngStr);
		
		_IMG_SHOP[15] = Utils.loadBitmap("img/itemShop/15"+GameInfo.PngStr);
		_IMG_SHOP[16] = Utils.loadBitmap("img/itemShop/16"+GameInfo.PngStr);
		_IMG_SHOP[18] = Utils.loadBitmap("img/itemShop/18"+GameInfo.PngStr);
		_IMG_SHOP[19] = Utils.loadBitmap("img/itemShop/19"+GameInfo.PngStr);
		
		_IMG_SHOP[24] = Utils.loadBitmap("img/itemShop/24"+GameInfo.PngStr);
		
		_IMG_SHOP[25] = Utils.loadBitmap("img/HighLow/back_2"+GameInfo.PngStr);
		_IMG_SHOP[26] = Utils.loadBitmap("img/charSelect/12"+GameInfo.PngStr);
		_IMG_SHOP[27] = Utils.loadBitmap("img/charSelect/16"+GameInfo.PngStr);
		_IMG_SHOP[28] = Utils.loadBitmap("img/giftBox/item_0"+GameInfo.PngStr);
		_IMG_SHOP[29] = Utils.loadBitmap("img/giftBox/item_2"+GameInfo.PngStr);
		
		// Pop Up
		_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr);
		_IMG_POPUP[1] = Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr);
		_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr);
		_IMG_POPUP[3] = Utils.loadBitmap("img/Ui/3"+GameInfo.PngStr);
		
		// The field's starting value 0 equals NET_ITEM_NOTICE_INIT, so resetting it here keeps the
		// first Logic tick from starting a network step.
		netState = NET_NON;
	}
	
	void Logic(){
		// PurchaseState is checked first; while it is 2 or 10, this tick does no animation and no
		// back handling.
		switch(Main.PurchaseState){
			// KeyD sets 2 through the cancel touch; clearing it ends the payment popup that Draw
			// shows for state 1.
			case 2:
			Main.PurchaseState = 0;// 프로세스 스테이지 값 초기화 
			break;
			// 10 starts the buy step: the next tick's NET_ITEM_BUY_INIT resets the counters, and
			// NET_ITEM_BUY_LOGIC runs on the tick after that.
			case 10:
			Main.PurchaseState = 0;
			netState = NET_ITEM_BUY_INIT;
			break;
			
		default :
			if(netState != NET_NON){
				
				switch(netState){
				case NET_ITEM_NOTICE_INIT:
					aniCnt =0;
					connect_state = 0;
					netState = NET_ITEM_NOTICE;
					break;
				case NET_ITEM_NOTICE:
					NET_ITEM_NOTICE_LOGIC();
					break;
					
				case NET_ITEM_BUY_INIT:
					aniCnt =0;
					connect_state = 0;
					netState = NET_ITEM_BUY;
					break;
				case NET_ITEM_BUY:
					NET_ITEM_BUY_LOGIC();
					break;
				case NET_ITEM_BUY_ERR:
					GameInfo.shopPopup = 3;
					netState = NET_NON;
					break;
					
				case NET_FALSE:
					netState = NET_NON;
					break;
				}
				// While a network step runs, this break leaves the outer switch, so aniCnt and the
				// back button pause until netState returns to NET_NON.
				break;
			}
			
			aniCnt++;
			if(aniCnt > 1000000){
				aniCnt=0;
			}
			
			// Back first closes an open popup, and only with no popup open does it leave the shop;
			// State turns STATE_MOVE_BACK into GameInfo.OldStage.
			if(GameInfo.touch_back){
				GameInfo.M_Sm.playEffect(4, false);
				GameInfo.touch_back = false;
				if(GameInfo.shopPopup != 0){
					GameInfo.shopPopup = 0;
				}else{
					itemState = STATE_MOVE_BACK;
				}
			}
			break;
		}
	}
	void Draw() {
		ShopBackDraw();
		
		switch(GameInfo.shopPage){
		case 0:
			SetItemDraw(); 
			break;
		case 1: //아이템 뽑기 상점 
			OenItemDraw();
			break;
		}
		
		// PurchaseState 1 draws the payment message, and the network overlay and shop popups are
		// skipped while it lasts.
		switch(Main.PurchaseState){// 결제 진행 중
		case 1:
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			
			Utils.SetColor(255, 255, 255);
			Utils.DrawTextWrap(Main.PurchaseMsg, 400, 160, 1, 320, GameInfo.pret.size);
			
			Utils.SetColor(0, 0, 0);
			Utils.DrawImg(400, 280, _IMG_POPUP[2], 1);// 취소 버튼
			break;
		default : 
			if(netState != NET_NON){
				Utils.SetColor(0, 0, 0);
				Utils.FillRect(0, 0, 800, 480, 150);
				GameMenu.DrawLoding();
			}
			if (GameInfo.shopPopup!=0) {
				Utils.SetColor(0, 0, 0);
				Utils.FillRect(0, 0, 800, 480, 150);
			}
			switch(GameInfo.shopPopup){ // 골드 구매 진행 popup 
			case 1:
				SetChargeDraw();
				break;
			case 2: // 아이맴 뽑기 팝업
				OneChargeDraw();
				break;
			case 3: // 구매 완료 팝업 
				ChargeSuccesDraw();
				break;
			default :
				break;
			}
		break;
		}
	}
	void KeyD() { // TOUCH BOX 

		// All touch is ignored while a network step runs, so BuyItemIndex cannot change during a
		// purchase.
		if(netState != NET_NON){
			return;
		}
		

		switch(Main.PurchaseState){
		case 1:
			if (Utils.TouchBoxCheck(333,295,134,56)){
				Main.PurchaseState = 2;
			}break;
		default :
				switch(GameInfo.shopPopup){ //popup btn
				case 1:
					
					// The left box (x 253–386) closes the popup and the right box (x 413–546)
					// confirms, lining up with the buttons SetChargeDraw draws at x 250 and 420.
					if (Utils.TouchBoxCheck(253,295,134,56)){
						GameInfo.shopPopup = 0;
					}
					// The selection is copied into BuyItemIndex before StoreItemCode_Seting,
					// because the later purchase and the completion popup read it from there.
					if (Utils.TouchBoxCheck(413,295,134,56)){
						GameInfo.BuyItemIndex = index0;
						GameInfo.shopPopup = 0;
						GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);
					}
					break;
				case 2:// 아이템 상점 confirm
					if (Utils.TouchBoxCheck(253,295,134,56)){
						GameInfo.shopPopup = 0;
					}
					if (Utils.TouchBoxCheck(413,295,134,56)){
						// Item choices 0–6 map to BuyItemIndex 4–10; for example, the second
						// bottom button (index1 5) gives index 9.
						GameInfo.BuyItemIndex = index1+4;
						GameInfo.shopPopup = 0;
						GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);
					}
					break;
				case 3:// 구매 완료 팝업
					if (Utils.TouchBoxCheck(333,295,134,56)){
						GameInfo.shopPopup = 0;
					}
					break;
				default :
					// These boxes match ShopBackDraw: the back icon at (724,12) and the animated
					// character at (622,12), which opens the gift screen.
					if (Utils.TouchBoxCheck(724,12,72,72)){
						GameInfo.touch_back = true;
					} 
					if (Utils.TouchBoxCheck(622,12,84,73)){
						GameInfo.M_Sm.playEffect(0, false);
						itemState = STATE_MOVE_GIFT;
					} 
					
					switch(GameInfo.shopPage){
					case 0: // 메이켓 상점 골드샵
						for (int i = 0; i < 4; i++) {
							// Tiles sit 204 px apart from x 10, so tile 2 spans x 418–585;
							// touching a tile only selects it, and the buy button then opens popup
							// 1.
							if (Utils.TouchBoxCheck(10+(i*204),88,168,87)){
								GameInfo.M_Sm.playEffect(0, false);
								index0 = i;
							
							}
						}
						
						if (Utils.TouchBoxCheck(512,324,252,65)){ //구매 버튼
							
							GameInfo.M_Sm.playEffect(0, false);
							GameInfo.shopPopup = 1;
						}
		
						if (Utils.TouchBoxCheck(570,425,230,55)){// 아이템샵으로 이동
							
							GameInfo.M_Sm.playEffect(0, false);
							GameInfo.shopPage = 1;
							
						}
					break;
				case 1: // 게이트 상점 아이템샵
					
					
					if (Utils.TouchBoxCheck(570,425,230,55)){// 골드샵으로 이동
						
						GameInfo.M_Sm.playEffect(0, false);
						GameInfo.shopPage = 0;
					}

					// index1 is reset on every touch, so 0 also means that no top button was hit
					// and the bottom row is checked only then; the two rows do not overlap
					// vertically (y 171–234 and 328–391).
					index1 = 0;// 데이터 값 클리어 용
					
					for (int i = 0; i < 4; i++) { // 상단 버튼 4개
						if (Utils.TouchBoxCheck(98+(i*155),171,140,64)){
							
							GameInfo.M_Sm.playEffect(0, false);
							index1 = i;
							GameInfo.shopPopup = 2;
							break;
						}
					}
					if (index1 == 0) {
						for (int i = 0; i < 3; i++) { // 하단 버튼 3개
							// The bottom row's three buttons start at x 174 and give choices 4–6.
							if (Utils.TouchBoxCheck(174+(i*155), 328, 140, 64)){
								GameInfo.M_Sm.playEffect(0, false);
								index1 = 4 + i;
								GameInfo.shopPopup = 2;
								break;
							}
						}
					}
					
					
					
				break;
					}
				
				}// 팝업
			}
		}
	void KeyU() {
		
		
	}
	void KeyM() {
		
	}

	void ShopBackDraw(){
		// One animation frame lasts 8 ticks; for example, aniCnt 40 gives temp 5, so the character
		// is drawn at y 14 with image 3.
		int temp = aniCnt>>3;// 캐릭터 애니메이션 프레임 값
	
		Utils.DrawImg(0, 0, _IMG_SHOP[0], 0);
		Utils.DrawImg(0, 0, _IMG_SHOP[26], 0);
		Utils.DrawImg(0, 480, _IMG_SHOP[25], 6);
		
		Utils.DrawImg(724, 12, _IMG_SHOP[27], 0);
		Utils.DrawImg(622, temp%3+12, _IMG_SHOP[(temp%2)+2], 0);// 슬롯 캐릭 애니메이션 
	
		Utils.DrawImg(100, 10, _IMG_SHOP[4], 1);

	}
	
	// 1. set 상점
void SetItemDraw(){
	// Both label arrays follow the tile order, so index0 picks the amount texts as well as gold
	// font image 20+index0.
	String[] SetItem = {"2,000", "1,000", "500", "200"};
	String[] SetItem2 = {"100", "50","25", "10"};
	int temp = aniCnt>>3;
	
	Utils.DrawImg(15, 208, _IMG_SHOP[16], 0);
	Utils.DrawImg(680, 438, _IMG_SHOP[5], 1);
	
	for (int i = 0; i < 4; i++) {// 골드 상점 아이템 갯수 만큼 출력

		if(i != index0){
			Utils.DrawImg(i*204-9, 70, _IMG_SHOP[i*2+7], 0);
		}else{
			Utils.DrawImg((i*204)+65, 172, _IMG_SHOP[15], 0); // 하이라이트 
			
			Utils.DrawImg(400, 238, _IMG_SHOP[i+20], 1);// Gold Font
			Utils.DrawImg(512, 324, _IMG_SHOP[17], 0);// 하단 바
			
			Utils.DrawImg(45, 324, _IMG_SHOP[28], 0);// 하단 머니 아이콘
			Utils.DrawImg(290, 324, _IMG_SHOP[29], 0);// 키 아이템 아이콘
		
			Utils.SetColor(255, 255, 255);
			Utils.DrawText(125, 345, 0, 25, "+ "+SetItem[i]+"Gold");
			Utils.DrawText(375, 345, 0, 25, "+ "+SetItem2[i]);
			
			// The selected tile alternates images: 7+2i on one frame in three and 8+2i otherwise,
			// so tile 1 uses images 9 and 10.
			if(temp%3 ==0){
				Utils.DrawImg(i*204-9, 70, _IMG_SHOP[(i*2)+7], 0);
			}else{
				Utils.DrawImg(i*204-9, 70, _IMG_SHOP[(i*2)+8], 0);
			}
		}
	}
}



	// 오픈아이템 상점
void OenItemDraw(){
	
	Utils.DrawImg(680, 438, _IMG_SHOP[6], 1);
	Utils.DrawImg(400, 90, _IMG_SHOP[1], 1);
	
	
}


	
	//Draw Popup ----------------------------------------------------------------------
	
	// gold shop
	
	void SetChargeDraw(){
		// pret is rebuilt each frame from the selected name and price; DrawTextWrap reads its text
		// and size, and the payment popup also reads pret.size.
		GameInfo.pret = GameInfo.PopupTextSET(5,GameInfo.ITEM_Name[index0], ""+GameInfo.ItemBye[index0], null);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4); // 팝업 박스
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1, 320, GameInfo.pret.size);
		
		Utils.SetColor(0, 0, 0);
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
	}
	
	//shop 2nd pop up 
	
	void OneChargeDraw (){ // 게이트 샵
		// Same layout as SetChargeDraw, using the name and price of entry index1+4.
		GameInfo.pret = GameInfo.PopupTextSET(5,GameInfo.ITEM_Name[index1+4],""+GameInfo.ItemBye[index1+4],null);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4); // 팝업 박스
		
		Utils.SetColor(255, 255, 255);
		
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1, 320, GameInfo.pret.size);
		
		Utils.SetColor(0, 0, 0);
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
	}	
	
	// 구매완료창 
	void ChargeSuccesDraw (){
		// The item is named by BuyItemIndex because this popup follows a purchase; its single
		// button at x 400 matches the touch box at x 333–466.
		GameInfo.pret = GameInfo.PopupTextSET(6,GameInfo.ITEM_Name[GameInfo.BuyItemIndex],null,null);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4); // 팝업 박스
		Utils.SetColor(255, 255, 255);		
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1, 320, GameInfo.pret.size);
		
		Utils.SetColor(0, 0, 0);
		Utils.DrawImg(400, 280, _IMG_POPUP[2], 1);
	}
	

 static void ShopItemChargeGet (){
	 // Adds gold, Item[0] amounts or both for the given BuyItemIndex; any index without a case
	 // adds nothing.
	 switch(GameInfo.BuyItemIndex){//선택 아이템 값에 따른 아이템 획득
		case 0:
			Utils.calculatePlus(GameData.Gold, 2000L);
			GameData.Item[0].addValue(100);
			break;
		case 1:
			Utils.calculatePlus(GameData.Gold, 1000L);
			GameData.Item[0].addValue(50);
			break;
		case 2:
			Utils.calculatePlus(GameData.Gold, 500L);
			GameData.Item[0].addValue(25);
			break;
		case 4:
			Utils.calculatePlus(GameData.Gold,10L);
			break;
		case 5:
			Utils.calculatePlus(GameData.Gold, 50L);
			break;
		case 6:
			Utils.calculatePlus(GameData.Gold,100L);
			break;
		case 7:
			Utils.calculatePlus(GameData.Gold, 200L);
			break;
		case 8:
			GameData.Item[0].addValue(10);
			break;
		case 9:
			GameData.Item[0].addValue(50);
			break;
		case 10:
			GameData.Item[0].addValue(100);
			break;
		}
	}
	
	/**
	 * netState selects the network step that Logic runs; NET_NON means idle, and any other value
	 * blocks touch input.
	 */
	int netState = 0;
	
	final int NET_NON			= -1;
	final int NET_ITEM_NOTICE_INIT = 0;
	final int NET_ITEM_NOTICE	= 1;
	final int NET_ITEM_BUY_INIT	= 2;
	final int NET_ITEM_BUY		= 3;
	final int NET_ITEM_BUY_ERR		= 4;
	final int NET_FALSE = 50;
	
	void NET_ITEM_NOTICE_LOGIC(){
		aniCnt++;
		
		// aniCnt works as a tick counter here: tick 1 opens the socket, later ticks poll for a
		// reply, and more than 500 ticks without one fails the step.
		if(connect_state ==0){
			if(aniCnt == 1){
				if(!GameInfo.network.socketConnect(GameInfo.connectGame)){
					aniCnt =0;
					netState = NET_FALSE;
				}
			}else{
				if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend()){
					int bodySize = 4;
					byte[] bodyByte = new byte[bodySize];
					int offset = 0;
					int UserID = GameInfo.UserID;
					Utils.setInt(bodyByte, offset, UserID);
					offset += 4;
					
				}
				
				if(GameInfo.network.isPacketReceive()){
					
					// A result of 1 carries a 28-byte body, three ints and then two longs, read in
					// this order and only logged.
					if(GameInfo.network.getReciveResult() == 1){
						
						byte[] mData = GameInfo.network.getReceivePacket();
				             int offset = 0;
				             Log.d("ItemShop", "CMD2_SC_ITEM_NOTICE_S ");
				             int item_code = Utils.getInt(mData, offset);   offset += 4;
				             int event_type = Utils.getInt(mData, offset);  offset += 4;
				             int event_info = Utils.getInt(mData, offset);  offset += 4;
				             long event_start = Utils.getLong(mData, offset); offset += 8;
				             long event_finish = Utils.getLong(mData, offset);  offset += 8;

				             Log.d("ItemShop", "item_code : "+item_code+
				            		 							" \nevent_type : "+event_type+ 
				            		 							" \nevent_start : "+event_start+
				            		 							" \nevent_finish : "+event_finish+
				            		 							" \nevent_info : "+event_info+" \n");
						netState = NET_NON;
						
					}else{
						netState= NET_NON;
						// Any other result ends the step, and receive code 13 goes to NET_FALSE
						// instead of NET_NON.
						if(GameInfo.network.getReceiveCode() == 13){
							netState = NET_FALSE;
						}
					}
					
					// After each reply the connection is reset and closed, so the next notice
					// request opens a new socket.
					GameInfo.network.initConnect();
					GameInfo.network.disconnect();
					aniCnt =0;
					connect_state = 0;
				}
				
				if(aniCnt > 500){
					aniCnt = 0;
					GameInfo.network.disconnect();
					netState = NET_FALSE;
				}
			}
		}
	}
	
	void NET_ITEM_BUY_LOGIC(){
		//구매 성공시 
		if(GameInfo.item_Buy(GameInfo.BuyItemIndex, GameInfo.ItemBye[GameInfo.BuyItemIndex])){
			GameInfo.chargeItem(GameInfo.BuyItemIndex);// 성공후 아이템 획득
		}
		GameInfo.shopPopup = 3;
		netState = NET_NON;
		
	}
	
	void Test() {
	}
	
}
