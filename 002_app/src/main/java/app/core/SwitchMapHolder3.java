/*
 * Static table sized to Buffering.values(): ordinal 0 maps to 1, and every other ordinal stays 0,
 * which selects the default branch.
 */
package app.core;

public abstract class SwitchMapHolder3 {
    // Switch-map table over the ordinals of Buffering.
    public static final int[] $SwitchMap$app$core$Buffering;

    static {
        int[] ordinals = new int[Buffering.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$Buffering = ordinals;
    }
}
