/*
 * Serializable, immutable pair of two values of any type, either of which may be null. Equality
 * covers both components, and the printed form looks like (a, b).
 */
package app.core;

import java.io.Serializable;

public final class LicenseEntry<A, B> implements Serializable {
    public final A first;
    public final B second;

    public LicenseEntry(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseEntry)) {
            return false;
        }
        LicenseEntry licenseEntry = (LicenseEntry) other;
        return ObjectUtils.areEqual(this.first, licenseEntry.first) && ObjectUtils.areEqual(this.second, licenseEntry.second);
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        // A null component hashes as 0, so a first hash of 2 and a second hash of 5 give 2*31 + 5
        // = 67, while (null, null) hashes to 0.
        int iHashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        return iHashCode + (b != null ? b.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
