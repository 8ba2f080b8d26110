/*
 * Shared handle whose dispose does nothing, which has no parent and answers false to every child
 * failure.
 */
package app.core;

public final class NoOpDisposableHandle implements ResourceHandle, ParentLinkHandle {
    public static final NoOpDisposableHandle INSTANCE = new NoOpDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean onChildFailed(Throwable cause) {
        return false;
    }

    @Override
    public final JobRef getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
