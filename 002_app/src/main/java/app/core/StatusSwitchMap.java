/*
 * Lookup table for switching on Status: ordinal 1 maps to case 1, ordinal 2 maps to case 2, and
 * all others map to 0.
 */
package app.core;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$core$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$Status = ordinals;
    }
}
