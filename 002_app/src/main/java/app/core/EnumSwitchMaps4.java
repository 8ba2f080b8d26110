/*
 * Builds tables that turn enum ordinals into the case numbers used by switch statements over
 * DetailsSection, DetailsAction, SessionState and DetailsRowType. Each array is sized by its
 * enum's current value count, and any slot not written stays 0, which matches no case.
 */
package app.core;

public abstract class EnumSwitchMaps4 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sectionMap = new int[DetailsSection.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sectionMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] actionMap = new int[DetailsAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        // For actions, ordinal 0 maps to case 1, ordinal 2 to case 2 and ordinal 1 to case 3, so
        // the case order differs from the ordinal order.
        $EnumSwitchMapping$0 = actionMap;
        int[] stateMap = new int[SessionState.values().length];
        try {
            stateMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] rowTypeMap = new int[DetailsRowType.values().length];
        try {
            rowTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            rowTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
