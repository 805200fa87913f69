/*
 * Runs one slot-machine screen as a stage machine. CharSelectState receives a phase code (touch
 * down, move, up, draw or logic) and dispatches on GameStage to the matching *_KeyD, *_KeyM/U,
 * *_Draw or *_Logic method. Logic methods move GameStage through setup, betting, spin, stop,
 * result and payout, with side paths for bonus spins, a roulette event, a level-up screen, popups
 * and a pause menu. Each of the nine cells owns a shuffled 100-entry symbol strip in SimbolData
 * whose entry 0 is the landed symbol; SlotGameWincheck and Slot3X3_result_GetMoney turn those into
 * win rows and SumData using the per-line bets in GameInfo.BatMoney. Counters such as aniCnt,
 * SB_aniCnt and StageCnt are shared by several stages, so each stage resets them when it starts.
 */
package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

/*
 * Slot game screen: holds the game's images, data tables and state fields, and routes
 * the per-stage logic, key and draw calls.
 */
public class SlotGamePage {

    /**
     * Equals the literal 21 that GAME_SPINSET_Logic and BOUNS_SLOT_SPINSET load into every
     * SpinStopAniCnt entry; those methods write the literal rather than this constant, so changing
     * one does not change the other.
     */
    static final int SpinStopMaxCnt = 21;
    /**
     * Index of the line (0..7) that the next PLUS press adds a unit to; MINUS steps it back first,
     * and it wraps at both ends. Because it is static, its value is shared by every instance of
     * the page and is not reset by init().
     */
    static int batIndex = 0;
    /**
     * Lever animation counter. It climbs by one per logic tick while SlotBongTouch is true and
     * reaches 11, then counts back down; GAME_BASE_UI draws the lever at y 377, 400 or 425 for
     * values under 3, under 6 and above.
     */
    int SlotAniCnt;

    // 이미지 변환
    Bitmap _IMG_FeverCoinIcon;
    /**
     * Row 0 holds the "bic" symbol set, row 1 "nomal", row 2 "small" and row 3 "spin";
     * GAME_INIT_Logic fills indices 0..11. Static cells use row 1, rolling cells use row 3, and
     * DrawWinAni alternates rows 0 and 1 to pulse winners.
     */
    Bitmap[][]   _IMG_Simbol    = new Bitmap[4][15];                                    // 열매 이미지
    Bitmap[]     _IMG_SpinSimbol = new Bitmap[15];
    /**
     * Slots 0, 40 and 41 hold the current character's images and slots 1..39 the in-game UI
     * sprites; index 5+NowMap is the cell frame drawn over every symbol and 34 the fever-colored
     * frame.
     */
    Bitmap[]     _IMG_gUI        = new Bitmap[50];

    Bitmap[]  _IMG_BACK        = new Bitmap[5];
    Bitmap[]     _IMG_FONT       = new Bitmap[7];

    Bitmap[]     _IMG_FEVER      = new Bitmap[10];

    Bitmap[]     _IMG_paytable   = new Bitmap[2];

    Bitmap[]     _IMG_Result     = new Bitmap[30];
    Bitmap[]     _IMG_POPUP     = new Bitmap[10];
    Bitmap[]     _IMG_FeverEff     = new Bitmap[2];
    Bitmap[]      _IMG_Jocbo      = new Bitmap[15] ;

    Bitmap[]     _IMG_ICON       = new Bitmap[7] ;

    /**
     * Chosen at random in GAME_INIT_Logic (0..2); it selects the background set and, through
     * _IMG_gUI[NowMap+5], the cell frame sprite.
     */
    int NowMap = 0;

    // 보너스 게임
    int [] DressOutSet = new int[4]; // 드래스 착용 여부

    // 데이터 표시용
    int [] SumData = new int[13];
    /**
     * Total stake of the current spin: for each of the eight lines, its unit count times OneBet,
     * summed by MyMoneyOverCheck; START deducts it from GameData.Money.
     */
    int [] AllBat = new int[13];
    /**
     * Filled by GAME_INIT_Logic with a random number of 0 entries followed by 1 entries and then
     * shuffled by DataMix.
     */
    int [] NotWinData = new int[100];
    /**
     * One 100-entry strip per cell (cells numbered row by row, 0..8). Entry 0 is the symbol the
     * cell lands on; while spinning, the cell shows entry SimbolAniCnt[i] and that entry plus one.
     * A value of -1, used only by bonus tables, is drawn as an empty cell.
     */
    int [][]SimbolData = new int[9][100]; // 심볼 결과 표시

    /**
     * Per-cell countdown of strip positions during a spin; a cell has stopped rolling when its
     * count reaches 0 and it shows entry 0.
     */
    int [] SimbolAniCnt = new int[9];
    /**
     * Starts at 21 at spin set and counts down only after the cell's SimbolAniCnt reaches 0; the
     * stop draw methods use it to pick the bounce offset, and the spin ends when the last cells
     * reach 0.
     */
    int [] SpinStopAniCnt = new int[9]; // 스핀 스탑 모션용 카운팅

    /**
     * Reset to -1 by SlotGameWincheck before each evaluation.
     */
    int [] ResultData = new int[15];
    /**
     * Frame counters for the per-row win intro; GAME_RESULT_Draw and BOUNS_RESULT_Draw add one per
     * frame and clear the row's ResultDataAni flag once a counter passes 30.
     */
    int []  ResultDataAniCnt = new int[16] ;
    /**
     * True for each result row (0..14) whose intro has not finished; the draw methods play the
     * first pending row, and result-screen touches are ignored while any of rows 0..14 is still
     * true.
     */
    boolean[]  ResultDataAni = new boolean[16] ;
    /**
     * Class per cell, rebuilt each evaluation: 1 for symbols 0, 1, 3 and 5, 2 for symbols 4, 6 and
     * 7, 0 for the rest; used for the all-fruit, all-purse and three-different-class-2 (type 4)
     * checks.
     */
    int [] ResultSimbolStat = new int[9];

    /**
     * Per-cell strip of fever markers: 20 of the 100 entries are 1, and after shuffling, entry 0
     * decides whether the cell shows the marker; each marked cell adds 5 to the fever gauge on a
     * spin made without fever spins.
     */
    int [][]FeverData = new int[9][100];
    int feverAniCnt =0;

    /**
     * Per-column hold state: 0 means the hold button is not offered, 1 offered but off, 2 held.
     * After a losing spin with no holds offered, all three become 1; any win, or a loss while a
     * column was held, sets all back to 0.
     */
    int[] Hold= new int[3];

    /**
     * Entries 0..7 are true when that line's units are at MaxBatCnt; entry 8 is true when all
     * eight lines are.
     */
    boolean[] MaxBattingCheck = new boolean[9];

    /**
     * One row per win: [0] is the line number 1..8, or 25 for a whole-board win, and -1 marks an
     * empty row; [1] is the symbol or a count; [2] is the win type (1..7, or 10..16 for symbol-8/9
     * counts).
     */
    int[][] R_S_Check = new int[30][3]; // 결과 정보를 저장함 ReSimbolResultCheck
    /**
     * Coins paid for the matching R_S_Check row, filled by PlusGetMoney and shown in the right
     * column of the detail list.
     */
    long[]             R_S_Jumsu = new long[R_S_Check.length];
    /**
     * True while a win row still has its special full-screen animation pending; the result draw
     * clears it for rows without one, and the Jocbo_* methods clear it when their animation ends.
     */
    boolean[]      R_S_Win            = new boolean[30];

    /**
     * Set to true for all entries at every evaluation and cleared by each Jocbo animation when it
     * finishes, so each special animation plays at most once per result.
     */
    boolean[]     JocboAni            = new boolean[15];

    int BonuseOk = 0;
    int JocboAniCnt =0;
    int JackPotEventAni = 0;
    boolean JackPotEvent = false;
    /**
     * Fever gauge capacity. When GameInfo.Fever reaches it, GAME_SET_Logic empties the gauge and
     * grants 10 fever spins; GAME_BASE_UI scales the gauge to 138 px against it.
     */
    int MaxFever = 444;

    int NowMode=0;
    int NowChar=0;
    int NowLv =0;
    /**
     * Most units one line can hold: 10 in VIP mode, otherwise 5, set in GAME_SET_Logic; stored
     * bets above it are lowered to it there.
     */
    int MaxBatCnt =0;
    long NowCharMaxHp = 0;
    long NowCharHp = 0;

    /**
     * True while the lever is being pulled down; the spin logic methods clear it once SlotAniCnt
     * reaches 11, after which the lever returns.
     */
    boolean SlotBongTouch =false;

    /**
     * Current stage code; CharSelectState routes every phase through it, and assigning it is how a
     * method moves the screen to another stage on the next tick.
     */
    int GameStage = 0;
    /**
     * Sub-step inside a stage. In the spin stages 0 means the lever is moving and 1 means the
     * reels are rolling; in the character screens it runs 0..5 through slide-in, hold and
     * slide-out.
     */
    int StageCnt = 0;
    boolean GiftPopup = false;
    /**
     * Stage to go back to after an overlay: GAME_STOP draws it underneath, and the character view
     * and level-up screens set GameStage back to it when closed.
     */
    int saveStage = 0;
    /**
     * Pause menu sub-state: 0 menu, 1 exit confirmation, 3 pay table, 4 shop request, 5 and 6
     * pay-table slide animations.
     */
    int GameStopStage = 0;

    int rouletteState = 0; // 0= normal , 1 = move, 2 = Wsit
    /**
     * In ROULETTE_3 the countdown that slows the wheel from 800 to 0; in ROULETTE_4 it restarts at
     * 0 and counts frames for the blinking background and the delayed OK button.
     */
    int roulSpinCnt = 0;
    int roulAniCnt = 0;
    /**
     * roulSCnt_0 is the wheel angle in ROULETTE_2, roulSCnt_1 its per-tick speed (rising by 2 up
     * to 70), and roulSCnt_2 the ticks spent at full speed.
     */
    int roulSCnt_0 = 0;
    int roulSCnt_1 = 0;
    int roulSCnt_2 = 0;
    /**
     * Random wheel angle from 1 to 360, redrawn every ROULETTE_2 tick; the value held when
     * ROULETTE_2 ends is the one ROULETTE_ResultSet maps to a reward.
     */
    ShiledData roulResult = new ShiledData(0);

    int DRankSize = 0;
    /**
     * X position where the character slide-in stopped; kept so the later steps draw the character
     * at the same place.
     */
    int char_X = 0;
    int aniCnt = 0;
    int SB_aniCnt = 0;
    /**
     * 0 means no popup and makes the result logic start collecting on its own; 1 shows the summary
     * bar and 2 the scrollable detail list, toggled by the left button.
     */
    int ResultPopup = 0;
    int payTablePage = 0;
    int payTablePage2 = 0;
    /**
     * Coins per bet unit, copied from GameInfo.OneBatting; every stake and payout is a multiplier
     * times this times a unit count.
     */
    long OneBet = 0;
    /**
     * Scroll offset of the detail list; rows are drawn at NowY - Move_Y, so a larger value moves
     * the list up.
     */
    int Move_Y = 0;
    /**
     * Height of the detail list, 60 px per filled result row; the touch-up handler clamps Move_Y
     * against it.
     */
    int MaxY_Size = 0;
    /**
     * Sum of the base multipliers of every win this spin, before bet scaling; a total above 50
     * with MaxBat set starts the jackpot event.
     */
    long winPoint = 0;
    /**
     * True when AllBat equals OneBet * MaxBatCnt * 8, that is, every line at its cap.
     */
    boolean MaxBat = false;


    /**
     * Same value as the literal 10 that Slot3X3_result_GetMoney passes as the line to PlusGetMoney
     * to pay every line.
     */
    final int ALL_LINE = 10; // 당첨 가능 라인

    /**
     * Normal-game stage codes lie below 50. Slot3X3_result_GetMoney adds bonus counters only when
     * GameStage < BOUNS_SET, so these must stay below the bonus codes.
     */
    final int GAME_INIT          = 0; // 초기화 판
    final int GAME_SET           = 1;
    final int GAME_BATING        = 2; // 배팅 중
    final int GAME_SPIN_SET      = 3;
    final int GAME_SPIN_ANI      = 4;
    final int GAME_RESULT_INIT = 5;
    final int GAME_RESULT           = 6; 
    final int GAME_SPIN_ANISTOP    = 7;

    /**
     * Level-up and character-view screens; both draw the result screen underneath and return to
     * saveStage.
     */
    final int CHACR_CLEAR = 20;
    final int CHACR_VEW    = 21;

    /**
     * Bonus-slot stages, run while GameInfo.Bonus_SpicCnt is above 0.
     */
    final int   BOUNS_SET   = 50;
    final int  BOUNS_GAME = 51;
    final int  BOUNS_SPIN_SET = 53;
    final int  BOUNS_SPIN      = 54;
    final int  BOUNS_SPINSTOP  = 55;
    final int  BOUNS_RESULT_INIT = 56;
    final int  BOUNS_RESULT        =57;

    /**
     * Roulette event stages, entered from GAME_SET_Logic when GameInfo.EventGame is set.
     */
    final int ROULETTE_INIT = 70;
    final int ROULETTE_1 = 71;
    final int ROULETTE_2 = 72;
    final int ROULETTE_3 = 73;
    final int ROULETTE_4 = 74;


    /**
     * GAME_STOP is the pause overlay; the GAME_MOVE_* codes have no logic of their own and make
     * CharSelectState return a screen code so the page is left.
     */
    final int GAME_STOP    =100;
    final int GAME_MOVE_MAIN = 101;
    final int GAME_MOVE_HL = 102;
    final int GAME_MOVE_HELP = 103;
    final int GAME_MOVE_SHOP = 104;
    final int GAME_MOVE_REV  = 105;
    final int GAME_MOVE_FLOOR  = 106;

    /**
     * Popup stages shown over the betting screen; each returns to GAME_SET when closed.
     */
    final int GAME_REVEW   = 150;
    final int GAME_FIRST_FEVER = 151;
    final int GAME_FLOOR_NOTICE = 152;
    final int GAME_REVEW_END = 153;


      /**
       * Landed symbols saved at spin set so held columns can be restored after SetSimbolData
       * regenerates every strip.
       */
      int []            holdSaveSimbol      = new int [9];
      /**
       * True for cells of held columns during a spin; the spin draw methods then show the fixed
       * symbol instead of rolling.
       */
      boolean []   holdcheck                       = new boolean[9];
      boolean           FeverEffDraw               = false;
      /**
       * Payout collection state: 0 idle, 1 counting the win into the money display step by step, 2
       * finishing on the next logic tick.
       */
      byte                 GetMoneyState  = 0;
      /**
       * GetMoneySumLogic runs one step only when GetM_Ani differs from GetM_SubAni; it copies
       * GetM_Ani into GetM_SubAni and advances GetM_Ani for the next step.
       */
      int                  GetM_Ani = 0;
      int                  GetM_SubAni = 0;

     /**
      * Snapshots of the money and win arrays taken by GetMoneySet; NextStageSet restores them
      * before adding the real total, so the stepwise count-up changes only what is displayed.
      */
     int [] NstageM = new int[13];
     int [] NstageG = new int[13];
     /**
      * Highest index of NstageG that is not 0; GetMoneySumLogic drains GameInfo.GetMoney from this
      * index downward.
      */
     int                  GetM_Index = 0;
     /**
      * Roulette segment 0..11 chosen by ROULETTE_ResultSet; it selects both the reward text and
      * the reward given.
      */
     int                  roulResultset = 0;
     /**
      * 1 while a drag that started inside the detail list or pay table is in progress; cleared on
      * touch up.
      */
     int                  tSet = 0;
     /**
      * Touch-down x position on the pay table, compared on touch up to detect a swipe.
      */
     int                  keyX = 0;
     /**
      * Pay-table page now shown (0 or 1); subindex keeps the page being slid away during the swipe
      * animation.
      */
     int                  index = 0;
     int                  subindex = 0;

      public SlotGamePage(){

      }

      /**
       * Puts the page back at its first stage so the next logic tick reloads images and rebuilds
       * the reels.
       */
      public void init() {
        GameStage = GAME_INIT;
        StageCnt = 0;
    }


      /**
       * Single entry point for the page. Stage is the phase code: touch events go to the current
       * stage's key handlers, draw renders it, and logic advances it. The method returns 0 to stay
       * on this screen or, from a GAME_MOVE_* stage, the code of the screen to switch to.
       * GameStage is not changed when a code is returned.
       */
      public int CharSelectState(int Stage){

        switch(Stage){
            // Only the stages listed react to a touch-down; in other stages the touch is ignored.
            case GameInfo.BASE_T_DOWN: // key down
           
                switch(GameStage){
                    case GAME_BATING: 	GAME_BATING_KeyD(); break;
                    case GAME_SPIN_ANI: GAME_SPIN_ANI_KeyD();		break;
                    case GAME_RESULT: GAME_RESULT_KeyD(); break;
                    case GAME_STOP: GAME_STOP_KeyD(); break;

                    case CHACR_CLEAR: CHACR_CLEAR_KeyD(); break;
                    case CHACR_VEW: CHACR_VEW_KeyD(); break;

                    case BOUNS_GAME : BOUNS_SLOT_GAME_Draw(); break;
                    case BOUNS_SPIN: BOUNS_SLOT_SPIN_KeyD(); break;
                    case BOUNS_RESULT: BOUNS_RESULT_KeyD(); break;

                    case ROULETTE_1: ROULETTE_1_KeyD(); break;
                    case ROULETTE_4: ROULETTE_4_KeyD(); break;

                    case GAME_REVEW: GAME_REVEW_KeyD(); 				break;
                    case GAME_FIRST_FEVER : GAME_FIRST_FEVER_KeyD(); break;
                    case GAME_FLOOR_NOTICE: GAME_FLOOR_NOTICE_KeyD();break;
                    case GAME_REVEW_END: GAME_REVEW_END_KeyD();break;
                }

                break;


            // Move and up events only matter for scrolling the result detail list (normal and
            // bonus) and for the roulette pull gesture.
            case GameInfo.BASE_T_MOVE: // key move

                switch(GameStage){
                    case GAME_RESULT: case BOUNS_RESULT : GAME_RESULT_KeyM();break;
                    case ROULETTE_1: ROULETTE_1_KeyMove(); break;

                }

                break;

            case GameInfo.BASE_T_UP: // key up

                switch(GameStage){
                    case GAME_RESULT: case BOUNS_RESULT : GAME_RESULT_KeyU();break;
                    case GAME_STOP: GAME_STOP_KEYU(); break;
                }
                break;

            case GameInfo.BASE_DRAW: // draw

                // The pause menu is an overlay: the stage it interrupted is drawn first, then the
                // menu on top.
                if(GameStage == GAME_STOP){
                    DrawStage(saveStage);
                    GAME_STOP_Draw();
                }else
                    DrawStage(GameStage);
                break;


            // One logic tick for the current stage; most stage methods end by assigning the next
            // GameStage.
            case GameInfo.BASE_LOGIC: // logic

                switch(GameStage){
                    case GAME_INIT : GAME_INIT_Logic() ;break;
                    case GAME_SET : GAME_SET_Logic();   break;
                    case GAME_BATING : GAME_BATING_Logic(); break;
                    case GAME_SPIN_SET: GAME_SPINSET_Logic()	; break;
                    case GAME_SPIN_ANI: GAME_SPIN_ANI_Logic();	break;
                    case GAME_RESULT_INIT : GAME_RESULT_INIT_Logic();break;
                    case GAME_RESULT : GAME_RESULT_Logic();   break;
                    case GAME_SPIN_ANISTOP: GAME_SPINSTOP_Logic(); break;

                    case CHACR_CLEAR: CHACR_CLEAR_Logic(); break;
                    case CHACR_VEW: CHACR_VEW_Logic(); break;

                    case BOUNS_SET: BOUNS_SLOT_INIT(); break;
                    case BOUNS_GAME : BOUNS_SLOT_GAME_Logic(); 	break;
                    case BOUNS_SPIN_SET: BOUNS_SLOT_SPINSET(); break;
                    case BOUNS_SPIN: BOUNS_SLOT_SPIN_Logic(); break;
                    case BOUNS_SPINSTOP: BOUNS_SLOT_SPIN_STOP_Logic(); break;
                    case BOUNS_RESULT_INIT:	 BOUNS_SLOT_ResultSet(); break;
                    case BOUNS_RESULT: BOUNS_RESULT_Logic(); break;

                    case ROULETTE_INIT : Roulette_INIT_Logic(); break;
                    case ROULETTE_1: ROULETTE_1_Logic(); break;
                    case ROULETTE_2: ROULETTE_2_Logic(); break;
                    case ROULETTE_3: ROULETTE_3_Logic(); break;

                    case GAME_STOP: GAME_STOP_Logic(); break;

                    case GAME_REVEW: GAME_REVEW_Logic();       		break;
                    case GAME_FIRST_FEVER: GAME_FIRST_FEVER_Logic(); break;
                    case GAME_FLOOR_NOTICE: GAME_FLOOR_NOTICE_Logic();break;
                    case GAME_REVEW_END: GAME_REVEW_END_Logic(); break;

                    // These stages stay in place; the returned code tells the outer screen manager
                    // which screen to open.
                    case GAME_MOVE_MAIN: return GameInfo.STAGE_GAMEMENU;
                    case GAME_MOVE_HL: return GameInfo.STAGE_HL_GAME;
                    case GAME_MOVE_HELP: return GameInfo.STAGE_GAMEHELP;
                    case GAME_MOVE_SHOP: return GameInfo.ITEM_SHOP_IN();
                    case GAME_MOVE_REV: return GameInfo.STAGE_REVIVAL;
                    // Records this screen in GameInfo.OldStage before switching to the addition
                    // screen.
                    case GAME_MOVE_FLOOR: GameInfo.OldStage = GameInfo.STAGE_GAME; return GameInfo.STAGE_ADDITION; // 맵 이동
                }

                break ;
        }
        // 0 means stay on this screen.
        return 0;
    }


    /* DRAW 전용 FUNCTION */
      void DrawStage(int Stage){


        // Draws one stage. The popup stages draw the betting screen first and then their overlay.
        // SB_aniCnt grows by one on every draw call and wraps past 100000000; win animations read
        // it, and stages that also use it as a logic counter see it advance on draws too.
        switch(Stage){
            case GAME_BATING : GAME_BATING_Draw(); 	break;
            case GAME_SPIN_ANI: GAME_SPIN_ANI_Draw();	break;
            case GAME_RESULT : GAME_RESULT_Draw();     break;
            case GAME_SPIN_ANISTOP : GAME_SPINSTOP_Draw(); break;

            case CHACR_CLEAR : CHACR_CLEAR_Draw(); break;
            case CHACR_VEW: CHACR_VEW_Draw();	break;


            case BOUNS_GAME: BOUNS_SLOT_GAME_Draw(); 	break;
            case BOUNS_SPIN: BOUNS_SLOT_SPIN_Draw();	break;
            case BOUNS_SPINSTOP:  BOUNS_SLOT_SPIN_STOP_Draw();break;
            case BOUNS_RESULT:         BOUNS_RESULT_Draw(); break;

            case ROULETTE_1: ROULETTE_1_Draw(); break;
            case ROULETTE_2: ROULETTE_2_Draw(); break;
            case ROULETTE_3: ROULETTE_3_Draw(); break;
            case ROULETTE_4: ROULETTE_4_Draw(); break;


            case GAME_REVEW: GAME_BATING_Draw(); GAME_REVEW_Draw();                      break;
            case GAME_FIRST_FEVER: GAME_BATING_Draw(); GAME_FIRST_FEVER_Draw();		   break;
            case GAME_FLOOR_NOTICE: GAME_BATING_Draw(); GAME_FLOOR_NOTICE_Draw(); break;
            case GAME_REVEW_END: GAME_BATING_Draw(); GAME_REVEW_END_Draw(); break;

        }

        SB_aniCnt++;
        if(SB_aniCnt > 100000000 ) SB_aniCnt = 0;
    }

	/**
	 * First-tick setup: copies bet, character and mode data from the shared game state, loads
	 * every bitmap the page uses, builds the first set of reel strips and clears the bet totals.
	 * It then moves to GAME_SET, or to BOUNS_SET when bonus spins are still owed, so the bonus run
	 * starts without a betting round.
	 */
	void GAME_INIT_Logic() {

		OneBet = GameInfo.OneBatting;
		NowMap = Utils.getRandomInt(0, 2);
		NowChar = GameData.NowChar.getValue();
		NowLv = GameData.charLv[NowChar].getValue();
		NowMode = gApp.NowMode;
		NowCharHp = GameData.charHP[NowChar].getValue();

		// Each image array is cleared with Utils.array_Init before its slots are loaded again
		// below.
		Utils.array_Init(_IMG_Simbol[0]);
		Utils.array_Init(_IMG_Simbol[1]);
		Utils.array_Init(_IMG_Simbol[2]);
		Utils.array_Init(_IMG_Simbol[3]);
		Utils.array_Init(_IMG_POPUP);
		Utils.array_Init(_IMG_BACK);
		Utils.array_Init(_IMG_gUI);
		Utils.array_Init(_IMG_FONT);
		Utils.array_Init(_IMG_FEVER);
		Utils.array_Init(_IMG_paytable);
		Utils.array_Init(_IMG_Result);
		Utils.array_Init(_IMG_ICON);
		Utils.array_Init(_IMG_Jocbo);
		Utils.array_Init(_IMG_FeverCoinIcon);
		Utils.array_Init(_IMG_FeverEff);

		_IMG_FeverEff[0] = Utils.loadBitmap("img/GameUi/coin_ef_0" + GameInfo.PngStr);
		_IMG_FeverEff[1] = Utils.loadBitmap("img/GameUi/coin_ef_1" + GameInfo.PngStr);

		_IMG_FeverCoinIcon = Utils.loadBitmap("img/GameUi/FeverCoinIcon" + GameInfo.PngStr);

		_IMG_ICON[0] = Utils.loadBitmap("img/GameUi/icon0" + GameInfo.PngStr);
		_IMG_ICON[1] = Utils.loadBitmap("img/GameUi/icon1" + GameInfo.PngStr);
		_IMG_ICON[2] = Utils.loadBitmap("img/GameUi/icon2" + GameInfo.PngStr);

		_IMG_ICON[3] = Utils.loadBitmap("img/GameUi/icon3" + GameInfo.PngStr);

		// Icon slot 5 is drawn at (716,75) and slot 4 as the gift button by GAME_BASE_UI; loading
		// order here does not matter.
		_IMG_ICON[5] = Utils.loadBitmap("img/gameMenu/i_13" + GameInfo.PngStr); // 포인트
		_IMG_ICON[4] = Utils.loadBitmap("img/gameMenu/i_14" + GameInfo.PngStr); // 환상열쇠

		_IMG_ICON[6] = Utils.loadBitmap("img/gameMenu/150313_Moer_Back" + GameInfo.PngStr);

		_IMG_paytable[0] = Utils.loadBitmap("img/GameUi/pay_table_0" + GameInfo.PngStr);
		_IMG_paytable[1] = Utils.loadBitmap("img/GameUi/pay_table_1" + GameInfo.PngStr);

		_IMG_FEVER[0] = Utils.loadBitmap("img/roulette/0" + GameInfo.PngStr);
		_IMG_FEVER[1] = Utils.loadBitmap("img/roulette/1" + GameInfo.PngStr);
		_IMG_FEVER[2] = Utils.loadBitmap("img/roulette/2" + GameInfo.PngStr);
		_IMG_FEVER[3] = Utils.loadBitmap("img/roulette/3" + GameInfo.PngStr);
		_IMG_FEVER[4] = Utils.loadBitmap("img/roulette/4" + GameInfo.PngStr);
		_IMG_FEVER[5] = Utils.loadBitmap("img/roulette/5" + GameInfo.PngStr);
		_IMG_FEVER[6] = Utils.loadBitmap("img/roulette/6" + GameInfo.PngStr);

		// Only symbol indices 0..11 are loaded for each of the four sizes; strips use symbols
		// 0..10 plus -1, and -1 is never drawn.
		for (int i = 0; i <= 11; i++) {
			_IMG_Simbol[0][i] = Utils.loadBitmap("img/simbol/bic/" + i + GameInfo.PngStr);
			_IMG_Simbol[1][i] = Utils.loadBitmap("img/simbol/nomal/" + i + GameInfo.PngStr);
			_IMG_Simbol[2][i] = Utils.loadBitmap("img/simbol/small/" + i + GameInfo.PngStr);
			_IMG_Simbol[3][i] = Utils.loadBitmap("img/simbol/spin/" + i + GameInfo.PngStr);

		}

		// Popup sprites 0..8: 0 is the dialog panel, 1 the close button, 2 and 3 the two dialog
		// buttons, 4..8 the pause menu rows.
		for (int i = 0; i <= 8; i++)
			_IMG_POPUP[i] = Utils.loadBitmap("img/Ui/" + i + GameInfo.PngStr);// popup
		for (int i = 0; i <= 29; i++)
			_IMG_Result[i] = Utils.loadBitmap("img/Result/" + i + GameInfo.PngStr);
		_IMG_FONT[0] = Utils.loadBitmap("img/GameUi/ingame_font1" + GameInfo.PngStr);// 1
		_IMG_FONT[1] = Utils.loadBitmap("img/GameUi/ingame_font2" + GameInfo.PngStr);// 2
		_IMG_FONT[2] = Utils.loadBitmap("img/GameUi/ingame_font3" + GameInfo.PngStr);// 3
		_IMG_FONT[3] = Utils.loadBitmap("img/GameUi/ingame_font4" + GameInfo.PngStr);// 4
		_IMG_FONT[4] = Utils.loadBitmap("img/GameUi/ingame_font5" + GameInfo.PngStr);// 5
		_IMG_FONT[5] = Utils.loadBitmap("img/GameUi/ingame_font6" + GameInfo.PngStr);// 6
		_IMG_FONT[6] = Utils.loadBitmap("img/GameUi/ingame_font7" + GameInfo.PngStr);// 7

		// The three maps differ only in which four background quarters are loaded; GAME_BASE_UI
		// draws them as four 400x240 tiles.
		switch (NowMap) { // 배경 이미지
		case 0:

			_IMG_BACK[0] = Utils.loadBitmap("img/GameUi/ingame_bg1" + GameInfo.PngStr);// BG 1
			_IMG_BACK[1] = Utils.loadBitmap("img/GameUi/ingame_bg2" + GameInfo.PngStr);// BG 2
			_IMG_BACK[3] = Utils.loadBitmap("img/GameUi/ingame_bg4" + GameInfo.PngStr);// BG 4
			_IMG_BACK[2] = Utils.loadBitmap("img/GameUi/ingame_bg3" + GameInfo.PngStr);// BG 3

			break;
		case 1:

			_IMG_BACK[0] = Utils.loadBitmap("img/GameUi/ingame_bg5" + GameInfo.PngStr);// BG 5
			_IMG_BACK[1] = Utils.loadBitmap("img/GameUi/ingame_bg6" + GameInfo.PngStr);// BG 6
			_IMG_BACK[3] = Utils.loadBitmap("img/GameUi/ingame_bg8" + GameInfo.PngStr);// BG 8
			_IMG_BACK[2] = Utils.loadBitmap("img/GameUi/ingame_bg7" + GameInfo.PngStr);// BG 7

			break;
		case 2:

			_IMG_BACK[0] = Utils.loadBitmap("img/GameUi/ingame_bg9" + GameInfo.PngStr);// BG 9
			_IMG_BACK[1] = Utils.loadBitmap("img/GameUi/ingame_bg10" + GameInfo.PngStr);// BG 10
			_IMG_BACK[3] = Utils.loadBitmap("img/GameUi/ingame_bg12" + GameInfo.PngStr);// BG 12
			_IMG_BACK[2] = Utils.loadBitmap("img/GameUi/ingame_bg11" + GameInfo.PngStr);// BG 11

			break;
		}

		// Slot 0 is the large character image and slots 40 and 41 the small figure and profile
		// card, all chosen by NowChar.
		_IMG_gUI[0] = Utils.loadBitmap("img/char/char_f_" + NowChar + GameInfo.PngStr);

		_IMG_gUI[1] = Utils.loadBitmap("img/GameUi/ingame1" + GameInfo.PngStr);
		// Slot 1 is loaded separately with the same name pattern; the loop covers 2..39.
		for (int i = 2; i <= 39; i++) {
			_IMG_gUI[i] = Utils.loadBitmap("img/GameUi/ingame" + i + GameInfo.PngStr);
		}

		_IMG_gUI[40] = Utils.loadBitmap("img/char/char_n_" + NowChar + GameInfo.PngStr);

		_IMG_gUI[41] = Utils.loadBitmap("img/char/char" + NowChar + "_prfile" + GameInfo.PngStr);

		// temp is the count of leading zeros before the shuffle; with temp = 30, entries 0..29 are
		// 0 and 30..99 are 1.
		int temp = Utils.getRandomInt(0, 99);

		for (int i = 0; i < NotWinData.length; i++) {
			if (i < temp) {
				NotWinData[i] = 0;
			} else {
				NotWinData[i] = 1;
			}

		}

		DataMix(NotWinData);

		// Builds real strips so the betting screen already has landed symbols and fever markers to
		// show.
		SetSimbolData();

		Utils.array_Init(AllBat, 0);
		Utils.array_Init(SumData, 0);
		for (int i = 0; i < Hold.length; i++) {
			Hold[i] = 0;
		}

		GameStage = GAME_SET;
		// Bonus spins left over from an earlier result skip the betting round entirely.
		if (GameInfo.Bonus_SpicCnt > 0) {
			GameStage = BOUNS_SET;
		}
	}

	/**
	 * Fills strip i of SimbolData from fixed thresholds: 14 entries of symbol 0, 14 of 1, 10 of 2,
	 * 12 of 3, 8 of 4, 12 of 5, 8 of 6, 8 of 7, 6 of 8, 3 of 9 and 5 of 10, in order and
	 * unshuffled.
	 */
	public void simbol_Set_1(int i) {
		for (int j = 0; j < SimbolData[i].length; j++) {
			if (j < 14) {
				// 수박
				SimbolData[i][j] = 0;
			} else if (j < 28) {
				// 딸기
				SimbolData[i][j] = 1;
			} else if (j < 38) {
				// 베
				SimbolData[i][j] = 2;
			} else if (j < 50) {
				// 파프
				SimbolData[i][j] = 3;
			} else if (j < 58) {
				// 칼
				SimbolData[i][j] = 4;

			} else if (j < 70) {
				// 불단지
				SimbolData[i][j] = 5;

			} else if (j < 78) {
				// 말
				SimbolData[i][j] = 6;

			} else if (j < 86) {
				// 코카
				SimbolData[i][j] = 7;

			} else if (j < 92) {
				// 스카
				SimbolData[i][j] = 8;
			} else if (j < 95) {
				// 레트
				SimbolData[i][j] = 9;
			} else {
				// 초코
				SimbolData[i][j] = 10;
			}
		}

	}

	/**
	 * Same as simbol_Set_1 with other counts: 16, 16, 10, 14, 4, 12, 8, 6, 6, 2 and 6 entries for
	 * symbols 0 to 10.
	 */
	public void simbol_Set_2(int i) {
		for (int j = 0; j < SimbolData[i].length; j++) {
			if (j < 16) {
				// 수박
				SimbolData[i][j] = 0;
			} else if (j < 32) {
				// 딸기
				SimbolData[i][j] = 1;
			} else if (j < 42) {
				// 베
				SimbolData[i][j] = 2;
			} else if (j < 56) {
				// 파프
				SimbolData[i][j] = 3;
			} else if (j < 60) {
				// 칼
				SimbolData[i][j] = 4;

			} else if (j < 72) {
				// 불단지
				SimbolData[i][j] = 5;

			} else if (j < 80) {
				// 말
				SimbolData[i][j] = 6;

			} else if (j < 86) {
				// 코카
				SimbolData[i][j] = 7;

			} else if (j < 92) {
				// 스카
				SimbolData[i][j] = 8;
			} else if (j < 94) {
				// 레트
				SimbolData[i][j] = 9;
			} else {
				// 초코
				SimbolData[i][j] = 10;
			}
		}

	}

	/**
	 * Same pattern again with counts 18, 12, 12, 14, 10, 10, 8, 6, 4, 2 and 4 for symbols 0 to 10.
	 */
	public void simbol_Set_3(int i) {
		for (int j = 0; j < SimbolData[i].length; j++) {
			if (j < 18) {
				// 수박
				SimbolData[i][j] = 0;
			} else if (j < 30) {
				// 딸기
				SimbolData[i][j] = 1;
			} else if (j < 42) {
				// 베
				SimbolData[i][j] = 2;
			} else if (j < 56) {
				// 파프
				SimbolData[i][j] = 3;
			} else if (j < 66) {
				// 칼
				SimbolData[i][j] = 4;

			} else if (j < 76) {
				// 불단지
				SimbolData[i][j] = 5;

			} else if (j < 84) {
				// 말
				SimbolData[i][j] = 6;

			} else if (j < 90) {
				// 코카
				SimbolData[i][j] = 7;

			} else if (j < 94) {
				// 스카
				SimbolData[i][j] = 8;
			} else if (j < 96) {
				// 레트
				SimbolData[i][j] = 9;
			} else {
				// 초코
				SimbolData[i][j] = 10;
			}
		}

	}

	/**
	 * Rebuilds all nine reel strips and fever strips for a new spin. Each row of simbol_Data holds
	 * cumulative thresholds for one cell, so the share of a symbol on that strip is the gap
	 * between two thresholds. After shuffling, entry 0 becomes the landed symbol, drawn with
	 * roughly those shares. A random pass may then plant a preset board.
	 */
	void SetSimbolData() {
		int temp_sb;
		int set_Type;
		// Row 0 worked through: entries 0..23 are symbol 0 (24), 24..37 symbol 1 (14), 38..49
		// symbol 2 (12), 50..63 symbol 3 (14), 64..73 symbol 4 (10), 74..78 symbol 5 (5), 79..85
		// symbol 6 (7), 86..90 symbol 7 (5), 91..93 symbol 8 (3), 94 symbol 9 (1), 95..99 symbol
		// 10 (5).
		int[][] simbol_Data = { { 24, 38, 50, 64, 74, 79, 86, 91, 94, 95 },
				{ 12, 28, 44, 58, 66, 71, 82, 92, 94, 96 },
				{ 12, 32, 46, 62, 68, 73, 84, 90, 94, 96 },
				{ 12, 24, 40, 54, 66, 72, 80, 91, 94, 96 },
				{ 16, 34, 48, 64, 72, 80, 86, 91, 94, 95 },
				{ 24, 40, 50, 64, 74, 80, 86, 90, 94, 96 },
				{ 22, 34, 50, 64, 74, 80, 86, 91, 94, 95 },
				{ 12, 26, 40, 54, 62, 76, 84, 91, 94, 96 },
				{ 10, 28, 42, 56, 68, 76, 84, 91, 94, 96 } };

		// Thresholds must rise within each row and stay at or below 100, or later symbols get no
		// entries.
		for (int i = 0; i < SimbolData.length; i++) {

			for (int j = 0; j < SimbolData[i].length; j++) {

				if (j < simbol_Data[i][0]) {
					// 수박
					SimbolData[i][j] = 0;

				} else if (j < simbol_Data[i][1]) {
					// 딸기
					SimbolData[i][j] = 1;
				} else if (j < simbol_Data[i][2]) {
					// 베
					SimbolData[i][j] = 2;
				} else if (j < simbol_Data[i][3]) {
					// 파프
					SimbolData[i][j] = 3;
				} else if (j < simbol_Data[i][4]) {
					// 칼
					SimbolData[i][j] = 4;

				} else if (j < simbol_Data[i][5]) {
					// 불단지
					SimbolData[i][j] = 5;
				} else if (j < simbol_Data[i][6]) {
					// 말
					SimbolData[i][j] = 6;

				} else if (j < simbol_Data[i][7]) {
					// 코카
					SimbolData[i][j] = 7;

				} else if (j < simbol_Data[i][8]) {
					// 스카
					SimbolData[i][j] = 8;
				} else if (j < simbol_Data[i][9]) {
					// 레트
					SimbolData[i][j] = 9;
				} else {
					// 초코
					SimbolData[i][j] = 10;
				}
			}
		}

		// Shuffling moves a random entry into slot 0, which is what the spin lands on; the same
		// strip then scrolls past during the next spin animation.
		for (int i = 0; i < SimbolData.length; i++)
			DataMix(SimbolData[i]);
		// Every fever strip gets 20 ones in 100 entries, so each cell shows the fever marker on
		// about one spin in five.
		for (int i = 0; i < FeverData.length; i++) {
			for (int j = 0; j < FeverData[i].length; j++) {
				FeverData[i][j] = 0;
				if (j < 20) {
					FeverData[i][j] = 1;
				}
			}
		}
		for (int i = 0; i < FeverData.length; i++)
			DataMix(FeverData[i]);

		// Occasionally put a preset symbol line into the first slot of each reel, then swap those slots between reels
		if (Utils.rand_Int(0, 100) < GameInfo.sb_Per) {
			// Ten preset nine-cell boards, one symbol per cell. When chosen, each board overwrites
			// entry 0 of every strip.
			int[][] set_sb = {
					{ 0, 1, 2, 3, 4, 4, 7, 8, 10 },
					{ 0, 1, 3, 3, 4, 7, 7, 0, 10 },
					{ 1, 1, 2, 2, 4, 6, 6, 4, 10 },

					{ 0, 1, 2, 3, 4, 6, 4, 8, 0 },
					{ 0, 1, 2, 2, 7, 6, 7, 9, 6 },

					{ 1, 1, 2, 2, 6, 6, 7, 7, 10 },
					{ 10, 1, 3, 3, 4, 6, 6, 8, 10 },
					{ 0, 1, 1, 3, 0, 7, 7, 10, 10 },
					{ 10, 1, 2, 3, 4, 3, 7, 9, 10 },
					{ 0, 2, 2, 3, 4, 4, 7, 9, 10 }
			};

			// set_Type picks the row of set_sb; it must stay below 10 to index the table.
			set_Type = Utils.rand_Int(0, 10);

			for (int i = 0; i < SimbolData.length; i++) {

				SimbolData[i][0] = set_sb[set_Type][i];

			}

			// Swaps each cell's landed symbol with that of a randomly picked cell, scattering the
			// preset symbols over the grid while keeping the same nine symbols; set_Type is reused
			// here as the swap partner.
			for (int i = 0; i < SimbolData.length; i++) {

				temp_sb = SimbolData[i][0];

				set_Type = Utils.rand_Int(0, 9);

				SimbolData[i][0] = SimbolData[set_Type][0];

				SimbolData[set_Type][0] = temp_sb;

			}

		}

	}

	/**
	 * Builds strips for a bonus spin from GameInfo.Bonus_Slot_Id. Id 5: 4 of symbol 5, 20 of 4, 19
	 * of 6, 19 of 7, 8 of 8, 8 of 9 and 22 empty entries. Id 4: 38 empty, then 18 of 4, 17 of 6,
	 * 17 of 7, 5 of 8 and 5 of 9. Id 2 is Id 4 with its first 18 empties turned into symbol 2. For
	 * any other id the old strips are only reshuffled. Fever strips are rebuilt as in
	 * SetSimbolData.
	 */
	void SetBonusSimbolData() {

		if (GameInfo.Bonus_Slot_Id == 5) {

			for (int i = 0; i < SimbolData.length; i++) {
				for (int j = 0; j < SimbolData[i].length; j++) {

					if (j < 4) {
						SimbolData[i][j] = 5;

					} else if (j < 24) {
						SimbolData[i][j] = 4;
					} else if (j < 43) {
						SimbolData[i][j] = 6;

					} else if (j < 62) {
						SimbolData[i][j] = 7;

					} else if (j < 70) {
						SimbolData[i][j] = 8;

					} else if (j < 78) {
						SimbolData[i][j] = 9;
					} else {
						SimbolData[i][j] = -1;
					}

				}
			}

		} else if (GameInfo.Bonus_Slot_Id == 4) {

			for (int i = 0; i < SimbolData.length; i++) {
				for (int j = 0; j < SimbolData[i].length; j++) {

					if (j < 18) {
						SimbolData[i][j] = -1;

					} else if (j < 36) {
						SimbolData[i][j] = 4;
					} else if (j < 53) {
						SimbolData[i][j] = 6;

					} else if (j < 70) {
						SimbolData[i][j] = 7;

					} else if (j < 75) {
						SimbolData[i][j] = 8;

					} else if (j < 80) {
						SimbolData[i][j] = 9;
					} else {
						SimbolData[i][j] = -1;
					}

				}
			}
		} else if (GameInfo.Bonus_Slot_Id == 2) {

			for (int i = 0; i < SimbolData.length; i++) {

				for (int j = 0; j < SimbolData[i].length; j++) {

					if (j < 18) {
						SimbolData[i][j] = 2;

					} else if (j < 36) {
						SimbolData[i][j] = 4;
					} else if (j < 53) {
						SimbolData[i][j] = 6;

					} else if (j < 70) {
						SimbolData[i][j] = 7;

					} else if (j < 75) {
						SimbolData[i][j] = 8;

					} else if (j < 80) {
						SimbolData[i][j] = 9;
					} else {
						SimbolData[i][j] = -1;
					}

				}
			}
		}

		// Shuffling puts a random entry, possibly -1, in slot 0; a -1 cell draws nothing and, in
		// SlotGameWincheck, counts as a symbol different from its neighbours.
		for (int i = 0; i < SimbolData.length; i++)
			DataMix(SimbolData[i]);
		for (int i = 0; i < FeverData.length; i++) {
			for (int j = 0; j < FeverData[i].length; j++) {
				FeverData[i][j] = 0;
				if (j < 20) {
					FeverData[i][j] = 1;
				}
			}
		}
		for (int i = 0; i < FeverData.length; i++)
			DataMix(FeverData[i]);

	}

	/**
	 * Prepares a new betting round. The win-count popups are checked first and return at once, and
	 * each popup goes back to GAME_SET when closed, so this method runs again afterwards. It then
	 * clamps stored bets to the cap, refreshes character HP data, trims bets to the money held,
	 * and chooses among the betting screen, fever popup, roulette event or revival screen.
	 */
	void GAME_SET_Logic(){
		int glodKeep = Utils.calculateCompare(GameData.Gold,0L);
		int feverD = GameInfo.Fever.getValue();
		int tembatM[] = new int[GameInfo.BatMoney.length];
		
		winPoint = 0;
		
		// Fires at 10 wins, or at every multiple of 35 wins, while Gold is above 0
		// (calculateCompare returns 1 when the first value is larger). Closing the notice adds one
		// to winCnt, so the test does not fire again at once.
		if(GameInfo.winCnt !=0 && (GameInfo.winCnt == 10 && glodKeep ==1 || GameInfo.winCnt%35 == 0 && glodKeep == 1 ) ){
			GameStage = GAME_FLOOR_NOTICE;
			return;
		}else{
			// Offered once at 20 wins; accepting sets GameData.revew to 1, and declining adds one
			// to winCnt.
			if(GameInfo.winCnt == 20 && GameData.revew == 0){
				GameStage = GAME_REVEW;
				return;
			}
		}
		
		
		OneBet = GameInfo.OneBatting;
		
		SlotAniCnt = 0;
		GameInfo.touch_back = false;
		
		// VIP players may stake up to 10 units per line, others up to 5.
		if(GameData.VIPMODE.getDisplayValue() == 1 ){
			MaxBatCnt = 10;
		}else{
			MaxBatCnt = 5;
		}

		// Lowers any stored line bet above the cap. For example, 8 units saved under VIP becomes 5
		// once VIP is off.
		for(int i=0;i<tembatM.length;i++){
			tembatM[i] = GameInfo.BatMoney[i].getValue();
			if(tembatM[i] > MaxBatCnt){
				GameInfo.BatMoney[i].setValue(MaxBatCnt);
				tembatM[i] = MaxBatCnt;
			}
		}
		
		for(int i=0;i<SimbolAniCnt.length;i++){
			SimbolAniCnt[i] = 0;
		}
		for(int i=0;i<SpinStopAniCnt.length;i++){
			SpinStopAniCnt[i] = 0;
		}
		
		// HP values are reloaded every round so damage from the last result and healing from a
		// level-up are both shown.
		NowChar = GameData.NowChar.getValue();
		NowLv = GameData.charLv[NowChar].getValue();
		NowCharMaxHp = GameData.CharLvDataSet(NowChar, NowLv);
		NowCharHp = GameData.charHP[NowChar].getValue();
		
		// SumData and GameInfo.GetMoney are cleared here so the betting screen starts with no
		// pending winnings.
		Utils.array_Init(SumData, 0);
		Utils.array_Init(GameInfo.GetMoney, 0);
		StageCnt = 0;
		
		for(int i=0;i<MaxBattingCheck.length;i++){
			MaxBattingCheck[i] = false;
		}
		// Recomputes AllBat and, if the stake exceeds the money held, spreads what can be afforded
		// over the lines.
		MyMoneyOverCheck(tembatM);
		
		GameStage = GAME_BATING;
		
		// A full gauge turns into 10 fever spins. The first time ever, the fever explanation popup
		// is shown before betting.
		if(feverD >= MaxFever ){
			GameInfo.Fever.setValue(0);
			GameInfo.FeverSpin.setValue(10);
			
			
			if(GameData.fistFever ==0){
				GameStage = GAME_FIRST_FEVER;
				GameData.fistFever = 1;
				return;
			}
		}
		
		// Set by SlotGameWincheck when three or more event symbols landed; the roulette runs once,
		// then returns through GAME_SET.
		if(GameInfo.EventGame ){
			GameInfo.EventGame = false;
			GameStage = ROULETTE_INIT;
			return;
		}
		
		
		
		// calculateCompare returns 2 when money is smaller than one bet unit; this sends the
		// player to the revival screen instead of betting.
		if(Utils.calculateCompare(GameData.Money,OneBet) == 2 ){
			GameStage = GAME_MOVE_REV;
		}
		
		
		// Runs even when a branch above has changed GameStage; it closes any gift popup left open.
		GiftPopup = false;

	}
	

	/**
	 * OK button of the review thank-you popup; the touch only sets GameInfo.touch_back, and the
	 * logic tick acts on it.
	 */
	void GAME_REVEW_END_KeyD(){
		if(Utils.TouchBoxCheck(333, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
	}
	
	
	/**
	 * GameInfo.touch_back is a shared flag that the betting and pause stages also read, so it is
	 * cleared as soon as it is consumed.
	 */
	void GAME_REVEW_END_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameStage = GAME_SET;
		}
	}
	/**
	 * Dims the screen (alpha 200), then draws the dialog panel, text 56 and one OK button.
	 */
	void GAME_REVEW_END_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		
		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(56, null, null, null);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 135, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(333, 280, _IMG_POPUP[2], 0);
		
	}
	
	
	/**
	 * Left button declines and is handled through touch_back in GAME_REVEW_Logic. Right button
	 * adds 10000 to GameData.Money, saves, marks the review as done, sends message 1 to
	 * GameInfo.t_Handler and shows the thank-you popup.
	 */
	void GAME_REVEW_KeyD(){
		
		if(Utils.TouchBoxCheck(250, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
		
		if(Utils.TouchBoxCheck(420, 280, 134, 56) ){
			Utils.calculatePlus(GameData.Money, 10000L);
			GameData.Save();
			GameData.revew = 1;
			GameInfo.t_Handler.setMessage(1, 100);
			GameStage = GAME_REVEW_END;
		
		}
	}
	
	/**
	 * Declining adds one to winCnt, moving it off 20 so GAME_SET_Logic does not reopen the popup.
	 */
	void GAME_REVEW_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameInfo.winCnt+=1;
			GameStage = GAME_SET;
		}
	}
	/**
	 * Same layout as the thank-you popup but with text 57 and two buttons at x 250 and 420.
	 */
	void GAME_REVEW_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(57, null, null, null);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
		
	}
	

	/**
	 * Single OK button; this popup is reached from GAME_SET_Logic on the first full fever gauge
	 * and from the fever button on the betting screen.
	 */
	void GAME_FIRST_FEVER_KeyD(){
		if(Utils.TouchBoxCheck(333, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
	}
	
	
	/**
	 * Closing returns to GAME_SET, which runs its checks again.
	 */
	void GAME_FIRST_FEVER_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameStage = GAME_SET;
		}
	}
	/**
	 * Dims the betting screen and shows text 58 with one OK button.
	 */
	void GAME_FIRST_FEVER_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		
		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(58, null, null, null);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 135, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(333, 280, _IMG_POPUP[2], 0);
		
	}
	
	
	
	
	/**
	 * Left button closes the notice; right button switches to GAME_MOVE_FLOOR, which makes
	 * CharSelectState return the addition-screen code.
	 */
	void GAME_FLOOR_NOTICE_KeyD(){
		if(Utils.TouchBoxCheck(250, 280, 134, 56) ){
			GameInfo.touch_back = true;
		}
		
		if(Utils.TouchBoxCheck(420, 280, 134, 56) ){
			GameStage = GAME_MOVE_FLOOR;
		}
	}
	
	
	/**
	 * Adding one to winCnt moves it off 10 or off a multiple of 35, so the notice is not shown
	 * again next round.
	 */
	void GAME_FLOOR_NOTICE_Logic(){
		if(GameInfo.touch_back){
			GameInfo.touch_back = false;
			GameInfo.winCnt+=1;
			GameStage = GAME_SET;
		}
	}
	/**
	 * Same two-button layout as the review popup, with text 59.
	 */
	void GAME_FLOOR_NOTICE_Draw(){
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);

		
		Utils.SetColor(255, 255, 255);
		GameInfo.pret= GameInfo.PopupTextSET(59, null, null, null);
		Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1, 320,GameInfo.pret.size );
		
		Utils.SetColor(0, 0, 0);		
		Utils.DrawImg(250, 280, _IMG_POPUP[3], 0);
		Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);
		
	}
	
	
	/**
	 * Recomputes AllBat from the per-line units in tembatM and, when the total exceeds
	 * GameData.Money, redistributes the units that can be afforded. tembatM is changed in place
	 * and written back to GameInfo.BatMoney, so callers that write tembatM again afterwards store
	 * the same values.
	 */
	void MyMoneyOverCheck(int[] tembatM){
		int sum; 

		Utils.array_Init(AllBat, 0);
		
		for(int i =0;i<8;i++){
			Utils.calculatePlus(AllBat,(tembatM[i] * OneBet) ) ;
		}
		
		
		// total bet exceeds the money: spread what can be afforded over the 8 lines
		if(Utils.calCompare(AllBat, GameData.Money) == 1){
			sum = (int)Utils.calDivision(GameData.Money, OneBet);
		
			for(int i =0;i<8;i++){
				tembatM[i] = 0;
			}
			batIndex = 0;
			
			for(int i =0;i<sum;i++){
				tembatM[batIndex] ++;
				batIndex++;
				if(batIndex > 7){
					batIndex = 0;
				}
			}
			
			
			Utils.array_Init(AllBat, 0);
			
			for(int i =0;i<8;i++){
				Utils.calculatePlus(AllBat,(tembatM[i] * OneBet) ) ;
			}
			
		}

		// Writes the units back to the shared bet table that payouts and the betting UI read.
		for(int i=0;i<tembatM.length;i++){
			GameInfo.BatMoney[i].setValue(tembatM[i]);
		}
	}
	
	/**
	 * Runs every betting tick: it refreshes the per-line max flags the betting UI draws, and opens
	 * the pause menu when touch_back is set.
	 */
	void GAME_BATING_Logic(){
		int tembatM[] = new int[8];
		int batCnt = 0; 
		
		for(int i =0;i<tembatM.length;i++){
			tembatM[i] = GameInfo.BatMoney[i].getValue();
			if(tembatM[i] >= MaxBatCnt){
				MaxBattingCheck[i] = true;
				batCnt++;
			}else{
				MaxBattingCheck[i] = false;
			}
		}
		
		// Entry 8 stands for all eight lines at the cap.
		if(batCnt >= 8){
			MaxBattingCheck[8] = true;
		}else{
			MaxBattingCheck[8] = false;
		}
		
		// The pause menu keeps the betting stage in saveStage so it can be drawn underneath.
		if(GameInfo.touch_back){
			GameInfo.M_Sm.playEffect(4, false);
			GameInfo.touch_back = false;
			saveStage =  GameStage;
			GameStopStage = 0;
			GameStage = GAME_STOP;
		}
	}
	
	void GAME_BATING_KeyU(){
		
	}
	
	
	/**
	 * Handles betting-screen taps. The gift, shop, fever and profile buttons leave at once; the
	 * bet buttons, START and hold toggles change local copies of the line bets, which are written
	 * back to GameInfo.BatMoney at the end. While the gift popup is open, only its OK button is
	 * checked.
	 */
	void GAME_BATING_KeyD(){
		int tembatM[] = new int[8];
		
		if(GiftPopup == false){
			for(int i =0;i<tembatM.length;i++){
				tembatM[i] = GameInfo.BatMoney[i].getValue();
			}
			// The gift popup opens only when its countdown, point_Gift_Time, has run out.
			if(Utils.TouchBoxCheck(715, 0, 75, 70)){ // <gift>
				if(GameInfo.point_Gift_Time <= 0) GiftPopup = true;
				return;
			}
			
			
			if(Utils.TouchBoxCheck(715, 70, 75, 75)){ // <Card>
				GameInfo.OldStage = GameInfo.STAGE_GAME;
				GameInfo.M_Sm.playEffect(0, false);
				GameStage =GAME_MOVE_SHOP;
				return;
			}
			
			if(Utils.TouchBoxCheck(715, 150, 75, 110)){  // <fever >
				GameStage = GAME_FIRST_FEVER;
				return;
			}
			
			// Profile view is an overlay that returns to this stage through saveStage.
			if(Utils.TouchBoxCheck(0, 0, 232, 108)){ //<<profile>
				saveStage = GameStage;
				GameStage = CHACR_VEW;
				return;
			}
			
			if(Utils.TouchBoxCheck(261, 417, 82, 63)){ //<MINUS>
				GameInfo.M_Sm.playEffect(7, false);
				batIndex--;
				if(batIndex < 0){
					batIndex = 7;
				}
				tembatM[batIndex] -= 1;
				if(tembatM[7] < 0){
					for(int i =0;i<8;i++){
						tembatM[i] = MaxBatCnt;
					}
					batIndex = 0;
				}
				
				MyMoneyOverCheck(tembatM);
			}
			
			if(Utils.TouchBoxCheck(436, 417, 82, 63)){ //<<PLUS>>>
				GameInfo.M_Sm.playEffect(6, false);
				tembatM[batIndex] += 1;
				batIndex++;
				if(batIndex > 7){
					batIndex = 0;
				}
				if(tembatM[0] > MaxBatCnt){
					for(int i =0;i<8;i++){
						tembatM[i] = 0;
					}
					batIndex = 0;
				}
				MyMoneyOverCheck(tembatM);
			}
			
			// MAX fills every line to the cap and lets MyMoneyOverCheck trim it to what the money
			// covers.
			if(Utils.TouchBoxCheck(555, 417, 149, 63)){ //<MAX>
				GameInfo.M_Sm.playEffect(16, false);
				for(int i =0;i<8;i++){
					tembatM[i] = MaxBatCnt;
				}
				batIndex = 0;
				MyMoneyOverCheck(tembatM);
			}
			
			
			// The stake is taken from the money here, before the spin is generated; winnings are
			// added only at collection.
			if(Utils.TouchBoxCheck(715, 333, 86, 147)){ //<START>
			if(Utils.calculateCompare(AllBat,0L) == 1){ // something is bet
				if(Utils.calCompare(GameData.Money, AllBat) != 2 ){ // money covers the bet
					Utils.calculateMinus(GameData.Money, AllBat);
					GameStage = GAME_SPIN_SET;
				}
			}
			}
			
			// A hold button toggles only when holds are offered (1 or 2); with state 0 the tap
			// does nothing.
			if(Utils.TouchBoxCheck(286, 369, 109, 34)){ //<<1hold>
				
				if(Hold[0] == 1){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[0] = 2;
				}else if(Hold[0] == 2){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[0] = 1;
				}
			}
			
			
			if(Utils.TouchBoxCheck(430, 369, 109, 34)){ //<<2hold>
				if(Hold[1] == 1){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[1] = 2;
				}else if(Hold[1] == 2){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[1] = 1;
				}
				
			}
			
			if(Utils.TouchBoxCheck(578, 369, 109, 34)){ //<<3hold>
				
				if(Hold[2] == 1){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[2] = 2;
				}else if(Hold[2] == 2){
					GameInfo.M_Sm.playEffect(9, false);
					Hold[2] = 1;
				}
				
				
			}
			

			// Writes the edited bets back even when no bet button was touched; the values are
			// unchanged in that case.
			for(int i=0;i<tembatM.length;i++){
				GameInfo.BatMoney[i].setValue(tembatM[i]);
			}
		}else{
			// OK on the gift popup gives 2 Gold, starts a 1800000 ms (30 minute) countdown, saves,
			// and sends message 0 to the AddMob handler.
			if(Utils.TouchBoxCheck(333, 295, 134, 56) ){
				
				GameInfo.point_Gift_Time = 1800000L;
				Utils.calculatePlus(GameData.Gold, 2L);
				GameData.Save();
				GameInfo.mainActivity.AddMob.sendEmptyMessage(0);
				GiftPopup = false;
			}
		}
	}
	
	
	
	
	
	/**
	 * Draws the idle board from GameInfo.ResultSimbol, the last evaluated symbols, with fever
	 * markers and frames. During fever spins every cell frame blinks between the fever frame and
	 * the normal one every 8 frames. Several overlay stages reuse this as their background.
	 */
	void GAME_BATING_Draw(){

		boolean FeverEff = false;
		int FeverSpin =  GameInfo.FeverSpin.getDisplayValue();
		
		if(FeverSpin >0){
			FeverEff = true;
		}
		
		GAME_BASE_UI();

		for(int i =0;i<9;i++){
			// Cell i sits at x = 340 + 146*(i%3), y = 105 + 104*(i/3), drawn centred (anchor 4).
			// For example, cell 5 is at (632, 209).
			Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_gUI[8], 4);
			// A negative symbol, left by an empty bonus cell, gets only the empty backing tile.
			if(GameInfo.ResultSimbol[i] >=0){
				Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_Simbol[1][GameInfo.ResultSimbol[i] ], 4);
			}
			
			// The fever marker sits at offset (+54, +34) from the cell centre, on its lower-right.
			if(FeverData[i][0] == 1 ){ 
				Utils.DrawImg(i%3*146+394, i/3*104+139, _IMG_gUI[17], 4);
			}
			
			
			
			// feverAniCnt>>3 changes every 8 frames, so (feverAniCnt>>3)%2 gives an 8-on, 8-off
			// blink; it is suppressed in GAME_RESULT.
			if(FeverEff && (feverAniCnt >> 3)%2 == 0 && GameStage != GAME_RESULT){	//스핀횟수가 1이상일때만 
				Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_gUI[34+0], 4);
			}else{
				Utils.DrawImg(i%3*146+340, i/3*104+105, _IMG_gUI[NowMap+5], 4);
			}
		}
		
		
		GAME_BASE_BattingUiDraw();

		// The gift popup is drawn over the whole betting screen, so it is painted last.
		if(GiftPopup){
			Utils.SetColor(0, 0, 0);
			Utils.FillRect(0, 0, 800, 480, 180);
			Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
			Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
			
			
			Utils.SetColor(255, 255, 0);
			Utils.DrawText("무료 골드 2개 지급!", 400, 170, 1, 18);
			Utils.SetColor(255, 255, 255);
			Utils.DrawText("30분 후에 다시 받을 수 있으니", 400, 200, 1, 18);
			Utils.DrawText("꼭 다시 받으세요.", 400, 230, 1, 18);

		}
			
		
	}


	/**
	 * Draws the shared backdrop of every slot stage: background, character, HP bar, lever, money
	 * and bet totals, bonus counters, hold buttons, gift button and fever gauge. It also advances
	 * feverAniCnt while the fever gauge animates.
	 */
	void GAME_BASE_UI(){
		int Bn_5 = 9- GameInfo.Bonus_5.getDisplayValue(); 
		int Bn_2 = 5- GameInfo.Bonus_2.getDisplayValue(); 
		int Bn_4 = 1- GameInfo.Bonus_4.getDisplayValue(); 
		int feverD = GameInfo.Fever.getValue();
		int fever=0;
		int fever_DH=0;
		long hp = 0;
		int feverCnt = GameInfo.FeverSpin.getDisplayValue();
		
			
		// The HP bar is 198 px at full HP. For example, 50 of 200 HP gives 49 px; both values must
		// be non-zero before dividing.
		if(NowCharMaxHp !=0 && NowCharHp != 0){
			hp = NowCharHp* 198 / NowCharMaxHp;
		}
		// fever_DH is the filled height out of 138 px, and fever the empty part above it. For
		// example, Fever 222 gives 222*138/444 = 69 filled and 69 empty.
		if(MaxFever != 0){
			fever_DH =  feverD*138 / MaxFever;
			fever = 138 - fever_DH;
		}
			

		// The three counters show how many more triggers each bonus needs (9, 5 and 1, matching
		// the thresholds in CheackBounsGame); they are clamped at 0 once met.
		if(Bn_5 < 0){
			Bn_5 = 0;
		}
		if(Bn_2 < 0){
			Bn_2 = 0;
		}
		if(Bn_4 < 0){
			Bn_4 = 0;
		}
		
		
		// The background is four 400x240 quarters drawn at the screen's corners.
		Utils.DrawImg(0, 0, _IMG_BACK[0], 0);
		Utils.DrawImg(400, 0, _IMG_BACK[1], 0);
		Utils.DrawImg(0, 240, _IMG_BACK[2], 0);
		Utils.DrawImg(400, 240, _IMG_BACK[3], 0);
		
		Utils.DrawImg(0, 108, _IMG_gUI[0], 6);
		Utils.DrawImg(230, 10, _IMG_gUI[40], 2);

		// The HP bar and the level icon _IMG_ICON[NowLv-1] are drawn only below level 5.
		if(NowLv < 5 ){
			Utils.DrawImg(5, 85, _IMG_gUI[10], 0);  //CHAR 바탕끼
			Utils.ClipDrawImg(5, 85, _IMG_gUI[11], 0, 0, (int)hp, 22);  //HP 램대
			Utils.DrawImg(183, 75, _IMG_ICON[0+NowLv-1], 0);
		 
		}
		
		// Lever y follows SlotAniCnt in three steps, so the lever moves down during the pull and
		// back up as the counter falls.
		if(SlotAniCnt < 3){
			Utils.DrawImg(757, 377, _IMG_gUI[16], 4);
		}else if(SlotAniCnt < 6){
			Utils.DrawImg(757, 400, _IMG_gUI[16], 4);	
		}else{
			Utils.DrawImg(757, 425, _IMG_gUI[16], 4);
		}
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawTextNumber( 127,450,20, 1, 1,GameData.Money);
		Utils.DrawTextNumber( 396,450,20, 1, 1, AllBat);
		Utils.DrawText("BET ( "+OneBet +" )", 396, 425, 1, 18);
	
		
		Utils.DrawText(Bn_5+"", 109, 154, 1, 17);
		Utils.DrawText(Bn_2+"", 109, 255, 1, 17);
		Utils.DrawText(Bn_4+"", 109, 315, 1, 17);
		
		
		if(Hold[0] == 1){ //초기상태 bitmap
			Utils.DrawImg( 286, 369, _IMG_gUI[15], 0);
		}else if(Hold[0] == 2){ //i Hold	
			Utils.DrawImg( 286, 369, _IMG_gUI[14], 0);
		}
		
		if(Hold[1] == 1){ //초기상태 bitmap
			Utils.DrawImg(430, 369, _IMG_gUI[15], 0);
		}else if(Hold[1] == 2){ //i Hold	
			Utils.DrawImg(430, 369, _IMG_gUI[14], 0);
		}
		
		if(Hold[2] == 1){ //초기상태 bitmap
			Utils.DrawImg(578, 369, _IMG_gUI[15], 0);
		}else if(Hold[2] == 2){ //i Hold	
			Utils.DrawImg(578, 369, _IMG_gUI[14], 0);
		}
		


		Utils.DrawImg(716, 75, _IMG_ICON[5], 0);
		
		// Shows the gift countdown as mm:ss. For example, 125000 ms is 125 s, shown as "(02:05)";
		// each part below 10 gets a leading 0.
		if(GameInfo.point_Gift_Time > 0){
			Utils.draw_ColorMatrix(_IMG_ICON[4], 716, 3, 0);
			
			String time = "";
			// point_Gift_Time is in milliseconds; the division gives whole seconds.
			long time_sec = GameInfo.point_Gift_Time / 1000;
			if(time_sec/60 > 9){
				time +=time_sec/60;
			}else{
				time +="0";
				time +=time_sec/60;
			}
			time +=":";
			
			if(time_sec % 60> 9){
				time +=time_sec%60;
			}else{
				time +="0";
				time +=time_sec%60;
			}
			Utils.SetColor(255, 255, 255);
			Utils.DrawText("("+time+")", 756, 53, 1, 12);
		}else{
			Utils.DrawImg(716, 3, _IMG_ICON[4], 0);
			Utils.SetColor(255, 255, 255);
			Utils.DrawText("선물받기", 756, 53, 1, 12);
		}
		
		// The gauge label is static while the gauge is not over capacity and no fever spins
		// remain; otherwise it cycles label frames 18..23 and the coin effect every 8 frames.
		if(MaxFever >= feverD && feverCnt <= 0 ){
			Utils.DrawImg(755, 150, _IMG_gUI[18], 1);
			Utils.DrawImg(744, 192, _IMG_gUI[12], 0);  //fever BG_END
		}else{
			// feverAniCnt advances only in this branch, so the blinking cell frames elsewhere
			// freeze while the gauge is idle.
			int fCnt = feverAniCnt >> 3;
			Utils.DrawImg(755, 170, _IMG_FeverEff[(fCnt%2)+0], 4);
			Utils.DrawImg(755, 150, _IMG_gUI[(fCnt%6)+18], 1);
			Utils.DrawImg(744, 192, _IMG_gUI[12], 0);  //fever BG_END
			
			feverAniCnt++;
			if(feverAniCnt > 100000000){
				feverAniCnt = 0; 
			}
		}
		
		// During fever spins the bar shows spins left at 14 px each. For example, 4 spins give
		// sumFever 82 and a drawn height of 56; 10 spins would be 140 px, clamped to the full 138.
		if(feverCnt > 0){
			int sumFever = 138 - (feverCnt) *14;
			if(sumFever < 0){
				sumFever = 0;
			}
			
			int sumFeverDh = 138 - sumFever;
			Utils.ClipDrawImg(744, 192+sumFever, _IMG_gUI[13], 0, sumFever, 22,  sumFeverDh);
		}else{
			// Over capacity, the gauge is drawn full without clipping.
			if(MaxFever >= feverD ){
				Utils.ClipDrawImg(744, 192+fever, _IMG_gUI[13], 0, fever, 22,  fever_DH);
			}else{
				Utils.DrawImg(744, 192, _IMG_gUI[13], 0);  //fever
			}
		}
	
	}

	/**
	 * Draws the landed board straight from entry 0 of each strip, with fever markers and frames;
	 * the simbolState argument is not read.
	 */
	void GAME_BASE_DrawSimbol(int simbolState) {
		int FeverSpin = GameInfo.FeverSpin.getDisplayValue();
		boolean FeverEff = false;
		if (FeverSpin > 0) {
			FeverEff = true;
		}
		for (int i = 0; i < 9; i++) {
			Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[8], 4);
			// Negative symbols, empty bonus cells, get only the backing tile.
			if (SimbolData[i][0] >= 0) {	
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[1][SimbolData[i][0]], 4);
			}
			if (FeverData[i][0] == 1) {			// 피버
				Utils.DrawImg((i % 3) * 146 + 340 + 54, (i / 3) * 104 + 105 + 34, _IMG_gUI[17], 4);
			}
			
			if(FeverEff&&(feverAniCnt>>3)%2==0&&GameStage!=GAME_RESULT){
				Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[34], 4);
			}else{
				Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
			}
		}
	}
	
	void GAME_BASE_BattingUiDraw(){
		int tembatM[] = new int[8];
		for(int i=0;i<tembatM.length;i++){
			tembatM[i] = GameInfo.BatMoney[i].getValue();
		}
		
		// _IMG_gUI[25] marks a line at its cap, and _IMG_gUI[24] one below it.
		if(MaxBattingCheck[3]){		// 무궁
			Utils.DrawImg(244, 35, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 35, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[1]){		// 무지개
			Utils.DrawImg(244, 89, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 89, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[0]){		// 일월야
			Utils.DrawImg(244, 200, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 200, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[2]){		// 별달이
			Utils.DrawImg(244, 298, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 298, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[4]){		// 애일천 
			Utils.DrawImg(244, 353, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(244, 353, _IMG_gUI[24], 0);
		}
	
		if(MaxBattingCheck[5]){		// 무지 빅윈
			Utils.DrawImg(324, 35, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(324, 35, _IMG_gUI[24], 0);
		}

		if(MaxBattingCheck[6]){		// 일월 빅윈
			Utils.DrawImg(470, 35, _IMG_gUI[25], 0);
		}else{
			Utils.DrawImg(470, 35, _IMG_gUI[24], 0);
		}
		
		if(MaxBattingCheck[7]){		// 별달 빅윈 + 잭팟
			Utils.DrawImg(615, 35, _IMG_gUI[25], 0);

			Utils.DrawImg(553, 415, _IMG_gUI[36], 0);
		}else{
			Utils.DrawImg(615, 35, _IMG_gUI[24], 0);
		}
		
		Utils.SetColor(255, 255, 255);
		Utils.DrawText(260, 43, 1, 20.0F, ""+tembatM[3]);		// 무궁
		Utils.DrawText(260, 97, 1, 20.0F, ""+tembatM[1]);		// 무지
		Utils.DrawText(260, 208, 1, 20.0F, ""+tembatM[0]);		// 일월
		Utils.DrawText(260, 306, 1, 20.0F, ""+tembatM[2]);		// 별달
		Utils.DrawText(260, 361, 1, 20.0F, ""+tembatM[4]);		// 애일 
		
		Utils.DrawText(340, 43, 1, 20.0F, ""+tembatM[5]);		// 무지
		Utils.DrawText(486, 43, 1, 20.0F, ""+tembatM[6]);		// 일월
		
		Utils.DrawText(631, 43, 1, 20.0F, ""+tembatM[7]);		// 별달
		
	}

	/**
	 * Starts a normal spin: plays the spin sound, resets the stop counters and lever, saves the
	 * landed symbols for holds, regenerates all strips, sets each cell's roll length, restores
	 * held columns, counts the spin and saves the game. The stake was already deducted by START.
	 */
	void GAME_SPINSET_Logic() {
		GameInfo.M_Sm.playEffect(10, false);
		
		// Same value as SpinStopMaxCnt; it gives each cell 21 ticks of bounce after it stops
		// rolling.
		for (int i = 0; i < SpinStopAniCnt.length; i++) {
			SpinStopAniCnt[i] = 21;
		}
		
		SlotAniCnt = 0;
		SlotBongTouch = true;
		
		StageCnt = 0;

		// Must run before SetSimbolData, which overwrites entry 0 of every strip.
		for(int i=0;i<holdSaveSimbol.length;i++){
			holdSaveSimbol[i] = SimbolData[i][0];
			holdcheck[i] = false;
		}
		
		// 심볼 값 지정
		SetSimbolData();
		// Roll lengths are staggered: middle row 58/63/68, top row 73/78/83, bottom row 88/93/98,
		// rising by 5 from left to right. Values must stay at or below 98, because the spin draw
		// also reads the entry one past the count.
		SimbolAniCnt[0] = 73;
		SimbolAniCnt[1] = 78;
		SimbolAniCnt[2] = 83;
		SimbolAniCnt[3] = 58;
		SimbolAniCnt[4] = 63;
		SimbolAniCnt[5] = 68;
		SimbolAniCnt[6] = 88;
		SimbolAniCnt[7] = 93;
		SimbolAniCnt[8] = 98;

		// Counts every spin, bonus spins included, in the saved statistics.
		GameData.AllSpinCnt++;

		GameStage = GAME_SPIN_ANI;
		
		// A held column gets roll length 0 and its old symbols back, so it neither rolls nor
		// changes.
		if(Hold[0] == 2){		// 홀드 했던애들
			SimbolAniCnt[0] = 0;
			SimbolAniCnt[3] = 0;
			SimbolAniCnt[6] = 0;
			
			SimbolData[0][0] = holdSaveSimbol[0];
			SimbolData[3][0] = holdSaveSimbol[3];
			SimbolData[6][0] = holdSaveSimbol[6];
			
			holdcheck[0] = true;
			holdcheck[3] = true;
			holdcheck[6] = true;
		}
		
		if(Hold[1] == 2){		// 홀드 했던애들
			SimbolAniCnt[1] = 0;
			SimbolAniCnt[4] = 0;
			SimbolAniCnt[7] = 0;
			
			SimbolData[1][0] = holdSaveSimbol[1];
			SimbolData[4][0] = holdSaveSimbol[4];
			SimbolData[7][0] = holdSaveSimbol[7];
			
			holdcheck[1] = true;
			holdcheck[4] = true;
			holdcheck[7] = true;
		}
		
		if(Hold[2] == 2){		// 홀드 했던애들
			SimbolAniCnt[2] = 0;
			SimbolAniCnt[5] = 0;
			SimbolAniCnt[8] = 0;
			
			SimbolData[2][0] = holdSaveSimbol[2];
			SimbolData[5][0] = holdSaveSimbol[5];
			SimbolData[8][0] = holdSaveSimbol[8];
			
			holdcheck[2] = true;
			holdcheck[5] = true;
			holdcheck[8] = true;
		}

		// Saved after the stake deduction and spin count are settled, before any result is known.
		GameData.Save();
	}

	void GAME_SPIN_ANI_KeyD() {
		// 스핀 버튼
		if (Utils.TouchBoxCheck(715, 333, 86, 147)) {
			// Tapping START again during the roll stops every cell at once, jumping to the stop
			// stage where only the bounce remains.
			for (int i = 0; i < 9; i++) {
				SimbolAniCnt[i] = 0;
			}
			SlotBongTouch = true;
			SlotAniCnt = 0;
			GameStage = GAME_SPIN_ANISTOP;
			return;
		}
	}

	/**
	 * One tick of the rolling phase. While StageCnt is 0 the lever is pulled for 11 ticks; then
	 * StageCnt becomes 1 and every rolling cell moves one strip entry per tick. The roll hands
	 * over to the stop stage when the middle-row cell of the leftmost unheld column reaches 0, and
	 * that stage finishes counting down the other cells.
	 */
	void GAME_SPIN_ANI_Logic() {
		// Counting starts only on the tick after the lever finishes, so the first ticks show the
		// old symbols sliding up instead.
		if (StageCnt == 1) {
			for (int i = 0; i < 9; i++) {
				if (SimbolAniCnt[i] > 0) {
					SimbolAniCnt[i]--;
				}
			}
		}
		
		if (SlotBongTouch) {
			SlotAniCnt++;
			
			if(SlotAniCnt>=11){
				SlotBongTouch = false;
				StageCnt = 1;
			}
		} else {
			if(SlotAniCnt>0){
				SlotAniCnt--;
			}
		}

		// With no holds, cell 3 (count 58) ends the roll after 58 rolling ticks. When all three
		// columns are held, cell 5 already has count 0 and the spin hands over at once.
		if(Hold[0]!= 2){
			if (SimbolAniCnt[3] == 0) {
				StageCnt = 0;
				GameStage = GAME_SPIN_ANISTOP;
				return;
			}
		}else if(Hold[1]!= 2){
			if (SimbolAniCnt[4] == 0) {
				StageCnt = 0;
				GameStage = GAME_SPIN_ANISTOP;
				return;
			}
		}else{
			if (SimbolAniCnt[5] == 0) {
				StageCnt = 0;
				GameStage = GAME_SPIN_ANISTOP;
				return;
			}
		}
	}

	/**
	 * Draws the rolling phase. Before the reels start, the old result slides up 3 px per lever
	 * tick inside each cell's clip rectangle. Afterwards each unheld cell shows the strip near its
	 * count with the spin sprites, and held cells show their fixed symbol.
	 */
	void GAME_SPIN_ANI_Draw() {
		int FeverSpin = GameInfo.FeverSpin.getDisplayValue();
		boolean FeverEff = false;
		if (FeverSpin > 0) {
			FeverEff = true;
		}
		
		GAME_BASE_UI();
		
		if(StageCnt==0){
			for(int i=0;i<9;i++){
				GameInfo.M_Cv.save();
				// The clip rectangle is the cell's 146x104 box, the centre minus (73, 52), so
				// sliding symbols are cut at the cell edges.
				GameInfo.M_Cv.clipRect((i % 3) * 146 + 267, (i / 3) * 104 + 53, (i % 3) * 146 + 267 + 146, (i / 3) * 104 + 53 + 104);

				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[8], 4);
				if(GameInfo.ResultSimbol[i]>=0){
					Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105 - SlotAniCnt*3, _IMG_Simbol[1][GameInfo.ResultSimbol[i]], 4);
				}
				GameInfo.M_Cv.restore();
				if(FeverEff&&(feverAniCnt>>3)%2==0){
					Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[34], 4);
				}else{
					Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
				}
			}
		}else{
			// Each tick moves a cell by one entry; the odd/even parity of the count alternates
			// between one centred symbol and two half-visible ones, which makes the scroll look
			// continuous.
			for(int i=0;i<9;i++){
				int temSimbol = SimbolData[i][SimbolAniCnt[i]];
				int temSimbol2 = SimbolData[i][SimbolAniCnt[i]+1];
				Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[8], 4);
				// Held cells never get the fever blink, only the normal frame.
				if(holdcheck[i]){
					if(temSimbol>=0){
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_Simbol[1][temSimbol], 4);
					}

					Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
				}else{
					// On an odd count two symbols are drawn 55 px above and 50 px below the centre
					// and clipped, which is the half-way frame of the scroll.
					if(SimbolAniCnt[i]%2==0){
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]], 4);
					}else{
						GameInfo.M_Cv.save();
						GameInfo.M_Cv.clipRect((i % 3) * 146 + 267, (i / 3) * 104 + 53, (i % 3) * 146 + 267 + 146, (i / 3) * 104 + 53 + 104);

						if(temSimbol>=0){
							Utils.DrawImg((i%3)*146+340, (i/3)*104+105-55, _IMG_Simbol[3][temSimbol], 4);
						}
						if(temSimbol2>=0){
							Utils.DrawImg((i%3)*146+340, (i/3)*104+105+50, _IMG_Simbol[3][temSimbol2], 4);
						}
						GameInfo.M_Cv.restore();
					}

					if(FeverEff&&(feverAniCnt>>3)%2==0){
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[34], 4);
					}else{
						Utils.DrawImg((i%3)*146+340, (i/3)*104+105, _IMG_gUI[NowMap+5], 4);
					}
				}
			}
		}
				
		GAME_BASE_BattingUiDraw();
	}
	
	/**
	 * Finishes the spin. Each cell's count keeps falling to 0 and then its bounce counter runs 21
	 * to 0. While the lever is still moving after a quick stop, the tick returns right after the
	 * lever finishes, so the end test runs one tick later.
	 */
	void GAME_SPINSTOP_Logic(){
		// 앞에서부터 차례로 멈춤
		for(int i=0;i<9;i++){
			if(SimbolAniCnt[i]>0){
				SimbolAniCnt[i]--;
			}
			
			if(SimbolAniCnt[i]<=0){
				if(SpinStopAniCnt[i]>0){
					SpinStopAniCnt[i]--;
				}
			}
			
		}
		
		// Only a quick stop enters this stage with SlotBongTouch set; a normal hand-over arrives
		// with it already false.
		if (SlotBongTouch) {
			SlotAniCnt++;
			
			if(SlotAniCnt>=11){
				SlotBongTouch = false;
				return;
			}
		}

		// The bottom row has each column's largest start count, so the spin ends when all three
		// have settled.
		if (SpinStopAniCnt[6] <= 0 && SpinStopAniCnt[7] <= 0 && SpinStopAniCnt[8] <= 0) {
			GameStage = GAME_RESULT_INIT;
			return;
		}
	}

	/**
	 * Draws the stop phase: rolling cells as in the spin draw, and stopped cells bouncing. The
	 * bounce offset from the centre follows SpinStopAniCnt: from 18 up, the symbol at -65 with the
	 * next one at +55; 15..17 at -55; 12..14 at -35; 9..11 at -15; 3..8 at +5 (overshoot); below 3
	 * at rest.
	 */
	void GAME_SPINSTOP_Draw() {
		GAME_BASE_UI();

		for (int i = 0; i < 9; i++) {
			Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[8], 4);
			// Held cells have count 0 from spin set, so this shows entry 0, their restored symbol.
			if (holdcheck[i]) {
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[1][SimbolData[i][SimbolAniCnt[i]]], 4);
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[NowMap + 5], 4);
			} else {
				GameInfo.M_Cv.save();
				GameInfo.M_Cv.clipRect((i % 3) * 146 + 267, (i / 3) * 104 + 53, (i % 3) * 146 + 267 + 146, (i / 3) * 104 + 53 + 104);
				
				// A cell still rolling is drawn like the rolling phase, with a single or double
				// sprite by parity.
				if(SimbolAniCnt[i]>0){
					if(SimbolAniCnt[i] %2==0){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]], 4);
					}else{
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105 - 55, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]], 4);
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105 + 50, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]+1]], 4);
					}
				}else{
					// The counter falls, so a cell first shows its landed symbol high up, drops
					// past the centre, and settles.
					if(SpinStopAniCnt[i] <3){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <6){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 110, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <9){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 110, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <12){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 90, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <15){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 70, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else if(SpinStopAniCnt[i] <18){
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 50, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}else{
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 40, _IMG_Simbol[1][SimbolData[i][0]], 4);
						Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 160, _IMG_Simbol[1][SimbolData[i][1]], 4);
					}
				}

				GameInfo.M_Cv.restore();
				Utils.DrawImg((i % 3) * 146 + 340, (i / 3) * 104 + 105, _IMG_gUI[NowMap + 5], 4);
			}
		}
		
		GAME_BASE_BattingUiDraw();
	}

	/**
	 * Evaluates the landed board, prices it, and updates fever and holds. Fever-gauge gain happens
	 * only on spins made without fever spins; on fever spins one spin is used up and the winnings
	 * are doubled. A win sets up the result screen; a loss updates the hold offer and goes
	 * straight back to GAME_SET.
	 */
	void GAME_RESULT_INIT_Logic() {
		int FeverCnt = 0;
		int FeverSpin = GameInfo.FeverSpin.getValue();
		StageCnt = 0;

		SlotGameWincheck();

		Slot3X3_result_GetMoney();

		
		// FeverSpin was read before this spin's decrement, so a spin made while fever spins remain
		// adds nothing to the gauge.
		if (FeverSpin <= 0) {
			for (int i = 0; i < FeverData.length; i++) {
				if (FeverData[i][0] == 1) {
					FeverCnt++;
				}
			}

			GameInfo.Fever.addValue(FeverCnt * 5);
		}
		
		// FeverEffDraw stays true after the last fever spin is used, until the next reset; it
		// makes the detail list show the fever coin icon.
		if(FeverSpin>0){
			FeverSpin--;
			// 피버 타임 체크
			FeverEffDraw = true;
			if(FeverSpin<0){
				FeverEffDraw = false;
				FeverSpin = 0;
			}
			GameInfo.FeverSpin.setValue(FeverSpin);
			
			// Doubles the whole win. For example, SumData worth 1200 becomes 2400 before any popup
			// shows it.
			SumData = Utils.calculateMultiplication(SumData, 2);	// 피버 2배 계산 되도록 한다
		}

		// 0 means no popup; the win branch below raises it to 1.
		ResultPopup = 0;

		// 1 승리
		if (Utils.calculateCompare(SumData, 0L)==1) {
			GameInfo.winCnt++;

			// Any win removes the hold offer.
			if (Hold[0] != 0 || Hold[1] != 0 || Hold[2] != 0) {
				for (int i = 0; i < Hold.length; i++) {
					Hold[i] = 0;
				}
			}
			
			// GameData.BastMoney keeps the largest single-spin win; calCompare returns 2 when it
			// is smaller than this win.
			if(Utils.calCompare(GameData.BastMoney, SumData)==2){
				Utils.array_Init(GameData.BastMoney, 0);
				Utils.calculatePlus(GameData.BastMoney, SumData);
			}
			
			// The jackpot screen requires every line at the cap and a total base multiplier above
			// 50. For example, one all-same symbol-0 board is worth 50, which is not enough.
			if(MaxBat){
				if(winPoint >50){
					JackPotEvent = true;
				}
			}
			
			// Winnings also damage the current character; at 0 HP, NextStageSet starts a level-up.
			DamageSum(SumData);
			ResultPopup = 1;
			
			// BonuseOk 0 꽝
			// BonuseOk 1 빅윈
			// BonuseOk 2 콤보
			// BonuseOk 3 콤빅
			BonuseOk = 0;
			
			// Only one line-bonus animation plays per win, picked in this order: the symbol-5
			// bonus first, then symbol 4, then symbol 2.
			if(GameInfo.Bonus_5.getValue() >=9||GameInfo.Bonus_5_LINE.getValue() >=1){
				BonuseOk = 1;
			}else if(GameInfo.Bonus_4.getValue()>=1){
				BonuseOk = 2;
			}else if(GameInfo.Bonus_2.getValue()>=5){
				BonuseOk = 3;
			}

			Utils.array_Init(ResultDataAniCnt, 0);
			for(int i = 0;i < ResultDataAni.length;i++){
				ResultDataAni[i] = false;
			}

			// Rows 0..14 each get their intro in turn; rows are filled in order, so the first -1
			// row ends the wins.
			for(int i = 0;i < 15;i++){
				if(R_S_Check[i][0]>=0){
					ResultDataAni[i] = true;
				}
			}
			
			ResultDataAni[15] = true;
			
			// GameInfo.GetMoney is the amount shown in the result bar and counted into money on
			// collection.
			for (int i = 0; i < GameInfo.GetMoney.length; i++) {
				GameInfo.GetMoney[i].setValue(SumData[i]);
			}

			// For example, three win rows give a 180 px list.
			MaxY_Size = 0;
			for (int i = 0; i < R_S_Check.length; i++) {
				if(R_S_Check[i][0]>=0){
					MaxY_Size += 60;
				}
			}
			GameStage = GAME_RESULT;
			return;
		}else{				// 게임 못맞춤
			// After a losing spin that used a hold, holds are withdrawn. After a loss with no
			// holds offered, all three become available. If holds were offered but unused, they
			// stay offered.
			if (Hold[0] == 2 || Hold[1] == 2 || Hold[2] == 2) {
				for (int i = 0; i < Hold.length; i++) {
					Hold[i] = 0;
				}
			} else {
				
				if(Hold[0] == 0&&Hold[1] == 0&& Hold[2] == 0){
					for (int i = 0; i < Hold.length; i++) {
						Hold[i] = 1;
					}
				}
			}
		GameStage = GAME_SET;
		}
	}
	
	/**
	 * Subtracts a win from the character's HP and stores it. calculateCompare returns 2 only when
	 * damage is smaller than HP; otherwise the damage covers all HP and HP becomes 0, and it never
	 * goes below 0.
	 */
	void DamageSum(int[] damage){
		if(Utils.calculateCompare(damage, NowCharHp)!=2){
			NowCharHp = 0;
			GameData.charHP[NowChar].setValue(NowCharHp);
		}else{
			NowCharHp = Utils.calculateMinus(NowCharHp, damage);
			if(NowCharHp<0){
				NowCharHp = 0;
			}
			GameData.charHP[NowChar].setValue(NowCharHp);
		}
	}

	/**
	 * On release, clamps the detail-list scroll between 0 and MaxY_Size - 200, and pins short
	 * lists (200 px or less) at 0.
	 */
	void GAME_RESULT_KeyU() {
		if (tSet == 1) {
			if(Move_Y<0){
				Move_Y = 0;
			}
			if(MaxY_Size>200){
				// With MaxY_Size 240, Move_Y stops at 40.
				if(Move_Y>(MaxY_Size-200)){
					Move_Y = (MaxY_Size-200);
				}
			}else{
				if (Move_Y > 0) {
					Move_Y = 0;
				}
			}
			tSet = 0;
		}
	}

	void GAME_RESULT_KeyM() {
		// 터치 체크로 상하 전환 처리 해야하는 부분

		if (tSet == 1) {

			// The move counts only when the finger has travelled more than 5 px between samples,
			// which filters jitter.
			int tem = 0;

			if (GameInfo.touch_cy > GameInfo.touch_py) {
				tem = GameInfo.touch_cy - GameInfo.touch_py;
			} else if (GameInfo.touch_cy < GameInfo.touch_py) {
				tem = GameInfo.touch_py - GameInfo.touch_cy;
			}

			if (tem > 5) {
				if (GameInfo.touch_cy > GameInfo.touch_py) {
					// touch_cy above touch_py adds the gap to Move_Y, and the opposite subtracts
					// it; because rows are drawn at NowY - Move_Y, the list moves the other way
					// from the numbers.
					Move_Y += tem;
				} else if (GameInfo.touch_cy < GameInfo.touch_py) {
					Move_Y -= tem;
				}
			}
		}
	}

    /**
     * Result-screen taps. During collection any tap finishes it. In the detail view a tap in the
     * list starts a drag. Buttons are ignored until every row intro has played, and while the
     * jackpot overlay is up, which a tap dismisses once it is past frame 8. Left toggles summary
     * and detail, middle collects, right goes to the high-low game after converting bonus
     * counters.
     */
    void GAME_RESULT_KeyD() {
        if (GetMoneyState != 0) {
            GetMoneyState = 2;
            return;
        }
        // The list area (260, 95, 525x240) matches the clip used when drawing the detail list.
        if (ResultPopup == 2) {
            if (Utils.TouchBoxCheck(260, 95, 525, 240)) {
                tSet = 1;
                return;
            }
        }
        // Rows 0..14 are checked; index 15 of ResultDataAni is not part of this test.
        for (int i = 0; i < 15; i++) {
            if (ResultDataAni[i])
                return;
        }
        // Early taps are swallowed; only after frame 8, once the banner has settled, does a tap
        // close the jackpot screen.
        if (JackPotEvent) {
            if (JackPotEventAni > 8) {
                JackPotEvent = false;
                JackPotEventAni = 0;
            }
            return;
        }
        // Scroll position resets on every toggle, so the detail list always opens at its top.
        if (Utils.TouchBoxCheck(264, 425, 169, 55)) {
            GameInfo.M_Sm.playEffect(15, false);
            Move_Y = 0;
            if (ResultPopup == 1) {
                ResultPopup = 2;
                return;
            }
            if (ResultPopup == 2) {
                ResultPopup = 1;
                return;
            }
            return;
        }
        if (Utils.TouchBoxCheck(439, 425, 169, 55)) {
            GetMoneySet();
            return;
        }
        // Bonus counters are turned into bonus spins before the screen switches.
        if (Utils.TouchBoxCheck(613, 425, 169, 55)) {
            GameInfo.M_Sm.playEffect(15, false);
            CheackBounsGame();
            GameStage = GAME_MOVE_HL;
            return;
        }
    }

    /**
     * Result logic. With no popup it starts collecting on its own; state 1 plays the coin sound
     * and runs one count-up step per tick; state 2 settles the money and picks the next stage.
     */
    void GAME_RESULT_Logic() {
        switch (GetMoneyState) {
            default:
                if (ResultPopup == 0)
                    GetMoneySet();
                break;
            case 1:
                GameInfo.M_Sm.playEffect(5, false);
                GetMoneySumLogic();
                break;
            case 2:
                NextStageSet();
                break;
        }
    }

    /**
     * Draws the result. First it plays each win row's intro (highlight plus line, 31 frames each)
     * and returns early, so nothing else appears until all intros end. Then it shows every
     * highlight and line together, then the jackpot overlay or one special animation per frame,
     * then the line-bonus animation, and only after those the summary bar or detail list.
     */
    void GAME_RESULT_Draw() {
        GAME_BASE_UI();
        GAME_BASE_DrawSimbol(GameStage);

        // Only one intro per frame: the first row still pending, which keeps the rows in order.
        for (int i = 0; i < 15; i++) {
            if (ResultDataAni[i]) {
                DrawWinAni(i);
                GAME_BASE_BattingUiDraw();
                DrawWinLine(R_S_Check[i][0] - 1);

                ResultDataAniCnt[i]++;
                if (ResultDataAniCnt[i] > 30) {
                    ResultDataAni[i] = false;
                }
                return;
            }
        }

        // After the intros, every win stays highlighted together.
        for (int i = 0; i < 15; i++) {
            if (R_S_Check[i][0] >= 0) {
                DrawWinAni(i);
            }
        }

        for (int i = 0; i < 15; i++) {
            if (R_S_Check[i][0] >= 0) {
                DrawWinLine(R_S_Check[i][0] - 1);
            }
        }

        for (int i = 0; i < 9; i++) {
            if (FeverData[i][0] == 1) {
                Utils.DrawImg(394 + (i % 3) * 146, 139 + (i / 3) * 104, _IMG_gUI[17], 4);
            }
        }

        GAME_BASE_BattingUiDraw();

        if (JackPotEvent) {
            jackPotEventDraw();
            return;
        }

        // A row with a special animation returns each frame until its animation ends and clears
        // R_S_Win; rows without one are cleared here so later frames skip them.
        for (int i = 0; i < R_S_Check.length; i++) {
            if (R_S_Win[i]) {
                if (R_S_Check[i][2] == 5 && R_S_Win[i] && JocboAni[0]) {
                    Jocbo_All_Fruit(i);
                    return;
                } else if (R_S_Check[i][2] == 6 && R_S_Win[i] && JocboAni[1]) {
                    Jocbo_ALL_Jewel(i);
                    return;
                } else if (R_S_Check[i][2] == 7 && R_S_Win[i] && (R_S_Check[i][1] == 8 || R_S_Check[i][1] == 9) && JocboAni[2]) {
                    Jocbo_All_Jackpot(i);
                    return;
                }
                // Clearing here lets the next row's special play on a later frame, with at most
                // one running at a time.
                R_S_Win[i] = false;
            }
        }

        // Each Jocbo_Line_* method sets BonuseOk back to 0 when it finishes, which is what later
        // lets frames fall through to the popup below.
        switch (BonuseOk) {
            case 1:
                if (JocboAni[3])
                    Jocbo_Line_Cherry();
                return;
            case 2:
                if (JocboAni[4])
                    Jocbo_Line_Diamond();
                return;
            case 3:
                if (JocboAni[5])
                    Jocbo_Line_Bell();
                return;
        }

        // No popup before collection starts on its own (ResultPopup 0).
        if (!(ResultPopup == 1 || ResultPopup == 2))
            return;
        if (ResultPopup == 2) {
            Utils.DrawImg(247, 87, _IMG_gUI[35], 0);
            GameInfo.M_Cv.save();
            GameInfo.M_Cv.clipRect(260, 95, 783, 335);
            ResultDrawDetail();
            GameInfo.M_Cv.restore();
        }

        // The summary bar is anchored by its bottom edge (anchor 6) at the screen bottom, with the
        // three buttons on top.
        Utils.DrawImg(247, 480, _IMG_gUI[4], 6);

        Utils.DrawImg(264, 425, _IMG_gUI[1], 0);
        Utils.DrawImg(439, 425, _IMG_gUI[2], 0);
        Utils.DrawImg(613, 425, _IMG_gUI[3], 0);

        // Shows GameInfo.GetMoney, which GetMoneySumLogic lowers step by step during collection.
        Utils.DrawShildNumber(700, 372, 21, 41, 2, _IMG_FONT[3], GameInfo.GetMoney);
    }

    /**
     * Draws the scrollable detail list: one 510x55 rounded box every 60 px from y 100, shifted up
     * by Move_Y, each with the win's label image, its base multiplier and the coins paid
     * (R_S_Jumsu). The multipliers here repeat those in Slot3X3_result_GetMoney and must be kept
     * the same.
     */
    void ResultDrawDetail() {
        int NowY = 100;
        int Jumsu = 0;
        for (int i = 0; i < R_S_Check.length; i++) {
            if (R_S_Check[i][0] >= 0) {
                Jumsu = 0;
                Utils.SetColor(255, 255, 255);
                // Alpha 100 keeps the board visible behind each row.
                Utils.FillRoundRect(265, NowY - Move_Y, 510, 55, 10, 10, 100);
                if (FeverEffDraw && GameStage == GAME_RESULT) {
                    Utils.DrawImg(495, 10 + NowY - Move_Y, _IMG_FeverCoinIcon, 0);
                }
                // Type 1 is three of a symbol on a line; types 2 and 3 are one or two symbol-5
                // cells at the start of a line; type 4 is three different class-2 symbols; types
                // 5, 6 and 7 are whole-board wins.
                switch (R_S_Check[i][2]) {
                    case 1:
                        switch (R_S_Check[i][1]) {
                            case 0:
                                Jumsu = 10;
                                break;
                            case 1:
                                Jumsu = 14;
                                break;
                            case 2:
                                Jumsu = 18;
                                break;
                            case 3:
                                Jumsu = 20;
                                break;
                            case 4:
                                Jumsu = 30;
                                break;
                            case 5:
                                Jumsu = 10;
                                break;
                            case 6:
                                Jumsu = 50;
                                break;
                            case 7:
                                Jumsu = 100;
                                break;
                            case 8:
                                Jumsu = 200;
                                break;
                            case 9:
                                Jumsu = 400;
                                break;
                        }
                        // Symbols 8 and 9 share one label image; others use image 2 plus the
                        // symbol.
                        if (R_S_Check[i][1] == 8 || R_S_Check[i][1] == 9) {
                            Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[10], 0);
                        } else
                        {
                            Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[2 + R_S_Check[i][1]], 0);
                        }

                        break;

                    case 2:
                        Jumsu = 2;
                        Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[0], 0);
                        break;
                    case 3:
                        Jumsu = 5;
                        Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[1], 0);
                        break;

                    case 4:
                        Jumsu = 10;
                        Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[22], 0);
                        break;

                    case 5:
                        Jumsu = 15;
                        Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[11], 0);
                        break;

                    case 6:
                        Jumsu = 50;
                        Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[12], 0);
                        break;

                    case 7:
                        switch (R_S_Check[i][1]) {
                            case 0:
                                Jumsu = 50;
                                break;
                            case 1:
                                Jumsu = 100;
                                break;
                            case 2:
                                Jumsu = 200;
                                break;
                            case 3:
                                Jumsu = 300;
                                break;
                            case 4:
                                Jumsu = 300;
                                break;
                            case 5:
                                Jumsu = 400;
                                break;
                            case 6:
                                Jumsu = 400;
                                break;
                            case 7:
                                Jumsu = 500;
                                break;
                            case 8:
                                Jumsu = 1000;
                                break;
                            case 9:
                                Jumsu = 4000;
                                break;
                        }
                        if (R_S_Check[i][1] == 8 || R_S_Check[i][1] == 9) {
                            Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[21], 0);
                        } else
                        {
                            Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[13 + R_S_Check[i][1]], 0);
                        }

                        break;
                }
                // Count types 10..16 (2 to 8 cells of symbols 8 or 9) pay a base plus the number
                // of symbol-9 cells. For example, type 12 with three symbol-9 cells is worth 23
                // and uses label image 25.
                if (R_S_Check[i][2] >= 10) {
                    switch (R_S_Check[i][2]) {
                        case 10:
                            Jumsu = 2 + R_S_Check[i][1];
                            break;
                        case 11:
                            Jumsu = 5 + R_S_Check[i][1];
                            break;
                        case 12:
                            Jumsu = 20 + R_S_Check[i][1];
                            break;
                        case 13:
                            Jumsu = 50 + R_S_Check[i][1];
                            break;
                        case 14:
                            Jumsu = 100 + R_S_Check[i][1];
                            break;
                        case 15:
                            Jumsu = 200 + R_S_Check[i][1];
                            break;
                        case 16:
                            Jumsu = 400 + R_S_Check[i][1];
                            break;
                    }
                    Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[23 + R_S_Check[i][2] - 10], 0);
                }

                // The "x" sign and the multiplier are drawn in the middle of the row.
                Utils.DrawImg(410, NowY + 19 - Move_Y, _IMG_FONT[6], 0);
                Utils.DrawNumber(435, NowY + 17 - Move_Y, 20, 29, 0, _IMG_FONT[5], Jumsu);

                // Right-aligned (anchor 2) coin amount for the row.
                Utils.DrawText(760, NowY + 25 - Move_Y, 2, 23.0f, "" + R_S_Jumsu[i]);

                NowY += 60;
            }
        }
    }

    /**
     * Turns the bonus counters into owed bonus spins and clears each counter it uses. Spin counts
     * add up, but later checks overwrite Bonus_Slot_Id, so Id 5 takes precedence over 4, and 4
     * over 2. For example, Bonus_2 at 5 with Bonus_4 at 1 gives 12 spins on slot Id 4.
     */
    static void CheackBounsGame() {
        int Bn_5 = GameInfo.Bonus_5.getDisplayValue();
        int Bonus_5_LINE = GameInfo.Bonus_5_LINE.getDisplayValue();
        int Bn_2 = GameInfo.Bonus_2.getDisplayValue();
        int Bn_4 = GameInfo.Bonus_4.getDisplayValue();

        // Five symbol-2 line wins buy 5 spins of the Id 2 table.
        if (Bn_2 >= 5) {
            GameInfo.Bonus_SpicCnt += 5;
            GameInfo.Bonus_Slot_Id = 2;
            GameInfo.Bonus_2.setValue(0);
        }
        if (Bn_4 >= 1) {
            GameInfo.Bonus_SpicCnt += 7;
            GameInfo.Bonus_Slot_Id = 4;
            GameInfo.Bonus_4.setValue(0);
        }
        // Nine symbol-5 counts, or one three-of-symbol-5 line (Bonus_5_LINE), each buy one spin of
        // the Id 5 table.
        if (Bn_5 >= 9) {
            GameInfo.Bonus_SpicCnt += 1;
            GameInfo.Bonus_Slot_Id = 5;
            GameInfo.Bonus_5.setValue(0);
        }
        if (Bonus_5_LINE >= 1) {
            GameInfo.Bonus_SpicCnt += 1;
            GameInfo.Bonus_Slot_Id = 5;
            GameInfo.Bonus_5_LINE.setValue(0);
        }
    }

    /**
     * OK on the level-up screen, active only once the animation has reached its idle step. It
     * refills HP to the maximum for the new level, saves, and returns to the stage NextStageSet
     * chose.
     */
    void CHACR_CLEAR_KeyD() {
        if (StageCnt == 3) {
            if (Utils.TouchBoxCheck(655, 420, 134, 56)) {
                aniCnt = char_X;
                SB_aniCnt = 0;
                NowCharHp = GameData.CharLvDataSet(NowChar, NowLv);
                GameData.charHP[NowChar].setValue(NowCharHp);
                GameData.Save();
                GameStage = saveStage;
            }
        }
    }

    /**
     * Level-up sequence. Step 0 sets dress flags for levels already passed in mode 1 (none in
     * other modes). Step 1 slides the character in with rising speed until past 390 px. Step 2
     * marks the dress just earned with 3, raises the level (capped at 5) and stores it. Step 3
     * idles so the background can blink. Steps 4 and 5 slide out and return to saveStage.
     */
    void CHACR_CLEAR_Logic() {
        switch (StageCnt) {
            case 0:
                if (gApp.NowMode == 1) {
                    if (NowLv > 1)
                        DressOutSet[0] = 1;
                    if (NowLv > 2)
                        DressOutSet[1] = 1;
                    if (NowLv > 3)
                        DressOutSet[2] = 1;
                    if (NowLv > 4)
                        DressOutSet[3] = 1;
                } else {
                    for (int i = 0; i < DressOutSet.length; i++)
                        DressOutSet[i] = 0;
                }
                aniCnt = 0;
                SB_aniCnt = 0;
                char_X = 0;
                StageCnt = 1;
                break;
            // The speed SB_aniCnt also grows by one on every draw call, so the slide speeds up
            // faster than this line alone. Counting logic ticks only, speeds 0, 1, 2 and so on
            // pass 390 after 29 ticks (a total of 406).
            case 1:
                aniCnt += SB_aniCnt;
                SB_aniCnt++;
                if (aniCnt > 390) {
                    char_X = aniCnt;
                    aniCnt = 0;
                    SB_aniCnt = 0;
                    StageCnt = 2;
                }
                break;
            // NowLv is still the old level here, so the dress for the level just finished gets the
            // value 3.
            case 2:
                if (gApp.NowMode == 1) {
                    if (NowLv == 1)
                        DressOutSet[0] = 3;
                    if (NowLv == 2)
                        DressOutSet[1] = 3;
                    if (NowLv == 3)
                        DressOutSet[2] = 3;
                    if (NowLv == 4)
                        DressOutSet[3] = 3;
                } else {
                    for (int i = 0; i < DressOutSet.length; i++)
                        DressOutSet[i] = 0;
                }
                // The level is saved at once, before the player presses OK.
                NowLv++;
                if (NowLv >= 5)
                    NowLv = 5;

                GameData.charLv[NowChar].setValue(NowLv);

                aniCnt = 0;
                SB_aniCnt = 0;
                StageCnt = 3;
                break;
            // Counts frames only for the blinking light behind the character.
            case 3:
                aniCnt++;
                if (aniCnt > 10000000)
                    aniCnt = 0;
                break;
            // The slide-out moves left with speed rising by 2 per tick and ends at -150.
            case 4:
                aniCnt -= SB_aniCnt;
                SB_aniCnt += 2;
                if (aniCnt <= -150) {
                    aniCnt = 0;
                    SB_aniCnt = 0;
                    StageCnt = 5;
                }
                break;
            case 5:
                GameStage = saveStage;
                break;
        }
    }

    /**
     * Dims the result screen and draws the level-up sequence; in the idle step the background
     * alternates _IMG_FEVER[5] and [6] every 8 frames, and the OK button appears.
     */
    void CHACR_CLEAR_Draw() {
        int bCnt = aniCnt >> 3;
        GAME_RESULT_Draw();
        Utils.SetColor(0, 0, 0);
        Utils.FillRect(0, 0, 800, 480, 200);
        switch (StageCnt) {
            case 1:
                Gallery.Gallery_NewCharDress(0 + aniCnt, 60, 0, 1, DressOutSet);
                break;
            case 2:
                Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
                break;
            case 3:
                // bCnt is aniCnt>>3, so the light changes every 8 logic ticks.
                Utils.DrawImg(400, 240, _IMG_FEVER[5 + bCnt % 2], 4);
                Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
                Utils.DrawImg(655, 420, _IMG_POPUP[2], 0);
                break;
            case 4:
                Gallery.Gallery_NewCharDress(aniCnt + aniCnt, 60, 0, 1, DressOutSet);
                break;
        }
    }

    /**
     * OK on the profile view returns to the stage that opened it.
     */
    void CHACR_VEW_KeyD() {
        if (StageCnt == 3) {
            if (Utils.TouchBoxCheck(655, 420, 134, 56)) {
                aniCnt = char_X;
                SB_aniCnt = 0;
                GameStage = saveStage;
            }
        }
    }

    /**
     * Profile view with the same steps as the level-up screen, minus the level change: the
     * slide-in stops past 200 px, and step 2 goes straight to the idle step.
     */
    void CHACR_VEW_Logic() {
        switch (StageCnt) {
            case 0:
                if (gApp.NowMode == 1) {
                    if (NowLv > 1)
                        DressOutSet[0] = 1;
                    if (NowLv > 2)
                        DressOutSet[1] = 1;
                    if (NowLv > 3)
                        DressOutSet[2] = 1;
                    if (NowLv > 4)
                        DressOutSet[3] = 1;
                } else {
                    for (int i = 0; i < DressOutSet.length; i++)
                        DressOutSet[i] = 0;
                }
                aniCnt = 0;
                SB_aniCnt = 0;
                char_X = 0;
                StageCnt = 1;
                break;
            // Both aniCnt and SB_aniCnt also rise on draw calls, so the slide ends sooner than a
            // per-tick count suggests.
            case 1:
                aniCnt += SB_aniCnt;
                SB_aniCnt++;
                if (aniCnt > 200) {
                    char_X = aniCnt;
                    aniCnt = 0;
                    SB_aniCnt = 0;
                    StageCnt = 2;
                }
                break;
            case 2:
                aniCnt = 0;
                SB_aniCnt = 0;
                StageCnt = 3;
                break;
            case 3:
                aniCnt++;
                if (aniCnt > 10000000)
                    aniCnt = 0;
                break;
            case 4:
                aniCnt -= SB_aniCnt;
                SB_aniCnt += 2;
                if (aniCnt <= -150) {
                    aniCnt = 0;
                    SB_aniCnt = 0;
                    StageCnt = 5;
                }
                break;
            case 5:
                aniCnt = 0;
                GameStage = saveStage;
                break;
        }
    }

    /**
     * The info panel slides in from the right at x = 800 - 2*aniCnt, twice the character's speed;
     * the profile card and OK button appear in the idle step.
     */
    void CHACR_VEW_Draw() {
        GAME_RESULT_Draw();
        Utils.SetColor(0, 0, 0);
        Utils.FillRect(0, 0, 800, 480, 200);
        switch (StageCnt) {
            case 1:
                Gallery.Gallery_NewCharDress(0 + aniCnt, 60, 0, 1, DressOutSet);
                // For example, at aniCnt 150 the panel is at x 500.
                Utils.DrawImg(800 - aniCnt * 2, 110, _IMG_POPUP[0], 0);
                break;
            case 2:
                Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
                Utils.DrawImg(800 - char_X * 2, 110, _IMG_POPUP[0], 0);
                break;
            case 3:
                Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
                Utils.DrawImg(800 - char_X * 2, 110, _IMG_POPUP[0], 0);

                Utils.DrawImg(394, 121, _IMG_gUI[41], 0);
                Utils.DrawImg(655, 420, _IMG_POPUP[2], 0);
                break;
            case 4:
                Gallery.Gallery_NewCharDress(aniCnt + aniCnt, 60, 0, 1, DressOutSet);
                Utils.DrawImg(800 - aniCnt * 2, 110, _IMG_POPUP[0], 0);
                break;
        }
    }

    /**
     * Starts a bonus spin: resets counters and waits a few ticks in BOUNS_GAME before spinning.
     * Bonus spins start on their own, with no bet and no START press.
     */
    void BOUNS_SLOT_INIT() {
        Log.d("BounsSlot", "[ Bonus_SymbolSetting ]");
        aniCnt = 0;
        SlotAniCnt = 0;
        GameStage = BOUNS_GAME;
    }

    /**
     * Shows the bonus board for 5 logic ticks, then spins.
     */
    void BOUNS_SLOT_GAME_Logic() {
        if (aniCnt < 5) {
            aniCnt++;
        } else {
            GameStage = BOUNS_SPIN_SET;
        }
    }

    /**
     * Draws the blinking bonus banner (frames 37/38 every 8 ticks of aniCnt) and the number of
     * bonus spins left.
     */
    void Bouns_CntDraw() {
        int temp = aniCnt >> 3;
        Utils.DrawImg(16, 148, _IMG_gUI[37 + (temp % 2)], 0);
        Utils.DrawNumber(113, 225, 62, 91, 1, _IMG_FONT[4],
                GameInfo.Bonus_SpicCnt);
    }

    /**
     * Draws the bonus board: backing tiles, the bonus overlay at (488, 208), which is close to the
     * centre cell, then landed symbols and frames.
     */
    void BOUNS_SLOT_GAME_Draw() {

        GAME_BASE_UI();

        Bouns_CntDraw();

        int i = 0;

        for (i = 0; i < 9; i++) {
            Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_gUI[8], 4);
        }

        // The overlay is drawn after the backing tiles and before the symbols.
        Utils.DrawImg(488, 208, _IMG_gUI[39], 4);

        for (i = 0; i < 9; i++) {
            if (SimbolData[i][0] >= 0) {
                Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
            }
            Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_gUI[5 + NowMap], 4);
        }

        GAME_BASE_BattingUiDraw();
    }

    /**
     * Same staggered roll lengths and bounce counters as a normal spin, but with no stake, no
     * holds and the bonus symbol tables.
     */
    void BOUNS_SLOT_SPINSET() {
        GameInfo.M_Sm.playEffect(10, false);
        GameData.AllSpinCnt++;
        SetBonusSimbolData();
        // staggered start counts for the nine cells of the bonus reel
        SimbolAniCnt[0] = 73;
        SimbolAniCnt[1] = 78;
        SimbolAniCnt[2] = 83;
        SimbolAniCnt[3] = 58;
        SimbolAniCnt[4] = 63;
        SimbolAniCnt[5] = 68;
        SimbolAniCnt[6] = 88;
        SimbolAniCnt[7] = 93;
        SimbolAniCnt[8] = 98;
        for (int i = 0; i < SpinStopAniCnt.length; i++)
            SpinStopAniCnt[i] = 21;

        SlotAniCnt = 0;
        SlotBongTouch = true;
        StageCnt = 0;

        GameData.Save();
        GameStage = BOUNS_SPIN;
        return;
    }

    /**
     * Tapping START during a bonus roll stops every cell at once, as in the normal game.
     */
    void BOUNS_SLOT_SPIN_KeyD() {
        if (Utils.TouchBoxCheck(715, 333, 86, 147)) {
            for (int i = 0; i < 9; i++) {
                SimbolAniCnt[i] = 0;
            }
            SlotBongTouch = true;
            SlotAniCnt = 0;
            GameStage = BOUNS_SPINSTOP;
            return;
        }
    }

	/**
	 * Bonus roll tick: it advances the banner blink, counts down cells after the lever, and hands
	 * over when cell 3 reaches 0. Holds are not checked here.
	 */
	void BOUNS_SLOT_SPIN_Logic() {
		aniCnt++;
		if (aniCnt > 10000000) {
			aniCnt = 0;
		}
		if (StageCnt == 1) {
			for (int i = 0; i < 9; i++) {
				if (SimbolAniCnt[i] > 0) {
					SimbolAniCnt[i]--;
				}
			}
		}
		if (SlotBongTouch == true) {
			SlotAniCnt++;
			if (SlotAniCnt >= 11) {
				SlotBongTouch = false;
				StageCnt = 1;
			}
		} else if (SlotAniCnt > 0) {
			SlotAniCnt--;
		}
		// Also true while the lever is still moving after a quick stop, when every count is
		// already 0.
		if (SimbolAniCnt[3] == 0) {
			StageCnt = 0;
			GameStage = BOUNS_SPINSTOP;
		}
	}

	/**
	 * Same drawing as the normal roll, but every symbol draw skips empty (-1) entries and the
	 * bonus banner and overlay are drawn too.
	 */
	void BOUNS_SLOT_SPIN_Draw() {
		GAME_BASE_UI();
		// Draw
		Bouns_CntDraw();

		if (StageCnt == 0) {
			for (int i = 0; i < 9; i++) {
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
			}
			Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
			for (int i = 0; i < 9; i++) {
				GameInfo.M_Cv.save();
				GameInfo.M_Cv.clipRect(267 + i % 3 * 146, 53 + i / 3 * 104, 267 + i % 3 * 146 + 146, 53 + i / 3
						* 104 + 104);
				if (GameInfo.ResultSimbol[i] >= 0) {
					Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104 - SlotAniCnt * 3,
							_IMG_Simbol[1][GameInfo.ResultSimbol[i]], 4);
				}
				GameInfo.M_Cv.restore();
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
			}
		} else {
			for (int i = 0; i < 9; i++) {
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
			}
			Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
			for (int i = 0; i < 9; i++) {
				// The entry one past the count is read for the half-way frame, which is why roll
				// lengths stay at or below 98.
				int tempSimbol = SimbolData[i][SimbolAniCnt[i]];
				int tempSimbol2 = SimbolData[i][SimbolAniCnt[i] + 1];
				if (SimbolAniCnt[i] % 2 == 0) {
					if (tempSimbol >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[3][tempSimbol], 4);
					}
				} else {
					GameInfo.M_Cv.save();
					GameInfo.M_Cv.clipRect(267 + i % 3 * 146, 53 + i / 3 * 104, 267 + i % 3 * 146 + 146, 53 + i / 3
							* 104 + 104);
					if (tempSimbol >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 50 + i / 3 * 104, _IMG_Simbol[3][tempSimbol], 4);
					}
					if (tempSimbol2 >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 155 + i / 3 * 104, _IMG_Simbol[3][tempSimbol2], 4);
					}
					GameInfo.M_Cv.restore();
				}
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
			}
		}
		GAME_BASE_BattingUiDraw();
	}

	/**
	 * Bonus stop tick. Unlike the normal stop, it keeps counting while the lever finishes, and it
	 * ends when cell 8, which has the longest roll (98), has settled.
	 */
	void BOUNS_SLOT_SPIN_STOP_Logic() {
		aniCnt++;
		if (aniCnt > 10000000) {
			aniCnt = 0;
		}
		for (int i = 0; i < 9; i++) {
			if (SimbolAniCnt[i] > 0) {
				SimbolAniCnt[i]--;
			}
			if (SimbolAniCnt[i] <= 0) {
				if (SpinStopAniCnt[i] > 0) {
					SpinStopAniCnt[i]--;
				}
			}
		}
		if (SlotBongTouch == true) {
			SlotAniCnt++;
			if (SlotAniCnt >= 11) {
				SlotBongTouch = false;
			}
		}
		// Cell 8 has the largest count, so the other cells have settled when it has.
		if (SpinStopAniCnt[8] <= 0) {
			GameStage = BOUNS_RESULT_INIT;
		}
	}

	/**
	 * Same bounce offsets as GAME_SPINSTOP_Draw (-65/+55, -55, -35, -15, +5, rest), with empty
	 * entries skipped.
	 */
	void BOUNS_SLOT_SPIN_STOP_Draw() {
		GAME_BASE_UI();
		// Draw
		Bouns_CntDraw();
		for (int i = 0; i < 9; i++) {
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
		}
		Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
		for (int i = 0; i < 9; i++) {
			GameInfo.M_Cv.save();
			GameInfo.M_Cv.clipRect(267 + i % 3 * 146, 53 + i / 3 * 104, 267 + i % 3 * 146 + 146,
					53 + i / 3 * 104 + 104);
			if (SimbolAniCnt[i] > 0) {
				if (SimbolAniCnt[i] % 2 == 0) {
					if (SimbolData[i][SimbolAniCnt[i]] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]],
								4);
					}
				} else {
					if (SimbolData[i][SimbolAniCnt[i]] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 50 + i / 3 * 104, _IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i]]],
								4);
					}
					if (SimbolData[i][SimbolAniCnt[i] + 1] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 155 + i / 3 * 104,
								_IMG_Simbol[3][SimbolData[i][SimbolAniCnt[i] + 1]], 4);
					}
				}
			} else {
				// SpinStopAniCnt falls from 21, so these branches run from the bottom up as the
				// symbol drops in.
				if (SpinStopAniCnt[i] < 3) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 6) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 110 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 9) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 110 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 12) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 90 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 15) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 70 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else if (SpinStopAniCnt[i] < 18) {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 50 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
				} else {
					if (SimbolData[i][0] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 40 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
					}
					if (SimbolData[i][1] >= 0) {
						Utils.DrawImg(340 + i % 3 * 146, 160 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][1]], 4);
					}
				}
			}
			GameInfo.M_Cv.restore();
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
		}
		GAME_BASE_BattingUiDraw();
	}

	/**
	 * Evaluates a bonus spin and uses up one bonus spin. There is no fever, hold, win-count or
	 * jackpot handling. Because GameStage is BOUNS_RESULT_INIT here, which is not below BOUNS_SET,
	 * no bonus counters are added, and payouts use the line bets left from the last normal round.
	 */
	void BOUNS_SLOT_ResultSet() {
		StageCnt = 0;
		SlotGameWincheck();
		Slot3X3_result_GetMoney();
		// A spin is used up whether it wins or loses.
		GameInfo.Bonus_SpicCnt--;// 다한 횟수 1회 차감
		ResultPopup = 0;
		// A win goes through the same intro and collection flow as a normal result, using the
		// bonus result stage.
		if (Utils.calculateCompare(SumData, 0L) == 1) {
			DamageSum(SumData);
			ResultPopup = 1;
			Utils.array_Init(ResultDataAniCnt, 0);
			for (int i = 0; i < ResultDataAni.length; i++) {
				ResultDataAni[i] = false;
			}
			for (int i = 0; i < 15; i++) {
				if (R_S_Check[i][0] >= 0) {
					ResultDataAni[i] = true;
				}
			}
			ResultDataAni[15] = true;
			for (int i = 0; i < GameInfo.GetMoney.length; i++) {
				GameInfo.GetMoney[i].setValue(SumData[i]);
			}
			MaxY_Size = 0;
			for (int i = 0; i < R_S_Check.length; i++) {
				if (R_S_Check[i][0] >= 0) {
					MaxY_Size += 60;
				}
			}
			GameStage = BOUNS_RESULT;
		} else {
			// A losing bonus spin starts the next one when spins remain, otherwise returns to
			// betting.
			GameStage = GAME_SET;
			if (GameInfo.Bonus_SpicCnt > 0) {
				GameStage = BOUNS_SET;
			}
		}
	}

	/**
	 * Same handling as GAME_RESULT_KeyD for the bonus result, except that it has no
	 * jackpot-dismiss step.
	 */
	void BOUNS_RESULT_KeyD() {
		if (GetMoneyState != 0) {
			GetMoneyState = 2;
		} else {
			if (ResultPopup == 2) {
				if (Utils.TouchBoxCheck(260, 95, 525, 240) == true) {
					tSet = 1;
					return;
				}
			}
			for (int i = 0; i < 15; i++) {
				if (ResultDataAni[i]) {
					return;
				}
			}
			if (Utils.TouchBoxCheck(264, 425, 169, 55) == true) {
				GameInfo.M_Sm.playEffect(15, false);
				Move_Y = 0;
				if (ResultPopup == 1) {
					ResultPopup = 2;
				} else if (ResultPopup == 2) {
					ResultPopup = 1;
				}
			} else if (Utils.TouchBoxCheck(439, 425, 169, 55) == true) {
				GetMoneySet();
			} else if (Utils.TouchBoxCheck(613, 425, 169, 55) == true) {
				GameInfo.M_Sm.playEffect(15, false);
				CheackBounsGame();
				GameStage = GAME_MOVE_HL;
			}
		}
	}

	/**
	 * Same collection flow as GAME_RESULT_Logic, plus the aniCnt tick for the banner blink.
	 */
	void BOUNS_RESULT_Logic() {
		aniCnt++;
		if (aniCnt > 10000000) {
			aniCnt = 0;
		}

		switch (GetMoneyState) {
		case 1:
			GameInfo.M_Sm.playEffect(5, false);
			GetMoneySumLogic();
			break;

		case 2:
			NextStageSet();
			break;

		default:
			if (ResultPopup == 0) {
				GetMoneySet();
			}
			break;
		}
	}

	/**
	 * Mirrors GAME_RESULT_Draw with the bonus banner and overlay; it has no line-bonus animation
	 * step.
	 */
	void BOUNS_RESULT_Draw() {
		GAME_BASE_UI();
		// Draw
		Bouns_CntDraw();
		for (int i = 0; i < 9; i++) {
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[8], 4);
		}
		Utils.DrawImg(488, 208, _IMG_gUI[39], 4);
		for (int i = 0; i < 9; i++) {
			if (SimbolData[i][0] >= 0) {
				Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
			}
			Utils.DrawImg(340 + i % 3 * 146, 105 + i / 3 * 104, _IMG_gUI[NowMap + 5], 4);
		}

		for (int i = 0; i < 15; i++) {
			if (ResultDataAni[i]) {
				DrawWinAni(i);
				GAME_BASE_BattingUiDraw();
				DrawWinLine(R_S_Check[i][0] - 1);
				ResultDataAniCnt[i]++;
				if (ResultDataAniCnt[i] > 30) {
					ResultDataAni[i] = false;
				}
				return;
			}
		}
		for (int i = 0; i < 15; i++) {
			if (R_S_Check[i][0] >= 0) {
				DrawWinAni(i);
			}
		}

		for (int i = 0; i < 15; i++) {
			if (R_S_Check[i][0] >= 0) {
				DrawWinLine(R_S_Check[i][0] - 1);
			}
		}

		// Same fever-marker offset (+54, +34) as the other board draws.
		for (int i = 0; i < 9; i++) {
			if (FeverData[i][0] == 1) {
				Utils.DrawImg(340 + i % 3 * 146 + 54, 105 + i / 3 * 104 + 34, _IMG_gUI[17], 4);
			}
		}
		GAME_BASE_BattingUiDraw();

		if (JackPotEvent) {
			jackPotEventDraw();
		} else {
			for (int i = 0; i < R_S_Check.length; i++) {
				if (R_S_Win[i]) {
					if (R_S_Check[i][2] == 5 && R_S_Win[i] && JocboAni[0]) {
						Jocbo_All_Fruit(i);
						return;
					} else if (R_S_Check[i][2] == 6 && R_S_Win[i] && JocboAni[1]) {
						Jocbo_ALL_Jewel(i);
						return;
					} else if (R_S_Check[i][2] == 7 && R_S_Win[i] && (R_S_Check[i][1] == 8 || R_S_Check[i][1] == 9) && JocboAni[2]) {
						Jocbo_All_Jackpot(i);
						return;
					}
					R_S_Win[i] = false;
				}
			}
			if (ResultPopup == 1 || ResultPopup == 2) {
				if (ResultPopup == 2) {
					Utils.DrawImg(247, 87, _IMG_gUI[35], 0);
					GameInfo.M_Cv.save();
					GameInfo.M_Cv.clipRect(260, 95, 783, 335);
					ResultDrawDetail();
					GameInfo.M_Cv.restore();
				}
				Utils.DrawImg(247, 480, _IMG_gUI[4], 6);
				Utils.DrawImg(264, 425, _IMG_gUI[1], 0);
				Utils.DrawImg(439, 425, _IMG_gUI[2], 0);
				Utils.DrawImg(613, 425, _IMG_gUI[3], 0);
				Utils.DrawShildNumber(700, 372, 21, 41, 2, _IMG_FONT[3], GameInfo.GetMoney);
			}
		}
	}

	/**
	 * Starts collection. It snapshots the money and win arrays element by element, points
	 * GetM_Index at the highest non-zero win element, and sets GetM_SubAni to -1 so the first
	 * count-up step runs on the next tick. If every win element is 0, GetM_Index keeps its
	 * previous value.
	 */
	void GetMoneySet() {
		GetM_Ani = 0;
		// -1 differs from GetM_Ani (0), so GetMoneySumLogic does not skip its first call.
		GetM_SubAni = -1;
		GetMoneyState = 1;
		for (int i = 0; i < 13; i++) {
			NstageM[i] = GameData.Money[i].getValue();
			NstageG[i] = GameInfo.GetMoney[i].getValue();
		}
		// Scans from index 12 down, so the count-up starts at the most significant element.
		for (int i = 12; i >= 0; i--) {
			if (NstageG[i] != 0) {
				GetM_Index = i;
				break;
			}
		}
	}

	/**
	 * One count-up step: takes a chunk from the current win element (10000, 1000, 100, 10 or 1, by
	 * its size) and adds it to the money. For example, 2500 steps down to 1500, 500, 400, 300 and
	 * so on. When an element reaches 0, it moves to the next lower element; after element 0 it
	 * sets state 2. The final money comes from NextStageSet, not from these steps.
	 */
	void GetMoneySumLogic() {
		if (GetM_Ani != GetM_SubAni) {
			GetM_SubAni = GetM_Ani;
			int tempGet = GameInfo.GetMoney[GetM_Index].getDisplayValue();
			int temp;
			// The chunk is the largest power of ten below the value (1 for values up to 10), so an
			// element is never reduced past 0 in one step.
			if (tempGet > 10000) {
				temp = 10000;
			} else if (tempGet > 1000) {
				temp = 1000;
			} else if (tempGet > 100) {
				temp = 100;
			} else if (tempGet > 10) {
				temp = 10;
			} else {
				temp = 1;
			}
			tempGet -= temp;
			// A negative result is not stored, so the displayed win never shows below 0.
			if (tempGet >= 0) {
				GameInfo.GetMoney[GetM_Index].setValue(tempGet);
			}
			Utils.calculatePlus(GameData.Money, temp);
			// An element that reaches exactly 0 also moves on; for element 0 this ends collection.
			if (tempGet <= 0) {
				if (GetM_Index > 0) {
					GetM_Index--;
					GetM_Ani++;
				} else {
					GetMoneyState = 2;
				}
			} else {
				GetM_Ani++;
			}
		}
	}

	/**
	 * Settles collection and picks the next stage. The money and win arrays go back to their
	 * snapshots, then the full win is added once, cleared, and saved, so a tap that cut the
	 * count-up short still pays the whole amount. Bonus counters are converted, and if the
	 * character's HP is 0 below level 5, a level-up runs first.
	 */
	void NextStageSet() {
		GetMoneyState = 0;
		for (int i = 0; i < 13; i++) {
			GameData.Money[i].setValue(NstageM[i]);
			GameInfo.GetMoney[i].setValue(NstageG[i]);
		}
		// The one place where winnings actually land in GameData.Money.
		Utils.calculatePlus(GameData.Money, GameInfo.GetMoney);
		Utils.array_Init(GameInfo.GetMoney, 0);
		GameData.Save();
		GameStage = GAME_SET;
		CheackBounsGame();
		if (GameInfo.Bonus_SpicCnt > 0) {
			GameStage = BOUNS_SET;
		}
		// Must be set after the bonus check and before the level-up test, so the level-up screen
		// returns to the stage chosen here.
		saveStage = GameStage;
		// At level 5 a character at 0 HP gets no level-up screen.
		if (NowCharHp <= 0 && NowLv < 5) {
			aniCnt = 0;
			StageCnt = 0;
			SB_aniCnt = 0;
			Gallery.CharLodingBmp(NowChar);
			GameStage = CHACR_CLEAR;
		}
	}

	////////////////////////////// ROULETTE/////////////////////////////////////
	void Roulette_INIT_Logic() {
		// Roulette setup: it reloads the current character and level, loads the character's
		// gallery images, sets dress flags for levels passed in mode 1 (all 0 in other modes),
		// resets the wheel counters and moves to ROULETTE_1.
		NowMode = gApp.NowMode;
		NowChar = GameData.NowChar.getValue();
		NowLv = GameData.charLv[NowChar].getValue();

		SB_aniCnt = 0;
		aniCnt = 0;
		char_X = 0;
		rouletteState = 0;
		roulSpinCnt = 0;
		Gallery.CharLodingBmp(NowChar);
		for (int i = 0; i < DressOutSet.length; i++) {
			DressOutSet[i] = 0;
		}
		// Unlike the level-up screens, the flags are cleared first, so other modes show no dress.
		if (NowMode == 1) {
			if (NowLv > 1) {
				DressOutSet[0] = 1;
			}
			if (NowLv > 2) {
				DressOutSet[1] = 1;
			}
			if (NowLv > 3) {
				DressOutSet[2] = 1;
			}
			if (NowLv > 4) {
				DressOutSet[3] = 1;
			}
		}

		GameStage = ROULETTE_1;
	}

	void ROULETTE_1_KeyMove() {
		if (rouletteState == 1) {
			int tem = 0;
			if (GameInfo.touch_cy > GameInfo.touch_py) {
				tem = GameInfo.touch_cy - GameInfo.touch_py;
			} else if (GameInfo.touch_cy < GameInfo.touch_py) {
				tem = GameInfo.touch_py - GameInfo.touch_cy;
			}
			// Only a drag of more than 5 px counts: upward cancels the pull and downward starts
			// the spin (touch_cy is the previous y).
			if (tem > 5) {
				if (GameInfo.touch_cy > GameInfo.touch_py) {
					rouletteState = 0;
				} else if (GameInfo.touch_cy < GameInfo.touch_py) {
					rouletteState = 2;
				}
			}
		}
	}

	/**
	 * Slides the character in with rising speed, stopping its x at the last value under 180, and
	 * starts the wheel once a pull gesture has set rouletteState to 2.
	 */
	void ROULETTE_1_Logic() {
		aniCnt += SB_aniCnt;
		SB_aniCnt++;

		// aniCnt keeps growing after the slide; reaching 180 also makes the wheel accept touches
		// and shows the prompt.
		if (aniCnt < 180) {
			char_X = aniCnt;
		}

		// A pull resets the wheel counters and starts ROULETTE_2.
		if (rouletteState == 2) {
			roulSCnt_0 = 0;
			roulSCnt_1 = 0;
			roulSCnt_2 = 0;
			rouletteState = 0;
			roulSpinCnt = 0;
			GameStage = ROULETTE_2;
		}
	}

	/**
	 * A touch on the right half, where the wheel is, arms the pull gesture only after the slide-in
	 * has finished.
	 */
	void ROULETTE_1_KeyD() {
		if (Utils.TouchBoxCheck(480, 0, 320, 480) == true) {
			if (aniCnt >= 180) {
				rouletteState = 1;
			}
		}
	}

	/**
	 * Draws the dimmed betting board, the wheel rotated by roulSpinCnt around (730, 242), the
	 * pointer, the prompt text 60 once the slide has finished, and the character.
	 */
	void ROULETTE_1_Draw() {
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(roulSpinCnt, 730, 242);
		Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		if (aniCnt >= 180) {
			Utils.DrawImg(260, 0, _IMG_FEVER[4], 0);
			GameInfo.pret = GameInfo.PopupTextSET(60, null, null, null);
			Utils.DrawTextWrap(GameInfo.pret.str, 380, 35, 1, 160, GameInfo.pret.size);
		}
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
	}

	/**
	 * Spin-up: the wheel angle falls by a speed that grows by 2 per tick until capped at 70 (after
	 * 36 ticks), and the wheel image switches while at full speed; after 51 more ticks it moves to
	 * ROULETTE_3 with a countdown of 800.
	 */
	void ROULETTE_2_Logic() {
		// A new random angle is drawn every tick; only the value left when this stage ends is used
		// for the reward.
		roulResult.setValue(Utils.getRandomInt(1, 360));
		roulSCnt_0 -= roulSCnt_1;
		roulSCnt_1 += 2;
		if (roulSCnt_1 > 70) {
			roulSCnt_1 = 70;
			rouletteState = 1;
		}
		// roulSCnt_2 counts ticks at full speed; the stage ends when it passes 50.
		if (roulSCnt_1 >= 70) {
			roulSCnt_2++;
			if (roulSCnt_2 > 50) {
				rouletteState = 0;
				roulSpinCnt = 800;
				GameStage = ROULETTE_3;
			}
		}
	}

	////////////////////////////// ROULETTE END////////////////////////////////////

	void ROULETTE_2_Draw()
	{
		// Draws the wheel at roulSCnt_0, using the full-speed image _IMG_FEVER[2] while
		// rouletteState is 1.
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(roulSCnt_0, 730, 242);
		if(rouletteState==1) 
			Utils.DrawImg(730, 242, _IMG_FEVER[2], 4);
		else Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1,DressOutSet);
	}
	
	
	
	void ROULETTE_3_Logic()
	{
		// Slow-down: the countdown falls by 30 per tick above 600, then by 20, 15, 8, 5, 4, 3 and
		// 2 in bands, and by 1 at the end. Because the wheel is drawn at (result + countdown) %
		// 360, it comes to rest exactly on the result angle.
		if(roulSpinCnt>0)
			//감속
		{
			if(roulSpinCnt>600)
				roulSpinCnt-=30;
			else if(roulSpinCnt>500)
				roulSpinCnt-=20;
			else if(roulSpinCnt>400)
				roulSpinCnt-=15;
			else if(roulSpinCnt>270)
				roulSpinCnt-=8;
			else if(roulSpinCnt>170)
				roulSpinCnt-=5;
			
			else if(roulSpinCnt>120)
			roulSpinCnt-=4;
			else if(roulSpinCnt>80)
			roulSpinCnt-=3;
			else if(roulSpinCnt>50)
				roulSpinCnt-=2;
			else roulSpinCnt-=1;
		}
		else
		{
			// At 0 the segment is looked up and the reward screen shown; roulSpinCnt restarts from
			// 0 as that screen's frame counter.
			rouletteState=0; roulSpinCnt=0;
			ROULETTE_ResultSet();
			GameStage=ROULETTE_4;
		}
	}
	
	void ROULETTE_3_Draw()
	{
		// For example, with result 100 and countdown 50 the wheel is drawn at 150 degrees, and it
		// reaches 100 as the countdown ends.
		int cnt=(roulResult.getDisplayValue()+roulSpinCnt)%360;
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(cnt, 730, 242);
		Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1,DressOutSet);
	}
	
	
	////////////////////////////////////////////////////////////////////
	void ROULETTE_4_KeyD()
	{
		// OK on the reward popup. It gives the segment's reward (Gold, coins or bonus spins;
		// segments 2, 6 and 10 give none), then goes to betting, to bonus spins when any are owed,
		// or back to ROULETTE_1 for segment 2.
		if(Utils.TouchBoxCheck(333, 295, 134, 56))
		{
			// Bonus-spin rewards replace GameInfo.Bonus_SpicCnt instead of adding to it, and
			// select the Id 2 table.
			switch(roulResultset)
			{
			case 0: Utils.calculatePlus(GameData.Gold, 20L); break;
			case 1: Utils.calculatePlus(GameData.Money, 30000L); break;
			case 3: GameInfo.Bonus_SpicCnt=9; GameInfo.Bonus_Slot_Id=2; break;
			case 4: Utils.calculatePlus(GameData.Gold, 10L); break;
			case 5: Utils.calculatePlus(GameData.Money, 10000L); break;
			case 7: GameInfo.Bonus_SpicCnt=6; GameInfo.Bonus_Slot_Id=2; break;
			case 8: Utils.calculatePlus(GameData.Gold, 50L); break;
			case 9: Utils.calculatePlus(GameData.Money, 5000L); break;
			case 11: GameInfo.Bonus_SpicCnt=3; GameInfo.Bonus_Slot_Id=2;break;
			default:
			}
			GameStage = GAME_SET;
			
			if(GameInfo.Bonus_SpicCnt>0)
				GameStage = BOUNS_SET;
			// Back in ROULETTE_1, aniCnt is already past 180, so the wheel is ready at once
			// without a new slide-in.
			if(roulResultset==2) GameStage = ROULETTE_1;
		}
	}
	
	void ROULETTE_4_Draw()
	{
		// The wheel is drawn still at the result angle.
		int cnt = roulResult.getDisplayValue();
		// The background light alternates every 8 frames of roulSpinCnt.
		int bCnt = roulSpinCnt>>3;
		GAME_BATING_Draw();
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480, 200);
		GameInfo.M_Cv.save();
		GameInfo.M_Cv.rotate(cnt, 730, 242);
		Utils.DrawImg(730, 242, _IMG_FEVER[0], 4);
		GameInfo.M_Cv.restore();
		Utils.DrawImg(583, 242, _IMG_FEVER[3], 3);
		Gallery.Gallery_NewCharDress(char_X, 60, 0, 1,DressOutSet);
		Utils.DrawImg(400, 240, _IMG_FEVER[bCnt%2+5], 4);
		Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);
		// The OK button and reward text appear only after 5 frames.
		if(roulSpinCnt>5)
		{
		Utils.DrawImg(400, 295, _IMG_POPUP[2], 1);
		
		switch(roulResultset)
		{
		case 0: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("20 Gold", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 1: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("30,000 Coin", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 2:
			Utils.SetColor(255, 255, 50);
			GameInfo.pret= GameInfo.PopupTextSET(62, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 3:
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("Bonus Spin 9", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 4: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("10 Gold", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 5: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("10,000 Coin", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 6:
			Utils.SetColor(255, 255, 50);
			GameInfo.pret= GameInfo.PopupTextSET(63, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(64, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 7:
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("Bonus Spin 6", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 8: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("50 Gold", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 9: 
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("5,000 Coin", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 10: 
			Utils.SetColor(255, 255, 50);
			GameInfo.pret= GameInfo.PopupTextSET(63, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 170, 1, GameInfo.pret.size);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(64, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		case 11:
			Utils.SetColor(255, 255, 50);
			Utils.DrawText("Bonus Spin 3", 400, 170, 1,30);
			Utils.SetColor(255, 255, 255);
			GameInfo.pret= GameInfo.PopupTextSET(61, null, null, null);
			Utils.DrawText(GameInfo.pret.str, 400, 220, 1, GameInfo.pret.size);
			break;
			
		}
		}
		roulSpinCnt++;
		if(roulSpinCnt > 10000000)roulSpinCnt=0;
	}

	/**
	 * Maps the result angle to one of 12 segments of about 30 degrees. For example, 100 falls in
	 * 91..119 and gives segment 3 (9 bonus spins). A value outside 1..360 leaves roulResultset
	 * unchanged.
	 */
	void ROULETTE_ResultSet()
	{
		// Read with getValue, the same value ROULETTE_3 and ROULETTE_4 draw with getDisplayValue.
		int NowNum = roulResult.getValue();
		
		// Bands are inclusive and contiguous, but not equal: 91..119 and 242..270 hold 29 values,
		// and 211..241 holds 31.
		if (NowNum >= 1 && NowNum <= 30) roulResultset = 0;
		else if (NowNum >= 31 && NowNum <= 60) roulResultset = 1;
		else if (NowNum >= 61 && NowNum <= 90) roulResultset = 2;
		else if (NowNum >= 91 && NowNum <= 119) roulResultset = 3;
		else if (NowNum >= 120 && NowNum <= 150) roulResultset = 4;
		else if (NowNum >= 151 && NowNum <= 180) roulResultset = 5;
		else if (NowNum >= 181 && NowNum <= 210) roulResultset = 6;
		else if (NowNum >= 211 && NowNum <= 241) roulResultset = 7;
		else if (NowNum >= 242 && NowNum <= 270) roulResultset = 8;
		else if (NowNum >= 271 && NowNum <= 300) roulResultset = 9;
		else if (NowNum >= 301 && NowNum <= 330) roulResultset = 10;
		else if (NowNum >= 331 && NowNum <= 360) roulResultset = 11;
	}
	
////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		
	void GAME_STOP_Logic()
	{
		// Pause-menu logic. Back closes a sub-page to the menu, or closes the menu and goes to
		// GAME_SET, not to saveStage. Sub-state 4 opens the shop screen, and the slide states
		// return to the pay table once the animation is done.
		if(GameInfo.touch_back)
		{
			GameInfo.M_Sm.playEffect(4, false);
			GameInfo.touch_back=false;
			// Any non-zero sub-state is left for the main menu first, so back must be pressed
			// twice to leave from a sub-page.
			if(GameStopStage!=0){
				GameStopStage=0;
			}
			else GameStage=GAME_SET;
		}
		
		else
		switch(GameStopStage)
		{	
			// Shop is reached through GAME_MOVE_SHOP, which makes CharSelectState return the shop
			// screen code.
			case 4: GameStage=GAME_MOVE_SHOP; break;
			
			// R_Move_Draw and L_Move_Draw set SB_aniCnt to aniCnt>>2, so this waits for frame 8 of
			// the slide, after the last drawn step (6).
			case 5: if(SB_aniCnt>7) {GameStopStage=3;};
			case 6: if(SB_aniCnt>7) {GameStopStage=3;};
			
		}
	}
	
	void GAME_STOP_KeyD()
	{
		switch(GameStopStage)
		{
			// Main menu rows are 258x72 boxes at y 110, 190, 270 and 350: shop, pay table, help
			// and exit; the close button is at the top right.
			case 0:
				if(Utils.TouchBoxCheck(710, 10, 72, 72))
				{GameInfo.touch_back=true;}
				
				if(Utils.TouchBoxCheck(271, 110, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);GameStopStage=4; }
				if(Utils.TouchBoxCheck(271, 190, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);payTablePage=0; GameStopStage=3;}
				
				if(Utils.TouchBoxCheck(271, 270, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);GameInfo.OldStage = GameInfo.STAGE_GAME ;GameStage=GAME_MOVE_HELP; } //시스템
				
				if(Utils.TouchBoxCheck(271, 350, 258, 72))
				{GameInfo.M_Sm.playEffect(0, false);GameStopStage=1;}//나가기
				
				break;
				
			// Exit confirmation: left returns to betting, right goes to the main menu screen.
			case 1://나가기 
				if(Utils.TouchBoxCheck(250, 280, 134, 56))
					 {GameStage=GAME_SET;}
				
				if(Utils.TouchBoxCheck(420, 280, 134, 56))
					 {GameStage=GAME_MOVE_MAIN;}
				
				break;
			case 4:
				break;
			// On the pay table, a touch in the page area records the x where the swipe started.
			case 3:
				
				if(Utils.TouchBoxCheck(710, 10, 72, 72))
				{GameInfo.touch_back=true;}
				
				if(Utils.TouchBoxCheck(122, 85, 556, 310))
				{tSet  =1;keyX=GameInfo.touch_px;}
				break;
		}
	}
	
	/**
	 * On the pay table, a swipe longer than 30 px right shows the previous page, and left the next
	 * page; with two pages both wrap. It starts slide state 5 or 6 and always ends the drag.
	 */
	void GAME_STOP_KEYU()
	{
		switch(GameStopStage)
		{
			case 3:
			if(tSet==1)
			{
				// touch_cx is compared with the x saved on touch-down; a move of 30 px or less
				// counts as no swipe.
				if(GameInfo.touch_cx > keyX +30)
				{
					aniCnt=0; 
					SB_aniCnt=0;
					subindex= index;
					index--;
					if(index < 0)index=1;
					GameStopStage = 5;
				}
				// For example, on page 1 a left swipe wraps index to 0 while subindex keeps 1 for
				// the outgoing page.
				if(GameInfo.touch_cx < keyX - 30)
				{aniCnt=0;
					SB_aniCnt = 0;
					subindex= index;
					index++;
					if(index > 1)index = 0;
					GameStopStage = 6;
				}
			}
			tSet =0;
			break;	
		}
	}

	
	
	/**
	 * Dims the stage underneath and draws the current pause sub-page; states 5 and 6 hand drawing
	 * to the slide animations.
	 */
	void GAME_STOP_Draw()
	{
		Utils.SetColor(0, 0, 0);
		Utils.FillRect(0, 0, 800, 480,200);
		switch(GameStopStage)
		{
			case 0:
			
				Utils.DrawImg(400, 40,_IMG_POPUP[4], 1);
				Utils.DrawImg(400, 110,_IMG_POPUP[5], 1);
				Utils.DrawImg(400, 190,_IMG_POPUP[6], 1);
				Utils.DrawImg(400, 270,_IMG_POPUP[7], 1);
				Utils.DrawImg(400, 350,_IMG_POPUP[8], 1);
				Utils.DrawImg(710,10, _IMG_POPUP[1], 0);
				
								
			break;
				
			case 1:
				
				Utils.DrawImg(400, 240, _IMG_POPUP[0], 4);	
				
				Utils.SetColor(255,255, 255);
				GameInfo.pret= GameInfo.PopupTextSET(14, null, null, null);
				Utils.DrawTextWrap(GameInfo.pret.str, 400, 160, 1,320,GameInfo.pret.size);
				
				Utils.SetColor(0, 0, 0);
				
				Utils.DrawImg(250, 280,_IMG_POPUP[3], 0);
				Utils.DrawImg(420, 280, _IMG_POPUP[2], 0);	
			break;
			
			case 3://pay TABLE
				
				Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
				Utils.DrawImg(710, 10, _IMG_POPUP[1], 0);
				break; 
				
			case 5: 
				R_Move_Draw();
		
				break;
			
			case 6: 
				L_Move_Draw();
			
				break;	
		}
	}
	
	/**
	 * Slides the old page off to the right and the new page in from the left over 7 steps of 4
	 * frames each. SB_aniCnt is set to the step, and the stop logic uses it to return to the pay
	 * table. After step 6 only the new page is drawn at the centre.
	 */
	void R_Move_Draw()
	{
		// aniCnt is advanced by drawing, so the speed of the slide follows the frame rate.
		SB_aniCnt= aniCnt>>2;
		aniCnt++;
		if(SB_aniCnt > 6)
		{
			Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		}
		
		switch(SB_aniCnt)
		{
		case 0: Utils.DrawImg(400+50, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(-350, 240, _IMG_paytable[index], 4);
		break;
		
		case 1: Utils.DrawImg(400+100, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(-300, 240, _IMG_paytable[index], 4);
		break;
		
		case 2: Utils.DrawImg(400+200, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(-200, 240, _IMG_paytable[index], 4);
		break;
		
		case 3: Utils.DrawImg(400+400, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400-400, 240, _IMG_paytable[index], 4);
		break;
		
		case 4: Utils.DrawImg(400+700, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400-100, 240, _IMG_paytable[index], 4);
		break;
		
		case 5: Utils.DrawImg(400+750, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400-50, 240, _IMG_paytable[index], 4);
		break;
		
		case 6: Utils.DrawImg(400+800, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		break;
		}		
	}
	
	/**
	 * Mirror of R_Move_Draw: the old page leaves to the left and the new one enters from the
	 * right.
	 */
	void L_Move_Draw()
	{
		SB_aniCnt= aniCnt>>2;
		aniCnt++;
		if(SB_aniCnt > 6)
		{
			Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		}
		
		switch(SB_aniCnt)
		{
		case 0: Utils.DrawImg(400-50, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+750, 240, _IMG_paytable[index], 4);
		break;
		
		case 1: Utils.DrawImg(400-100, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+700, 240, _IMG_paytable[index], 4);
		break;
		
		case 2: Utils.DrawImg(400-200, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+600, 240, _IMG_paytable[index], 4);
		break;
		
		case 3: Utils.DrawImg(400-400, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+400, 240, _IMG_paytable[index], 4);
		break;
		
		case 4: Utils.DrawImg(400-700, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+100, 240, _IMG_paytable[index], 4);
		break;
		
		case 5: Utils.DrawImg(400-750, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400+50, 240, _IMG_paytable[index], 4);
		break;
		
		case 6: Utils.DrawImg(400-800, 240, _IMG_paytable[subindex], 4);
		Utils.DrawImg(400, 240, _IMG_paytable[index], 4);
		break;
		}
		
	}

    void DrawWinAni(int Idx)
    {
        // Row 25 gives 24, which matches no case and leaves wCur at zeros; the SType branches
        // below then skip it.
        int Line = R_S_Check[Idx][0] - 1;
        int SType = R_S_Check[Idx][2];
        int wCur[][] = new int[5][3];

        switch (Line) {
            case 0:
                wCur[0][2] = 3;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 4;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 5;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;
                break;
            case 1:

                wCur[0][2] = 0;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 1;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 2;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
            case 2:
                wCur[0][2] = 6;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 7;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 8;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
            case 3:
                wCur[0][2] = 0;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 4;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 8;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
            case 4:
                wCur[0][2] = 6;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 4;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 2;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
            case 5:

                wCur[0][2] = 0;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 3;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 6;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
            case 6:

                wCur[0][2] = 1;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 4;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 7;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
            case 7:
                wCur[0][2] = 2;
                wCur[0][0] = 340 + (wCur[0][2] % 3) * 146;
                wCur[0][1] = 105 + (wCur[0][2] / 3) * 104;

                wCur[1][2] = 5;
                wCur[1][0] = 340 + (wCur[1][2] % 3) * 146;
                wCur[1][1] = 105 + (wCur[1][2] / 3) * 104;

                wCur[2][2] = 8;
                wCur[2][0] = 340 + (wCur[2][2] % 3) * 146;
                wCur[2][1] = 105 + (wCur[2][2] / 3) * 104;

                break;
        }
        // Glow frame 26..29 changes every 8 draw frames.
        int cur = (SB_aniCnt >> 3) % 4;

        // Every 16 frames the symbol switches between size sets 0 and 1, making it pulse.
        int pIdx = (SB_aniCnt >> 4) % 2;

        // Types 1 and 4 always cover all three cells of the line.
        if (SType == 1 || SType == 4) {
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_gUI[26 + cur], 4);
            Utils.DrawImg(wCur[1][0], wCur[1][1], _IMG_gUI[26 + cur], 4);
            Utils.DrawImg(wCur[2][0], wCur[2][1], _IMG_gUI[26 + cur], 4);

            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_Simbol[pIdx][GameInfo.ResultSimbol[wCur[0][2]]], 4);
            Utils.DrawImg(wCur[1][0], wCur[1][1], _IMG_Simbol[pIdx][GameInfo.ResultSimbol[wCur[1][2]]], 4);
            Utils.DrawImg(wCur[2][0], wCur[2][1], _IMG_Simbol[pIdx][GameInfo.ResultSimbol[wCur[2][2]]], 4);

            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_gUI[26 + 8], 4);
            Utils.DrawImg(wCur[1][0], wCur[1][1], _IMG_gUI[26 + 8], 4);
            Utils.DrawImg(wCur[2][0], wCur[2][1], _IMG_gUI[26 + 8], 4);
        } else if (SType == 2) {
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_gUI[26 + cur], 4);
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_Simbol[pIdx][GameInfo.ResultSimbol[wCur[0][2]]], 4);
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_gUI[26 + 8], 4);
        } else if (SType == 3) {
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_gUI[26 + cur], 4);
            Utils.DrawImg(wCur[1][0], wCur[1][1], _IMG_gUI[26 + cur], 4);
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_Simbol[pIdx][GameInfo.ResultSimbol[wCur[0][2]]], 4);
            Utils.DrawImg(wCur[1][0], wCur[1][1], _IMG_Simbol[pIdx][GameInfo.ResultSimbol[wCur[1][2]]], 4);
            Utils.DrawImg(wCur[0][0], wCur[0][1], _IMG_gUI[26 + 8], 4);
            Utils.DrawImg(wCur[1][0], wCur[1][1], _IMG_gUI[26 + 8], 4);
        } else if (SType >= 10) {
            for (int i = 0; i < 9; i++) {
                if (GameInfo.ResultSimbol[i] == 8 || GameInfo.ResultSimbol[i] == 9) {
                    Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_gUI[26 + cur], 4);
                    Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_Simbol[pIdx][GameInfo.ResultSimbol[i]], 4);
                    Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_gUI[26 + 8], 4);
                }
            }
        }
    }

    /**
     * Draws the win-line image: index 0 is the middle row, 1 the top row, 2 the bottom row, 3 and
     * 4 the two diagonals, 5..7 the columns. Any other value, such as 24 from whole-board rows,
     * draws nothing.
     */
    void DrawWinLine(int pNumber) {
        switch (pNumber) {
            case 0:
                Utils.DrawImg(264, 212, _IMG_gUI[30], 0);
                break;
            case 1:
                Utils.DrawImg(264, 100, _IMG_gUI[30], 0);
                break;

            case 2:
                Utils.DrawImg(264, 309, _IMG_gUI[30], 0);
                break;
            case 3:
                Utils.DrawImg(264, 53, _IMG_gUI[32], 0);
                break;
            case 4:
                Utils.DrawImg(264, 53, _IMG_gUI[33], 0);
                break;
            case 5:
                Utils.DrawImg(337, 53, _IMG_gUI[31], 0);
                break;
            case 6:
                Utils.DrawImg(483, 53, _IMG_gUI[31], 0);
                break;
            case 7:
                Utils.DrawImg(630, 53, _IMG_gUI[31], 0);
                break;
        }
    }

    /**
     * All-fruit animation. On its first frame it loads 8 images and plays the sound. For the first
     * 10 frames it cycles 4 frames every 2 ticks, then holds still. At frame 40 it frees the
     * images, clears the row's R_S_Win and JocboAni[0] so it does not replay. The counter advances
     * only while the row is still flagged.
     */
    void Jocbo_All_Fruit(int Index) {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            for (int i = 0; i < 8; i++)
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/fruit/" + i + GameInfo.PngStr);
            GameInfo.M_Sm.playEffect(14, false);
        }
        // JocboAniCnt>>1 < 5 covers frames 0..9.
        if ((JocboAniCnt >> 1) < 5) {

            Utils.DrawImg(290, 58, _IMG_Jocbo[((JocboAniCnt >> 1) % 4)], 0);
            Utils.DrawImg(280, 222, _IMG_Jocbo[(((JocboAniCnt >> 1) % 4) + 4)], 0);
        } else {
            Utils.DrawImg(290, 58, _IMG_Jocbo[0], 0);
            Utils.DrawImg(280, 222, _IMG_Jocbo[4], 0);
        }
        // The 40-frame length is counted from the first draw, including the loading frame.
        if (JocboAniCnt >= 40) {
            Utils.array_Init(_IMG_Jocbo);
            JocboAniCnt = 0;
            R_S_Win[Index] = false;
            JocboAni[0] = false;
        } else {
            if (R_S_Win[Index])
                JocboAniCnt++;
        }
    }

    /**
     * All-jackpot animation. The first call only loads two images and sets the counter to 1.
     * Frames 1..44 draw the banner and eleven bouncing sprites with staggered starts. Frame 45
     * frees the images and clears the row's flags.
     */
    void Jocbo_All_Jackpot(int Idx) {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 2; i++)
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/777/" + i + GameInfo.PngStr);
            JocboAniCnt = 1;
            GameInfo.M_Sm.playEffect(24, false);
        } else if (JocboAniCnt >= 45) {
            Utils.array_Init(_IMG_Jocbo);
            R_S_Win[Idx] = false;
            JocboAniCnt = 0;
            JocboAni[2] = false;

        } else {
            // Delays run from 8 to 21, so the last sprite starts at frame 21 and has time to fall
            // before frame 45.
            PngDraw(_IMG_Jocbo[0], 245, 50, 0);
            Jocbo_All_Jackpot_sub(300, 100, 8, JocboAniCnt);
            Jocbo_All_Jackpot_sub(600, 90, 9, JocboAniCnt);
            Jocbo_All_Jackpot_sub(400, 90, 10, JocboAniCnt);
            Jocbo_All_Jackpot_sub(500, 100, 11, JocboAniCnt);
            Jocbo_All_Jackpot_sub(300, 90, 13, JocboAniCnt);
            Jocbo_All_Jackpot_sub(600, 100, 12, JocboAniCnt);
            Jocbo_All_Jackpot_sub(400, 100, 14, JocboAniCnt);
            Jocbo_All_Jackpot_sub(500, 90, 15, JocboAniCnt);

            Jocbo_All_Jackpot_sub(350, 100, 17, JocboAniCnt);
            Jocbo_All_Jackpot_sub(550, 100, 19, JocboAniCnt);
            Jocbo_All_Jackpot_sub(450, 100, 21, JocboAniCnt);
            if (R_S_Win[Idx])
                JocboAniCnt++;

        }
    }

    /**
     * Draws one coin-like sprite from a 58x57 sheet whose frame is (lAni%4). It rises diagonally
     * 10 px per frame for 4 frames, then falls along y = plusY - 30 + 10*(lAni-4)^2, while
     * drifting outward 10 px per frame: right when plusX is 500 or more, otherwise left. For
     * example, at lAni 6 it is 10 px below plusY.
     */
    void Jocbo_All_Jackpot_sub(int plusX, int plusY, int delay, int aniCnt) {
        int lAni;
        int Cur;
        // delay holds back the start of this sprite. Nothing is drawn until aniCnt reaches it, which
        // staggers the eleven sprites.
        lAni = aniCnt - delay;
        // Before its delay the sprite is not drawn at all.
        if (lAni >= 0) {
            // Cur is 0 at lAni 4, so the fall starts smoothly from the top of the rise (plusY -
            // 30).
            Cur = (lAni - 4) * (lAni - 4) * 10;
            if (plusX >= 500) {
                if (lAni <= 3)
                    PngClipDraw(_IMG_Jocbo[1], plusX + (lAni * 10), plusY - (lAni * 10), (lAni % 4) * 58, 0, 58, 57);
                else
                    PngClipDraw(_IMG_Jocbo[1], plusX + (lAni * 10), plusY - 30 + Cur, (lAni % 4) * 58, 0, 58, 57);
            } else {
                if (lAni <= 3)
                    PngClipDraw(_IMG_Jocbo[1], plusX - (lAni * 10), plusY - (lAni * 10), (lAni % 4) * 58, 0, 58, 57);
                else
                    PngClipDraw(_IMG_Jocbo[1], plusX - (lAni * 10), plusY - 30 + Cur, (lAni % 4) * 58, 0, 58, 57);
            }
        }
    }

    /**
     * All-jewel animation: loads 7 frames on the first call, then shows frame (count>>2)%10 for 4
     * frames each; values 7..9 of that sequence show frame 0. Frame 40 frees the images and clears
     * the row's flags.
     */
    void Jocbo_ALL_Jewel(int Idx) {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 7; i++)
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/jewel/" + i + GameInfo.PngStr);
            JocboAniCnt = 1;
            GameInfo.M_Sm.playEffect(14, false);
        } else if (JocboAniCnt >= 40) {
            Utils.array_Init(_IMG_Jocbo);
            JocboAniCnt = 0;
            R_S_Win[Idx] = false;
            JocboAni[1] = false;
        } else {
            // The sequence repeats every 40 frames, which is also the animation length, so it
            // plays once.
            switch ((JocboAniCnt >> 2) % 10) {
                case 0:
                    PngDraw(_IMG_Jocbo[0], 255, 80, 0);
                    break;
                case 1:
                    PngDraw(_IMG_Jocbo[1], 255, 80, 0);
                    break;
                case 2:
                    PngDraw(_IMG_Jocbo[2], 255, 80, 0);
                    break;
                case 3:
                    PngDraw(_IMG_Jocbo[3], 255, 80, 0);
                    break;
                case 4:
                    PngDraw(_IMG_Jocbo[4], 255, 80, 0);
                    break;
                case 5:
                    PngDraw(_IMG_Jocbo[5], 255, 80, 0);
                    break;
                case 6:
                    PngDraw(_IMG_Jocbo[6], 255, 80, 0);
                    break;
                default:
                    PngDraw(_IMG_Jocbo[0], 255, 80, 0);
                    break;
            }

            if (R_S_Win[Idx])
                JocboAniCnt++;
        }
    }

    /**
     * Symbol-2 line-bonus animation: loads a 4-image set and the shared numbered sprites 1..4 into
     * slots 4..7 on the first call, then cycles a 3-pose figure every 4 frames, a short title
     * flicker and a fixed image. At frame 40 it frees the images and resets BonuseOk, which lets
     * the result popup show.
     */
    void Jocbo_Line_Bell() {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 4; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/bell/" + i + GameInfo.PngStr);
            }
            for (i = 4; i < 8; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/" + (i - 3) + GameInfo.PngStr);
            }
            JocboAniCnt = 1;
            GameInfo.M_Sm.playEffect(14, false);
        } else if (JocboAniCnt >= 40) {
            Utils.array_Init(_IMG_Jocbo);
            BonuseOk = 0;
            JocboAniCnt = 0;
            JocboAni[5] = false;
        } else {

            // Three poses with their own offsets, switching every 4 frames.
            switch ((JocboAniCnt >> 2) % 3) {
                case 0:
                    PngDraw(_IMG_Jocbo[0], 251, 94, 0);
                    break;
                case 1:
                    PngDraw(_IMG_Jocbo[1], 224, 94, 0);
                    break;
                case 2:
                    PngDraw(_IMG_Jocbo[2], 206, 102, 0);
                    break;

            }
            // The title flickers through slots 4..7 for the first 10 frames, then rests on slot 4.
            if ((JocboAniCnt >> 1) < 5) {
                PngDraw(_IMG_Jocbo[(((JocboAniCnt >> 1) % 4) + 4)], 275, 30, 0);
            } else {
                PngDraw(_IMG_Jocbo[4], 275, 30, 0);
            }

            PngDraw(_IMG_Jocbo[3], 343, 155, 0);

            // The counter stops if BonuseOk is cleared elsewhere, so the animation holds its
            // frame.
            if (BonuseOk != 0) {
                JocboAniCnt++;
            }
        }
    }

    /**
     * Symbol-5 line-bonus animation: the same loading and flicker pattern, drawn centred at (500,
     * 240), ending at frame 30 instead of 40.
     */
    void Jocbo_Line_Cherry() {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 4; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/cherry/" + i + GameInfo.PngStr);
            }
            for (i = 4; i < 8; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/" + (i - 3) + GameInfo.PngStr);
            }
            JocboAniCnt = 1;
            GameInfo.M_Sm.playEffect(14, false);
        } else if (JocboAniCnt >= 30) {
            Utils.array_Init(_IMG_Jocbo);
            BonuseOk = 0;
            JocboAniCnt = 0;
            JocboAni[3] = false;
        } else {

            // The picture and title change together for the first 10 frames, then rest on their
            // first images.
            if ((JocboAniCnt >> 1) < 5) {
                PngDraw(_IMG_Jocbo[(((JocboAniCnt >> 1) % 4))], 500, 240, 4);
                PngDraw(_IMG_Jocbo[(((JocboAniCnt >> 1) % 4) + 4)], 500, 240, 4);
            } else {
                PngDraw(_IMG_Jocbo[0], 500, 240, 4);
                PngDraw(_IMG_Jocbo[4], 500, 240, 4);
            }

            if (BonuseOk != 0) {
                JocboAniCnt++;
            }
        }
    }

    /**
     * Symbol-4 line-bonus animation: the same pattern with a picture at (244, 137) and the title
     * at (275, 30), ending at frame 40.
     */
    void Jocbo_Line_Diamond() {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 4; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/diamond/" + i + GameInfo.PngStr);
            }
            for (i = 4; i < 8; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/" + (i - 3) + GameInfo.PngStr);
            }
            JocboAniCnt = 1;
            GameInfo.M_Sm.playEffect(14, false);
        } else if (JocboAniCnt >= 40) {
            Utils.array_Init(_IMG_Jocbo);
            BonuseOk = 0;
            JocboAniCnt = 0;
            JocboAni[4] = false;
        } else {

            if ((JocboAniCnt >> 1) < 5) {
                PngDraw(_IMG_Jocbo[(((JocboAniCnt >> 1) % 4))], 244, 137, 0);
                PngDraw(_IMG_Jocbo[(((JocboAniCnt >> 1) % 4) + 4)], 275, 30, 0);
            } else {
                PngDraw(_IMG_Jocbo[0], 244, 137, 0);
                PngDraw(_IMG_Jocbo[4], 275, 30, 0);
            }

            if (BonuseOk != 0) {
                JocboAniCnt++;
            }
        }
    }

    /**
     * Full-screen jackpot overlay, one frame per call. Frame 0 loads ten images and plays the
     * sound. Frames 1..8 ease the bottom banner up from y 430 to 305. The title flickers during
     * frames 1..8 and 15..22. The win amount is drawn with the jackpot digit sprites. After 51
     * frames the event ends on its own; a tap past frame 8 ends it sooner.
     */
    public void jackPotEventDraw() {

        int i = 0;
        Utils.SetColor(0, 0, 0);
        Utils.FillRect(0, 0, 800, 480, 200);
        // Each step moves the banner less than the one before (50, 30, 20, 10, 5, 8, 2 px), an
        // ease-out.
        switch (JackPotEventAni) {
            case 0:
                Utils.array_Init(_IMG_Jocbo);
                for (i = 0; i <= 8; i++) {
                    _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/jackPot/" + i + GameInfo.PngStr);
                }
                _IMG_Jocbo[9] = Utils.loadBitmap("img/jocbo/jackPot/j_gold_ef" + GameInfo.PngStr);

                GameInfo.M_Sm.playEffect(24, false);
                break;
            case 1:
                PngDraw(_IMG_Jocbo[0], 0, 430, 0);
                break;
            case 2:
                PngDraw(_IMG_Jocbo[0], 0, 380, 0);
                break;
            case 3:
                PngDraw(_IMG_Jocbo[0], 0, 350, 0);
                break;
            case 4:
                PngDraw(_IMG_Jocbo[0], 0, 330, 0);
                break;
            case 5:
                PngDraw(_IMG_Jocbo[0], 0, 320, 0);
                break;
            case 6:
                PngDraw(_IMG_Jocbo[0], 0, 315, 0);
                break;
            case 7:
                PngDraw(_IMG_Jocbo[0], 0, 307, 0);
                break;
            case 8:
                PngDraw(_IMG_Jocbo[0], 0, 305, 0);
                break;
        }

        // Two draw frames per title image. For example, frame 5 shows slot ((5-1)>>1)+4 = 6.
        if (JackPotEventAni >= 1 && JackPotEventAni <= 8)
            PngDraw(_IMG_Jocbo[(((JackPotEventAni - 1) >> 1) + 4)], 165, 135, 0);
        else if (JackPotEventAni >= 15 && JackPotEventAni <= 22)
            PngDraw(_IMG_Jocbo[(((JackPotEventAni - 15) >> 1) + 4)], 165, 135, 0);
        else
            PngDraw(_IMG_Jocbo[3], 165, 135, 0);

        PngDraw(_IMG_Jocbo[2], 525, 260, 0);
        PngDraw(_IMG_Jocbo[1], 185, 268, 0);

        // Shows GameInfo.GetMoney, the same total the result bar shows.
        Utils.DrawShildNumber(510, 265, 25, 42, 2, _IMG_Jocbo[8], GameInfo.GetMoney);
        if (JackPotEventAni > 8)
            PngDraw(_IMG_Jocbo[0], 0, 305, 0);

        // The counter lives in a field, so it continues across frames and restarts at 0 for the
        // next jackpot.
        JackPotEventAni++;
        if (JackPotEventAni > 50) {
            JackPotEventAni = 0;
            JackPotEvent = false;
        }

    }

	/**
	 * Evaluates the landed board and fills R_S_Check and R_S_Win with one row per win, returning
	 * the number of rows. It copies entry 0 of every strip into GameInfo.ResultSimbol and
	 * classifies each cell. Whole-board wins are tested first and exclude line wins: all-same
	 * (type 7), then all-fruit (5), then all-purse (6). Only otherwise are the eight lines and the
	 * symbol-8/9 count checked.
	 */
	int SlotGameWincheck()
	{
		int win_cnt =0;		
		int sim_8Cnt=0;
		int sim_9Cnt=0;
		int all_Symbol=0;
		int EventSCnt = 0;
		// Rows not filled keep -1, which every later loop treats as no win.
		Utils.array_Init(R_S_Check , -1);
		Utils.array_Init(ResultData , -1);
		// Lets each special animation play again for this new result.
		Utils.array_Init(JocboAni , true);
		// Symbols 0, 1, 3 and 5 form class 1 (fruit), and 4, 6 and 7 class 2 (purse); the rest are
		// class 0.
		for(int i=0;i<9;i++)
		{
			GameInfo.ResultSimbol[i]=SimbolData[i][0];
			ResultSimbolStat[i]=0;
			if( GameInfo.ResultSimbol[i]==0 ||GameInfo.ResultSimbol[i]==1 ||
				GameInfo.ResultSimbol[i]==3 ||GameInfo.ResultSimbol[i]==5 )
				{
					ResultSimbolStat[i]=1;
				}
			else if( GameInfo.ResultSimbol[i]==4 ||GameInfo.ResultSimbol[i]==6 ||
					GameInfo.ResultSimbol[i]==7)
			{
				ResultSimbolStat[i]=2;
			}				
		}
		int all_Fruit=0;
		int all_Purse=0;
		for(int i=0;i<9;i++)
		{	
			// Only symbols below 11 are counted; -1 from bonus tables is below 11, so an empty
			// cell counts as different from a real symbol.
			if(GameInfo.ResultSimbol[i]<11)
			{
				if(GameInfo.ResultSimbol[i]==10)//eventSimbol
				{
					EventSCnt++;
					if(EventSCnt>=3)GameInfo.EventGame=true;
				}else{
					if(GameInfo.ResultSimbol[i]==8)sim_8Cnt++;
					else if(GameInfo.ResultSimbol[i]==9)sim_9Cnt++;
					
					// Counts cells that differ from cell 0. When cell 0 is 8 or 9, cells with 8 or
					// 9 count as the same, but not the other way round. Event symbols (10) are
					// left out, so eight matching symbols plus one 10 still count as all-same.
					if(GameInfo.ResultSimbol[0]!=GameInfo.ResultSimbol[i]){
						if(GameInfo.ResultSimbol[0]==8 || GameInfo.ResultSimbol[0]==9){
							if(GameInfo.ResultSimbol[i]!=8 && GameInfo.ResultSimbol[i]!=9)all_Symbol++;		
						}else all_Symbol++;
					}
				
					if(ResultSimbolStat[i]==1)all_Fruit++;
					else if(ResultSimbolStat[i]==2)all_Purse++;					
				}	
			}						
		}		
		
		// Cn holds the three cells of the line being checked.
		int[] Cn = new int[3];
		if(all_Symbol==0)
		{//올
			R_S_Check[win_cnt][0]=25;
			R_S_Check[win_cnt][1]=GameInfo.ResultSimbol[0];
			R_S_Check[win_cnt][2]=7;

			R_S_Win[win_cnt]=true;
			win_cnt++;
		}
		else if(all_Fruit>=9){
			R_S_Check[win_cnt][0]=25;
			R_S_Check[win_cnt][1]=23;
			R_S_Check[win_cnt][2]=5;
			
			R_S_Win[win_cnt]=true;
			win_cnt++;
		}
		else if(all_Purse>=9){
			R_S_Check[win_cnt][0]=25;
			R_S_Check[win_cnt][1]=23;
			R_S_Check[win_cnt][2]=6;
			
			R_S_Win[win_cnt]=true;
			win_cnt++;
		}
		else{
			// Line numbers 1..8 are passed to the checker; the row's [0] keeps that number for
			// drawing.
			for(int i=0;i<8;i++)
			{
				switch(i){
				case 0:Cn[0]=3;Cn[1]=4;Cn[2]=5;break;
				case 1:Cn[0]=0;Cn[1]=1;Cn[2]=2;break;
				case 2:Cn[0]=6;Cn[1]=7;Cn[2]=8;break;
				case 3:Cn[0]=0;Cn[1]=4;Cn[2]=8;break; 	//대각        
				case 4:Cn[0]=6;Cn[1]=4;Cn[2]=2;break;//대각
				case 5:Cn[0]=0;Cn[1]=3;Cn[2]=6;break;//세로
				case 6:Cn[0]=1;Cn[1]=4;Cn[2]=7;break;//세로
				case 7:Cn[0]=2;Cn[1]=5;Cn[2]=8;break;//세로
				}		
				// A non-winning check still writes its -1 row into slot win_cnt, and the next
				// line's check overwrites it.
				R_S_Check[win_cnt]=Slot3X3_ResultCheck_ret(win_cnt,Cn,i+1);
				if(R_S_Check[win_cnt][0]>=0){
					R_S_Win[win_cnt]=true;
					win_cnt++;
				}
			}
			// Two or more symbol-8/9 cells add a count win: type = count - 2 + 10, and [1] = the
			// number of 9s. For example, two 8s and one 9 give type 11, worth 5 + 1 = 6.
			if(sim_8Cnt+sim_9Cnt >= 2){
				R_S_Check[win_cnt][0]=25;
				R_S_Check[win_cnt][1]=sim_9Cnt;				
				R_S_Check[win_cnt][2]=((sim_8Cnt+sim_9Cnt)-2)+10;
				
				R_S_Win[win_cnt]=true;
				win_cnt++;
			}
		}				
		return win_cnt;
	}
	
	/**
	 * Checks one line (cells Cn, line number 1..8) and returns a row {line, symbol, type}, or all
	 * -1 for no win. A line counts only when it carries a bet and its first cell is not empty.
	 * Three of a symbol up to 9 give type 1. Otherwise a leading 5 gives type 2, or 3 when the
	 * second cell is 5 too. Otherwise three different class-2 symbols give type 4. Otherwise a
	 * line made only of 8s and 9s gives type 1 with symbol 8.
	 */
	int[] Slot3X3_ResultCheck_ret(int cnt,int[] Cn ,int line)
	{
		 int[] ret = new int[3];
		 int bating =GameInfo.BatMoney[line-1].getValue();
		 ret[0]=-1;
		 ret[1]=-1;
		 ret[2]=-1;
		// Line index line-1 reads the bet table, so line must be 1..8.
		if(bating>0 && GameInfo.ResultSimbol[Cn[0]]>=0) 
		{
			// Three 5s take this branch and pay as symbol 5 three-of-a-kind, not as type 2 or 3.
			// Three 10s match here too but pay nothing, because 10 is above 9.
			if(GameInfo.ResultSimbol[Cn[0]]==GameInfo.ResultSimbol[Cn[1]] && GameInfo.ResultSimbol[Cn[0]]==GameInfo.ResultSimbol[Cn[2]]) 
			{
				if(GameInfo.ResultSimbol[Cn[0]]<=9){
					ret[0]=line; 
					ret[1]=GameInfo.ResultSimbol[Cn[0]];
					ret[2]=1;
				}
			}			
			else if(GameInfo.ResultSimbol[Cn[0]]==5) //복
			{
				ret[0]=line; 
				ret[1]=GameInfo.ResultSimbol[Cn[0]];
				ret[2]=2;
				if(GameInfo.ResultSimbol[Cn[1]]==5)ret[2]=3;
			}
			else if(GameInfo.ResultSimbol[Cn[0]]!=GameInfo.ResultSimbol[Cn[1]] && GameInfo.ResultSimbol[Cn[1]]!=GameInfo.ResultSimbol[Cn[2]] && GameInfo.ResultSimbol[Cn[0]]!=GameInfo.ResultSimbol[Cn[2]])
			{
				if(ResultSimbolStat[Cn[0]]==2 && ResultSimbolStat[Cn[1]]==2 && ResultSimbolStat[Cn[2]]==2)
				{
					ret[0]=line; 
					ret[1]=20;
					ret[2]=4;
				}
			}
			else
			{//대박                       
				// Reached only when exactly two cells match. For example, 8, 9, 8 pays as three 8s
				// (200).
				if((GameInfo.ResultSimbol[Cn[0]]==8 || GameInfo.ResultSimbol[Cn[0]]==9) && (GameInfo.ResultSimbol[Cn[1]]==8 || GameInfo.ResultSimbol[Cn[1]]==9) && (GameInfo.ResultSimbol[Cn[2]]==8 || GameInfo.ResultSimbol[Cn[2]]==9))
				{
					ret[0]=line; 
					ret[1]=8;
					ret[2]=1;
				}
			}
		}				
		return ret;
	}

	/**
	 * Prices every win row into SumData, R_S_Jumsu and winPoint, and sets MaxBat. The base
	 * multipliers by type and symbol are the ones the detail list shows. In the normal game
	 * (GameStage below BOUNS_SET) with a stake of at least 8, some wins also raise the bonus
	 * counters.
	 */
	void Slot3X3_result_GetMoney()
	{			
		Utils.array_Init(SumData , 0);
		MaxBat=false;
		// Full stake with every line capped. For example, OneBet 100 and cap 5 give 4000.
		long retSum =OneBet*MaxBatCnt*8;
		if(Utils.calculateCompare(AllBat,retSum)==0)MaxBat=true;	
		
		winPoint=0L;
		// Row types that match no case, including -1 for empty rows, add nothing.
		for(int i = 0 ;i<15 ;i++ )
		{
			int line = R_S_Check[i][0]-1;
			switch(R_S_Check[i][2])
			{				
				case 1 : //1개(7 , bell ,orange,melon,png) 3개
					switch(R_S_Check[i][1])
					{
						case 0: retSum = 10L; break;
						case 1: retSum = 14L; break;
						case 2: retSum = 18L;
							// For example, three 2s on the top row with 3 units on that line and
							// OneBet 100 pay 18*100*3 = 5400 and add 1 to Bonus_2.
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < BOUNS_SET) GameInfo.Bonus_2.addValue(1);
							break;
						case 3: retSum = 20L; break;
						case 4: retSum = 30L;
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < BOUNS_SET) GameInfo.Bonus_4.addValue(1);
							break;
						case 5: retSum = 10L;
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < BOUNS_SET) GameInfo.Bonus_5_LINE.addValue(1);
							if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < BOUNS_SET) GameInfo.Bonus_5.addValue(1);
							break;
						case 6: retSum = 50L; break;
						case 7: retSum = 100L; break;
						case 8: retSum = 200L; break;
						case 9: retSum = 400L; break;
					}					
					winPoint=winPoint+retSum;
					PlusGetMoney(line,retSum ,i );
					break;
				case 2 : //복 2개
						winPoint=winPoint+ 2;
						PlusGetMoney(line, 2, i);
					break;
				case 3 : //복 3개
						winPoint=winPoint+5;
						PlusGetMoney(line, 5 , i);
						if(Utils.calculateCompare(AllBat, 8L) != 2 && GameStage < BOUNS_SET) GameInfo.Bonus_5.addValue(1);						
					break;
					
				case 4 : winPoint=winPoint+10; PlusGetMoney(line, 10, i); break;
				// all-line payouts
				case 5 : winPoint+=15;  PlusGetMoney(10,15,i); break;
				case 6 : winPoint+=50; PlusGetMoney(10, 50, i); break;
				case 7 : //올 스티커	
						retSum=0;
						switch(R_S_Check[i][1])
						{
							case 0: retSum = 50L; break;
							case 1: retSum = 100L; break;
							case 2: retSum = 200L; break;
							case 3: retSum = 300L; break;
							case 4: retSum = 300L; break;
							case 5: retSum = 400L; break;
							case 6: retSum = 400L; break;
							case 7: retSum = 500L; break;
							case 8: retSum = 1000L; break;
							case 9: retSum = 4000L;  break;
						}
						winPoint=winPoint+retSum;
						PlusGetMoney(10,retSum ,i );
					break;					
					// symbol 8/9 count payouts
					case 10 : retSum=R_S_Check[i][1]+2; winPoint+=retSum; PlusGetMoney(10, retSum, i);break;
					case 11 : retSum=R_S_Check[i][1]+5; winPoint+=retSum; PlusGetMoney(10, retSum, i); break;
					case 12 : retSum=R_S_Check[i][1]+20; winPoint+=retSum; PlusGetMoney(10, retSum, i);break;
					case 13 : retSum=R_S_Check[i][1]+50; winPoint+=retSum; PlusGetMoney(10, retSum, i);break;
					case 14 : retSum=R_S_Check[i][1]+100; winPoint+=retSum; PlusGetMoney(10, retSum, i);break;
					case 15 : retSum=R_S_Check[i][1]+200; winPoint+=retSum; PlusGetMoney(10, retSum, i);break;
					case 16 : retSum=R_S_Check[i][1]+400; winPoint+=retSum; PlusGetMoney(10, retSum, i);break;
			}//end switch
			
		}//end for			
	}//end fun
	
	/**
	 * Adds sum*OneBet to SumData once per bet unit, on one line (0..7) or on all eight when line
	 * is 10, and records the row's total in R_S_Jumsu[Num]. For example, an all-fruit win (15)
	 * with 5 units on each line and OneBet 100 pays 15*100*40 = 60000.
	 */
	void PlusGetMoney(int line ,long sum,int Num)
	{		
		int BattingCoin[] = new int[GameInfo.BatMoney.length];
		R_S_Jumsu[Num]=0L;
		for(int i=0;i<GameInfo.BatMoney.length;i++)
		{
			BattingCoin[i]  =  GameInfo.BatMoney[i].getValue();
		}
		// 10 means every line, which whole-board and count wins use; any other value indexes one
		// line's units.
		if(line==10)//모든라인 적용
		{			
			for(int i=0;i<8;i++)
			{
					for(int k=0;k<BattingCoin[i];k++)
					{
						long retSum = sum*OneBet;
						Utils.calculatePlus(SumData, retSum);
						R_S_Jumsu[Num] += retSum;
					}
			}
		}
		else {
			for(int k=0;k<BattingCoin[line];k++)
			{
				long retSum = sum*OneBet;
				Utils.calculatePlus(SumData, retSum);
				R_S_Jumsu[Num] += retSum;
			}
		}
	}

	/**
	 * Shuffles an array in place: each position in turn is swapped with a random position across
	 * the whole array, so the set of values is kept. Index 0 of a strip ends up as a random entry,
	 * which the spin logic relies on.
	 */
	void DataMix(int[] mix)
	{
		for(int i=0;i<mix.length;i++)
		{
			// The random index must stay within 0..length-1 to be a valid position.
			int tmp = Utils.getRandomInt(0,mix.length-1);
			int tem2 = mix[i];
			mix[i] = mix[tmp];
			mix[tmp] = tem2;
		 }	
	}
	
	/**
	 * Thin wrapper over Utils.DrawImg with the image first; the animations use it.
	 */
	void PngDraw(Bitmap xImg ,int _X , int _Y,int anchor)
	{
		Utils.DrawImg(_X, _Y, xImg, anchor);
	}
	/**
	 * Thin wrapper over Utils.ClipDrawImg; Sx/Sy/SW/SH select the source rectangle in the sprite
	 * sheet.
	 */
	void PngClipDraw(Bitmap xImg,int _X,int _Y, int _Sx, int Sy, int _SW, int SH)
	{
		Utils.ClipDrawImg(_X, _Y, xImg, _Sx, Sy, _SW, SH);
	}


	/**
	 * Sends message 100 to GameInfo.t_Handler for each banner index, as message ids 20 up to 20 +
	 * BannerSize - 1.
	 */
	void BannerMoerOpen()
	{			
		Log.d("BannerMoer", "---open---"); 
		for(int i=0;i<GameInfo.BannerSize;i++)GameInfo.t_Handler.setMessage(i+20,100);
	}

	/**
	 * Same loop as BannerMoerOpen with message 101.
	 */
	void BannerMoerClose()
	{
		Log.d("BannerMoer", "---close---"); 
		for(int i=0;i<GameInfo.BannerSize;i++)GameInfo.t_Handler.setMessage(i+20,101);
	}

}
