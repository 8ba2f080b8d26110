/*
 * No-argument function that exposes a property value through get and its getter.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface PropertyAccessor2 extends GetterHolder, Function0 {
    Object get();

    StateSupplier getGetter();
}
