package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

/*
 * Slot game screen: holds the game's images, data tables and state fields, and routes
 * the per-stage logic, key and draw calls.
 */
public class SlotGamePage {

    static final int SpinStopMaxCnt = 21;
    static int batIndex = 0;
    int SlotAniCnt;

    Bitmap _IMG_FeverCoinIcon;
    Bitmap[][]   _IMG_Simbol    = new Bitmap[4][15];                                    // 열매 이미지
    Bitmap[]     _IMG_SpinSimbol = new Bitmap[15];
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

    int NowMap = 0;

    int [] DressOutSet = new int[4];

    int [] SumData = new int[13];
    int [] AllBat = new int[13];
    int [] NotWinData = new int[100];
    int [][]SimbolData = new int[9][100];

    int [] SimbolAniCnt = new int[9];
    int [] SpinStopAniCnt = new int[9];

    int [] ResultData = new int[15];
    int []  ResultDataAniCnt = new int[16] ;
    boolean[]  ResultDataAni = new boolean[16] ;
    int [] ResultSimbolStat = new int[9];

    int [][]FeverData = new int[9][100];
    int feverAniCnt =0;

    int[] Hold= new int[3];

    boolean[] MaxBattingCheck = new boolean[9];

    int[][] R_S_Check = new int[30][3];
    /**
     * This is sized from R_S_Check, so the score array always has one entry per checked row (30).
     * R_S_Win is sized separately and has to be kept at the same length by hand.
     */
    long[]             R_S_Jumsu = new long[R_S_Check.length];
    boolean[]      R_S_Win            = new boolean[30];

    boolean[]     JocboAni            = new boolean[15];

    int BonuseOk = 0;
    int JocboAniCnt =0;
    int JackPotEventAni = 0;
    boolean JackPotEvent = false;
    int MaxFever = 444;

    int NowMode=0;
    int NowChar=0;
    int NowLv =0;
    int MaxBatCnt =0;
    long NowCharMaxHp = 0;
    long NowCharHp = 0;

    boolean SlotBongTouch =false;

    int GameStage = 0;
    int StageCnt = 0;
    boolean Popup_150401 = false;
    int saveStage = 0;
    int GameStopStage = 0;

    int rouletteState = 0;
    int roulSpinCnt = 0;
    int roulAniCnt = 0;
    int roulSCnt_0 = 0;
    int roulSCnt_1 = 0;
    int roulSCnt_2 = 0;
    ShiledData roulResult = new ShiledData(0);

    int DRankSize = 0;
    int char_X = 0;
    int aniCnt = 0;
    int SB_aniCnt = 0;
    int ResultPopup = 0;
    int payTablePage = 0;
    int payTablePage2 = 0;
    long OneBet = 0;
    int Move_Y = 0;
    int MaxY_Size = 0;
    long winPoint = 0;
    boolean MaxBat = false;


    final int ALL_LINE = 10; // 당첨 가능 라인

    /**
     * Stage codes come in separate ranges: 0-7 base game, 20-21, 50-57 bonus, 70-74 roulette,
     * 100-106 page exits and 150-153 popups. A new code must not reuse a value from any range.
     */
    final int GAME_INIT          = 0; // 초기화 판
    final int GAME_SET           = 1;
    final int GAME_BATING        = 2; // 배팅 중
    final int GAME_SPIN_SET      = 3;
    final int GAME_SPIN_ANI      = 4;
    final int GAME_RESULT_INIT = 5;
    final int GAME_RESULT           = 6; 
    final int GAME_SPIN_ANISTOP    = 7;

    final int CHACR_CLEAR = 20;
    final int CHACR_VEW    = 21;

    final int   BOUNS_SET   = 50;
    final int  BOUNS_GAME = 51;
    final int  BOUNS_SPIN_SET = 53;
    final int  BOUNS_SPIN      = 54;
    final int  BOUNS_SPINSTOP  = 55;
    final int  BOUNS_RESULT_INIT = 56;
    final int  BOUNS_RESULT        =57;

    final int ROULETTE_INIT = 70;
    final int ROULETTE_1 = 71;
    final int ROULETTE_2 = 72;
    final int ROULETTE_3 = 73;
    final int ROULETTE_4 = 74;


    final int GAME_STOP    =100;
    final int GAME_MOVE_MAIN = 101;
    final int GAME_MOVE_HL = 102;
    final int GAME_MOVE_HELP = 103;
    final int GAME_MOVE_SHOP = 104;
    final int GAME_MOVE_REV  = 105;
    final int GAME_MOVE_FLOOR  = 106;

    final int GAME_REVEW   = 150;
    final int GAME_FIRST_FEVER = 151;
    final int GAME_FLOOR_NOTICE = 152;
    final int GAME_REVEW_END = 153;


      int []            holdSaveSimbol      = new int [9];
      boolean []   holdcheck                       = new boolean[9];
      boolean           FeverEffDraw               = false;
      byte                 GetMoneyState  = 0;
      int                  GetM_Ani = 0;
      int                  GetM_SubAni = 0;

     int [] NstageM = new int[13];
     int [] NstageG = new int[13];
     int                  Ninded = 0;
     int                  roulResultset = 0;
     int                  tSet = 0;
     int                  keyX = 0;
     int                  index = 0;
     int                  subindex = 0;

      public SlotGamePage(){

      }

      public void init() {
        // The next logic call then runs GAME_INIT_Logic.
        GameStage = GAME_INIT;
        StageCnt = 0;
    }


      /**
       * Called once per event with a code: 6 key down, 5 key move, 4 key up, 2 draw, 1 logic. Any
       * other code does nothing. It returns 0 to stay on this page. Only the GAME_MOVE_* stages
       * under the logic code return a nonzero page code.
       */
      public int CharSelectState(int Stage){

        switch(Stage){
            case 6: // key down
           
                switch(GameStage){
                    // Key down is ignored in any stage not listed here.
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


            case 5: // key move

                switch(GameStage){
                    // Result stages of the base game and the bonus game share the same move and up
                    // handlers.
                    case GAME_RESULT: case BOUNS_RESULT : GAME_RESULT_KeyM();break;
                    case ROULETTE_1: ROULETTE_1_KeyMove(); break;

                }

                break;

            case 4: // key up

                switch(GameStage){
                    case GAME_RESULT: case BOUNS_RESULT : GAME_RESULT_KeyU();break;
                    case GAME_STOP: GAME_STOP_KEYU(); break;
                }
                break;

            case 2: // draw

                // While paused, the stage saved in saveStage is drawn first and the stop overlay
                // goes on top, so saveStage must hold the stage that was active before GameStage
                // became GAME_STOP.
                if(GameStage == GAME_STOP){
                    DrawStage(saveStage);
                    GAME_STOP_Draw();
                }else
                    DrawStage(GameStage);
                break;


            case 1: // logic

                // ROULETTE_4 has no logic case, so it stays put until its key-down handler changes
                // GameStage.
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

                    // Reaching a GAME_MOVE_* stage leaves the page on the next logic call. Stages
                    // with no case here fall through to return 0.
                    case GAME_MOVE_MAIN: return 11;
                    case GAME_MOVE_HL: return 21;
                    case GAME_MOVE_HELP: return 15;
                    // The page code here is whatever ITEM_SHOP_IN returns, rather than a fixed
                    // number.
                    case GAME_MOVE_SHOP: return GameInfo.ITEM_SHOP_IN();
                    case GAME_MOVE_REV: return 22;
                    // OldStage is set before the page code is returned, so the map screen sees it
                    // on entry.
                    case GAME_MOVE_FLOOR: GameInfo.OldStage = 20; return 14; // 맵 이동
                }

                break ;
        }
        return 0;
    }


    /* DRAW 전용 FUNCTION */
      void DrawStage(int Stage){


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


            // These popup stages draw the betting screen first as their background, then the popup
            // over it.
            case GAME_REVEW: GAME_BATING_Draw(); GAME_REVEW_Draw();                      break;
            case GAME_FIRST_FEVER: GAME_BATING_Draw(); GAME_FIRST_FEVER_Draw();		   break;
            case GAME_FLOOR_NOTICE: GAME_BATING_Draw(); GAME_FLOOR_NOTICE_Draw(); break;
            case GAME_REVEW_END: GAME_BATING_Draw(); GAME_REVEW_END_Draw(); break;

        }

        // This runs on every draw call, even for stages with no draw case, so SB_aniCnt counts
        // frames and not stage time.
        SB_aniCnt++;
        // Wrapping to 0 past 100000000 keeps the counter far below int overflow. Code that
        // compares it against an earlier value will see a jump back to 0.
        if(SB_aniCnt > 100000000 ) SB_aniCnt = 0;
    }

}
