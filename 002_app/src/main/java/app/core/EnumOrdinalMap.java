/*
 * Builds a table from StateType ordinals to switch case numbers. Ordinals 2, 3, 0 and 6 map to
 * cases 1 to 4, and every other ordinal stays 0.
 */
package app.core;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$core$StateType;

    static {
        // Each try guards against a missing enum constant. A slot left at 0 means no case applies
        // to that ordinal.
        int[] stateMap = new int[StateType.values().length];
        try {
            stateMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[6] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] modeMap = new int[ModeType.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$StateType = stateMap;
    }
}
