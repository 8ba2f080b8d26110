/*
 * Singleton coroutine dispatcher whose M0 check answers true for every non-null context, after
 * first touching the shared fallback dispatcher.
 */
package app.core;

import app.core.fo1;
import app.core.kh1;

public final class AlwaysTrueFilter extends kotlinx.coroutines.CoroutineDispatcher {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();
    public static final fo1 fallback;

    static {
        fallback = CoroutineDispatchers2.a;
    }

    @Override
    public final boolean M0(kh1 context) {
        context.getClass();
        fallback.getClass();
        return !false;
    }
}
