package common;

import java.util.BitSet;

/**
 * Turns the permission set the native core returns as one 64-bit mask into a BitSet: bit i of the
 * mask is permission i.
 */
public final class PermissionsBitSets {
    private PermissionsBitSets() {
    }

    public static BitSet fromNative(long mask) {
        return BitSet.valueOf(new long[] {mask});
    }
}
