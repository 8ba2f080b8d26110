/*
 * Single-argument Function1 accessor that also exposes its PropertyGetter.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor extends GetterHolder, Function1 {
    Object get(Object p1);

    PropertyGetter getGetter();
}
