package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to Class.getComponentType. It returns null for a non-array class and throws
 * ClassCastException when the argument is not a Class.
 */
public final class ComponentTypeGetter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        Class cls = (Class) p0;
        return cls.getComponentType();
    }
}
