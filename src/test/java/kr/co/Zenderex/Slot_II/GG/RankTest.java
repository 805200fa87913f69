package kr.co.Zenderex.Slot_II.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Stage 17 (menu row 5): the rank page submits this user's scores and shows both rankings (command 30). */
public class RankTest extends GameHost {
	/** Gives the phone a number of its own, so the game server sees a new user (call during the logo). */
	static void newPhone(Main main) {
		shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE))
				.setLine1Number("010" + (10000000 + new Random().nextInt(90000000)));
		GameInfo.M_PhonM = new PhoneManager(main);
	}

	static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Logs in as a new user with money limb 2 (x 10^8) set to money and opens the rank page; that user's id. */
	int rankAs(int money) throws Exception {
		newPhone(main);
		toMenu();
		GameData.Money[2].setValue(money);
		play("tap 600 420");
		play("tap 600 420");
		waitFor(() -> main.gameView.rankPage.rState == main.gameView.rankPage.S_RANK_ALL, 5000);
		return GameInfo.UserID;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void rankShowsTheScoresOfTwoUsers() throws Exception {
		int rich = rankAs(7);
		// a second phone: the game started afresh with another number
		controller.pause().stop().destroy();
		main.gameThread.join();
		main.deleteFile(GameInfo.SAVEFILE);
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		int poor = rankAs(3);

		RankPage page = main.gameView.rankPage;
		for (String name : new String[] { "MoneyRankList", "BestMRankList" }) {
			List<RankPage.RankData> list = (List<RankPage.RankData>) field(page, name);
			int r = -1, p = -1;
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).UserId == rich) r = i;
				if (list.get(i).UserId == poor) p = i;
			}
			assertTrue(name, r >= 0 && p >= 0);
			if (name.equals("MoneyRankList")) {
				assertTrue(r < p);
				assertEquals(7, list.get(r).score[2]);
				assertEquals(3, list.get(p).score[2]);
				assertEquals(p + 1, page.MyRankMoney);
			}
		}
		play("tap 380 50");
		assertEquals(page.S_RANK_B_MONEY, page.rState);

		// the error popup has its OK button, and OK closes it
		page.netState = page.SCORE_ADD_ERR;
		assertNotNull(page._IMG_POPUP[2]);
		play("tap 400 320");
		assertEquals(page.NET_NON, page.netState);
		play("back");
		assertEquals(GameInfo.STAGE_GAMEMENU, GameInfo.NowStage);
	}
}
