/*
 * Shows a logo image for a little over three seconds and then asks the host to move to the
 * information stage. Until the image is loaded, it draws a loading screen instead.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class Logo {
	final int LOGO_INIT = 0;
	final int LOGO_PAGE = 1;
	final int LOGO_NEXT_PAGE = 10;
	
	int l_Stage = LOGO_INIT;

	Bitmap _IMG_LOGO[]  = new Bitmap[5];
	
	long StartTime = 0;
	long NowTime = 0;
	
	int State(int i) {
		switch(i) {
		case GameInfo.BASE_LOGIC:
			return Logic();
		case GameInfo.BASE_DRAW:
			// BASE_DRAW falls through to default; only BASE_LOGIC can return a stage id, and every
			// other path returns 0.
			Draw();
		default:
		}
		return LOGO_INIT;
	}
	
	void init() {
		Utils.array_Init(_IMG_LOGO);
		l_Stage = LOGO_INIT;

	}
	
	int Logic() {
		NowTime = System.currentTimeMillis();
		switch(l_Stage) {
		case LOGO_INIT:
			_IMG_LOGO[0] = Utils.loadBitmap("img/GDW"+GameInfo.PngStr);
			
			StartTime = NowTime;
			l_Stage = LOGO_PAGE;
			break;
		case LOGO_PAGE:
			// StartTime is taken from the tick that loads the image; once more than 3000 ms have
			// passed, the next tick returns STAGE_INFORMATION.
			if( (StartTime + 3000) < NowTime) {
				l_Stage = LOGO_NEXT_PAGE;
			}
			break;
		case LOGO_NEXT_PAGE:
			return GameInfo.STAGE_INFORMATION;
		}
		return LOGO_INIT;
	}

	void Draw() {
		switch(l_Stage) {
		case LOGO_PAGE:
			
			Utils.DrawImg(0, 0, _IMG_LOGO[0], 0);
			

			break;

		default:
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 0);
			GameMenu.DrawLoding();
			
			break;
		}
		
	}
}
