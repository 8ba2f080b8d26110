/*
 * Value object naming a resource region by a non-null string: the constructor dereferences it, so
 * null fails at once, and equality, hash and text form all come from that string alone.
 */
package app.core;

public final class RegionQualifier implements ResourceQualifier {
    public final String region;

    public RegionQualifier(String region) {
        region.getClass();
        this.region = region;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || RegionQualifier.class != other.getClass()) return false;
        RegionQualifier that = (RegionQualifier) other;
        return ObjectUtils.areEqual(this.region, that.region);
    }

    @Override
    public int hashCode() {
        return this.region.hashCode();
    }

    @Override
    public String toString() {
        return BuilderUtils.concat3("RegionQualifier(region='", this.region, "')");
    }
}
