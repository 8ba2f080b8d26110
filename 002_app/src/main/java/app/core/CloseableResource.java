/*
 * Base for try-with-resources objects: close only calls the onClose hook, which does nothing
 * unless a subclass overrides it.
 */
package app.core;

public abstract class CloseableResource implements AutoCloseable {
	public final ExecutorHolder owner;
	public final SharedHelper cleanupHandlers;
	public Object userData;

	public CloseableResource(final ExecutorHolder owner, final long sharedKey) {
		this.owner = owner;
		this.cleanupHandlers = new SharedHelper((byte) 16);
	}

	public void onClose() {
	}

	@Override
	public final void close() {
		onClose();
	}
}
