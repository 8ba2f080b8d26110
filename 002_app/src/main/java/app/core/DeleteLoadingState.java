/*
 * Loading state keyed by one group; two states are equal exactly when their groups are equal.
 */
package app.core;

public final class DeleteLoadingState implements RenameKey {
    public final GroupInfo group;

    public DeleteLoadingState(GroupInfo groupInfo) {
        // The getClass call rejects a null group with a NullPointerException, so equals and
        // hashCode can use the field directly.
        groupInfo.getClass();
        this.group = groupInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DeleteLoadingState))
            return false;
        return ObjectUtils.areEqual(this.group, ((DeleteLoadingState) obj).group);
    }

    @Override
    public final int hashCode() {
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteLoading(group=" + this.group + ")";
    }
}
