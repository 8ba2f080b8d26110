/*
 * Wraps a TypedSource and a variant byte as a one-argument function. invoke casts its argument to
 * ActionEvent3 but does not otherwise use it. Variant 0 yields TypedResult(owner, 0), and any
 * other variant yields TypedResult(owner, 1).
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class TypedFunction implements Function1 {
    public final TypedSource owner;
    public final byte variant;

    public TypedFunction(TypedSource source, byte b) {
        this.variant = b;
        this.owner = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        TypedSource source = this.owner;
        ActionEvent3 actionEvent3 = (ActionEvent3) obj;
        switch (b) {
            case 0:
                return new TypedResult(source, (byte) 0);
            default:
                return new TypedResult(source, (byte) 1);
        }
    }
}
