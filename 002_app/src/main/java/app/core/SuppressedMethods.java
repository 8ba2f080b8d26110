/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, at class load,
 * and keeps them as static Method handles; a field is null when no matching public method exists,
 * so callers must handle null.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {

    public static final Method ADD_SUPPRESSED;
    public static final Method GET_SUPPRESSED;

    static {
        Object getSuppressed;
        Object addSuppressed;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                addSuppressed = null;
                break;
            }
            addSuppressed = methods[i];
            // addSuppressed must also take exactly one parameter of type Throwable; the first
            // method passing both tests wins.
            if (ObjectUtils.areEqual(((Method) addSuppressed).getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = ((Method) addSuppressed).getParameterTypes();
                parameterTypes.getClass();
                Class<?> cls = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ObjectUtils.areEqual(cls, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        ADD_SUPPRESSED = (Method) addSuppressed;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                getSuppressed = null;
                break;
            }
            getSuppressed = methods[i2];
            // getSuppressed is matched by name alone, taking the first such public method.
            if (ObjectUtils.areEqual(((Method) getSuppressed).getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
        GET_SUPPRESSED = (Method) getSuppressed;
    }
}
