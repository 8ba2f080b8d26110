/*
 * Maps UcKind ordinal 4 to switch label 1 and leaves every other ordinal at 0, meaning no case.
 */
package app.core;

public abstract class UcKindSwitchMap {
    public static final int[] $SwitchMap$app$core$UcKind;

    static {
        int[] map = new int[UcKind.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$UcKind = map;
    }
}
