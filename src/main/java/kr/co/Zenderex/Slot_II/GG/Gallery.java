/*
 * Runs a character gallery screen with nine characters, index 0 to 8, chosen by arrow buttons or a
 * horizontal swipe, and four outfit slots per character that can be toggled. KEY_DOWN and KEY_UP
 * only set flags: CharChg, touchState, CharData states and GameInfo.touch_back. Logic consumes
 * those flags, loads bitmaps, runs a 21-frame transition and returns GameInfo.STAGE_GAMEMENU after
 * a back touch. Draw renders every frame. Character layers sit in the static _IMG_CHAR and the
 * fade counters in the static DressAniCnt, which the static helpers read and change.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class Gallery {

	/**
	 * Slots 3 to 6 hold the outfit buttons drawn in state 0, 7 to 10 the buttons drawn in other
	 * states, 17 to 20 the buttons drawn when the level locks them, and 16 the profile frame.
	 */
	Bitmap _IMG[] = new Bitmap[25];
	/**
	 * Layers of the current character: 0 to 5 come from img/char/gChar and 7 to 9 are face images,
	 * filled by GoogleCharLoding.
	 */
	static Bitmap _IMG_CHAR[] = new Bitmap[15];

	/**
	 * The first two layers of the previous character, kept so they can slide out during a
	 * transition.
	 */
	Bitmap _IMG_OldChar[] = new Bitmap[2];
	Bitmap _IMG_Profile;
	/**
	 * Outfit slot states read by GoogleDress: 0 shown, 1 hidden, 2 fading in toward 0, 3 fading
	 * out toward 1. Only the first four columns are ever toggled.
	 */
	int CharData[][] = new int[GameData.charLv.length][5];
	/**
	 * Per-slot fade frame counters that run from 0 to 20. They are static, so all characters share
	 * them.
	 */
	static int DressAniCnt[] = new int[4];
	
	int aniCnt;
	int index;
	/**
	 * The x coordinate where a swipe started, compared against the release point in KEY_UP.
	 */
	int keyMove;
	int keyIndex;

	/**
	 * 0 idle, 1 finger down on the character area, 2 stepped forward (index++), 3 stepped back. A
	 * value of 2 or 3 lasts until Logic ends the transition.
	 */
	int touchState;

	/**
	 * The character whose layers are in _IMG_OldChar. Logic updates it only after reloading those
	 * layers.
	 */
	int oldChar;
	int chgCnt;
	/**
	 * 0 no transition, 1 slide to the left, 2 slide to the right. chgCnt counts the frames of the
	 * transition.
	 */
	int chgState;
	boolean CharChg;
	
	public Gallery() {
		aniCnt = 0;
		index = 0;
		keyMove = 0;
		keyIndex = 0;
		touchState = 0;

		oldChar = 0;
		chgCnt = 0;
		chgState = 0;
		CharChg = false;
	}

	/**
	 * Starts on character 0. gChar/0 and gChar/1 are the names Logic would build for oldChar 0, so
	 * the first transition has old images to slide out.
	 */
	void init() {
		Utils.array_Init(_IMG_OldChar);
		Utils.array_Init(_IMG_Profile);
		
		CharLodingBmp(0);
		
		_IMG_OldChar[0] = Utils.loadBitmap("img/char/gChar/" + (0) + GameInfo.PngStr);
		_IMG_OldChar[1] = Utils.loadBitmap("img/char/gChar/" + (1) + GameInfo.PngStr);

		// Korean builds load profile and title art from the plain folders; every other country
		// uses the eng subfolders.
		if (GameInfo.country == GameInfo.COUNTRY_KOR)
			_IMG_Profile = Utils.loadBitmap("img/char/char" + 0 + "_prfile" + GameInfo.PngStr);
		else
			_IMG_Profile = Utils.loadBitmap("img/char/eng/char" + 0 + "_prfile" + GameInfo.PngStr);

		index = 0;
		_IMG[0] = Utils.loadBitmap("img/HighLow/back_0" + GameInfo.PngStr);

		_IMG[1] = Utils.loadBitmap("img/charSelect/1" + GameInfo.PngStr);
		_IMG[2] = Utils.loadBitmap("img/charSelect/2" + GameInfo.PngStr);

		_IMG[3] = Utils.loadBitmap("img/charSelect/3" + GameInfo.PngStr); // 도트-
		_IMG[4] = Utils.loadBitmap("img/charSelect/4" + GameInfo.PngStr);
		_IMG[5] = Utils.loadBitmap("img/charSelect/5" + GameInfo.PngStr);
		_IMG[6] = Utils.loadBitmap("img/charSelect/6" + GameInfo.PngStr); // -

		_IMG[7] = Utils.loadBitmap("img/charSelect/7" + GameInfo.PngStr); // 도트O
		_IMG[8] = Utils.loadBitmap("img/charSelect/8" + GameInfo.PngStr);
		_IMG[9] = Utils.loadBitmap("img/charSelect/9" + GameInfo.PngStr);
		_IMG[10] = Utils.loadBitmap("img/charSelect/10" + GameInfo.PngStr);

		_IMG[11] = Utils.loadBitmap("img/charSelect/11" + GameInfo.PngStr);
		_IMG[12] = Utils.loadBitmap("img/charSelect/12" + GameInfo.PngStr);

		_IMG[13] = Utils.loadBitmap("img/modeSelect/3" + GameInfo.PngStr);
		_IMG[16] = Utils.loadBitmap("img/charSelect/19" + GameInfo.PngStr);

		_IMG[17] = Utils.loadBitmap("img/gallery/3" + GameInfo.PngStr);
		_IMG[18] = Utils.loadBitmap("img/gallery/4" + GameInfo.PngStr);
		_IMG[19] = Utils.loadBitmap("img/gallery/5" + GameInfo.PngStr);
		_IMG[20] = Utils.loadBitmap("img/gallery/6" + GameInfo.PngStr);

		if (GameInfo.country == GameInfo.COUNTRY_KOR) {
			_IMG[14] = Utils.loadBitmap("img/gallery/1" + GameInfo.PngStr);
			_IMG[15] = Utils.loadBitmap("img/gallery/2" + GameInfo.PngStr);
		} else {
			_IMG[14] = Utils.loadBitmap("img/gallery/eng/1" + GameInfo.PngStr);
			_IMG[15] = Utils.loadBitmap("img/gallery/eng/2" + GameInfo.PngStr);
		}
	}

	/**
	 * Finishes a swipe only if KEY_DOWN started one. A release more than 30 px left of the start
	 * steps forward and one more than 30 px right steps back: with a start of 200, a release at
	 * 160 goes forward and a release at 215 changes nothing, leaving touchState at 0.
	 */
	int KEY_UP() {

		if (touchState == 1) {// 스와이핑

			touchState = 0;

			if (GameInfo.touch_cx < keyMove - 30) {
				index++;
				if (index > 8) index = 0;
				CharChg = true;
				touchState = 2;
			}

			if (GameInfo.touch_cx > keyMove + 30) {
				index--;
				if (index < 0) index = 8;
				CharChg = true;
				touchState = 3;
			}
		}

		return 0;
	}

	/**
	 * vip and lv are read with getValue, while DrawChar uses getDisplayValue.
	 */
	int KEY_DOWN() {
		
		
		int vip = GameData.VIPMODE.getValue();		
		int lv = GameData.charLv[index].getValue();
		
		// 백처리
		if (Utils.TouchBoxCheck(575, 425, 225, 55)) {
			// Only raises the flag; Logic clears it and leaves the screen.
			GameInfo.touch_back = true;
		}

		// 캐릭터 좌우
		if (Utils.TouchBoxCheck(10, 230, 51, 71)) {
			// The arrow at x 10 steps forward, wrapping from 8 to 0; the one at x 380 steps back,
			// wrapping from 0 to 8.
			index++;
			if (index > 8) index = 0;
			CharChg = true;
			touchState = 2;
		} else if (Utils.TouchBoxCheck(380, 230, 51, 71)) {
			index--;
			if (index < 0) index = 8;
			CharChg = true;
			touchState = 3;
		} else if (Utils.TouchBoxCheck(71, 64, 300, 295)) {

			// A swipe can start only from idle, so touches made while touchState is 2 or 3 record
			// nothing.
			if (touchState == 0) {
				touchState = 1;
				keyMove = GameInfo.touch_cx;
			}
		} else { // 돋보기 처리

			// The buttons sit at x 515, 585, 655 and 725. Button i responds only if the level
			// exceeds i+1 and VIP is nonzero. It turns state 1 into 2 (fade in) and state 0 into 3
			// (fade out); presses during a fade are ignored.
			for (int i = 0; i < 4; i++) {
				if (Utils.TouchBoxCheck(515 + (70 * i), 362, 54, 54)) {
					
					if (lv > (i+1) && vip != 0) {
						if (CharData[index][i] == 1) {
							CharData[index][i] = 2;

						} else if (CharData[index][i] == 0) {
							CharData[index][i] = 3;
						}
					}
					
				}

			}
		}

		return 0;
	}

	void KEY_MOVE() {

		
	}

	/**
	 * Back takes precedence over a character change. A return value of 0 keeps this screen.
	 */
	int Logic() {

		int ret = 0;

		if (GameInfo.touch_back) {
			GameInfo.touch_back = false;

			GameInfo.M_Sm.playEffect(4, false);

			ret = GameInfo.STAGE_GAMEMENU;
		} else if (CharChg) {
			
			
			CharChg = false;
			// The old layers must be reloaded before CharLodingBmp overwrites _IMG_CHAR and before
			// oldChar is updated. Going from 2 to 3 loads gChar/20 and gChar/21, then gChar/30 to
			// gChar/35.
			Utils.array_Init(_IMG_OldChar);
			Utils.array_Init(_IMG_Profile);

			
			_IMG_OldChar[0] = Utils.loadBitmap("img/char/gChar/" + (oldChar * 10 + 0) + GameInfo.PngStr);
			_IMG_OldChar[1] = Utils.loadBitmap("img/char/gChar/" + (oldChar * 10 + 1) + GameInfo.PngStr);
			
			
			CharLodingBmp(index);
			

			if (GameInfo.country == GameInfo.COUNTRY_KOR)
				_IMG_Profile = Utils.loadBitmap("img/char/char" + (index) + "_prfile" + GameInfo.PngStr);
			else
				_IMG_Profile = Utils.loadBitmap("img/char/eng/char" + (index) + "_prfile" + GameInfo.PngStr);
			
			oldChar = index;
			
			
			chgCnt = 0;
			// If touchState is neither 2 nor 3, chgState keeps its value.
			if (touchState == 2) chgState = 1;
			if (touchState == 3) chgState = 2;

		} else if (chgState != 0) {

			// The transition ends when chgCnt reaches 21, and restoring touchState to 0 re-enables
			// swipes and full dress drawing.
			chgCnt++;
			if (chgCnt > 20) {
				chgCnt = 0;
				touchState = 0;
				chgState = 0;
			}

		}

		return ret;
	}

	void Draw() {
		// The arrows shift 1 px every 8 frames: aniCnt 0 to 7 gives 0, 8 to 15 gives 1. Both
		// arrows move inward together.
		int tempAniCnt = aniCnt >> 3;

		Utils.DrawImg(0, 0, _IMG[0], 0); // 배경

		Utils.DrawImg(0, 0, _IMG[12], 0); // 캐릭터판떼기


		DrawChar();
		Utils.DrawImg(10 + (tempAniCnt % 2), 230, _IMG[1], 0); // 좌
		Utils.DrawImg(380 - (tempAniCnt % 2), 230, _IMG[2], 0); // 우

		Utils.DrawImg(0, 480, _IMG[13], 6);

		Utils.DrawImg(100, 10, _IMG[14], 1); // 갤러리
		Utils.DrawImg(680, 438, _IMG[15], 1);
		
		aniCnt++;
		// Resets the counter long before an int overflow.
		if (aniCnt > 100000000) aniCnt = 0;
	}

	void DrawChar() {
		
		int vip = GameData.VIPMODE.getDisplayValue();
		int lv = GameData.charLv[index].getDisplayValue();

		// 락 상태 처리
		if (vip == 0) {
			// Without VIP, every slot state of the shown character is reset to 0 on every frame.
			for (int i = 0; i < CharData[index].length; i++) {
				CharData[index][i] = 0;
			}
		}
		
		for (int i = 0; i < 4; i++) {
			// Locked buttons win; otherwise the state 0 image or the toggled image is drawn.
			if (lv <= (i+1))
				Utils.DrawImg(515 + (70 * i), 362, _IMG[17+i], 0);
			else if (CharData[index][i] == 0)
				Utils.DrawImg(515 + (70 * i), 362, _IMG[3+i], 0);
			else
				Utils.DrawImg(515 + (70 * i), 362, _IMG[7+i], 0);
		}

		
		if (chgState == 0) {
			
			// The full outfit is drawn only when the level is positive and no touch is pending;
			// otherwise only the two base layers appear.
			if (lv > 0 && touchState == 0)
				Gallery_NewCharDress(220, 60, 0, 1, CharData[index]);
			else {

				Utils.DrawColor(220, 60, _IMG_CHAR[0], 1, 0);
				Utils.DrawColor(220, 60, _IMG_CHAR[1], 1, 0);
			}

			Utils.DrawImg(460, 45, _IMG[16], 0);

			Utils.DrawImg(478, 61, _IMG_Profile, 0);

		}
		// 캐릭터 교체 그래픽
		else if (chgState == 1) {

			// Old - 좌
			GameInfo.M_Pn.setAlpha(255 - (chgCnt * 10));
			// With n = chgCnt, the old character moves from 220 to 20 as alpha falls from 255 to
			// 55. The new one moves from 420 to 220 as alpha rises to 255, and the frame moves
			// from 800 to 460.
			Utils.DrawColor(220 - (chgCnt * 10), 60, _IMG_OldChar[0], 1, 0);
			Utils.DrawColor(220 - (chgCnt * 10), 60, _IMG_OldChar[1], 1, 0);
			Utils.DrawImg(460 + (chgCnt * 17), 45, _IMG[16], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			// 새 캐릭터 - 나온다.
			GameInfo.M_Pn.setAlpha(55 + (chgCnt * 10));
			Utils.DrawColor(420 - (chgCnt * 10), 60, _IMG_CHAR[0], 1, 0);
			Utils.DrawColor(420 - (chgCnt * 10), 60, _IMG_CHAR[1], 1, 0);
			Utils.DrawImg(800 - (chgCnt * 17), 45, _IMG[16], 0);
			GameInfo.M_Pn.setAlpha(255);

		} else if (chgState == 2) {
			//Old - 우
			GameInfo.M_Pn.setAlpha(255 - (chgCnt * 10));
			// Mirrors state 1: the old character moves right to 420 and the new one comes from 20
			// to 220.
			Utils.DrawColor(220 + (chgCnt * 10), 60, _IMG_OldChar[0], 1, 0);
			Utils.DrawColor(220 + (chgCnt * 10), 60, _IMG_OldChar[1], 1, 0);
			Utils.DrawImg(460 + (chgCnt * 17), 45, _IMG[16], 0);
			GameInfo.M_Pn.setAlpha(0xff);
			// 새 캐릭터 - 나온다.

			GameInfo.M_Pn.setAlpha(55 + (chgCnt * 10));
			Utils.DrawColor(20 + (chgCnt * 10), 60, _IMG_CHAR[0], 1, 0);
			Utils.DrawColor(20 + (chgCnt * 10), 60, _IMG_CHAR[1], 1, 0);
			Utils.DrawImg(800 - (chgCnt * 17), 45, _IMG[16], 0);
			GameInfo.M_Pn.setAlpha(255);

		}

	}

	static void CharLodingBmp(final int ID) {
		Utils.array_Init(_IMG_CHAR);
		GoogleCharLoding(ID);
	}

	/**
	 * The anchor is a 3 by 3 grid: the column (anchor % 3) shifts left by 0, 200 or 400 and the
	 * row (anchor / 3) shifts up by 0, 210 or 420. Anchor 1 at dx 220 draws from 20; an unknown
	 * anchor draws at 0,0.
	 */
	static void Gallery_NewCharDress(final int dx, final int dy, final int face, final int anchor, final int[] DressOutSet) {
		int sx = 0;
		int sy = 0;

		switch (anchor) {
		case 0:
			sx = dx;
			sy = dy;
			break;

		case 1:
			sx = dx - 200;
			sy = dy;
			break;

		case 2:
			sx = dx - 400;
			sy = dy;
			break;

		case 3:
			sx = dx;
			sy = dy - 210;
			break;

		case 4:
			sx = dx - 200;
			sy = dy - 210;
			break;

		case 5:
			sx = dx - 400;
			sy = dy - 210;
			break;

		case 6:
			sx = dx;
			sy = dy - 420;
			break;

		case 7:
			sx = dx - 200;
			sy = dy - 420;
			break;

		case 8:
			sx = dx - 400;
			sy = dy - 420;
			break;

		default:
			break;
		}

		GoogleDress(sx, sy, face, DressOutSet);

	}

	/**
	 * For ID 3 it loads gChar/30 to gChar/35 and charFace03_00 to charFace03_02. Slot 6 is left as
	 * array_Init set it.
	 */
	static void GoogleCharLoding(final int ID) {

		for (int i = 0; i < 6; i++)
			Gallery._IMG_CHAR[i] = Utils.loadBitmap("img/char/gChar/" + (ID * 10 + i) + GameInfo.PngStr);

		for (int i = 7; i < 10; i++)
			Gallery._IMG_CHAR[i] = Utils.loadBitmap("img/char/charFace0" + ID + "_0" + (i - 7) + GameInfo.PngStr);
	}

	/**
	 * Draws the base layers 0 and 1, then slot 3 (layers 1 and 3), slot 2 (layers 0 and 2), slot 0
	 * (layer 4), slot 1 (layer 5) and the face. Each fade advances one step per call.
	 */
	static void GoogleDress(final int dx, final int dy, final int face, int[] DressOutSet) {
		final int AniMax = 20;

		Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[0], 0);
		Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[1], 0);

		switch (DressOutSet[3]) {
		case 0:
			if (DressOutSet[1] != 0) {
				Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[3], 0);
			}
			break;

		case 2:
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[1], 0);

			// Alpha rises from 55 at count 0 to 255 at count 20. The state changes on the 21st
			// call.
			GameInfo.M_Pn.setAlpha((DressAniCnt[3] * 10) + 55);
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[3], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[3]++;
			if (DressAniCnt[3] > AniMax) {
				DressOutSet[3] = 0;
				DressAniCnt[3] = 0;
			}
			break;

		case 3:

			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[3], 0);

			GameInfo.M_Pn.setAlpha((DressAniCnt[3] * 10) + 55);
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[1], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[3]++;
			if (DressAniCnt[3] > AniMax) {
				DressOutSet[3] = 1;
				DressAniCnt[3] = 0;
			}
			break;

		default:
			break;
		}

		// 겉옷
		switch (DressOutSet[2]) {
		case 0:
			if (DressOutSet[0] != 0) {
				Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[2], 0);
			}
			break;

		case 2:
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[0], 0);

			GameInfo.M_Pn.setAlpha((DressAniCnt[2] * 10) + 55);
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[2], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[2]++;
			if (DressAniCnt[2] > AniMax) {
				DressOutSet[2] = 0;
				DressAniCnt[2] = 0;
			}
			break;

		case 3:

			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[2], 0);

			GameInfo.M_Pn.setAlpha((DressAniCnt[2] * 10) + 55);
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[0], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[2]++;
			if (DressAniCnt[2] > AniMax) {
				DressOutSet[2] = 1;
				DressAniCnt[2] = 0;
			}
			break;

		default:
			break;
		}

		// 하의
		switch (DressOutSet[0]) {
		case 0:
			// While slot 0 is in state 0, slot 2 is forced back to 0 on each call, after its own
			// switch has run.
			DressOutSet[2] = 0;
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[4], 0);
			break;
		case 2:
			GameInfo.M_Pn.setAlpha((DressAniCnt[0] * 10) + 55);
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[4], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[0]++;
			if (DressAniCnt[0] > AniMax) {
				DressOutSet[0] = 0;
				DressAniCnt[0] = 0;
			}
			break;

		case 3:
			// Fades from 255 down to 55 over counts 0 to 20, then the slot stays hidden as state
			// 1.
			GameInfo.M_Pn.setAlpha(0xff - (DressAniCnt[0] * 10));
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[4], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[0]++;
			if (DressAniCnt[0] > AniMax) {
				DressOutSet[0] = 1;
				DressAniCnt[0] = 0;
			}
			break;

		default:
			break;
		}

		switch (DressOutSet[1]) {
		case 0:
			// Slot 1 in state 0 forces slot 3 back to 0 in the same way that slot 0 forces slot 2.
			DressOutSet[3] = 0;
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[5], 0);
			break;

		case 2:
			GameInfo.M_Pn.setAlpha((DressAniCnt[1] * 10) + 55);
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[5], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[1]++;
			if (DressAniCnt[1] > AniMax) {
				DressOutSet[1] = 0;
				DressAniCnt[1] = 0;
			}
			break;

		case 3:
			GameInfo.M_Pn.setAlpha(0xff - (DressAniCnt[1] * 10));
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[5], 0);
			GameInfo.M_Pn.setAlpha(0xff);

			DressAniCnt[1]++;
			if (DressAniCnt[1] > AniMax) {
				DressOutSet[1] = 1;
				DressAniCnt[1] = 0;
			}
			break;

		default:
			break;
		}

		// 얼굴
		switch (face) {
		// Faces 1 to 3 select _IMG_CHAR 7 to 9. Face 0, which DrawChar passes, draws no face
		// layer.
		case 1:
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[7], 0);
			break;

		case 2:
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[8], 0);
			break;

		case 3:
			Utils.DrawImg(dx, dy, Gallery._IMG_CHAR[9], 0);
			break;

		default:
			break;
		}

	}

	void test() {

	}
}
