/*
 * Groups constant int id arrays as public static fields of an abstract holder that has no other
 * members; two arrays are empty, and some ids appear in more than one array, so each array is its
 * own fixed set.
 */
package app.core;

public abstract class AttrIds {
    public static final int[] tintAttrsA = new int[] {
            0x10101A5, 0x101031F, 0x1010647, 0x7F040035, 0x7F040246
    };

    public static final int[] tintAttrsB = new int[] {
            0x7F0401BD, 0x7F0401BE, 0x7F0401BF, 0x7F0401C0,
            0x7F0401C1, 0x7F0401C2, 0x7F0401C3, 0x7F0401C4
    };

    public static final int[] emptyAttrsC = new int[] { };

    public static final int[] attrsD = new int[] {
            0x7F0401C3, 0x7F0401C4, 0x7F0401C6
    };

    public static final int[] emptyAttrsE = new int[] { };

    public static final int[] attrsF = new int[] {
            0x10101A5, 0x1010514
    };
}
