/*
 * Holds a name, license and avatar URL as an immutable value with field-by-field equality. The
 * constructor accepts null for any of the three, and equals, hashCode and toString all handle
 * null. equals and hashCode read the fields in the same order: name, license, avatarUrl.
 */
package app.core;

public final class AccountPreferenceState {
    public final String avatarUrl;
    public final String license;
    public final String name;

    public AccountPreferenceState(String name, String license, String avatarUrl) {
        this.name = name;
        this.license = license;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Equal only when name, license and avatarUrl all match under ObjectUtils.areEqual; null or
     * any other type gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPreferenceState)) {
            return false;
        }
        AccountPreferenceState accountPreferenceState = (AccountPreferenceState) obj;
        if (!ObjectUtils.areEqual(this.name, accountPreferenceState.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.license, accountPreferenceState.license)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.avatarUrl, accountPreferenceState.avatarUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String name = this.name;
        // Uses a 31-multiplier fold in which a null field counts as 0; for example, all three
        // fields null gives (0*31 + 0)*31 + 0 = 0.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String license = this.license;
        int result2 = (result + (license == null ? 0 : license.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        return result2 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
    }

    public final String toString() {
        StringBuilder builder = StringUtils2.buildPrefix("AccountPreferenceState(name=", this.name, ", license=", this.license, ", avatarUrl=");
        return StringUtils2.finish(builder, this.avatarUrl, ")");
    }
}
