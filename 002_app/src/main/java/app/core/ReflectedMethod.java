/*
 * An abstract MethodCaller built around a reflected Method. It stores the parameter list and the
 * method's return class, and leaves the remaining MethodCaller operations to subclasses.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectedMethod implements MethodCaller {
    public final Method method;
    public final List parameters;
    public final Class returnClass;

    public ReflectedMethod(Method method, List list) {
        this.method = method;
        this.parameters = list;
        Class<?> returnType = method.getReturnType();
        // This getClass call is a null check. For a method declared void, getReturnType yields
        // void.class, not null.
        returnType.getClass();
        this.returnClass = returnType;
    }

    @Override // app.core.MethodCaller
    public final List getParameters() {
        return this.parameters;
    }

    @Override // app.core.MethodCaller
    public final Member getMember() {
        // A Method is held, but no Member is reported, so callers of getMember receive null.
        return null;
    }

    @Override // app.core.MethodCaller
    public final Type getReturnType() {
        return this.returnClass;
    }
}
