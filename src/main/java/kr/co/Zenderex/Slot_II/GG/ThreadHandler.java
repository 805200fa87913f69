/*
 * Runs on the main looper so the game thread can ask for view changes it cannot make itself:
 * setMessage posts a message whose what picks the target and whose arg1 is the action. Codes 1, 3,
 * 6 and 50 open a link in another app; the others place a WebView over a box of the game screen,
 * kept per code so a later request replaces or removes it.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Carries the game thread's requests to the UI thread: setMessage(code, 100 show / 101 hide)
 * lays a web page over the game view or opens a link.
 */
public class ThreadHandler extends Handler {
	/**
	 * Only this action shows; any other arg1, such as 101, hides or does nothing.
	 */
	static final int SHOW = 100;

	final SparseArray<WebView> views = new SparseArray<WebView>();

	public ThreadHandler() {
		super(Looper.getMainLooper());
	}

	public void setMessage(int code, int action) {
		sendMessage(obtainMessage(code, action, 0));
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: case 6: case 50: openLink(msg.arg1, GameInfo.DOWN_LINK_URL); break;
		case 3: openLink(msg.arg1, GameInfo.MONSTERGAME_URL); break;
		case 10: webView(msg, GameInfo.GAME_INFO_1_URL, 20, 75, 760, 185); break;
		case 11: webView(msg, GameInfo.GAME_INFO_2_URL, 20, 305, 760, 70); break;
		case 30: webView(msg, GameInfo.Notice_Url + GameInfo.g_Id + "&num=" + GameInfo.NoticeNumber, 100, 40, 600, 400); break;
		case 4: webView(msg, GameInfo.BANNER_LINK_URL, 20, 400, 460, 75); break;
		case 7: webView(msg, GameInfo.BANNER_LINK_URL, 200, 380, 400, 90); break;
		case 8: webView(msg, GameInfo.PLAY_BANNER_URL, 160, 56, 480, 400); break;
		default:
			// Unlisted codes from 20 up pick a banner by index, e.g. code 22 shows BannerUrl[2] at
			// x 400 in a row of 200-wide slots.
			int i = msg.what - 20;
			if (i >= 0 && GameInfo.BannerUrl != null && i < GameInfo.BannerUrl.length)
				webView(msg, GameInfo.BannerUrl[i], i * 200, 420, 200, 60);
		}
	}

	void openLink(int action, String url) {
		if (action != SHOW) return;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		GameInfo.mainActivity.startActivity(intent);
	}

	/** Shows or hides the page of this code over the box x, y, w, h of the 800x480 screen. */
	void webView(Message msg, String url, int x, int y, int w, int h) {
		// Any page already shown for this code is removed first, so both hide and show start from
		// none.
		FrameLayout layout = GameInfo.mainActivity.layout;
		WebView view = views.get(msg.what);
		if (view != null) {
			layout.removeView(view);
			views.remove(msg.what);
		}
		if (msg.arg1 != SHOW) return;
		boolean laidOut = layout.getWidth() > 0;
		// Game coordinates scale to the layout's size, and before layout the box is used as is;
		// e.g. a 1600x960 layout turns 20, 75, 760, 185 into 40, 150, 1520, 370.
		float sx = laidOut ? layout.getWidth() / (float) GameInfo.SCREEN_WIDTH : 1;
		float sy = laidOut ? layout.getHeight() / (float) GameInfo.SCREEN_HEIGHT : 1;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (w * sx), (int) (h * sy));
		params.leftMargin = (int) (x * sx);
		params.topMargin = (int) (y * sy);
		view = new WebView(GameInfo.mainActivity);
		view.loadUrl(url);
		layout.addView(view, params);
		views.put(msg.what, view);
	}
}
