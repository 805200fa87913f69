/*
 * Runs the ranking screen: the game loop calls State with a sub-state, and that call is routed to
 * drawing, the three touch handlers or Logic. On the first Logic tick after init, the player's
 * money and best-money arrays are sent to the server through GameInfo.network, and the reply is
 * parsed into two ranking lists. Two fields drive everything: netState tracks the network phase
 * and rState tracks which tab is shown or whether to leave. MoveY is shared between the touch
 * handlers and the list drawing to scroll a window of up to five 70-pixel rows.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import kr.co.Zenderex.Slot_II.Net.NetStateIF;

public class RankPage {
	/**
	 * Network phases for netState: SCORE_ADD_INIT resets the counters and lists, SCORE_ADD polls
	 * the connection each tick, and SCORE_ADD_ERR shows a popup until its button is touched.
	 */
	final int NET_NON = 0;
	final int SCORE_ADD_INIT = 10;
	final int SCORE_ADD = 11;
	final int SCORE_ADD_ERR = 50;
	
	/**
	 * rState values. S_RANK_INIT draws no list until a reply is parsed, and S_MOVE_BACK makes
	 * State report STAGE_GAMEMENU.
	 */
	final int S_RANK_INIT = 0;
	final int S_RANK_ALL = 1;
	final int S_RANK_B_MONEY = 2;
	final int S_MOVE_BACK = 3;
	
	/**
	 * Cleared in init and set on the first Logic tick, so the rank request starts once per visit;
	 * back-key handling in Logic waits until it is set.
	 */
	boolean NetAddRank = false;
	
	/**
	 * Slots are filled sparsely by init, and the draw code uses only the loaded indices.
	 */
	Bitmap[] _IMG_Rank = new Bitmap[25];
	Bitmap[] _IMG_rFont = new Bitmap[2];
	Bitmap[] _IMG_Ect = new Bitmap[10];	
	Bitmap[] _IMG_POPUP = new Bitmap[5];	
	Bitmap[] _IMG_UFILE = new Bitmap[15];	
	
	int rState = S_RANK_INIT;
	int netState = NET_NON;
	int saveState = 0;
	/**
	 * Set to 1 when a touch lands inside the list panel; it enables dragging in KeyM and the
	 * scroll clamp in KeyU.
	 */
	int tSet = 0;
	
	/**
	 * Scroll offset in pixels, with each ranking row 70 pixels tall.
	 */
	int MoveY = 0;
	/**
	 * Counts SCORE_ADD ticks: tick 1 opens the socket and more than 500 ticks counts as a timeout.
	 */
	int aniCnt = 0;
	int connect_state = 0;
	
	
	/**
	 * Snapshots of GameData taken in init; these are sent to the server and drawn as the player's
	 * own line.
	 */
	int[] Money = new int[13];
	int[] subMoney = new int[13];
	
	int MyRankMoney = 0;
	int MyRankBest = 0;
	private ArrayList<RankData> MoneyRankList = new ArrayList<RankData>();
	private ArrayList<RankData> BestMRankList = new ArrayList<RankData>();


	/**
	 * Logic returns directly, so a back transition set during Logic is reported by the next call
	 * with another sub-state, such as the following draw. Every other path returns 0.
	 */
	int State(int subState){
		switch(subState){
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
			case GameInfo.BASE_LOGIC:
				return Logic();
		}
		if(rState == S_MOVE_BACK){
			return GameInfo.STAGE_GAMEMENU;
		}
		return 0;
	}
	
	void init() {
		Utils.array_Init(_IMG_Rank );
		Utils.array_Init(_IMG_rFont );
		Utils.array_Init(_IMG_Ect );
		Utils.array_Init(_IMG_POPUP );
		Utils.array_Init(_IMG_UFILE );
		
		_IMG_UFILE[0] = Utils.loadBitmap("img/userFrofile/0"+GameInfo.PngStr);
		_IMG_UFILE[1] = Utils.loadBitmap("img/userFrofile/1"+GameInfo.PngStr);
		_IMG_UFILE[2] = Utils.loadBitmap("img/userFrofile/2"+GameInfo.PngStr);
		_IMG_UFILE[3] = Utils.loadBitmap("img/userFrofile/3"+GameInfo.PngStr);
		_IMG_UFILE[7] = Utils.loadBitmap("img/userFrofile/7"+GameInfo.PngStr);
		_IMG_UFILE[8] = Utils.loadBitmap("img/userFrofile/8"+GameInfo.PngStr);
		_IMG_UFILE[9] = Utils.loadBitmap("img/Rank/18"+GameInfo.PngStr);
		_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/0"+GameInfo.PngStr);
		_IMG_POPUP[1] = Utils.loadBitmap("img/Ui/1"+GameInfo.PngStr);
		_IMG_POPUP[2] = Utils.loadBitmap("img/Ui/2"+GameInfo.PngStr);
		_IMG_Rank[0] = Utils.loadBitmap("img/Rank/0"+GameInfo.PngStr);
		_IMG_Rank[1] = Utils.loadBitmap("img/Rank/1"+GameInfo.PngStr);
		_IMG_Rank[2] = Utils.loadBitmap("img/Rank/2"+GameInfo.PngStr);
		_IMG_Rank[4] = Utils.loadBitmap("img/Rank/4"+GameInfo.PngStr);
		_IMG_Rank[5] = Utils.loadBitmap("img/Rank/5"+GameInfo.PngStr);
		_IMG_Rank[8] = Utils.loadBitmap("img/Rank/8"+GameInfo.PngStr);
		_IMG_Rank[9] = Utils.loadBitmap("img/Rank/9"+GameInfo.PngStr);
		_IMG_Rank[11] = Utils.loadBitmap("img/Rank/11"+GameInfo.PngStr);
		_IMG_Rank[12] = Utils.loadBitmap("img/Rank/12"+GameInfo.PngStr);
		_IMG_Rank[13] = Utils.loadBitmap("img/Rank/13"+GameInfo.PngStr);
		_IMG_Rank[14] = Utils.loadBitmap("img/Rank/14"+GameInfo.PngStr);
		_IMG_Rank[15] = Utils.loadBitmap("img/Rank/15"+GameInfo.PngStr);
		_IMG_Rank[16] = Utils.loadBitmap("img/Rank/16"+GameInfo.PngStr);
		_IMG_Rank[17] = Utils.loadBitmap("img/Rank/17"+GameInfo.PngStr);
		_IMG_Rank[18] = Utils.loadBitmap("img/Rank/18"+GameInfo.PngStr);
		_IMG_Rank[19] = Utils.loadBitmap("img/Rank/19"+GameInfo.PngStr);
		for( int i = 0 ; i<=1 ; i++){
			_IMG_rFont[i] = Utils.loadBitmap("img/Rank/font_"+i+GameInfo.PngStr);
		}
		_IMG_Ect[0] = Utils.loadBitmap("img/charSelect/16"+GameInfo.PngStr);
		Gallery.CharLodingBmp(GameData.NowChar.getValue());
		// Copies the 13 money and 13 best-money values into plain int arrays before they are
		// packed into the request.
		for(int i = 0 ; i< 13 ; i++ ){
			Money[i] = GameData.Money[i].getValue();
			subMoney[i] = GameData.BastMoney[i].getValue();
		}
		
		// With no tab selected, Draw shows no list until RankDataPasing succeeds.
		rState = S_RANK_INIT;
		
		
		NetAddRank = false;
		
		
	}
	
	
	/**
	 * Tick sequence: the first tick sets SCORE_ADD_INIT. The next tick resets state, switches to
	 * SCORE_ADD and returns early. Later ticks run SCORE_ADD_LOGIC until it ends in NET_NON or
	 * SCORE_ADD_ERR. This method always returns 0.
	 */
	int Logic(){
		if(netState != NET_NON){
		switch(netState){
			case SCORE_ADD_INIT:
				aniCnt = 0;
				connect_state = 0;
				// RankDataPasing appends entries, so clearing here keeps a new request from
				// duplicating rows.
				MoneyRankList.clear();
				BestMRankList.clear();
				netState = SCORE_ADD;
				return 0;
				
			case SCORE_ADD:
				SCORE_ADD_LOGIC();
				break;
			case SCORE_ADD_ERR:
				break;
		}
		}
		if(!NetAddRank){
				NetAddRank = true;	
				netState = SCORE_ADD_INIT;
		}
		else if(GameInfo.touch_back) {
			GameInfo.M_Sm.playEffect(4, false);
			GameInfo.touch_back = false;
			rState = S_MOVE_BACK;
		}

		return 0;
	}
	
	void Draw(){
		Utils.DrawImg(0,0,_IMG_Rank[0],0);//back
		Utils.DrawImg(133,25,_IMG_Rank[8],0);//box
		Utils.DrawImg(293,25,_IMG_Rank[9],0);
		Utils.DrawImg(735,0,_IMG_Ect[0],0);
		
		GameInfo.M_Cv.save();
		// The clip matches the list panel, so rows scrolled partly out of view are cut at its
		// edges.
		GameInfo.M_Cv.clipRect(60,95,725,380);
		switch(rState){
			case S_RANK_ALL:
				MoneyRank();
				break;
			case S_RANK_B_MONEY:
				BestMoneyRank();
				break;
		}
		GameInfo.M_Cv.restore();
		// The selected tab box and the player's own rank are drawn after restore, so the list clip
		// does not cut them.
		Utils.DrawImg(46,76,_IMG_Rank[1],0);
		
		Utils.DrawImg(274,405,_IMG_Rank[17],0);
		Utils.DrawImg(226,407,_IMG_Rank[15],0);
		
		switch(rState){
			case S_RANK_ALL:
				MyMoneyRankDraw();
				break;
			case S_RANK_B_MONEY:
				MyBestRankDraw();
				break;
		}
		
		// Network overlays are drawn last so they cover the screen. An error shows the popup text
		// fetched by its id each frame, and any other active phase shows the loading image.
		if(netState != NET_NON){
			switch(netState){
				case SCORE_ADD_ERR:
					GameInfo.pret = GameInfo.PopupTextSET(42, null, null, null);
					DrawNetPopupBase(GameInfo.pret.str,GameInfo.pret.size);
					break;
				default:
					GameMenu.DrawLoding();
					break;
			}
				
		}
	}
	
	/**
	 * While a network phase is active, only the popup button is handled. Dismissing the popup sets
	 * NET_NON but leaves rState as it was, so a failed request keeps the empty S_RANK_INIT screen.
	 */
	void KeyD() {
		if(netState != NET_NON){
		switch(netState){
		case SCORE_ADD_ERR:
			if(Utils.TouchBoxCheck(333, 295, 134, 56)){
				netState = NET_NON;
			}
			break;
			
		}
		
		}else{
		if(Utils.TouchBoxCheck(67, 104, 653, 267)){
			tSet = 1;
		}
		
		// Switching tabs resets MoveY so the new list starts at its first row.
		if(Utils.TouchBoxCheck(133,25, 163, 55)){
			MoveY = 0;
			rState = S_RANK_ALL;
		}
		if(Utils.TouchBoxCheck(293,25, 163, 55)){
			MoveY = 0;
			rState = S_RANK_B_MONEY;
		}
		if(Utils.TouchBoxCheck(735,0, 75, 75)){
			rState = S_MOVE_BACK;
		}
		}
		
	}

	/**
	 * Scrolling is clamped on release: with more than 3 entries, the maximum is (size-3)*70, so 10
	 * entries give 490 and rows 7 to 9 stay at the top. With 3 or fewer entries it is (size-1)*70;
	 * an empty list gives -70, which the final check raises to 0.
	 */
	void KeyU() {
		if(tSet == 1){
			tSet = 0;
			int getSize;
			if(rState == S_RANK_ALL){
				getSize = MoneyRankList.size();
			}else{
				getSize = BestMRankList.size();
			}
			if(getSize > 3 ){
				if((getSize - 3) * 70 < MoveY){
					MoveY = (getSize - 3) * 70;
				}
			}else{
				if(( getSize- 1) * 70 < MoveY){
					MoveY = (getSize - 1) * 70;
				}
			}
			
			if(MoveY < 0){
				MoveY = 0;
			}
		}
	}

	/**
	 * Adds the vertical move since the previous touch point, but only when it exceeds 5 pixels,
	 * which ignores jitter. Dragging down raises MoveY. No clamp is applied until KeyU, so MoveY
	 * may go negative mid-drag.
	 */
	void KeyM() {
		if(netState == NET_NON){
		if(tSet == 1){
			int tem = 0;
			if(GameInfo.touch_cy > GameInfo.touch_py ){
				tem = GameInfo.touch_cy - GameInfo.touch_py;
			}else if(GameInfo.touch_cy < GameInfo.touch_py ){
				tem = GameInfo.touch_py - GameInfo.touch_cy;
			}
			
			if(tem > 5){
				if(GameInfo.touch_cy > GameInfo.touch_py){
					MoveY += tem;
				}else if(GameInfo.touch_cy < GameInfo.touch_py){
					MoveY -= tem;
				}
			}
		}
		}
	}

	
	/**
	 * The rank number uses the font_0 digit strip, and the full 13-value Money array is passed to
	 * the text number drawer.
	 */
	void MyMoneyRankDraw(){
		Utils.DrawImg(133,25,_IMG_Rank[4],0);//box
		Utils.DrawImg(626,410,_IMG_Rank[14],0);
		Utils.DrawNumber(225 , 409 ,21,41,2,_IMG_rFont[0],MyRankMoney);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber(630 , 415 ,23,1,2,Money);
	}
	void MyBestRankDraw(){
		Utils.DrawImg(293,25,_IMG_Rank[5],0);//box
		Utils.DrawImg(626,410,_IMG_Rank[14],0);
		Utils.DrawNumber(225 , 409 ,21,41,2,_IMG_rFont[0],MyRankBest);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber(630 , 415 ,23,1,2,subMoney);
	}
	
	/**
	 * The first visible index is MoveY/70, and at most 5 rows are drawn. For example, MoveY 150
	 * starts at index 2, placed at y 2*70+105-150 = 95, the panel's top. Ranks 1 to 3 use font_0
	 * and the rest use font_1.
	 */
	void MoneyRank(){
		int size = MoneyRankList.size();
		int tempMoveCnt = 0,tempMoveMaxCnt;
		if(MoveY > 0){
		 tempMoveCnt = MoveY / 70;
		}
		
		tempMoveMaxCnt = tempMoveCnt + 5;
		if(tempMoveMaxCnt > size){
			tempMoveMaxCnt = size;
		}
		Utils.SetColor(255, 255, 255);
		Utils.FillRect(60, 95, 665, 285 ,100);
		
		for(int i = tempMoveCnt ; i < tempMoveMaxCnt ; i++){
			RankData temList = MoneyRankList.get(i);
			
			Utils.DrawImg(71,i*70 + 105 - MoveY,_IMG_Rank[11],0);
			Utils.DrawImg(170,i*70 + 120 - MoveY,_IMG_Rank[15],0);
			if(i <= 2){
				Utils.DrawNumber(168,i*70 + 122 - MoveY, 21 , 41 , 2, _IMG_rFont[0], i + 1);
			}else{
				Utils.DrawNumber(168,i*70 + 122 - MoveY, 21 , 41 , 2, _IMG_rFont[1], i + 1);
			}
			
			Utils.SetColor(255, 230, 30);
			Utils.DrawText(temList.PNum4+"",220,i*70 + 125 - MoveY,0,27);
			
			Utils.SetColor(255, 255, 255);
			Utils.DrawTextNumber(710,i*70 + 125 - MoveY, 25 , 1 , 2, temList.score);
			
		}
	}
	/**
	 * Same layout as MoneyRank, drawn from BestMRankList.
	 */
	void BestMoneyRank(){
		int size = BestMRankList.size();
		int tempMoveCnt = 0,tempMoveMaxCnt;
		if(MoveY > 0){
		 tempMoveCnt = MoveY / 70;
		}
		
		tempMoveMaxCnt = tempMoveCnt + 5;
		if(tempMoveMaxCnt > size){
			tempMoveMaxCnt = size;
		}
		Utils.SetColor(255, 255, 255);
		Utils.FillRect(60, 95, 665, 285 , 100);
		
		for(int i = tempMoveCnt ; i < tempMoveMaxCnt ; i++){
			RankData temList = BestMRankList.get(i);
			
			Utils.DrawImg(71,i*70 + 105 - MoveY,_IMG_Rank[11],0);
			Utils.DrawImg(170,i*70 + 120 - MoveY,_IMG_Rank[15],0);
			if(i <= 2){
				Utils.DrawNumber(168,i*70 + 122 - MoveY, 21 , 41 , 2, _IMG_rFont[0], i + 1);
			}else{
				Utils.DrawNumber(168,i*70 + 122 - MoveY, 21 , 41 , 2, _IMG_rFont[1], i + 1);
			}
			
			Utils.SetColor(255, 230, 30);
			Utils.DrawText(temList.PNum4+"",220,i*70 + 125 - MoveY,0,27);
			
			Utils.SetColor(255, 255, 255);
			Utils.DrawTextNumber(710,i*70 + 125 - MoveY, 25 , 1 , 2, temList.score);
			
		}
	}
	
	
	/**
	 * Dims the whole 800x480 screen with black at alpha 150, then draws the panel, its button and
	 * the message wrapped to 300 pixels.
	 */
	void DrawNetPopupBase(String Msg,int size){
		
		
		
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0 , 0 , 800 , 480 , 150);
			
		
			Utils.DrawImg(400,240,_IMG_POPUP[0],4);
		
		
		Utils.DrawImg(400,295,_IMG_POPUP[2],1);
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextWrap(Msg, 400, 160, 1, 300, size);
	}
	/**
	 * One ranking row: a user id, the four phone bytes as text, a character byte and 13 score
	 * values.
	 */
	class RankData{
		int UserId = 0;
		String PNum4 = "";
		byte PlayId  = 0;
		int[] score = new int[13];
		
	}

	// Reply layout: my money rank, my best rank, then two lists (count + entries of id, 4 phone digits, char id, 13 scores)
	void RankDataPasing(){
		int i ,k;
		int offset = 0 ;
		// A reply shorter than 12 bytes cannot hold both ranks and the first count, so the lists
		// stay empty and the ranks keep their old values.
		byte temReceive[] = GameInfo.network.getReceivePacket();
		if(temReceive == null || temReceive.length < 12){
			return;
		}
		
		MyRankMoney = Utils.getInt(temReceive, offset);
		offset +=4;
		
		MyRankBest = Utils.getInt(temReceive, offset);
		offset +=4;
		
		int moneySize = Utils.getInt(temReceive, offset);
		offset +=4;
		// Caps the declared count by the bytes actually left, so a count larger than the payload
		// cannot read past its end.
		moneySize = fitEntryCount(moneySize, temReceive.length - offset);
		for(i = 0 ; i < moneySize ; i++){
			RankData tempData = new RankData();
			byte PN[] = new byte[4];
			tempData.UserId = Utils.getInt(temReceive, offset);
			offset +=4;
			System.arraycopy(temReceive, offset, PN, 0, 4);
			offset +=4;
			
			try {
				tempData.PNum4 = new String(PN, 0, 4, "UTF-8").trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			tempData.PlayId = temReceive[offset];
			offset+=1;
			for( k = 0 ; k < 13 ; k++){
				tempData.score[k] = Utils.getInt(temReceive, offset);
				offset +=4;
			}
			
			MoneyRankList.add(tempData);
		}
		
		// The second list is optional: if no 4-byte count remains, only the money list is filled.
		if(temReceive.length - offset < 4){
			return;
		}
		int jackSize = Utils.getInt(temReceive, offset);
		offset +=4;
		jackSize = fitEntryCount(jackSize, temReceive.length - offset);
		for(i = 0 ; i < jackSize ; i++){
			RankData tempData = new RankData();
			byte PN[] = new byte[4];
			tempData.UserId = Utils.getInt(temReceive, offset);
			offset +=4;
			System.arraycopy(temReceive, offset, PN, 0, 4);
			offset +=4;
			
			try {
				tempData.PNum4 = new String(PN, 0, 4, "UTF-8").trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			tempData.PlayId = temReceive[offset];
			offset+=1;
			for( k = 0 ; k < 13 ; k++){
				tempData.score[k] = Utils.getInt(temReceive, offset);
				offset +=4;
			}
			
			BestMRankList.add(tempData);
		}
		
	}
	
	
	/**
	 * Each entry is 61 bytes (4+4+1+52). The count is limited to whole entries that fit: 200 bytes
	 * left allow 3, so a declared count of 5 becomes 3. A negative count or negative remaining
	 * size gives 0.
	 */
	private int fitEntryCount(int count, int remaining){
		final int entrySize = 4 + 4 + 1 + 4*13;
		if(count < 0 || remaining < 0){
			return 0;
		}
		int maxCount = remaining / entrySize;
		return count > maxCount ? maxCount : count;
	}
	
	/**
	 * Tick 1 opens the socket, and a failure goes straight to the error state. On later ticks the
	 * request is sent once, then the reply is polled. A result of 1 parses the data and opens the
	 * money tab, while any other result shows the error popup. In both cases the connection is
	 * reset and closed.
	 */
	void SCORE_ADD_LOGIC(){
				aniCnt++;
				 if(connect_state == 0){
					 if(aniCnt == 1){
						 if(!GameInfo.network.socketConnect(GameInfo.connectGame)){
							 aniCnt = 0;
							 netState = SCORE_ADD_ERR;	
						 }
					 }else{
						 
						 
						if(GameInfo.network.isConnected()){
							if(!GameInfo.network.isPacketSend()){
								// Only the last four bytes of the phone string are sent, so it
								// must hold at least four bytes.
								byte[] PhonNum = GameInfo.telNumStr.getBytes();
								// user id, last 4 phone digits, char number, 13 money + 13 best money values
								final int Size = 4*1+4+1+4*13+4*13;
								final byte[] buff = new byte[Size];
								int offset = 0 ;
								int charNumber = GameData.NowChar.getValue();
								// The character number is also kept in GameInfo as a byte.
								GameInfo.CS_CharNumber = (byte)charNumber;
								Utils.setInt(buff, offset, GameInfo.UserID);
								offset +=4;
								
								buff[offset] = PhonNum[PhonNum.length-4];
								offset++;
								buff[offset] = PhonNum[PhonNum.length-3];
								offset++;
								buff[offset] = PhonNum[PhonNum.length-2];
								offset++;
								buff[offset] = PhonNum[PhonNum.length-1];
								offset++;
								
								buff[offset] = GameInfo.CS_CharNumber;
								offset++;
								for(int i = 0;i<13;i++){
									Utils.setInt(buff, offset, Money[i]);
									offset +=4;
								}
								for(int i = 0;i<13;i++){
									Utils.setInt(buff, offset, subMoney[i]);
									offset +=4;
								}
								
								GameInfo.network.setSendPacket(NetStateIF.STATE_RANK, buff);
								Log.d("SCORE_ADD", "SCORE_ADD Send");
							}
						}
						if(GameInfo.network.isPacketReceive()){
							if(GameInfo.network.getReciveResult() == 1){
								RankDataPasing();
								netState = NET_NON;
								rState = S_RANK_ALL;
								Log.d("SCORE_ADD", "SCORE_ADD SUCCESS");
							}else{
								netState = SCORE_ADD_ERR;
							}
							GameInfo.network.initConnect();
							GameInfo.network.disconnect();
							aniCnt = 0;
							connect_state = 0;
						}
						// The timeout is counted in Logic ticks, so its real duration depends on
						// the loop rate.
						if(aniCnt > 500 ){
							aniCnt = 0;
							GameInfo.network.disconnect();
							netState = SCORE_ADD_ERR;	
						}
					}
				 }
	}
	
	void Test(){
		
	}
}
