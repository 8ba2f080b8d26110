/*
 * Immutable pairing of a string key with a Long value, with value-based equality, hashing and a
 * readable toString.
 */
package app.core;

public final class Preference2 {

    public final String key;

    public final Long value;

    public Preference2(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preference2)) {
            return false;
        }
        Preference2 preference = (Preference2) other;
        // Both fields are dereferenced without null checks, so a null key or value makes equals
        // and hashCode throw NullPointerException.
        return key.equals(preference.key) && value.equals(preference.value);
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the key hash plus the value hash; key hash 1 and value hash 2 give
        // 33.
        int i = key.hashCode() * 31;
        return value.hashCode() + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Preference(key=");
        sb.append(key);
        sb.append(", value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
