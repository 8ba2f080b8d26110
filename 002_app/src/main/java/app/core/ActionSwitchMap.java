package app.core;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$core$Action;

    // Maps enum ordinals to switch case labels
    static {
        int[] is = new int[Action.values().length];
        try {
            is[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$Action = is;
    }
}
