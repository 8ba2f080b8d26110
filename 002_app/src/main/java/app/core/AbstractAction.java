/*
 * Abstract base for zero-arity Kotlin function references, built with arity 0 and a null owner,
 * name and signature.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class AbstractAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public static final int DEFAULT_ARITY = 0;

    protected AbstractAction() {
        super(0, null, null, null, 0);
    }
}
