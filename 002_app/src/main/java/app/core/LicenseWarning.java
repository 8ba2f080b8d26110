/*
 * Enum of fifteen license warning states, ranging from Undefined and NoWarning through
 * commercial-use, blocked, unpaid and expired-trial variants. FACTORY holds one shared
 * LicenseWarningFactory.
 */
package app.core;

public enum LicenseWarning {
    Undefined,
    NoWarning,
    CommercialUseSuspected,
    CommercialUseDetected,
    HighCommercialRating,
    TimeoutBlock,
    Phase1Ended,
    LicenseBlockedActive,
    LicenseBlockedPassive,
    UnpaidLicenseDetected,
    PassiveUnpaidLicenseDetected,
    LicenseBlockedMarketingTrialActive,
    LicenseBlockedMarketingTrialPassive,
    ExpiredMarketingTrialLicenseDetected,
    PassiveExpiredMarketingTrialLicenseDetected;
    
    public static final LicenseWarningFactory FACTORY = new LicenseWarningFactory();
}
