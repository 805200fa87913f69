/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package kr.co.Zenderex.Slot_II.GG;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="kr.co.Zenderex.Slot_II.GG.permission.C2D_MESSAGE";
    }
}
