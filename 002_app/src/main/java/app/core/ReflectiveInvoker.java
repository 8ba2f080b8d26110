/*
 * Invokes a reflected Method in one of three ways chosen by kind. Kind 0 uses the first argument
 * as the receiver and passes the rest. Kind 1 checks the first argument as a receiver but invokes
 * with null. Any other kind passes all arguments with a null receiver.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends MethodCaller {
    public final byte kind;

    public ReflectiveInvoker(byte b, int i, Method method, boolean z) {
        super(method, z, i);
        this.kind = b;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        byte b = this.kind;
        // getClass() throws on a null array before the count check runs.
        args.getClass();
        switch (b) {
            case 0:
                CallableHelpers.checkArgumentCount(this, args);
                // With [obj, a, b] the call runs on obj with [a, b]; a single-element array passes
                // an empty argument list.
                return invokeMethod(args[0], args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
            case 1:
                CallableHelpers.checkArgumentCount(this, args);
                checkReceiver(ArrayUtils.first(args));
                return invokeMethod(null, args.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(args, 1, args.length));
            default:
                CallableHelpers.checkArgumentCount(this, args);
                return invokeMethod(null, args);
        }
    }
}
