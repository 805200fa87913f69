package kr.co.Zenderex.Slot_II.stubs;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service, which can't be had here: an interstitial request only counts
 * and logs.
 */
public class AdStandIn {
	public static int shown = 0;

	public static void showInterstitial(Activity activity) {
		shown++;
		Log.d("AdStandIn", "interstitial " + shown + " for " + activity.getLocalClassName());
	}
}
