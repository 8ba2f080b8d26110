/*
 * Creates instances by reflectively calling a static method, passing the stored class and index as
 * arguments. Any throwable from the call, checked exceptions included, is rethrown unchanged
 * without being declared. toString names the target class.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveFactoryInvoker extends UiHelpers3 {
    public final int index;
    public final Method method;
    public final Class targetClass;

    public ReflectiveFactoryInvoker(Method method, Class cls, int i) {
        this.method = method;
        this.targetClass = cls;
        this.index = i;
    }

    @Override
    public final Object createInstance() {
        try {
            // The null receiver requires method to be static and to accept a Class followed by an
            // Integer.
            return this.method.invoke(null, this.targetClass, Integer.valueOf(this.index));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final String toString() {
        return this.targetClass.getName();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
