/*
 * Maps ModeType ordinals to switch labels: ordinal 0 to 1, ordinal 1 to 2, and any later ordinal
 * to 0.
 */
package app.core;

public abstract class SwitchMapHolder5 {
    public static final int[] $SwitchMap$app$core$ModeType;

    static {
        int[] mapping = new int[ModeType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ModeType = mapping;
    }
}
