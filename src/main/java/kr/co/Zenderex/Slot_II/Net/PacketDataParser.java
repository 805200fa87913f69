/*
 * Contract between SocketNetwork and a protocol: build outgoing frames, classify an incoming body,
 * then expose that body and its result code.
 */
package kr.co.Zenderex.Slot_II.Net;

public interface PacketDataParser
{
	public static final int SUCCESS = 1;
	public static final int FAILED = 99;
	
	public byte[] sendDataParsing(int sendProtocol, byte[] sendData);
	public int readBodyParsing(byte[] bodyData);
	public byte[] readBodyData();
	
	public byte readResultCode();
}
