package app.core;

import kotlin.jvm.functions.Function1;

public final class UnitType extends PrimitiveTypeBase {
    /**
     * Single shared kotlin.Unit type; its transformer is the identity function.
     */
    public static final UnitType UNIT = new UnitType("Unit", Identity.IDENTITY);

    public UnitType(String qualifiedName, Function1 transformer) {
        super(qualifiedName, transformer);
    }
}
