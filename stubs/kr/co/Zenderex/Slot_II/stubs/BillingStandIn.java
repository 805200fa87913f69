package kr.co.Zenderex.Slot_II.stubs;

/**
 * Stand-in for the phone's billing service, which can't be had here: every purchase answers
 * unpaid. Nothing in the program changes that answer.
 */
public class BillingStandIn {
	private static boolean paid = false;

	public static boolean purchase(String itemCode) {
		System.out.println("BillingStandIn: " + itemCode + (paid ? " paid" : " unpaid"));
		return paid;
	}
}
