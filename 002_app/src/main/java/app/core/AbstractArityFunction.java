/*
 * Base for function objects with a fixed argument count, which render themselves as text through
 * the reflection factory.
 */
package app.core;

import java.io.Serializable;

public abstract class AbstractArityFunction implements ArityFunction, Serializable {
    public final byte arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    public AbstractArityFunction(int arity) {
        // The count is narrowed to a byte, so counts above 127 wrap: 200 reads back as -56.
        this.arity = (byte) arity;
    }

    @Override
    public final String toString() {
        String rendered = ReflectionSupport.factory.renderLambdaToString(this);
        rendered.getClass();
        return rendered;
    }
}
