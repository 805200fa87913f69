package kr.co.Zenderex.Slot_II.GG;

/**
 * Holds one long game value (HP, times, floors).
 */
public class ShiledLong {
	private long value;

	public ShiledLong(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

	public long getDisplayValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	public void addValue(long value) {
		this.value += value;
	}
}
