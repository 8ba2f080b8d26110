/*
 * Exposes CallableHelpers.typeToString as a shared Function1 instance, so a reflection Type can be
 * turned into its String form wherever a one-argument function is expected.
 */
package app.core;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

import app.core.s03;

public final class TypeToStringFunction extends s03 implements Function1 {
    /**
     * The arguments record arity 1, the owner class, the name and JVM descriptor of typeToString,
     * and flags 1.
     */
    public static final TypeToStringFunction typeToStringRef = new TypeToStringFunction(1, CallableHelpers.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object value) {
        Type type = (Type) value;
        // Makes a null argument fail with NullPointerException before the conversion.
        type.getClass();
        return CallableHelpers.typeToString(type);
    }

    public TypeToStringFunction(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
