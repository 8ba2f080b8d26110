/*
 * A DelegatingSink whose close does nothing, so closing this wrapper does not close the wrapped
 * ByteSink.
 */
package app.core;

public final class NoopCloser extends DelegatingSink {
    public NoopCloser(ByteSink byteSink) {
        super(byteSink);
    }

    @Override
    public final void close() {
    }
}
