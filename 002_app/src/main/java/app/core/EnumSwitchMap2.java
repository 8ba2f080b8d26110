/*
 * Table built once at class load that maps OptionType ordinals 0 to 3 onto switch case numbers 1
 * to 4; slots for any further constants stay 0.
 */
package app.core;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$app$core$OptionType;

    static {
        int[] mapping = new int[OptionType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$OptionType = mapping;
    }
}
