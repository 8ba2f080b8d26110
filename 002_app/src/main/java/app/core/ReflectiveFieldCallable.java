/*
 * Callable that reads one reflected field from a fixed receiver object; the Field itself is kept
 * by the superclass in its slot a.
 */
package app.core;

import java.lang.reflect.Field;

import app.core.al0;
import app.core.be8;
import app.core.pb0;

public final class ReflectiveFieldCallable extends al0 implements pb0 {
    public final Object receiver;

    public ReflectiveFieldCallable(Field field, Object obj) {
        super(field, false);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        // A null argument array throws NullPointerException; the array is then passed to be8.r
        // before the read.
        objArr.getClass();
        be8.r(this, objArr);
        return ((Field) this.a).get(this.receiver);
    }
}
