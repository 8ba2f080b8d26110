/*
 * Wrapper that gives a string key value equality, hashing and a readable text form.
 */
package app.core;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // A null key makes hashCode, and equals against another instance, throw
        // NullPointerException.
        if (this == other) {
            return true;
        } else if (other instanceof OpaqueKey) {
            return this.key.equals(((OpaqueKey)other).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat3("OpaqueKey(key=", this.key, ")");
    }
}
