/*
 * Maps game requests to command codes, frames them for sending and classifies decoded replies.
 * sendDataParsing turns a NetStateIF state into a cmd_1/cmd_2 pair, and makeSendData builds header
 * plus body, encrypts it through Crypto and writes the CRC into the frame's last 8 bytes. On
 * receipt, SocketNetwork.parser decodes a frame, stores its command pair in the static
 * rev_cmd_1/rev_cmd_2 and then calls readBodyParsing. readBodyParsing keeps the body and cmd_2 for
 * readBodyData and readResultCode, so the statics must be set before it runs.
 */
package kr.co.Zenderex.Slot_II.Net;

import android.util.Log;

import kr.co.Zenderex.Slot_II.GG.Utils;

public class NetConnectGame implements PacketDataParser
{
	
	/**
	 * Command groups for cmd_1. Each selects a family of requests and replies, and CMD_COMM (0)
	 * also carries framing failures that are detected locally.
	 */
	public static final byte CMD_COMM		   = 0x00;
	public static final byte CMD_USER		   = 0x01;
	public static final byte CMD_ITEM		   = 0x02;
	public static final byte CMD_RANK		   = 0x03;
	public static final byte CMD_GAMEDATA	   = 0x04;
	public static final byte CMD_GIFTBOX	   = 0x05;
	
	/**
	 * cmd_2 values are unique only within a cmd_1 group; for example, 0x0A is both SC_USER_ID_S
	 * and SC_ITEM_BUY_S. A reply code must therefore be read together with its cmd_1.
	 */
	public static final byte CS_USER_ID            = 0x01;	
	
	public static final byte SC_USER_ID_S                  = 0x0A;
	public static final byte SC_USER_ID_S_GVERSION   = 0x0B;
	public static final byte SC_USER_ID_F_MACADDRLEN = 0x0C;
	public static final byte SC_USER_ID_F_PUSHIDLEN  = 0x0D;
	public static final byte SC_USER_ID_F_NODATA     = 0x0E;
	public static final byte SC_USER_ID_F_UID        = 0x0F;
	public static final byte SC_USER_ID_F_BLACKUSER  = 0x10;
	public static final byte SC_USER_ERR             = 0x11;
	
		
	/**
	 * Framing error codes that SocketNetwork stores in rev_cmd_2, with rev_cmd_1 set to 0. They
	 * mark a received frame that failed the length, checksum, decryption, sender, game id, command
	 * or body-size check, or a parse that threw.
	 */
	public static final byte SC_COMM_F_TOTALPACKETSIZE = 0x01;
	public static final byte SC_COMM_F_CHECKSUM        = 0x02;
	public static final byte SC_COMM_F_DECRYPTION      = 0x03;
	public static final byte SC_COMM_F_SENDER          = 0x04;
	public static final byte SC_COMM_F_GAMEID          = 0x05;
	public static final byte SC_COMM_F_CMD             = 0x06;
	public static final byte SC_COMM_F_BODYPACKETSIZE  = 0x07;
	public static final byte SC_COMM_F_UID             = 0x08;
	public static final byte SC_COMM_ERR 			   = 0x09;
	
	public static final byte CS_ITEM_BUY         = 0x01;

	public static final byte SC_ITEM_BUY_S         = 0x0A;
	public static final byte SC_ITEM_BUY_F_MACADDRLEN = 0x0B;
	public static final byte SC_ITEM_BUY_ERR       = 0x0C;
	
	public static final byte CS_RANK         = 0x01;

	public static final byte SC_RANK_S         = 0x0A;
	public static final byte SC_RANK_ERR          = 0x0B;

	public static final byte CS_GAMEDATA_SAVE        = 0x01;
	public static final byte CS_GAMEDATA_LOAD        = 0x02;
	
	public static final byte SC_GAMEDATA_SAVE_S         = 0x0A;
	public static final byte SC_GAMEDATA_SAVE_ERR       = 0x0B;


	public static final byte SC_GAMEDATA_LOAD_S              = 0x14;
	public static final byte SC_GAMEDATA_LOAD_F_NULL   = 0x15;
	public static final byte SC_GAMEDATA_LOAD_F_ALREADYLOAD   = 0x16;
	public static final byte SC_GAMEDATA_LOAD_ERR    = 0x17;

	
	public static final byte CS_GIFTBOX_LIST        = 0x01;
	public static final byte CS_GIFTBOX_RCVONE      = 0x02;

	public static final byte SC_GIFTBOX_LIST_S         = 0x0A;
	public static final byte SC_GIFTBOX_LIST_F         = 0x0B;
	public static final byte SC_GIFTBOX_LIST_ERR        = 0x0C;

	public static final byte SC_GIFTBOX_CLEANTIME         = 0x63;
	public static final byte SC_GIFTBOX_RCVONE_S       = 0x14;
	public static final byte SC_GIFTBOX_RCVONE_F_ALREADYRCV  = 0x15;
	public static final byte SC_GIFTBOX_RCVONE_ERR           = 0x16;
	
	
	/**
	 * Command pair of the latest reply, written by SocketNetwork.parser and read by
	 * readBodyParsing. Because the fields are static, they hold one reply at a time for all
	 * instances.
	 */
	public static byte rev_cmd_1 = 0;
	public static byte rev_cmd_2 = 0;
	
	public int totalLen;
	public byte  sndType;
	public int   gameId;
	public short suVer;
	public short gameVer;
	public short marketDiv;
	public short marketType;
	public short marketEtc;
	public byte  cmd_1;
	public byte  cmd_2;
	
	private byte[] receiveData = null;
	/**
	 * Starts as FAILED (99); after each reply it holds that reply's cmd_2 byte.
	 */
	private byte receiveCode = FAILED;
	
	public NetConnectGame()
	{
		totalLen = 0;
		sndType = Config.C2S;
		gameId = Config.GAME_ID;
		suVer = 0;
		gameVer = 0;
		marketDiv = 4;
		marketType = 0;
		marketEtc = 0;
		cmd_1 = 0;
		cmd_2 = 0;
	}

	@Override
	public byte[] sendDataParsing(int sendProtocol, byte[] sendData)
	{
		byte cmd1 = 0;
		byte cmd2 = 0;
		
		// A state with no case leaves cmd1 and cmd2 at 0, so the request goes out in the CMD_COMM
		// group with code 0.
		switch(sendProtocol)
		{
		case NetStateIF.STATE_USER_ID:
			cmd1 = NetConnectGame.CMD_USER;
			cmd2 = NetConnectGame.CS_USER_ID;
			break;
			
		case NetStateIF.STATE_ITEM_BUY:
			cmd1 = NetConnectGame.CMD_ITEM;
			cmd2 = NetConnectGame.CS_ITEM_BUY;
			break;
			
		case NetStateIF.STATE_RANK:
			cmd1 = NetConnectGame.CMD_RANK;
			cmd2 = NetConnectGame.CS_RANK;			
			break;

		case NetStateIF.STATE_GAMEDATA_SAVE:
			cmd1 = NetConnectGame.CMD_GAMEDATA;
			cmd2 = NetConnectGame.CS_GAMEDATA_SAVE;			
			break;	

		case NetStateIF.STATE_GAMEDATA_LOAD:
			cmd1 = NetConnectGame.CMD_GAMEDATA;
			cmd2 = NetConnectGame.CS_GAMEDATA_LOAD;			
			break;					
			
			
		case NetStateIF.STATE_GIFTBOX_LIST:
			cmd1 = NetConnectGame.CMD_GIFTBOX;
			cmd2 = NetConnectGame.CS_GIFTBOX_LIST;			
			break;
			
		case NetStateIF.STATE_GIFTBOX_RCVONE:
			cmd1 = NetConnectGame.CMD_GIFTBOX;
			cmd2 = NetConnectGame.CS_GIFTBOX_RCVONE;			
			break;
		}		
		
		Log.d("sendDataParsing", "-- cmd1 ["+ cmd1+"]  cmd2 ["+cmd2+"] --");
		
		return makeSendData(sendData, cmd1, cmd2);
	}
	
	
	
	
	/**
	 * For a 10-byte body the plain packet is 17 bytes. After encryption the frame adds 28 bytes of
	 * length, key and checksum around the ciphertext.
	 */
	private byte[] makeSendData(byte[] _bodyData, byte _cmd1, byte _cmd2)
	{
		int offset = 0;
		int bodySize = _bodyData.length;
		
		CsHeader csHeader = new CsHeader();
		
		byte[] head_byte = csHeader.init(bodySize,_cmd1,_cmd2);
		
		int head_size = head_byte.length;
		
		
		
		System.out.println("------------ head_byte.length : " + head_size);
		// init always sizes the buffer as body plus 7, so this copy runs on every call and places
		// the body right after the header.
		if(head_size == bodySize + Config._RENEW_SIZEOF_HEADER)
		{
			System.arraycopy(_bodyData, 0, head_byte, Config._RENEW_SIZEOF_HEADER, bodySize);
			offset += bodySize;
		}
		
		
		byte[] datas = Crypto.enctyptData(head_byte);
		
		// CRC32 covers every byte before the trailing 8 (length, ciphertext and key), so the
		// zeroed slot from Crypto is excluded; the value then overwrites that slot.
		long checkSum = CheckSum.getByteArrayCheckSum(datas);

		offset = datas.length - Config._RENEW_SIZEOF_CHECKSUM;
		
		Utils.setLong(datas, offset, checkSum);
		offset += Config._RENEW_SIZEOF_CHECKSUM;
		
				
		return datas;
	}
	
	
	@Override
	public int readBodyParsing(byte[] bodyData)
	{
		int return_value = FAILED;
		receiveCode = FAILED;
		
		System.out.println("CMD_1:"+rev_cmd_1);
		System.out.println("CMD_2:"+rev_cmd_2);
		
		receiveData = bodyData;

		// The result code is the raw cmd_2 whether or not the pair is recognised below, which lets
		// callers tell failure kinds apart.
		receiveCode = rev_cmd_2;
		
		// Only the pairs listed give SUCCESS. CMD_COMM, each listed failure code and any unlisted
		// cmd_1 or cmd_2 leave FAILED. Example: rev_cmd_1 0x01 with rev_cmd_2 0x0A gives SUCCESS,
		// while 0x01 with 0x0E gives FAILED.
		switch(NetConnectGame.rev_cmd_1)
		{
		case NetConnectGame.CMD_COMM:
			return_value = FAILED;
			break;
			
		case NetConnectGame.CMD_USER:
			switch(NetConnectGame.rev_cmd_2)
			{
			case NetConnectGame.SC_USER_ID_S:
				return_value = SUCCESS;
				
				break;
			case NetConnectGame.SC_USER_ID_S_GVERSION:
				
				return_value = FAILED;
				break;				
			}
			break;
			
		case NetConnectGame.CMD_ITEM:
			switch(NetConnectGame.rev_cmd_2)
			{
			case NetConnectGame.SC_ITEM_BUY_S:
				return_value = SUCCESS;
				
				break;
			case NetConnectGame.SC_ITEM_BUY_F_MACADDRLEN:
				return_value = FAILED;
				break;
			}
			break;
			
		case NetConnectGame.CMD_RANK:
			switch(NetConnectGame.rev_cmd_2)
			{
			case NetConnectGame.SC_RANK_S:
				return_value = SUCCESS;
				
				break;
		 	}
			break;
			

		case NetConnectGame.CMD_GAMEDATA:
			switch(NetConnectGame.rev_cmd_2)
			{
			case NetConnectGame.SC_GAMEDATA_SAVE_S:
				return_value = SUCCESS;
				
				break;			
			// Save and load replies share cmd_1 0x04 but have distinct success codes, 0x0A and
			// 0x14.
			case NetConnectGame.SC_GAMEDATA_LOAD_S:
				return_value = SUCCESS;
				break;
			}
			break;
			
			
		case NetConnectGame.CMD_GIFTBOX:
			switch(NetConnectGame.rev_cmd_2)
			{
			case NetConnectGame.SC_GIFTBOX_LIST_S:
				return_value = SUCCESS;
				
				break;			
			case NetConnectGame.SC_GIFTBOX_RCVONE_S:
				return_value = SUCCESS;
				break;
			}			
						
			break;
		}
		
		return return_value;
	}


	@Override
	public byte[] readBodyData() 
	{		
		// Returns the body last passed to readBodyParsing, or null before any reply has arrived.
		return receiveData;
	}


	@Override
	public byte readResultCode() 
	{
		return receiveCode;
	}
	

}
