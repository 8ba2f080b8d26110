/*
 * Keeps a session context together with a derived state value that is created once from a
 * ScrollStateProbe over that same context.
 */
package app.core;

public final class LazyHolder {
    public final SessionContext source;
    public final DerivedStateImpl lazyValue;

    public LazyHolder(SessionContext sessionContext) {
        this.source = sessionContext;
        this.lazyValue = LazyFactory.create(new ScrollStateProbe(sessionContext, (byte) 2));
    }
}
