/*
 * Holds an immutable pair of platform and URL strings with value equality, a readable toString and
 * a constructor used when deserializing.
 */
package app.core;

/**
 * Funding entry: a platform and its URL.
 */
@SerialModel
public final class Funding {
    public final String platform;
    public final String url;
    public static final FundingCompanion Companion = new FundingCompanion();

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Funding)) {
            return false;
        } else {
            if (!ObjectUtils.areEqual(this.platform, ((Funding) other).platform)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.url, ((Funding) other).url);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as platform × 31 + url, which requires both fields to be
        // non-null, while equals itself tolerates nulls.
        return this.platform.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return BuilderUtils.concat5("Funding(platform=", this.platform, ", url=", this.url, ")");
    }

    /**
     * Deserialization constructor; both fields must be marked as present in {@code seenMask}.
     */
    public Funding(int seenMask, String platform, String url) {
        // Bit 0 marks the platform and bit 1 the URL. For example, seenMask 1 gives 1 & 3 = 1,
        // which differs from 3, so the missing-field error is raised.
        if (3 != (seenMask & 3)) {
            // The serializer's descriptor is passed so that the error can name the fields that
            // were absent.
            UiHelpers2.throwMissingFields(seenMask, 3, PlatformUrlSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.platform = platform;
            this.url = url;
        }
    }
}
