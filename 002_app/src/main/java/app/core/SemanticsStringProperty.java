/*
 * Modifier node whose writeProperty publishes the current text field under the TEXT semantics key
 * through the supplied callback, reading text at write time.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class SemanticsStringProperty extends Modifier.Node implements SemanticsWriter {
    public String text;

    @Override
    public final void writeProperty(BindingCallback callback) {
        String value = text;
        GetterHolder[] getterHolderArr = SemanticsPropertyTable.getters;
        FeatureKey key = SemanticsProperties.TEXT;
        GetterHolder holder = SemanticsPropertyTable.getters[15];
        // Null check on the key before it is bound.
        key.getClass();
        callback.bindItem(key, value);
    }
}
