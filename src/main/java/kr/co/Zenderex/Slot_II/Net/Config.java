/*
 * Static settings for the slot client. They cover the game id and name, local data and image
 * folders built from GAME_PATH1, the server endpoint chosen by the REAL switch, database pool
 * sizes and naming, direction bytes, and the byte sizes of the packet framing. The networking
 * classes read these sizes both to lay out outgoing packets and to cut up incoming ones, so
 * changing a size changes the wire format in both directions.
 */
package kr.co.Zenderex.Slot_II.Net;

public class Config
{

	public static final int    GAME_ID = 201506;
	public static final String GAME_NAME = "SexySlot2";
	public static final String GAME_PATH1 = "E:/TestMobine/"+GAME_NAME;
	public static final String GAME_DATA_PATH = GAME_PATH1+"/user_data";
	public static final String USER_IMG_PATH_SMALL = GAME_PATH1+"/user_img/small";
	public static final String USER_IMG_PATH_BIG = GAME_PATH1+"/user_img/big";

	/**
	 * Selects which case the server getters take. With 1 the second case applies; any value other
	 * than 0 or 1 leaves an empty string, and port 0.
	 */
	private static final int REAL = 1;
	
	public static String getServerIp()
	{
		String tmpSeerverIp = "";
		
		switch(REAL)
		{
			case 0:	
				tmpSeerverIp = "192.168.0.19";			
				break;
			case 1:			
				tmpSeerverIp = "g"+GAME_ID+"slotmachine.gameserver.example";
				break;
		}
		
		return tmpSeerverIp;
	}
	
	public static short getServerPort()
	{
		short tmpPort = 0;
		
		switch(REAL)
		{
			case 0:				
				tmpPort = 9998;
				break;
			case 1:				
				tmpPort = 10014;				
				break;
		}
		
		return tmpPort;
	}
	
	public static String getServerMsg()
	{
		String tmpServerMsg = "";
		
		switch(REAL)
		{
			case 0:				
				tmpServerMsg = "\ufffd\u05fd\ufffd\u01ae__";
				break;
			case 1:				
				tmpServerMsg = "\ufffd\ufffd\ufffd_1__";
				break;
		}
		
		return tmpServerMsg;
	}
	
	public static String getDbName()
	{
		return GAME_NAME;
	}
	
	
	public static final int DBP_ACTIVE_CNT = 100;
	public static final int DBP_IDLE_CNT = 1;
	
	/**
	 * Direction byte. CsHeader writes C2S first in each outgoing header, and SocketNetwork.parser
	 * rejects a reply whose first decrypted byte is not S2C.
	 */
	public static final byte C2S = 0x01;
	public static final byte S2C = 0x02;

	/**
	 * Framing sizes in bytes: a 4-byte total length, a 16-byte AES key, an 8-byte CRC field at the
	 * very end, and a 7-byte plain header made of direction (1), game id (4), cmd_1 (1) and cmd_2
	 * (1).
	 */
	public static final int _RENEW_SIZEOF_CHECKSUM = 8;
	public static final int _RENEW_SIZEOF_CRYPTOKEY = 16;
	public static final int _RENEW_SIZEOF_HEADER = 7;
	public static final int _RENEW_SIZEOF_TOTALLEN = 4;	


	public static String getApacheJdbc()
	{
		return "jdbc:apache:commons:dbcp:"+getDbName();
	}
}
