package com.ixnevan.teamviewerlib.statistics;

/**
 * The client statistics of the managed configuration: which of its settings were applied. The
 * application reports them after each pass over the restrictions; how the core receives them is
 * not in the tree (no native entry is named for it), so nothing is sent here.
 */
public final class AndroidAppConfigStatistics {
    public static final AndroidAppConfigStatistics INSTANCE = new AndroidAppConfigStatistics();

    private AndroidAppConfigStatistics() {
    }

    public final void report(boolean conditionalAccess, boolean keepAlive, boolean customDeviceName, boolean partnerListToken,
            boolean partnerGroupAssigned, boolean allowListAccounts, boolean allowListCompanies, boolean sessionRequestConfiguration,
            boolean customModule, boolean assignmentRemovalAllowed) {
    }
}
