/*
 * Read-only map entry whose behavior depends on kind. getKey and getValue return the stored fields
 * for every kind, and setValue throws for every kind. Only kind 0 gives equals, hashCode and
 * toString by content, following the Map.Entry contract. All other kinds keep Object's
 * identity-based behavior.
 */
package app.core;

import java.util.Map;

public class ImmutableEntry<K, V> implements Map.Entry<K, V>, kotlin.jvm.internal.markers.KMappedMarker
{
    public final byte kind;
    public final K key;
    public final V value;
    
    /**
     * This constructor fixes kind 2 and rejects a null key or value by throwing
     * NullPointerException from getClass.
     */
    public ImmutableEntry(final K key, final V value) {
        this.kind = 2;
        key.getClass();
        this.key = key;
        value.getClass();
        this.value = value;
    }

    /**
     * This constructor does no null checks and casts unchecked, so the caller must pass values of
     * the right types.
     */
    public ImmutableEntry(final Object key, final Object value, final byte kind) {
        this.kind = kind;
        this.key = (K)key;
        this.value = (V)value;
    }

    @Override
    public boolean equals(final Object o) {
        // Only kind 0 compares by content; every other kind falls back to reference identity.
        switch (kind) {
            default: {
                return super.equals(o);
            }
            case 0: {
                final boolean b = o instanceof Map.Entry;
                Object o2 = null;
                if (b) {
                    o2 = o;
                }
                final Map.Entry entry = (Map.Entry)o2;
                // Equal means o is a Map.Entry whose key and value both match through
                // ObjectUtils.areEqual; null and non-entries give false.
                if (entry == null || !ObjectUtils.areEqual(entry.getKey(), this.getKey()) || !ObjectUtils.areEqual(entry.getValue(), this.getValue())) {
                    break;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final K getKey() {
        final byte kind = this.kind;
        if (kind != 0 && kind != 1) {
            return this.key;
        }
        return this.key;
    }

    @Override
    public V getValue() {
        final byte kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return this.value;
            }
            return this.value;
        }
        else {
            return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            default: {
                return super.hashCode();
            }
            case 0: {
                final Object key = this.getKey();
                int valueHash = 0;
                int keyHash;
                if (key != null) {
                    keyHash = key.hashCode();
                }
                else {
                    keyHash = 0;
                }
                final Object value = this.getValue();
                if (value != null) {
                    valueHash = value.hashCode();
                }
                // Example: a key hash of 5 and a value hash of 3 give 5 ^ 3 = 6; a null side
                // counts as 0.
                return keyHash ^ valueHash;
            }
        }
    }

    @Override
    public V setValue(final V v) {
        switch (kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default: {
                return super.toString();
            }
            case 0: {
                final Object value = this.getValue();
                final StringBuilder sb = new StringBuilder();
                // Example: key "a" and value 1 print as "a=1".
                sb.append(this.getKey());
                sb.append('=');
                sb.append(value);
                return sb.toString();
            }
        }
    }
}
