/*
 * Builds a lookup table once, when the class loads, sized to EntryType's constant count. Ordinal 1
 * maps to case 1, ordinal 0 to case 2 and ordinal 2 to case 3, and every other entry stays 0.
 */
package app.core;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$o$EntryType;

    static {
        int[] switchMap = new int[EntryType.values().length];
        $SwitchMap$o$EntryType = switchMap;
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$o$EntryType[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$o$EntryType[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
