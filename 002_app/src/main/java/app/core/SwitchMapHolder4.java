/*
 * Precomputed lookup tables that turn the enum ordinals of SwitchState and SwitchKind into the
 * case numbers used by switch statements.
 */
package app.core;

public abstract class SwitchMapHolder4 {
    public static final int[] $SwitchMap$app$core$SwitchState;

    // Ordinal-to-case tables; constants missing at runtime are skipped.
    static {
        // Sized from values() so every ordinal has a slot; ordinals without an entry stay 0.
        // SwitchState ordinals 0 to 3 map to cases 1 to 4 in order.
        int[] stateMap = new int[SwitchState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$SwitchState = stateMap;
        // SwitchKind is not in ordinal order: ordinal 5 maps to case 2, so ordinals 0, 5, 1, 2, 4,
        // 3 become cases 1 to 6.
        int[] kindMap = new int[SwitchKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[3] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
