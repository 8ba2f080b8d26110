package app.core;

/**
 * Chain wrapper that forwards lookups and keeps wrapping every chain it derives.
 */
public final class ForwardingCoroutineContext implements Chain {
    public final Chain delegate;

    public ForwardingCoroutineContext(Chain chain) {
        this.delegate = chain;
    }

    @Override // app.core.Chain
    public final Chain then(Chain chain) {
        Chain then = this.delegate.then(chain);
        int debugMode = CoroutineDebugFlags.enabled;
        AppHelper appHelper = AppHelper.TYPE_CODE_6;
        CoroutineContextElement evaluate = evaluate(appHelper);
        CoroutineDispatcher2 coroutineDispatcher2 = evaluate instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) evaluate : null;
        CoroutineContextElement evaluate2 = then.evaluate(appHelper);
        CoroutineDispatcher2 coroutineDispatcher22 = evaluate2 instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) evaluate2 : null;
        // If this context's dispatcher is a DeferredDispatcher and the combined context no longer
        // holds that same instance, its state is reset to 0.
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
    public final Chain map(CoroutineKey coroutineKey) {
        Chain map = this.delegate.map(coroutineKey);
        int debugMode = CoroutineDebugFlags.enabled;
        AppHelper appHelper = AppHelper.TYPE_CODE_6;
        CoroutineContextElement evaluate = evaluate(appHelper);
        CoroutineDispatcher2 coroutineDispatcher2 = evaluate instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) evaluate : null;
        CoroutineContextElement evaluate2 = map.evaluate(appHelper);
        CoroutineDispatcher2 coroutineDispatcher22 = evaluate2 instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) evaluate2 : null;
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
    public final Object collect(Object obj, kotlin.jvm.functions.Function2 function2) {
        return this.delegate.collect(obj, function2);
    }

    @Override // app.core.Chain
    public final CoroutineContextElement evaluate(CoroutineKey coroutineKey) {
        return this.delegate.evaluate(coroutineKey);
    }

    @Override
    public final boolean equals(Object obj) {
        return UiHelpers6.areEqual(this.delegate, obj);
    }
}
