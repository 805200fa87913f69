/*
 * Tests the main menu by tapping screen points after toMenu(). The first tap on a row selects it
 * and a second tap enters it. Free gold opens popup 20, whose OK grants 2 gold, shows one ad and
 * sets a cooldown. The top icons start VIEW intents, and back opens an exit popup.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import kr.co.Zenderex.Slot_II.stubs.AdStandIn;

/** The main menu: rows, free gold with its ad, the top icons' links and the exit popup. */
public class MenuTest extends GameHost {
	@Test
	public void aRowIsSelectedByOneTapAndEnteredByTheNext() throws Exception {
		toMenu();
		// Row 4 is only selected here and the stage stays the menu; the same tap again opens the
		// options.
		play("tap 600 375");
		assertEquals(4, main.gameView.gameMenu.index);
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
		play("tap 600 375");
		assertEquals(GameInfo.STAGE_OPTION, GameInfo.NowStage);
	}

	@Test
	public void freeGoldGivesTwoGoldThenWaitsHalfAnHour() throws Exception {
		// A zero gift time makes free gold available at once.
		GameInfo.point_Gift_Time = 0;
		toMenu();
		int ads = AdStandIn.shown;
		int gold = GameData.Gold[0].getValue();
		play("tap 676 40");
		assertEquals(20, main.gameView.gameMenu.popup);
		play("tap 400 320");
		assertEquals(gold + 2, GameData.Gold[0].getValue());
		assertEquals(ads + 1, AdStandIn.shown);
		// 29 * 60 * 1000 = 1,740,000 ms, so the wait is about half an hour; a tap now opens no
		// popup.
		assertTrue(GameInfo.point_Gift_Time > 29 * 60 * 1000L);
		play("tap 676 40");
		assertEquals(0, main.gameView.gameMenu.popup);
	}

	@Test
	public void topIconsOpenTheirLinks() throws Exception {
		toMenu();
		play("tap 500 40");
		// getNextStartedActivity removes the recorded intent, so the second check sees only the
		// second icon's intent.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(GameInfo.MONSTERGAME_URL, intent.getDataString());
		play("tap 596 40");
		assertEquals(GameInfo.DOWN_LINK_URL, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void backOpensTheExitPopupWhoseExitFinishes() throws Exception {
		toMenu();
		play("back");
		assertEquals(1, main.gameView.gameMenu.popup);
		// The button at 320,320 only closes the popup; the one at 480,320 ends the game.
		play("tap 320 320");
		assertEquals(0, main.gameView.gameMenu.popup);
		play("back");
		play("tap 480 320");
		assertEquals(GameInfo.FINISH_GAME, GameInfo.NowStage);
		assertTrue(main.isFinishing());
	}
}
