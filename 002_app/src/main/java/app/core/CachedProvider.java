/*
 * Holds a source plus two volatile slots, initially null, for a cached container and controller,
 * so writes are visible across threads.
 */
package app.core;

public final class CachedProvider {
    public final ProviderSource source;
    public volatile ContainerHolder cachedContainer = null;
    public volatile ComputerAlertsController cachedController = null;

    public CachedProvider(ProviderSource providerSource) {
        this.source = providerSource;
    }
}
