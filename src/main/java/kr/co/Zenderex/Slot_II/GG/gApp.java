/*
 * Runs the mode-select page: Logic handles back and purchase results, KeyD reacts to touch-down,
 * Draw paints the two mode cards and any popup. Picking normal mode, or VIP once GameData.VIPMODE
 * is 1, sets NowMode and returns STAGE_CHARSELEC. Picking locked VIP opens a confirm popup whose
 * OK starts the store flow for the VIP item; Logic charges the item later when Main.PurchaseState
 * reaches 10.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

/**
 * Mode select (stage 12): normal play (NowMode 0) or VIP mode (NowMode 1, open once
 * GameData.VIPMODE is 1, else offered for purchase as item 12); both lead to character select.
 */
public class gApp {
	/**
	 * Static, so the chosen mode outlives this page for the stages after it.
	 */
	static int NowMode = 0;

	Bitmap[] _IMG = new Bitmap[3];
	Bitmap[] _IMG_POPUP = new Bitmap[4];
	int popup = 0;

	void init() {
		popup = 0;
		// Korean text sets take the popup buttons from img/Ui/, others from img/Ui/eng/; the popup
		// frame comes from img/Ui/ for both.
		String ui = GameInfo.country == GameInfo.COUNTRY_KOR ? "img/Ui/" : "img/Ui/eng/";
		_IMG[0] = Utils.loadBitmap("img/modeSelect/0" + GameInfo.PngStr);
		_IMG[1] = Utils.loadBitmap("img/modeSelect/1" + GameInfo.PngStr);
		_IMG[2] = Utils.loadBitmap("img/charSelect/16" + GameInfo.PngStr);
		_IMG_POPUP[0] = Utils.loadBitmap("img/Ui/0" + GameInfo.PngStr);
		_IMG_POPUP[2] = Utils.loadBitmap(ui + 2 + GameInfo.PngStr);
		_IMG_POPUP[3] = Utils.loadBitmap(ui + 3 + GameInfo.PngStr);
	}

	/** 1 logic, 2 draw, 6 touch down; a nonzero return is the next stage. */
	int State(int key) {
		switch (key) {
		case GameInfo.BASE_LOGIC: return Logic();
		case GameInfo.BASE_DRAW: Draw(); break;
		case GameInfo.BASE_T_DOWN: return KeyD();
		}
		return 0;
	}

	int Logic() {
		switch (Main.PurchaseState) {
		case 2:
			Main.PurchaseState = 0;
			break;
		case 10:
			Main.PurchaseState = 0;
			// The item is charged only when mode_Buy returns true; either way the state goes back
			// to 0 so a result is handled once.
			if (GameInfo.mode_Buy()) GameInfo.chargeItem(GameInfo.BuyItemIndex);
			break;
		}
		if (GameInfo.touch_back) {
			GameInfo.touch_back = false;
			GameInfo.M_Sm.playEffect(4, false);
			// Back first closes an open popup; only with no popup does it leave for the main menu.
			if (popup != 0) popup = 0;
			else return GameInfo.STAGE_GAMEMENU;
		}
		return 0;
	}

	int KeyD() {
		// While the purchase message shows, only its OK box counts; it sets 2, which Logic then
		// clears to 0.
		if (Main.PurchaseState == 1) {
			if (Utils.TouchBoxCheck(333, 295, 134, 56)) Main.PurchaseState = 2; // ok
			return 0;
		}
		if (popup == 1) {
			if (Utils.TouchBoxCheck(253, 295, 134, 56)) popup = 0; // back
			if (Utils.TouchBoxCheck(413, 295, 134, 56)) { // ok
				popup = 0;
				GameInfo.BuyItemIndex = GameInfo.yITEM_VIPMODE;
				GameInfo.StoreItemCode_Seting(GameInfo.BuyItemIndex);
			}
			return 0;
		}
		if (Utils.TouchBoxCheck(729, 15, 72, 72)) GameInfo.touch_back = true; // back
		for (int mode = 0; mode < 2; mode++) {
			// Two 280x160 cards at x 80 and 440; e.g. a touch at 600, 240 hits mode 1.
			if (Utils.TouchBoxCheck(80 + mode * 360, 160, 280, 160)) {
				GameInfo.M_Sm.playEffect(0, false);
				if (mode == 1 && GameData.VIPMODE.getValue() != 1) {
					popup = 1;
					return 0;
				}
				NowMode = mode;
				return GameInfo.STAGE_CHARSELEC;
			}
		}
		return 0;
	}

	void Draw() {
		Utils.DrawImg(0, 0, _IMG[0], 0);
		Utils.DrawImg(729, 15, _IMG[2], 0); // back
		boolean kor = GameInfo.country == GameInfo.COUNTRY_KOR;
		for (int mode = 0; mode < 2; mode++) {
			Utils.DrawImg(80 + mode * 360, 160, _IMG[1], 0);
			Utils.SetColor(255, 255, 255);
			Utils.DrawTextWrap(mode == 0 ? (kor ? "일반 모드" : "Normal") : (kor ? "VIP 모드" : "VIP"), 220 + mode * 360, 225, 1, 260, 30);
			if (mode == 1 && GameData.VIPMODE.getValue() != 1) {
				Utils.SetColor(0, 0, 0);
				// A locked VIP card is dimmed by translucent black drawn over it.
				Utils.FillRect(80 + mode * 360, 160, 280, 160, 150);
			}
		}
		if (Main.PurchaseState == 1) {
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			Utils.SetColor(255, 255, 255);
			Utils.DrawTextWrap(Main.PurchaseMsg, 400, 160, 1, 320, GameInfo.pret.size);
			Utils.DrawImg(400, 280, _IMG_POPUP[2], 1); // ok
		} else if (popup == 1) {
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 150);
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret = GameInfo.PopupTextSET(5, GameInfo.ITEM_Name[GameInfo.yITEM_VIPMODE], "" + GameInfo.ItemBye[GameInfo.yITEM_VIPMODE], null);
			Utils.DrawTextWrap(GameInfo.pret.str, 400, 150, 1, 320, GameInfo.pret.size);
			Utils.DrawImg(250, 280, _IMG_POPUP[3], 0); // back
			Utils.DrawImg(420, 280, _IMG_POPUP[2], 0); // ok
		}
	}
}
