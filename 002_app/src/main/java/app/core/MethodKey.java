/*
 * Pairs a reflected Method, made accessible on construction, with an int index as a lookup key.
 * equals and hashCode use only the method name and index, so overloads sharing a name and index
 * count as one key.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int index;

    public MethodKey(Method method, int index) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MethodKey)) {
                return false;
            }
            MethodKey other = (MethodKey) obj;
            if (!(this.index == other.index && this.method.getName().equals(other.method.getName()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.method.getName().hashCode() + 31 * this.index;
    }
}
