/*
 * A sequence built from a Function0 and a Function1. Each iterator call returns a fresh
 * GeneratorIterator that is given this sequence.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratorSequence implements ValueSequence {
    public final Function0 seedProvider;
    public final Function1 nextFunction;

    public GeneratorSequence(Function0 function0, Function1 function1) {
        this.seedProvider = function0;
        this.nextFunction = function1;
    }

    @Override
    public final Iterator iterator() {
        return new GeneratorIterator(this);
    }
}
