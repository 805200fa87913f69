package kr.co.Zenderex.Slot_II.GG;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.Test;

/** The start command: plays the script file named by -Dscript, printing the stage after each line. */
public class Play extends GameHost {
	@Test
	public void play() throws Exception {
		try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("script")))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.isBlank()) continue;
				play(line);
				System.out.println("stage " + GameInfo.NowStage);
			}
		}
	}
}
