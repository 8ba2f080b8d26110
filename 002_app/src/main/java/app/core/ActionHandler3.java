/*
 * Modifier node that, on dispatch and on start, walks its ancestors under the shared traversal
 * key, using a BindingVisitor that wraps the given callback or a fixed ToolbarAction2.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class ActionHandler3 extends Modifier.Node implements ResultListener2 {
    public ToolbarAction2 action;

    @Override
    public final void dispatch(BindingCallback bindingCallback) {
        TextUnits.traverseAncestors(this, SharedKeys.traversalKey, new BindingVisitor(bindingCallback, (byte) 0));
        action.getClass();
    }

    @Override
    public final void onStart() {
        TextUnits.traverseAncestors(this, SharedKeys.traversalKey, new ToolbarAction2((byte) 20));
    }
}
