/*
 * Immutable value holding four flags: whether validation is required for incoming and outgoing
 * use, whether BYOC negotiation is present and whether a user certificate exists. Equality,
 * hashing and the text form all use exactly these four flags.
 */
package app.core;

public final class ByocConfigurationState {
    public final boolean requireValidationIncoming;
    public final boolean requireValidationOutgoing;
    public final boolean hasByocNegotiation;
    public final boolean hasUserCertificate;

    public ByocConfigurationState(boolean requireValidationIncoming, boolean requireValidationOutgoing, boolean hasByocNegotiation, boolean hasUserCertificate) {
        this.requireValidationIncoming = requireValidationIncoming;
        this.requireValidationOutgoing = requireValidationOutgoing;
        this.hasByocNegotiation = hasByocNegotiation;
        this.hasUserCertificate = hasUserCertificate;
    }

    /**
     * Two instances are equal only when all four flags match; a different class or null gives
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByocConfigurationState)) return false;
        ByocConfigurationState that = (ByocConfigurationState) other;
        if (this.requireValidationIncoming != that.requireValidationIncoming) return false;
        if (this.requireValidationOutgoing != that.requireValidationOutgoing) return false;
        if (this.hasByocNegotiation != that.hasByocNegotiation) return false;
        return this.hasUserCertificate == that.hasUserCertificate;
    }

    public int hashCode() {
        // The four flags feed the hash in field order, starting from Boolean.hashCode, which is
        // 1231 for true and 1237 for false. Equal states therefore always give equal hashes.
        int result = HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.requireValidationIncoming) * 31, 31, this.requireValidationOutgoing), 31, this.hasByocNegotiation);
        return Boolean.hashCode(this.hasUserCertificate) + result;
    }

    public String toString() {
        return "ByocConfigurationState(requireValidationIncoming=" + this.requireValidationIncoming + ", requireValidationOutgoing=" + this.requireValidationOutgoing + ", hasByocNegotiation=" + this.hasByocNegotiation + ", hasUserCertificate=" + this.hasUserCertificate + ")";
    }
}
