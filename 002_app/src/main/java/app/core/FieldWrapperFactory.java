/*
 * Function object standing for the ClassDescriptor constructor that takes a reflective Field. One
 * shared INSTANCE exists, and invoke turns each Field into a new ClassDescriptor.
 */
package app.core;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class FieldWrapperFactory extends FunctionBase implements Function1 {
    public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory(1);

    /**
     * The name and JVM signature describe the referenced constructor, and getOwner names
     * ClassDescriptor as its class.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KClassDescriptor getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(ClassDescriptor.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Field p02 = (Field) p0;
        // A null field throws NullPointerException before any construction.
        p02.getClass();
        return new ClassDescriptor(p02);
    }

    public FieldWrapperFactory(int i) {
        super(i);
    }
}
