/*
 * Two-argument function object that refers to MathUtils.min on ints. invoke unboxes both arguments
 * as Numbers and returns the smaller one, boxed.
 */
package app.core;

public final class IntMinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, MathUtils.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.core.Function2
    public final Object invoke(Object first, Object second) {
        // Example: invoke(5, 3) yields 3. On a tie, the second argument's value is returned.
        return Integer.valueOf(((Number) first).intValue() >= ((Number) second).intValue() ? ((Number) second).intValue() : ((Number) first).intValue());
    }
}
