/*
 * A read-only map entry that is also a node in a doubly linked list. Key and value are fixed at
 * construction, while next and previous stay mutable so the entry can be relinked. Equality and
 * hashing use both key and value, and setValue always throws.
 */
package app.core;

import java.util.Map;

public final class LinkedEntry2 implements Map.Entry {
    /**
     * These links are the only mutable state. They take no part in equals or hashCode, so
     * relinking never changes an entry's identity.
     */
    public LinkedEntry2 next;
    public LinkedEntry2 previous;
    public final Object key;
    public final Object value;

    public LinkedEntry2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof LinkedEntry2) {
                LinkedEntry2 other = (LinkedEntry2) o;
                // Equality holds only against another LinkedEntry2, not any other Map.Entry. Key
                // and value must be non-null, or equals throws.
                if (this.key.equals(other.key) && this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        // XOR of the key and value hashes. An entry whose key and value hash alike gets 0.
        return this.value.hashCode() ^ keyHash;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
