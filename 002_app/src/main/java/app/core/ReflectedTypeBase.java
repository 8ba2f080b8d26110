/*
 * Base for reflected type wrappers whose identity is the java.lang.reflect.Type returned by
 * getJavaType. equals, hashCode and toString all build on that Type, so two wrappers of the same
 * Type are equal even when their classes differ.
 */
package app.core;

import java.lang.reflect.Type;

public abstract class ReflectedTypeBase implements AnnotationOwner {
    @Override
    public ReflectAnnotation findAnnotation(AnnotationName className) {
        // Calling getClass() makes a null className throw at once.
        className.getClass();
        // Linear scan over getAnnotations(): the first annotation whose class maps to a fully
        // qualified name equal to className is returned, and null is returned when none matches.
        for (Object element : (Iterable) getAnnotations()) {
            if (ObjectUtils.areEqual(
                ReflectClassIds.classIdOf(ClassMapping.getJavaClass(ClassMapping.getAnnotationClass(((ReflectAnnotation) element).annotation))).asFqName(),
                className
            )) {
                return (ReflectAnnotation) element;
            }
        }
        return null;
    }

    public abstract Type getJavaType();

    public final boolean equals(Object other) {
        if (other instanceof ReflectedTypeBase) {
            return ObjectUtils.areEqual(getJavaType(), ((ReflectedTypeBase) other).getJavaType());
        }

        return false;
    }

    public final int hashCode() {
        return getJavaType().hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append(": ");
        sb.append(getJavaType());
        return sb.toString();
    }
}
