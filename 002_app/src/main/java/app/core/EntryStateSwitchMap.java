package app.core;

/** Maps EntryState ordinals to switch case indices. */
public abstract class EntryStateSwitchMap {
    public static final int[] $SwitchMap$app$core$EntryState;

    static {
        // Sized by EntryState's value count. Slots 2, 4, 5, 3, 0, 1 get cases 1 to 6. Fewer than
        // six values throws here, outside the NoSuchFieldError guards.
        int[] map = new int[EntryState.values().length];
        try {
            EntryStateBase state = EntryState.DEFAULT;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryStateBase state = EntryState.DEFAULT;
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryStateBase state = EntryState.DEFAULT;
            map[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryStateBase state = EntryState.DEFAULT;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryStateBase state = EntryState.DEFAULT;
            map[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EntryStateBase state = EntryState.DEFAULT;
            map[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$EntryState = map;
    }
}
