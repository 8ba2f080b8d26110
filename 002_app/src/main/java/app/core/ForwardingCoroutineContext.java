/*
 * Each plus or minusKey compares the dispatcher stored under AppHelper.TYPE_CODE_6 before and
 * after the change. If the old one is a DeferredDispatcher and the new context holds a different
 * dispatcher or none, the old one's state is set to 0. Dropping or replacing a DeferredDispatcher
 * through this wrapper always resets it, and keeping the same instance leaves its state alone.
 * get, fold, hashCode and equality all delegate, so the wrapper adds behavior only when contexts
 * are derived.
 */
package app.core;

/**
 * kotlin.coroutines.CoroutineContext wrapper that forwards lookups and keeps wrapping every chain it derives.
 */
public final class ForwardingCoroutineContext implements kotlin.coroutines.CoroutineContext {
    public final kotlin.coroutines.CoroutineContext delegate;

    public ForwardingCoroutineContext(kotlin.coroutines.CoroutineContext chain) {
        this.delegate = chain;
    }

    @Override // app.core.Chain
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext chain) {
        // The combined context is built first so its dispatcher can be compared with this one's.
        // The result is wrapped again, so later derivations repeat the check.
        kotlin.coroutines.CoroutineContext then = this.delegate.plus(chain);
        int debugMode = CoroutineDebugFlags.enabled;
        AppHelper appHelper = AppHelper.TYPE_CODE_6;
        kotlin.coroutines.CoroutineContext.Element evaluate = get(appHelper);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = evaluate instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) evaluate : null;
        kotlin.coroutines.CoroutineContext.Element evaluate2 = then.get(appHelper);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher22 = evaluate2 instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) evaluate2 : null;
        // The comparison is by identity. Adding a context with nothing under that key keeps the
        // same instance and skips the reset.
        if ((coroutineDispatcher2 instanceof DeferredDispatcher) && coroutineDispatcher2 != coroutineDispatcher22) {
            ((DeferredDispatcher) coroutineDispatcher2).state = 0;
        }
        return new ForwardingCoroutineContext(then);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // app.core.Chain
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        // Removing the key that holds the DeferredDispatcher leaves null under it, which differs
        // from the old instance, so the reset runs; removing any other key keeps it.
        kotlin.coroutines.CoroutineContext map = this.delegate.minusKey(coroutineKey);
        int debugMode = CoroutineDebugFlags.enabled;
        AppHelper appHelper = AppHelper.TYPE_CODE_6;
        kotlin.coroutines.CoroutineContext.Element evaluate = get(appHelper);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = evaluate instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) evaluate : null;
        kotlin.coroutines.CoroutineContext.Element evaluate2 = map.get(appHelper);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher22 = evaluate2 instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) evaluate2 : null;
        if ((coroutineDispatcher2 instanceof DeferredDispatcher) && coroutineDispatcher2 != coroutineDispatcher22) {
            ((DeferredDispatcher) coroutineDispatcher2).state = 0;
        }
        return new ForwardingCoroutineContext(map);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }

    @Override // app.core.Chain
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override // app.core.Chain
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key coroutineKey) {
        return this.delegate.get(coroutineKey);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their delegates are, which matches hashCode. A bare delegate
        // never equals its wrapper, because the check requires a ForwardingCoroutineContext.
        return (obj instanceof ForwardingCoroutineContext) && UiHelpers6.areEqual(this.delegate, ((ForwardingCoroutineContext) obj).delegate);
    }
}
