/*
 * Lazy collection that always reports itself non-empty; all other behaviour comes from
 * LazyCollectionBase.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class NeverEmptyCollection extends LazyCollectionBase {
    public NeverEmptyCollection(DefaultsContext defaultsContext, Function0 function0) {
        super(defaultsContext, function0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
