/*
 * Item source for one tab and its list of entries. The constructor computes the tab's id and
 * search-results tag once. getItems and getChildren both expose the same entry list. Equality
 * compares the tab by identity and the entries by value.
 */
package app.core;

import java.util.List;

public final class ExpandedTab implements ItemSource {
    public final TabKey tab;
    public final List entries;
    public final int tabId;
    public final String title;

    public ExpandedTab(TabKey tab, List entries) {
        // The getClass calls reject a null tab or null entries with a NullPointerException before
        // any field is set.
        tab.getClass();
        entries.getClass();
        this.tab = tab;
        this.entries = entries;
        this.tabId = tab.id;
        this.title = ColorUtil.getSearchResultsTag(tab);
    }

    /**
     * count reports the tab's id, not the entry count; a tab with id 3 and 10 entries returns 3.
     */
    @Override
    public final int count() {
        return tabId;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final List getItems() {
        return entries;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final List getChildren() {
        return entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandedTab)) {
            return false;
        }
        ExpandedTab expandedTab = (ExpandedTab) obj;
        // Tabs compare by reference, so a distinct TabKey object makes two instances unequal even
        // if it would otherwise match.
        if (tab != expandedTab.tab) {
            return false;
        }
        if (!ObjectUtils.areEqual(entries, expandedTab.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = tab.hashCode();
        return entries.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "ExpandedTab(tab=" + tab + ", entries=" + entries + ")";
    }
}
