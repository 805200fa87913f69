/*
 * Drives the gallery and help pages with GameHost's scripted touches from the main menu. The
 * gallery test checks that an outfit toggle takes effect only with VIP set, that clearing VIP
 * resets it within later frames, and that tapping and dragging move the index. The help test drags
 * back through pages, then checks the mail intent and the toast shown when no mail app can take
 * it.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Stages 10 and 15 from the main menu: the gallery's dealers and outfits, the help pages and mail. */
public class GalleryHelpTest extends GameHost {
	@Test
	public void galleryBrowsesDealersAndTogglesOutfitsForVipByLevel() throws Exception {
		toMenu();
		// The row is tapped twice to open the page, as toCharSelect does for mode select.
		play("tap 600 115");
		play("tap 600 115");
		assertEquals(GameInfo.STAGE_GALLERY, GameInfo.NowStage);
		Gallery g = main.gameView.gallery;
		GameData.charLv[0].setValue(3);
		play("tap 540 390");
		assertEquals(0, g.CharData[0][0]);
		GameData.VIPMODE.setValue(1);
		play("tap 540 390");
		// The page applies the toggle on a later frame, so the test waits instead of asserting at
		// once.
		waitFor(() -> g.CharData[0][0] == 1, 3000);
		play("tap 680 390");
		assertEquals(0, g.CharData[0][2]);
		GameData.VIPMODE.setValue(0);
		play("wait 100");
		assertEquals(0, g.CharData[0][0]);
		play("tap 30 260");
		assertEquals(1, g.index);
		waitFor(() -> g.touchState == 0, 3000);
		play("drag 300 200 100 200");
		assertEquals(2, g.index);
		play("back");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
	}

	@Test
	public void helpTurnsPagesAndMailsSupport() throws Exception {
		toMenu();
		play("tap 600 310");
		play("tap 600 310");
		assertEquals(GameInfo.STAGE_GAMEHELP, GameInfo.NowStage);
		GameHelp help = main.gameView.gameHelp;
		play("drag 200 240 600 240");
		assertEquals(7, help.index);
		waitFor(() -> help.NowStage == help.HELP_STR, 3000);
		play("drag 200 240 600 240");
		assertEquals(6, help.index);
		play("tap 400 305");
		Intent mail = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:help@support.example", mail.getDataString());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains(GameInfo.telNumStr) && text.contains(GameInfo.currOS));
		// With activity checking on, no app resolves the mail intent, so the page shows the
		// address in a toast instead.
		shadowOf(main.getApplication()).checkActivities(true); // a phone without a mail app: the address is shown
		play("tap 400 305");
		assertEquals("help@support.example", ShadowToast.getTextOfLatestToast());
		play("back");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
	}
}
