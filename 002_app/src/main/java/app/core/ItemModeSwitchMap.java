package app.core;

/** Maps ItemMode ordinals to switch case indices. */
public abstract class ItemModeSwitchMap {
    public static final int[] $SwitchMap$app$core$ItemMode;

    static {
        // Slots 0, 1, 2 map to cases 1, 2, 3, so ItemMode needs at least three values.
        int[] map = new int[ItemMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ItemMode = map;
    }
}
