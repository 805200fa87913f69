/*
 * Builds the 7-byte plain header of an outgoing request, together with the buffer that will hold
 * the whole request. The constructor fills in defaults; init sets the length and command pair and
 * returns an array sized for header plus body. Only direction, game id, cmd_1 and cmd_2 are
 * written into that array.
 */
package kr.co.Zenderex.Slot_II.Net;

import kr.co.Zenderex.Slot_II.GG.Utils;

public class CsHeader
{
	public int   totalLen;
	public byte  sndType;
	public int   gameId;
	public short suVer;
	public short gameVer;
	public short marketDiv;
	public short marketType;
	public short marketEtc;
	public byte  cmd_1;
	public byte  cmd_2;
	public byte  cmd_3;

	public CsHeader()
	{	
		totalLen = 0;
		sndType = Config.C2S;
		gameId = Config.GAME_ID;
		suVer = 0;
		gameVer = 1;
		marketDiv = 4;
		marketType = 0;
		marketEtc = 0;
		cmd_1 = 0;
		cmd_2 = 0;
		cmd_3 = 0;
	}
	
	// Allocates the whole packet; the header fills the first bytes, the body follows
	public byte[] init(int _bodySize, byte _cmd1, byte _cmd2)
	{
		// Example: a 10-byte body gives totalLen 17, with the body expected at offsets 7..16,
		// where makeSendData copies it.
		this.totalLen = _bodySize + Config._RENEW_SIZEOF_HEADER;
		this.cmd_1 = _cmd1;
		this.cmd_2 = _cmd2;
		
		byte[] head_byte = new byte[totalLen];
		
		int offset = 0;
		
		head_byte[offset] = sndType;	offset += 1;
		
		Utils.setInt(head_byte, offset, gameId);
		offset += 4;
		
		head_byte[offset] = cmd_1;
		offset += 1;
		head_byte[offset] = cmd_2;
		offset += 1;   
		
		System.out.println("\t @send cmd_1:"+cmd_1);
		System.out.println("\t @send cmd_2:"+cmd_2);
		
		return head_byte;
	}

}
