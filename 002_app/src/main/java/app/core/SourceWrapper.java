/*
 * Adapts a SessionLifecycleHandler to SourceContract by holding it in source.
 */
package app.core;

public final class SourceWrapper implements SourceContract {

    public final SessionLifecycleHandler source;

    public SourceWrapper(SessionLifecycleHandler sessionLifecycleHandler) {
        this.source = sessionLifecycleHandler;
    }
}
