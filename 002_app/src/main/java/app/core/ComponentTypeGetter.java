/*
 * A function object standing for Class.getComponentType: invoke casts its one argument to Class
 * and returns the array element type, which is null for a class that is not an array.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ComponentTypeGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Class cls = (Class) p0;
        return cls.getComponentType();
    }
}
