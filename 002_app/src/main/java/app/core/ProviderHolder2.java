/*
 * Abstract holder that supplies a session provider and a state provider.
 */
package app.core;

public abstract class ProviderHolder2 implements Annotation2 {
    public abstract ValueHolder2 getSessionProvider();
    public abstract StateProvider getStateProvider();
}
