/*
 * Function reference to MathUtils.min(int,int) used as a two-argument function: invoke unboxes
 * both arguments as Numbers and returns the smaller int, so 7 and 3 give 3.
 */
package app.core;

public final class MinIntFunction extends FunctionReferenceBase implements BinaryFunction {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathUtils.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int type) {
        super(arity, owner, name, signature, type);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
