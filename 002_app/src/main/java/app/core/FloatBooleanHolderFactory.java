/*
 * Compose modifier node that copies its zIndex and enabled values onto a FloatBooleanHolder. It
 * reuses the persisted node when that is a FloatBooleanHolder and creates a new one otherwise, and
 * either way the holder is returned.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class FloatBooleanHolderFactory extends Modifier.Node implements NodeResolver {
    public float zIndex;
    public boolean enabled;

    @Override
    public final Object modifyNode(DensityConverter context, Object persistedNode) {
        FloatBooleanHolder valueHolder;
        if (persistedNode instanceof FloatBooleanHolder) {
            valueHolder = (FloatBooleanHolder) persistedNode;
        } else {
            valueHolder = null;
        }
        if (valueHolder == null) {
            valueHolder = new FloatBooleanHolder();
        }
        valueHolder.zIndex = this.zIndex;
        valueHolder.enabled = this.enabled;
        return valueHolder;
    }
}
