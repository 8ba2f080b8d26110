/*
 * Invokes a reflected Method, using the first element of args as the receiver and the rest as its
 * arguments, after checkArguments has checked the array.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveMethodCall extends ReflectedMethod {
    public ReflectiveMethodCall(Method method, List params) {
        super(method, params);
    }

    @Override
    public final Object call(Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        CallableHelpers.checkArguments(this, args);

        // The first argument is the receiver, the rest are the call's parameters.
        Object instance = args[0];
        // args[0] is read unconditionally. A one-element array calls the method with no arguments.
        Object[] rest =
            (args.length <= 1) ? new Object[0]
                : ArrayUtils.copyRange(args, 1, args.length);

        Object[] callArgs = Arrays.copyOf(rest, rest.length);
        return method.invoke(instance, callArgs);
    }
}
