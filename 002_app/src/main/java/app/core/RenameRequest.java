/*
 * Value key pairing a group with the new name text, equal only when both parts are equal.
 */
package app.core;

public final class RenameRequest implements RenameKey {
    public final GroupInfo group;
    public final String renameText;
    public RenameRequest(GroupInfo groupInfo, String renameText){
        this.group = groupInfo;
        this.renameText = renameText;
    }

    @Override
    public final boolean equals(Object object) {
        if(this==object){
            return true;
        }else if(!(object instanceof RenameRequest)){
            return false;
        }
        RenameRequest dg = (RenameRequest) object;

        // Both fields must be non-null here, or equals and hashCode throw NullPointerException.
        if(this.group.equals(dg.group)){
            if(this.renameText.equals(dg.renameText)){
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Example: text hash 7 and group hash 2 give 7 + 62 = 69.
        return this.renameText.hashCode() + this.group.hashCode() * 31;
    }
    @Override
    public final String toString() {
        return "Rename(group=" + this.group + ", renameText=" + this.renameText + ")";
    }
}
