/*
 * A UserInfo carrying a name, a license and an avatar URL, with value equality over all three
 * fields and a toString that lists them.
 */
package app.core;

public final class WithLicense extends UserInfo {

    public final String name;
    public final String license;
    public final String avatarUrl;

    public WithLicense(String name, String license, String avatarUrl) {
        this.name = name;
        this.license = license;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Equal only to another WithLicense whose three fields each pass ObjectUtils.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithLicense)) {
            return false;
        }
        WithLicense withLicense = (WithLicense) other;
        if (!ObjectUtils.areEqual(this.name, withLicense.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.license, withLicense.license)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.avatarUrl, withLicense.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is hashed directly and so must be non-null, while a null license or avatarUrl
        // contributes 0; the result is (name * 31 + license) * 31 + avatarUrl.
        int hashCode = this.name.hashCode() * 31;
        String license = this.license;
        int combined = (hashCode + (license == null ? 0 : license.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        return combined + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringUtils2.finish(StringUtils2.startBuilder("WithLicense(name=", this.name, ", license=", this.license, ", avatarUrl="), this.avatarUrl, ")");
    }

    @Override
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }
}
