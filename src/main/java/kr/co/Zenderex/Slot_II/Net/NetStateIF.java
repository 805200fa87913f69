/*
 * Shared constants: the store selection, plus the request states that callers pass to
 * SocketNetwork.setSendPacket and that NetConnectGame.sendDataParsing maps to command pairs.
 */
package kr.co.Zenderex.Slot_II.Net;

public interface NetStateIF
{
	public static final byte _STORE_SK			= 0x01;
	public static final byte _STORE_GOOGLE      = 0x04;
	public static final String[] NotiyTelco = {"S","K","L","G","O","","","N"};
	public static final byte StoreId       =_STORE_GOOGLE ;
	
	 /**
	  * Request states are spaced by tens per feature, with save/load and list/receive-one as
	  * consecutive pairs. A value with no mapping sends command pair 0/0.
	  */
	 public static final int STATE_USER_ID         = 10;
	 public static final int STATE_ITEM_BUY		   = 20;
	 public static final int STATE_RANK		        = 30;
	 
	 public static final int STATE_GAMEDATA_SAVE		= 40;
	 public static final int STATE_GAMEDATA_LOAD		= 41;
	 
	 public static final int STATE_GIFTBOX_LIST		= 50;
	 public static final int STATE_GIFTBOX_RCVONE		= 51;
	
}
