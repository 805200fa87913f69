/*
 * Drives the item shop with taps. The first test enters from the menu and starts a purchase on
 * each of the two pages, checking that PurchaseState becomes 1 with the chosen item and returns to
 * 0 on the next tap. After each purchase it checks that gold stays at 10 and Item[0] stays at 0,
 * then opens the gift box. The second test enters from character select and leaves with back. It
 * then buys a dealer and checks that an instant-build purchase is counted once over repeated Logic
 * calls.
 */
package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Stage 16, the item shop, and the purchases that go through billing. */
public class ShopTest extends GameHost {
	@Test
	public void bothPagesPurchaseUnpaidAndGiftBox() throws Exception {
		toMenu();
		play("tap 600 245");
		play("tap 600 245");
		assertEquals(GameInfo.STAGE_ITEMSHOP, GameInfo.NowStage);
		play("tap 300 130");
		play("tap 630 355");
		play("tap 480 320");
		assertEquals(1, Main.PurchaseState);
		assertEquals(GameInfo.yITEM_MOBINESET, GameInfo.BuyItemIndex);
		play("tap 400 320");
		assertEquals(0, Main.PurchaseState);
		assertEquals(10, GameData.Gold[0].getValue());
		play("tap 680 450");
		assertEquals(1, GameInfo.shopPage);
		play("tap 240 360");
		play("tap 480 320");
		assertEquals(1, Main.PurchaseState);
		assertEquals(GameInfo.yITEM_3NOWBUILD, GameInfo.BuyItemIndex);
		play("tap 400 320");
		assertEquals(0, GameData.Item[0].getValue());
		play("tap 660 45");
		assertEquals(GameInfo.STAGE_GIFT, GameInfo.NowStage);
	}

	@Test
	public void shopReturnsToCharSelectAndAPaidDealerIsGrantedOnce() throws Exception {
		toCharSelect();
		play("tap 550 50");
		assertEquals(GameInfo.STAGE_ITEMSHOP, GameInfo.NowStage);
		play("back");
		assertEquals(GameInfo.STAGE_CHARSELEC, GameInfo.NowStage);
		paidAndConfirmed(() -> {
			GameInfo.charCnt = main.gameView.charSelect.index;
			// The character before the current one, wrapping over nine: index 0 gives 8, and index
			// 3 gives 2.
			int dealer = (GameInfo.charCnt + 8) % 9;
			play("tap 400 260");
			waitFor(() -> main.gameView.charSelect.index == dealer, 3000);
			play("tap 220 250");
			play("tap 480 320");
			play("tap 400 200");
			play("tap 480 320");
			// Waits for netState 5 before checking that the dealer's level became 1.
			waitFor(() -> main.gameView.charSelect.netState == 5, 3000);
			assertEquals(1, GameData.charLv[dealer].getValue());
			play("tap 400 320");
			assertEquals(0, main.gameView.charSelect.netState);
			// granted once: three instant-build items come as three
			synchronized (main.gameView) {
				// A fresh CharSelect takes PurchaseState 10 as a finished purchase of
				// BuyItemIndex.
				CharSelect c = new CharSelect();
				GameData.Item[0].setValue(0);
				GameInfo.BuyItemIndex = GameInfo.yITEM_3NOWBUILD;
				Main.PurchaseState = 10;
				for (int i = 0; i < 3; i++) c.Logic();
				// Three, not nine, shows the three Logic calls granted the item only once.
				assertEquals(3, GameData.Item[0].getValue());
			}
		});
	}
}
