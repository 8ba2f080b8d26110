/*
 * Appends a WeightElement carrying a checked weight to a modifier chain.
 */
package app.core;

import androidx.compose.ui.Modifier;

public interface LayoutWeights {
    static Modifier weight$default(Modifier modifier4, float f) {
        // The negated test also rejects NaN, because NaN > 0 is false; infinity is clamped below.
        if (!(f > 0.0d)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
        }
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier4.then(new WeightElement(f, true));
    }
}
