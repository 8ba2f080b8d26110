/*
 * Builds, at class initialization, a table giving the StateKind constants at positions 0, 1 and 2
 * the case numbers 1, 2 and 3; any later constant keeps 0.
 */
package app.core;

/** Maps {@link StateKind} positions to switch case numbers. */
public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$app$core$StateKind;

    static {
        // Indexes are written directly instead of via ordinal(), so StateKind needs at least three
        // constants; a shorter enum would throw ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError handlers do not catch.
        int[] caseNumbers = new int[StateKind.values().length];
        try {
            caseNumbers[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$StateKind = caseNumbers;
    }
}
