/*
 * Weak reference to a Connection key that also keeps a strong reference to an associated value.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
    public final Object value;

    public WeakValueRef(Connection key, Object value) {
        super(key);
        this.value = value;
    }
}
