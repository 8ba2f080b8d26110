package app.core;

public final class ControllerAdapter implements EnabledProvider {
    public static final ActionDispatcher2 defaultFlag = new ActionDispatcher2((byte) 17);
    public final ControllerHost target;

    public ControllerAdapter(ControllerHost controllerHost) {
        this.target = controllerHost;
    }

    @Override // app.core.EnabledProvider
    public final boolean isEnabled() {
        // The target must be a ModifierNode, or this throws ClassCastException. The node's flag is
        // read fresh on every call.
        return ((ModifierNode) this.target).node.enabled;
    }
}
