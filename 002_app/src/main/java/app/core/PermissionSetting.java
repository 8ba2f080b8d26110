/*
 * Immutable pair of an enabled flag and a RecommendationLevel, with value equality, hashing and
 * toString. The no-argument constructor gives a disabled setting at OPTIONAL.
 */
package app.core;

public final class PermissionSetting
{
    public final boolean enabled;
    public final RecommendationLevel section;

    public PermissionSetting() {
        this(false, RecommendationLevel.OPTIONAL);
    }

    public PermissionSetting(final boolean enabled, final RecommendationLevel section) {
        this.enabled = enabled;
        this.section = section;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PermissionSetting) {
                final PermissionSetting permissionSetting = (PermissionSetting)o;
                // Enum constants are singletons, so comparing section with == is enough.
                if (this.enabled == permissionSetting.enabled && this.section == permissionSetting.section) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a true and a false setting
        // in the same section differ by 6*31 = 186. A null section throws here.
        return this.section.hashCode() + Boolean.hashCode(this.enabled) * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PermissionSetting(enabled=");
        sb.append(this.enabled);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(")");
        return sb.toString();
    }
}
