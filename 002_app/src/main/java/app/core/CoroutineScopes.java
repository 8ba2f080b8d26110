/*
 * Builds one shared scope when the class loads. It combines an exception handler from
 * ComposeHelpers3 with rn1.o_3 and wraps the result through ComposeSupportKt.
 */
package app.core;

import app.core.fo1;
import app.core.rn1;

public abstract class CoroutineScopes {
    public static final CoroutineScopeHolder2 scope;

    static {
        SuppressingExceptionHandler createEmptyState = ComposeHelpers3.createEmptyState();
        fo1 shared = CoroutineDispatchers2.shared;
        scope = ComposeSupportKt.createScopedContext(CoroutineUtils.combine(createEmptyState, rn1.o_3));
    }
}
