/*
 * Tests Main's links to the phone. It checks the WebViews that GameInfo.t_Handler keeps by code,
 * the store intent, the background music and a VIP purchase granted once.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

/** Main's links to the phone: web views, links, billing and sound. */
public class PhoneTest extends GameHost {
	/**
	 * Returns null once the handler holds no view for the code, which is how removed pages are
	 * detected.
	 */
	String page(int code) {
		WebView view = GameInfo.t_Handler.views.get(code);
		return view == null ? null : shadowOf(view).getLastLoadedUrl();
	}

	@Test
	public void termsPagesShowOverTheInformationScreenUntilConfirmed() throws Exception {
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_INFORMATION && main.gameView.information.inforState == 1, 15000);
		// The short pause gives the handler time to add the terms views before they are read.
		pause(100);
		assertEquals(GameInfo.GAME_INFO_1_URL, page(10));
		assertEquals(GameInfo.GAME_INFO_2_URL, page(11));
		assertEquals(3, main.layout.getChildCount());
		assertTrue(GameInfo.M_Sm.bgm.isPlaying() && GameInfo.M_Sm.bgm.isLooping());
		// Each tap confirms one terms page; after two, both views 10 and 11 are gone.
		play("tap 400 420");
		play("tap 400 420");
		assertNull(page(10));
		assertNull(page(11));
	}

	@Test
	public void updateScreenOpensTheStorePage() throws Exception {
		waitFor(() -> GameInfo.NowStage == GameInfo.STAGE_INFORMATION && main.gameView.information.inforState == 1, 15000);
		// Forcing the version state makes the OK at 400,320 open DOWN_LINK_URL.
		main.gameView.information.inforState = main.gameView.information.NET_STATE_GAMEVER;
		play("tap 400 320");
		assertEquals(GameInfo.DOWN_LINK_URL, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void paidPurchaseIsGrantedOnce() throws Exception {
		toMenu();
		// The menu shows the banner in view code 4.
		assertEquals(GameInfo.BANNER_LINK_URL, page(4));
		play("tap 600 180");
		play("tap 600 180");
		// The taps inside open the VIP offer and confirm it, with the purchase answered as paid.
		paidAndConfirmed(() -> {
			play("tap 580 240");
			play("tap 480 320");
		});
		assertEquals(0, Main.PurchaseState);
		assertEquals(1, GameData.VIPMODE.getValue());
		// With VIPMODE set, the same tap enters mode 1 directly, with no offer.
		play("tap 580 240");
		assertEquals(1, gApp.NowMode);
		assertEquals(GameInfo.STAGE_CHARSELEC, GameInfo.NowStage);
	}
}
