/*
 * Writes the first argument into a reflected field on a fixed receiver and returns
 * SentinelMarker.INSTANCE. checkArguments runs first; Field.set then throws IllegalAccessException
 * if the field is not accessible.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectiveFieldSetter extends ReflectiveCallableBase implements ReflectionCallable {
    public final Object receiver;

    public ReflectiveFieldSetter(Field field, boolean z, Object obj) {
        super(field, z, false);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        ((Field) this.member).set(this.receiver, ArrayUtils.unwrapFirst(args));
        return SentinelMarker.INSTANCE;
    }
}
