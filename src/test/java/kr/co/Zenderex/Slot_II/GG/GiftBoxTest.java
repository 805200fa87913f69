package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** Stage 7 (the coin button on the menu): the gift list (command 50) and a claim (51). */
public class GiftBoxTest extends GameHost {
	static long money() {
		return GameData.Money[0].getValue() + 10000L * GameData.Money[1].getValue() + 100000000L * GameData.Money[2].getValue();
	}

	/** A new user finds the gifts of stubs/gifts.txt: 100 x 1000 money, 10 gold, 3 extension tickets. */
	@Test
	public void claimedGiftsReachGameData() throws Exception {
		RankTest.newPhone(main);
		toMenu();
		play("tap 760 35");
		assertEquals(GameInfo.STAGE_GIFT, GameInfo.NowStage);
		GiftBox box = main.gameView.giftBox;
		List<?> gifts = (List<?>) RankTest.field(box, "GiftList");
		waitFor(() -> box.MailListLoding && box.netState == box.NET_NON && gifts.size() == 3, 5000);

		long money = money();
		int gold = GameData.Gold[0].getValue(), tickets = GameData.Item[0].getValue();
		play("tap 660 140");
		waitFor(() -> box.netState == box.NET_NON && gifts.size() == 2, 5000);
		assertEquals(money + 100000, money());
		play("tap 660 140");
		waitFor(() -> box.netState == box.NET_NON && gifts.size() == 1, 5000);
		assertEquals(gold + 10, GameData.Gold[0].getValue());

		// a claim the server refuses (an unknown user): its popup closes with OK
		int user = GameInfo.UserID;
		GameInfo.UserID = 0;
		play("tap 660 140");
		waitFor(() -> box.netState == box.NET_MAIL_RCV_FALSE, 5000);
		GameInfo.UserID = user;
		play("tap 400 320");
		assertEquals(box.NET_NON, box.netState);

		play("tap 660 140");
		// the box is empty now: the "no gifts" popup
		waitFor(() -> box.netState == box.NET_MAIL_LIST_NON, 5000);
		assertEquals(tickets + 3, GameData.Item[0].getValue());
		play("tap 400 320");
		assertEquals(box.NET_NON, box.netState);
		play("back");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);

		// the item shop's gift button leads here too
		pause(1500);
		play("tap 600 225");
		play("tap 600 225");
		assertEquals(GameInfo.STAGE_ITEMSHOP, GameInfo.NowStage);
		play("tap 660 45");
		assertEquals(GameInfo.STAGE_GIFT, GameInfo.NowStage);
	}
}
