/*
 * Holds a target, its Method and one adapter slot for each parameter past offset. The slots stay
 * null until initParameters fills them, so it must run before invokeMethod. Subclasses provide
 * read or write on top of invokeMethod.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

// Invokes an adapter method reflectively, passing the resolved delegate adapters after the first argument.
public abstract class MethodInvoker {
    public final Type type;
    public final Set requiredAnnotations;
    public final Object target;
    public final Method method;
    public final byte offset;
    public final ValueAdapter[] args;
    public final boolean nullable;

    /**
     * Sizes the adapter array as parameterCount minus offset; for example 3 parameters with offset
     * 1 give 2 slots. offset is narrowed to a byte, and type is canonicalized so later type
     * comparisons see a normalized form.
     */
    public MethodInvoker(Type type, Set requiredAnnotations, Object target, Method method,
                            int parameterCount, int offset, boolean nullable) {
        this.type = AnnotationUtil.canonicalize(type);
        this.requiredAnnotations = requiredAnnotations;
        this.target = target;
        this.method = method;
        this.offset = (byte) offset;
        this.args = new ValueAdapter[parameterCount - offset];
        this.nullable = nullable;
    }

    @SuppressWarnings("unchecked")
    public void initParameters(Wrapper2 wx, AdapterMethodRegistry v) {
        if (this.args.length > 0) {
            Method m = this.method;
            Type[] genericParams = m.getGenericParameterTypes();
            Annotation[][] paramAnnotations = m.getParameterAnnotations();
            int count = genericParams.length;
            // Example: offset 1 and three parameters fill slots 0 and 1 from parameters 1 and 2.
            // Each such parameter must be a parameterized type, or the cast throws
            // ClassCastException.
            for (int i = this.offset; i < count; ++i) {
                // the adapter type is the first type argument of the parameter
                Type paramType = ((ParameterizedType) genericParams[i]).getActualTypeArguments()[0];
                Set annotations = AnnotationUtil.annotationsOf(paramAnnotations[i]);
                ValueAdapter adapter;
                // A parameter asking for this invoker's own type with the same annotations is
                // resolved through nextAdapter with the registry; any other parameter goes through
                // a plain adapter lookup.
                if (SettingsUiUtils.typesEqual(this.type, paramType) && this.requiredAnnotations.equals(annotations)) {
                    adapter = wx.nextAdapter(v, paramType, annotations);
                } else {
                    adapter = wx.adapter(paramType, annotations, null);
                }
                this.args[i - this.offset] = adapter;
            }
        }
    }

    // Default implementation throws AssertionError.
    public void write(JsonOutput writer, Object value) throws InvocationTargetException {
        throw new AssertionError();
    }

    // Default implementation throws AssertionError.
    public Object read(JsonReader3 reader) throws InvocationTargetException {
        throw new AssertionError();
    }

    public final Object invokeMethod(Object arg) throws InvocationTargetException {
        Object[] argsArr = new Object[args.length + 1];
        argsArr[0] = arg;
        System.arraycopy(this.args, 0, argsArr, 1, args.length);
        // IllegalAccessException becomes an AssertionError, while an InvocationTargetException
        // from the method itself passes to the caller.
        try {
            return method.invoke(target, argsArr);
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }
}
