package kr.co.Zenderex.Slot_II.GG;

import android.graphics.Bitmap;

public class SlotGamePage {

    Bitmap[][] _IMG_Simbol;
    int BonuseOk;
    int JocboAniCnt;
    Bitmap[] _IMG_Jocbo;
    Bitmap[] _IMG_gUI;
    int SB_aniCnt;
    int JackPotEventAni;
    boolean JackPotEvent;
    /**
     * The slots of this array are claimed by the methods below: 0 fruit, 1 jewel, 2 jackpot, 3
     * cherry, 4 diamond and 5 bell. Those methods all share _IMG_Jocbo and JocboAniCnt, so only
     * one of them can run at a time.
     */
    boolean[] JocboAni;
    int[][] R_S_Check;
    boolean[] R_S_Win;

    void DrawWinAni(int Idx)
    {
        int Line = R_S_Check[Idx][0] - 1;
        int SType = R_S_Check[Idx][2];
        int wCur[][] = new int[5][3];

        switch (Line) {
            case 0:
                wCur[0][2] = 3;
                // Cells are numbered 0 to 8 row by row on a 3x3 grid; x = 340 + (cell % 3) * 146
                // and y = 105 + (cell / 3) * 104. For example, cell 5 gives x = 632 and y = 209.
                // Every case below uses this same formula.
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
        // The glow frame advances every 8 ticks over _IMG_gUI[26..29]. The symbol image set flips
        // every 16 ticks.
        int cur = (SB_aniCnt >> 3) % 4;

        int pIdx = (SB_aniCnt >> 4) % 2;

        // Draw order is glow, then symbol, then the _IMG_gUI[34] overlay, so the overlay always
        // ends up on top. Type 2 marks only the first cell of the line, and type 3 marks the first
        // two.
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
     * pNumber is 0-based and follows the same line order as DrawWinAni: 0 is the middle row, 1 the
     * top row, 2 the bottom row, 3 and 4 the diagonals, and 5 to 7 the columns.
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

    void Jocbo_All_Fruit(int Index) {
        // The counter is never set to 1 here. While R_S_Win[Index] is false it stays 0, so this
        // load block and the sound run on each call.
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            for (int i = 0; i < 8; i++)
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/fruit/" + i + GameInfo.PngStr);
            GameInfo.M_Sm.playEffect(14, false);
        }
        // During ticks 0 to 9 the frames run 0,0,1,1,2,2,3,3,0,0. After that, frames 0 and 4 are
        // held.
        if ((JocboAniCnt >> 1) < 5) {

            Utils.DrawImg(290, 58, _IMG_Jocbo[((JocboAniCnt >> 1) % 4)], 0);
            Utils.DrawImg(280, 222, _IMG_Jocbo[(((JocboAniCnt >> 1) % 4) + 4)], 0);
        } else {
            Utils.DrawImg(290, 58, _IMG_Jocbo[0], 0);
            Utils.DrawImg(280, 222, _IMG_Jocbo[4], 0);
        }
        // The test comes after drawing, so tick 40 is still drawn before the images are released
        // and the win flag and JocboAni[0] are cleared.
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

    void Jocbo_All_Jackpot(int Idx) {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 2; i++)
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/777/" + i + GameInfo.PngStr);
            // Setting the counter to 1 makes the first frame draw on the next call, after loading
            // has finished.
            JocboAniCnt = 1;
            GameInfo.M_Sm.playEffect(24, false);
        } else if (JocboAniCnt >= 45) {
            Utils.array_Init(_IMG_Jocbo);
            R_S_Win[Idx] = false;
            JocboAniCnt = 0;
            JocboAni[2] = false;

        } else {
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

    void Jocbo_All_Jackpot_sub(int plusX, int plusY, int sinServ, int aniCnt) {
        int lAni;
        int Cur;
        // sinServ delays the start of this sprite. Nothing is drawn until aniCnt reaches it, which
        // staggers the eleven sprites.
        lAni = aniCnt - sinServ;
        if (lAni >= 0) {
            // Once the rise ends, y follows a parabola that starts at plusY - 30, where the rise
            // stopped. For lAni 4, 5, 6 and 8 the offset Cur is 0, 10, 40 and 160, so the sprite
            // holds for one step and then falls faster each tick.
            Cur = (lAni - 4) * (lAni - 4) * 10;
            // Sprites that start at x 500 or more drift right; the others drift left, by 10 px per
            // tick.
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
            // JocboAniCnt is below 40 here, so JocboAniCnt >> 2 is at most 9. Steps 7 to 9 fall to
            // the default and show frame 0.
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

    void Jocbo_Line_Bell() {
        if (JocboAniCnt == 0) {
            Utils.array_Init(_IMG_Jocbo);
            int i = 0;
            for (i = 0; i < 3; i++) {
                _IMG_Jocbo[i] = Utils.loadBitmap("img/jocbo/bell/" + i + GameInfo.PngStr);
            }
            for (i = 4; i < 8; i++) {
                // Slots 4 to 7 load the shared files 1 to 4 (i - 3) that the line wins use. The
                // cherry and diamond methods fill the same slots.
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

            // The three bell frames change every 4 ticks, and each has its own x so that they line
            // up.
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
            if ((JocboAniCnt >> 1) < 5) {
                PngDraw(_IMG_Jocbo[(((JocboAniCnt >> 1) % 4) + 4)], 275, 30, 0);
            } else {
                PngDraw(_IMG_Jocbo[4], 275, 30, 0);
            }

            PngDraw(_IMG_Jocbo[3], 343, 155, 0);

            // The line-win counters advance only while BonuseOk is nonzero. The finishing step
            // resets BonuseOk to 0.
            if (BonuseOk != 0) {
                JocboAniCnt++;
            }
        }
    }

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

    public void jackPotEventDraw() {

        int i = 0;
        Utils.SetColor(0, 0, 0);
        Utils.FillRect(0, 0, 800, 480, 200);
        // Step 0 loads the ten images, and the same call then draws them. Steps 1 to 8 slide image
        // 0 up from y 430 to y 305, with the steps getting smaller each time.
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

        // Steps 1 to 8 and 15 to 22 show images 4 to 7, two steps each; for example, step 5 gives
        // ((5 - 1) >> 1) + 4 = 6. All other steps show image 3.
        if (JackPotEventAni >= 1 && JackPotEventAni <= 8)
            PngDraw(_IMG_Jocbo[(((JackPotEventAni - 1) >> 1) + 4)], 165, 135, 0);
        else if (JackPotEventAni >= 15 && JackPotEventAni <= 22)
            PngDraw(_IMG_Jocbo[(((JackPotEventAni - 15) >> 1) + 4)], 165, 135, 0);
        else
            PngDraw(_IMG_Jocbo[3], 165, 135, 0);

        PngDraw(_IMG_Jocbo[2], 525, 260, 0);
        PngDraw(_IMG_Jocbo[1], 185, 268, 0);

        Utils.DrawShildNumber(510, 265, 25, 42, 2, _IMG_Jocbo[8], GameInfo.GetMoney);
        // From step 9 on, image 0 stays at its final y of 305. It is drawn after the number, so it
        // is on top of it.
        if (JackPotEventAni > 8)
            PngDraw(_IMG_Jocbo[0], 0, 305, 0);

        JackPotEventAni++;
        // The sequence lasts 51 calls, steps 0 to 50. Resetting the step to 0 makes the next event
        // load its images again.
        if (JackPotEventAni > 50) {
            JackPotEventAni = 0;
            JackPotEvent = false;
        }

    }

}
