package app.core;

import java.util.BitSet;

/**
 * The shared licence features of the last connect: what the partner's licence and the own licence
 * allow, as the master reported them with the connection parameters. Created on first use and kept
 * in instance (kind 7 of the R8-merged ItemTouchState, whose callers name it ItemTouchState.sInstance
 * / LicenseState.instance; that class keeps its case).
 */
public final class LicenseFeatureHolder {
    public static LicenseFeatureHolder instance;

    public BitSet partnerLicenseFeatures;
    public BitSet myLicenseFeatures;
    /** The partner licence the session start command reports; nothing in the tree sets it. */
    public int license;

    public LicenseFeatureHolder(byte kind) {
    }
}
