/*
 * Fills GameInfo with device facts once at startup: phone number, its digits as a long, carrier
 * name, Wi-Fi MAC, ANDROID_ID, model and OS release.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Reads the device's facts into GameInfo: phone number, carrier, MAC address, device id, model
 * and OS version.
 */
public class PhoneManager {
	public PhoneManager(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String number = null;
		try {
			// Without phone permission this throws SecurityException; the number then stays null
			// and is stored as an empty string.
			number = tm.getLine1Number();
		} catch (SecurityException e) {
		}
		GameInfo.telNumStr = number == null ? "" : number;
		String digits = GameInfo.telNumStr.replaceAll("[^0-9]", "");
		// Non-digits are stripped before parsing, e.g. "+82 10-1234" gives 82101234; a number with
		// no digits gives 0.
		GameInfo.telNumLong = digits.isEmpty() ? 0L : Long.parseLong(digits);
		GameInfo.tel_Name = tm.getNetworkOperatorName();
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		String mac = wifi.getConnectionInfo().getMacAddress();
		GameInfo.Mac_Address = mac == null ? "" : mac;
		GameInfo.DeviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		GameInfo.phoneModel = Build.MODEL;
		GameInfo.currOS = Build.VERSION.RELEASE;
	}
}
