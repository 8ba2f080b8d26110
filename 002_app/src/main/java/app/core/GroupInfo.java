/*
 * Describes a group as an identifier, an optional name and two legacy flags, with value-based
 * equality, hashing and text form. The mask constructor always sets both flags to false, and
 * withName builds a copy with a new name that keeps the id and both flags.
 */
package app.core;

public final class GroupInfo {
    public final ParcelableValue groupId;
    public final String name;
    public final boolean isLegacy;
    public final boolean isEditableLegacyGroup;

    // Bit 2 of the mask drops the given name.
    public GroupInfo(ParcelableValue groupId, String name, int mask) {
        this(groupId, (mask & 2) != 0 ? null : name, false, false);
    }


    public GroupInfo(ParcelableValue groupId, String name, boolean isLegacy, boolean isEditableLegacyGroup) {
        this.groupId = groupId;
        this.name = name;
        this.isLegacy = isLegacy;
        this.isEditableLegacyGroup = isEditableLegacyGroup;
    }

    /**
     * Returns a new instance because every field is final; the given group must not be null, since
     * its fields are read directly.
     */
    public static GroupInfo withName(GroupInfo group, String name) {
        return new GroupInfo(group.groupId, name, group.isLegacy, group.isEditableLegacyGroup);
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof GroupInfo == false) {
            return false;
        }
        GroupInfo group = (GroupInfo)obj;
        return ObjectUtils.areEqual(groupId, group.groupId) && ObjectUtils.areEqual(this.name, group.name) && this.isLegacy == group.isLegacy && this.isEditableLegacyGroup == group.isEditableLegacyGroup;
    }

    @Override
    public int hashCode() {
        // groupId is dereferenced directly, so hashing a group whose id is null throws
        // NullPointerException, while a null name simply hashes as 0.
        int idHash = this.groupId.hashCode();
        int nameHash = 0;
        if(this.name != null) {
            nameHash = this.name.hashCode();
        }
        // Uses the usual 31-multiplier chain: for example, idHash 1 and nameHash 2 give (31 + 2) *
        // 31 = 1023 before the two flags are folded in.
        int partial = (idHash*31 + nameHash) * 31;
        int combined = HashCombiner.combineBoolean(partial, 31, this.isLegacy);
        return Boolean.hashCode(this.isEditableLegacyGroup) + combined;
    }

    @Override
    public String toString() {
        return "GroupInfo(id=" + this.groupId + ", name=" + this.name + ", isLegacy=" + this.isLegacy + ", isEditableLegacyGroup=" + this.isEditableLegacyGroup + ")";
    }
}
