package app.core;

import kotlin.jvm.functions.Function1;
import app.core.xz2;

public interface ElementExtension extends Modifier4 {

    /**
     * A single element: all tests only this element, and fold applies the operation once.
     */
    @Override
    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default Object fold(Object initial, xz2 operation) {
        return operation.invoke(initial, this);
    }
}
