/*
 * Builds its renderer lazily. The constructor wraps a closure over this provider in a scope
 * created with LazyMode.PUBLICATION, and getRenderer returns that scope's value cast to
 * LambdaFunction3Adapter.
 */
package app.core;

public final class LazyStateProvider extends LazyStateBase implements StateProvider {
    public final ReadyValue state;

    public LazyStateProvider(ProviderHost providerHost, ProviderInfo providerInfo) {
        super(providerHost, providerInfo);
        ClosureFunction closureFunction = new ClosureFunction(this, (byte) 24);
        this.state = UiHelpers6.createScope(LazyMode.PUBLICATION, closureFunction);
    }

    @Override
    public final BaseRenderer getRenderer() {
        return (LambdaFunction3Adapter) this.state.getValue();
    }
}
