/*
 * Starts the game: onCreate fills GameInfo's shared statics, loads or creates the save, starts a
 * once-a-second clock thread, then puts a GameView in a FrameLayout and starts GameThread on it.
 * GameView queues touches from the UI thread, scaled into game space, and the game thread drains
 * them in AppRun before the current stage's logic runs. AppDraw then renders into an off-screen
 * bitmap and copies it to the surface. Each stage call returns 0 or the next stage, which
 * StageChange builds or re-inits and records in GameInfo.NowStage.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Random;

import kr.co.Zenderex.Slot_II.Net.NetConnectGame;
import kr.co.Zenderex.Slot_II.Net.SocketNetwork;
import kr.co.Zenderex.Slot_II.stubs.AdStandIn;
import kr.co.Zenderex.Slot_II.stubs.BillingStandIn;

/**
 * The game's activity: sets up GameInfo, runs the game view on GameThread and dispatches each
 * stage's logic, draw and touch calls.
 */
public class Main extends Activity {
	/** 0 idle, 1 message PurchaseMsg shown with OK, 2 dismissed, 10 paid. */
	static int PurchaseState = 0;
	/**
	 * Text shown in the purchase popup while PurchaseState is 1; CgBilling_Start sets it in the
	 * player's language.
	 */
	static String PurchaseMsg = "";

	FrameLayout layout;
	GameView gameView;
	GameThread gameThread;
	/**
	 * Volatile so that the clock thread started in onCreate sees onDestroy's false and leaves its
	 * loop within about a second.
	 */
	volatile boolean running = true;

	/** 0 push on, 1 push off. */
	Handler ReleaseHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The message's what is stored as the push flag and then written out, so senders must
			// use 0 or 1 as the what.
			GameData.push_Chk = (byte) msg.what;
			GameData.push_Write_XFile();
		}
	};

	/**
	 * Any message, whatever its what, shows an interstitial on the main thread.
	 */
	Handler AddMob = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			AdStandIn.showInterstitial(Main.this);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// GameInfo's statics are set before the view and thread exist, because every stage reads
		// them through GameInfo.
		GameInfo.mainActivity = this;
		GameInfo.context = this;
		Utils.assetManager = getAssets();
		GameInfo.M_Pn = new Paint();
		GameInfo.M_Pn.setAntiAlias(true);
		GameInfo.M_Pn.setTypeface(GameInfo.BASIC_FONT);
		GameInfo.mRandom = new Random();
		GameInfo.lc = Locale.getDefault();
		// Only a Korean default language picks COUNTRY_KOR; any other, e.g. English or Japanese,
		// gets COUNTRY_ECT, and pages such as gApp then use English text and the eng image folder.
		GameInfo.country = GameInfo.lc.getLanguage().equals(Locale.KOREAN.getLanguage()) ? GameInfo.COUNTRY_KOR : GameInfo.COUNTRY_ECT;
		GameInfo.M_Vr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		GameInfo.M_Sm = new SoundManager(this);
		GameInfo.t_Handler = new ThreadHandler();
		GameInfo.network = SocketNetwork.getInstance();
		GameInfo.connectGame = new NetConnectGame();
		GameInfo.M_PhonM = new PhoneManager(this);

		// Defaults come first; a save file that checkFsExist reports as 1 is read over them,
		// otherwise fresh arrays are built and saved at once so the next start finds the file.
		GameData.Data_Init();
		if (Utils.checkFsExist(GameInfo.SAVEFILE) == 1) {
			GameData.Read();
		} else {
			GameData.array_Init();
			GameData.Save();
		}
		// Money slots start as zero-valued holders so later getValue calls never meet null;
		// HL_Card becomes 0, 1, 2 and so on in order.
		for (int i = 0; i < GameInfo.GetMoney.length; i++) GameInfo.GetMoney[i] = new ShiledData(0);
		for (int i = 0; i < GameInfo.BatMoney.length; i++) GameInfo.BatMoney[i] = new ShiledData(0);
		for (int i = 0; i < GameInfo.HL_Card.length; i++) GameInfo.HL_Card[i] = i;
		// Option_S on the 0..5 scale becomes SoundManager's 0..1 volume, e.g. 3 gives 0.6.
		GameInfo.M_Sm.setSoundVolume(GameData.Option_S);

		// Runs banner and slot setup once off the UI thread, then calls Utils.getRealTime every
		// second until running turns false or the thread is interrupted.
		new Thread() {
			public void run() {
				GameInfo.play_Banner_Check();
				GameInfo.slot_Per_Set();
				while (running) {
					Utils.getRealTime();
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}.start();

		// One request asks for the whole permissions list as soon as any one is missing; the break
		// keeps it to a single request.
		for (String permission : GameInfo.permissions) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(GameInfo.permissions, 0);
				break;
			}
		}

		layout = new FrameLayout(this);
		gameView = new GameView(this);
		layout.addView(gameView);
		setContentView(layout);

		// The logo stage is entered before the thread starts, so the first StageState call finds
		// logo built.
		gameView.StageChange(GameInfo.STAGE_LOGO);
		gameThread = new GameThread(gameView, gameView.getHolder());
		gameThread.setSpeed(40);
		gameThread.setThreadRunnig(true);
		gameThread.start();
	}

	@Override
	protected void onDestroy() {
		// Both background loops are told to stop before teardown; stopBGM also releases the music
		// player.
		running = false;
		gameThread.setThreadRunnig(false);
		GameInfo.M_Sm.stopBGM();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed here and only sets touch_back, which the current stage's Logic
			// clears on the game thread, e.g. gApp closes its popup or returns to the menu.
			GameInfo.touch_back = true;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Buys GameInfo.BuyItemCode; PurchaseState 10 when paid, else 1 with PurchaseMsg. */
	void CgBilling_Start() {
		// Runs synchronously; stage Logic methods watch PurchaseState, e.g. gApp charges the item
		// on 10 and resets it to 0.
		if (BillingStandIn.purchase(GameInfo.BuyItemCode)) {
			PurchaseState = 10;
		} else {
			PurchaseMsg = GameInfo.country == GameInfo.COUNTRY_KOR ? "결제가 완료되지 않았습니다." : "The purchase was not completed.";
			PurchaseState = 1;
		}
	}

	public class GameView extends SurfaceView implements SurfaceHolder.Callback {
		/**
		 * Every stage draws into this fixed-size bitmap through GameInfo.M_Cv, and AppDraw
		 * stretches it to the view, so stage layouts never depend on the screen size.
		 */
		final Bitmap frame = Bitmap.createBitmap(GameInfo.SCREEN_WIDTH, GameInfo.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		/**
		 * Filled on the UI thread and drained on the game thread, so every access locks the deque
		 * itself.
		 */
		final ArrayDeque<int[]> touches = new ArrayDeque<int[]>();
		Logo logo;
		Information information;
		GameMenu gameMenu;
		Option option;
		GiftBox giftBox;
		Gallery gallery;
		/**
		 * Pages created here live as long as the view and are reset with init on each entry; the
		 * ones left null are built anew in StageChange.
		 */
		gApp modeSelect = new gApp();
		CharSelect charSelect = new CharSelect();
		Building building;
		GameHelp gameHelp = new GameHelp();
		ItemShop itemShop = new ItemShop();
		RankPage rankPage = new RankPage();
		SlotGamePage slotGame = new SlotGamePage();
		mHighLowGame highLow;
		Revival revival;
		/**
		 * Set by the surface callbacks; AppDraw still renders the frame without a surface but only
		 * posts it while this is true.
		 */
		boolean surfaceReady = false;

		public GameView(Context context) {
			super(context);
			GameInfo.M_Cv = new Canvas(frame);
			getHolder().addCallback(this);
			setFocusable(true);
		}

		public void surfaceCreated(SurfaceHolder holder) {
			surfaceReady = true;
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
			surfaceReady = false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Scales view coordinates into game space, e.g. x 800 on a 1600-wide view gives 800 *
			// 800 / 1600 = 400; Math.max(1, ...) avoids dividing by zero before layout.
			int x = (int) (event.getX() * GameInfo.SCREEN_WIDTH / Math.max(1, getWidth()));
			int y = (int) (event.getY() * GameInfo.SCREEN_HEIGHT / Math.max(1, getHeight()));
			synchronized (touches) {
				touches.add(new int[] { event.getActionMasked(), x, y });
			}
			return true;
		}

		/** Hands the queued touches to the stage, then runs its logic. */
		public synchronized void AppRun() {
			// Queued touches are handled in arrival order before this frame's logic, so a tap's
			// down and up both reach the stage even if both came between two frames.
			while (true) {
				int[] t;
				synchronized (touches) {
					t = touches.poll();
				}
				if (t == null) break;
				int code;
				switch (t[0]) {
				case MotionEvent.ACTION_DOWN:
					// A down sets both the previous and current points to the touch, so a move
					// right after it measures from there.
					GameInfo.touch_px = GameInfo.touch_cx = t[1];
					GameInfo.touch_py = GameInfo.touch_cy = t[2];
					GameInfo.touch_state = GameInfo.TOUCH_EVNE_NOMAL;
					code = GameInfo.BASE_T_DOWN;
					break;
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_UP:
					// The last point shifts into touch_cx/cy and the new one into touch_px/py,
					// e.g. a drag from y 100 to 130 leaves cy 100 and py 130, so a stage can take
					// the step from their difference.
					GameInfo.touch_cx = GameInfo.touch_px;
					GameInfo.touch_cy = GameInfo.touch_py;
					GameInfo.touch_px = t[1];
					GameInfo.touch_py = t[2];
					GameInfo.touch_state = t[0] == MotionEvent.ACTION_UP ? GameInfo.TOUCH_EVNE_UP : GameInfo.TOUCH_EVNE_MOVE;
					code = t[0] == MotionEvent.ACTION_UP ? GameInfo.BASE_T_UP : GameInfo.BASE_T_MOVE;
					break;
				default:
					// Other actions, such as cancel or a second pointer, are dropped without
					// reaching the stage.
					continue;
				}
				// A touch may change the stage; later touches in the queue then go to the new
				// stage.
				StageChange(StageState(code));
			}
			StageChange(StageState(GameInfo.BASE_LOGIC));
		}

		/** Draws the stage into the 800x480 frame and copies it to the surface when there is one. */
		public synchronized void AppDraw() {
			StageChange(StageState(GameInfo.BASE_DRAW));
			// The stage still draws into the frame without a surface, so the bitmap stays current;
			// only the copy to the screen is skipped.
			if (!surfaceReady) return;
			Canvas canvas = getHolder().lockCanvas();
			if (canvas != null) {
				// A null source rect takes the whole frame, stretched to the view's current size.
				canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
				getHolder().unlockCanvasAndPost(canvas);
			}
		}

		/** Enters the stage; pages that keep their progress in fields start anew. */
		void StageChange(int stage) {
			// 0 means stay on the current stage, so nothing is rebuilt.
			if (stage == 0) return;
			switch (stage) {
			case GameInfo.STAGE_LOGO: logo = new Logo(); break;
			case GameInfo.STAGE_INFORMATION: information = new Information(); break;
			case GameInfo.STAGE_GAMEMENU: gameMenu = new GameMenu(); gameMenu.init(); break;
			case GameInfo.STAGE_OPTION: option = new Option(); break;
			case GameInfo.STAGE_GIFT: giftBox = new GiftBox(); break;
			case GameInfo.STAGE_GALLERY: gallery = new Gallery(); gallery.init(); break;
			case GameInfo.STAGE_MODESELEC: modeSelect.init(); break;
			case GameInfo.STAGE_CHARSELEC: charSelect.init(); break;
			case GameInfo.STAGE_ADDITION: building = new Building(); break;
			case GameInfo.STAGE_GAMEHELP: gameHelp.init(); break;
			case GameInfo.STAGE_ITEMSHOP: itemShop.init(); break;
			case GameInfo.STAGE_RANK: rankPage.init(); break;
			case GameInfo.STAGE_GAME: slotGame.init(); break;
			case GameInfo.STAGE_HL_GAME: highLow = new mHighLowGame(); break;
			case GameInfo.STAGE_REVIVAL: revival = new Revival(); break;
			// Stops the game loop and finishes the activity through runOnUiThread, since this runs
			// on the game thread.
			case GameInfo.FINISH_GAME:
				gameThread.setThreadRunnig(false);
				runOnUiThread(new Runnable() {
					public void run() {
						finish();
					}
				});
				break;
			}
			// Set last, so the next StageState call dispatches to the page just prepared.
			GameInfo.NowStage = stage;
		}

		/** Runs one call of the current stage; a nonzero result is the next stage. */
		int StageState(int code) {
			// Pages with one State method take the code directly; the menu and gallery split it
			// into Logic, Draw and key methods, where draw and move always return 0.
			switch (GameInfo.NowStage) {
			case GameInfo.STAGE_LOGO: return logo.State(code);
			case GameInfo.STAGE_INFORMATION: return information.State(code);
			case GameInfo.STAGE_GAMEMENU:
				switch (code) {
				case GameInfo.BASE_LOGIC: return gameMenu.Logic();
				case GameInfo.BASE_DRAW: gameMenu.Draw(); return 0;
				case GameInfo.BASE_T_UP: return gameMenu.KEY_UP();
				case GameInfo.BASE_T_MOVE: gameMenu.KEY_MOVE(); return 0;
				case GameInfo.BASE_T_DOWN: return gameMenu.KEY_DOWN();
				}
				return 0;
			case GameInfo.STAGE_GALLERY:
				switch (code) {
				case GameInfo.BASE_LOGIC: return gallery.Logic();
				case GameInfo.BASE_DRAW: gallery.Draw(); return 0;
				case GameInfo.BASE_T_UP: return gallery.KEY_UP();
				case GameInfo.BASE_T_MOVE: gallery.KEY_MOVE(); return 0;
				case GameInfo.BASE_T_DOWN: return gallery.KEY_DOWN();
				}
				return 0;
			case GameInfo.STAGE_OPTION: return option.State(code);
			case GameInfo.STAGE_GIFT: return giftBox.State(code);
			case GameInfo.STAGE_MODESELEC: return modeSelect.State(code);
			case GameInfo.STAGE_CHARSELEC: return charSelect.CharSelectState(code);
			case GameInfo.STAGE_ADDITION: return building.State(code);
			case GameInfo.STAGE_GAMEHELP: return gameHelp.GameHelpState(code);
			case GameInfo.STAGE_ITEMSHOP: return itemShop.State(code);
			case GameInfo.STAGE_RANK: return rankPage.State(code);
			case GameInfo.STAGE_GAME: return slotGame.CharSelectState(code);
			case GameInfo.STAGE_HL_GAME: return highLow.HL_Stage(code);
			case GameInfo.STAGE_REVIVAL: return revival.State(code);
			}
			// An unmatched NowStage, such as FINISH_GAME after the loop stops, returns 0 and
			// leaves the stage unchanged.
			return 0;
		}
	}
}
