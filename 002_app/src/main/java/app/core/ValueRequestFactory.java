/*
 * Builds a ProvidedValue for a value, flagging a null value in the third argument; kind 0 also
 * passes TypeRelations.Kind23 and true, and any other kind passes null and false.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ValueRequestFactory extends LazyRequestBase {
    public final byte kind;

    public ValueRequestFactory(Function0 function0, byte kind) {
        super(function0);
        this.kind = kind;
    }

    @Override
    public final ProvidedValue createRequest(Object obj) {
        switch (this.kind) {
            case 0:
                return new ProvidedValue(this, obj, obj == null, TypeRelations.Kind23, null, true);
            default:
                return new ProvidedValue(this, obj, obj == null, null, null, false);
        }
    }
}
