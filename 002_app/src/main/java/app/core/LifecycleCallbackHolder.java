/*
 * A Compose modifier node that passes its listener to the callback on attach and null on detach.
 * The callback therefore holds a listener only while the node is attached.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class LifecycleCallbackHolder extends Modifier.Node {
    public ActionCallback callback;
    public final DispatchLambda3 listener;

    public LifecycleCallbackHolder(ActionCallback actionCallback) {
        this.callback = actionCallback;
        // The listener is built once with this node, so every attach hands over the same instance.
        this.listener = new DispatchLambda3(this, (byte) 18);
    }

    @Override // app.core.ModifierNode
    public final void onAttach() {
        this.callback.invoke(this.listener);
    }

    @Override // app.core.ModifierNode
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
