/*
 * Adds a weight of 1 with fill enabled to a modifier chain.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Modifier;

public final class FillWeightModifiers {
    public static final FillWeightModifiers INSTANCE = new FillWeightModifiers();

    public static Modifier fillWeight(Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0F, true));
    }
}
