/*
 * A search event that carries the selected contact item. Its equality, hash and text form are all
 * based on that item.
 */
package app.core;

public final class SearchSelection implements SearchEvent {
    public final ContactItemBase searchSelection;

    public SearchSelection(ContactItemBase contactItemBase) {
        // A null item throws NullPointerException here. That is why hashCode can call the item
        // without a null check.
        contactItemBase.getClass();
        this.searchSelection = contactItemBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality is decided by ObjectUtils.areEqual on the two items, which agrees with
            // hashCode using the item's own hash.
            return (obj instanceof SearchSelection) && ObjectUtils.areEqual(this.searchSelection, ((SearchSelection) obj).searchSelection);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchSelection.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchSelection(searchSelection=" + this.searchSelection + ")";
    }
}
