/*
 * Immutable value record for a shortcut target: an account name, a group member id, a
 * connect-from-shortcut flag, an optional management id and a numeric id. equals, hashCode and
 * toString all cover the same five fields, so instances with equal fields behave alike as map
 * keys.
 */
package app.core;

public final class ShortCutInfo {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String accountName;
    public final long groupMemberId;
    public final boolean isConnectFromShortCut;
    /**
     * May be null; equality and hashing handle null explicitly.
     */
    public final String managementIdV2;
    public final long dyngateId;

    public ShortCutInfo(String accountName, long groupMemberId, boolean isConnectFromShortCut, String managementIdV2, long dyngateId) {
        this.accountName = accountName;
        this.groupMemberId = groupMemberId;
        this.isConnectFromShortCut = isConnectFromShortCut;
        this.managementIdV2 = managementIdV2;
        this.dyngateId = dyngateId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShortCutInfo)) {
                return false;
            } else {
                ShortCutInfo shortCut = (ShortCutInfo) other;
                // Fields are compared in declaration order, and the first difference returns
                // false. ObjectUtils.areEqual is used for the nullable management id instead of
                // calling equals on it.
                if (!accountName.equals(shortCut.accountName)) {
                    return false;
                } else if (groupMemberId != shortCut.groupMemberId) {
                    return false;
                } else if (isConnectFromShortCut != shortCut.isConnectFromShortCut) {
                    return false;
                } else if (!ObjectUtils.areEqual(managementIdV2, shortCut.managementIdV2)) {
                    return false;
                } else {
                    return dyngateId == shortCut.dyngateId;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = accountName.hashCode();
        // The account hash times 31 is folded with the member id and the flag through
        // HashCombiner. Then the management id hash (0 when null) is added, the sum is multiplied
        // by 31, and the numeric id's hash is added.
        result = HashCombiner.combine(HashCombiner.combine(result * 31, 31, groupMemberId), 31, isConnectFromShortCut);
        String managementId = managementIdV2;
        int managementHash;
        if (managementId == null) {
            managementHash = 0;
        } else {
            managementHash = managementId.hashCode();
        }

        result = (result + managementHash) * 31;
        result += Long.hashCode(this.dyngateId);
        return result;
    }

    @Override
    public final String toString() {
        String accountName = this.accountName;
        long groupMemberId = this.groupMemberId;
        boolean isConnectFromShortCut = this.isConnectFromShortCut;
        String managementIdV2 = this.managementIdV2;
        long dyngateId = this.dyngateId;
        StringBuilder builder = new StringBuilder();
        // Example output: ShortCut(accountName=a, groupMemberId=5, isConnectFromShortCut=true,
        // managementIdV2=null, dyngateId=7). The label reads ShortCut, not the class name.
        builder.append("ShortCut(accountName=");
        builder.append(accountName);
        builder.append(", groupMemberId=");
        builder.append(groupMemberId);
        builder.append(", isConnectFromShortCut=");
        builder.append(isConnectFromShortCut);
        builder.append(", managementIdV2=");
        builder.append(managementIdV2);
        builder.append(", dyngateId=");
        builder.append(dyngateId);
        builder.append(")");
        return builder.toString();
    }
}
