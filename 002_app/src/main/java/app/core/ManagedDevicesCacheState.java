/*
 * Immutable value that records how far the managed-device cache is loaded. It tracks whether
 * directly managed and group-managed devices are loaded, whether managed groups are loaded, and
 * whether the managed group ids are authoritative. Callers derive new states with copy$default and
 * ask isLoadedFor and isAuthoritativeFor whether a query parameter can be answered from the cache.
 * Equality, hashing and toString cover all four flags.
 */
package app.core;

public final class ManagedDevicesCacheState {
    public final boolean areManagedGroupIdsAuthoritative;
    public final boolean isDirectlyManagedDevicesLoaded;
    public final boolean isGroupManagedDevicesLoaded;
    public final boolean isManagedGroupsLoaded;

    public ManagedDevicesCacheState(boolean isDirectlyManagedDevicesLoaded, boolean isGroupManagedDevicesLoaded, boolean isManagedGroupsLoaded, boolean areManagedGroupIdsAuthoritative) {
        this.isDirectlyManagedDevicesLoaded = isDirectlyManagedDevicesLoaded;
        this.isGroupManagedDevicesLoaded = isGroupManagedDevicesLoaded;
        this.isManagedGroupsLoaded = isManagedGroupsLoaded;
        this.areManagedGroupIdsAuthoritative = areManagedGroupIdsAuthoritative;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the given one.
    public static ManagedDevicesCacheState copy$default(ManagedDevicesCacheState state, boolean isDirectlyManagedDevicesLoaded, boolean isGroupManagedDevicesLoaded, boolean isManagedGroupsLoaded, boolean areManagedGroupIdsAuthoritative, int mask) {
        // Example: mask 5 sets bits 1 and 4, so directlyLoaded and groupsLoaded come from state,
        // while groupLoaded and authoritative come from the arguments. Mask 0 builds the state
        // from the arguments alone.
        boolean directlyLoaded = (mask & 1) != 0 ? state.isDirectlyManagedDevicesLoaded : isDirectlyManagedDevicesLoaded;
        boolean groupLoaded = (mask & 2) != 0 ? state.isGroupManagedDevicesLoaded : isGroupManagedDevicesLoaded;
        boolean groupsLoaded = (mask & 4) != 0 ? state.isManagedGroupsLoaded : isManagedGroupsLoaded;
        boolean authoritative = (mask & 8) != 0 ? state.areManagedGroupIdsAuthoritative : areManagedGroupIdsAuthoritative;
        return new ManagedDevicesCacheState(directlyLoaded, groupLoaded, groupsLoaded, authoritative);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ManagedDevicesCacheState) {
            ManagedDevicesCacheState managedDevicesCacheState = (ManagedDevicesCacheState) other;
            return this.isDirectlyManagedDevicesLoaded == managedDevicesCacheState.isDirectlyManagedDevicesLoaded && this.isGroupManagedDevicesLoaded == managedDevicesCacheState.isGroupManagedDevicesLoaded && this.isManagedGroupsLoaded == managedDevicesCacheState.isManagedGroupsLoaded && this.areManagedGroupIdsAuthoritative == managedDevicesCacheState.areManagedGroupIdsAuthoritative;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the four flags together with factor 31 through HashCombiner and adds the
        // authoritative flag last, so states that are equal under equals get the same hash.
        return Boolean.hashCode(this.areManagedGroupIdsAuthoritative) + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isDirectlyManagedDevicesLoaded) * 31, 31, this.isGroupManagedDevicesLoaded), 31, this.isManagedGroupsLoaded);
    }

    public final boolean isFullyAuthoritative() {
        // isManagedGroupsLoaded plays no part here, so a state whose groups are not loaded can
        // still be fully authoritative.
        return this.isDirectlyManagedDevicesLoaded && this.isGroupManagedDevicesLoaded && this.areManagedGroupIdsAuthoritative;
    }

    /**
     * A group parameter only needs the group-managed devices loaded. The all-devices parameter
     * needs both device loads plus authoritative group ids. Any other type, null included, gives
     * false.
     */
    public final boolean isAuthoritativeFor(ParcelableValue parameter) {
        if (parameter instanceof UuidParcelable) {
            return this.isGroupManagedDevicesLoaded;
        }
        if (parameter instanceof AllManagedDevices) {
            return isFullyAuthoritative();
        }
        return false;
    }

    public final boolean isLoadedFor(ParcelableValue parameter) {
        if (parameter instanceof UuidParcelable) {
            return this.isGroupManagedDevicesLoaded;
        }
        // This test is looser than the authoritative one for all devices, since both device loads
        // are enough. The state (true, true, false, false) is loaded but not authoritative.
        return (parameter instanceof AllManagedDevices) && this.isDirectlyManagedDevicesLoaded && this.isGroupManagedDevicesLoaded;
    }

    public final String toString() {
        return "ManagedDevicesCacheState(isDirectlyManagedDevicesLoaded=" + this.isDirectlyManagedDevicesLoaded + ", isGroupManagedDevicesLoaded=" + this.isGroupManagedDevicesLoaded + ", isManagedGroupsLoaded=" + this.isManagedGroupsLoaded + ", areManagedGroupIdsAuthoritative=" + this.areManagedGroupIdsAuthoritative + ')';
    }
}
