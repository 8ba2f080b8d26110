/*
 * Contract for visitors that test a scope descriptor, fill a list for it, or build a collection
 * using a supplied function.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface NodeVisitor {
    boolean accepts(ScopeDescriptor descriptor);

    void collect(ScopeDescriptor descriptor, ArrayList arrayList);

    Collection collectWith(ScopeDescriptor descriptor, Function1 function1);
}
