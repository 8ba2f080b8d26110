/*
 * Compose node that keeps the latest ComposeViewRoot passed to onEvent in snapshot state and
 * installs a pointer input node driven by a handler bound to this node.
 */
package app.core;

public final class ScreenContentNode extends BaseState implements PropertyAnimatable, DeviceListener {
    public final SnapshotValue layoutRoot;
    public ContentRenderer content;

    public ScreenContentNode(ContentRenderer contentRenderer) {
        this.content = contentRenderer;
        // Holds null until the first onEvent call supplies a root.
        this.layoutRoot = new SnapshotValue((Object) null, AccountRepository.defaultPolicy);
        PointerHandler2 handler = new PointerHandler2(this, (byte) 4);
        // Read for its side effect of initialising the shared pointer-input defaults.
        PointerInputDefaults defaults = PointerInputSupport.defaults;
        addNode(new PointerInputNode(null, null, handler));
    }

    @Override
    public final void onEvent(ComposeViewRoot root) {
        this.layoutRoot.setValue(root);
    }
}
