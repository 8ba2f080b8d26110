/*
 * Abstract backend for Compose compositions: subclasses must supply session binding, task creation
 * and update, state lookup, scheduling and teardown, while the optional hooks default to doing
 * nothing or returning fixed values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.platform.WrappedComposition;

import java.util.Set;

public abstract class RenderBackend {
    public abstract void bindSession(WrappedComposition composition, ContentBlock content);

    public abstract ObjectSet createTask(WrappedComposition composition, BooleanProvider provider, ContentBlock content);

    public void prepare() {
    }

    public boolean isFeatureEnabled() {
        // Unlike the other defaults, this reads a shared runtime flag on each call, so the answer
        // can change between calls.
        return (Boolean) RuntimeFlags.current.get();
    }

    public boolean supportsInPlaceMutation() {
        return false;
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    public long getIntervalMillis() {
        // Default interval of 1000 milliseconds, that is one second, unless a subclass overrides
        // it.
        return 1000L;
    }

    /**
     * Null by default, meaning no parent context unless overridden.
     */
    public ParentContext getParent() {
        return null;
    }

    public LocalMap getLocals() {
        return RenderDefaults.emptyLocals;
    }

    public abstract kotlin.coroutines.CoroutineContext getPipeline();

    public boolean isDebugEnabled() {
        return false;
    }

    public abstract void destroy(WrappedComposition composition);

    public abstract EmptyBase5 createListener(ListenerSpec spec);

    public abstract ObjectSet updateTask(WrappedComposition composition, BooleanProvider provider, ObjectSet task);

    public void collectTables(Set tables) {
    }

    public void attachSession(Composer session) {
    }

    public abstract void submit(RecomposeScope scope);

    public abstract void release(WrappedComposition composition);

    public abstract StateValue lookupState(StateKey key);

    public void finish() {
    }

    public void detachSession(Composer session) {
    }

    public abstract void unbindSession(WrappedComposition composition);
}
