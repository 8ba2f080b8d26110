/*
 * Describes one provided value: its key, the value itself, a nullable flag, a comparator, a
 * conversion function and a lazy flag. The active flag starts true and can be changed later.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ProvidedBinding {

    public final LazyRequestBase descriptor;
    public final boolean nullable;
    public final ValueComparator type;
    public final Function1 converter;
    public final boolean lazy;
    public final Object value;
    public boolean active;

    public ProvidedBinding(LazyRequestBase key, Object value, boolean nullable, ValueComparator valueComparator, Function1 converter, boolean lazy) {
        this.descriptor = key;
        this.nullable = nullable;
        this.type = valueComparator;
        this.converter = converter;
        this.lazy = lazy;
        this.value = value;
        this.active = true;
    }

    /**
     * Returns null whenever nullable is set, even if value is non-null. Otherwise it returns
     * value, and a null value is reported to Diagnostics and passed to
     * ErrorThrower2.throwNotImplemented, with null returned if that call comes back.
     */
    public final Object resolveValue() {
        if (nullable) {
            return null;
        }
        if (value != null) {
            return value;
        }
        Diagnostics.report("Unexpected form of a provided value");
        ErrorThrower2.throwNotImplemented();
        return null;
    }

}
