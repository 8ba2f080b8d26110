/*
 * Holds two interaction buffers; dispatch acts only on the success buffer, passing it the fixed
 * entry BufferEntry.b.
 */
package app.core;

public final class DualCallbackHolder {
    public final InteractionBuffer successCallbacks = new InteractionBuffer();
    public final InteractionBuffer failureCallbacks = new InteractionBuffer();

    public final void dispatch() {
        this.successCallbacks.a(BufferEntry.b);
    }
}
