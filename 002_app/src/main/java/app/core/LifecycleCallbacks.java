/*
 * Exposes a Modifier.Node scope, with onShow and onHide defaulting to no-ops.
 */
package app.core;

import androidx.compose.ui.Modifier;

public interface LifecycleCallbacks {
    Modifier.Node getScope();

    default void onHide() {
    }

    default void onShow() {
    }
}
