/*
 * Wraps a reflective method together with a fixed receiver object, so callers supply only the
 * remaining arguments and the receiver is put in front of them on each call.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BoundMethod extends MethodCallable implements ReflectionCallable {
    public final Object receiver;

    public BoundMethod(Method method, Object obj) {
        // The exposed parameter types drop the first declared one, which the bound receiver fills;
        // a method with zero or one parameter exposes an empty type list.
        super(method, false, method.getGenericParameterTypes().length <= 1 ? new Type[0] : (Type[]) ArrayUtils.copyOfRange(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length));
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // getClass() makes a null argument array throw NullPointerException before validation
        // runs.
        objArr.getClass();
        CallableHelpers.validateArgs(this, objArr);
        // The bound receiver goes first, followed by the call arguments
        ValueList argList = new ValueList(2);
        argList.add(this.receiver);
        argList.addAll(objArr);
        ArrayList items = argList.items;
        // The receiver travels as the first element of the argument array, while the first
        // argument passed to invokeMethod is null.
        return invokeMethod(null, items.toArray(new Object[items.size()]));
    }
}
