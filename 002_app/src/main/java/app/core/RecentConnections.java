/*
 * List source for recent connections in search results. getItems exposes every stored entry, and
 * getChildren exposes at most the first 20. Equality and hashing depend only on that list. count
 * returns a string resource id for the section title, not a number of entries.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

public final class RecentConnections implements ItemSource {
    public final List entries;

    @Override
    public final int count() {
        return R.string.search_result_title_recent;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
    public RecentConnections(List entries) {
        // Throws when entries is null.
        entries.getClass();
        this.entries = entries;


    }
    @Override
    public final  List getItems() {
        List result = this.entries;
        return result;
    }

    @Override
    public final String getTitle() {
        // A fixed tag string, the same for every instance.
        return "TVTA-searchScreen-results-recent";
    }

    @Override
    public final List getChildren() {
        List items = this.entries;
        // Example: 35 entries give the first 20, and 5 entries give all 5.
        return kotlin.collections.CollectionsKt.take(items, 20);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RecentConnections) {
                RecentConnections other = (RecentConnections)o;
                if (ObjectUtils.areEqual(this.entries, other.entries)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return BuilderUtils.concatList("RecentConnections(entries=", this.entries, ")");
    }
}
