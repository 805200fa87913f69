/*
 * Holds the player's save state in static fields, mostly wrapped in ShiledData and ShiledLong
 * holders, and moves it to and from a file named "sData" as one fixed-layout byte record.
 * Data_Init must run first to fill the holder arrays, because array_Init and NeyDataRead call
 * setValue on their elements. array_Init sets new-game values. Save packs every field in a set
 * order and Read unpacks them in that same order, and both also handle a one-byte flag kept in a
 * separate "slot_push" file. CharLvDataSet supplies the HP table used to derive charHP from
 * charLv.
 */
package kr.co.Zenderex.Slot_II.GG;

public class GameData {
	static int AllSpin;
	
	/**
	 * The four currency and item arrays have 13 slots each, and Save writes 4 bytes per slot, so
	 * each array takes 52 bytes.
	 */
	static ShiledData[] Money = new ShiledData[13];
	static ShiledData[] Gold = new ShiledData[13];
	static ShiledData[] Item = new ShiledData[13];
	static ShiledData[] BastMoney = new ShiledData[13];
	static int Option_S;
	static int Option_V;
	
	static ShiledData NowChar = new ShiledData(0);
	/**
	 * charLv and charHP run in parallel by character number: charHP[i] is derived from charLv[i]
	 * through CharLvDataSet, whose table covers only numbers 0 to 8.
	 */
	static ShiledData[] charLv = new ShiledData[15];
	static ShiledLong[] charHP = new ShiledLong[15];
	
	static ShiledData VIPMODE = new ShiledData(0);
	static ShiledData REVMODE = new ShiledData(0);	
	static ShiledData RevCnt = new ShiledData(0);
	static ShiledLong RevivalTime  = new ShiledLong(0);
	static ShiledLong RevMoney = new ShiledLong(0);
	static ShiledLong juFloor = new ShiledLong(0);
	static ShiledLong AllFloor = new ShiledLong(0);
	
	/**
	 * Stored as 8-byte longs in the save record; array_Init sets only the first entry to 1.
	 */
	static long[] AdditionChg = new long[3];
	
	/**
	 * Not part of sData; it is kept on its own in the slot_push file by push_Write_XFile.
	 */
	static byte push_Chk = 0;
	static long AllSpinCnt  = 0;
	static int information = 0; 
	static int UserFrofile = 0; 
	static byte fistFever = 0;
	static byte revew = 0;
	
	/**
	 * Builds a fresh holder for every array slot. Without this the elements stay null, and
	 * array_Init, Save and NeyDataRead would throw on first access. Calling it again replaces the
	 * holders and discards their values.
	 */
	static void Data_Init(){
		
		for (int i = 0; i < Money.length; i++) { Money[i] = new ShiledData(0); }
		for (int i = 0; i < BastMoney.length; i++) { BastMoney[i] = new ShiledData(0); }
		for (int i = 0; i < Gold.length; i++) { Gold[i] = new ShiledData(0); }
		for (int i = 0; i < Item.length; i++) { Item[i] = new ShiledData(0); }
		for (int i = 0; i < charLv.length; i++) { charLv[i] = new ShiledData(0); }
		for (int i = 0; i < charHP.length; i++) { charHP[i] = new ShiledLong(0); }
		for (int i = 0; i < AdditionChg.length; i++) { AdditionChg[i] = 0; }
		
	}
	
	static void array_Init() {
		
		information = 0;
		UserFrofile = 0;
		
		Utils.array_Init(Money, 0);
		Utils.array_Init(BastMoney, 0);
		Utils.array_Init(Gold, 0);
		Utils.array_Init(Item, 0);
		AllSpin = 0;	
		NowChar.setValue(0);
		Utils.array_Init(charLv, 0);
		Utils.array_Init(charHP, 0);
		VIPMODE.setValue(0);
		REVMODE.setValue(0);	
		RevCnt.setValue(5);
		RevivalTime.setValue(0);
		RevMoney.setValue(3000);
		juFloor.setValue(0);
		AllFloor.setValue(0);
		// Only the first slot of Money and Gold and the first character's level get starting
		// values; every other slot keeps the reset value.
		Money[0].setValue(3000);
		Gold[0].setValue(10);
		charLv[0].setValue(1);
		Utils.array_Init(AdditionChg, 0);
		AdditionChg[0] = 1;
		Option_S = 3;
		Option_V = 1;
		
		AllSpinCnt = 0;
		fistFever = 0;
		revew = 0;
		
		// Recomputes each HP from its level. With charLv[0] = 1 this gives charHP[0] = 20000,
		// while level 0 and character numbers 9 to 14 yield 0.
		for (int i = 0; i < charLv.length; i++) {
			charHP[i].setValue(CharLvDataSet(i, charLv[i].getValue()));
		}
		
	}

	static void Save() {
		// The record uses 506 bytes: 216 for the two ints and four arrays, 8 for AllSpin and
		// NowChar, 60 and 120 for levels and HP, 12 for the three mode ints, 32 for the four long
		// fields, 24 for AdditionChg, 8 for the options, 8 for AllSpinCnt, 2 flag bytes and 16 for
		// the two GameInfo times. The rest of the 1024-byte buffer stays zero.
		byte[] sData = new byte[1024];
		// p is the running write offset and advances by the width just written: 4 for an int, 8
		// for a long, 1 for a byte. NeyDataRead must use the same widths in the same order, or
		// every later field is read from the wrong offset.
		int p = 0;
		
		Utils.setInt(sData, p, information); p+=4;
		Utils.setInt(sData, p, UserFrofile); p+=4;
		
		for (int i = 0; i < Money.length; i++) {
			Utils.setInt(sData, p, Money[i].getValue());
			p += 4;
		}		
		
		for (int i = 0; i < BastMoney.length; i++) {
			Utils.setInt(sData, p, BastMoney[i].getValue());
			p += 4;
		}
		
		for (int i = 0; i < Gold.length; i++) {
			Utils.setInt(sData, p, Gold[i].getValue());
			p += 4;
		}
		
		for (int i = 0; i < Item.length; i++) {
			Utils.setInt(sData, p, Item[i].getValue());
			p += 4;
		}
		
		Utils.setInt(sData, p, AllSpin);
		p += 4;
		
		Utils.setInt(sData, p, NowChar.getValue());
		p += 4;
		
		for (int i = 0; i < charLv.length; i++) {
			Utils.setInt(sData, p, charLv[i].getValue());
			p += 4;
		}
		
		for (int i = 0; i < charHP.length; i++) {
			Utils.setLong(sData, p, charHP[i].getValue());
			p += 8;
		}
		
		Utils.setInt(sData, p, VIPMODE.getValue());
		p += 4;		
		
		Utils.setInt(sData, p, REVMODE.getValue());
		p += 4;		
		
		Utils.setInt(sData, p, RevCnt.getValue());
		p += 4;		
		
		Utils.setLong(sData, p, RevivalTime.getValue());
		p += 8;
		
		Utils.setLong(sData, p, RevMoney.getValue());
		p += 8;
		
		Utils.setLong(sData, p, juFloor.getValue());
		p += 8;
		
		Utils.setLong(sData, p, AllFloor.getValue());
		p += 8;
		
		for (int i = 0; i < AdditionChg.length; i++) {
			Utils.setLong(sData, p, AdditionChg[i]);
			p += 8;
		} 
		
		Utils.setInt(sData, p, Option_S);
		p += 4;		
		
		Utils.setInt(sData, p, Option_V);
		p += 4;
		
		Utils.setLong(sData, p, AllSpinCnt);
		p += 8;
		
		// The two flags are stored as raw single bytes rather than through Utils.
		sData[p] = fistFever;
		p += 1; 	
		
		sData[p] = revew;
		p += 1; 
		
		// Timing values owned by GameInfo are carried at the end of the same record.
		Utils.setLong(sData, p, GameInfo.point_Gift_Time);
		p += 8; 		 	
		
		Utils.setLong(sData, p, GameInfo.point_Start_Time);
		p += 8; 		 	
		
		Utils.file_Write(sData, "sData");
		// The separate push flag file is rewritten every time the save is written.
		push_Write_XFile();
		
	}

	static void Read() {
		// Reads the whole record and decodes it; the holder arrays must already exist from
		// Data_Init.
		NeyDataRead(Utils.file_Read("sData"));
	}

	// reads the fields in the same order and widths as Save() writes them
	static void NeyDataRead(byte[] sData) {
		int p = 0;
		
		information = Utils.getInt(sData, p); p+=4;
		UserFrofile = Utils.getInt(sData, p); p+=4;
		
		for (int i = 0; i < Money.length; i++) {
			Money[i].setValue(Utils.getInt(sData, p));
			p += 4;
		}	
		
		for (int i = 0; i < BastMoney.length; i++) {
			BastMoney[i].setValue(Utils.getInt(sData, p));
			p += 4;
		}
		
		for (int i = 0; i < Gold.length; i++) {
			Gold[i].setValue(Utils.getInt(sData, p));
			p += 4;
		}
		
		for (int i = 0; i < Item.length; i++) {
			Item[i].setValue(Utils.getInt(sData, p));
			p += 4;
		}
		
		AllSpin = Utils.getInt(sData, p);
		p += 4;
		
		NowChar.setValue(Utils.getInt(sData, p));
		p += 4;
		
		for (int i = 0; i < charLv.length; i++) {
			charLv[i].setValue(Utils.getInt(sData, p));
			p += 4;
		}	
		
		for (int i = 0; i < charHP.length; i++) {
			charHP[i].setValue(Utils.getLong(sData, p));
			p += 8;
		}
		
		VIPMODE.setValue(Utils.getInt(sData, p));
		p += 4;	
		
		REVMODE.setValue(Utils.getInt(sData, p));
		p += 4;
		
		RevCnt.setValue(Utils.getInt(sData, p));
		p += 4;
		
		RevivalTime.setValue(Utils.getLong(sData, p));
		p += 8;
		
		RevMoney.setValue(Utils.getLong(sData, p));
		p += 8;
		
		juFloor.setValue(Utils.getLong(sData, p));
		p += 8;
		
		AllFloor.setValue(Utils.getLong(sData, p));
		p += 8;
		
		for (int i = 0; i < AdditionChg.length; i++) {
			AdditionChg[i] = Utils.getLong(sData, p);
			p += 8;
		} 
		
		Option_S = Utils.getInt(sData, p);
		p += 4;
		
		Option_V = Utils.getInt(sData, p);
		p += 4;
		
		AllSpinCnt = Utils.getLong(sData, p);
		p += 8;
		
		fistFever = sData[p];
		p += 1;
		
		revew = sData[p];
		p += 1;
		
		GameInfo.point_Gift_Time = Utils.getLong(sData, p);
		p += 8; 
		 
		GameInfo.point_Start_Time = Utils.getLong(sData, p);
		p += 8;
		
		// After the main record, the push flag is loaded from its own file.
		push_Read_XFile();
		
	} 
	
	public static void push_Write_XFile() {
		byte[] b={push_Chk};
		Utils.file_Write(b, "slot_push");
	}	
	
	public static void push_Read_XFile(){
		// When the file is missing (null), a new one holding 0 is created. Any exception thrown
		// here, including from indexing an empty array, is swallowed and leaves push_Chk at its
		// current value.
		try {
			byte[] tData = Utils.file_Read("slot_push");
			if(tData==null){
				push_Chk = 0;
				push_Write_XFile();
			}else{push_Chk = tData[0];}
		} catch (Exception e) {  }
	}		
	
	// HP for the given character number and level (levels 1-4), 0 otherwise
	static long CharLvDataSet(int CharNo, int CharLv){
		long CharHp;
		
		CharHp = 0;
		
		// The outer switch picks the character and the inner switch the level; unmatched numbers
		// fall through with CharHp still 0. For example, CharLvDataSet(8, 2) returns 92500000 and
		// CharLvDataSet(2, 5) returns 0.
		switch (CharNo) {
		case 0:
			switch (CharLv) {
			case 1: CharHp = 20000;		break;
			case 2: CharHp = 30000;		break;
			case 3: CharHp = 45000;		break;
			case 4: CharHp = 60000;		break;
			
			}
			break;
		case 1:
			switch (CharLv) {
			case 1: CharHp = 75000;		break;
			case 2: CharHp = 100000;	break;
			case 3: CharHp = 150000;	break;
			case 4: CharHp = 200000;	break;
			
			}
			break;
		case 2:
			switch (CharLv) {
			case 1: CharHp = 250000;	break;
			case 2: CharHp = 350000;	break;
			case 3: CharHp = 450000;	break;
			case 4: CharHp = 550000;	break;
			
			}
			break;  
		case 3:
			switch (CharLv) {
			case 1: CharHp = 800000;	break;
			case 2: CharHp = 1000000;	break;
			case 3: CharHp = 1200000;	break;
			case 4: CharHp = 1500000;	break;
			
			}
			break;  
		case 4:
			switch (CharLv) {
			case 1: CharHp = 2000000;	break;
			case 2: CharHp = 2800000;	break;
			case 3: CharHp = 3600000;	break;
			case 4: CharHp = 4500000;	break;
			
			}
			break;  
		case 5:
			switch (CharLv) {
			case 1: CharHp = 5500000;	break;
			case 2: CharHp = 7000000;	break;
			case 3: CharHp = 8500000;	break;
			case 4: CharHp = 10000000;	break; 
			
			}
			break;  
		case 6:
			switch (CharLv) {
			case 1: CharHp = 12000000;	break;
			case 2: CharHp = 16000000;	break;
			case 3: CharHp = 20000000;	break;
			case 4: CharHp = 25000000;	break;
			
			}
			break;  
		case 7:
			switch (CharLv) {
			case 1: CharHp = 30000000;	break;
			case 2: CharHp = 40000000;	break;
			case 3: CharHp = 50000000;	break;
			case 4: CharHp = 60000000;	break;
			
			}
			break;  
		case 8:
			switch (CharLv) {
			case 1: CharHp = 70000000;	break;
			case 2: CharHp = 92500000;	break;
			case 3: CharHp = 120000000;	break;
			case 4: CharHp = 150000000;	break;
			
			}
			break;  
			
			
		}
		
		
		return CharHp;
	}

}
