/*
 * Maps PeKind ordinals to switch labels: ordinal 1 to 1, 3 to 2 and 2 to 3, with the remaining
 * ordinals left at 0, meaning no case.
 */
package app.core;

public abstract class PeKindSwitchMap {
    public static final int[] $SwitchMap$app$core$PeKind;

    static {
        int[] map = new int[PeKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$PeKind = map;
    }
}
