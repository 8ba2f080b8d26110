package app.core;

/**
 * Values follow declaration order: Undefined, then ComputerDiscovery, then ContactDiscovery.
 */
public enum DiscoveryType {
    Undefined,
    ComputerDiscovery,
    ContactDiscovery;
    
    public final int sequence;

    private DiscoveryType() {
        // Each constant takes the next value of a shared counter.
        this.sequence = UiHelpers.pendingCount++;
    }
}
