/*
 * Holds one TCP connection to the game server and runs one request/reply exchange at a time.
 * socketConnect opens the socket and starts a reader thread. setSendPacket has the
 * PacketDataParser build a frame, writes it and wakes the reader through lockObject. The reader
 * collects bytes until the length prefix is satisfied, then parser checks the frame before
 * packet_Receive stores the result and raises isReceive. Callers poll isPacketReceive, read the
 * getters and call initConnect before the next request; every failed check records a reason in
 * NetConnectGame's statics and disconnects.
 */
package kr.co.Zenderex.Slot_II.Net;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import kr.co.Zenderex.Slot_II.GG.Utils;

public class SocketNetwork implements Runnable
{
	private DataInputStream dis;
	private DataOutputStream dos;
	private Socket socket;

	private byte[] recevieData;
	private int resultPacket;
	private byte resultCode;
	
	private boolean isConnected;
	private boolean isSend;
	/**
	 * Raised by packet_Receive on the reader thread and polled by callers; being volatile, a poll
	 * on another thread sees the write.
	 */
	private volatile boolean isReceive;
	/**
	 * Gate for the reader loop: packet_Send sets it once a frame is out, and parser clears it
	 * after a reply is handed on, so the reader blocks between exchanges.
	 */
	private boolean isActivate;

	private Thread thread;
	private Object lockObject;
	
	private PacketDataParser dataParsing;
	
	
	private static SocketNetwork network;
	
	private SocketNetwork()
	{
		
	}
	
	/**
	 * Creates the shared instance on the first call; later calls return the same object.
	 */
	public static SocketNetwork getInstance()
	{
		if(network == null)
		{
			network = new SocketNetwork();
		}
		return network;
	}
	
	/**
	 * Must succeed before any send, because lockObject and the reader thread are created only here
	 * and packet_Send synchronizes on lockObject. Returns false when the host cannot be resolved
	 * or the connection fails.
	 */
	public synchronized boolean socketConnect(PacketDataParser dataParsing)
	{
		this.dataParsing = dataParsing;
		boolean returnValue = true;
		try 
		{
			System.out.println(" IP : "+ Config.getServerIp() +" Port : "+Config.getServerPort());
			socket = new Socket(Config.getServerIp(), Config.getServerPort());
			dis = new DataInputStream(socket.getInputStream());
			dos = new DataOutputStream(socket.getOutputStream());
			
			if(socket.isConnected())
			{
				lockObject = new Object();
				thread = new Thread(this);
				thread.start();
				isConnected = true;	
			}
			else
			{
				returnValue = false;
				System.out.println("socketConnect failed");
			}

		}
		catch (UnknownHostException e)
		{
			returnValue = false;
			System.out.println("socketConnect Exception:"+e);
		}
		catch (IOException e)
		{
			returnValue = false;
			System.out.println("socketConnect Exception:"+e);
		}
		return returnValue;
	}


	/**
	 * Clears all flags and closes the streams and socket. Closing the socket makes a read blocked
	 * in run throw, which run catches and answers with another disconnect call. The thread is
	 * interrupted and both references are dropped even if a close throws.
	 */
	public synchronized void disconnect()
	{
		try
		{
			isReceive = false;
			isSend = false;
			isConnected = false;
			isActivate = false;


			if (dis != null)
			{
				dis.close();
				dis = null;
			}

			if (dos != null)
			{
				dos.close();
				dos = null;
			}

			if (socket != null)
			{
				socket.close();
				socket = null;
			}
			
		} catch (Exception e)
		{
			System.out.println("disconnect Exception:" + e);
		} finally
		{
			if (thread != null)
			{
				thread.interrupt();
				thread = null;
			}

			if (lockObject != null)
			{
				lockObject = null;
			}

		}
	}



	/**
	 * Resets the sent and received flags so the next poll of isPacketReceive waits for a new reply
	 * instead of reporting the previous one.
	 */
	public void initConnect()
	{
		isSend = false;
		isReceive = false;
	}
	
	
	public boolean isConnected()
	{
		return isConnected;
	}
	
	
	@Override
	public void run()
	{
		int addRcvSize = 0;
		byte[] tmpRcvByte = new byte[1024];
		byte[] rcvByte = null;

		boolean isFirst = true;
		int totalLen = 0;

		try
		{
			while (true)
			{
				// Sleep until a packet has been sent and a reply is expected
				synchronized (lockObject)
				{
					// The flag is re-checked after each wake, so a 100-second timeout or an early
					// wake simply leads to another wait.
					while (!isActivate)
					{
						lockObject.wait(100000);
					}
				}

				// Reads whatever has arrived, up to 1024 bytes, so one frame may span several
				// reads.
				int tmpRcvSize = dis.read(tmpRcvByte);

				// The server closed the connection: no reply can come
				if (tmpRcvSize < 0)
				{
					disconnect();
					return;
				}

				// The first chunk of a reply carries its total length
				if ((tmpRcvSize >= Config._RENEW_SIZEOF_TOTALLEN) && isFirst)
				{
					// Example: a first chunk starting with length 60 allocates a 60-byte buffer,
					// and later chunks are appended at addRcvSize until 60 bytes are held.
					totalLen = Utils.getInt(tmpRcvByte, 0);										

					// Lengths below 12 or above 102400 (100 KiB) are treated as a broken frame.
					if ((totalLen < 12) || (totalLen > 102400))
					{
						NetConnectGame.rev_cmd_1 = 0;
						NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_TOTALPACKETSIZE;
						disconnect();
						return;
					}

					isFirst = false;

					rcvByte = new byte[totalLen];
				}

				// A first chunk shorter than 4 bytes leaves rcvByte null, so those bytes are not
				// kept.
				if (rcvByte != null)
				{
					System.arraycopy(tmpRcvByte, 0, rcvByte, addRcvSize, tmpRcvSize);

					if (tmpRcvSize > 0)
					{
						addRcvSize += tmpRcvSize;
					}

				}

				// Once the frame is complete, the counters are reset before parsing so the next
				// read starts a new frame.
				if ((totalLen != 0) && (addRcvSize >= totalLen))
				{
					addRcvSize = 0;
					isFirst = true;

					parser(rcvByte);
				}
			}
		} catch (Exception e)
		{
			System.out.println("run Exception:" + e);
			disconnect();
		}
	}


	public void  setSendPacket(int sendProtocol, byte[] sendData)
	{
		Log.d("nettest", "setSendPacket");
		
		// dataParsing is the parser given to socketConnect; it builds the full encrypted frame
		// from the state code and the body.
		packet_Send(dataParsing.sendDataParsing(sendProtocol, sendData));
	}

	private synchronized void packet_Send(byte[] data)
	{
		System.out.println("packet_Send");
		try
		{
			dos.write(data, 0, data.length);
			dos.flush();

			// Both flags are set only after a successful write; notify then wakes the reader
			// waiting on lockObject.
			isSend = true;
			isActivate = true;

			System.out.println("ActicveON");
			synchronized (lockObject)
			{
				lockObject.notify();
			}
		} catch (Exception e)
		{
			System.out.println("packet_Send Exception:" + e);
			disconnect();
		}
	}

	public boolean isPacketSend()
	{
		return isSend;
	}
	
	
	/**
	 * Runs on the reader thread after parser has set rev_cmd_1/rev_cmd_2, which readBodyParsing
	 * reads. isReceive is raised last, so a caller that sees it also finds the result, body and
	 * code already stored.
	 */
	private synchronized void packet_Receive(byte[] data)
	{
		System.out.println("packet_Receive");
		resultPacket = dataParsing.readBodyParsing(data);
		recevieData = dataParsing.readBodyData();
		resultCode = dataParsing.readResultCode();
		
		if(resultPacket == PacketDataParser.FAILED)
		{
			System.out.println("packet_Receive FAILED");
		} 
		else if(resultPacket == PacketDataParser.SUCCESS)
		{
			System.out.println("packet_Receive SUCCESS");
		}
		
		System.out.println("packet_Receive resultCode:"+resultCode);
		isReceive = true;
	}
	
	public boolean isPacketReceive()
	{
		return isReceive;
	}
	
	public int getReciveResult() {	return resultPacket; }
	public byte[] getReceivePacket(){ return recevieData; }
	public byte getReceiveCode()
	{
		return resultCode;
	}
	


	/**
	 * Checks a complete frame in a fixed order, and each failure stores its SC_COMM_F code and
	 * disconnects. The order is: length range, CRC over all but the last 8 bytes, and AES
	 * decryption with the key carried in the frame. On the decrypted packet it then checks the S2C
	 * sender byte, game id, a non-negative cmd_1 and the body size.
	 */
	public void parser(byte[] _Sc)
	{
		try
		{
			int offset = 0;

			int mLen = Utils.getInt(_Sc, offset);
			offset += Config._RENEW_SIZEOF_TOTALLEN;

			if( (mLen < 12) || (mLen > 102400) )
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_TOTALPACKETSIZE;
				disconnect();
				return;
			}   

			// When called from run, the buffer was allocated as exactly totalLen from these same 4
			// bytes, so mLen equals _Sc.length and the checksum comes from the last 8 bytes.
			long checkSum = Utils.getLong(_Sc, mLen - Config._RENEW_SIZEOF_CHECKSUM);

			if ( checkSum != CheckSum.getByteArrayCheckSum(_Sc) )
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_CHECKSUM;
				disconnect();
				return;
			}   

			// Example: mLen 60 gives 60 - (4 + 16 + 8) = 32 ciphertext bytes at 4..35, followed by
			// the key at 36..51.
			int tmpDecSize = (mLen - (Config._RENEW_SIZEOF_TOTALLEN+Config._RENEW_SIZEOF_CRYPTOKEY+Config._RENEW_SIZEOF_CHECKSUM));

			byte[] tmpDecData = new byte[tmpDecSize];
			System.arraycopy(_Sc, offset, tmpDecData, 0, tmpDecSize);
			offset = tmpDecSize+Config._RENEW_SIZEOF_TOTALLEN;

			byte[] raw = new byte[Config._RENEW_SIZEOF_CRYPTOKEY];
			System.arraycopy(_Sc, offset, raw, 0, Config._RENEW_SIZEOF_CRYPTOKEY);        
			offset += Config._RENEW_SIZEOF_CRYPTOKEY;

			byte[] decData = Crypto.decryptData(raw, tmpDecData);

			if(decData == null)
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_DECRYPTION;
				disconnect();
				return;    
			}

			offset = 0;

			byte mSendId = decData[offset];
			offset += 1;

			if ( mSendId != Config.S2C )
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_SENDER;
				disconnect();
				return;
			}

			int mGameId = Utils.getInt(decData, offset);
			offset += 4;

			if ( mGameId != Config.GAME_ID )
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_GAMEID;
				disconnect();
				return;
			}


			NetConnectGame.rev_cmd_1 = decData[offset];
			offset += 1;

			// Java bytes are signed, so a cmd_1 of 0x80 or above reads as negative and is
			// rejected.
			if(NetConnectGame.rev_cmd_1 < 0)
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_CMD;
				disconnect();
				return;
			}

			NetConnectGame.rev_cmd_2 = decData[offset];
			offset += 1;

			// The body is everything after the 7-byte plain header; a packet of exactly 7 bytes
			// gives an empty body and is rejected.
			int bodySize = ( decData.length - Config._RENEW_SIZEOF_HEADER );

			if((bodySize < 1) || (bodySize > 102400))
			{
				NetConnectGame.rev_cmd_1 = 0;
				NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_F_BODYPACKETSIZE;
				disconnect();
				return;
			}

			byte[] mBodys = new byte[bodySize];

			System.arraycopy(decData, offset, mBodys,0,bodySize);	
						
			packet_Receive(mBodys);

			// Cleared only after a successful parse, which sends the reader back to waiting;
			// failure paths disconnect instead.
			isActivate = false;

		}
		catch(Exception ex)
		{
			NetConnectGame.rev_cmd_1 = 0;
			NetConnectGame.rev_cmd_2 = NetConnectGame.SC_COMM_ERR;
			System.out.println("---- parser Err ---[ "+ex);
			disconnect();
		}

		System.out.println("---- parser out -----");

	}
	
	
}
