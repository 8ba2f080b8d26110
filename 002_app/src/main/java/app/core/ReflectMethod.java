/*
 * Adapts a java.lang.reflect.Method to the reflection model. It exposes the method as its member,
 * sorts the generic return type into one of four reflected-type kinds, and wraps each type
 * parameter. It also hands the parameter types, annotations and varargs flag to the inherited
 * createParameters.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectMethod extends ReflectMemberBase implements Annotated2
{
    public final Method method;
    
    @Override
    public final Member getMember() {
        return this.method;
    }
    
    public final ReflectedTypeBase getReturnType() {
        final Type genericReturnType = this.method.getGenericReturnType();
        genericReturnType.getClass();
        // Primitive classes are tested first. Because void.class counts as primitive, a void
        // return also becomes a PrimitiveType.
        if (genericReturnType instanceof Class && ((Class<?>)genericReturnType).isPrimitive()) {
            return new PrimitiveType((Class<?>)genericReturnType);
        }
        // Generic arrays such as T[] and plain array classes such as String[] both become an
        // ArrayReflectType.
        if (genericReturnType instanceof GenericArrayType || (genericReturnType instanceof Class && ((Class<?>)genericReturnType).isArray())) {
            return new ArrayReflectType(genericReturnType);
        }
        if (genericReturnType instanceof WildcardType) {
            return new WildcardReflectType((WildcardType)genericReturnType);
        }
        // Every other type lands here, including plain classes, parameterized types and type
        // variables.
        return new ClassReflectType(genericReturnType);
    }
    
    @Override
    public final ArrayList getTypeParameters() {
        final TypeVariable<Method>[] typeParameters = this.method.getTypeParameters();
        typeParameters.getClass();
        // The list is presized and filled in declaration order, and a method with no type
        // parameters gives an empty list.
        final ArrayList<TypeParameter> list = new ArrayList<TypeParameter>(typeParameters.length);
        final TypeVariable<Method>[] array = typeParameters;
        int i = 0;
        final int length = typeParameters.length;
        while (i < length) {
            final TypeVariable<Method> typeVariable = array[i];
            list.add(new TypeParameter(typeVariable));
            ++i;
        }
        return list;
    }
    
    public final List getValueParameters() {
        final Type[] genericParameterTypes = this.method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        final Annotation[][] parameterAnnotations = this.method.getParameterAnnotations();
        parameterAnnotations.getClass();
        // Both arrays come from the same Method with one entry per declared parameter. The varargs
        // flag lets createParameters treat the last parameter as variable-length.
        return this.createParameters(genericParameterTypes, parameterAnnotations, this.method.isVarArgs());
    }
    
    public ReflectMethod(final Method method) {
        this.method = method;
    }
}
