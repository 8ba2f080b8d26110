/*
 * Builds one backend per name on first request and caches it. getBackend asks the tagged registry
 * for a factory, then creates the backend from the shared context, two resources from the
 * container and the requested name. The result is stored under that name. Lookups and inserts all
 * run while holding this instance's lock.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendFactoryCache {
    /**
     * Maps a backend name to whatever the factory built for it; nothing here removes entries.
     */
    public final HashMap backendCache;
    public final ContainerHolder backendDependencies;
    public final TaggedHolder factoryRegistry;

    public BackendFactoryCache(Context context, ContainerHolder containerHolder) {
        TaggedHolder taggedHolder = new TaggedHolder(context, (byte) 26);
        this.backendCache = new HashMap();
        this.factoryRegistry = taggedHolder;
        this.backendDependencies = containerHolder;
    }

    public final SupportMarker getBackend(String str) {
        CctBackendFactory backendFactory;
        synchronized (this) {
            // A name that is already cached returns without consulting the registry again.
            if (this.backendCache.containsKey(str)) {
                return (SupportMarker) this.backendCache.get(str);
            }
            backendFactory = this.factoryRegistry.getBackendFactory(str);
            // Names with no registered factory return null and are not cached, so a later call
            // asks the registry again.
            if (backendFactory == null) {
                return null;
            }
            ContainerHolder containerHolder = this.backendDependencies;
            Context context = (Context) containerHolder.n;
            BackendResource firstResource = (BackendResource) containerHolder.second;
            BackendResource secondResource = (BackendResource) containerHolder.p;
            // The factory receives the container's context and both resources, together with the
            // requested name.
            SupportMarker support = backendFactory.create(new BackendContext(context, firstResource, secondResource, str));
            this.backendCache.put(str, support);
            return support;
        }
    }
}
