/*
 * Wraps a NetworkRequest as a value object. Two wrappers are equal when ObjectUtils.areEqual
 * accepts their wrapped requests, and hashing and toString delegate to the wrapped request.
 */
package app.core;

import android.net.NetworkRequest;

public final class NetworkRequestCompat {
    /**
     * Log tag created once for the class.
     */
    public static final String TAG = Logger2.createTag("NetworkRequestCompat");

    public final Object wrapped;

    public NetworkRequestCompat(NetworkRequest wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkRequestCompat)) return false;
        NetworkRequestCompat that = (NetworkRequestCompat) other;
        if (!ObjectUtils.areEqual(this.wrapped, that.wrapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.wrapped;
        // A null wrapped request hashes to 0 instead of throwing.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ")";
    }
}
