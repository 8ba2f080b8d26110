package app.core;

import androidx.compose.ui.Modifier;

public final class ControllerAdapter implements EnabledProvider {
    public static final ActionDispatcher2 defaultFlag = new ActionDispatcher2((byte) 17);
    public final ControllerHost target;

    public ControllerAdapter(ControllerHost controllerHost) {
        this.target = controllerHost;
    }

    @Override // app.core.EnabledProvider
    public final boolean isEnabled() {
        // The target must be a Modifier.Node, or this throws ClassCastException. The node's flag is
        // read fresh on every call.
        return ((Modifier.Node) this.target).node.enabled;
    }
}
