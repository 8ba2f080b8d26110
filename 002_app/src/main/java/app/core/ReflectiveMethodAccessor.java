/*
 * Specializes a reflective MethodInvoker by a kind code. For reading, kind 1 calls invokeMethod
 * and other kinds defer to the base. For writing, kind 0 invokes the bound method reflectively
 * with the writer, the value and the stored arguments, and other kinds defer to the base.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveMethodAccessor extends MethodInvoker {

    /**
     * Only 1 changes read and only 0 changes write; every other value keeps the base behaviour in
     * that direction.
     */
    public final byte kind;

    public ReflectiveMethodAccessor(Type type, Set annotations, Object target, Method method, int fromIndex, int argCount, boolean sub, byte kind) {
        super(type, annotations, target, method, fromIndex, argCount, sub);
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader3 jsonReader3) throws InvocationTargetException {
        switch (this.kind) {
            case 1:
                return this.invokeMethod(jsonReader3);
            default:
                return super.read(jsonReader3);
        }
    }

    @Override
    public void write(JsonOutput jsonWriter, Object value) throws InvocationTargetException {
        switch (this.kind) {
            case 0:
                Object[] args = new Object[this.args.length + 2]; // writer and value precede the bound arguments
                args[0] = jsonWriter;
                args[1] = value;
                // Two bound arguments give a four-element array: writer, value, arg0, arg1.
                System.arraycopy(this.args, 0, args, 2, this.args.length);

                try {
                    this.method.invoke(this.target, args);
                } catch (IllegalAccessException e) {
                    // An access failure becomes an AssertionError, while an
                    // InvocationTargetException from the invoked method propagates to the caller.
                    throw new AssertionError();
                }
                break;
            default:
                super.write(jsonWriter, value);
        }
    }
}
