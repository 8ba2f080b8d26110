/*
 * Lazily creates and caches a single LoadersManager built from the application context, using an
 * AtomicReference so concurrent callers all get the same instance.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonHolder3 {
    public static final AtomicReference instanceRef = new AtomicReference(null);

    public static final LoadersManager getOrCreate(Context context) {
        AtomicReference atomicReference = instanceRef;
        Object obj = atomicReference.get();
        LoadersManager current;
        if (obj instanceof LoadersManager) {
            current = (LoadersManager) obj;
        } else {
            current = null;
        }
        if (current == null) {
            // Create lazily; an instance stored concurrently by another thread is returned instead
            LoadersManager loadersManager = null;
            // Each pass re-reads the reference. If an instance is already stored, it is adopted
            // and the local candidate is kept in previous; otherwise a candidate is built, at most
            // once per call. compareAndSet stores the candidate, or re-stores the adopted
            // instance, and returns it. If the reference changed in the meantime, the candidate is
            // restored and the loop starts over, so a losing candidate is dropped.
            while (true) {
                Object obj2 = atomicReference.get();
                LoadersManager previous;
                if (obj2 instanceof LoadersManager) {
                    LoadersManager loadersManager2 = (LoadersManager) obj2;
                    previous = loadersManager;
                    loadersManager = loadersManager2;
                } else {
                    if (loadersManager == null) {
                        Context applicationContext = context.getApplicationContext();
                        LoaderConfig config = LoaderConfigs.current;
                        loadersManager = ContextFactory.create(applicationContext);
                    }
                    previous = loadersManager;
                }
                do {
                    if (atomicReference.compareAndSet(obj2, loadersManager)) {
                        return loadersManager;
                    }
                } while (atomicReference.get() == obj2);
                loadersManager = previous;
            }
        }
        return current;
    }
}
