/*
 * Checks that the logo is still showing after two seconds and has given way to the information
 * stage after four.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameHost {
	@Test
	public void logoGivesWayToInformation() throws Exception {
		assertEquals(GameInfo.STAGE_LOGO, GameInfo.NowStage);
		pause(2000);
		assertEquals(GameInfo.STAGE_LOGO, GameInfo.NowStage);
		pause(2000);
		assertEquals(GameInfo.STAGE_INFORMATION, GameInfo.NowStage);
	}
}
