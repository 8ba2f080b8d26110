package app.core;

import java.util.BitSet;

/**
 * The two forms in which the login sends this side's licence features to the partner (its info
 * before authentication): the legacy flag field, an int holding the first 32 features as bits, and
 * the complete feature set, the BitSet's bytes (as NativeSessionHandoverManager sends a feature set).
 * Written from OutgoingLoginController's calls (CertUtils.legacyFlags / featureSetBytes there).
 */
public final class LicenseFeatureFlags {
    private LicenseFeatureFlags() {
    }

    public static int legacyFlags(BitSet features) {
        long[] words = features.toLongArray();
        return words.length > 0 ? (int) words[0] : 0;
    }

    public static byte[] featureSetBytes(BitSet features) {
        return features.toByteArray();
    }
}
