package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;
import android.util.Log;

public class SlotGamePage {

    Bitmap _IMG_gUI[];
    Bitmap _IMG_POPUP[];
    Bitmap _IMG_FONT[];
    Bitmap _IMG_FEVER[];
    Bitmap _IMG_Result[];
    Bitmap _IMG_Simbol[][];

    Bitmap _IMG_FeverCoinIcon;

    int[] DressOutSet;

    int NowMap;
    int SimbolData[][];

    int FeverData[][];
    int R_S_Check[][];
    long R_S_Jumsu[];
    boolean R_S_Win[];

    int BonuseOk;
    boolean JocboAni[];

    int JackPotEventAni;
    boolean JackPotEvent;

    int NowChar;
    int NowLv;
    long NowCharHp;
    boolean SlotBongTouch;
    int GameStage;
    int SimbolAniCnt[];

    int StageCnt;
    int saveStage;

    int char_X;
    int aniCnt;
    int SB_aniCnt;
    int ResultPopup;
    int SpinStopAniCnt[];
    boolean ResultDataAni[];
    int ResultDataAniCnt[];
    int SlotAniCnt;
    int Move_Y;

    boolean FeverEffDraw;
    byte GetMoneyState;

    int tSet;

    /**
     * Input is checked in priority order. A running payout jumps to state 2, then the detail box
     * touch, then blocking while win animations play, then dismissing the jackpot event, then the
     * three buttons.
     */
    void GAME_RESULT_KeyD() {
        if (GetMoneyState != 0) {
            GetMoneyState = 2;
            return;
        }
        if (ResultPopup == 2) {
            if (Utils.TouchBoxCheck(260, 95, 525, 240)) {
                tSet = 1;
                return;
            }
        }
        for (int i = 0; i < 15; i++) {
            if (ResultDataAni[i])
                return;
        }
        if (JackPotEvent) {
            // The jackpot event can only be dismissed once its animation counter is past 8, so
            // early taps are swallowed.
            if (JackPotEventAni > 8) {
                JackPotEvent = false;
            }
            return;
        }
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
        // The bonus check runs before leaving for stage 102 so that Bonus_SpicCnt and
        // Bonus_Slot_Id are set first.
        if (Utils.TouchBoxCheck(613, 425, 169, 55)) {
            GameInfo.M_Sm.playEffect(15, false);
            CheackBounsGame();
            GameStage = 102;
            return;
        }
    }

    void GAME_RESULT_Logic() {
        switch (GetMoneyState) {
            // The default case covers GetMoneyState 0 and any value other than 1 or 2. With no
            // popup open, the payout starts without a tap.
            default:
                if (ResultPopup == 0)
                    GetMoneySet();
                break;
            case 1:
                // This effect is started on every frame while the sum is running.
                GameInfo.M_Sm.playEffect(5, false);
                GetMoneySumLogic();
                break;
            case 2:
                NextStageSet();
                break;
        }
    }

    void GAME_RESULT_Draw() {
        GAME_BASE_UI();
        GAME_BASE_DrawSimbol(GameStage);

        for (int i = 0; i < 15; i++) {
            if (ResultDataAni[i]) {
                DrawWinAni(i);
                GAME_BASE_BattingUiDraw();
                // Stored line numbers are 1-based, and a negative value marks a slot with no win.
                DrawWinLine(R_S_Check[i][0] - 1);

                // Win animations advance here in the draw pass, one entry at a time. The first
                // active entry runs 31 draws (until its count passes 30) and returns early, so
                // later entries and the popup wait their turn.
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

        for (int i = 0; i < 9; i++) {
            if (FeverData[i][0] == 1) {
                // Fever marks sit on the 3x3 grid with 146 px column and 104 px row spacing. For
                // example, cell 5 is at (686, 243).
                Utils.DrawImg(394 + (i % 3) * 146, 139 + (i / 3) * 104, _IMG_gUI[17], 4);
            }
        }

        GAME_BASE_BattingUiDraw();

        if (JackPotEvent) {
            jackPotEventDraw();
            return;
        }

        for (int i = 0; i < R_S_Check.length; i++) {
            if (R_S_Win[i]) {
                // A win flag stays set only while its combo animation still has to play. Once no
                // combo applies, the flag is cleared so the check is not repeated on later frames.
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

        // For BonuseOk 1 to 3 the draw ends here even when the line animation flag is off, so the
        // result popup and buttons are not shown in that state.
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

        if (!(ResultPopup == 1 || ResultPopup == 2))
            return;
        if (ResultPopup == 2) {
            Utils.DrawImg(247, 87, _IMG_gUI[35], 0);
            GameInfo.M_Cv.save();
            // Canvas.clipRect takes left, top, right and bottom here. Detail rows scrolled by
            // Move_Y outside y 95..335 are cut off, and save/restore keeps the clip from reaching
            // later drawing.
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

    /**
     * Lists each win as a 55 px row every 60 px from y = 100, shifted up by Move_Y. Jumsu is only
     * the displayed multiplier for the kind ([2]) and symbol ([1]). The paid amount shown on the
     * right comes from R_S_Jumsu.
     */
    void ResultDrawDetail() {
        int NowY = 100;
        int Jumsu = 0;
        for (int i = 0; i < R_S_Check.length; i++) {
            if (R_S_Check[i][0] >= 0) {
                Jumsu = 0;
                Utils.SetColor(255, 255, 255);
                Utils.FillRoundRect(265, NowY - Move_Y, 510, 55, 10, 10, 100);
                if (FeverEffDraw && GameStage == 6) {
                    Utils.DrawImg(495, 10 + NowY - Move_Y, _IMG_FeverCoinIcon, 0);
                }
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
                        // Symbols 8 and 9 share one result image. Others use 2 + symbol, so symbol
                        // 3 draws _IMG_Result[5].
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
                        if (R_S_Check[i][1] == 8 || R_S_Check[i][1] == 9) {
                            Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[21], 0);
                        } else
                        {
                            Utils.DrawImg(270, NowY - Move_Y, _IMG_Result[13 + R_S_Check[i][1]], 0);
                        }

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
                // Kinds 10 to 16 add the symbol value to a base, and the image is 23 + kind - 10.
                // For example, kind 12 with value 4 shows 24 using _IMG_Result[25]. Kinds outside
                // 1..7 and 10..16 show 0 with no icon.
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

                Utils.DrawImg(410, NowY + 19 - Move_Y, _IMG_FONT[6], 0);
                Utils.DrawNumber(435, NowY + 17 - Move_Y, 20, 29, 0, _IMG_FONT[5], Jumsu);

                Utils.DrawText(760, NowY + 25 - Move_Y, 2, 23.0f, "" + R_S_Jumsu[i]);

                NowY += 60;
            }
        }
    }

    /**
     * Each threshold adds its spins, but Bonus_Slot_Id is overwritten by every later match, so the
     * last match wins (5 over 4 over 2) while the spin counts add up. Example: Bn_2 = 5 and Bn_4 =
     * 1 give +12 spins and id 4. Only the counters that triggered are reset to 0.
     */
    static void CheackBounsGame() {
        int Bn_5 = GameInfo.Bonus_5.getDisplayValue();
        int Bonus_5_LINE = GameInfo.Bonus_5_LINE.getDisplayValue();
        int Bn_2 = GameInfo.Bonus_2.getDisplayValue();
        int Bn_4 = GameInfo.Bonus_4.getDisplayValue();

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

    void CHACR_CLEAR_KeyD() {
        if (StageCnt == 3) {
            if (Utils.TouchBoxCheck(655, 420, 134, 56)) {
                aniCnt = char_X;
                SB_aniCnt = 0;
                // Restores HP to the full value for the current level and saves it before
                // returning to the stored stage.
                NowCharHp = GameData.CharLvDataSet(NowChar, NowLv);
                GameData.charHP[NowChar].setValue(NowCharHp);
                GameData.Save();
                GameStage = saveStage;
            }
        }
    }

    void CHACR_CLEAR_Logic() {
        switch (StageCnt) {
            case 0:
                // Dress slot n (0..3) is marked 1 when NowLv is above n+1, meaning it was unlocked
                // before this clear. Other modes zero all slots.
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
            case 1:
                // Speed grows by one each frame, so after k frames aniCnt = k(k-1)/2. It first
                // passes 390 at k = 29 (406), which becomes char_X, the resting x of the
                // character.
                aniCnt += SB_aniCnt;
                SB_aniCnt++;
                if (aniCnt > 390) {
                    char_X = aniCnt;
                    aniCnt = 0;
                    SB_aniCnt = 0;
                    StageCnt = 2;
                }
                break;
            case 2:
                // Mode 1 marks the dress slot of the level just cleared with 3, next to the slots
                // already set to 1 in stage 0. Other modes show no dress slots.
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
                // NowLv is raised before the close button can be pressed. The HP reset in
                // CHACR_CLEAR_KeyD therefore uses the new level. Clearing at level 5 leaves it at
                // 5.
                NowLv++;
                if (NowLv >= 5)
                    NowLv = 5;

                GameData.charLv[NowChar].setValue(NowLv);

                aniCnt = 0;
                SB_aniCnt = 0;
                StageCnt = 3;
                break;
            case 3:
                aniCnt++;
                // Idle while the close button shows. The counter only drives blinking, so it wraps
                // to 0 long before int overflow.
                if (aniCnt > 10000000)
                    aniCnt = 0;
                break;
            case 4:
                // Slides left with acceleration 2: aniCnt = -k(k-1) after k frames. It reaches
                // -156 at k = 13. Draw doubles this, so x ends at -312.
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

    void CHACR_CLEAR_Draw() {
        // Switches frames every 8 ticks: bCnt is aniCnt / 8, alternating _IMG_FEVER[5] and [6].
        int bCnt = aniCnt >> 3;
        GAME_RESULT_Draw();
        Utils.SetColor(0, 0, 0);
        // The result screen stays underneath, dimmed by a black fill at alpha 200 over the 800x480
        // area.
        Utils.FillRect(0, 0, 800, 480, 200);
        switch (StageCnt) {
            case 1:
                Gallery.Gallery_NewCharDress(0 + aniCnt, 60, 0, 1, DressOutSet);
                break;
            case 2:
                Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
                break;
            case 3:
                Utils.DrawImg(400, 240, _IMG_FEVER[5 + bCnt % 2], 4);
                Gallery.Gallery_NewCharDress(char_X, 60, 0, 1, DressOutSet);
                Utils.DrawImg(655, 420, _IMG_POPUP[2], 0);
                break;
            case 4:
                Gallery.Gallery_NewCharDress(aniCnt + aniCnt, 60, 0, 1, DressOutSet);
                break;
        }
    }

    void CHACR_VEW_KeyD() {
        if (StageCnt == 3) {
            if (Utils.TouchBoxCheck(655, 420, 134, 56)) {
                aniCnt = char_X;
                SB_aniCnt = 0;
                GameStage = saveStage;
            }
        }
    }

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
            case 1:
                // Same accelerating slide as the level-up screen with a lower stop. After k frames
                // aniCnt = k(k-1)/2, so it stops at k = 21 with char_X = 210.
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

    void CHACR_VEW_Draw() {
        GAME_RESULT_Draw();
        Utils.SetColor(0, 0, 0);
        Utils.FillRect(0, 0, 800, 480, 200);
        switch (StageCnt) {
            case 1:
                Gallery.Gallery_NewCharDress(0 + aniCnt, 60, 0, 1, DressOutSet);
                // The popup enters from the right at twice the character's speed. At char_X = 210
                // it rests at x = 380.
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

    void BOUNS_SLOT_INIT() {
        Log.d("BounsSlot", "[ Bonus_SymbolSetting ]");
        aniCnt = 0;
        SlotAniCnt = 0;
        GameStage = 51;
    }

    void BOUNS_SLOT_GAME_Logic() {
        // Waits 5 frames, then moves to stage 53.
        if (aniCnt < 5) {
            aniCnt++;
        } else {
            GameStage = 53;
        }
    }

    void Bouns_CntDraw() {
        // Alternates _IMG_gUI[37] and [38] every 8 frames.
        int temp = aniCnt >> 3;
        Utils.DrawImg(16, 148, _IMG_gUI[37 + (temp % 2)], 0);
        Utils.DrawNumber(113, 225, 62, 91, 1, _IMG_FONT[4],
                GameInfo.Bonus_SpicCnt);
    }

    void BOUNS_SLOT_GAME_Draw() {

        GAME_BASE_UI();

        Bouns_CntDraw();

        int i = 0;

        for (i = 0; i < 9; i++) {
            Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_gUI[8], 4);
        }

        Utils.DrawImg(488, 208, _IMG_gUI[39], 4);

        for (i = 0; i < 9; i++) {
            // A negative symbol id leaves the cell empty. The map frame is drawn over every cell
            // either way.
            if (SimbolData[i][0] >= 0) {
                Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_Simbol[1][SimbolData[i][0]], 4);
            }
            Utils.DrawImg(340 + (i % 3) * 146, 105 + (i / 3) * 104, _IMG_gUI[5 + NowMap], 4);
        }

        GAME_BASE_BattingUiDraw();
    }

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

        // The spin count is saved before the spin stage starts.
        GameData.Save();
        GameStage = 54;
        return;
    }

    void BOUNS_SLOT_SPIN_KeyD() {
        // A touch on this area zeroes all nine cell counters before moving to stage 55.
        if (Utils.TouchBoxCheck(715, 333, 86, 147)) {
            for (int i = 0; i < 9; i++) {
                SimbolAniCnt[i] = 0;
            }
            SlotBongTouch = true;
            SlotAniCnt = 0;
            GameStage = 55;
            return;
        }
    }

}
