/*
 * Builds tables that turn enum positions into switch case numbers, filling StateKind slots 0 to 3
 * with 1 to 4 and publishing that table in the static field.
 */
package app.core;

/**
 * Ordinal lookup tables used by switch statements over enums.
 */
public abstract class EnumSwitchMaps3
{
    public static final int[] $SwitchMap$app$core$StateKind;

    static {
        int[] map = new int[StateKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$StateKind = map;
        // A table of the same shape is filled for StatusKind, with slots 0 to 3 getting 1 to 4.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
