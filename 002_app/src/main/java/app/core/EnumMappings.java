/*
 * Fills switch lookup arrays sized to the ModeType and StateType value counts; any slot whose
 * write throws NoSuchFieldError stays 0. Only the StateType array is stored in the public field.
 */
package app.core;

// Ordinal lookup tables for switch statements over enums
public abstract class EnumMappings {
    public static final int[] $SwitchMap$app$core$ModeType;

    static {
        int[] modeMapping = new int[ModeType.values().length];
        try {
            modeMapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] stateMapping = new int[StateType.values().length];
        try {
            // StateType ordinal 0 maps to case 1 and ordinal 1 to case 2; every other ordinal maps
            // to 0.
            stateMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$core$ModeType = stateMapping;
    }
}
