/*
 * Memory and configuration callback with two behaviours picked by variant. Variant 0 treats target
 * as a ComposeViewHolder and only clears its cache at trim levels of 40 and above. Any other
 * variant treats target as ImageLoaderCallbacks, which hold the loader behind a weak reference.
 * Each of these callbacks locks that object and shuts it down once the loader is gone; otherwise
 * it trims the loader's memory cache according to the level.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
    public final byte variant;
    public final Object target;

    public MemoryTrimCallback(Object target, byte b) {
        this.variant = b;
        this.target = target;
    }

    private final void onConfigChangedInternal(Configuration newConfig) {
    }

    private final void onTrimInternal() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        switch (this.variant) {
            case 0:
                return;
            default: {
                ImageLoaderCallbacks callbacks = (ImageLoaderCallbacks) this.target;
                synchronized (callbacks) {
                    // A configuration change only checks whether the loader has been collected;
                    // nothing about the new configuration is read.
                    if ((LoaderInstance) ((WeakReference) callbacks.loaderRef).get() == null) {
                        callbacks.shutdown();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onLowMemory() {
        switch (this.variant) {
            case 0:
                return;
            default:
                // Level 80 is at least 40, so low memory takes the same branch as the highest trim
                // levels.
                onTrimMemory(80);
                return;
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        switch (this.variant) {
            case 0:
                if (i >= 40) {
                    ((ComposeViewHolder) this.target).clearCache();
                }
                return;
            default: {
                ImageLoaderCallbacks callbacks = (ImageLoaderCallbacks) this.target;
                synchronized (callbacks) {
                    LoaderInstance loader = (LoaderInstance) ((WeakReference) callbacks.loaderRef).get();
                    if (loader != null) {
                        // The config is read up front but used only for levels 20 to 39, which
                        // skip the cache and pass config.target to the trim handler.
                        LoaderConfig config = loader.config;
                        // high levels empty the memory cache, low levels halve it
                        if (i >= 40) {
                            MemoryCache2 cache = loader.memoryCache();
                            if (cache != null) {
                                // Both steps run under the cache lock: h(-1L) on the LRU store,
                                // then the weak entries are emptied and their operation count is
                                // reset to 0.
                                synchronized (cache.lock) {
                                    ((io.sentry.android.replay.gestures.c) cache.store.lruCache).h(-1L);
                                    WeakEntries weakEntries = cache.weakEntries;
                                    weakEntries.operationsSinceCleanup = 0;
                                    ((LinkedHashMap) weakEntries.entries).clear();
                                }
                            }
                        } else if (i >= 20) {
                            ((MemoryTrimmer) callbacks.trimHandler).onTrim(config.target);
                        } else if (i >= 10) {
                            MemoryCache2 cache = loader.memoryCache();
                            if (cache != null) {
                                long size;
                                // The size is read and written under two separate holds of the
                                // lock.
                                synchronized (cache.lock) {
                                    size = ((io.sentry.android.replay.gestures.c) cache.store.lruCache).d();
                                }
                                // For example, d() returning 1000 gives h(500); levels below 10
                                // change nothing.
                                long half = size / 2L;
                                synchronized (cache.lock) {
                                    ((io.sentry.android.replay.gestures.c) cache.store.lruCache).h(half);
                                }
                            }
                        }
                    } else {
                        callbacks.shutdown();
                    }
                }
                return;
            }
        }
    }
}
