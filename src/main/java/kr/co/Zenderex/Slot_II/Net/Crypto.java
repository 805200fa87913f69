/*
 * Wraps a plain packet into the wire frame and reverses the encryption when a frame arrives.
 * enctyptData generates a fresh 128-bit AES key on every call, encrypts the input, and lays out
 * the length, ciphertext and raw key, leaving the trailing 8-byte checksum slot zeroed for
 * NetConnectGame.makeSendData to fill. decryptData takes the key bytes that SocketNetwork.parser
 * cut from a received frame. Both methods return null on any exception.
 */
package kr.co.Zenderex.Slot_II.Net;

import android.annotation.SuppressLint;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kr.co.Zenderex.Slot_II.GG.Utils;

public class Crypto 
{
	// Packet layout: [total length][encrypted data][AES key][checksum]
	@SuppressLint("TrulyRandom")
	public static byte[] enctyptData(final byte[] _ResData)
	{
        KeyGenerator keyGen;
        byte[] bs = null;
		try
		{
			keyGen = KeyGenerator.getInstance("AES");
			keyGen.init(128);
			SecretKey secKey = keyGen.generateKey();
			byte[] raw = secKey.getEncoded();
			SecretKeySpec secKeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, secKeySpec);
			byte[] encData = cipher.doFinal(_ResData);
			
			int encDataSize = encData.length;
			// Example: 32 bytes of ciphertext give 32 + 4 + 16 + 8 = 60, with the ciphertext at
			// 4..35, the key at 36..51 and the checksum slot at 52..59. The stored length counts
			// the whole frame, including the length field itself.
			int totalPackSize = encDataSize+Config._RENEW_SIZEOF_TOTALLEN+Config._RENEW_SIZEOF_CRYPTOKEY+Config._RENEW_SIZEOF_CHECKSUM;			

			bs = new byte[totalPackSize];
			
			int offset = 0;
			
			Utils.setInt(bs, offset, totalPackSize);
			offset += Config._RENEW_SIZEOF_TOTALLEN;
			
			System.arraycopy(encData, 0, bs, offset, encDataSize);				
			// The offset is set absolutely rather than added to, so it lands on the byte just
			// after the ciphertext, where the key belongs.
			offset = encDataSize+Config._RENEW_SIZEOF_TOTALLEN;
			
			// A 128-bit AES key encodes to 16 bytes, which fills exactly the
			// _RENEW_SIZEOF_CRYPTOKEY slot.
			System.arraycopy(raw, 0, bs, offset, raw.length);
			offset += Config._RENEW_SIZEOF_CRYPTOKEY;
		}catch (Exception ex)
		{
			ex.printStackTrace();
			bs = null;
		}
		return bs;
	}
	
	public static byte[] decryptData(byte[] _Raw, byte[] _ResData)
	{
		byte[] bs = null;
		// A wrong key or mismatched padding makes doFinal throw, and the resulting null return is
		// what parser turns into SC_COMM_F_DECRYPTION.
		try {
			   
			Cipher cipher = Cipher.getInstance("AES");
			SecretKeySpec skeySpec = new SecretKeySpec(
					_Raw, "AES");

			cipher.init(Cipher.DECRYPT_MODE, skeySpec);  
			
			bs = cipher.doFinal(_ResData);	
			
	       } catch(Exception ex) {
	          ex.printStackTrace();
	          bs = null;
	       }
	       return bs;
	}
}
