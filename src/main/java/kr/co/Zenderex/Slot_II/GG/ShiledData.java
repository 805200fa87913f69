package kr.co.Zenderex.Slot_II.GG;

/**
 * Holds one int game value (money limbs, levels, counters).
 */
public class ShiledData {
	private int value;

	public ShiledData(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public int getDisplayValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void addValue(int value) {
		this.value += value;
	}
}
