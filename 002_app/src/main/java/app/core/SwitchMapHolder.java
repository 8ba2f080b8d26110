/*
 * Lookup table sized to EnumValues.values(10). Positions 5, 6 and 8 map to cases 1, 2 and 3, and
 * every other position stays 0.
 */
package app.core;

public abstract class SwitchMapHolder {
    public static final int[] switchMap;

    static {
        final int length = EnumValues.values(10).length;
        final int[] array = new int[length];
        try {
            array[5] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            array[6] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            array[8] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        switchMap = array;
    }
}
