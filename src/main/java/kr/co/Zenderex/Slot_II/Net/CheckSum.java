package kr.co.Zenderex.Slot_II.Net;

import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class CheckSum 
{
	// CRC32 over everything except the trailing checksum field
	public static long getByteArrayCheckSum(final byte[] _ResData)
	{
		Checksum cs = new CRC32();
		
		cs.update(_ResData, 0, _ResData.length - Config._RENEW_SIZEOF_CHECKSUM);
		
		long csValue = cs.getValue();
		
		cs.reset();

		return csValue;
		
	}
}
