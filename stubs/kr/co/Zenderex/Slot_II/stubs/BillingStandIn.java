package kr.co.Zenderex.Slot_II.stubs;

/**
 * Stand-in for the phone's billing service, which can't be had here: every purchase answers
 * unpaid. Nothing in the program changes that answer.
 */
public class BillingStandIn {
	private static boolean paid = false;

	/** The item codes asked for, in order. */
	public static final java.util.List<String> requests = new java.util.ArrayList<String>();

	public static boolean purchase(String itemCode) {
		requests.add(itemCode);
		return paid;
	}
}
