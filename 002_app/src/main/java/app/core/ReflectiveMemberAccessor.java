/*
 * Wraps an object and reads its getType and getAccessor results through reflection. Both methods
 * look up their Method objects once, from the class of the first target seen, and store them in
 * the static RemoteSessionLauncher.componentMethods cache that all instances share. getMember
 * returns the accessor Method, and getType wraps the returned Class in a ClassReflectType.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Objects;

public final class ReflectiveMemberAccessor extends ReflectMemberBase {
    public final Object target;

    /**
     * A null target fails here with NullPointerException rather than at the first reflective call.
     */
    public ReflectiveMemberAccessor(Object obj) {
        Objects.requireNonNull(obj);
        this.target = obj;
    }

    @Override
    public final Member getMember() {
        Object result;
        Object obj = this.target;
        Objects.requireNonNull(obj);
        // If either public method is missing, both entries are cached as null, so the lookup is
        // not retried and every later call throws NoSuchMethodError.
        if (RemoteSessionLauncher.componentMethods == null) {
            Class<?> cls = obj.getClass();
            try {
                RemoteSessionLauncher.componentMethods = new ComponentMethods(cls.getMethod("getType"), cls.getMethod("getAccessor"));
            } catch (NoSuchMethodException unused) {
                RemoteSessionLauncher.componentMethods = new ComponentMethods((Method) null, (Method) null);
            }
        }
        Method method = RemoteSessionLauncher.componentMethods.accessorMethod;
        if (method != null) {
            try {
                result = method.invoke(obj);
            } catch (ReflectiveOperationException e) {
                throw ReflectiveMemberAccessor.<RuntimeException>sneakyThrow(e);
            }
        } else {
            result = null;
        }
        // The accessor result is cast to Method; a null result and a missing method both end in
        // the NoSuchMethodError below.
        Method method2 = (Method) result;
        if (method2 == null) {
            throw new NoSuchMethodError("Can't find `getAccessor` method");
        }
        return method2;
    }

    public final ReflectedTypeBase getType() {
        Object result;
        Object obj = this.target;
        Objects.requireNonNull(obj);
        if (RemoteSessionLauncher.componentMethods == null) {
            Class<?> cls = obj.getClass();
            try {
                RemoteSessionLauncher.componentMethods = new ComponentMethods(cls.getMethod("getType"), cls.getMethod("getAccessor"));
            } catch (NoSuchMethodException unused) {
                RemoteSessionLauncher.componentMethods = new ComponentMethods((Method) null, (Method) null);
            }
        }
        Method method = RemoteSessionLauncher.componentMethods.typeMethod;
        if (method != null) {
            try {
                result = method.invoke(obj);
            } catch (ReflectiveOperationException e) {
                throw ReflectiveMemberAccessor.<RuntimeException>sneakyThrow(e);
            }
        } else {
            result = null;
        }
        // getType must return a Class; a null value is treated like a missing method.
        Class cls2 = (Class) result;
        if (cls2 == null) {
            throw new NoSuchMethodError("Can't find `getType` method");
        }
        return new ClassReflectType(cls2);
    }

    // rethrows the reflective exception unchanged without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
