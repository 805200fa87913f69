package kr.co.Zenderex.Slot_II.GG;

/**
 * The five gifts of the menu's gift screen: 0 none, 1 claimable, 2 claimed.
 */
public class SmsData {
	static ShiledData[] getGift = { new ShiledData(0), new ShiledData(0), new ShiledData(0), new ShiledData(0), new ShiledData(0) };

	static void Save() {
		byte[] sData = new byte[getGift.length * 4];
		for (int i = 0; i < getGift.length; i++) {
			Utils.setInt(sData, i * 4, getGift[i].getValue());
		}
		Utils.file_Write(sData, GameInfo.SMSFILE);
	}
}
